/*
 * Fetches one order-field parameter object from the model and hands it to the view. The
 * constructor builds a Custom4ModelImpl from the view's activity, so the view must already return
 * its activity when the presenter is created. custom4OrderField subscribes an anonymous
 * BaseSubscriber to the model's observable. On success the response data goes to
 * getCustom4OrderFieldView. On an error with code "1102", the stored login info is cleared and
 * message 4 is posted to the unlogin handler. Any other error is shown as a toast of its message.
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
import com.zalmevik.consumer.mvp.presenter.Custom4OrderFieldPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4OrderFieldView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditOrderUnifiedParameterDtoOut;

public class Csutom4OrderFiedlPresenterImpl extends BasePresenterImpl implements Custom4OrderFieldPresenter {
    private static final String tag = Csutom4OrderFiedlPresenterImpl.class.getSimpleName();
    private ICustom4OrderFieldView view;
    private Custom4Model model;

    public Csutom4OrderFiedlPresenterImpl(ICustom4OrderFieldView view) {
        this.view = view;
        model = new Custom4ModelImpl(view.getActivity());
    }


    @Override
    public void custom4OrderField() throws AppException {
        // Both callbacks dismiss the subscriber's waitdialog before they report, so the dialog
        // closes whether the request succeeds or fails.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CreditOrderUnifiedParameterDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {//过期处理
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }

            }

            @Override
            public void onNext(BaseResponse<CreditOrderUnifiedParameterDtoOut> response) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(response));
                waitdialog.dismiss();
                view.getCustom4OrderFieldView(response.data);
            }
        };
        // The subscription is added to the inherited _subscriptions, so the base presenter holds
        // on to it after this method returns.
        _subscriptions.add(model.getCustom4OrderField().subscribe(subscriber));
    }
}
