/*
 * Declares one void operation that takes a DeviceTypeDtoIn and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.DeviceTypeDtoIn;

public interface UpdateVersionPresenter extends BasePresenter {

    void updateVersion(DeviceTypeDtoIn deviceTypeDtoIn) throws AppException;

}
