/*
 * Declares area list lookups, returned as an unpaged ListDtoOut of AreaDtoOut inside a
 * BaseResponse.
 */
package com.zalmevik.consumer.mvp.model;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AreaDtoIn;
import com.talvodor.pmall.dto.AreaDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

import rx.Observable;

/**
 * Two overloads exist, one without a request and one taking AreaDtoIn. Both declare AppException.
 */
public interface AreaListModel {
    /**
     * 获取区域信息
     */
    Observable<BaseResponse<ListDtoOut<AreaDtoOut>>> _getProvince_areaList() throws AppException;


    /**
     * 获取区域信息
     */
    Observable<BaseResponse<ListDtoOut<AreaDtoOut>>> _getProvince_areaList(AreaDtoIn in) throws AppException;

}
