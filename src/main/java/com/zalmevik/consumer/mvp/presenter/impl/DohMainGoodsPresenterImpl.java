/*
 * Loads a seckill credit product view and sets a clock reminder, forwarding each reply to the
 * view. Both methods log the input as JSON, subscribe a BaseSubscriber built with true to the
 * model's observable, and add the subscription to the inherited _subscriptions. Their error
 * handling has one branch more than the other presenters: code 404 calls view.emptyProduct()
 * instead of showing a toast. The model comes from view.getActivity() in the constructor and
 * serves both requests.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.DohModel;
import com.zalmevik.consumer.mvp.model.impl.DohModelImpl;
import com.zalmevik.consumer.mvp.presenter.DohMainGoodsPresenter;
import com.zalmevik.consumer.mvp.view.DohMainGoodsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.SecKill2ClockDtoIn;
import com.talvodor.pmall.dto.SecKill2ClockDtoOut;
import com.talvodor.pmall.dto.SecKill2CreditProductViewDtoIn;
import com.talvodor.pmall.dto.SecKill2CreditProductViewDtoOut;

public class DohMainGoodsPresenterImpl extends BasePresenterImpl implements DohMainGoodsPresenter {
    private DohMainGoodsView view;
    private DohModel model;
    private static final String tag=DohMainGoodsPresenterImpl.class.getSimpleName();


    public DohMainGoodsPresenterImpl(DohMainGoodsView view) {
        this.view = view;
        model=new DohModelImpl(view.getActivity());
    }

    @Override
    public void getGoodsInfo(SecKill2CreditProductViewDtoIn in) throws AppException {
        LogUtil.e(tag,"商品详情 in："+new Gson().toJson(in));
        BaseSubscriber<BaseResponse<SecKill2CreditProductViewDtoOut>> b=new BaseSubscriber<BaseResponse<SecKill2CreditProductViewDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,"商品详情 onError："+new Gson().toJson(e));
                waitdialog.dismiss();
                // The order of the branches decides the outcome: 404 calls emptyProduct, 1102
                // clears login info and sends message 4, and anything else, including a null code,
                // shows a toast of e.message.
                if("404".equals(e.code)){
                    view.emptyProduct();
                } else if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<SecKill2CreditProductViewDtoOut> baseResponse) {
                LogUtil.e(tag,"商品详情 out："+new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // On success the view's goodsInformation is called, not a method named after
                // getGoodsInfo, and data is passed on as received.
                view.goodsInformation(baseResponse.data);
            }
        };

        _subscriptions.add(model.getGoodsInformation(in).subscribe(b));
    }

    @Override
    public void notic(SecKill2ClockDtoIn in) throws AppException {
        LogUtil.e(tag,"提醒 in："+new Gson().toJson(in));
        BaseSubscriber<BaseResponse<SecKill2ClockDtoOut>> b=new BaseSubscriber<BaseResponse<SecKill2ClockDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,"提醒 onError："+new Gson().toJson(e));
                waitdialog.dismiss();
                // The reminder request uses the same 404 branch, so a failed reminder with that
                // code also reports an empty product to the view.
                if("404".equals(e.code)){
                    view.emptyProduct();
                } else if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<SecKill2ClockDtoOut> baseResponse) {
                LogUtil.e(tag,"提醒 out："+new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                view.notic(baseResponse.data);
            }
        };

        // model.notic is subscribed at once. The reminder and product requests run independently,
        // each with its own subscriber and its own entry in _subscriptions.
        _subscriptions.add(model.notic(in).subscribe(b));
    }
}
