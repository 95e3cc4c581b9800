/*
 * Presenter contract extending BasePresenter. Its single void call has no arguments and may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

/**
 *信用积分非直接充值接口
 */

public interface Custom4OrderFieldPresenter extends BasePresenter {

    public void custom4OrderField() throws AppException;

}
