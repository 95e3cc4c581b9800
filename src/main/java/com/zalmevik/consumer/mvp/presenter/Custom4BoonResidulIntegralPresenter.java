package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

/**
 * 我的增值积分的
 */

public interface Custom4BoonResidulIntegralPresenter extends BasePresenter {

    /**
     * 获取剩余增值积分
     * @throws AppException
     */
    void getCustom4BoonResidulIntegral()throws AppException;
}
