package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.LoginThirdBindNewDtoIn;
import com.talvodor.pmall.dto.LoginThirdCustmerDtoOut;
import com.talvodor.pmall.dto.LoginThirdCustmerNewDtoIn;
import com.talvodor.pmall.dto.TokenDtoOut;

import rx.Observable;

/** 其他方式登入 **/
public interface OtherWaysModel {
    //其他方式登入
    Observable<BaseResponse<LoginThirdCustmerDtoOut>> _otherWaysLogin(LoginThirdCustmerNewDtoIn dto);
    //其他方式注册
    Observable<BaseResponse<TokenDtoOut>> _otherWaysBind(LoginThirdBindNewDtoIn dto);

}
