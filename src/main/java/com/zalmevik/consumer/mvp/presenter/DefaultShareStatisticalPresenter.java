/*
 * Presenter contract extending BasePresenter. It has one void call taking a ShareRecordDtoIn that
 * may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ShareRecordDtoIn;

public interface DefaultShareStatisticalPresenter extends BasePresenter {

    public void defaultsharestatistical(ShareRecordDtoIn shareRecordDtoIn) throws  AppException;
}
