/*
 * Fetches a page of companies for a service item and shows them in an IServiceItemView. The
 * constructor builds a ServiceItemModel from the view's activity. serviceItem subscribes a
 * BaseSubscriber to _getServiceItem and stores the subscription in the inherited _subscriptions.
 * The result is delivered through onNext, and errors are handled in onError.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.ServiceItemModel;
import com.zalmevik.consumer.mvp.model.impl.ServiceItemModelImpl;
import com.zalmevik.consumer.mvp.presenter.ServiceItemPresenter;
import com.zalmevik.consumer.mvp.view.IServiceItemView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ServiceShowCompanyListDtoIn;
import com.talvodor.pmall.dto.ServiceShowCompanyListDtoOut;

public class ServiceItemPresenterImpl extends BasePresenterImpl implements ServiceItemPresenter {


    /**
     * Unlike the other presenters' tags, this one is not final.
     */
    private static String tag = ServiceItemPresenterImpl.class.getSimpleName();
    private IServiceItemView view;
    private ServiceItemModel serviceItemModel;

    public ServiceItemPresenterImpl(IServiceItemView view) {
        this.view = view;
        // The model needs the view's activity, so a null view throws NullPointerException here.
        serviceItemModel = new ServiceItemModelImpl(view.getActivity());
    }

    @Override
    public void serviceItem(ServiceShowCompanyListDtoIn in) {

        // This subscriber is built with the activity alone, no wait dialog is dismissed here, and
        // the request itself is not logged.
        BaseSubscriber<BaseResponse<PageDtoOut<ServiceShowCompanyListDtoOut>>> subscriber =
                new BaseSubscriber<BaseResponse<PageDtoOut<ServiceShowCompanyListDtoOut>>>(view.getActivity()) {
                    @Override
                    public void onNext(BaseResponse<PageDtoOut<ServiceShowCompanyListDtoOut>> pageDtoOutBaseResponse) {
                        LogUtil.e(tag, new Gson().toJson(pageDtoOutBaseResponse));
                        view.serviceItemList(pageDtoOutBaseResponse.data);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        LogUtil.e(tag, new Gson().toJson(throwable));
                        // The literal first means a null code goes to the else branch. "1102"
                        // clears login info and sends message 4 to the unlogin handler.
                        if ("1102".equals(throwable.code)) {
                            App.getInstance().cleanLoginInfo();
                            App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                        } else {
                            // Other errors are shown only while App.showError is true; otherwise
                            // they appear only in the log above.
                            if (App.showError) {
                                UIHelper.ToastMessage(view.getActivity(), throwable.message);
                            }
                        }
                    }
                };
        // Subscribing starts the request, and the subscription is kept in the inherited
        // _subscriptions.
        _subscriptions.add(serviceItemModel._getServiceItem(in).subscribe(subscriber));
    }

    @Override
    public void mealAndOnce() {

    }
}
