/*
 * Submits an order by passing a CreditOrderSaveDtoIn to the shared Custom4Model's create-order
 * call. The resulting CreditOrderSaveDtoOut is delivered to the view's
 * getCustom4BoonCreateOrderView. The request and response are logged as JSON. The subscription
 * goes into the inherited _subscriptions, and each outcome dismisses the subscriber's wait dialog.
 * On error, code "1102" clears stored login info and notifies the unlogin handler, and any other
 * code is toasted.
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
import com.zalmevik.consumer.mvp.presenter.Custom4BoonCreateOrderPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4BoonCreateOrderView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditOrderSaveDtoIn;
import com.talvodor.pmall.dto.CreditOrderSaveDtoOut;

public class Custom4BoonCreateOrderPresenterImpl extends BasePresenterImpl implements Custom4BoonCreateOrderPresenter {
    private static final String tag = Custom4BoonCreateOrderPresenterImpl.class.getSimpleName();
    private ICustom4BoonCreateOrderView view;
    private Custom4Model model;

    public Custom4BoonCreateOrderPresenterImpl(ICustom4BoonCreateOrderView view) {
        this.view = view;
        this.model = new Custom4ModelImpl(view.getActivity());
    }
    @Override
    public void getCustom4BoonCreateOrder(CreditOrderSaveDtoIn dtoIn) throws AppException {
        // The full input DTO is serialized with a new Gson instance for the log, before any
        // network call starts.
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(dtoIn));
        BaseSubscriber<BaseResponse<CreditOrderSaveDtoOut>> baseSubscriber = new BaseSubscriber<BaseResponse<CreditOrderSaveDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                // On this code the user sees no toast; the handler message is the only signal
                // raised here.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }
            @Override
            public void onNext(BaseResponse<CreditOrderSaveDtoOut> dtoOutBaseDtoOut) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(dtoOutBaseDtoOut));
                waitdialog.dismiss();
                // Only the data field of the response is forwarded, not its wrapper.
                view.getCustom4BoonCreateOrderView(dtoOutBaseDtoOut.data);
            }
        };
        // The subscription is recorded in the base presenter's _subscriptions.
        _subscriptions.add( model.getCustom4BoonCreateOrder(dtoIn).subscribe(baseSubscriber));

    }
}
