/*
 * Presenter contract extending BasePresenter. Its single call takes no input and may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

/**
 * 选择商品服务（信息卡）api
 */

public interface Custom5_7ChooseGoodServerPresenter extends BasePresenter {

    public void getCustom5_7ChooseGoodServer() throws AppException;

}
