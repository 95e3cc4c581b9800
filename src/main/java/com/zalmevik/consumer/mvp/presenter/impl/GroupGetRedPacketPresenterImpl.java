/*
 * Requests the group red packet that is released to the balance once fully opened, and hands the
 * result to the view. groupGetRedpacket takes no input, subscribes to the model's observable
 * through a BaseSubscriber that supplies its own wait dialog, and forwards the RedMaxDtoOut
 * payload to view.groupGetRedpacket. On error it dismisses the dialog, then either clears login
 * info and signals the unlogged-in handler for code "1102" or toasts the server message. The
 * subscription is kept in the inherited _subscriptions.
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
import com.zalmevik.consumer.mvp.presenter.GroupGetRedPacketPresenter;
import com.zalmevik.consumer.mvp.view.IGroupRedPacketView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.RedMaxDtoOut;

import rx.Subscriber;
import rx.Subscription;

public class GroupGetRedPacketPresenterImpl extends BasePresenterImpl implements GroupGetRedPacketPresenter {
    private static final String tag = GroupGetRedPacketPresenterImpl.class.getSimpleName();
    private IGroupRedPacketView view;
    private RedPacketModel model;

    public GroupGetRedPacketPresenterImpl(IGroupRedPacketView view) {
        this.view = view;
        model = new RedPacketModelImpl(view.getActivity());
    }

    /**
     * 群拆完到余额-弹出红包
     */
    @Override
    public void groupGetRedpacket() throws AppException {
        // Passing true makes BaseSubscriber provide waitdialog, and both callbacks dismiss it
        // before doing anything else with the result.
        Subscriber<BaseResponse<RedMaxDtoOut>> sub = new BaseSubscriber<BaseResponse<RedMaxDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, "群拆完到余额-弹出红包 onError：" + new Gson().toJson(e));
                waitdialog.dismiss();

                // Code "1102" clears saved login info and posts what = 4 to the unlogged-in
                // handler; every other code shows e.message as a toast.
                if ("1102".equals(e.code)) { //登录失效，重新登录
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(final BaseResponse<RedMaxDtoOut> dto) {
                LogUtil.e(tag, "群拆完到余额-弹出红包 out："+new Gson().toJson(dto));
                waitdialog.dismiss();

                view.groupGetRedpacket(dto.data);
            }
        };
        // The request needs no parameters; subscribing starts it, and the Subscription joins the
        // presenter's others.
        Subscription subscription = model._groupGetRedpacket().subscribe(sub);
        _subscriptions.add(subscription);
    }
}
