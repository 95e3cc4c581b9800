/*
 * Presenter contract extending BasePresenter. It has one void call taking a CreditMallSearchDtoIn
 * that may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditMallSearchDtoIn;

/**
 *首页搜索框中搜索  请求
 */

public interface Custom5_7MallSearchPresenter extends BasePresenter {

    public void getCustom5_7MallSearch(CreditMallSearchDtoIn creditMallSearchDtoIn)throws AppException;

}
