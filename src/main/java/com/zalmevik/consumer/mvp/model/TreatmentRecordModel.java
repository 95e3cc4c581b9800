/*
 * Declares the treatment-record calls: a paged list query returning
 * PageDtoOut<CuntomerTreatmentPageDtoOut>, and a detail query that takes a ProcessTreatmentDtoIn.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CuntomerTreatmentPageDtoIn;
import com.talvodor.pmall.dto.CuntomerTreatmentPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ProcessTreatmentDtoIn;
import com.talvodor.pmall.dto.ProcessTreatmentDtoOut;

import rx.Observable;

public interface TreatmentRecordModel {

    Observable<BaseResponse<PageDtoOut<CuntomerTreatmentPageDtoOut>>> _getTreatmentRecordList(CuntomerTreatmentPageDtoIn body);

    /**
     * Returns a single ProcessTreatmentDtoOut rather than a page, unlike the list query above.
     */
    Observable<BaseResponse<ProcessTreatmentDtoOut>> _getTreatmentRecordDetails(ProcessTreatmentDtoIn body);
}
