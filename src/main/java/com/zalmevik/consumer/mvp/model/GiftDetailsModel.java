/*
 * Declares one call that sends a GiftShareDtoIn and returns a GiftShareDtoOut.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.GiftShareDtoIn;
import com.talvodor.pmall.dto.GiftShareDtoOut;

import rx.Observable;

public interface GiftDetailsModel {

    Observable<BaseResponse<GiftShareDtoOut>> _getGiftShare(GiftShareDtoIn giftShareDtoIn);
}
