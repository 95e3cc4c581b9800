/*
 * Declares the calls of a seckill purchase flow: a reminder call, a product detail query, a
 * store-switch list, order confirmation, buy-now and order save. Each step takes its own input DTO
 * and returns its own output DTO. Nothing in the interface links the steps, so data passes from
 * one to the next only by the caller copying fields from an output DTO into the next input DTO.
 */
package com.zalmevik.consumer.mvp.model;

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
 * No order among goBuy, orderConfirm and orderSave is fixed here. orderSave's parameter is typed
 * CustomerSeckillSaveDtoIn, and only its name matches the confirm DTO. notic shares its DTO pair
 * with DeftOfHandClockModel.getDeftOfHandClockModel.
 */
public interface DohModel {

    /**
     * 获取动画效果
     *
     * @param secKill2ClockDtoIn
     * @return
     */
    Observable<BaseResponse<SecKill2ClockDtoOut>> notic(SecKill2ClockDtoIn secKill2ClockDtoIn);

    /**
     * 获取商品详情
     *
     * @param secKill2CreditProductViewDtoIn
     * @return
     */
    Observable<BaseResponse<SecKill2CreditProductViewDtoOut>> getGoodsInformation(SecKill2CreditProductViewDtoIn secKill2CreditProductViewDtoIn);

    /**
     * 获取更换门店列表
     *
     * @param customerSeckillSwitchCompanyDtoIn
     * @return
     */
    Observable<BaseResponse<ListDtoOut<CreditCartSwitchCompanyDtoOut>>> selShop(CustomerSeckillSwitchCompanyDtoIn customerSeckillSwitchCompanyDtoIn);

    /**
     * 获取订单详情
     *
     * @param customerSeckillConfirmDtoIn
     * @return
     */
    Observable<BaseResponse<CustomerSeckillConfirmDtoOut>> orderConfirm(CustomerSeckillConfirmDtoIn customerSeckillConfirmDtoIn);

    /**
     * 立即购买
     *
     * @param customerSeckillBuyNowDtoIn
     * @return
     */
    Observable<BaseResponse<CustomerSeckillBuyNowDtoOut>> goBuy(CustomerSeckillBuyNowDtoIn customerSeckillBuyNowDtoIn);

    /**
     * 保存订单
     *
     * @param customerSeckillConfirmDtoIn
     * @return
     */
    Observable<BaseResponse<CustomerSeckillSaveDtoOut>> orderSave(CustomerSeckillSaveDtoIn customerSeckillConfirmDtoIn);
}
