/*
 * Presenter contract extending BasePresenter. It has one void call taking a
 * ConsumerVideoActivityBannerDtoIn, and failure surfaces as AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ConsumerVideoActivityBannerDtoIn;

/**
 *视频集赞页面 顶部图片获取
 */

public interface Custom4VideoPriseImagePresenter extends BasePresenter {

    public void gerCustom4VideoPriseImage(ConsumerVideoActivityBannerDtoIn consumerVideoActivityBannerDtoIn)throws AppException;
}
