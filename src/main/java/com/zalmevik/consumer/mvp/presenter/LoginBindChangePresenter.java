/*
 * Declares two void requests, a bind change taking LoginThirdBundingDtoIn and a parameterless
 * getUserInfo; both may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.LoginThirdBundingDtoIn;

public interface LoginBindChangePresenter extends BasePresenter{
    void bindChange(LoginThirdBundingDtoIn loginThirdBundingDtoIn) throws AppException;

    void getUserInfo() throws AppException;
}
