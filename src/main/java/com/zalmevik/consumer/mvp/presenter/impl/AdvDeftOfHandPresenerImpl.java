/*
 * Fetches advertisement data through AdvertisementModel and returns it to AdvDeftOfHandView
 * together with a caller-supplied code. getAdv logs the input as JSON and subscribes a
 * BaseSubscriber, built with the view's activity and false, to model._getAdvNew. It keeps the
 * subscription in the inherited _subscriptions. On error it dismisses waitdialog, then either
 * clears login info and posts message 4 for code "1102" or toasts the message for any other code.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.AdvertisementModel;
import com.zalmevik.consumer.mvp.model.impl.AdvertisementModelImpl;
import com.zalmevik.consumer.mvp.presenter.AdvDeftOfHandPresener;
import com.zalmevik.consumer.mvp.view.AdvDeftOfHandView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;

public class AdvDeftOfHandPresenerImpl extends BasePresenterImpl implements AdvDeftOfHandPresener {

    private AdvDeftOfHandView view;
    private AdvertisementModel model;
    private static String tag = AdvDeftOfHandPresenerImpl.class.getSimpleName();


    public AdvDeftOfHandPresenerImpl(AdvDeftOfHandView view) {
        this.view = view;
        // The model is created from view.getActivity(), so the view must already return its
        // activity when this constructor runs.
        model = new AdvertisementModelImpl(view.getActivity());
    }


    @Override
    public void getAdv(AdvertisementDtoIn advertisementDtoIn, final String code) throws AppException {
        LogUtil.e(tag, "5.1以后版本广告功能(入参)："+new Gson().toJson(advertisementDtoIn));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<AdvertisementSpaceDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "5.1以后版本广告功能(异常)："+new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
            }

            @Override
            public void onNext(BaseResponse<AdvertisementSpaceDtoOut> response) {
                LogUtil.e(tag, "5.1以后版本广告功能(出参)："+new Gson().toJson(response));
                // waitdialog is dismissed before the view callback, just as onError dismisses it
                // before handling the error.
                waitdialog.dismiss();
                view.getAdvNew(response.data,code);

            }

        };

        _subscriptions.add(model._getAdvNew(advertisementDtoIn).subscribe(subscriber));

    }


}
