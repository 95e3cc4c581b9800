/*
 * Handles the two server calls of a buy-now order: confirming the order and submitting it. Both go
 * through one OrderConfirmNewModelImpl built from the view's activity. Each method logs its input
 * as JSON, wraps the model's observable in a BaseSubscriber created with false and stores the
 * subscription in the inherited _subscriptions. On success the response's data goes to the
 * matching IOrderConfirmNewView method; on failure the server message is only shown as a toast.
 * Neither method touches a waitdialog or checks for code "1102".
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.OrderConfirmNewModel;
import com.zalmevik.consumer.mvp.model.impl.OrderConfirmNewModelImpl;
import com.zalmevik.consumer.mvp.presenter.OrderConfirmNewPresenter;
import com.zalmevik.consumer.mvp.view.IOrderConfirmNewView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditOrderBuyNowConfirmDtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSave2DtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSaveDtoOut;
import com.talvodor.pmall.dto.CustomerOrderConfirmDtoOut;

/**
 *
 * 立即购买的确认订单和新的提交订单
 *
 */

public class OrderConfirmNewPresenterImpl extends BasePresenterImpl implements OrderConfirmNewPresenter {
    private static final String tag = OrderConfirmNewPresenterImpl.class.getSimpleName();
    private IOrderConfirmNewView view;
    private OrderConfirmNewModel model;

    public OrderConfirmNewPresenterImpl(IOrderConfirmNewView view) {
        this.view = view;
        model=new OrderConfirmNewModelImpl(view.getActivity());
    }

    @Override
    public void orderConfirmNew(CreditOrderBuyNowConfirmDtoIn in) throws AppException {
        LogUtil.e(tag,"立即购买确认订单 in："+new Gson().toJson(in));
        // Created with false, and neither callback below dismisses a waitdialog. Any error,
        // whatever its code, becomes a toast of throwable.message.
        BaseSubscriber subscriber=new BaseSubscriber<BaseResponse<CustomerOrderConfirmDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag,"立即购买确认订单 onError："+new Gson().toJson(throwable));
                UIHelper.ToastMessage(view.getActivity(), throwable.message);
            }

            @Override
            public void onNext(BaseResponse<CustomerOrderConfirmDtoOut> customerOrderConfirmDtoOutBaseResponse) {
                LogUtil.e(tag,"立即购买确认订单 out："+new Gson().toJson(customerOrderConfirmDtoOutBaseResponse));
                // The CustomerOrderConfirmDtoOut data is passed to the view unchanged; the
                // presenter reads none of its fields.
                view.orderConfirmNew(customerOrderConfirmDtoOutBaseResponse.data);
            }
        };
        // Calls _orderConfirmNew on the shared model; the subscription joins _subscriptions.
        _subscriptions.add(model._orderConfirmNew(in).subscribe(subscriber));
    }

    /**
     * Takes a CreditOrderUpSave2DtoIn but is answered with a CreditOrderUpSaveDtoOut. It uses the
     * same subscriber pattern as orderConfirmNew, with false and a toast-only error path.
     */
    @Override
    public void orderSaveNew(CreditOrderUpSave2DtoIn in) throws AppException {
        LogUtil.e(tag,"提交订单 in："+new Gson().toJson(in));
        BaseSubscriber subscriber=new BaseSubscriber<BaseResponse<CreditOrderUpSaveDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag,"提交订单 onError："+new Gson().toJson(throwable));
                UIHelper.ToastMessage(view.getActivity(), throwable.message);
            }

            @Override
            public void onNext(BaseResponse<CreditOrderUpSaveDtoOut> creditOrderUpSaveDtoOutBaseResponse) {
                LogUtil.e(tag,"提交订单 out："+new Gson().toJson(creditOrderUpSaveDtoOutBaseResponse));
                // Forwards the saved-order data to view.orderSaveNew without inspecting it.
                view.orderSaveNew(creditOrderUpSaveDtoOutBaseResponse.data);
            }
        };
        // Uses the same model instance as orderConfirmNew, so both calls share one
        // OrderConfirmNewModelImpl.
        _subscriptions.add(model._orderSaveNew(in).subscribe(subscriber));
    }
}
