/*
 * Issues two voucher requests: a paged list built from an ExchangeVoucherDtoIn and a QR-code
 * request built from a QRCodeSDtoIn. Each is sent through the inherited _zalmevikService and
 * composed with schedulersTransformer() then transformer().
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.CouponModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ExchangeVoucherDtoIn;
import com.talvodor.pmall.dto.ExchangeVoucherPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.QRCodeSDtoIn;
import com.talvodor.pmall.dto.QRCodeSDtoOut;

import rx.Observable;

public class CouponModelImpl extends BaseModelImpl implements CouponModel {


    public CouponModelImpl(Context context) {
        super(context);
    }

    //获取兑换券列表
    @Override
    public Observable<BaseResponse<PageDtoOut<ExchangeVoucherPageDtoOut>>> _getCoupon(
            ExchangeVoucherDtoIn param) {
        return _zalmevikService.couponlist(param)
                .compose(schedulersTransformer())
                .compose(transformer());

    }

    /**
     * Forwards to the service's create_code, spelled with an underscore unlike the model's
     * _createCode; the two methods share no state, so either can be called first.
     */
    @Override
    public Observable<BaseResponse<QRCodeSDtoOut>> _createCode(QRCodeSDtoIn param) {
        return _zalmevikService.create_code(param)
                .compose(schedulersTransformer())
                .compose(transformer());

    }
}
