/*
 * Sends four shop-mall requests and reports each result to AddCartView: add to cart, save cart,
 * confirm a shop selection and buy a gift pack. Each method logs its input as JSON and builds a
 * BaseSubscriber from the view's activity and true. It subscribes that subscriber to the matching
 * ShopMallModel observable and adds the subscription to the inherited _subscriptions, alongside
 * those from earlier calls. Every handler dismisses the subscriber's waitdialog on both success
 * and error. Error code "1102" clears login info and posts message 4 to the unlogin handler, while
 * any other error toasts its message.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.ShopMallModel;
import com.zalmevik.consumer.mvp.model.impl.ShopMallModelImpl;
import com.zalmevik.consumer.mvp.presenter.AddCartPresenter;
import com.zalmevik.consumer.mvp.view.AddCartView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditCartAddDtoIn;
import com.talvodor.pmall.dto.CreditCartAddDtoOut;
import com.talvodor.pmall.dto.CreditCartSaveDtoIn;
import com.talvodor.pmall.dto.CreditCartSaveDtoOut;
import com.talvodor.pmall.dto.CreditCartSwitchCompanyConfirmDtoIn;
import com.talvodor.pmall.dto.GiftPacksBuyAddDtoIn;

public class AddCartPresenterImpl extends BasePresenterImpl implements AddCartPresenter {


    private AddCartView view;
    private ShopMallModel model;
    private static String tag = AddCartPresenterImpl.class.getSimpleName();

    public AddCartPresenterImpl(AddCartView view) {
        this.view = view;
        // The model is built from the view's activity, so the view must supply a usable activity
        // by the time the presenter is constructed. All four methods share this one model
        // instance.
        model = new ShopMallModelImpl(view.getActivity());
    }


    @Override
    public void addCart(CreditCartAddDtoIn creditCartAddDtoIn) throws AppException {
        LogUtil.e(tag, "加入购物车(入参)：" + new Gson().toJson(creditCartAddDtoIn));
        // Every method in this class passes true as the second constructor argument. waitdialog is
        // dismissed in both onError and onNext, so it is closed whichever callback ends the
        // request.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CreditCartAddDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "加入购物车(异常)：" + new Gson().toJson(throwable));
                // Only code "1102" skips the toast. Instead, it clears stored login info and sends
                // message 4 to the app's unlogin handler.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
            }

            @Override
            public void onNext(BaseResponse<CreditCartAddDtoOut> creditCartAddDtoOutBaseResponse) {
                LogUtil.e(tag, "加入购物车(出参)：" + new Gson().toJson(creditCartAddDtoOutBaseResponse));
                waitdialog.dismiss();
                // Only the data field of the response reaches the view. The full wrapper is used
                // just for the log line above.
                view.addCart(creditCartAddDtoOutBaseResponse.data);

            }


        };
        _subscriptions.add(model.addCart(creditCartAddDtoIn).subscribe(subscriber));
    }

    @Override
    public void saveCart(CreditCartSaveDtoIn creditCartAddDtoIn) throws AppException {

        LogUtil.e(tag, "保存购物车(入参)：" + new Gson().toJson(creditCartAddDtoIn));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CreditCartSaveDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "保存购物车(异常)：" + new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
            }

            @Override
            public void onNext(BaseResponse<CreditCartSaveDtoOut> creditCartAddDtoOutBaseResponse) {
                LogUtil.e(tag, "保存购物车(出参)：" + new Gson().toJson(creditCartAddDtoOutBaseResponse));
                waitdialog.dismiss();
                view.saveCart(creditCartAddDtoOutBaseResponse.data);

            }


        };
        _subscriptions.add(model.saveCart(creditCartAddDtoIn).subscribe(subscriber));
    }

    @Override
    public void sel(CreditCartSwitchCompanyConfirmDtoIn creditCartSwitchCompanyConfirmDtoIn) throws AppException {
        LogUtil.e(tag, "选择店铺确认(入参)：" + new Gson().toJson(creditCartSwitchCompanyConfirmDtoIn));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "选择店铺确认(异常)：" + new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response) {
                LogUtil.e(tag, "选择店铺确认(出参)：" + new Gson().toJson(response));
                waitdialog.dismiss();
                view.selShop(response.data);

            }


        };
        _subscriptions.add(model.selShop(creditCartSwitchCompanyConfirmDtoIn).subscribe(subscriber));
    }

    @Override
    public void bugBigGift(GiftPacksBuyAddDtoIn giftPacksBuyAddDtoIn) throws AppException {
        LogUtil.e(tag, "购买大礼包(入参)：" + new Gson().toJson(giftPacksBuyAddDtoIn));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CreditCartAddDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "购买大礼包(异常)：" + new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
            }

            @Override
            public void onNext(BaseResponse<CreditCartAddDtoOut> creditCartAddDtoOutBaseResponse) {
                LogUtil.e(tag, "购买大礼包(出参)：" + new Gson().toJson(creditCartAddDtoOutBaseResponse));
                waitdialog.dismiss();
                view.addCart(creditCartAddDtoOutBaseResponse.data);

            }


        };
        _subscriptions.add(model.bugBigGift(giftPacksBuyAddDtoIn).subscribe(subscriber));
    }
}
