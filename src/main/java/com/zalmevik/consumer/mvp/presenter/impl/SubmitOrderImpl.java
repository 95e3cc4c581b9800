/*
 * Checks a reservation form and then submits it as an order. The name and phone are checked first,
 * and the first failed check shows a toast and returns without sending anything. Once the checks
 * pass, the DTO goes through SubmitOderModel._getSubmitOrder and the response data is passed to
 * view.submitOrderValue. The subscription is kept in the inherited _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.SubmitOderModel;
import com.zalmevik.consumer.mvp.presenter.SubmitOrderPresenter;
import com.zalmevik.consumer.mvp.view.ISubmitOrderView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.SubmitReservationConfirmationDtoIn;

public class SubmitOrderImpl extends BasePresenterImpl implements SubmitOrderPresenter {

    private static String tag = SubmitOrderImpl.class.getSimpleName();
    ISubmitOrderView view;
    SubmitOderModel model;

    public SubmitOrderImpl(ISubmitOrderView view) {
        // The package name is written out in full because the model implementation has the same
        // simple name, SubmitOrderImpl, as this presenter.
        model = new com.zalmevik.consumer.mvp.model.impl.SubmitOrderImpl(view.getActivity());
        this.view = view;
    }

    String canDoStep = "canDoStep";

    @Override
    public void submitOrder(SubmitReservationConfirmationDtoIn in) throws AppException {
        // The checks run in a fixed order: empty nickName, then empty phone, then a trimmed phone
        // length other than 11. TextUtils.isEmpty treats null and "" the same, so a null phone
        // stops at the second check and never reaches trim(). For example, " 1234567890 " trims to
        // 10 characters and fails the third check.
        if (TextUtils.isEmpty(in.nickName)) {
            UIHelper.ToastMessage(view.getActivity(), "请填写用户名");
        } else if (TextUtils.isEmpty(in.phone)) {
            UIHelper.ToastMessage(view.getActivity(), "请填写手机号");
        } else if (in.phone.trim().length() != 11) {
            UIHelper.ToastMessage(view.getActivity(), "请填写正确手机号");
        } else {
            // The true flag goes with the waitdialog member that both callbacks below dismiss.
            BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(),true) {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable throwable) {
                    LogUtil.e(tag, new Gson().toJson(throwable));
                    waitdialog.dismiss();
                    if ("1102".equals(throwable.code)) {
                        App.getInstance().cleanLoginInfo();
                        App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    } else {
                        // Errors other than "1102" show a toast only while App.showError is set;
                        // otherwise they are only logged.
                        if (App.showError) {
                            UIHelper.ToastMessage(view.getActivity(), throwable.message);
                        }
                    }
                }

                @Override
                public void onNext(BaseResponse<BaseDtoOut> baseResponse) {
                    LogUtil.e(tag, new Gson().toJson(baseResponse));
                    waitdialog.dismiss();
                    view.submitOrderValue(baseResponse.data);
                }
            };
            // Subscribing sends the request, and only input that passed every check above reaches
            // this point.
            _subscriptions.add(model._getSubmitOrder(in).subscribe(subscriber));
        }
    }
}
