/*
 * Presenter contract extending BasePresenter. It has one parameterless void call that may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

/**
 *分享流程 分享新手教程api
 */

public interface Custom4ShareXinshouTeacherPresenter extends BasePresenter {

      public void getCustom4ShareXinShouTeacher() throws AppException;

}
