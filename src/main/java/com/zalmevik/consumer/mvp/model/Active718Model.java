/*
 * Declares three calls for activity 718: coupon generation, a list of special-price shops and a
 * winner record list. Each returns an rx Observable of a BaseResponse-wrapped DTO.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.Activity718ListDtoIn;
import com.talvodor.pmall.dto.Activity718ListDtoOut;
import com.talvodor.pmall.dto.CreditOrderCouponsDtoIn;
import com.talvodor.pmall.dto.CreditOrderCouponsDtoOut;
import com.talvodor.pmall.dto.PageDtoIn;
import com.talvodor.pmall.dto.WinningRecordAllDtoOut;

import rx.Observable;

/**
 * _myWinnerList takes the generic PageDtoIn rather than a dedicated request type.
 */
public interface Active718Model {

    /**
     * 生成优惠券
     */
    Observable<BaseResponse<CreditOrderCouponsDtoOut>> _active718Aoupons(CreditOrderCouponsDtoIn in);

    /**
     * 优惠券特价商家
     */
    Observable<BaseResponse<Activity718ListDtoOut>> _active718Special(Activity718ListDtoIn in);

    /**
     * 中奖纪录
     */
    Observable<BaseResponse<WinningRecordAllDtoOut>> _myWinnerList(PageDtoIn in);
}
