package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

/**
 * 协议是否签过了
 */

public interface CheckSkinTestPresenter extends BasePresenter {

    /**
     * 检查是不是签过约定了
     * @throws AppException
     */
    void check_SkinTest()throws AppException;
}
