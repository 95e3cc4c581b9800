/*
 * Loads a list of cosmetologists for the chat section and passes it to the view. The class
 * implements BeautifulTellCosmetologistListPresenter and takes an
 * IBeautifulTellCosmetologistListView. Its one method logs the parameters and subscribes a
 * BaseSubscriber, built with the flag true, to the model's beautifulTellCosmetologistList stream.
 * On success the content list is taken out of the ListDtoOut wrapper and given to the view's
 * beautifulTellCreditProductList. On failure the dialog is closed and the shared code check
 * decides between a login reset and a toast.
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
import com.zalmevik.consumer.mvp.presenter.BeautifulTellCosmetologistListPresenter;
import com.zalmevik.consumer.mvp.view.IBeautifulTellCosmetologistListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellCosmetologistListDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCosmetologistListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

/**
 * The class name and the presenter interface it implements name different lists; the code only
 * ever requests the cosmetologist list.
 */
public class BeautifulTellCreditProductListImpl extends BasePresenterImpl implements BeautifulTellCosmetologistListPresenter {

    private static final String tag = BeautifulTellCreditProductListImpl.class.getSimpleName();

    private IBeautifulTellCosmetologistListView view;
    private BeautifulSaidModel model;

    /**
     * The model is built from the view's activity, so the view must be non-null here.
     */
    public BeautifulTellCreditProductListImpl(IBeautifulTellCosmetologistListView view) {
        super();
        this.view = view;
        model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void beautifulTellCosmetologistList(BeautifulTellCosmetologistListDtoIn params) throws AppException {

        LogUtil.e(tag, "写功能(入参)：美丽说 畅聊 美容师列表" + new Gson().toJson(params));

        // The subscriber is created with true, and its waitdialog is dismissed in both callbacks.
        BaseSubscriber<BaseResponse<ListDtoOut<BeautifulTellCosmetologistListDtoOut>>> waitSubscriber = new BaseSubscriber<BaseResponse<ListDtoOut<BeautifulTellCosmetologistListDtoOut>>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The dialog is closed before logging, so it is gone before the toast or the login
                // reset runs.
                waitdialog.dismiss();

                LogUtil.e(tag, "写功能(异常)：美丽说 畅聊 美容师列表" + new Gson().toJson(e));

                // Only "1102" clears login info and sends message 4 to the unlogin handler; any
                // other code, including null, shows e.message.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<BeautifulTellCosmetologistListDtoOut>> baseResponse) {

                LogUtil.e(tag, "写功能(出参)：美丽说 畅聊 美容师列表" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // getContent is called on data directly, so a response without data would throw
                // here instead of reaching the view.
                view.beautifulTellCreditProductList(baseResponse.data.getContent());
            }
        };
        // The subscription goes into the inherited _subscriptions collection.
        _subscriptions.add(model.beautifulTellCosmetologistList(params).subscribe(waitSubscriber));
    }
}
