/*
 * Presenter contract extending BasePresenter. It has one void call taking an AppointManagerDtoIn
 * that may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.AppointManagerDtoIn;

/**
 * 我的页面的预约管理界面presenter
 */

public interface Custom5_7DianZhangZhiYuePresenter extends BasePresenter {

    public void getCustom5_7DianZhangZhiYue(AppointManagerDtoIn appointManagerDtoIn) throws AppException;
}
