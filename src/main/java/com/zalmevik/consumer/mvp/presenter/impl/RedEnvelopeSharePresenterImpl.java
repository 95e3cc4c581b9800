/*
 * Shares a red envelope using a ShareRedPacketDtoIn and passes the server's reply to an
 * IRedEnvelopeShareView. The constructor creates a RedEnvelopeModelImpl from the view's activity.
 * redEnvelopeShare subscribes a BaseSubscriber, created with a true flag, to the model's
 * _redEnvelopeShare observable and records the subscription in the inherited _subscriptions. Both
 * callbacks close waitdialog. On success the response data goes to the view; on failure code 1102
 * clears the login state and any other code shows a toast.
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
import com.zalmevik.consumer.mvp.presenter.RedEnvelopeSharePresenter;
import com.zalmevik.consumer.mvp.view.IRedEnvelopeShareView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ShareRedPacketDtoIn;
import com.talvodor.pmall.dto.ShareRedPacketDtoOut;

public class RedEnvelopeSharePresenterImpl extends BasePresenterImpl implements RedEnvelopeSharePresenter {
    private static final String tag = RedEnvelopeSharePresenterImpl.class.getSimpleName();

    private IRedEnvelopeShareView view;
    private RedEnvelopeModel model;

    public RedEnvelopeSharePresenterImpl(IRedEnvelopeShareView view) {
        this.view = view;
        model = new RedEnvelopeModelImpl(view.getActivity());
    }

    @Override
    public void redEnvelopeShare(ShareRedPacketDtoIn dtoIn) throws AppException {
        // Unlike the claim request, the input is not logged here; only the response or the error
        // is.
        BaseSubscriber<BaseResponse<ShareRedPacketDtoOut>> subscriber = new BaseSubscriber<BaseResponse<ShareRedPacketDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Dismissing first means the dialog closes even when the error branch below
                // throws.
                waitdialog.dismiss();
                LogUtil.e(tag, "红包分享 onError：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) {//token异常
                    App.getInstance().cleanLoginInfo();
                    // Message 4 goes to the app's unlogged handler only after the login info has
                    // been removed.
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ShareRedPacketDtoOut> t) {
                LogUtil.e(tag, "红包分享 out：" + new Gson().toJson(t));

                waitdialog.dismiss();
                // The view gets t.data exactly as parsed, which can be null.
                view.redEnvelopeShare(t.data);
            }
        };
        // dtoIn is passed straight to the model; no checks are made here.
        _subscriptions.add(model._redEnvelopeShare(dtoIn).subscribe(subscriber));
    }

}
