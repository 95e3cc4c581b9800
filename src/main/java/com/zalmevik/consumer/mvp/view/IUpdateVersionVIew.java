/*
 * One callback hands a DeviceTypeDtoOut to the implementer.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.DeviceTypeDtoOut;

public interface IUpdateVersionVIew extends BaseView {

    void UpdateVersion(DeviceTypeDtoOut mDeviceTypeDtoOut);
}
