/*
 * Presenter contract extending BasePresenter. It has one void call taking a
 * ConsumerVideoActivityPageDtoIn, and failure surfaces as AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ConsumerVideoActivityPageDtoIn;

/**
 *全国任意区域 参加已提交的视频集赞活动列表
 */

public interface Custom4VideoPriseAllCityPresenter extends BasePresenter {
    public void getCustom4VideoPriseAll(ConsumerVideoActivityPageDtoIn consumerVideoActivityPageDtoIn)throws AppException;
}
