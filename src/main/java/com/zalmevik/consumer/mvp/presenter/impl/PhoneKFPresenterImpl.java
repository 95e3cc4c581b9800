/*
 * Fetches the customer-service phone information for IPhoneKFView. phoneKF subscribes a
 * BaseSubscriber to the model's observable, keeps the subscription in the inherited
 * _subscriptions, and passes response data to view.phoneKF. Errors are logged as JSON; code "1102"
 * clears login info and sends message 4 to the app's unlogin handler, and anything else becomes a
 * toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.PhoneKFModel;
import com.zalmevik.consumer.mvp.model.impl.PhoneKFModelImpl;
import com.zalmevik.consumer.mvp.presenter.PhoneKFPresenter;
import com.zalmevik.consumer.mvp.view.IPhoneKFView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PhonekfDtoOut;

/**
 * 客服电话
 */

public class PhoneKFPresenterImpl extends BasePresenterImpl implements PhoneKFPresenter {
    private IPhoneKFView view;
    private static final String tag = PhoneKFPresenterImpl.class.getSimpleName();
    private PhoneKFModel model;

    public PhoneKFPresenterImpl(IPhoneKFView view) {
        this.view = view;
        model = new PhoneKFModelImpl(view.getActivity());
    }

    @Override
    public void phoneKF() throws AppException {
        // The subscriber gets true as its second argument, and both callbacks dismiss the
        // inherited waitdialog before updating the view or showing a toast, so the dialog closes
        // on either outcome.
        BaseSubscriber<BaseResponse<PhonekfDtoOut>> subscriber = new BaseSubscriber<BaseResponse<PhonekfDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, "客服电话onError：" + new Gson().toJson(e));
                waitdialog.dismiss();
                if ("1102".equals(e.code)) {
                    //登录异常
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PhonekfDtoOut> e) {
                LogUtil.e(tag, "客服电话out：" + new Gson().toJson(e));
                waitdialog.dismiss();
                view.phoneKF(e.data);
            }
        };
        _subscriptions.add(model._phonrKF().subscribe(subscriber));
    }
}
