package com.zalmevik.consumer.mvp.model;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.StartPageDtoIn;
import com.talvodor.pmall.dto.StartPageDtoOut;

import rx.Observable;

/**
 * 首页开屏广告服务
 */
public interface AppStartModel {
    /**
     * 获取开屏广告图片
     */
    Observable<BaseResponse<StartPageDtoOut>> _getStartPager(StartPageDtoIn req) throws AppException;

}
