/*
 * Asks whether a red envelope has been fully opened and reports the answer to an
 * IRedEnvelopeIsFinishView. The constructor builds a RedEnvelopeModelImpl from the view's
 * activity, so getActivity must return a usable activity at that point. redEnvelopeIsFinish takes
 * no input. It subscribes a BaseSubscriber, created with a true flag, to the model's
 * _redEnvelopeIsFinish observable and stores the subscription in the inherited _subscriptions.
 * onNext logs and forwards the response data; onError logs and then either clears login state or
 * shows a toast.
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
import com.zalmevik.consumer.mvp.presenter.RedEnvelopeIsFinishPresenter;
import com.zalmevik.consumer.mvp.view.IRedEnvelopeIsFinishView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.RedPacketCheckFinishDtoOut;

public class RedEnvelopeIsFinishPresenterImpl extends BasePresenterImpl implements RedEnvelopeIsFinishPresenter {
    private static final String tag = RedEnvelopeIsFinishPresenterImpl.class.getSimpleName();

    private IRedEnvelopeIsFinishView view;
    private RedEnvelopeModel model;

    public RedEnvelopeIsFinishPresenterImpl(IRedEnvelopeIsFinishView view) {
        this.view = view;
        model = new RedEnvelopeModelImpl(view.getActivity());
    }

    @Override
    public void redEnvelopeIsFinish() throws AppException {
        BaseSubscriber<BaseResponse<RedPacketCheckFinishDtoOut>> subscriber = new BaseSubscriber<BaseResponse<RedPacketCheckFinishDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // waitdialog belongs to BaseSubscriber; it is closed on both the error path and
                // the success path.
                waitdialog.dismiss();
                LogUtil.e(tag, "红包是否拆完 onError：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) {//token异常
                    App.getInstance().cleanLoginInfo();
                    // cleanLoginInfo runs before message 4 is sent, so the handler never sees the
                    // old login.
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    // The toast uses the view's current activity, fetched again at the moment the
                    // error arrives.
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<RedPacketCheckFinishDtoOut> t) {
                LogUtil.e(tag, "红包是否拆完 out：" + new Gson().toJson(t));

                waitdialog.dismiss();
                // Only data is passed on; the rest of the BaseResponse, and whether data is null,
                // are left to the view.
                view.redEnvelopeIsFinish(t.data);
            }
        };
        // The model call builds the observable, and subscribe is what starts the request.
        _subscriptions.add(model._redEnvelopeIsFinish().subscribe(subscriber));
    }

}
