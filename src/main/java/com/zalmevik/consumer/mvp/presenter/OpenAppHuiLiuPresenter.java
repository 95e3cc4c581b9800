/*
 * Declares one no-argument action and, unlike most of its siblings, does not extend BasePresenter.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface OpenAppHuiLiuPresenter {
    void getOpenAppHuiLiu() throws AppException;
}
