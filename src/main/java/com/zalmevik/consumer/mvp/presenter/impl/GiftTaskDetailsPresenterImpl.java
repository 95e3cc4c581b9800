/*
 * Drives the gift task detail screen through GiftTaskModel with three requests: share invitation,
 * activity explanation and receiving the activity. Each request subscribes a BaseSubscriber that
 * logs, hides its loading indicator, handles code "1102" by clearing login info and signalling the
 * unlogged-in handler, and otherwise reports the error before forwarding dto.data to a matching
 * view method. The three methods differ in the indicator they use and in how they report other
 * errors. invitationShare uses the subscriber's own waitdialog and toasts only when App.showError
 * is set. GiftTaskExplain uses view.showProgress, and GiftTaskReceive uses view.showDialogProgress
 * and shows the server message only for code "666".
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.GiftTaskModel;
import com.zalmevik.consumer.mvp.model.impl.GiftTaskModelImpl;
import com.zalmevik.consumer.mvp.presenter.GiftTaskDetailsPresenter;
import com.zalmevik.consumer.mvp.view.IGiftTaskDetailsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.GiftTaskDtoIn;
import com.talvodor.pmall.dto.GiftTaskExplainDtoIn;
import com.talvodor.pmall.dto.GiftTaskExplainDtoOut;
import com.talvodor.pmall.dto.InvitationShareDtoIn;
import com.talvodor.pmall.dto.InvitationShareDtoOut;

import rx.Subscriber;
import rx.Subscription;

public class GiftTaskDetailsPresenterImpl extends BasePresenterImpl implements GiftTaskDetailsPresenter {
    private static String tag = GiftTaskDetailsPresenterImpl.class.getSimpleName();
    private IGiftTaskDetailsView view;
    private GiftTaskModel mGiftTaskModel;

    public GiftTaskDetailsPresenterImpl(IGiftTaskDetailsView view) {
        this.view = view;
        mGiftTaskModel = new GiftTaskModelImpl(view.getActivity());
    }

    /**
     * 邀请分享
     */
    @Override
    public void invitationShare(InvitationShareDtoIn in) {
        // The extra true argument makes BaseSubscriber supply the waitdialog dismissed below,
        // which is why no view progress call precedes this request.
        Subscriber<BaseResponse<InvitationShareDtoOut>> sub = new BaseSubscriber<BaseResponse<InvitationShareDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, new Gson().toJson(e));
                waitdialog.dismiss();

                if ("1102".equals(e.code)) { //登录失效，重新登录
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else if (App.showError) {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(final BaseResponse<InvitationShareDtoOut> dto) {
                LogUtil.e(tag, new Gson().toJson(dto));
                waitdialog.dismiss();

                view.InvitationShare(dto.data);
            }
        };
        // Subscribing sends the share request; the Subscription is kept with the presenter's
        // others in _subscriptions.
        Subscription subscription = mGiftTaskModel._invitationShare(in).subscribe(sub);
        _subscriptions.add(subscription);
    }

    /**
     * 获取活动详情
     */
    @Override
    public void GiftTaskExplain(GiftTaskExplainDtoIn in) throws AppException {
        // Inline progress goes on here and is taken down in both onError and onNext.
        view.showProgress(true);
        Subscriber<BaseResponse<GiftTaskExplainDtoOut>> sub = new BaseSubscriber<BaseResponse<GiftTaskExplainDtoOut>>(view.getActivity()) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Unlike invitationShare, the error is logged through toString() rather than as
                // Gson JSON.
                LogUtil.e(tag, e.toString());
                view.showProgress(false);

                if ("1102".equals(e.code)) { //登录失效，重新登录
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else
                    UIHelper.ToastMessage(view.getActivity(), e.message);
            }

            @Override
            public void onNext(final BaseResponse<GiftTaskExplainDtoOut> dto) {
                LogUtil.e(tag, new Gson().toJson(dto));
                view.showProgress(false);

                view.GiftTaskExplain(dto.data);
            }
        };
        Subscription subscription = mGiftTaskModel._getGiftTaskExplain(in).subscribe(sub);
        _subscriptions.add(subscription);
    }


    /**
     * 领取活动
     */
    @Override
    public void GiftTaskReceive(GiftTaskDtoIn in) throws AppException {
        // Dialog-style progress rather than the inline indicator, switched off again in both
        // onError and onNext.
        view.showDialogProgress(true);
        Subscriber<BaseResponse<BaseDtoOut>> sub = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, e.toString());
                view.showDialogProgress(false);

                if ("1102".equals(e.code)) { //登录失效，重新登录
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    // Only code "666" shows the server's own message; every other non-"1102" code,
                    // e.g. "500", shows the fixed "请求失败！" text instead of e.message.
                    if ("666".equals(e.code)) {
                        UIHelper.ToastMessage(view.getActivity(), e.message);
                    } else
                        UIHelper.ToastMessage(view.getActivity(), "请求失败！");
                }
            }

            @Override
            public void onNext(final BaseResponse<BaseDtoOut> dto) {
                LogUtil.e(tag, new Gson().toJson(dto));
                view.showDialogProgress(false);

                // The receive result's data payload goes straight to the view, which decides what
                // a successful receive means on screen.
                view.GiftTaskReceive(dto.data);
            }
        };
        Subscription subscription = mGiftTaskModel._getGiftTaskReceive(in).subscribe(sub);
        _subscriptions.add(subscription);
    }
}
