/*
 * Sends a consult-count record and reports the server's reply to an ICustom3ConsultCountView. The
 * constructor builds a Custom3ModelImpl from the view's activity. custom3ConsultCount logs the
 * ConsultAddDtoIn and subscribes a BaseSubscriber to model.custom3_consultcount. On success, the
 * BaseDtoOut data goes to the view's cutom3ConsultCount. On failure the error is logged, and only
 * code 1102 clears login state. Other errors show no toast. waitdialog is dismissed in both
 * callbacks.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.model.Custom3Model;
import com.zalmevik.consumer.mvp.model.impl.Custom3ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom3ConsultCountPresenter;
import com.zalmevik.consumer.mvp.view.ICustom3ConsultCountView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ConsultAddDtoIn;

/***
 * @PAGEABLE： 咨询计数实现接口
 */

public class Custom3ConsultCountPresenterImpl extends BasePresenterImpl implements Custom3ConsultCountPresenter{
    private static String tag = Custom3ConsultCountPresenterImpl.class.getSimpleName();
    private Custom3Model model;
    private ICustom3ConsultCountView view;

    /**
     * The model is created from the view's activity, so the view must have one when this runs.
     */
    public Custom3ConsultCountPresenterImpl(ICustom3ConsultCountView view)
    {
        this.view = view;
        model = new Custom3ModelImpl(view.getActivity());
    }

    @Override
    public void custom3ConsultCount(ConsultAddDtoIn in) throws AppException {
        LogUtil.e(tag, "咨询计数in：" + new Gson().toJson(in));
        // The subscriber is built with the activity and true; its waitdialog is closed before any
        // view update.
        BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "咨询计数onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                // Code "1102" clears login info and sends message 4 to the unlogin handler. Other
                // error codes are only logged, and the user sees nothing.
                if ("1102".equals(throwable.code))
                {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }
            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseResponse) {
                LogUtil.e(tag, "咨询计数out：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                view.cutom3ConsultCount(baseResponse.data);
            }
        };
        // The subscription joins the base presenter's _subscriptions.
        _subscriptions.add(model.custom3_consultcount(in).subscribe(subscriber));
    }
}
