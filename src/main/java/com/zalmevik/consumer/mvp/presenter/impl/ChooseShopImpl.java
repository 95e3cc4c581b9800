/*
 * Requests one page of ReservationSelectShopDtoOut entries for a caller-built
 * ReservationSelectShopDtoIn and shows it through an IOrderChooseShop view. The constructor stores
 * the view and builds a ChooseShopModelImpl from its activity. chooseShop subscribes a
 * BaseSubscriber to the model's observable and adds the subscription to the inherited
 * _subscriptions. Both callbacks dismiss the subscriber's waitdialog before any other effect on
 * the user interface.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.ChooseShopModel;
import com.zalmevik.consumer.mvp.model.impl.ChooseShopModelImpl;
import com.zalmevik.consumer.mvp.presenter.ChooseShopPresenter;
import com.zalmevik.consumer.mvp.view.IOrderChooseShop;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationSelectShopDtoIn;
import com.talvodor.pmall.dto.ReservationSelectShopDtoOut;

/**
 * 功能:选择门店业务实现
 */
public class ChooseShopImpl extends BasePresenterImpl implements ChooseShopPresenter
{
    private static String tag = ChooseShopImpl.class.getSimpleName();
    private IOrderChooseShop   view;
    private ChooseShopModel    model;

    public ChooseShopImpl(IOrderChooseShop view)
    {
        this.view = view;
        this.model = new ChooseShopModelImpl(view.getActivity());
    }

    @Override
    public void chooseShop(ReservationSelectShopDtoIn data) throws AppException
    {
        BaseSubscriber<BaseResponse<PageDtoOut<ReservationSelectShopDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<ReservationSelectShopDtoOut>>>(view.getActivity())
        {
            @Override
            public void onNext(BaseResponse<PageDtoOut<ReservationSelectShopDtoOut>> data)
            {
                LogUtil.e(tag, new Gson().toJson(data));
                // The dialog is dismissed before the view is called, so an exception thrown by
                // showListViewValue leaves the dialog already closed.
                waitdialog.dismiss();
                // The page is passed through unchanged, with a null data field included.
                view.showListViewValue(data.data);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                LogUtil.e(tag, new Gson().toJson(throwable));
                waitdialog.dismiss();
                // Code "1102" clears the login info and sends empty message 4 to the unlogin
                // handler. Other codes show a toast only while App.showError is true.
                if ("1102".equals(throwable.code))
                {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
                else
                {
                    if (App.showError)
                    {
                        UIHelper.ToastMessage(view.getActivity(), throwable.message);
                    }
                }
            }
        };
        // The caller's DTO is sent to _getChooseShop as given, without logging or checks.
        _subscriptions.add(model._getChooseShop(data).subscribe(subscriber));
    }
}
