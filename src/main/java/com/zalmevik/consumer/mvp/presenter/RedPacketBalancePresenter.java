/*
 * Declares one no-argument balance query that returns void and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface RedPacketBalancePresenter extends BasePresenter{
    void redPacketBalance() throws AppException;
}
