/*
 * Sends a BeautifulTellAttentionUserDtoIn through the BeautfulSaidModelImpl model's _followUser
 * and hands the BeautifulTellAttentionUserDtoOut payload to the view's followUser. The subscriber
 * is built with the extra true argument and closes waitdialog in both callbacks. Error code 1102
 * clears the stored login info and sends message 4 to the app's unlogged handler; any other code
 * is shown as a toast. Requests, responses and errors are logged as JSON.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.BeautifulSaidModel;
import com.zalmevik.consumer.mvp.model.impl.BeautfulSaidModelImpl;
import com.zalmevik.consumer.mvp.presenter.FollowUserPresenter;
import com.zalmevik.consumer.mvp.view.IFollowUserView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoIn;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoOut;

/**
 * 关注用户
 */
public class FollowUserPresenterImpl extends BasePresenterImpl implements FollowUserPresenter {
    private static final String tag = FollowUserPresenterImpl.class.getSimpleName();
    private IFollowUserView view;
    private BeautifulSaidModel model;

    public FollowUserPresenterImpl(IFollowUserView view) {
        this.view = view;
        // The model is created from the view's activity, which must be available when the
        // presenter is built.
        this.model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void followUser(BeautifulTellAttentionUserDtoIn in) throws AppException {
        LogUtil.e(tag, "关注用户in：" + new Gson().toJson(in));
        // A fresh subscriber per call means repeated taps start independent requests, each with
        // its own waitdialog handling.
        BaseSubscriber<BaseResponse<BeautifulTellAttentionUserDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BeautifulTellAttentionUserDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "关注用户onError：" + new Gson().toJson(throwable));
                // Closing the dialog first ensures it is gone whichever branch below runs.
                waitdialog.dismiss();
                // A null code cannot throw here because equals is called on the literal.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BeautifulTellAttentionUserDtoOut> data) {
                LogUtil.e(tag, "关注用户out：" + new Gson().toJson(data));
                // The dialog closes before the view method runs, so the view sees the result with
                // no dialog showing.
                waitdialog.dismiss();
                view.followUser(data.data);
            }
        };
        // The call starts at subscribe; the subscription is kept in the inherited _subscriptions
        // with any others this presenter opened.
        _subscriptions.add(model._followUser(in).subscribe(subscriber));
    }
}
