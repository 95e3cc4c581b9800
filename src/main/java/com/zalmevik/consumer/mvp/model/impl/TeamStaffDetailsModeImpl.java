/*
 * Loads an employee's details, a page of their evaluations and their evaluation counts, each
 * through its own service call returning an Observable with the standard two composes. The three
 * methods are independent of each other, so a screen may subscribe to them in any order.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.TeamStaffDetailsModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.PersonViewDtoIn;
import com.talvodor.pmall.dto.EmployeeViewCountDtoIn;
import com.talvodor.pmall.dto.EmployeeViewCountDtoOut;
import com.talvodor.pmall.dto.EmployeeViewDtoIn;
import com.talvodor.pmall.dto.EmployeeViewDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.PersonViewDtoOut;

import rx.Observable;

public class TeamStaffDetailsModeImpl extends BaseModelImpl implements TeamStaffDetailsModel {
    public TeamStaffDetailsModeImpl(Context context) {
        super(context);
    }

    /**
     * PersonViewDtoIn is imported from the top-level package, not from the dto package like the
     * other inputs here; employeedetails returns a PersonViewDtoOut.
     */
    @Override
    public Observable<BaseResponse<PersonViewDtoOut>> _employeeDetails(PersonViewDtoIn dtoIn) {
        return _zalmevikService.employeedetails(dtoIn)
                .compose(this.<BaseResponse<PersonViewDtoOut>>schedulersTransformer())
                .compose(this.<PersonViewDtoOut>transformer());
    }

    /**
     * Identical to StaffEvaluateListModeImpl._evaluateList: same evaluatelist call, input and page
     * type.
     */
    @Override
    public Observable<BaseResponse<PageDtoOut<EmployeeViewDtoOut>>> _evaluateList(EmployeeViewDtoIn dtoIn) {
        return _zalmevikService.evaluatelist(dtoIn)
                .compose(this.<BaseResponse<PageDtoOut<EmployeeViewDtoOut>>>schedulersTransformer())
                .compose(this.<PageDtoOut<EmployeeViewDtoOut>>transformer());
    }

    /**
     * Forwards to evaluation_Count and returns the EmployeeViewCountDtoOut unchanged inside
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse<EmployeeViewCountDtoOut>> _evaluation_Count(EmployeeViewCountDtoIn dtoIn) {
        return _zalmevikService.evaluation_Count(dtoIn)
                .compose(this.<BaseResponse<EmployeeViewCountDtoOut>>schedulersTransformer())
                .compose(this.<EmployeeViewCountDtoOut>transformer());
    }
}
