/*
 * Loads the image for a video the user has liked. The method logs its request as JSON, builds a
 * one-off subscriber and subscribes it to the observable that the Custom4 model returns for that
 * request. Both callbacks close the subscriber's wait dialog. After that, onNext passes
 * response.data to the view, and onError either clears the login or shows a toast. Each
 * subscription is kept in the inherited _subscriptions collection.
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
import com.zalmevik.consumer.mvp.presenter.Custom4VideoPriseImagePresenter;
import com.zalmevik.consumer.mvp.view.ICustom4VideoPriseImageView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ConsumerVideoActivityBannerDtoIn;
import com.talvodor.pmall.dto.ConsumerVideoActivityBannerDtoOut;

/**
 * 功能：视频点赞获得图片
 */

public class Custom4VideoPriseImagePresenterImpl extends BasePresenterImpl implements Custom4VideoPriseImagePresenter {

    /**
     * The log tag comes from the simple class name, so it stays correct if the class is renamed.
     */
    private static final String tag = Custom4VideoPriseImagePresenterImpl.class.getSimpleName();

    private ICustom4VideoPriseImageView view;
    private Custom4Model model;

    /**
     * view.getActivity() is called here to build the model, so the view must be non-null and able
     * to return its activity before the presenter is constructed.
     */
    public Custom4VideoPriseImagePresenterImpl(ICustom4VideoPriseImageView view) {
        this.view = view;
        this.model = new Custom4ModelImpl(view.getActivity());
    }


    @Override
    public void gerCustom4VideoPriseImage(ConsumerVideoActivityBannerDtoIn in) throws AppException {
        // The whole request is serialised with Gson before the call, so the log shows exactly what
        // was sent.
        LogUtil.e(tag, "功能(入参)：视频点赞获得图片" + new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<ConsumerVideoActivityBannerDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：视频点赞获得图片" + new Gson().toJson(throwable));
                // The literal comes first, so a null code falls to the toast branch instead of
                // throwing. Code 1102 clears the stored login info and sends empty message 4 to
                // the app's unlogin handler. Any other code, for example 500, only toasts
                // throwable.message.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ConsumerVideoActivityBannerDtoOut> response) {
                LogUtil.e(tag, "功能(出参)：视频点赞获得图片" + new Gson().toJson(response));
                waitdialog.dismiss();
                // response.data reaches the view exactly as received, even when it is null.
                view.getVideoPriseImage(response.data);
            }
        };
        // Subscribing starts the request. Adding the subscription to the shared collection keeps
        // it owned by the presenter rather than left untracked.
        _subscriptions.add(model.getVideoPriseImage(in).subscribe(subscriber));
    }
}
