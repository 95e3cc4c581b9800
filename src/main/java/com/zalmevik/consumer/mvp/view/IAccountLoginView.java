/*
 * Login screen callbacks: separate account and password error messages, the loaded CustomerDtoOut,
 * a progress toggle, and a token success signal.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CustomerDtoOut;

public interface IAccountLoginView extends BaseView {
    void AccountError(String messages);

    void PasswordError(String messages);

    void UserInfo(CustomerDtoOut dto);

    void showProgress(boolean isShow);

    void tokenSuccess();
}
