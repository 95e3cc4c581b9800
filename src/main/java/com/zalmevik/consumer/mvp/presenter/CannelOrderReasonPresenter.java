/*
 * Declares one no-argument request for order-cancel reasons, outside BasePresenter.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface CannelOrderReasonPresenter {
    void cannelOrderReason()throws AppException;
}
