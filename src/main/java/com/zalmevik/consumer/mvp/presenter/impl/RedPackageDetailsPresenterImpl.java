/*
 * Fetches the details of who opened a red package, using a DismantleMessageDtoIn, and shows them
 * through an IRedPackageDetailsView. The constructor builds a RedPackageModelImpl from the view's
 * activity. redPackageDetails logs the input and subscribes a BaseSubscriber, created with a true
 * flag, to the model's _redPackageDetails observable. It adds the subscription to the inherited
 * _subscriptions. onNext logs the response, closes waitdialog and forwards the data; onError
 * closes waitdialog, logs, and either clears the login state or shows the error message.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.RedPackageModel;
import com.zalmevik.consumer.mvp.model.impl.RedPackageModelImpl;
import com.zalmevik.consumer.mvp.presenter.RedPackageDetailsPresenter;
import com.zalmevik.consumer.mvp.view.IRedPackageDetailsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.DismantleMessageDtoIn;
import com.talvodor.pmall.dto.DismantleMessageDtoOut;

public class RedPackageDetailsPresenterImpl extends BasePresenterImpl implements RedPackageDetailsPresenter {
    private static final String tag = RedPackageDetailsPresenterImpl.class.getSimpleName();

    private IRedPackageDetailsView view;
    private RedPackageModel model;

    public RedPackageDetailsPresenterImpl(IRedPackageDetailsView view) {
        this.view = view;
        model = new RedPackageModelImpl(view.getActivity());
    }

    @Override
    public void redPackageDetails(DismantleMessageDtoIn dtoIn) throws AppException {
        // The input is serialized with a new Gson on each call, so no Gson instance is shared
        // between requests.
        LogUtil.e(tag, "红包领取详情 in：" + new Gson().toJson(dtoIn));

        BaseSubscriber<BaseResponse<DismantleMessageDtoOut>> subscriber = new BaseSubscriber<BaseResponse<DismantleMessageDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // The dialog is closed before any other handling so it does not stay on screen
                // after a failure.
                waitdialog.dismiss();
                LogUtil.e(tag, "红包领取详情 onError：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) {//token异常
                    App.getInstance().cleanLoginInfo();
                    // Posted after cleanLoginInfo, so the message is handled with the login
                    // already cleared.
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    // Only the message text is shown; the error code itself is not shown to the
                    // user.
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<DismantleMessageDtoOut> t) {
                LogUtil.e(tag, "红包领取详情 out：" + new Gson().toJson(t));

                waitdialog.dismiss();
                // data is passed on as it is, with no null check or status check.
                view.redPackageDetails(t.data);
            }
        };
        // subscribe starts the request, and the subscription is added to _subscriptions rather
        // than dropped.
        _subscriptions.add(model._redPackageDetails(dtoIn).subscribe(subscriber));
    }
}
