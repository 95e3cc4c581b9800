/*
 * Declares the profile-editing calls and the customer-centre landing query as Observable-returning
 * operations.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CustomerMessageDtoOut;
import com.talvodor.pmall.dto.InfoCustomerDtoIn;
import com.talvodor.pmall.dto.InterestSaveDtoIn;
import com.talvodor.pmall.dto.SexeduitDtoIn;
import com.talvodor.pmall.dto.UpdateAreaDtoIn;
import com.talvodor.pmall.dto.UpdateBirthdayDtoIn;

import rx.Observable;

/**
 * The four underscore-prefixed update methods each return only a BaseDtoOut, with no updated
 * profile DTO. A screen showing the new value has to take it from customerMessage or from its own
 * state.
 */
public interface CustomerMessageModel {

    //修改生日
    Observable<BaseResponse<BaseDtoOut>> _updateBirthday(UpdateBirthdayDtoIn updateBirthdayDtoIn);

    //修改地区
    Observable<BaseResponse<BaseDtoOut>> _updateArea(UpdateAreaDtoIn updateAreaDtoIn);

    //修改性别
    Observable<BaseResponse<BaseDtoOut>> _updateSex(SexeduitDtoIn sexeduitDtoIn);

    //修改简介
    Observable<BaseResponse<BaseDtoOut>> _updateIntro(InfoCustomerDtoIn updatePhoneDtoIn);

    /**
     * 个人中心---客服中心首页
     *
     * @return
     */
    Observable<BaseResponse<CustomerMessageDtoOut>> customerMessage();


    //兴趣标签保存
    Observable<BaseResponse<BaseDtoOut>> customerInterestSave(InterestSaveDtoIn searchDtoIn);
}
