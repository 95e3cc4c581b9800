/*
 * Loads the store list for the chat section and shows it in the view. beautifulTellCompanyList
 * logs the parameters, then subscribes a BaseSubscriber created with the flag true to the model's
 * beautifulTellCompanyList stream. On success the list is unwrapped from the response with
 * getContent before it reaches the view, so the view never sees the ListDtoOut wrapper. On failure
 * the dialog is closed and the shared "1102" login reset or a toast follows. The subscription is
 * stored in the inherited _subscriptions collection.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.BeautifulSaidModel;
import com.zalmevik.consumer.mvp.model.impl.BeautfulSaidModelImpl;
import com.zalmevik.consumer.mvp.presenter.BeautifulTellCompanyListPresenter;
import com.zalmevik.consumer.mvp.view.IBeautifulTellCompanyListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellCompanyListDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCompanyListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

public class BeautifulTellCompanyListPresenterImpl extends BasePresenterImpl implements BeautifulTellCompanyListPresenter {

    private static final String tag = BeautifulTellCompanyListPresenterImpl.class.getSimpleName();

    private IBeautifulTellCompanyListView view;
    private BeautifulSaidModel model;


    /**
     * A non-null view is required here because its activity is used to build the model.
     */
    public BeautifulTellCompanyListPresenterImpl(IBeautifulTellCompanyListView view) {
        super();
        this.view = view;
        model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void beautifulTellCompanyList(BeautifulTellCompanyListDtoIn params) throws AppException {

        LogUtil.e(tag, "写功能(入参)：畅聊板块店铺列表" + new Gson().toJson(params));

        // The true flag supplies the waitdialog that each callback dismisses.
        BaseSubscriber<BaseResponse<ListDtoOut<BeautifulTellCompanyListDtoOut>>> waitSubscriber = new BaseSubscriber<BaseResponse<ListDtoOut<BeautifulTellCompanyListDtoOut>>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Here the dialog is closed before the error is logged, the reverse of the order
                // in onNext.
                waitdialog.dismiss();

                LogUtil.e(tag, "写功能(异常)：畅聊板块店铺列表" + new Gson().toJson(e));

                // A null e.code cannot throw because equals runs on the literal; "1102" resets
                // login and posts message 4, and other codes are shown as a toast.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<BeautifulTellCompanyListDtoOut>> baseResponse) {

                LogUtil.e(tag, "写功能(出参)：畅聊板块店铺列表" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // data is dereferenced to get the list, so this line assumes the response carries
                // a non-null ListDtoOut.
                view.beautifulTellCompanyList(baseResponse.data.getContent());
            }
        };
        // Subscribing starts the request; the subscription is kept in _subscriptions from
        // BasePresenterImpl.
        _subscriptions.add(model.beautifulTellCompanyList(params).subscribe(waitSubscriber));
    }
}
