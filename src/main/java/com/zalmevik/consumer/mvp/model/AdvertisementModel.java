/*
 * Declares three advertisement calls, each returning an rx Observable of a BaseResponse-wrapped
 * DTO.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditNewTaskDtoOut;
import com.talvodor.pmall.dto.CustomSharePagesDtoIn;

import rx.Observable;

/**
 * Two calls share CustomSharePagesDtoIn: one returns task information and the other returns only a
 * BaseDtoOut.
 */
public interface AdvertisementModel {

    /**
     * 广告空间
     */
    Observable<BaseResponse<AdvertisementSpaceDtoOut>> _getAdvNew(AdvertisementDtoIn dtoIn);

    /**
     * 获得广告信息
     */
    Observable<BaseResponse<CreditNewTaskDtoOut>> _advertisementInformation(CustomSharePagesDtoIn in);

    /**
     * 分享广告
     */
    Observable<BaseResponse<BaseDtoOut>> _advertisementShareCredit(CustomSharePagesDtoIn in);
}
