/*
 * Fetches a list of selectable shops from one of three requests and hands it to ShopSelView. Each
 * public method logs its input as JSON and builds a one-off BaseSubscriber bound to the view's
 * activity. It then subscribes that subscriber to an observable from a model and adds the
 * subscription to the inherited _subscriptions. All three methods report through the same
 * view.getShopList callback with a ListDtoOut<CreditCartSwitchCompanyDtoOut>, so the view cannot
 * tell which request produced a list. Errors share one path: code "1102" clears login info and
 * sends message 4 to the app's unlogin handler, and any other code shows its message as a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.DohModel;
import com.zalmevik.consumer.mvp.model.ShopMallModel;
import com.zalmevik.consumer.mvp.model.impl.DohModelImpl;
import com.zalmevik.consumer.mvp.model.impl.ShopMallModelImpl;
import com.zalmevik.consumer.mvp.presenter.ShopMallSelShopPresenter;
import com.zalmevik.consumer.mvp.view.ShopSelView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditCartSwitchCompanyDtoIn;
import com.talvodor.pmall.dto.CreditCartSwitchCompanyDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillSwitchCompanyDtoIn;
import com.talvodor.pmall.dto.GiftPacksBuySwitchCompanyDtoIn;
import com.talvodor.pmall.dto.ListDtoOut;

/**
 * 功能描述 选择店铺
 */
public class ShopMallSelShopPresenterImpl extends BasePresenterImpl implements ShopMallSelShopPresenter {

    /**
     * Log tag shared by every log line and every anonymous subscriber in this presenter.
     */
    private static String tag = ShopMallSelShopPresenterImpl.class.getSimpleName();

    /**
     * Serves getShopList and getBigGiftShopList; created in the constructor from the view's
     * activity.
     */
    private ShopMallModel model;
    /**
     * Used only by getDohShopList.
     */
    private DohModel dohModel;

    private ShopSelView view;

    /**
     * Both models are built here from view.getActivity(), so the view must already be able to
     * return its activity when the presenter is constructed.
     */
    public ShopMallSelShopPresenterImpl(ShopSelView view) {
        this.view = view;
        model = new ShopMallModelImpl(view.getActivity());
        dohModel = new DohModelImpl(view.getActivity());
    }

    @Override
    public void getShopList(CreditCartSwitchCompanyDtoIn dto) throws AppException {
        // Gson serializes the whole dto; a null dto is logged as "null" instead of throwing.
        LogUtil.e(tag, "店铺列表(入参)：" + new Gson().toJson(dto));
        BaseSubscriber<BaseResponse<ListDtoOut<CreditCartSwitchCompanyDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<CreditCartSwitchCompanyDtoOut>>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // The dialog is dismissed before the branch, so it closes on both the "1102" path
                // and the toast path.
                waitdialog.dismiss();
                LogUtil.e(tag, "店铺列表(异常)：" + new Gson().toJson(responeThrowable));
                // The constant is on the left, so a null code does not throw and falls through to
                // the toast.
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<CreditCartSwitchCompanyDtoOut>> baseResponse) {
                LogUtil.e(tag, "店铺列表(出参)：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // baseResponse.data is passed on without a null check, so the view gets whatever
                // the response carries, null included.
                view.getShopList(baseResponse.data)
                ;
            }
        };
        // The subscription is stored in the inherited _subscriptions collection rather than
        // discarded.
        _subscriptions.add(model.getShopList(dto)
                .subscribe(subscriber));
    }

    @Override
    public void getBigGiftShopList(GiftPacksBuySwitchCompanyDtoIn dto) throws AppException {
        LogUtil.e(tag, "大礼包店铺列表(入参)：" + new Gson().toJson(dto));
        BaseSubscriber<BaseResponse<ListDtoOut<CreditCartSwitchCompanyDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<CreditCartSwitchCompanyDtoOut>>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "大礼包店铺列表(异常)：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<CreditCartSwitchCompanyDtoOut>> baseResponse) {
                LogUtil.e(tag, "大礼包店铺列表(出参)：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                view.getShopList(baseResponse.data)
                ;
            }
        };
        // The gift-pack request goes through model.selBigGiftShop, but its result has the same
        // type as getShopList and reaches the same view callback.
        _subscriptions.add(model.selBigGiftShop(dto)
                .subscribe(subscriber));
    }

    @Override
    public void getDohShopList(CustomerSeckillSwitchCompanyDtoIn dto) throws AppException {
        LogUtil.e(tag, "抢货拼手快列表(入参)：" + new Gson().toJson(dto));
        BaseSubscriber<BaseResponse<ListDtoOut<CreditCartSwitchCompanyDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<CreditCartSwitchCompanyDtoOut>>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "抢货拼手快列表(异常)：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<CreditCartSwitchCompanyDtoOut>> baseResponse) {
                LogUtil.e(tag, "抢货拼手快列表(出参)：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                view.getShopList(baseResponse.data)
                ;
            }
        };
        // This is the only call made through dohModel; it feeds the same view.getShopList as the
        // other two requests.
        _subscriptions.add(dohModel.selShop(dto)
                .subscribe(subscriber));
    }
}
