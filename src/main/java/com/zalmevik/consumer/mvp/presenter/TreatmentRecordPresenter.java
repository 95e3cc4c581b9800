/*
 * Declares two void operations that both take a CuntomerTreatmentPageDtoIn and may throw
 * AppException, leaving any paging to the implementation.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CuntomerTreatmentPageDtoIn;

public interface TreatmentRecordPresenter extends BasePresenter {
    void getTreatmentRecordList(CuntomerTreatmentPageDtoIn customerTreatmentPageDtoIn) throws AppException;
    void getTreatmentRecordListPage(CuntomerTreatmentPageDtoIn customerTreatmentPageDtoIn) throws AppException;
}
