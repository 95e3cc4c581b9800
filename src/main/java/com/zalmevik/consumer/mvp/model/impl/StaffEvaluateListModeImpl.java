/*
 * Fetches one page of employee evaluations through the inherited _zalmevikService as an RxJava
 * Observable.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.StaffEvaluateListModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.EmployeeViewDtoIn;
import com.talvodor.pmall.dto.EmployeeViewDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import rx.Observable;

public class StaffEvaluateListModeImpl extends BaseModelImpl implements StaffEvaluateListModel {
    public StaffEvaluateListModeImpl(Context context) {
        super(context);
    }

    /**
     * Paging is driven by EmployeeViewDtoIn and returned as PageDtoOut; the same evaluatelist call
     * also backs TeamStaffDetailsModeImpl._evaluateList.
     */
    @Override
    public Observable<BaseResponse<PageDtoOut<EmployeeViewDtoOut>>> _evaluateList(EmployeeViewDtoIn dtoIn) {

        return _zalmevikService.evaluatelist(dtoIn)
                .compose(this.<BaseResponse<PageDtoOut<EmployeeViewDtoOut>>>schedulersTransformer())
                .compose(this.<PageDtoOut<EmployeeViewDtoOut>>transformer());

    }
}
