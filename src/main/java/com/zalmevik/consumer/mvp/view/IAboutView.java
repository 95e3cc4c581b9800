/*
 * Receives a DeviceTypeDtoOut through UpdateVersion, along with callbacks that toggle progress and
 * report errors.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.DeviceTypeDtoOut;

public interface IAboutView extends BaseView {
    void UpdateVersion(DeviceTypeDtoOut serviceresultDeviceTypeWebResultDto);

    void showProgress(boolean show);

    void showError(Throwable throwable);
}
