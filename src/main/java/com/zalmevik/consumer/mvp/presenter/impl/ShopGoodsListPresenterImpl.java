/*
 * Fetches one list of CustomerOrderUseRedPacketCompanyDtoOut entries and passes it to
 * ShopRedGoodsListView. The constructor builds a ShopMallModelImpl from the view's activity.
 * getGoodsList then subscribes an anonymous BaseSubscriber to the model's observable and keeps
 * that subscription in the inherited _subscriptions. Both callbacks close the subscriber's wait
 * dialog before they handle the result.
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
import com.zalmevik.consumer.mvp.presenter.ShopRedGoodsListPresenter;
import com.zalmevik.consumer.mvp.view.ShopRedGoodsListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CustomerOrderUseRedPacketCompanyDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

/**
 * shopgoodslist代表类
 */
public class ShopGoodsListPresenterImpl extends BasePresenterImpl implements ShopRedGoodsListPresenter {
    private static String tag = ShopGoodsListPresenterImpl.class.getSimpleName();
    private ShopRedGoodsListView view;
    private ShopMallModel model;


    public ShopGoodsListPresenterImpl(ShopRedGoodsListView view) {
        this.view = view;
        // The model is created once, in the constructor, from the view's activity, so the view
        // must already be able to return its activity at that point.
        model = new ShopMallModelImpl(view.getActivity());
    }


    @Override
    public void getGoodsList() throws AppException {
        LogUtil.e(tag, "可用红包商品列表(入参)：");
        // The request takes no input, so the log line above prints only its label. The true flag
        // goes to BaseSubscriber unchanged, and the base class decides what it does.
        BaseSubscriber<BaseResponse<ListDtoOut<CustomerOrderUseRedPacketCompanyDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<CustomerOrderUseRedPacketCompanyDtoOut>>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "可用红包商品列表(异常)：" + new Gson().toJson(throwable));
                // Putting the literal first means a null code takes the else branch instead of
                // throwing. For code 1102 the stored login is cleared and message 4 goes to the
                // unlogin handler, and no toast is shown.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }

            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<CustomerOrderUseRedPacketCompanyDtoOut>> hflListHttpResult) {
                LogUtil.e(tag, "可用红包商品列表(出参)：" + new Gson().toJson(hflListHttpResult));
                waitdialog.dismiss();
                // The whole data object is forwarded, not a content list taken out of the
                // ListDtoOut as ShopListNewPresenterImpl does.
                view.getRedGoodsList(hflListHttpResult.data);


            }

        };
        // The request is started by subscribing. The result is kept in _subscriptions, which comes
        // from BasePresenterImpl.
        _subscriptions.add(
                model.getShopMallRedGoosList()
                        .subscribe(subscriber)
        );
    }

}
