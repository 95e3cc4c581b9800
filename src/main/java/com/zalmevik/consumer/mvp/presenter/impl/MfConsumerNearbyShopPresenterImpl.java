/*
 * Loads the list of nearby shops for a screen. getMfConsumerNearbyShop logs the request, then
 * subscribes a BaseSubscriber to the observable from MfConsumerNearbyShopModelImpl. On success the
 * content list is taken out of the ListDtoOut wrapper and handed to the view. On error code "1102"
 * clears login info and posts message 4 to the unlogin handler, and other codes show the message
 * as a toast. No progress UI is driven, and the subscription is kept in the inherited
 * _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.MfConsumerNearbyShopModel;
import com.zalmevik.consumer.mvp.model.impl.MfConsumerNearbyShopModelImpl;
import com.zalmevik.consumer.mvp.presenter.MfConsumerNearbyShopPresenter;
import com.zalmevik.consumer.mvp.view.IMfConsumerNearbyShopView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.HereShopListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.ShopListHereDtoIn;

public class MfConsumerNearbyShopPresenterImpl extends BasePresenterImpl implements MfConsumerNearbyShopPresenter {
    private static String tag = MfConsumerNearbyShopPresenterImpl.class.getSimpleName();
    private IMfConsumerNearbyShopView view;
    private MfConsumerNearbyShopModel model;

    /**
     * The model is created from the view's activity, so the view must be attached before the
     * presenter is built.
     */
    public MfConsumerNearbyShopPresenterImpl(IMfConsumerNearbyShopView view) {
        this.view = view;
        model = new MfConsumerNearbyShopModelImpl(view.getActivity());
    }

    @Override
    public void getMfConsumerNearbyShop(ShopListHereDtoIn shopListHereDtoIn) throws AppException {
        LogUtil.e(tag,"首页附近好铺功能5月15日修改入参"+new Gson().toJson(shopListHereDtoIn));
        // This subscriber is built with only the activity, like most sibling presenters.
        BaseSubscriber<BaseResponse<ListDtoOut<HereShopListDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<HereShopListDtoOut>>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // The throwable's toString is logged, not a JSON form.
                LogUtil.e(tag,throwable.toString());
                //拦截未登录错误，跳入统一的登录页面
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else{
                    UIHelper.ToastMessage(view.getActivity(),throwable.message);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<HereShopListDtoOut>> listBaseResponse) {
                LogUtil.e(tag,"首页附近好铺功能5月15日修改出参"+new Gson().toJson(listBaseResponse));
                // Unlike the sibling presenters, only the inner content list reaches the view. The
                // wrapper must be non-null because getContent is called on it directly.
                view.getMfConsumerNearbyShop(listBaseResponse.data.getContent());
            }
        };
        // This model method has no leading underscore, unlike most sibling models. The
        // subscription is still held in _subscriptions.
        _subscriptions.add(model.getMfConsumerNearbyShopModel(shopListHereDtoIn).subscribe(subscriber));
    }
}
