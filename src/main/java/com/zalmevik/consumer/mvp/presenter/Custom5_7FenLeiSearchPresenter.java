/*
 * Presenter contract extending BasePresenter. It has one void call taking a
 * CreditMallTypeSearchDtoIn that may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditMallTypeSearchDtoIn;

/**
 *分类中搜索框中搜索  请求
 */

public interface Custom5_7FenLeiSearchPresenter extends BasePresenter {

    public void getCustom5_7FenLeiSearch(CreditMallTypeSearchDtoIn creditMallTypeSearchDtoIn)throws AppException;

}
