/*
 * Declares one call mapping SecKill2ClockDtoIn to SecKill2ClockDtoOut, the same DTO pair used by
 * DohModel.notic.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.SecKill2ClockDtoIn;
import com.talvodor.pmall.dto.SecKill2ClockDtoOut;

import rx.Observable;

public interface DeftOfHandClockModel {

    //提醒
    Observable<BaseResponse<SecKill2ClockDtoOut>> getDeftOfHandClockModel(SecKill2ClockDtoIn secKill2ClockDtoIn);
}
