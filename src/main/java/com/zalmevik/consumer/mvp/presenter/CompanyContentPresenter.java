package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CompanyContentDtoIn;

/**
 * 公司详情
 */

public interface CompanyContentPresenter extends BasePresenter {


    /***
     * 公司详情
     * @param ts
     * @throws AppException
     */
    void companyContent(CompanyContentDtoIn ts) throws  AppException;
}
