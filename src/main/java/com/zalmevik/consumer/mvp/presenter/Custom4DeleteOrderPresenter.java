/*
 * Presenter contract extending BasePresenter. Its single void call takes a CreditOrderDeleteDtoIn
 * and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderDeleteDtoIn;

/**
 *删除已完成的订单 请求api
 */

public interface Custom4DeleteOrderPresenter extends BasePresenter {

    public void getCustom4DeleteOrder(CreditOrderDeleteDtoIn creditOrderDeleteDtoIn) throws AppException;

}
