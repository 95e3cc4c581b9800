/*
 * Presenter contract extending BasePresenter. It has one argument-free void call that may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

/**
 *自定义短信api获取presenter
 */

public interface Custom4ZiDingYiSmsPresenter extends BasePresenter {

    public void getCustom4ZiDingYiSms() throws AppException;

}
