/*
 * Declares the same callbacks as ISetPasswordView plus OldPasswordError, so the implementer gets
 * separate messages for old-password, new-password and confirm-password errors.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface ISetModifyPasswordView extends BaseView {

    void OldPasswordError(String message);

    void SaveSuccess(BaseDtoOut mBaseDtoOut);

    void ConfirmPasswordError(String message);

    void NewPasswordError(String message);

    void showError(Throwable error);

    void DialogProgress(boolean active);
}
