/*
 * Presenter contract extending BasePresenter. It has one void call taking a
 * SecKill2CreditProductDtoIn that may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.SecKill2CreditProductDtoIn;

public interface DeftOfHandCreditProductPresenter extends BasePresenter {

    public void getDeftOfHandCreditProduct(SecKill2CreditProductDtoIn secKill2CreditProductDtoIn) throws AppException;
}
