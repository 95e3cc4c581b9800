/*
 * Presenter contract extending BasePresenter. Its single void call takes no input and may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

/**
 * 首页猜你喜欢妙房优选界面  presenter
 */

public interface Custom5_7MiaoFangYouXuanPresenter extends BasePresenter {

    public void getCustom5_7MiaoFangYouXuanView()throws AppException;
}
