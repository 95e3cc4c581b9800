/*
 * Declares two calls, each returning an Observable of BaseResponse: a paged voucher query that
 * yields a PageDtoOut of ExchangeVoucherPageDtoOut, and a QR code creation call taking a
 * QRCodeSDtoIn.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ExchangeVoucherDtoIn;
import com.talvodor.pmall.dto.ExchangeVoucherPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.QRCodeSDtoIn;
import com.talvodor.pmall.dto.QRCodeSDtoOut;

import rx.Observable;

public interface CouponModel {
    Observable<BaseResponse<PageDtoOut<ExchangeVoucherPageDtoOut>>> _getCoupon(ExchangeVoucherDtoIn dtoIn);

    Observable<BaseResponse<QRCodeSDtoOut>> _createCode(QRCodeSDtoIn dtoIn);
}
