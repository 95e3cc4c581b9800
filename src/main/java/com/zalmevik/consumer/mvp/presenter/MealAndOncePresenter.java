/*
 * Declares a single void request taking a ServiceShowCompanyViewDtoIn, able to throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ServiceShowCompanyViewDtoIn;

public interface MealAndOncePresenter extends BasePresenter {

    void getMealAndOnce(ServiceShowCompanyViewDtoIn serviceShowCompanyViewDtoIn) throws AppException;
}
