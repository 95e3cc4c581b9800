/*
 * Sends a like for a video activity and reports the server's answer to a like view. The
 * constructor creates a Custom4ModelImpl from the view's activity. getVideGoPrise logs the request
 * as JSON, subscribes a BaseSubscriber to model.getVideoGoPrise(in), and adds the subscription to
 * the inherited _subscriptions. Both callbacks dismiss the subscriber's waitdialog before acting,
 * so the dialog closes on success and on failure alike.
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
import com.zalmevik.consumer.mvp.presenter.VideoGoPrisePresenter;
import com.zalmevik.consumer.mvp.view.IVideoGoPriseView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ConsumerVideoActivityPraiseDtoIn;

public class VideoGoPrisePresenterImpl extends BasePresenterImpl implements VideoGoPrisePresenter {
    private static final String tag = VideoGoPrisePresenterImpl.class.getSimpleName();
    private IVideoGoPriseView view;
    private Custom4Model model;

    public VideoGoPrisePresenterImpl(IVideoGoPriseView view) {
        this.view = view;
        model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getVideGoPrise(ConsumerVideoActivityPraiseDtoIn in) throws AppException {
        LogUtil.e(tag, "功能(入参)：视频点赞" + new Gson().toJson(in));
        // The extra false argument is passed to the BaseSubscriber constructor, and waitdialog
        // below is a member of that base class, not of this presenter.
        BaseSubscriber<BaseResponse<BaseDtoOut>> accountDtoBasePageDtoOutBaseResponseSubscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Dismissed before the branch, so the dialog closes whether the error goes to the
                // login handler or to a toast.
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：视频点赞" + new Gson().toJson(throwable));
                // Code 1102 clears stored login info and posts message 4 to the app's unlogin
                // handler, and any other code shows the message as a toast; the two outcomes never
                // both happen.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> consumerVideoActivityPraiseDtoOutBaseResponse) {
                LogUtil.e(tag, "功能(出参)：视频点赞" + new Gson().toJson(consumerVideoActivityPraiseDtoOutBaseResponse));
                waitdialog.dismiss();
                // The view receives only the data field of the response, not its status fields.
                view.getVideoGoPriseView(consumerVideoActivityPraiseDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(model.getVideoGoPrise(in).subscribe(accountDtoBasePageDtoOutBaseResponseSubscriber));
    }
}
