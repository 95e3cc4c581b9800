/*
 * Password reset callbacks: code timing, code and phone error messages, separate page and code
 * progress toggles, a Throwable, and an int flag.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface IForgetPasswordView extends BaseView{
    void start_Timing(BaseDtoOut baseDtoOut);
    void VerificationCodeError(String s);
    void PhoneError(String s);
    void showProgress(boolean show);
    void showCodeProgress(boolean show);
    void showError(Throwable throwable);
    void checkSuccess(int flag);
}
