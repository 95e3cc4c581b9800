/*
 * Presenter contract extending BasePresenter. It has an argument-free call and a call taking
 * EntranceNumDtoIn, and both are void and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.EntranceNumDtoIn;

public interface DataCensusModelPresenter extends BasePresenter {

    public void dataCensusModel() throws  AppException;

    /**
     * 扫描二维码分享给朋友  统计图表数据api
     * @param entranceNumDtoIn
     * @throws AppException
     */
    public  void getDataStatisticsAdvert(EntranceNumDtoIn entranceNumDtoIn) throws AppException;

}
