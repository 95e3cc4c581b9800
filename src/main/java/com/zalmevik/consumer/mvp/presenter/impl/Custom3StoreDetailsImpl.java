/*
 * Loads the details of a store and gives them to the view. The constructor builds a Custom3Model
 * from the view's activity. custom3StoreDetails logs the ActivityShopViewFjDtoIn, then subscribes
 * a BaseSubscriber to the model's custom3_storedetails observable. Both callbacks dismiss the wait
 * dialog first. On success the ShopViewTwoDtoOut data is passed to view.getCustom3StoreDetails. On
 * failure the error is logged, then login is reset for code 1102 or a toast is shown otherwise.
 * The subscription is stored in the inherited _subscriptions collection.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom3Model;
import com.zalmevik.consumer.mvp.model.impl.Custom3ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom3StoreDtailsPresenter;
import com.zalmevik.consumer.mvp.view.ICustom3StoreDetailsVIew;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ActivityShopViewFjDtoIn;
import com.talvodor.pmall.dto.ShopViewTwoDtoOut;

/***
 * Description:消费者店铺详情 Presenter层实现
 */
public class Custom3StoreDetailsImpl extends BasePresenterImpl implements Custom3StoreDtailsPresenter{

    private Custom3Model model;
    private ICustom3StoreDetailsVIew view;
    private static final String tag = Custom3StoreDetailsImpl.class.getSimpleName();

    public Custom3StoreDetailsImpl(ICustom3StoreDetailsVIew view){
        // The model is created from the parameter before the field is set, which works because it
        // does not read the field.
        this.model = new Custom3ModelImpl(view.getActivity());
        this.view = view;
    }
    @Override
    public void custom3StoreDetails(ActivityShopViewFjDtoIn activityShopViewFjDtoIn) throws AppException {
        LogUtil.e(tag, "消费者店铺详情页(入参)：" + new Gson().toJson(activityShopViewFjDtoIn));
        BaseSubscriber baseSubscriber = new BaseSubscriber<BaseResponse<ShopViewTwoDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // The dialog is closed before logging and branching, so it is hidden no matter
                // which error path follows.
                waitdialog.dismiss();
                LogUtil.e(tag, "消费者店铺详情页(异常)：" + new Gson().toJson(throwable));
                // 1102: not logged in
                if("1102".equals(throwable.code)){
                    // Code 1102 clears login info and posts message 4 to the app's un-login
                    // handler, with no toast.
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    UIHelper.ToastMessage(view.getActivity(),throwable.message);
                }

            }

            @Override
            public void onNext(BaseResponse<ShopViewTwoDtoOut> shopViewTwoDtoOut) {
                LogUtil.e(tag, "消费者店铺详情页(出参)：" + new Gson().toJson(shopViewTwoDtoOut));
                waitdialog.dismiss();
                // The view receives only the data part of the response; a null data value is
                // passed through as is.
                view.getCustom3StoreDetails(shopViewTwoDtoOut.data);
            }
        };
        // The request starts when this subscription is made, and it is stored with the presenter's
        // other subscriptions.
        this._subscriptions.add(model.custom3_storedetails(activityShopViewFjDtoIn).subscribe(baseSubscriber));
    }
}
