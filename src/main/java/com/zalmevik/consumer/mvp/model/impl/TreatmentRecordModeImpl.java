/*
 * Provides a paged treatment-record list and the process details of one treatment, both as
 * Observables from the inherited _zalmevikService. The list and the details use separate DTOs and
 * endpoints, cuntomerlist and processlist.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.TreatmentRecordModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CuntomerTreatmentPageDtoIn;
import com.talvodor.pmall.dto.CuntomerTreatmentPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ProcessTreatmentDtoIn;
import com.talvodor.pmall.dto.ProcessTreatmentDtoOut;

import rx.Observable;

public class TreatmentRecordModeImpl extends BaseModelImpl implements TreatmentRecordModel {
    public TreatmentRecordModeImpl(Context context) {
        super(context);
    }

    /**
     * Page selection comes from CuntomerTreatmentPageDtoIn; the result is one PageDtoOut of
     * CuntomerTreatmentPageDtoOut.
     */
    @Override
    public Observable<BaseResponse<PageDtoOut<CuntomerTreatmentPageDtoOut>>>  _getTreatmentRecordList(CuntomerTreatmentPageDtoIn in) {
        return _zalmevikService.cuntomerlist(in)
                .compose(this.<BaseResponse<PageDtoOut<CuntomerTreatmentPageDtoOut>>>schedulersTransformer())
                .compose(this.<PageDtoOut<CuntomerTreatmentPageDtoOut>>transformer());
    }

    /**
     * Sends ProcessTreatmentDtoIn to processlist; the reply is a single ProcessTreatmentDtoOut.
     */
    @Override
    public Observable<BaseResponse<ProcessTreatmentDtoOut>> _getTreatmentRecordDetails(ProcessTreatmentDtoIn in) {
        return _zalmevikService.processlist(in)
                .compose(this.<BaseResponse<ProcessTreatmentDtoOut>>schedulersTransformer())
                .compose(this.<ProcessTreatmentDtoOut>transformer());
    }
}
