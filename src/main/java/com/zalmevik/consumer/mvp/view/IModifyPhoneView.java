/*
 * Phone change callbacks: a BaseDtoOut for navigating home, another for starting code timing, code
 * and phone error strings, two progress toggles, and a Throwable.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface IModifyPhoneView extends BaseView{
    void navigateToHome(BaseDtoOut baseDtoOut);
    void start_Timing(BaseDtoOut baseDtoOut);
    void VerificationCodeError(String msg);
    void PhoneError(String msg);
    void showProgress(boolean show);
    void showCodeProgress(boolean show);
    void showError(Throwable throwable);
}
