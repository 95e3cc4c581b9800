/*
 * Loads a shop list and a coupon list for IShopListNewView. Each of the two request methods logs
 * its input as JSON and builds an anonymous BaseSubscriber bound to the view's activity. It
 * subscribes that subscriber to the matching ShopListNewModel observable and records the
 * subscription in the inherited _subscriptions. On success the wait dialog is dismissed and only
 * the content inside the ListDtoOut reaches the view. On failure, code 1102 clears login info and
 * signals the unlogin handler, and any other code is shown as a toast. The two methods share only
 * the view and the model, and neither reads state that the other writes.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.ShopListNewModel;
import com.zalmevik.consumer.mvp.model.impl.ShopListNewModelImpl;
import com.zalmevik.consumer.mvp.presenter.ShopListNewPresenter;
import com.zalmevik.consumer.mvp.view.IShopListNewView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CouponListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.ShopListDtoIn;
import com.talvodor.pmall.dto.ShopListHereDtoIn;
import com.talvodor.pmall.dto.ShopListHereDtoOut;

public class ShopListNewPresenterImpl extends BasePresenterImpl implements ShopListNewPresenter {

    private static final String tag = ShopListNewPresenterImpl.class.getSimpleName();
    private IShopListNewView view;
    private ShopListNewModel model;

    public ShopListNewPresenterImpl(IShopListNewView view) {
        this.view = view;
        // A single model instance, built from the view's activity, serves both requests. The view
        // must be able to return its activity when the presenter is constructed.
        model = new ShopListNewModelImpl(view.getActivity());
    }

    @Override
    public void shopListNew(ShopListDtoIn shopListDtoIn) throws AppException {
        LogUtil.e(tag, "新门店列表 in：" + new Gson().toJson(shopListDtoIn));
        // false is passed as BaseSubscriber's second argument, the same as in shopCoupon.
        BaseSubscriber<BaseResponse<ListDtoOut<ShopListHereDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<ShopListHereDtoOut>>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "新门店列表 onError：" + new Gson().toJson(throwable));
                // The literal comes first, so a null code falls through to the toast. Code 1102
                // clears login info and sends message 4 to the unlogin handler instead of showing
                // any text.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }

            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<ShopListHereDtoOut>> hflListHttpResult) {
                LogUtil.e(tag, "新门店列表 out：" + new Gson().toJson(hflListHttpResult));
                waitdialog.dismiss();
                // getContent() unwraps the ListDtoOut, so the view receives the bare content
                // rather than the wrapper.
                view.shopListNew(hflListHttpResult.data.getContent());
            }

        };
        // Subscribing starts the request. The returned subscription is kept with the presenter's
        // others in _subscriptions.
        _subscriptions.add(
                model._shopListNew(shopListDtoIn)
                        .subscribe(subscriber)
        );

    }

    @Override
    public void shopCoupon(ShopListHereDtoIn shopListHereDtoIn) throws AppException {
        // This request takes a ShopListHereDtoIn, while shopListNew takes a ShopListDtoIn.
        LogUtil.e(tag, "新门店718活动 in：" + new Gson().toJson(shopListHereDtoIn));
        BaseSubscriber<BaseResponse<ListDtoOut<CouponListDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<CouponListDtoOut>>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "新门店718活动 onError：" + new Gson().toJson(throwable));
                // The error handling is identical to shopListNew: code 1102 clears login and
                // signals handler message 4, and everything else is toasted.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }

            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<CouponListDtoOut>> hflListHttpResult) {
                LogUtil.e(tag, "新门店718活动 out：" + new Gson().toJson(hflListHttpResult));
                waitdialog.dismiss();
                // As in shopListNew, only the content of the ListDtoOut is handed to the view.
                view.shopCoupon(hflListHttpResult.data.getContent());
            }

        };
        // The coupon subscription joins the shop-list one in the same _subscriptions.
        _subscriptions.add(
                model._shopCoupon(shopListHereDtoIn)
                        .subscribe(subscriber)
        );
    }
}
