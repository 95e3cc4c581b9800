/*
 * Sends a scanned QR code to the service to obtain an exchange voucher, returned as an Observable.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.ZbarCaptureModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ExchangeVoucherDtoOut;
import com.talvodor.pmall.dto.QrCodeDtoIn;

import rx.Observable;

public class ZbarCaptureModelImpl extends BaseModelImpl implements ZbarCaptureModel {
    public ZbarCaptureModelImpl(Context context) {
        super(context);
    }

    /**
     * The QrCodeDtoIn is passed unchanged to getTicket, and the ExchangeVoucherDtoOut result stays
     * inside BaseResponse.
     */
    @Override
    public Observable<BaseResponse<ExchangeVoucherDtoOut>> _getTicket(QrCodeDtoIn in) {
        return _zalmevikService.getTicket(in)
                .compose(this.<BaseResponse<ExchangeVoucherDtoOut>>schedulersTransformer())
                .compose(this.<ExchangeVoucherDtoOut>transformer())
                ;
    }
}
