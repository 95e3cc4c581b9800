/*
 * Declares one parameterless void request that may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface LoginOutPresenter extends BasePresenter {
    void loginOut() throws AppException;
}
