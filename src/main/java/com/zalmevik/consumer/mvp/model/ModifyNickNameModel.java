/*
 * Declares one call that sends a ModifyNickNameDtoIn and receives the generic BaseDtoOut wrapped
 * in a BaseResponse Observable.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ModifyNickNameDtoIn;

import rx.Observable;

public interface ModifyNickNameModel {
    //修改用户昵称
    Observable<BaseResponse<BaseDtoOut>> _modifyNickName(ModifyNickNameDtoIn modifyNickNameDtoIn);
}
