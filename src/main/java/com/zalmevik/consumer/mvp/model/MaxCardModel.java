/*
 * Declares one call that takes a CustomerInfoDtoIn and returns an Observable of BaseResponse
 * wrapping QrCodeCustomerDtoOut.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CustomerInfoDtoIn;
import com.talvodor.pmall.dto.QrCodeCustomerDtoOut;

import rx.Observable;

public interface MaxCardModel {

    //获取我的卡券
    Observable<BaseResponse<QrCodeCustomerDtoOut>> _getMyCard(CustomerInfoDtoIn customerInfoDtoIn);
}
