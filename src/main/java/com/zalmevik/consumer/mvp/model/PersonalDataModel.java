/*
 * Declares five user profile calls. Two take no argument: one returns CustomerNewsDtoOut and the
 * other BaseDtoOut. Three send a sex, birthday or area update DTO and also receive BaseDtoOut, all
 * inside a BaseResponse Observable.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CustomerNewsDtoOut;
import com.talvodor.pmall.dto.SexeduitDtoIn;
import com.talvodor.pmall.dto.UpdateAreaDtoIn;
import com.talvodor.pmall.dto.UpdateBirthdayDtoIn;

import rx.Observable;

public interface PersonalDataModel {

    //获取用户信息的完整度
    Observable<BaseResponse<CustomerNewsDtoOut>> _getDataPercentage();

    //退出当前用户
    Observable<BaseResponse<BaseDtoOut>> _loginOut();
    //修改用户性别
    Observable<BaseResponse<BaseDtoOut>> _updateSex(SexeduitDtoIn dtoIn);
    //修改用户生日
    Observable<BaseResponse<BaseDtoOut>> _updateBirthday(UpdateBirthdayDtoIn birthdayDtoIn);
    //修改地区信息
    Observable<BaseResponse<BaseDtoOut>> _updateArea(UpdateAreaDtoIn areaDtoIn);

}
