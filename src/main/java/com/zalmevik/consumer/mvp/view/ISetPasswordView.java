/*
 * Delivers a BaseDtoOut through SaveSuccess, separate confirm-password and new-password error
 * messages, a Throwable, and a dialog progress flag.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface ISetPasswordView extends BaseView {
    void SaveSuccess(BaseDtoOut mBaseDtoOut);

    void ConfirmPasswordError(String message);

    void NewPasswordError(String message);

    void showError(Throwable error);

    void DialogProgress(boolean active);
}
