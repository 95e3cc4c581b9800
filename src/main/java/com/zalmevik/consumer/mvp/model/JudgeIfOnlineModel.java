/*
 * Declares one argument-free call whose Observable emits a BaseResponse wrapping
 * ReservationOnLineFlagDtoOut.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ReservationOnLineFlagDtoOut;

import rx.Observable;

/**
 * 判断是否是线上门店
 */

public interface JudgeIfOnlineModel {
    Observable<BaseResponse<ReservationOnLineFlagDtoOut>> _judgeIfOnline();
}
