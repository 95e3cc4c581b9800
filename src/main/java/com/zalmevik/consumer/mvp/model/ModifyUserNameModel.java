/*
 * Declares one call that sends a FirstModifyDtoIn and receives the generic BaseDtoOut inside a
 * BaseResponse Observable.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.FirstModifyDtoIn;

import rx.Observable;

public interface ModifyUserNameModel {
    //未设置用户名，点击完成（修改）用户名
    Observable<BaseResponse<BaseDtoOut>> _modifyUserName(FirstModifyDtoIn firstModifyDtoIn);
}
