/*
 * Declares two void operations, one with no input and one taking a LoginThirdCustmerNewDtoIn, and
 * both may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.LoginThirdCustmerNewDtoIn;

public interface ThirdLoginPresenter extends BasePresenter {
    void getUserInfo() throws AppException;

    void login(LoginThirdCustmerNewDtoIn thirdemailLoginDtoIn) throws AppException;
}
