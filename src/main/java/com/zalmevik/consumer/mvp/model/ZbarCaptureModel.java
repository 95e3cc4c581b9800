/*
 * Declares one call that sends a QrCodeDtoIn and yields an exchange voucher as
 * BaseResponse<ExchangeVoucherDtoOut>.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ExchangeVoucherDtoOut;
import com.talvodor.pmall.dto.QrCodeDtoIn;

import rx.Observable;

public interface ZbarCaptureModel {

    Observable<BaseResponse<ExchangeVoucherDtoOut>> _getTicket(QrCodeDtoIn body);
}
