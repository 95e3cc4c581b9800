/*
 * Requests a credit task result from the Custom4 model and shows it in the SMS view. It takes no
 * input, so nothing is logged before the call. The method subscribes a single subscriber to
 * model.getCustom4ZiDingYi(). On success the subscriber closes its wait dialog and passes
 * response.data to the view. On failure it closes the dialog and handles the error by code.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom4Model;
import com.zalmevik.consumer.mvp.model.impl.Custom4ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom4ZiDingYiSmsPresenter;
import com.zalmevik.consumer.mvp.view.IGetCustom4ZiDiYiSmsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditNewTaskDtoOut;

public class Custom4ZiDingYiSmsPresenterImpl extends BasePresenterImpl implements Custom4ZiDingYiSmsPresenter {
    private static final String tag = Custom4ZiDingYiSmsPresenterImpl.class.getSimpleName();

    private IGetCustom4ZiDiYiSmsView view;
    private Custom4Model model;

    /**
     * The model is created from the view's activity at construction time, so a null view fails
     * here rather than on the first request.
     */
    public Custom4ZiDingYiSmsPresenterImpl(IGetCustom4ZiDiYiSmsView view) {
        this.view = view;
        this.model = new Custom4ModelImpl(view.getActivity());
    }


    @Override
    public void getCustom4ZiDingYiSms() throws AppException {
        // The subscriber is bound to the view's activity. The false flag is passed unchanged to
        // BaseSubscriber.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CreditNewTaskDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                // "1102".equals keeps a null code safe: it compares false and goes to the toast.
                // Only 1102 clears the login info and posts message 4 to the unlogin handler.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditNewTaskDtoOut> response) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(response));
                waitdialog.dismiss();
                // The response is logged before the dialog closes, so a failure while serialising
                // would leave the dialog showing.
                view.getCustom4ZiDingYiSms(response.data);
            }
        };

        // The subscription is held in _subscriptions alongside any earlier ones, so each call adds
        // another entry.
        _subscriptions.add(model.getCustom4ZiDingYi().subscribe(subscriber));
    }
}
