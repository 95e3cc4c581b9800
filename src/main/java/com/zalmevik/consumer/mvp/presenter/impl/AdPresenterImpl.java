/*
 * Loads an advertisement space list for an IAdView and decides where the user goes if the load
 * fails. getAdList logs the request as JSON and builds a BaseSubscriber bound to the view's
 * activity. It subscribes that subscriber to the HomeMain1Model observable and keeps the resulting
 * subscription in the inherited _subscriptions. A successful response hands only its data field to
 * view.Ad_List. Any error whose code is not "1102" opens HomeBasicActivity and finishes the
 * current activity.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.HomeMain1Model;
import com.zalmevik.consumer.mvp.model.impl.HomeMain1ModeImpl;
import com.zalmevik.consumer.mvp.presenter.AdPresenter;
import com.zalmevik.consumer.mvp.view.IAdView;
import com.zalmevik.consumer.tools.LogUtil;
import com.zalmevik.consumer.ui.activity_v1.HomeBasicActivity;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;

public class AdPresenterImpl extends BasePresenterImpl implements AdPresenter {

    private IAdView view;
    private static String tag = AdPresenterImpl.class.getSimpleName();
    private HomeMain1Model mHomeMain1Model;

    public AdPresenterImpl(IAdView view) {
        this.view = view;
        // view.getActivity() is read here, so the view must already return its activity when the
        // presenter is constructed. The model is created once and reused by every getAdList call.
        mHomeMain1Model = new HomeMain1ModeImpl(view.getActivity());
    }


    @Override
    public void getAdList(AdvertisementDtoIn mAdvertisementDtoIn) throws AppException {
        LogUtil.e(tag, new Gson().toJson(mAdvertisementDtoIn));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<AdvertisementSpaceDtoOut>>(view.getActivity()) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, new Gson().toJson(throwable));
                // Code "1102" clears stored login info and posts message 4 to the app's unlogin
                // handler. It does not navigate, unlike the other two branches.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else if ("666".equals(throwable.code)) {
                    LogUtil.e(tag, throwable.message);
                    HomeBasicActivity.actionStart(view.getActivity(), null);
                    view.getActivity().finish();
                } else {
                    // The toast depends on App.showError, but the navigation below runs either
                    // way, so in this branch the current activity is always finished.
                    if (App.showError)
                        UIHelper.ToastMessage(view.getActivity(), throwable.message);
                    HomeBasicActivity.actionStart(view.getActivity(), null);
                    view.getActivity().finish();
                }
            }

            @Override
            public void onNext(BaseResponse<AdvertisementSpaceDtoOut> advertisementSpaceDtoOutBaseResponse) {
                LogUtil.e(tag, new Gson().toJson(advertisementSpaceDtoOutBaseResponse));
                view.Ad_List(advertisementSpaceDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(mHomeMain1Model._getAdList(mAdvertisementDtoIn).subscribe(subscriber));
    }
}
