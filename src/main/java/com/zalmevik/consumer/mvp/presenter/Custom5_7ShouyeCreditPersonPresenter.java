/*
 * Presenter contract extending BasePresenter. It has one void call taking a
 * CreditMallPersonDetailDtoIn, and failure is signalled by AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditMallPersonDetailDtoIn;

/**
 * 申请活动的报名和填写调查问卷信息的presenter
 */
public interface Custom5_7ShouyeCreditPersonPresenter extends BasePresenter {

    public void getCustom5_7ShouyeCreditPerson(CreditMallPersonDetailDtoIn creditMallPersonDetailDtoIn)throws AppException;

}
