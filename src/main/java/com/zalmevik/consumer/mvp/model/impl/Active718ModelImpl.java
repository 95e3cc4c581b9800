/*
 * Model for the Activity718 screens. Each of its three methods passes its request straight to a
 * _zalmevikService call and returns that Observable after schedulersTransformer() and then
 * transformer() are composed onto it. No state is held, so calls are independent of one another.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.Active718Model;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.Activity718ListDtoIn;
import com.talvodor.pmall.dto.Activity718ListDtoOut;
import com.talvodor.pmall.dto.CreditOrderCouponsDtoIn;
import com.talvodor.pmall.dto.CreditOrderCouponsDtoOut;
import com.talvodor.pmall.dto.PageDtoIn;
import com.talvodor.pmall.dto.WinningRecordAllDtoOut;

import rx.Observable;

/**
 * Activity718消费者接口 相关接口类
 */

public class Active718ModelImpl extends BaseModelImpl implements Active718Model {

    public Active718ModelImpl(Context context) {
        super(context);
    }

    /**
     * The method name spells Aoupons, but it calls the service's active718Coupons. Input and
     * output are the credit-order coupon types.
     */
    @Override
    public Observable<BaseResponse<CreditOrderCouponsDtoOut>> _active718Aoupons(CreditOrderCouponsDtoIn creditOrderCouponsDtoIn) {
        return _zalmevikService.active718Coupons(creditOrderCouponsDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<Activity718ListDtoOut>> _active718Special(Activity718ListDtoIn activity718ListDtoIn) {
        return _zalmevikService.active718Special(activity718ListDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * Forwards to doMyWinnerList with a plain PageDtoIn. The result is a WinningRecordAllDtoOut
     * rather than a PageDtoOut.
     */
    @Override
    public Observable<BaseResponse<WinningRecordAllDtoOut>> _myWinnerList(PageDtoIn pageDtoIn) {
        return _zalmevikService.doMyWinnerList(pageDtoIn).compose(schedulersTransformer()).compose(transformer());
    }
}
