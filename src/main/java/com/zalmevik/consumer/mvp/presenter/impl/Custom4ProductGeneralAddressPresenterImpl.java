/*
 * Requests the customer's default address through the Custom4 model and hands the result to the
 * address view. The constructor builds its own Custom4ModelImpl from the view's activity.
 * productGeneralAddress logs the input as JSON, subscribes a BaseSubscriber to
 * model.productGeneralAddress and stores the subscription in the inherited _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.model.Custom4Model;
import com.zalmevik.consumer.mvp.model.impl.Custom4ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom4ProductGeneralAddressPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4ProductGeneralAddressView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CustomerIsDefaultSetDtoIn;
import com.talvodor.pmall.dto.CustomerIsDefaultSetDtoOut;

public class Custom4ProductGeneralAddressPresenterImpl extends BasePresenterImpl
        implements Custom4ProductGeneralAddressPresenter {
    private static final String tag = Custom4ProductGeneralAddressPresenterImpl.class.getSimpleName();

    private ICustom4ProductGeneralAddressView view;
    private Custom4Model model;

    public Custom4ProductGeneralAddressPresenterImpl(ICustom4ProductGeneralAddressView view) {
        this.view = view;
        model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void productGeneralAddress(CustomerIsDefaultSetDtoIn dto) throws AppException {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(dto));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CustomerIsDefaultSetDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(responeThrowable));
                // Only code 666 produces a view callback, noAddress. Every other error is just
                // logged and ends with the dialog closed, with no toast and no login reset.
                if ("666".equals(responeThrowable.code)) {
                    view.noAddress();
                }
            }

            @Override
            public void onNext(BaseResponse<CustomerIsDefaultSetDtoOut> response) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(response));
                // The dialog is dismissed before the view receives response.data, so the view's
                // handler runs with it already closed.
                waitdialog.dismiss();
                view.productGeneralAddressView(response.data);
            }
        };
        _subscriptions.add(model.productGeneralAddress(dto).subscribe(subscriber));
    }
}
