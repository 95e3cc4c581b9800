/*
 * Declares a share-page first-visit query returning FirstViewDtoOut, plus three reporting calls
 * that return only BaseDtoOut.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ButtonNumDtoIn;
import com.talvodor.pmall.dto.FirstViewDtoOut;
import com.talvodor.pmall.dto.SharedianJiDtoIn;

import rx.Observable;

/**
 * getDeftOfhandShareGif has the same name and SharedianJiDtoIn parameter as the method in
 * DeftOfHandModel.
 */
public interface DeftOfHandFenXiangYeModel {

    //初次访问分享页
    Observable<BaseResponse<FirstViewDtoOut>> getDeftOfHandFenXiangYeModel();

    //分享点击次数
    Observable<BaseResponse<BaseDtoOut>> getDeftOfhandShareGif(SharedianJiDtoIn sharedianJiDtoIn);

    //查看规则
    Observable<BaseResponse<BaseDtoOut>> getDeftOfHandLookMore();

    //广告栏点击效果：
    Observable<BaseResponse<BaseDtoOut>> getDeftOfHandAdvertiseSum(ButtonNumDtoIn buttonNumDtoIn);
}
