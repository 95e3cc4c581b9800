package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ActivityBaseListDtoIn;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.HomeActivityBaseDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

import rx.Observable;

/**
 * 首页一主界面
 */
public interface HomeMain1Model {
    /**
     * 获取广告列表
     *
     * @param advertisementDtoIn   参数信息
     */
    Observable<BaseResponse<AdvertisementSpaceDtoOut>> _getAdList(AdvertisementDtoIn advertisementDtoIn);

    /**
     * 获取首页礼物列表
     * @param activityBaseListDtoIn  参数信息
     */
    Observable<BaseResponse<PageDtoOut<HomeActivityBaseDtoOut>>> _getGiftList(ActivityBaseListDtoIn activityBaseListDtoIn);

    /**
     * 获取肤质测试信息
     */
    Observable<BaseResponse<SkinTestRecordDtoOut>> _check_skintest();
}
