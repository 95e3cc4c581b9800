/*
 * Presenter contract extending BasePresenter. Its single call takes no input and may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

/**
 *分享流程 分享新手教程统计 使用方法api
 */

public interface Custom4ShareXinShouCountPresenter extends BasePresenter {

    public void getCustom4ShareXinShou() throws AppException;
}
