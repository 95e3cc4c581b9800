/*
 * Declares one call taking a ServiceShowCompanyViewDtoIn whose throws clause names AppException,
 * so an implementation may throw it before any Observable is returned.
 */
package com.zalmevik.consumer.mvp.model;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ServiceShowCompanyViewDtoIn;
import com.talvodor.pmall.dto.ServiceShowCompanyViewDtoOut;

import rx.Observable;

public interface MealAndOnceModel {

    Observable<BaseResponse<ServiceShowCompanyViewDtoOut>> _getMealAndOnce(ServiceShowCompanyViewDtoIn serviceShowCompańyViewDtoIn) throws AppException;

}
