/*
 * Declares one operation, updateVersion, which takes a DeviceTypeDtoIn and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.DeviceTypeDtoIn;

public interface AboutPresenter extends BasePresenter {
    void updateVersion(DeviceTypeDtoIn typeDtoIn) throws AppException;
}
