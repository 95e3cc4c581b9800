/*
 * Requests version update information for the device described by a DeviceTypeDtoIn and returns it
 * as an Observable.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.VersionUpdateModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.DeviceTypeDtoIn;
import com.talvodor.pmall.dto.DeviceTypeDtoOut;

import rx.Observable;

public class VersionUpdateModelImpl extends BaseModelImpl implements VersionUpdateModel{
    public VersionUpdateModelImpl(Context context) {
        super(context);
    }

    /**
     * The input goes unchanged to updateVersion, and the DeviceTypeDtoOut reply stays wrapped in
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse<DeviceTypeDtoOut>> _updateVersion(DeviceTypeDtoIn in) {
        return _zalmevikService.updateVersion(in)
                .compose(this.<BaseResponse<DeviceTypeDtoOut>>schedulersTransformer())
                .compose(this.<DeviceTypeDtoOut>transformer())
                ;
    }
}
