/*
 * Declares three employee queries, each returning an Observable of BaseResponse: details by
 * PersonViewDtoIn, an evaluation count and a paged evaluation list.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.PersonViewDtoIn;
import com.talvodor.pmall.dto.EmployeeViewCountDtoIn;
import com.talvodor.pmall.dto.EmployeeViewCountDtoOut;
import com.talvodor.pmall.dto.EmployeeViewDtoIn;
import com.talvodor.pmall.dto.EmployeeViewDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.PersonViewDtoOut;

import rx.Observable;

public interface TeamStaffDetailsModel {

    /**
     * PersonViewDtoIn is imported from the com.talvodor.pmall package itself, not the dto
     * subpackage that holds the other inputs.
     */
    Observable<BaseResponse<PersonViewDtoOut>> _employeeDetails(PersonViewDtoIn body);
    Observable<BaseResponse<EmployeeViewCountDtoOut>> _evaluation_Count(EmployeeViewCountDtoIn body);
    Observable<BaseResponse<PageDtoOut<EmployeeViewDtoOut>>> _evaluateList(EmployeeViewDtoIn body);
}
