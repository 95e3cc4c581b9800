/*
 * Declares a single no-argument loginOut action that may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface SettingPresenter extends BasePresenter{
    void loginOut() throws AppException;
}
