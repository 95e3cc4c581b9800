/*
 * Performs the same follow or unfollow call as the follow presenter, but reports to an
 * ICustom3AuthorFollowView. The constructor creates a Custom3ModelImpl from the view's activity.
 * custom3AuthorFollow logs the input as JSON and subscribes an anonymous BaseSubscriber to
 * model._custom3Fllow. Success hands baseResponse.data to the view's cutom3AuthorFollow; failure
 * either resets the login for code 1102 or shows a toast. Both paths dismiss waitdialog first.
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
import com.zalmevik.consumer.mvp.presenter.Custom3AuthorFollowViewPresenter;
import com.zalmevik.consumer.mvp.view.ICustom3AuthorFollowView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AuthorFollowDtoIn;
import com.talvodor.pmall.dto.BaseDtoOut;

public class Custom3AuthorFollowViewPresenterImpl extends BasePresenterImpl implements Custom3AuthorFollowViewPresenter {

    private static final String tag = Custom3AuthorFollowViewPresenterImpl.class.getSimpleName();

    private Custom3Model model;
    private ICustom3AuthorFollowView view;

    /**
     * The view is stored before the model is built, and getActivity must return a usable activity
     * at this point.
     */
    public Custom3AuthorFollowViewPresenterImpl(ICustom3AuthorFollowView view) {
        this.view = view;
        model = new Custom3ModelImpl(view.getActivity());
    }

    @Override
    public void custom3AuthorFollow(AuthorFollowDtoIn in) throws AppException {
        LogUtil.e(tag, "关注、取消关注in：" + new Gson().toJson(in));
        // The true argument and the activity go to BaseSubscriber, which owns the waitdialog field
        // that the callbacks close.
        BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "关注、取消关注onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                // A "1102" code triggers cleanLoginInfo and message 4 on the unlogin handler
                // instead of a toast. Every other error code toasts throwable.message on the
                // view's activity.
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
                // Only the data part of the response reaches the view; the wrapper is used just
                // for logging.
                view.cutom3AuthorFollow(baseResponse.data);
            }
        };
        // The subscription goes into the base presenter's _subscriptions collection.
        _subscriptions.add(model._custom3Fllow(in).subscribe(subscriber));
    }
}
