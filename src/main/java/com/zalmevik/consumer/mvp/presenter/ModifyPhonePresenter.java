/*
 * Declares three phone-related actions: two take a PhoneCaptchaDtoIn and one takes the phone as a
 * plain string. All return void and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.PhoneCaptchaDtoIn;

public interface ModifyPhonePresenter extends BasePresenter {
    void VerifyPhone(PhoneCaptchaDtoIn verifyPhoneDtoIn) throws AppException;
    void getVerifyCode(String mPhone) throws AppException;
    void BoundPhone(PhoneCaptchaDtoIn userBoundPhoneDtoIn) throws AppException;

}
