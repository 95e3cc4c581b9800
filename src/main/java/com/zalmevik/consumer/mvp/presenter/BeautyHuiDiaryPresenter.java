/*
 * Declares one parameterless call, getBeautyHuiDiary, that may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface BeautyHuiDiaryPresenter extends BasePresenter{
    void getBeautyHuiDiary() throws AppException;
}
