/*
 * Declares one no-argument query that returns void and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface RedEnvelopeDetailsPresenter extends BasePresenter{
    void redEnvelopeDetails() throws AppException;
}
