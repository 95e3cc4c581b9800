/*
 * Presenter contract extending BasePresenter. It has one void call taking a
 * CustomerIsDefaultSetDtoIn that may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CustomerIsDefaultSetDtoIn;

/**
 *获取默认收货地址  消费者设置默认收货地址 请求
 */

public interface Custom4ProductGeneralAddressPresenter extends BasePresenter {

    public void productGeneralAddress(CustomerIsDefaultSetDtoIn customerIsDefaultSetDtoIn) throws AppException;

}
