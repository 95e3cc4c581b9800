/*
 * Declares three shop list queries, each with its own cart, seckill or gift-pack switch DTO type.
 * The caller picks the method that matches the DTO it holds, and none of them returns a value.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditCartSwitchCompanyDtoIn;
import com.talvodor.pmall.dto.CustomerSeckillSwitchCompanyDtoIn;
import com.talvodor.pmall.dto.GiftPacksBuySwitchCompanyDtoIn;

public interface ShopMallSelShopPresenter extends BasePresenter{
    void getShopList(CreditCartSwitchCompanyDtoIn selnumDtoIn) throws AppException;
    void getDohShopList(CustomerSeckillSwitchCompanyDtoIn buySwitchDto) throws AppException;
    void getBigGiftShopList(GiftPacksBuySwitchCompanyDtoIn giftPacksBuySwitchCompanyDtoIn) throws AppException;
}
