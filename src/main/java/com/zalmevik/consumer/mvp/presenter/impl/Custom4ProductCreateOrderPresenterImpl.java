/*
 * Sends an order-save request through the Custom4 model and reports the outcome to its view. The
 * constructor builds a Custom4ModelImpl from the view's activity, so the view must already be able
 * to supply an activity. productCreateOrder logs the input as JSON and wraps the callbacks in a
 * BaseSubscriber. It then subscribes that subscriber to the model's observable and stores the
 * subscription in the inherited _subscriptions. On success the response data reaches
 * view.productCreateOrderView; on failure the wait dialog is closed and the error either resets
 * login state or is shown as a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom4Model;
import com.zalmevik.consumer.mvp.model.impl.Custom4ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom4ProductCreateOrderPresenter;
import com.zalmevik.consumer.mvp.view.Custom4ProductCreateOrderView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditExpressOrderSaveDtoIn;
import com.talvodor.pmall.dto.CreditExpressOrderSaveDtoOut;

public class Custom4ProductCreateOrderPresenterImpl extends BasePresenterImpl
        implements Custom4ProductCreateOrderPresenter {
    private static final String tag = Custom4ProductCreateOrderPresenterImpl.class.getSimpleName();

    private Custom4ProductCreateOrderView view;
    private Custom4Model model;

    public Custom4ProductCreateOrderPresenterImpl(Custom4ProductCreateOrderView view) {
        this.view = view;
        // Calls view.getActivity() here, so a null view throws NullPointerException before the
        // presenter exists.
        model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void productCreateOrder(CreditExpressOrderSaveDtoIn dto) throws AppException {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(dto));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CreditExpressOrderSaveDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(responeThrowable));
                // The string 1102 clears stored login info and posts empty message 4 to the
                // unlogin handler instead of showing a toast. Any other code, including a null one
                // (since "1102".equals(null) is false), shows the server message.
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditExpressOrderSaveDtoOut> response) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(response));
                waitdialog.dismiss();
                view.productCreateOrderView(response.data);
            }
        };
        // subscribe attaches the callbacks above to the model's observable, and the returned
        // subscription is kept in the inherited _subscriptions rather than dropped.
        _subscriptions.add(model.productCreateOrder(dto).subscribe(subscriber));
    }
}
