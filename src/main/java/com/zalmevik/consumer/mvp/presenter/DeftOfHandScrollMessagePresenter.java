/*
 * Presenter contract extending BasePresenter. It has three argument-free void calls, each able to
 * throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface DeftOfHandScrollMessagePresenter extends BasePresenter {

    public void getDeftOfHandMainDialog() throws AppException ;//手动捡单首页弹框

    public void getDeftOfHandScrollMessage() throws AppException;//首页顶部滚动消息

    public void getShareImage() throws AppException;//分享所需要的图片
}
