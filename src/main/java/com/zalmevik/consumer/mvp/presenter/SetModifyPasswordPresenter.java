/*
 * Declares a first-time set and a change, both passing the new password and its confirmation as
 * plain strings. The change also passes the current password.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface SetModifyPasswordPresenter extends BasePresenter{
    void FirstPwd(String newpwd, String confirmPwd) throws AppException;
    void ChangePwd(String pwd, String newpwd, String confirmPwd) throws AppException;

}
