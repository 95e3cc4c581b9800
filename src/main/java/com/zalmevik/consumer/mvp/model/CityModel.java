/*
 * Declares two argument-free calls, one returning an AreaCityListDtoOut and one a
 * CheckAreaCityDtoOut, each wrapped in a BaseResponse inside an Observable.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AreaCityListDtoOut;
import com.talvodor.pmall.dto.CheckAreaCityDtoOut;

import rx.Observable;

public interface CityModel {
    /**
     * 得到城市列表
     */
    Observable<BaseResponse<AreaCityListDtoOut>> _getCity();

    /**
     * 判断并获取当前城市Id
     */
    Observable<BaseResponse<CheckAreaCityDtoOut>> _checkCity();
}
