package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

/**
 * 增值积分的我的订单
 */

public interface Custom4BoonMyOrderPresenter extends BasePresenter {
    /**
     * 增值积分的——我的订单
     *
     * @throws AppException
     */
    void getCustom4BoonMyOrder() throws AppException;

    /**
     * 增值积分的——我的换单
     *
     * @throws AppException
     */
    void getCustom4BoonMyMailOrder() throws AppException;
}
