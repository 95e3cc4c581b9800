/*
 * Delivers a BaseDtoOut through SaveSuccess, separate messages for confirm-password and
 * new-password errors, a Throwable, and a boolean for dialog progress.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface IResetLoginPasswordView extends BaseView {

    void SaveSuccess(BaseDtoOut mBaseDtoOut);

    void ConfirmPasswordError(String message);

    void NewPasswordError(String message);

    void showError(Throwable error);

    void DialogProgress(boolean active);
}
