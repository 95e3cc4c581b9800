/*
 * Fetches the page layout for the home screen from the shared Custom4Model, which takes no input,
 * and passes the CreditPageLayoutDtoOut in the response's data to the view's
 * getCustom4BoonHomePageView. Its subscription joins the inherited _subscriptions. Both outcomes
 * dismiss the wait dialog. On error, code "1102" clears login state and notifies the unlogin
 * handler, while any other code is shown as a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom4Model;
import com.zalmevik.consumer.mvp.model.impl.Custom4ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom4BoonHomePagePresenter;
import com.zalmevik.consumer.mvp.view.ICustom4BoonHomePageView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditPageLayoutDtoOut;

public class Custom4BoonHomePagePresenterImpl extends BasePresenterImpl implements Custom4BoonHomePagePresenter {
    private static final String tag = Custom4BoonHomePagePresenterImpl.class.getSimpleName();
    private ICustom4BoonHomePageView view;
    private Custom4Model model;

    public Custom4BoonHomePagePresenterImpl(ICustom4BoonHomePageView view) {
        this.view = view;
        this.model = new Custom4ModelImpl(view.getActivity());
    }
    @Override
    public void getCustom4BoonHomePage() {
        BaseSubscriber<BaseResponse<CreditPageLayoutDtoOut>> baseSubscriber = new BaseSubscriber<BaseResponse<CreditPageLayoutDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // The dialog is closed before the error is logged or handled, so it closes even if
                // the later steps throw.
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
            public void onNext(BaseResponse<CreditPageLayoutDtoOut> dtoOutBaseDtoOut) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(dtoOutBaseDtoOut));
                waitdialog.dismiss();
                view.getCustom4BoonHomePageView(dtoOutBaseDtoOut.data);
            }
        };
        // The call to getCustom4BoonHomePage builds the observable, and subscribing starts it; the
        // returned subscription is kept by the base class.
        _subscriptions.add(model.getCustom4BoonHomePage().subscribe(baseSubscriber));
    }
}
