/*
 * Declares two void operations, one taking a CreditProductCompanyListDtoIn and one a
 * SecKill2CreditProductCompanyDtoIn, and each may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditProductCompanyListDtoIn;
import com.talvodor.pmall.dto.SecKill2CreditProductCompanyDtoIn;

public interface StoreList1Presenter extends BasePresenter{
    void StoreList( CreditProductCompanyListDtoIn in)  throws AppException;
    void StoreListDoh(SecKill2CreditProductCompanyDtoIn in)
            throws AppException;
}
