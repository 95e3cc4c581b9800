/*
 * Presents the two share calls of an Active2Model to an IActive2ShareView. active2Share and
 * active2ShareCount each log their input as JSON with Gson, subscribe a BaseSubscriber to the
 * matching model observable and add the subscription to the inherited _subscriptions. Both
 * subscribers handle results the same way: dismiss waitdialog, then either hand response.data to
 * the view or, on error, clear login info when the code is "1102" and toast the message otherwise.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Active2Model;
import com.zalmevik.consumer.mvp.model.impl.Active2ModeImpl;
import com.zalmevik.consumer.mvp.presenter.Active2SharePresenter;
import com.zalmevik.consumer.mvp.view.IActive2ShareView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.Activity2ConsumerShareDtoIn;
import com.talvodor.pmall.dto.Activity2ConsumerShareDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;

public class Active2SharePresenterImpl extends BasePresenterImpl implements Active2SharePresenter{
    /**
     * Simple class name, used as the tag on every log line this presenter writes.
     */
    private static final String tag = Active2SharePresenterImpl.class.getSimpleName();

    private IActive2ShareView view;
    private Active2Model model;

    public Active2SharePresenterImpl(IActive2ShareView iView) {
        this.view = iView;
        // The model is built from the view's activity, so the view must already return one when
        // this presenter is constructed.
        this.model = new Active2ModeImpl(iView.getActivity());
    }

    @Override
    public void active2Share( Activity2ConsumerShareDtoIn consumerShareDtoIn) throws AppException {
        LogUtil.e(tag, "活动2.0分享in："  + new Gson().toJson(consumerShareDtoIn));
        // The subscriber is bound to the view's activity with true as its second argument;
        // waitdialog, dismissed in both callbacks below, is inherited from BaseSubscriber.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<Activity2ConsumerShareDtoOut>>(view.getActivity(),true) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable exception) {
                LogUtil.e(tag, "活动2.0分享onError："  + new Gson().toJson(exception));
                waitdialog.dismiss();
                // The literal is on the left, so a null exception.code compares false and ends in
                // the toast branch instead of throwing.
                if ("1102".equals(exception.code)) {
                    App.getInstance().cleanLoginInfo();
                    // After stored login info is cleared, message 4 is posted to the app's unlogin
                    // handler; this branch shows no toast.
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), exception.message);
                }
            }

            @Override
            public void onNext(BaseResponse<Activity2ConsumerShareDtoOut> response) {
                LogUtil.e(tag,"活动2.0分享out："+new Gson().toJson(response));
                waitdialog.dismiss();
                // Only response.data reaches the view; the rest of the BaseResponse is only
                // written to the log.
                view.active2Share(response.data);
            }
        };
        _subscriptions.add(model._active2Share(consumerShareDtoIn).subscribe(subscriber));
    }

    @Override
    public void active2ShareCount(Activity2ConsumerShareDtoIn in) {
        LogUtil.e(tag, "活动2.0分享计数in："  + new Gson().toJson(in));
        // Same flow as active2Share, but the result type is BaseDtoOut, the view callback is
        // active2ShareCount, and the method declares no AppException.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable exception) {
                LogUtil.e(tag, "活动2.0分享计数onError："  + new Gson().toJson(exception));
                waitdialog.dismiss();
                if ("1102".equals(exception.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), exception.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response) {
                LogUtil.e(tag,"活动2.0分享计数out："+new Gson().toJson(response));
                waitdialog.dismiss();
                view.active2ShareCount(response.data);
            }
        };
        _subscriptions.add(model._active2ShareCount(in).subscribe(subscriber));
    }
}
