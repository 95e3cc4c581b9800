/*
 * Declares one argument-free void request that may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface DeftOfHandSessionListPresenter extends BasePresenter {

    void getDeftOfHandSessionList() throws AppException;

}
