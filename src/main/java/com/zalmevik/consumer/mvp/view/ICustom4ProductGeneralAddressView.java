/*
 * Extends BaseView with two callbacks: one taking a CustomerIsDefaultSetDtoOut, and noAddress.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CustomerIsDefaultSetDtoOut;

/**
 * 商品 / 我的-商城地址 页出现的地址查询
 */

public interface ICustom4ProductGeneralAddressView  extends BaseView {

    void productGeneralAddressView(CustomerIsDefaultSetDtoOut dto);

    /**
     * Takes no arguments, so no detail about the lookup is passed along.
     */
    void noAddress();

}
