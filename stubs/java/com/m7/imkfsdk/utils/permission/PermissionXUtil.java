// Stand-in for the 7moor SDK (com.m7.imkfsdk.utils.permission.PermissionXUtil): asks the system for the
// permissions (through RxPermissions) and calls back only when all are granted.
package com.m7.imkfsdk.utils.permission;

import android.app.Activity;

import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

public class PermissionXUtil {
    public static void checkPermission(Activity activity, final OnRequestCallback callback, String... permissions) {
        new RxPermissions(activity).request(permissions).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted) callback.requestSuccess();
            }
        });
    }
}
