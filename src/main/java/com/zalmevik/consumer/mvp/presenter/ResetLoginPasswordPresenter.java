/*
 * Declares one reset action that takes the phone, the password and its confirmation as three plain
 * strings.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface ResetLoginPasswordPresenter extends BasePresenter{
    void ResetPassword(String mPhone, String password, String confirmPwd) throws AppException;
}
