/*
 * Presenter contract extending BasePresenter. It has one void call taking a
 * CreditExpressOrderSaveDtoIn that may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditExpressOrderSaveDtoIn;

/**
 *  购买信用积分产品 创建订单信息入库保存api  请求
 */

public interface Custom4ProductCreateOrderPresenter extends BasePresenter {

      public void productCreateOrder(CreditExpressOrderSaveDtoIn creditExpressOrderSaveDtoIn) throws AppException;
}
