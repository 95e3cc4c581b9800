/*
 * Declares two void requests: one takes a raw phone string, the other a PhoneCaptchaDtoIn; both
 * may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.PhoneCaptchaDtoIn;

public interface ForgetPasswordPresenter extends BasePresenter {

    void getVerifyCode(String phone) throws AppException;


    void getVerifyPassword(PhoneCaptchaDtoIn phoneCaptchaDtoIn) throws AppException;
}
