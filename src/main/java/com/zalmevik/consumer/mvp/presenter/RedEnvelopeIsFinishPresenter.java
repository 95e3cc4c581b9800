/*
 * Declares one no-argument status check that returns void and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface RedEnvelopeIsFinishPresenter extends BasePresenter {

    /**
     * 未拆开先选的红包是否抢完
     */
    void redEnvelopeIsFinish() throws AppException;
}
