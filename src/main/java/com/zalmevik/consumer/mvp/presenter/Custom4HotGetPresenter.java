/*
 * Presenter contract extending BasePresenter. It has one void call taking a
 * ClientCrowdCreditProductPageDtoIn, and failure is signalled by AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ClientCrowdCreditProductPageDtoIn;

/**
 * 热卖， 人人都换活动形式展示APIpresenter
 */

public interface Custom4HotGetPresenter extends BasePresenter {

    public void getCustom4HotGet(ClientCrowdCreditProductPageDtoIn clientCrowdCreditProductPageDtoIn) throws AppException;

}
