// Stand-in for the 7moor SDK (com.m7.imkfsdk.utils.permission.callback.OnRequestCallback): all permissions granted.
package com.m7.imkfsdk.utils.permission.callback;

public interface OnRequestCallback {
    void requestSuccess();
}
