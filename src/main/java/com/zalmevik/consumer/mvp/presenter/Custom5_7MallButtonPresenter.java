package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

/**
 * 首页 猜你喜欢  换一换 请求 点击换一换触发这个按钮
 */

public interface Custom5_7MallButtonPresenter extends BasePresenter {

    /**
     * Takes no arguments, so each refresh sends the same empty request.
     */
    public void getCustom5_7MallButton() throws AppException;

}
