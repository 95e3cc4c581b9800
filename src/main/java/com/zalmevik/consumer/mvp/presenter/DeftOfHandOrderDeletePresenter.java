/*
 * Presenter contract extending BasePresenter. It has two void calls that may throw AppException,
 * and their DTOs are the ones Custom4DeleteOrderPresenter and mailDelete take.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderDeleteDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressDeleteDtoIn;

public interface DeftOfHandOrderDeletePresenter extends BasePresenter {

    public void creditOrderDelete(CreditOrderDeleteDtoIn creditOrderDeleteDtoIn)throws AppException;

    public void mailOrderDelete(CreditOrderExpressDeleteDtoIn creditOrderExpressDeleteDtoIn)throws AppException;
}
