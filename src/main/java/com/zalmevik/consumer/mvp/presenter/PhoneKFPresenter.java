/*
 * Declares one no-argument action that returns void and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface PhoneKFPresenter extends BasePresenter{
    void phoneKF() throws AppException;
}
