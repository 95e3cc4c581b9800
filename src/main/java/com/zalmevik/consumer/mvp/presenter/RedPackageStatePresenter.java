/*
 * Declares one no-argument state query that returns void and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface RedPackageStatePresenter extends BasePresenter{
    void redPackageState() throws AppException;
}
