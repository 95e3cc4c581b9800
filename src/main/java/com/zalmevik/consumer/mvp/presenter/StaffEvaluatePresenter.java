/*
 * Declares two void operations that both take an EmployeeViewDtoIn and may throw AppException, so
 * neither returns data to its caller.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.EmployeeViewDtoIn;

public interface StaffEvaluatePresenter extends BasePresenter {
    void evaluatelist(EmployeeViewDtoIn employeeViewDtoIn) throws AppException;

    void evaluatelistPage( EmployeeViewDtoIn employeeViewDtoIn) throws  AppException;
}
