/*
 * Presenter contract extending BasePresenter. It has one parameterless void call that may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

/**
 *首页分类标签    获取api
 */

public interface Custom5_7FenLeiFenLeiPresenter extends BasePresenter {

    public void getCustom5_7FenLeiFenLei()throws AppException;

}
