/*
 * Fetches the red-packet balance through RedPacketModelImpl and passes the RedBalanceDtoOut
 * payload to IRedPacketBalanceView. It follows the same subscriber pattern as the other red-packet
 * presenters: log, dismiss the waitdialog, then deliver the data or handle the error, with the
 * subscription added to _subscriptions. Its error path differs because it also ends the hosting
 * activity.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.RedPacketModel;
import com.zalmevik.consumer.mvp.model.impl.RedPacketModelImpl;
import com.zalmevik.consumer.mvp.presenter.RedPacketBalancePresenter;
import com.zalmevik.consumer.mvp.view.IRedPacketBalanceView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.RedBalanceDtoOut;

/**
 * Describe:红包余额
 */

public class RedPacketBalancePresenterImpl extends BasePresenterImpl implements RedPacketBalancePresenter {
    private static final String tag=RedPacketBalancePresenterImpl.class.getSimpleName();
    private IRedPacketBalanceView view;
    private RedPacketModel model;

    public RedPacketBalancePresenterImpl(IRedPacketBalanceView view){
        this.view=view;
        model=new RedPacketModelImpl(view.getActivity());
    }

    @Override
    public void redPacketBalance() throws AppException {
        BaseSubscriber<BaseResponse<RedBalanceDtoOut>> subscriber=new BaseSubscriber<BaseResponse<RedBalanceDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag,"红包余额 onError："+new Gson().toJson(throwable));
                waitdialog.dismiss();
                // On every error the view's activity is finished first. Only after that does the
                // "1102" login-clearing branch or the message toast run, so a failed load closes
                // the activity in every error case.
                view.getActivity().finish();
                // As in the other presenters, "1102" clears login info and sends message 4 to the
                // unlogin handler. Other codes toast the error message.
                if ("1102".equals(throwable.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else {
                    UIHelper.ToastMessage(view.getActivity(),throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<RedBalanceDtoOut> redBalanceDtoOut) {
                LogUtil.e(tag,"红包余额 out："+new Gson().toJson(redBalanceDtoOut));
                waitdialog.dismiss();
                // The view receives only the data payload, and the wrapper is dropped.
                view.redPacketBalance(redBalanceDtoOut.data);
            }
        };
        _subscriptions.add(model._redPacketBalance()
        .subscribe(subscriber));
    }
}
