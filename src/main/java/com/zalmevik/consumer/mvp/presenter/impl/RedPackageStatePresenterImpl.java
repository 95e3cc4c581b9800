/*
 * Asks the server, through RedPackageModelImpl, for red-packet state as a FindRedPacketDtoOut and
 * hands it to IRedPackageStateView. redPackageState takes no input, and unlike the share presenter
 * it logs only the response or the error, not a request. A BaseSubscriber created with the view's
 * activity dismisses the waitdialog in both callbacks, and the subscription is kept in
 * _subscriptions.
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
import com.zalmevik.consumer.mvp.presenter.RedPackageStatePresenter;
import com.zalmevik.consumer.mvp.view.IRedPackageStateView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.FindRedPacketDtoOut;

/**
 * Describe:是否有红包
 */

public class RedPackageStatePresenterImpl extends BasePresenterImpl implements RedPackageStatePresenter {
    private static final String tag=RedPackageStatePresenterImpl.class.getSimpleName();
    private IRedPackageStateView view;
    private RedPackageModel model;

    public RedPackageStatePresenterImpl(IRedPackageStateView view){
        this.view=view;
        model=new RedPackageModelImpl(view.getActivity());
    }

    @Override
    public void redPackageState() throws AppException {
        BaseSubscriber<BaseResponse<FindRedPacketDtoOut>> subscriber=new BaseSubscriber<BaseResponse<FindRedPacketDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag,"是否有红包 onError："+new Gson().toJson(e));
                // A "1102" code clears stored login info and posts message 4 to the unlogin
                // handler. Any other code is toasted with its message.
                if ("1102".equals(e.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else {
                    UIHelper.ToastMessage(view.getActivity(),e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<FindRedPacketDtoOut> findRedPacketDtoOut) {
                LogUtil.e(tag,"是否有红包 out："+new Gson().toJson(findRedPacketDtoOut));
                waitdialog.dismiss();
                view.redPackageState(findRedPacketDtoOut.data);
            }
        };
        // The request starts at subscribe, and the returned subscription is stored in
        // _subscriptions rather than discarded.
        _subscriptions.add(model._redPackageState()
        .subscribe(subscriber));
    }
}
