/*
 * Declares one void call with no arguments; it may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface Home3ViewSignPresenter extends BasePresenter {

    void home3ViewSign() throws AppException;
}
