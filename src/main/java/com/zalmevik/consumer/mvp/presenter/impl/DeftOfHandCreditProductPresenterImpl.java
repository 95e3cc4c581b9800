/*
 * Loads one page of products for a seckill session through DeftOfHandCreditProductModel and passes
 * the page to IDeftOfHandCreditProductView. getDeftOfHandCreditProduct logs the request,
 * subscribes a BaseSubscriber to the model's observable and keeps the subscription in
 * _subscriptions. Beyond logging, the only error that is handled is code "1102", which clears
 * login info and signals the unlogin handler. Any other error reaches neither the user nor the
 * view.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.bean.Seckill2CreditProductMorePictureDtoOut;
import com.zalmevik.consumer.mvp.model.DeftOfHandCreditProductModel;
import com.zalmevik.consumer.mvp.model.impl.DeftOfHandCreditProductModelImpl;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandCreditProductPresenter;
import com.zalmevik.consumer.mvp.view.IDeftOfHandCreditProductView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.SecKill2CreditProductDtoIn;

/**
 * 场次商品分页接口
 */
public class DeftOfHandCreditProductPresenterImpl extends BasePresenterImpl implements DeftOfHandCreditProductPresenter {

    private static String tag = DeftOfHandCreditProductPresenterImpl.class.getSimpleName();
    private IDeftOfHandCreditProductView view;
    private DeftOfHandCreditProductModel model;

    public DeftOfHandCreditProductPresenterImpl(IDeftOfHandCreditProductView myView) {
        this.view = myView;
        // The model is created from view.getActivity(), so the view must return its activity when
        // this constructor runs.
        this.model = new DeftOfHandCreditProductModelImpl(view.getActivity());
    }

    /**
     * 秒杀拼手气--商品列表
     *
     * @param vo
     * @throws AppException
     */
    @Override
    public void getDeftOfHandCreditProduct(SecKill2CreditProductDtoIn vo) throws AppException {

        LogUtil.e(tag, "秒杀拼手气--场次商品分页入参" + new Gson().toJson(vo));

        BaseSubscriber<BaseResponse<PageDtoOut<Seckill2CreditProductMorePictureDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<Seckill2CreditProductMorePictureDtoOut>>>(view.getActivity()) {
            // The empty onCompleted replaces BaseSubscriber's completion handling, so only onNext
            // and onError act on this request.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                LogUtil.e(tag, responeThrowable.toString());
                // Calling equals on the literal keeps the check false rather than throwing when
                // responeThrowable.code is null.
                if ("1102".equals(responeThrowable.code)) { //未登录跳转登录界面
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<Seckill2CreditProductMorePictureDtoOut>> response) {
                LogUtil.e(tag, "秒杀拼手气--场次商品分页出参" + new Gson().toJson(response));
                // The page object in response.data is passed through unchanged, so an empty or
                // null page reaches the view as it came.
                view.getDeftOfHandCreditProduct(response.data);
            }
        };
        _subscriptions.add(model.getDeftOfHandCreditProductModel(vo).subscribe(subscriber));
    }

}
