/*
 * Declares five void requests in paired variants plus getUserInfo. A verify-code call takes a raw
 * phone string, while its New variant takes a SendNewDtoIn. Token calls likewise take
 * PhoneCaptchaDtoIn and PhoneCaptchaNewDtoIn. All may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.PhoneCaptchaDtoIn;
import com.talvodor.pmall.dto.PhoneCaptchaNewDtoIn;
import com.talvodor.pmall.dto.SendNewDtoIn;

public interface LoginPhonePresenter extends BasePresenter {
    void getVerifyCode(String phone) throws AppException;


    void getPhoneToken(PhoneCaptchaDtoIn phoneCaptchaDtoIn) throws AppException;

    void getPhoneNewToken(PhoneCaptchaNewDtoIn phoneCaptchaNewDtoIn) throws AppException;

    void getVerifyNewCode(SendNewDtoIn sendNewDtoIn) throws AppException;


    void getUserInfo() throws AppException;



}
