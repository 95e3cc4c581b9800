/*
 * Delivers a PageDtoOut of CuntomerTreatmentPageDtoOut items, a Throwable error and a progress
 * flag.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CuntomerTreatmentPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface ITreatmentRecordView extends BaseView {

    void TreatmentRecordList(PageDtoOut<CuntomerTreatmentPageDtoOut> mReviewListDtoOutPageDto);

    void showError(Throwable error);

    void showProgress(boolean active);
}
