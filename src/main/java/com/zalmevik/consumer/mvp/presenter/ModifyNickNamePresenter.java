/*
 * Declares a single void request taking a ModifyNickNameDtoIn, which may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ModifyNickNameDtoIn;

public interface ModifyNickNamePresenter extends BasePresenter {
    void modifyNickName(ModifyNickNameDtoIn modifyNickNameDtoIn) throws AppException;
}
