/*
 * Loads the product list pushed with a red packet for a LookProductDtoIn through
 * RedPacketModelImpl. It passes the LookProductDtoOut payload to IRedPacketPushListView. The
 * request is logged as JSON, and the subscriber dismisses the waitdialog on both success and
 * error.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.model.RedPacketModel;
import com.zalmevik.consumer.mvp.model.impl.RedPacketModelImpl;
import com.zalmevik.consumer.mvp.presenter.RedPacketPushListPresenter;
import com.zalmevik.consumer.mvp.view.IRedPacketPushListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.LookProductDtoIn;
import com.talvodor.pmall.dto.LookProductDtoOut;

/**
 * Describe:红包推送商品列表
 */

public class RedPacketPushListPresenterImpl extends BasePresenterImpl implements RedPacketPushListPresenter {
    private static final String tag=RedPacketPushListPresenterImpl.class.getSimpleName();
    private IRedPacketPushListView view;
    private RedPacketModel model;

    public RedPacketPushListPresenterImpl(IRedPacketPushListView view){
        this.view=view;
        model=new RedPacketModelImpl(view.getActivity());
    }

    @Override
    public void redPacketPushList(LookProductDtoIn dtoIn) throws AppException {
        LogUtil.e(tag,"红包推送商品列表 in："+new Gson().toJson(dtoIn));
        BaseSubscriber<BaseResponse<LookProductDtoOut>> subscriber=new BaseSubscriber<BaseResponse<LookProductDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag,"红包推送商品列表 onError："+new Gson().toJson(throwable));
                waitdialog.dismiss();
            }

            @Override
            public void onNext(BaseResponse<LookProductDtoOut> lookProductDtoOut) {
                LogUtil.e(tag,"红包推送商品列表 out："+new Gson().toJson(lookProductDtoOut));
                waitdialog.dismiss();
                view.redPacketPushList(lookProductDtoOut.data);
            }
        };
        // Subscribing starts the request, and the subscription goes into _subscriptions.
        _subscriptions.add(model._redPacketPushList(dtoIn)
        .subscribe(subscriber));
    }
}
