/*
 * Declares two void requests, one taking a create DTO and one taking a modify DTO, so one
 * implementation serves both new and edited entries.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.DeliveredAddressCustomerCreateDtoIn;
import com.talvodor.pmall.dto.DeliveredAddressCustomerModifyDtoIn;

public interface DeliveredAddressCreatePresenter extends BasePresenter {

//创建收货地址
    void deliveredAddressCreate(DeliveredAddressCustomerCreateDtoIn deliveredAddressCustomerCreateDtoIn) throws AppException;

    /**
     * Mirrors the create call with a modify DTO; like it, it returns nothing and may throw
     * AppException.
     */
    void deliveredAddressModify(DeliveredAddressCustomerModifyDtoIn deliveredAddressCustomerModifyDtoIn) throws AppException;
}
