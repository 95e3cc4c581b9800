/*
 * Forwards the seckill requests of an activity to the inherited _zalmevikService: product view,
 * buy now, order confirm, order save, shop switch and a clock reminder. Each method passes its DTO
 * through unchanged and composes schedulersTransformer() then transformer() from BaseModelImpl
 * before returning the Observable unsubscribed. The class holds no state, so any ordering, such as
 * buy now before confirm before save, is up to callers and the server.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.DohModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditCartSwitchCompanyDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillBuyNowDtoIn;
import com.talvodor.pmall.dto.CustomerSeckillBuyNowDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillConfirmDtoIn;
import com.talvodor.pmall.dto.CustomerSeckillConfirmDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillSaveDtoIn;
import com.talvodor.pmall.dto.CustomerSeckillSaveDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillSwitchCompanyDtoIn;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.SecKill2ClockDtoIn;
import com.talvodor.pmall.dto.SecKill2ClockDtoOut;
import com.talvodor.pmall.dto.SecKill2CreditProductViewDtoIn;
import com.talvodor.pmall.dto.SecKill2CreditProductViewDtoOut;

import rx.Observable;

/**
 * 活动中配置的秒杀数据
 */

public class DohModelImpl extends BaseModelImpl implements DohModel{

    /**
     * Only passes the Context up to BaseModelImpl.
     */
    public DohModelImpl(Context context) {
        super(context);
    }

    /**
     * Maps to the service's dohGoodsInformation, not to a seckill-named endpoint, yet it takes and
     * returns the SecKill2 product-view DTOs.
     */
    @Override
    public Observable<BaseResponse<SecKill2CreditProductViewDtoOut>> getGoodsInformation(SecKill2CreditProductViewDtoIn creditProductViewDtoIn) {
        return _zalmevikService.dohGoodsInformation(creditProductViewDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    //-------------现在购买------------------------
    @Override
    public Observable<BaseResponse<CustomerSeckillBuyNowDtoOut>> goBuy(CustomerSeckillBuyNowDtoIn customerSeckillBuyNowDtoIn) {
        // Each step of the purchase flow below has its own in and out DTO pair, so data returned
        // by one step reaches the next only through what the caller copies into the next DTO.
        return _zalmevikService.dohGoBuy(customerSeckillBuyNowDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    //-------------确认订单，--------------------
    @Override
    public Observable<BaseResponse<CustomerSeckillConfirmDtoOut>> orderConfirm(CustomerSeckillConfirmDtoIn customerSeckillConfirmDtoIn) {
        return _zalmevikService.dohOrderConfirm(customerSeckillConfirmDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    //---------------提交订单----------------
    @Override
    public Observable<BaseResponse<CustomerSeckillSaveDtoOut>> orderSave(CustomerSeckillSaveDtoIn customerSeckillSaveDtoIn) {
        return _zalmevikService.dohOrderSave(customerSeckillSaveDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    //-----------店铺-----------------
    @Override
    public Observable<BaseResponse<ListDtoOut<CreditCartSwitchCompanyDtoOut>>> selShop(CustomerSeckillSwitchCompanyDtoIn customerSeckillSwitchCompanyDtoIn) {
        // The answer reuses CreditCartSwitchCompanyDtoOut, wrapped in ListDtoOut, while the
        // request is a CustomerSeckillSwitchCompanyDtoIn.
        return _zalmevikService.dohShopSel(customerSeckillSwitchCompanyDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    //-----------提示-----------
    @Override
    public Observable<BaseResponse<SecKill2ClockDtoOut>> notic(SecKill2ClockDtoIn secKill2ClockDtoIn) {
        // Calls getgetDeftOfHandClock on the service; the method name here and the endpoint name
        // differ, so trace it by the endpoint name.
        return _zalmevikService.getgetDeftOfHandClock(secKill2ClockDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

}
