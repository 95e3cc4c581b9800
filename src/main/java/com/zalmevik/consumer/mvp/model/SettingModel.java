/*
 * Declares a parameterless logout call that yields an Observable of BaseResponse<BaseDtoOut>.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;

import rx.Observable;

public interface SettingModel {

    Observable<BaseResponse<BaseDtoOut>> _loginOut();
}
