/*
 * Extends BaseView with a showProgress hook taking a pullToRefresh flag, an error callback taking
 * the Throwable, and a share callback receiving a BeautyForumUrlDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautyForumUrlDtoOut;

public interface IBeautyDetailsView extends BaseView {
    /**
     * 显示加载动画
     * @param pullToRefresh
     */
    void showProgress(boolean pullToRefresh);

    /**
     * 错误提示
     * @param e
     */
    void showError(Throwable e);

    void BeautyShare(BeautyForumUrlDtoOut dtoOut);//文章分享
}
