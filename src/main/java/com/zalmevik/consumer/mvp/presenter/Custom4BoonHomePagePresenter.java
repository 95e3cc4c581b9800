/*
 * Declares one no-argument presenter call that loads the credit home page.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface Custom4BoonHomePagePresenter extends BasePresenter {
    /**
     * 获取增值积分，首页
     */
    void  getCustom4BoonHomePage()throws AppException;
}
