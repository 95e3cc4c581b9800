/*
 * Declares one argument-free call that yields NewPersonCreditDtoOut wrapped in a BaseResponse
 * Observable.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.NewPersonCreditDtoOut;

import rx.Observable;

public interface PskModel {
    Observable<BaseResponse<NewPersonCreditDtoOut>> _newPersonCredit();
}
