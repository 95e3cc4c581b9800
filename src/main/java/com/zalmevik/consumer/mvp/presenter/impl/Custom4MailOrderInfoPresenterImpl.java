/*
 * Drives an order-detail screen for mail orders: it fetches one order's details and sends cancel,
 * delete, payment and receipt-confirmation requests, each through Custom4Model. Every method
 * follows one path: log the input as JSON, subscribe a BaseSubscriber that shows a wait dialog,
 * dismiss the dialog in onError or onNext, and hand baseOut.data to the matching
 * ICustom4MailOrderInfoView callback. The only state involved is the view, the model and the
 * inherited _subscriptions, to which each call adds its subscription. Errors with code 1102 clear
 * the login info and signal the app's un-login handler, and mailPayment also sends code 667 to a
 * separate view callback.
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
import com.zalmevik.consumer.mvp.presenter.Custom4MailOrderInfoPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4MailOrderInfoView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderSaveDtoOut;
import com.talvodor.pmall.dto.CreditOrderCancellUpDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressConfirmedDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressDeleteDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressPaymentDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressViewDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressViewDtoOut;

public class Custom4MailOrderInfoPresenterImpl extends BasePresenterImpl implements Custom4MailOrderInfoPresenter {
    private ICustom4MailOrderInfoView view;
    private static final String tag = Custom4MailOrderInfoPresenterImpl.class.getSimpleName();
    private Custom4Model model;

    /**
     * The model is built from view.getActivity(), so the view must return its activity at
     * construction time.
     */
    public Custom4MailOrderInfoPresenterImpl(ICustom4MailOrderInfoView view) {
        this.view = view;
        model = new Custom4ModelImpl(view.getActivity());
    }

    /**
     * Success is delivered to view.getMailOrderList with the CreditOrderExpressViewDtoOut payload.
     * This subscriber is built with two arguments, while the four order actions below pass an
     * extra false; what that flag controls is decided inside BaseSubscriber.
     */
    @Override
    public void getMailOrderInfo(CreditOrderExpressViewDtoIn _pd) throws AppException {
        LogUtil.e(tag, "订单详情功能(入参)：" + new Gson().toJson(_pd));
        BaseSubscriber baseSubscriber = new BaseSubscriber<BaseResponse<CreditOrderExpressViewDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditOrderExpressViewDtoOut> baseOut) {
                LogUtil.e(tag, "订单详情功能(出参)：" + new Gson().toJson(baseOut));
                waitdialog.dismiss();
                view.getMailOrderList(baseOut.data);
            }
        };
        _subscriptions.add(model.getMailOrderInfo(_pd).subscribe(baseSubscriber));
    }

    /**
     * Sends the cancel request and passes the BaseDtoOut payload to view.mailOrderCancel. Errors
     * follow the rule of login reset on 1102 and a toast otherwise.
     */
    @Override
    public void mailCanael(CreditOrderCancellUpDtoIn _pd) throws AppException {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(_pd));
        BaseSubscriber baseSubscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true, false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseOut) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(baseOut));
                waitdialog.dismiss();
                view.mailOrderCancel(baseOut.data);
            }
        };
        _subscriptions.add(model.mailOrderCancel(_pd).subscribe(baseSubscriber));
    }

    /**
     * Sends the delete request and passes the BaseDtoOut payload to view.mailOrderDelete. Error
     * handling is the same as for cancel.
     */
    @Override
    public void mailDelete(CreditOrderExpressDeleteDtoIn _pd) throws AppException {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(_pd));
        BaseSubscriber baseSubscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true, false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseOut) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(baseOut));
                waitdialog.dismiss();
                view.mailOrderDelete(baseOut.data);
            }
        };
        _subscriptions.add(model.mailOrderDelete(_pd).subscribe(baseSubscriber));
    }

    /**
     * Payment returns CreditExpressOrderSaveDtoOut rather than BaseDtoOut, and its error handler
     * is the only one in this class with a third branch.
     */
    @Override
    public void mailPayment(CreditOrderExpressPaymentDtoIn _pd) throws AppException {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(_pd));
        BaseSubscriber baseSubscriber = new BaseSubscriber<BaseResponse<CreditExpressOrderSaveDtoOut>>(view.getActivity(), true, false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else if ("667".equals(responeThrowable.code)) {
                    view.mailOrderSoldOut(responeThrowable.message);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditExpressOrderSaveDtoOut> baseOut) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(baseOut));
                waitdialog.dismiss();
                view.mailOrderPayment(baseOut.data);
            }
        };
        _subscriptions.add(model.mailPayment(_pd).subscribe(baseSubscriber));
    }

    /**
     * Sends the receipt-confirmation request and passes the BaseDtoOut payload to
     * view.mailOrderRec. Error handling matches cancel and delete.
     */
    @Override
    public void mailRec(CreditOrderExpressConfirmedDtoIn _pd) throws AppException {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(_pd));
        BaseSubscriber baseSubscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true, false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseOut) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(baseOut));
                waitdialog.dismiss();
                view.mailOrderRec(baseOut.data);
            }
        };
        // As in every method here, the subscription is added to _subscriptions only after
        // subscribe has returned, so the request is already in flight when it is recorded.
        _subscriptions.add(model.mailOrderRec(_pd).subscribe(baseSubscriber));
    }
}
