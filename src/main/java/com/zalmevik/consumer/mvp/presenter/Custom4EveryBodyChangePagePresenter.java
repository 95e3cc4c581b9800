/*
 * Presenter contract extending BasePresenter. It has one void call taking a
 * ClientCreditProductPageDtoIn, and failure surfaces as AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ClientCreditProductPageDtoIn;

/**
 * 登录成功后调用人人都换多少活动规则
 */

public interface Custom4EveryBodyChangePagePresenter extends BasePresenter {

    public void getCustom4EveryBodyChange(ClientCreditProductPageDtoIn clientCreditProductPageDtoIn) throws AppException;

}
