/*
 * Sends a CreditOrderUpPaymentDtoIn through Custom5_7MallModel and hands the resulting
 * CreditOrderUpSaveDtoOut to IShopMallDaiZhiFuPay. The one request method logs its input,
 * subscribes an anonymous BaseSubscriber to the model observable and stores the subscription in
 * the inherited _subscriptions. A failure ends the screen, unlike in the other presenters shown.
 * After the 1102 or toast handling, it posts a notice on RxBus and finishes the view's activity.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom5_7MallModel;
import com.zalmevik.consumer.mvp.model.impl.Custom5_7MallModelImpl;
import com.zalmevik.consumer.mvp.presenter.ShopMallDaiZhiFuPayPresenter;
import com.zalmevik.consumer.mvp.view.IShopMallDaiZhiFuPay;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditOrderUpPaymentDtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSaveDtoOut;

/**
 * 5.7商城待支付支付界面代表类
 */
public class ShopMallDaiZhiFuPayPresenterImpl extends BasePresenterImpl implements ShopMallDaiZhiFuPayPresenter {
    private static final String tag = ShopMallDaiZhiFuPayPresenterImpl.class.getSimpleName();
    private IShopMallDaiZhiFuPay view;
    private Custom5_7MallModel model;

    public ShopMallDaiZhiFuPayPresenterImpl(IShopMallDaiZhiFuPay view) {
        this.view = view;
        // The model is created from the view's activity in the constructor, so that activity must
        // be available before any request is made.
        model = new Custom5_7MallModelImpl(view.getActivity());
    }


    @Override
    public void getShopMallDaiZhiFuPay(CreditOrderUpPaymentDtoIn in) throws AppException {
        LogUtil.e(tag, "功能(入参)：" + "待支付支付" + new Gson().toJson(in));
        // false is passed to BaseSubscriber, matching ShopMallDaiZhiFuPresenterImpl, which uses
        // the same model.
        BaseSubscriber<BaseResponse<CreditOrderUpSaveDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CreditOrderUpSaveDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + "待支付支付" + new Gson().toJson(throwable));
                // With the literal first, a null code takes the toast branch. Code 1102 clears
                // login and sends message 4 to the unlogin handler.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
                // 发送通知并关闭当前界面
                Notice notice = new Notice();
                // Only the type field of the Notice is set, so receivers can tell it apart only by
                // ConstanceValue.MSG_MAIL_ORDER_REFRESH.
                notice.type = ConstanceValue.MSG_MAIL_ORDER_REFRESH;
                // The notice is posted before finish(), so RxBus listeners receive it while this
                // activity is still open.
                RxBus.getDefault().sendRx(notice);
                // finish() runs for every error, including code 1102, so the user never stays on
                // this screen after a failed request.
                view.getActivity().finish();
            }

            @Override
            public void onNext(BaseResponse<CreditOrderUpSaveDtoOut> hflListHttpResult) {
                LogUtil.e(tag, "功能(出参)：" + "待支付支付" + new Gson().toJson(hflListHttpResult));
                waitdialog.dismiss();
                // The view callback is spelled getSHopMallDaiZhiFuPay, with a capital H. It
                // receives the whole data object of the response.
                view.getSHopMallDaiZhiFuPay(hflListHttpResult.data);


            }

        };
        // Subscribing starts the payment request, and the subscription is kept in the inherited
        // _subscriptions.
        _subscriptions.add(
                model.getShopMallDaiZhiFuPay(in)
                        .subscribe(subscriber)
        );
    }


}
