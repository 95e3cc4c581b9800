/*
 * Requests the floating red-packet button entry for a RedPacketButtonDtoIn through
 * RedPacketModelImpl. The result is shown through IRedPacketButtonView only when the response
 * carries an image. The request is logged as JSON before the call, and both callbacks dismiss the
 * waitdialog. Errors with code "1102" clear login info and send message 4 to the unlogin handler,
 * and other errors are toasted.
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
import com.zalmevik.consumer.mvp.presenter.RedPacketButtonPresenter;
import com.zalmevik.consumer.mvp.view.IRedPacketButtonView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.RedPacketButtonDtoIn;
import com.talvodor.pmall.dto.RedPacketButtonDtoOut;

/**
 * Describe:红包悬浮按钮入口
 */

public class RedPacketButtonPresenterImpl extends BasePresenterImpl implements RedPacketButtonPresenter {
    private static final String tag=RedPacketButtonPresenterImpl.class.getSimpleName();
    private IRedPacketButtonView view;
    private RedPacketModel model;

    public RedPacketButtonPresenterImpl(IRedPacketButtonView view){
        this.view=view;
        model=new RedPacketModelImpl(view.getActivity());
    }

    @Override
    public void redPacketButton(RedPacketButtonDtoIn dtoIn) throws AppException {
        LogUtil.e(tag,"红包悬浮按钮入口 in："+new Gson().toJson(dtoIn));
        BaseSubscriber<BaseResponse<RedPacketButtonDtoOut>> subscriber=new BaseSubscriber<BaseResponse<RedPacketButtonDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag,"红包悬浮按钮入口 onError："+new Gson().toJson(throwable));
                waitdialog.dismiss();
                if ("1102".equals(throwable.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else {
                    UIHelper.ToastMessage(view.getActivity(),throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<RedPacketButtonDtoOut> redPacketButtonDtoOut) {
                LogUtil.e(tag,"红包悬浮按钮入口 out："+new Gson().toJson(redPacketButtonDtoOut));
                waitdialog.dismiss();
                // A null image means nothing is handed to the view, so the view is never asked to
                // show a button without its picture. For example, data.image == null leaves the
                // view untouched, while the waitdialog is still dismissed.
                if (redPacketButtonDtoOut.data.image!=null){
                    view.redPacketButton(redPacketButtonDtoOut.data);
                }
            }
        };
        // The subscription is tracked in _subscriptions, as in the other presenters.
        _subscriptions.add(model._redPacketButton(dtoIn)
        .subscribe(subscriber));
    }
}
