/*
 * Declares one name-change action that takes a FirstModifyDtoIn, returns nothing and may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.FirstModifyDtoIn;

public interface ModifyUserNamePresenter extends BasePresenter {
    void modifyUserName(FirstModifyDtoIn modifyLockDtoIn) throws AppException;
}
