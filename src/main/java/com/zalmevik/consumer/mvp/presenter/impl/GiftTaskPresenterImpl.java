/*
 * Loads the gift task list for its screen through GiftTaskModel. Both methods call the same
 * _getGiftTask endpoint with a GiftTaskPageDtoIn and deliver dto.data to view.GiftTaskList, so the
 * view receives first loads and further pages through one method. GiftTaskList shows and hides the
 * view's progress and toasts e.message on error. GiftTaskListPage shows no progress and only
 * passes the server message through for code "666". Both handle code "1102" by clearing login info
 * and messaging the unlogged-in handler, and both store their subscription in _subscriptions.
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
import com.zalmevik.consumer.mvp.presenter.GiftTaskPresenter;
import com.zalmevik.consumer.mvp.view.IGiftTaskView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.GiftTaskPageDtoIn;
import com.talvodor.pmall.dto.GiftTaskPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import rx.Subscriber;
import rx.Subscription;

public class GiftTaskPresenterImpl extends BasePresenterImpl implements GiftTaskPresenter {
    private static String tag = GiftTaskPresenterImpl.class.getSimpleName();
    private IGiftTaskView view;
    private GiftTaskModel mGiftTaskModel;

    public GiftTaskPresenterImpl(IGiftTaskView view) {
        this.view = view;
        mGiftTaskModel = new GiftTaskModelImpl(view.getActivity());
    }

    @Override
    public void GiftTaskList(GiftTaskPageDtoIn in) throws AppException {
        // Progress is shown only on this path; onNext and onError both hide it.
        view.showProgress(true);
        Subscriber<BaseResponse<PageDtoOut<GiftTaskPageDtoOut>>> sub = new BaseSubscriber<BaseResponse<PageDtoOut<GiftTaskPageDtoOut>>>(view.getActivity()) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, e.toString());
                view.showProgress(false);

                if ("1102".equals(e.code)) { //登录失效，重新登录
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else
                    UIHelper.ToastMessage(view.getActivity(), e.message);
            }

            @Override
            public void onNext(final BaseResponse<PageDtoOut<GiftTaskPageDtoOut>> dto) {
                LogUtil.e(tag, new Gson().toJson(dto));
                view.showProgress(false);

                view.GiftTaskList(dto.data);
            }
        };
        // Same model call as GiftTaskListPage; what the two requests fetch differs only by the
        // GiftTaskPageDtoIn passed in.
        Subscription subscription = mGiftTaskModel._getGiftTask(in).subscribe(sub);
        _subscriptions.add(subscription);
    }

    @Override
    public void GiftTaskListPage(GiftTaskPageDtoIn in) throws AppException {
        // No progress indicator is raised here, so neither callback touches showProgress.
        Subscriber<BaseResponse<PageDtoOut<GiftTaskPageDtoOut>>> sub = new BaseSubscriber<BaseResponse<PageDtoOut<GiftTaskPageDtoOut>>>(view.getActivity()) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, e.toString());

                if ("1102".equals(e.code)) { //登录失效，重新登录
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    // Code "666" shows e.message, and any other non-"1102" code, e.g. "404", shows
                    // the generic "请求失败！" toast.
                    if ("666".equals(e.code)) {
                        UIHelper.ToastMessage(view.getActivity(), e.message);
                    } else
                        UIHelper.ToastMessage(view.getActivity(), "请求失败！");
                }
            }

            @Override
            public void onNext(final BaseResponse<PageDtoOut<GiftTaskPageDtoOut>> dto) {
                LogUtil.e(tag, new Gson().toJson(dto));
                // Page results go to the same view method as the first load, so the view itself
                // must tell a first load from a further page.
                view.GiftTaskList(dto.data);
            }
        };
        Subscription subscription = mGiftTaskModel._getGiftTask(in).subscribe(sub);
        _subscriptions.add(subscription);
    }
}
