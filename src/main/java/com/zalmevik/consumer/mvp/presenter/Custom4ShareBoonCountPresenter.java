/*
 * Presenter contract extending BasePresenter. It has one argument-free void call that may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

/**
 * 分享流程-分享拿福利统计次数
 */

public interface Custom4ShareBoonCountPresenter extends BasePresenter {

    public void getCustom4ShareBoonCount() throws AppException;

}
