/*
 * Loads the reason a reservation was cancelled. lookCannelSeason logs the input, subscribes a
 * BaseSubscriber to the model's _lookCannelSeason request, and passes the response data to the
 * view. The view's progress indicator is turned off in both outcomes, and the subscription is kept
 * in the inherited _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.LookCannelSeasonModel;
import com.zalmevik.consumer.mvp.presenter.LookCannelSeasonPresenter;
import com.zalmevik.consumer.mvp.view.ILookCannelSeasonView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ReservationConsumerViewCancelReasonDtoIn;
import com.talvodor.pmall.dto.ReservationConsumerViewCancelReasonDtoOut;

/**
 * @function ${查看预约取消原因}
 */

public class LookCannelSeasonImpl extends BasePresenterImpl implements LookCannelSeasonPresenter {

    private static String tag = LookCannelSeasonImpl.class.getSimpleName();
    private ILookCannelSeasonView view;
    /**
     * This field is typed by the model interface because its implementation has the same simple
     * name as this presenter.
     */
    private LookCannelSeasonModel model;


    public LookCannelSeasonImpl(ILookCannelSeasonView view) {
        this.view = view;
        // The fully qualified name is required because the simple name LookCannelSeasonImpl inside
        // this file refers to this presenter class, not to the model implementation of the same
        // name.
        model = new com.zalmevik.consumer.mvp.model.impl.LookCannelSeasonImpl(view.getActivity());
    }

    @Override
    public void lookCannelSeason(ReservationConsumerViewCancelReasonDtoIn value) throws AppException {

        LogUtil.e(tag, "查看预约取消原因in：" + new Gson().toJson(value));

        // The subscriber is built on the view's activity with the extra true flag, the same way as
        // the other request presenters.
        BaseSubscriber baseSubscriber = new BaseSubscriber<BaseResponse<ReservationConsumerViewCancelReasonDtoOut>>(view.getActivity(), true) {
            // Errors close the wait dialog and turn progress off. "1102" clears the login; any
            // other error shows the server's message.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, "查看预约取消原因onError：" + new Gson().toJson(e));
                waitdialog.dismiss();
                view.showProgress(false);
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ReservationConsumerViewCancelReasonDtoOut> loginResponse) {
                LogUtil.e(tag, "查看预约取消原因out：" + new Gson().toJson(loginResponse));
                view.showProgress(false);
                // The response data object is handed to getValue as is, without any check of its
                // content.
                view.getValue(loginResponse.data);
            }
        };
        _subscriptions.add(model._lookCannelSeason(value).subscribe(baseSubscriber));
    }
}
