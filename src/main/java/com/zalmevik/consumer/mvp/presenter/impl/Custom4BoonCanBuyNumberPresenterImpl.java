/*
 * Requests an order-quantity result from the shared Custom4Model for a CreditOrderQuantityDtoIn
 * and hands the response's data to the view's custom4CanBuyNumber. The call is logged, subscribed
 * with a BaseSubscriber tied to the view's activity, and its subscription kept in the inherited
 * _subscriptions. Both outcomes dismiss the wait dialog. On error, code "1102" clears login state
 * and signals the unlogin handler, and any other code is shown as a toast.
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
import com.zalmevik.consumer.mvp.presenter.Custom4BoonCanBuyNumberPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4BoonCanBuyNumberView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditOrderQuantityDtoIn;
import com.talvodor.pmall.dto.CreditOrderQuantityDtoOut;

public class Custom4BoonCanBuyNumberPresenterImpl extends BasePresenterImpl implements Custom4BoonCanBuyNumberPresenter {
    private static final String tag = Custom4BoonCanBuyNumberPresenterImpl.class.getSimpleName();
    private ICustom4BoonCanBuyNumberView view;
    private Custom4Model model;

    public Custom4BoonCanBuyNumberPresenterImpl(ICustom4BoonCanBuyNumberView view) {
        this.view = view;
        // The model is created per presenter from the view's activity, so getActivity must return
        // a usable activity at construction time.
        this.model = new Custom4ModelImpl(view.getActivity());
    }
    @Override
    public void getCustom4BoonCanBuyNumber(CreditOrderQuantityDtoIn  dtoIn) throws AppException {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(dtoIn));
        BaseSubscriber<BaseResponse<CreditOrderQuantityDtoOut>> baseSubscriber = new BaseSubscriber<BaseResponse<CreditOrderQuantityDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }
            @Override
            public void onNext(BaseResponse<CreditOrderQuantityDtoOut> dtoOutBaseDtoOut) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(dtoOutBaseDtoOut));
                // The dialog is closed after the response is logged and before the view is
                // updated.
                waitdialog.dismiss();
                view.custom4CanBuyNumber(dtoOutBaseDtoOut.data);
            }
        };
        // The subscription is kept in _subscriptions from BasePresenterImpl.
        _subscriptions.add(model.getCustom4BoonCanBuyNumber(dtoIn).subscribe(baseSubscriber));

    }
}
