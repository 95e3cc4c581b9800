/*
 * Declares one login action that takes a LoginThirdCustmerNewDtoIn, returns void and may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.LoginThirdCustmerNewDtoIn;

public interface OtherWaysLoginPresenter extends BasePresenter{
    void otherWaysLogin(LoginThirdCustmerNewDtoIn dtoIn) throws AppException;
}
