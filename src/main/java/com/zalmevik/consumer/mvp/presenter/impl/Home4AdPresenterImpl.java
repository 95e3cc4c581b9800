/*
 * Fetches two advertisement slots through a HomeMain3Model and passes each result to the view.
 * Each request method logs its input as JSON and builds a BaseSubscriber tied to the view's
 * activity. It then subscribes that subscriber to the model's observable and adds the subscription
 * to the inherited _subscriptions. On success the subscriber's waitdialog is dismissed and the
 * response data goes to the matching view callback. On error the dialog is dismissed, and then
 * either the login info is cleared and the unlogged handler is messaged, or the error message is
 * shown as a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.HomeMain3Model;
import com.zalmevik.consumer.mvp.model.impl.HomeMain3ModeImpl;
import com.zalmevik.consumer.mvp.presenter.Home4AdPresenter;
import com.zalmevik.consumer.mvp.view.IHome4AdView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;

public class Home4AdPresenterImpl extends BasePresenterImpl implements Home4AdPresenter {
    private static final String tag = Home4AdPresenterImpl.class.getSimpleName();
    private IHome4AdView view;
    private HomeMain3Model model;

    public Home4AdPresenterImpl(IHome4AdView view) {
        this.view = view;
        // The model is built from view.getActivity(), so the view must already return its activity
        // when this constructor runs.
        this.model = new HomeMain3ModeImpl(view.getActivity());
    }

    @Override
    public void onceAd(AdvertisementDtoIn in) throws AppException {
        LogUtil.e(tag, "我的-第一个广告位 in："+ new Gson().toJson(in));
        BaseSubscriber o = new BaseSubscriber<BaseResponse<AdvertisementSpaceDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "我的-第一个广告位 onError："+ new Gson().toJson(throwable));
                // The dialog is dismissed before the branch, so it closes on both error paths.
                waitdialog.dismiss();
                // The literal comes first, so a null code gives false and falls through to the
                // toast instead of throwing.
                if("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    // This sends empty message 4 to the application's unlogged handler after the
                    // stored login info has been cleared.
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<AdvertisementSpaceDtoOut> response) {
                LogUtil.e(tag, "我的-第一个广告位 out："+ new Gson().toJson(response));
                waitdialog.dismiss();
                // response.data is handed to the view as it is, with no null check in this
                // callback.
                view.onceAd(response.data);
            }
        };
        // The subscription is kept in the inherited _subscriptions collection rather than
        // discarded.
        _subscriptions.add(model._onceAd(in).subscribe(o));
    }

    @Override
    public void twiceAd(AdvertisementDtoIn in) throws AppException {
        LogUtil.e(tag, "我的-第二个广告位 in："+ new Gson().toJson(in));
        BaseSubscriber o = new BaseSubscriber<BaseResponse<AdvertisementSpaceDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "我的-第二个广告位 onError："+ new Gson().toJson(throwable));
                waitdialog.dismiss();
                if("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<AdvertisementSpaceDtoOut> response) {
                LogUtil.e(tag, "我的-第二个广告位 out："+ new Gson().toJson(response));
                waitdialog.dismiss();
                view.twiceAd(response.data);
            }
        };
        _subscriptions.add(model._twiceAd(in).subscribe(o));
    }
}
