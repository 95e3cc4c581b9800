package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.EmployeeListNewDtoIn;

/**
 * 我的顾问列表
 */

public interface Custom3EmployeeListPresenter extends BasePresenter {
    /**
     * 我的顾问列表
     * @param ts
     * @throws AppException
     */
    void custom3EmployeeList(EmployeeListNewDtoIn ts)throws AppException;
}
