/*
 * Declares two void requests, a parameterless getUserInfo and a login call taking
 * AutomaticLoginDtoIn; both may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.AutomaticLoginDtoIn;

public interface LoginAgainPresenter extends BasePresenter {
    void getUserInfo() throws AppException;

    void usernameLogin(AutomaticLoginDtoIn automaticLoginDtoIn) throws AppException;
}
