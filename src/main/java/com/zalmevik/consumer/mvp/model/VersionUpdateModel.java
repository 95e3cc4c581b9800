/*
 * Declares one version-update query that sends a DeviceTypeDtoIn and yields
 * BaseResponse<DeviceTypeDtoOut>.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.DeviceTypeDtoIn;
import com.talvodor.pmall.dto.DeviceTypeDtoOut;

import rx.Observable;

public interface VersionUpdateModel {

    Observable<BaseResponse<DeviceTypeDtoOut>> _updateVersion(DeviceTypeDtoIn dtoIn);
}
