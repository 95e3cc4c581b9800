/*
 * Declares twelve login-related calls covering third-party login and binding, username, password
 * and phone captcha logins, captcha requests and an account info fetch. Every method returns an rx
 * Observable of BaseResponse. Two token types come back: TokenDtoOut from _getConsumerNewToken,
 * loginUsername and qqBind, and the app's own Token from _getUserToken, _getPhoneToken and
 * _getPhoneNewToken.
 */
package com.zalmevik.consumer.mvp.model;

import com.zalmevik.consumer.api.model.Token;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AutomaticLoginDtoIn;
import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.LoginThirdBindNewDtoIn;
import com.talvodor.pmall.dto.LoginThirdBindNewDtoOut;
import com.talvodor.pmall.dto.LoginThirdBundingDtoIn;
import com.talvodor.pmall.dto.LoginThirdBundingDtoOut;
import com.talvodor.pmall.dto.LoginThirdCustmerDtoOut;
import com.talvodor.pmall.dto.LoginThirdCustmerNewDtoIn;
import com.talvodor.pmall.dto.PhoneCaptchaDtoIn;
import com.talvodor.pmall.dto.PhoneCaptchaDtoOut;
import com.talvodor.pmall.dto.PhoneCaptchaNewDtoIn;
import com.talvodor.pmall.dto.SendNewDtoIn;
import com.talvodor.pmall.dto.TokenDtoOut;
import com.talvodor.pmall.dto.UserDtoIn;
import com.talvodor.pmall.dto.UserPasswordDtoIn;

import rx.Observable;

/**
 * qqBind and wxBind take the same LoginThirdBindNewDtoIn but return TokenDtoOut and
 * LoginThirdBindNewDtoOut respectively, so their results need separate handling. Likewise _getCode
 * and _getNewCode both yield PhoneCaptchaDtoOut from different inputs, PhoneCaptchaDtoIn and
 * SendNewDtoIn.
 */
public interface LoginModel {
    //老用户登入
    Observable<BaseResponse<LoginThirdCustmerDtoOut>> thirdLogin(LoginThirdCustmerNewDtoIn thirdDto);

    //老用户登入获取token
    Observable<BaseResponse<TokenDtoOut>> _getConsumerNewToken(UserPasswordDtoIn dtoIn);

    //用户名登入
    Observable<BaseResponse<TokenDtoOut>> loginUsername(AutomaticLoginDtoIn dtoIn);

    //老用户改变登入方式
    Observable<BaseResponse<LoginThirdBundingDtoOut>> loginBindChange(LoginThirdBundingDtoIn thirdDto);

    //老用户qq绑定
    Observable<BaseResponse<TokenDtoOut>> qqBind(LoginThirdBindNewDtoIn thirdDto);

    //老用户wx绑定
    Observable<BaseResponse<LoginThirdBindNewDtoOut>> wxBind(LoginThirdBindNewDtoIn thirdDto);

    //老用户密码登入
    Observable<BaseResponse<Token>> _getUserToken(UserDtoIn userDtoIn);
    //获取用户信息
    Observable<BaseResponse<CustomerDtoOut>> _getAccountInfo();
    //老用户验证码登入
    Observable<BaseResponse<Token>> _getPhoneToken(PhoneCaptchaDtoIn dto);
    //老用户验证码登入
    Observable<BaseResponse<Token>> _getPhoneNewToken(PhoneCaptchaNewDtoIn dto);

    //旧版获取登入验证码
    Observable<BaseResponse<PhoneCaptchaDtoOut>> _getCode(PhoneCaptchaDtoIn dto);
    //新版获取登入验证码
    Observable<BaseResponse<PhoneCaptchaDtoOut>> _getNewCode(SendNewDtoIn dto);

}
