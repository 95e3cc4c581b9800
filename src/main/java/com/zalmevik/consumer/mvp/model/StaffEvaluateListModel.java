/*
 * Declares one paged query that takes an EmployeeViewDtoIn and returns
 * PageDtoOut<EmployeeViewDtoOut>, the same signature as _evaluateList in TeamStaffDetailsModel.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.EmployeeViewDtoIn;
import com.talvodor.pmall.dto.EmployeeViewDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import rx.Observable;

public interface StaffEvaluateListModel {

    Observable<BaseResponse<PageDtoOut<EmployeeViewDtoOut>>> _evaluateList(EmployeeViewDtoIn body);
}
