/*
 * Sends a follow or unfollow request for an author and hands the server's reply to an
 * ICustom3FollowView. The constructor builds a Custom3ModelImpl from the view's activity.
 * custom3AuthorFollow logs the request as JSON and subscribes a BaseSubscriber to the model's
 * _custom3Fllow observable. On success the subscriber passes the response data to the view; on
 * error it clears login state for code 1102 or toasts the message. Both callbacks dismiss
 * waitdialog before doing anything else.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom3Model;
import com.zalmevik.consumer.mvp.model.impl.Custom3ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom3AuthorFollowPresenter;
import com.zalmevik.consumer.mvp.view.ICustom3FollowView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AuthorFollowDtoIn;
import com.talvodor.pmall.dto.BaseDtoOut;

public class Custom3AuthorFollowPresenterImpl extends BasePresenterImpl implements Custom3AuthorFollowPresenter {

    private static final String tag = Custom3AuthorFollowPresenterImpl.class.getSimpleName();

    private Custom3Model model;
    private ICustom3FollowView view;

    /**
     * The view must already be able to return its activity here, because the model is created from
     * it.
     */
    public Custom3AuthorFollowPresenterImpl(ICustom3FollowView view) {
        this.view = view;
        model = new Custom3ModelImpl(view.getActivity());
    }

    @Override
    public void custom3AuthorFollow(AuthorFollowDtoIn in) throws AppException {
        LogUtil.e(tag, "关注、取消关注in：" + new Gson().toJson(in));
        // The subscriber gets the activity and true. waitdialog is a member of BaseSubscriber and
        // is dismissed at the start of both callbacks below.
        BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "关注、取消关注onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                // For code "1102" the saved login info is cleared and message 4 goes to the app's
                // unlogin handler, with no toast. Any other code shows the server's message as a
                // toast.
                if ("1102".equals(throwable.code))
                {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
                else
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseResponse) {
                LogUtil.e(tag, "关注、取消关注out：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                view.cutom3AuthorFollow(baseResponse.data);
            }
        };
        // The subscription is added to the inherited _subscriptions, so the presenter keeps a
        // reference to the running request.
        _subscriptions.add(model._custom3Fllow(in).subscribe(subscriber));
    }
}
