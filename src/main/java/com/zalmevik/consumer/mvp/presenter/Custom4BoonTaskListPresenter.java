package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

/**
 * 获取签到列表
 */

public interface Custom4BoonTaskListPresenter extends BasePresenter {
    /***
     * 获取签到列表
     */
    void getCustom4BoonTaskList() throws AppException;
}
