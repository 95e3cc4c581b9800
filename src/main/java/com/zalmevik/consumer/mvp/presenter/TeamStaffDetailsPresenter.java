/*
 * Declares four void operations on the BasePresenter contract: one takes a PersonViewDtoIn, one an
 * EmployeeViewCountDtoIn, and two share an EmployeeViewDtoIn. All may throw AppException and none
 * returns data.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.PersonViewDtoIn;
import com.talvodor.pmall.dto.EmployeeViewCountDtoIn;
import com.talvodor.pmall.dto.EmployeeViewDtoIn;

public interface TeamStaffDetailsPresenter extends  BasePresenter{


    void employeedetails(PersonViewDtoIn personViewDtoIn)  throws  AppException;

    void evaluatelist(EmployeeViewDtoIn employeeViewDtoIn) throws  AppException;

    void evaluation_count(EmployeeViewCountDtoIn employeeViewCountDtoIn)  throws  AppException;

    void evaluatelistPage( EmployeeViewDtoIn employeeViewDtoIn) throws  AppException;
}
