/*
 * Sends a red-package share request built from a DismantleMessageDtoIn through RedPackageModelImpl
 * and routes the result to the IRedPackageShareView. The constructor builds the model from the
 * view's activity, so the view must already be able to return its activity. redPackageShare logs
 * the request as JSON and builds a BaseSubscriber whose callbacks both dismiss the waitdialog. The
 * subscription it creates is added to _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.RedPackageModel;
import com.zalmevik.consumer.mvp.model.impl.RedPackageModelImpl;
import com.zalmevik.consumer.mvp.presenter.RedPackageSharePresenter;
import com.zalmevik.consumer.mvp.view.IRedPackageShareView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.DismantleMessageDtoIn;
import com.talvodor.pmall.dto.DismantleShareDtoOut;

/**
 * Describe:红包分享
 */

public class RedPackageSharePresenterImpl extends BasePresenterImpl implements RedPackageSharePresenter {
    private static final String tag=RedPackageSharePresenterImpl.class.getSimpleName();
    private IRedPackageShareView view;
    private RedPackageModel model;
    public RedPackageSharePresenterImpl(IRedPackageShareView view){
        this.view=view;
        model=new RedPackageModelImpl(view.getActivity());
    }

    @Override
    public void redPackageShare(DismantleMessageDtoIn dtoIn) throws AppException {
        LogUtil.e(tag,"红包分享 in："+new Gson().toJson(dtoIn));
        BaseSubscriber<BaseResponse<DismantleShareDtoOut>> subscriber=new BaseSubscriber<BaseResponse<DismantleShareDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag,"红包分享 onError："+new Gson().toJson(e));
                // Error code "1102" clears the app's stored login info and sends message 4 to the
                // app-wide unlogin handler instead of showing a toast. Every other code shows the
                // error's own message.
                if ("1102".equals(e.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else {
                    UIHelper.ToastMessage(view.getActivity(),e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<DismantleShareDtoOut> redPackageShareDtoOut) {
                LogUtil.e(tag,"红包分享 out："+new Gson().toJson(redPackageShareDtoOut));
                waitdialog.dismiss();
                // Only the response's data payload reaches the view, not the BaseResponse wrapper.
                view.redPackageShare(redPackageShareDtoOut.data);
            }
        };
        _subscriptions.add(model._redPackageShare(dtoIn)
        .subscribe(subscriber));
    }
}
