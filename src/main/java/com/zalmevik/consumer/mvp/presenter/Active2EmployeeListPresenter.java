/*
 * Declares a list call and a page call that both take an EmployeeListDtoIn, so the same request
 * type drives both; each may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.EmployeeListDtoIn;

/**
 *   获取推荐代言人列表接口
 */

public interface Active2EmployeeListPresenter  extends BasePresenter{
    void active2EmployeeList(EmployeeListDtoIn employeeListDtoIn) throws AppException;
    void active2EmployeeListPage(EmployeeListDtoIn employeeListDtoIn) throws AppException;
}
