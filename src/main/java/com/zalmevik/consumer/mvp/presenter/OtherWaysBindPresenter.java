/*
 * Declares one bind action that takes a LoginThirdBindNewDtoIn, returns void and may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.LoginThirdBindNewDtoIn;

public interface OtherWaysBindPresenter extends BasePresenter{
    void otherWaysBind(LoginThirdBindNewDtoIn dtoIn) throws AppException;
}
