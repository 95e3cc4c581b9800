/*
 * Presenter contract extending BasePresenter. Its one argument-free void call may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

/**
 * 支付成功邮寄 显示状态api
 */
public interface Custom4MailOrderAllPresenter extends BasePresenter {

    public void mailOut() throws AppException;
}
