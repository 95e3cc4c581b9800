/*
 * Presenter contract extending BasePresenter. It has one void call taking a
 * ClientCrowdCreditProductListDtoIn, and the page-DTO presenter uses the same method name.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoIn;

/**
 * 登录成功后调用人人都换多少活动
 */

public interface Custom4EveryBodyChangePresenter extends BasePresenter {

    public void getCustom4EveryBodyChange(ClientCrowdCreditProductListDtoIn clientCrowdCreditProductListDtoIn) throws AppException;

}
