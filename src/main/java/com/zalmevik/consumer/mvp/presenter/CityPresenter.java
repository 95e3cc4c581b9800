package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

/**
 *
 * 城市
 */
public interface CityPresenter extends  BasePresenter{

    /****
     *
     * 获取城市列表
     */
    void getCityList() throws  AppException;


    /****
     *
     * 获取当前所在的城市
     */
    void checkCity() throws  AppException;

    }
