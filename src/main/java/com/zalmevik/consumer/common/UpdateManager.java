/*
 * Shared instance whose one method builds a new UpdateUtils for each check from the given context
 * and device info, then starts the check.
 */
package com.zalmevik.consumer.common;

import android.content.Context;

import com.zalmevik.consumer.common.update.UpdateUtils;
import com.talvodor.pmall.dto.DeviceTypeDtoOut;

/**
 * Entry to the update flow of common/update.
 */
public class UpdateManager {

    private static final UpdateManager updateManager = new UpdateManager();

    public static UpdateManager getUpdateManager() {
        return updateManager;
    }

    public void checkAppUpdate(Context context, boolean isShowMsg, DeviceTypeDtoOut out) {
        // A new UpdateUtils on each call, so two checks share no state here.
        new UpdateUtils(context, out).checkAppUpdate(isShowMsg);
    }
}
