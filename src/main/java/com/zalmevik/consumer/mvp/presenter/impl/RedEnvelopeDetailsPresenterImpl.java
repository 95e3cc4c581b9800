/*
 * Fetches red envelope details with no input and passes them to an IRedEnvelopeDetailsView. The
 * constructor creates a RedEnvelopeModelImpl from the view's activity. redEnvelopeDetails
 * subscribes a BaseSubscriber, created with a true flag, to the model's _redEnvelopeDetails
 * observable and keeps the subscription in the inherited _subscriptions. Both callbacks close the
 * inherited waitdialog; onNext logs the response and forwards its data, while onError logs the
 * error and either clears the login state or shows the message as a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.RedEnvelopeModel;
import com.zalmevik.consumer.mvp.model.impl.RedEnvelopeModelImpl;
import com.zalmevik.consumer.mvp.presenter.RedEnvelopeDetailsPresenter;
import com.zalmevik.consumer.mvp.view.IRedEnvelopeDetailsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.RedMessageDtoOut;

public class RedEnvelopeDetailsPresenterImpl extends BasePresenterImpl implements RedEnvelopeDetailsPresenter {
    private static final String tag = RedEnvelopeDetailsPresenterImpl.class.getSimpleName();

    private IRedEnvelopeDetailsView view;
    private RedEnvelopeModel model;

    public RedEnvelopeDetailsPresenterImpl(IRedEnvelopeDetailsView view) {
        this.view = view;
        model = new RedEnvelopeModelImpl(view.getActivity());
    }

    @Override
    public void redEnvelopeDetails() throws AppException {
        BaseSubscriber<BaseResponse<RedMessageDtoOut>> subscriber = new BaseSubscriber<BaseResponse<RedMessageDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // The dialog is dismissed before the error is handled, so a failed request never
                // leaves it open.
                waitdialog.dismiss();
                LogUtil.e(tag, "红包详情 onError：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) {//token异常
                    App.getInstance().cleanLoginInfo();
                    // Runs only after the login info has been cleared in the line above.
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<RedMessageDtoOut> t) {
                LogUtil.e(tag, "红包详情 out：" + new Gson().toJson(t));

                waitdialog.dismiss();
                // The data field is forwarded without a null check, so the view must handle a null
                // result.
                view.redEnvelopeDetails(t.data);
            }
        };
        // The request begins only when subscribe is called; calling this method twice starts two
        // requests and adds two subscriptions.
        _subscriptions.add(model._redEnvelopeDetails().subscribe(subscriber));
    }

}
