/*
 * Validates whether an order may be placed by sending a CreditOrderValidateDtoIn through the
 * shared Custom4Model. The BaseDtoOut found in the response's data goes to the view's
 * custom4BoonCanBuy. The flow is log input, subscribe, then on success log, dismiss the wait
 * dialog and forward. An error dismisses the dialog first; code "1102" clears login info and sends
 * message 4 to the unlogin handler, while other codes become a toast.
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
import com.zalmevik.consumer.mvp.presenter.Custom4BoonCanBuyPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4BoonCanBuyView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditOrderValidateDtoIn;

public class Custom4BoonCanBuyPresenterImpl extends BasePresenterImpl implements Custom4BoonCanBuyPresenter {
    private static final String tag = Custom4BoonCanBuyPresenterImpl.class.getSimpleName();
    private ICustom4BoonCanBuyView view;
    private Custom4Model model;

    public Custom4BoonCanBuyPresenterImpl(ICustom4BoonCanBuyView view) {
        this.view = view;
        this.model = new Custom4ModelImpl(view.getActivity());
    }
    @Override
    public void getCustom4BoonCanbuy(CreditOrderValidateDtoIn dtoIn) throws AppException {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(dtoIn));
        // The subscriber is built on the view's activity, and its waitdialog is closed in both
        // callbacks.
        BaseSubscriber<BaseResponse<BaseDtoOut>> baseSubscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                // Only this exact string code takes the logout path. A null code falls to the
                // toast branch, because the comparison is called on the literal.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }
            @Override
            public void onNext(BaseResponse<BaseDtoOut> dtoOutBaseDtoOut) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(dtoOutBaseDtoOut));
                waitdialog.dismiss();
                // The payload here is the generic BaseDtoOut, so the view receives no type more
                // specific than that.
                view.custom4BoonCanBuy(dtoOutBaseDtoOut.data);
            }
        };
        _subscriptions.add(model.getCustom4BoonCanBuy(dtoIn).subscribe(baseSubscriber));

    }
}
