/*
 * Presenter contract extending BasePresenter. It has one argument-free call that may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface DeftOfHandGuiZePresenter extends BasePresenter {

    public void getDeftOfHandGuiZe() throws AppException;
}
