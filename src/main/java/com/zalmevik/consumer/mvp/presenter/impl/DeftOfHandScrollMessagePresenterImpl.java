/*
 * Loads three independent pieces of home-screen data: scroll messages, share images and
 * share-dialog info. Each comes from its own model call and goes to the view method of the same
 * name. The three methods can run in any order. Each creates a subscriber bound to
 * view.getActivity(), subscribes it to the model's observable and stores the subscription in the
 * inherited _subscriptions. All three share one error rule: any code other than "1102" becomes a
 * toast, while "1102" clears login info and posts message 4 to the unlogin handler. These
 * subscribers take no second constructor argument and never touch waitdialog.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.DeftOfHandScrollMessageModel;
import com.zalmevik.consumer.mvp.model.impl.DeftOfHandScrollMessageModelImpl;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandScrollMessagePresenter;
import com.zalmevik.consumer.mvp.view.IDeftOfHandScrollMessageView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.SecKill2ShareImagesDtoOut;
import com.talvodor.pmall.dto.SnapUpActivityScrollMessageDtoOut;
import com.talvodor.pmall.dto.SpellFastShareCreditDtoOut;

/**
 * 拼手快首页跑马灯及分享信息
 *
 */
public class DeftOfHandScrollMessagePresenterImpl extends BasePresenterImpl
        implements DeftOfHandScrollMessagePresenter {
    private static String tag = DeftOfHandScrollMessagePresenterImpl.class.getSimpleName();
    /**
     * Created in the constructor from the view's activity; all three requests go through this one
     * model instance.
     */
    private DeftOfHandScrollMessageModel model;
    private IDeftOfHandScrollMessageView view;

    public DeftOfHandScrollMessagePresenterImpl(
            IDeftOfHandScrollMessageView view) {
        this.view = view;
        this.model = new DeftOfHandScrollMessageModelImpl(view.getActivity());
    }

    @Override
    public void getDeftOfHandScrollMessage() throws AppException {
        // The type parameter must match what getDeftOfHandScrollMessageModel emits: a BaseResponse
        // wrapping a ListDtoOut of scroll messages.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<SnapUpActivityScrollMessageDtoOut>>>(
                view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, throwable.toString());
                // The test is negated, so the toast runs for every code except "1102". A null code
                // also lands here, because equals is called on the literal.
                if (!"1102".equals(throwable.code)) {
                    UIHelper.ToastMessage(
                            view.getActivity(), throwable.message);
                } else {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            // Empty override: this subscriber does no further work on completion after onNext has
            // delivered the data.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<SnapUpActivityScrollMessageDtoOut>> baseResponse) {
                LogUtil.e(tag, "秒杀拼手快功能-首页跑马灯文字出参" + new Gson().toJson(baseResponse));
                // baseResponse.data is forwarded without checks, so a null list reaches the view
                // as null.
                view.getDeftOfHandScrollMessage(baseResponse.data);
            }
        };
        _subscriptions.add(model.getDeftOfHandScrollMessageModel().subscribe(
                subscriber));
    }

    /**
     * Same pattern as getDeftOfHandScrollMessage, but for share images; the error log puts its own
     * label before the throwable's toString.
     */
    @Override
    public void getShareImage() throws AppException {
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<SecKill2ShareImagesDtoOut>>(
                view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "分享图片错误" + throwable.toString());
                if (!"1102".equals(throwable.code)) {
                    UIHelper.ToastMessage(
                            view.getActivity(), throwable.message);
                } else {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BaseResponse<SecKill2ShareImagesDtoOut> baseResponse) {
                LogUtil.e(tag, "分享图片出参" + new Gson().toJson(baseResponse));
                view.getShareImage(baseResponse.data);
            }
        };
        _subscriptions.add(model.getShareImage().subscribe(subscriber));
    }

    /**
     * Fetches the share-credit info for the main dialog, with the same logging and error rule as
     * the other two methods.
     */
    @Override
    public void getDeftOfHandMainDialog() throws AppException {
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<SpellFastShareCreditDtoOut>>(
                view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "拼手快分享信息" + throwable.toString());
                if (!"1102".equals(throwable.code)) {
                    UIHelper.ToastMessage(
                            view.getActivity(), throwable.message);
                } else {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BaseResponse<SpellFastShareCreditDtoOut> baseResponse) {
                LogUtil.e(tag, "拼手快分享信息" + new Gson().toJson(baseResponse));
                view.getDeftOfHandMainDialog(baseResponse.data);
            }
        };
        // Each call adds a new subscription, so repeated calls start repeated requests and keep
        // every subscription.
        _subscriptions.add(model.getDeftOfHandMainDialog().subscribe(subscriber));
    }
}
