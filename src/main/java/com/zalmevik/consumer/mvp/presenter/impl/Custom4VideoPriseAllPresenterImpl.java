/*
 * Fetches a page of consumer video activities through the Custom4 model and shows it in the
 * ICustom4VIdeoPriseAllView. The constructor builds a Custom4ModelImpl from the view's activity.
 * getCustom4VideoPriseAll logs the page request, subscribes a BaseSubscriber to
 * model.getVideoPriseAll and stores the subscription in the inherited _subscriptions. Success
 * passes the PageDtoOut page to the view; failure closes the wait dialog and either resets login
 * state or shows the message as a toast.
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
import com.zalmevik.consumer.mvp.presenter.Custom4VideoPriseAllCityPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4VIdeoPriseAllView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ConsumerVideoActivityPageDtoIn;
import com.talvodor.pmall.dto.ConsumerVideoActivityPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public class Custom4VideoPriseAllPresenterImpl extends BasePresenterImpl implements Custom4VideoPriseAllCityPresenter {
    private static final String tag = Custom4VideoPriseAllPresenterImpl.class.getSimpleName();

    private ICustom4VIdeoPriseAllView view;
    private Custom4Model model;

    public Custom4VideoPriseAllPresenterImpl(ICustom4VIdeoPriseAllView iVIdeoPriseAllView){
        this.view = iVIdeoPriseAllView;
        // view.getActivity() is called during construction, so the view must be non-null and able
        // to return its activity at this point.
        model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getCustom4VideoPriseAll(ConsumerVideoActivityPageDtoIn dto) throws AppException {
        LogUtil.e(tag, "功能(入参)：获得全国和附近的门店列表"+new Gson().toJson(dto));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<ConsumerVideoActivityPageDtoOut>>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：获得全国和附近的门店列表" + new Gson().toJson(responeThrowable));
                // Code 1102 clears login info and sends empty message 4. Every other code, null
                // included, becomes a toast.
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<ConsumerVideoActivityPageDtoOut>> response) {
                LogUtil.e(tag, "功能(出参)：获得全国和附近的门店列表" + new Gson().toJson(response));
                waitdialog.dismiss();
                view.getCustom4VideoPriseAll(response.data);
            }
        };
        // The value returned by subscribe is held in _subscriptions instead of being discarded, so
        // the base class can still reach it.
        _subscriptions.add(model.getVideoPriseAll(dto).subscribe(subscriber));
    }
}
