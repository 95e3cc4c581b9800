/*
 * Presenter contract extending BasePresenter. It has one void call taking a CreditMallLayoutDtoIn
 * that may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditMallLayoutDtoIn;

/**
 *获取最新的点击跳转参数API presenter
 */

public interface Custom5_7ShouYeTurnPresenter extends BasePresenter {

    public void getCustom5_7ShouYeTurn(CreditMallLayoutDtoIn creditMallLayoutDtoIn) throws AppException;

}
