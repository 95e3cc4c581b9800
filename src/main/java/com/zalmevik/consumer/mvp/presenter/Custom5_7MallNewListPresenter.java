/*
 * Presenter contract extending BasePresenter. It has one argument-free void call that may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

/**
 * 首页 热门活动 详细  请求
 */

public interface Custom5_7MallNewListPresenter extends BasePresenter {

    public void getCustom5_7MallNewList() throws AppException;

}
