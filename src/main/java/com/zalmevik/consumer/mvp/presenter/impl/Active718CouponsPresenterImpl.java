/*
 * Sends one active718Coupons request through an Active718Model and forwards the
 * CreditOrderCouponsDtoOut reply to an IActive718CouponsView. The method logs its input as JSON,
 * subscribes a BaseSubscriber on the view's activity to model._active718Aoupons and adds the
 * subscription to the inherited _subscriptions. On success the subscriber dismisses waitdialog and
 * passes response.data to the view; on error it dismisses the dialog, logs, then clears login info
 * for code "1102" or toasts the message otherwise.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Active718Model;
import com.zalmevik.consumer.mvp.model.impl.Active718ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Active718CouponsPesenter;
import com.zalmevik.consumer.mvp.view.IActive718CouponsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditOrderCouponsDtoIn;
import com.talvodor.pmall.dto.CreditOrderCouponsDtoOut;

/**
 * 718活动礼券
 */

public class Active718CouponsPresenterImpl extends BasePresenterImpl implements Active718CouponsPesenter {

    private static final String tag = Active718CouponsPresenterImpl.class.getSimpleName();

    private IActive718CouponsView view;
    private Active718Model model;

    public Active718CouponsPresenterImpl(IActive718CouponsView iActive718CouponsView) {
        this.view = iActive718CouponsView;
        // Unlike the Active2 presenters, this one builds an Active718ModelImpl from the view's
        // activity.
        this.model = new Active718ModelImpl(iActive718CouponsView.getActivity());
    }

    @Override
    public void active718Coupons(CreditOrderCouponsDtoIn coupouIM) throws AppException {
        LogUtil.e(tag, "718活动礼券 in：" + new Gson().toJson(coupouIM));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CreditOrderCouponsDtoOut>>(view.getActivity(), true) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable exception) {
                // Here the dialog is dismissed before the error is logged, so a failure while
                // serializing the exception to JSON cannot leave it showing.
                waitdialog.dismiss();
                LogUtil.e(tag, "718活动礼券 onError：" + new Gson().toJson(exception));
                // A null code is not equal to the literal and leads to the toast branch.
                if ("1102".equals(exception.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), exception.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditOrderCouponsDtoOut> response) {
                LogUtil.e(tag, "718活动礼券 out：" + new Gson().toJson(response));
                waitdialog.dismiss();
                // response.data is handed to the view as received; the full response is only
                // logged.
                view.active718Coupons(response.data);
            }
        };
        _subscriptions.add(model._active718Aoupons(coupouIM).subscribe(subscriber));
    }
}
