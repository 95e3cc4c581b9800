/*
 * Declares one presenter call that takes no arguments and fetches today's topic.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface BeautyTodayTalkPresenter extends BasePresenter {
    /**
     * 获取今日话题
     * @throws AppException
     */
    void getBeautyTodayTalk()throws AppException;

}
