package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CustomerEmpowerHandleDtoIn;
import com.talvodor.pmall.dto.CustomerEmpowerPageDtoIn;

/**
 * me的授权接口
 */

public interface Custom3WarrantPresenter extends BasePresenter {
    /**
     * 获取委托授权
     * @param ts
     * @throws AppException
     */
    void custom3warrant(CustomerEmpowerPageDtoIn ts)throws AppException;
    /**
     * 委托处理
     * @param ts
     * @throws AppException
     */
    void custom3empowerhandler(CustomerEmpowerHandleDtoIn ts)throws AppException;
}
