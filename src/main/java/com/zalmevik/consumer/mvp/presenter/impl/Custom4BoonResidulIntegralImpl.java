/*
 * Reads a CreditViewDtoOut through Custom4Model's getCustom4BoonCreditView and passes it to the
 * view. getCustom4BoonResidulIntegral takes no input and logs none. It subscribes an anonymous
 * BaseSubscriber and keeps the subscription in the inherited _subscriptions. The subscriber
 * dismisses its waitdialog in both callbacks, then forwards the data or handles the error.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom4Model;
import com.zalmevik.consumer.mvp.model.impl.Custom4ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom4BoonResidulIntegralPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4BoonResidulintegralView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditViewDtoOut;

/**
 * Custom4BoonResidulIntegralImpl
 * 积分中心查看剩余积分
 */
public class Custom4BoonResidulIntegralImpl extends BasePresenterImpl implements Custom4BoonResidulIntegralPresenter {
    private static final String tag = Custom4BoonResidulIntegralImpl.class.getSimpleName();

    private ICustom4BoonResidulintegralView view;
    private Custom4Model model;

    public Custom4BoonResidulIntegralImpl(ICustom4BoonResidulintegralView view) {
        this.view = view;
        // The model is made from view.getActivity(), which must be available when this constructor
        // runs.
        model = new Custom4ModelImpl(view.getActivity());
    }

    /**
     * 查看剩余积分
     *
     */
    @Override
    public void getCustom4BoonResidulIntegral() {

        // Unlike the other presenters here, this method declares no AppException; false is passed
        // as the subscriber's second argument.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CreditViewDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                // Since the literal is the receiver, a null code falls to the toast. Only "1102"
                // clears the login info and triggers message 4 on the unlogin handler.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditViewDtoOut> baseResponse) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // Null data is handed to the view as is.
                view.getCustom4BoonResidulintegral(baseResponse.data);
            }
        };
        // The request goes through getCustom4BoonCreditView, not a method named after remaining
        // points.
        _subscriptions.add(model.getCustom4BoonCreditView().subscribe(subscriber));
    }
}
