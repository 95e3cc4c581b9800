/*
 * Declares three void requests over a customer's delivered-address entries, and each takes its own
 * input DTO type. None returns data, so whatever they produce is not handed back by the calls. All
 * three may throw AppException, which implementations and callers must account for.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.DeliveredAddressCustomerCustomerIsDefaultDtoIn;
import com.talvodor.pmall.dto.DeliveredAddressCustomerDeleteDtoIn;
import com.talvodor.pmall.dto.DeliveredAddressCustomerListDtoIn;

public interface DeliveredAddressListPresenter extends BasePresenter{
    //获取用户收货地址列表
    void deliveredAddressList(DeliveredAddressCustomerListDtoIn deliveredAddressCustomerListDtoIn) throws AppException;
    //删除地址
    void deliveredAddressDelete(DeliveredAddressCustomerDeleteDtoIn deliveredAddressCustomerDeleteDtoIn) throws AppException;
    //设置默认地址
    void deliveredAddressDefault(DeliveredAddressCustomerCustomerIsDefaultDtoIn deliveredAddressCustomerCustomerIsDefaultDtoIn) throws AppException;


}
