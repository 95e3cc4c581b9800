/*
 * Loads the detail record for a video activity's likes from Custom4Model and passes it to the
 * details view. Each getVideoPriseDetails call logs the input DTO as JSON, subscribes a
 * BaseSubscriber to the model observable, and stores the subscription in the inherited
 * _subscriptions. On error, code 1102 resets login and signals the unlogin handler, and other
 * codes become toasts. The subscriber's waitdialog is dismissed in both callbacks.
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
import com.zalmevik.consumer.mvp.presenter.VideoPriseDetailsPresenter;
import com.zalmevik.consumer.mvp.view.IVideoPriseDetailsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ConsumerVideoActivityViewDtoIn;
import com.talvodor.pmall.dto.ConsumerVideoActivityViewDtoOut;

/*
 * Name:视频点赞详情
 */
public class VideoPriseDetailsPresenterImp extends BasePresenterImpl implements VideoPriseDetailsPresenter {
    private static final String tag = VideoPriseDetailsPresenterImp.class.getSimpleName();
    private IVideoPriseDetailsView view;
    private Custom4Model model;

    public VideoPriseDetailsPresenterImp(IVideoPriseDetailsView view) {
        this.view = view;
        // Model creation reads the activity from the view, so a null view fails here with a
        // NullPointerException.
        model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getVideoPriseDetails(ConsumerVideoActivityViewDtoIn in) throws AppException {
        LogUtil.e(tag, "功能(入参)：视频点赞详情" + new Gson().toJson(in));
        // One subscriber per request, and the activity it receives is read from the view at call
        // time.
        BaseSubscriber<BaseResponse<ConsumerVideoActivityViewDtoOut>> accountDtoBasePageDtoOutBaseResponseSubscriber = new BaseSubscriber<BaseResponse<ConsumerVideoActivityViewDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Dismissal comes before the 1102 check, so both error outcomes close the dialog.
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：视频点赞详情" + new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ConsumerVideoActivityViewDtoOut> consumerVideoActivityViewDtoOutBaseResponse) {
                // Here the response is logged before the dialog closes, while onError dismisses
                // first and logs afterwards.
                LogUtil.e(tag, "功能(出参)：视频点赞详情" + new Gson().toJson(consumerVideoActivityViewDtoOutBaseResponse));
                waitdialog.dismiss();
                // Only response.data is passed on, and a null data value reaches the view
                // unchanged.
                view.getVideoPriseDetails(consumerVideoActivityViewDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(model.getVideoPriseDetails(in).subscribe(accountDtoBasePageDtoOutBaseResponseSubscriber));
    }
}
