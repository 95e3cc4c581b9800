/*
 * Declares five red package calls: two take no argument and three take input DTOs, each returning
 * an rx Observable of BaseResponse.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.DismantleMessageDtoIn;
import com.talvodor.pmall.dto.DismantleMessageDtoOut;
import com.talvodor.pmall.dto.DismantleShareDtoOut;
import com.talvodor.pmall.dto.FindRedPacketDtoOut;
import com.talvodor.pmall.dto.RandomRedDtoOut;
import com.talvodor.pmall.dto.RedPacketOpenDtoIn;
import com.talvodor.pmall.dto.RedPacketOpenDtoOut;

import rx.Observable;

/**
 * _redPackageDetails and _redPackageShare take the same DismantleMessageDtoIn type but return
 * DismantleMessageDtoOut and DismantleShareDtoOut, so one request type serves two different
 * responses. _redPackagePut alone takes RedPacketOpenDtoIn.
 */
public interface RedPackageModel {
    //拆红包判断
    Observable<BaseResponse<FindRedPacketDtoOut>> _redPackageState();
    //拆红包按钮
    Observable<BaseResponse<RedPacketOpenDtoOut>> _redPackagePut(RedPacketOpenDtoIn assistanceDtoIn);
    //拆红包法则
    Observable<BaseResponse<DismantleMessageDtoOut>> _redPackageDetails(DismantleMessageDtoIn dtoIn);
    //拆红包分享
    Observable<BaseResponse<DismantleShareDtoOut>> _redPackageShare(DismantleMessageDtoIn dtoIn);
    //拆红包最佳手气
    Observable<BaseResponse<RandomRedDtoOut>> _redPackageBest();
}
