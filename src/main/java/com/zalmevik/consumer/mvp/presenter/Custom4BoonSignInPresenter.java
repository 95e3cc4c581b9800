package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

/**
 * 增值积分的签到
 */

public interface Custom4BoonSignInPresenter extends BasePresenter {
    /**
     * 得到忠诚的签到
     * @throws AppException
     */
    void getCustom4BoonSignIn()throws AppException;
}
