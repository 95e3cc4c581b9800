/*
 * Declares three void requests: a token call taking UserPasswordDtoIn, a parameterless
 * getUserInfo, and a token call taking UserDtoIn; all may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.UserDtoIn;
import com.talvodor.pmall.dto.UserPasswordDtoIn;

public interface LoginAccountPresenter extends BasePresenter {

    void consumerNewToken(UserPasswordDtoIn userPasswordDtoIn) throws AppException;

    void getUserInfo() throws AppException;

    void getUserToken(UserDtoIn userDtoIn) throws AppException;
}
