/*
 * Declares a code request and a registration step, and both take the phone as a plain string.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface RegisterPresenter extends BasePresenter{
    void getVerifyCode(String mPhone) throws AppException;
    void Register(String mPhone,String verificationCode) throws AppException;
}
