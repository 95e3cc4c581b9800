/*
 * Declares one argument-free void request, declared to throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface HotChangePresenter extends BasePresenter {

    void hotChange() throws AppException;

}
