/*
 * Declares five red packet calls. Only the get and share calls take input DTOs, and the other
 * three take none. Each call returns an rx Observable of BaseResponse wrapping its own output
 * type.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CheckRedPacketDtoIn;
import com.talvodor.pmall.dto.CheckRedPacketDtoOut;
import com.talvodor.pmall.dto.RedMessageDtoOut;
import com.talvodor.pmall.dto.RedPacketBonusDtoOut;
import com.talvodor.pmall.dto.RedPacketCheckFinishDtoOut;
import com.talvodor.pmall.dto.ShareRedPacketDtoIn;
import com.talvodor.pmall.dto.ShareRedPacketDtoOut;

import retrofit2.http.Body;

import rx.Observable;

/**
 * Only _redEnvelopeGet marks its parameter with retrofit's Body annotation; the share call's
 * parameter carries no annotation even though it also takes an input DTO.
 */
public interface RedEnvelopeModel {
    //红包判断
    Observable<BaseResponse<CheckRedPacketDtoOut>> _redEnvelopeCheck();
    //拆红包
    Observable<BaseResponse<RedPacketBonusDtoOut>> _redEnvelopeGet(@Body CheckRedPacketDtoIn dtoIn);
    //分享红包
    Observable<BaseResponse<ShareRedPacketDtoOut>> _redEnvelopeShare(ShareRedPacketDtoIn shareRedPacketDtoIn);
    //详情轮播
    Observable<BaseResponse<RedMessageDtoOut>> _redEnvelopeDetails();
    //红包完成
    Observable<BaseResponse<RedPacketCheckFinishDtoOut>> _redEnvelopeIsFinish();

}
