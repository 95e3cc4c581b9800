/*
 * Declares four void requests: wxBind and qqBind share the LoginThirdBindNewDtoIn type, one call
 * takes a SendNewDtoIn for a code, and getUserInfo takes nothing. All may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.LoginThirdBindNewDtoIn;
import com.talvodor.pmall.dto.SendNewDtoIn;

public interface LoginBindPhonePresenter extends BasePresenter {
    void wxBind(LoginThirdBindNewDtoIn loginThirdBindNewDtoIn) throws AppException;

    void qqBind(LoginThirdBindNewDtoIn loginThirdBindNewDtoIn) throws AppException;

    void getVerifyNewCode(SendNewDtoIn sendNewDtoIn) throws AppException;

    void getUserInfo() throws AppException;

}
