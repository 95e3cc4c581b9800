/*
 * Runs the buy-now settlement check for a CreditOrderSettlementNowDtoIn and reports the BaseDtoOut
 * data to an IOrderSettlementNewView. It reuses the OrderConfirmNewModel type from the
 * confirm-and-submit flow and calls its _orderSettlementNew observable. The subscriber is created
 * with false. Failures appear only as a toast of the server message, with no login-code branch and
 * no waitdialog handling.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.OrderConfirmNewModel;
import com.zalmevik.consumer.mvp.model.impl.OrderConfirmNewModelImpl;
import com.zalmevik.consumer.mvp.presenter.OrderSettlementNewPresenter;
import com.zalmevik.consumer.mvp.view.IOrderSettlementNewView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditOrderSettlementNowDtoIn;

/**
 *
 * 立即购买的结算
 *
 */

public class OrderSettlementNewPresenterImpl extends BasePresenterImpl implements OrderSettlementNewPresenter {
    private static final String tag = OrderSettlementNewPresenterImpl.class.getSimpleName();
    private IOrderSettlementNewView view;
    private OrderConfirmNewModel model;

    public OrderSettlementNewPresenterImpl(IOrderSettlementNewView view) {
        this.view = view;
        model = new OrderConfirmNewModelImpl(view.getActivity());
    }

    @Override
    public void orderSettlementNew(CreditOrderSettlementNowDtoIn in) throws AppException {
        LogUtil.e(tag, "立即购买验证 in：" + new Gson().toJson(in));
        // Created with false; no callback below dismisses a waitdialog, and every error takes the
        // toast path.
        BaseSubscriber orderSubscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), false) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "立即购买验证 onError：" + new Gson().toJson(throwable));
                UIHelper.ToastMessage(view.getActivity(), throwable.message);
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseDtoOutBaseResponse) {
                LogUtil.e(tag, "立即购买验证 out：" + new Gson().toJson(baseDtoOutBaseResponse));
                // Only the data field is forwarded; the wrapper is used just for logging.
                view.orderSettlementNew(baseDtoOutBaseResponse.data);
            }
        };
        // subscribe starts the check, and the subscription is stored in the inherited
        // _subscriptions.
        _subscriptions.add(model._orderSettlementNew(in).subscribe(orderSubscriber));
    }
}
