/*
 * Queries payment details with a CreditExpressOrderPaymentQueryDtoIn through Custom5_7MallModel
 * and hands the CreditExpressOrderPaymentQueryDtoOut to IShopMallDaiZhiFuView. The single method
 * logs the JSON input, subscribes an anonymous BaseSubscriber tied to the view's activity, and
 * keeps the subscription in the inherited _subscriptions. Unlike ShopMallDaiZhiFuPayPresenterImpl,
 * which uses the same model, a failure here only toasts or clears login and leaves the screen
 * open.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom5_7MallModel;
import com.zalmevik.consumer.mvp.model.impl.Custom5_7MallModelImpl;
import com.zalmevik.consumer.mvp.presenter.ShopMallDaiZhiFuPresenter;
import com.zalmevik.consumer.mvp.view.IShopMallDaiZhiFuView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditExpressOrderPaymentQueryDtoIn;
import com.talvodor.pmall.dto.CreditExpressOrderPaymentQueryDtoOut;

/**
 * 5.7网点待支付界面代表类
 */
public class ShopMallDaiZhiFuPresenterImpl extends BasePresenterImpl implements ShopMallDaiZhiFuPresenter {
    private static final String tag = ShopMallDaiZhiFuPresenterImpl.class.getSimpleName();
    private IShopMallDaiZhiFuView view;
    private Custom5_7MallModel model;

    public ShopMallDaiZhiFuPresenterImpl(IShopMallDaiZhiFuView view) {
        this.view = view;
        // The model is built from the view's activity when the presenter is created, so the view
        // must return a usable activity at that moment.
        model = new Custom5_7MallModelImpl(view.getActivity());
    }


    @Override
    public void getShopMallDaiZhiFu(CreditExpressOrderPaymentQueryDtoIn in) throws AppException {
        LogUtil.e(tag, "功能(入参)：" + "待支付确认订单" + new Gson().toJson(in));
        // false is passed to BaseSubscriber here, the same as in the pay presenter.
        BaseSubscriber<BaseResponse<CreditExpressOrderPaymentQueryDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CreditExpressOrderPaymentQueryDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + "待支付确认订单" + new Gson().toJson(throwable));
                // A null code skips this branch safely because equals is called on the literal.
                // Code 1102 clears login and sends message 4, and nothing is finished or posted to
                // RxBus.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditExpressOrderPaymentQueryDtoOut> hflListHttpResult) {
                LogUtil.e(tag, "功能(出参)：" + "待支付确认订单" + new Gson().toJson(hflListHttpResult));
                waitdialog.dismiss();
                // The whole query result in data is forwarded unchanged to the view's
                // getShopMallDaiZhiFu.
                view.getShopMallDaiZhiFu(hflListHttpResult.data);


            }

        };
        // Subscribing starts the query, and the subscription is kept with the presenter's others
        // in _subscriptions.
        _subscriptions.add(
                model.getShopMallDaiZhiFu(in)
                        .subscribe(subscriber)
        );
    }


}
