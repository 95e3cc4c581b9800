/*
 * Declares one action that takes a password and its confirmation as strings.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface SetPasswordPresenter extends BasePresenter{
    void FirstPwd(String pwd, String confirmPwd) throws AppException;

}
