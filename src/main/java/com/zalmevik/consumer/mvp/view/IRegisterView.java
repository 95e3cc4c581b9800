/*
 * Receives a RegisterDtoOut through navigateToHome, a BaseDtoOut through start_Timing, a
 * Throwable, and separate phone and verification-code error strings. It also takes separate flags
 * for general progress and code progress.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.RegisterDtoOut;

public interface IRegisterView extends BaseView {

    void navigateToHome(RegisterDtoOut mRegisterDtoOut);

    void showError(Throwable error);

    void PhoneError(String message);

    void start_Timing(BaseDtoOut mBaseDtoOut);

    void VerificationCodeError(String message);

    void showProgress(boolean active);

    void showCodeProgress(boolean active);
}
