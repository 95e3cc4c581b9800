/*
 * Gathers the account-entry requests: tokens by username or phone captcha, captcha sending,
 * account info, third-party login and binding, username login and bind change. Each method passes
 * its DTO unchanged to one inherited _zalmevikService call. It then composes the result with
 * schedulersTransformer() and then transformer(). The class holds no fields of its own, so any
 * sequencing between calls, such as requesting a code before submitting it, is left to the caller.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.api.model.Token;
import com.zalmevik.consumer.mvp.model.LoginModel;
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

public class LoginModelImpl extends BaseModelImpl implements LoginModel {

    public LoginModelImpl(Context context) {
        super(context);
    }

    //获取token
    @Override
    public Observable<BaseResponse<Token>> _getUserToken(UserDtoIn dtoIn) {
        return _zalmevikService.userToken(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //通过手机获取token
    @Override
    public Observable<BaseResponse<Token>> _getPhoneToken(PhoneCaptchaDtoIn dtoIn) {
        return _zalmevikService.phoneToken(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //通过手机获取token
    @Override
    public Observable<BaseResponse<Token>> _getPhoneNewToken(PhoneCaptchaNewDtoIn dtoIn) {
        // Differs from _getPhoneToken in its DTO type and service endpoint, but both yield the
        // same Token type.
        return _zalmevikService.phoneNewToken(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<PhoneCaptchaDtoOut>> _getCode(PhoneCaptchaDtoIn dtoIn) {
        // Uses the same verifyCode endpoint and DTO as ModifyPhoneModelImpl._getCode.
        return _zalmevikService.verifyCode(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<PhoneCaptchaDtoOut>> _getNewCode(SendNewDtoIn dtoIn) {
        // Takes a SendNewDtoIn instead of PhoneCaptchaDtoIn and calls verifyNewCode, yet returns
        // the same PhoneCaptchaDtoOut shape as _getCode.
        return _zalmevikService.verifyNewCode(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<CustomerDtoOut>> _getAccountInfo() {
        // Unlike the other methods in this class, no request DTO is passed here.
        return _zalmevikService.selectPerson()
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<TokenDtoOut>> _getConsumerNewToken(UserPasswordDtoIn userPasswordDtoIn) {
        // Returns TokenDtoOut rather than the Token type used by _getUserToken, so callers of the
        // two token paths read different response shapes.
        return _zalmevikService.consumerNewToken(userPasswordDtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<LoginThirdCustmerDtoOut>> thirdLogin(LoginThirdCustmerNewDtoIn dtoIn) {
        // Takes the same LoginThirdCustmerNewDtoIn as OtherWaysModelImpl._otherWaysLogin but calls
        // loginThird instead of otherWaysLogin.
        return _zalmevikService.loginThird(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<TokenDtoOut>> qqBind(LoginThirdBindNewDtoIn dtoIn) {
        // Calls the same otherWayBind endpoint as OtherWaysModelImpl._otherWaysBind. wxBind takes
        // the same DTO type but calls loginBindWx and returns LoginThirdBindNewDtoOut instead of a
        // token.
        return _zalmevikService.otherWayBind(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<LoginThirdBindNewDtoOut>> wxBind(LoginThirdBindNewDtoIn dtoIn) {
        return _zalmevikService.loginBindWx(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<TokenDtoOut>> loginUsername(AutomaticLoginDtoIn dtoIn) {
        return _zalmevikService.loginUsername(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<LoginThirdBundingDtoOut>> loginBindChange(LoginThirdBundingDtoIn dtoIn) {
        return _zalmevikService.loginBindChange(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

}
