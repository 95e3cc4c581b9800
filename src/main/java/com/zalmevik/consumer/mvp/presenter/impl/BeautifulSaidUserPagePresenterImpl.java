/*
 * Drives a user detail page with two independent requests, both made through the model.
 * UserPageInfo fetches the user's information and hands it to the view's UserInfo. followUser
 * sends a follow request through _followUser and hands the reply to the view's followUser. Each
 * request builds its own BaseSubscriber with the flag true, closes that subscriber's waitdialog in
 * either callback, and shares the same error rule. Neither method waits for the other, so each can
 * be called alone, and both store their subscription in the inherited _subscriptions collection.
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
import com.zalmevik.consumer.mvp.presenter.BeautifullSaidUserPagePresenter;
import com.zalmevik.consumer.mvp.view.IUserPageView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoIn;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoOut;
import com.talvodor.pmall.dto.BeautifulTellFindUserInfoDtoIn;
import com.talvodor.pmall.dto.BeautifulTellFindUserInfoDtoOut;

/**
 * 个人详情
 */
public class BeautifulSaidUserPagePresenterImpl extends BasePresenterImpl implements BeautifullSaidUserPagePresenter {

    private static final String tag = BeautifulSaidUserPagePresenterImpl.class.getSimpleName();

    private BeautifulSaidModel model;
    private IUserPageView view;

    /**
     * The view's activity feeds the model, so a non-null view is required before either request
     * can run.
     */
    public BeautifulSaidUserPagePresenterImpl(IUserPageView view) {
        super();
        this.view = view;
        model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void UserPageInfo(BeautifulTellFindUserInfoDtoIn param) throws AppException {
        // Logging uses the one-argument LogUtil.d, while followUser below logs through LogUtil.e
        // with the tag constant.
        LogUtil.d("UserPageInfo In-------------" + new Gson().toJson(param));
        // The true flag gives this subscriber its own waitdialog, which both callbacks close.
        BaseSubscriber<BaseResponse<BeautifulTellFindUserInfoDtoOut>> waitSubscriber = new BaseSubscriber<BaseResponse<BeautifulTellFindUserInfoDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.d("UserPageInfo onError-------------" + new Gson().toJson(e));
                // The dialog is dismissed first, so an error never leaves it open behind the toast
                // or the login reset.
                waitdialog.dismiss();
                // For the exact code "1102", login info is cleared and message 4 goes to the
                // unlogin handler; any other code, including null, ends in a toast.
                if("1102".equals(e.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    UIHelper.ToastMessage(view.getActivity(),e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BeautifulTellFindUserInfoDtoOut> baseResponse) {
                LogUtil.d("UserPageInfo out："+ new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // The user info in data is passed to the view as returned.
                view.UserInfo(baseResponse.data);
            }
        };
        _subscriptions.add(model.getBeautifulTellUserInfo(param).subscribe(waitSubscriber));
    }

    /**
     * Follows the same shape as UserPageInfo but with a separate subscriber, so the two calls do
     * not share dialog or state.
     */
    @Override
    public void followUser(BeautifulTellAttentionUserDtoIn param) throws AppException {
        LogUtil.e(tag,"关注用户in："+new Gson().toJson(param));
        BaseSubscriber<BaseResponse<BeautifulTellAttentionUserDtoOut>> waitsubscriber = new BaseSubscriber<BaseResponse<BeautifulTellAttentionUserDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,"关注用户onError："+new Gson().toJson(e));
                // Whichever error branch runs, the dialog for this follow request is closed first.
                waitdialog.dismiss();
                if("1102".equals(e.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    UIHelper.ToastMessage(view.getActivity(),e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BeautifulTellAttentionUserDtoOut> baseResponse) {
                LogUtil.e(tag,"关注用户out："+new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // The follow reply is forwarded to the view only after its dialog is dismissed.
                view.followUser(baseResponse.data);
            }
        };
        // Both methods add their subscriptions to the same inherited _subscriptions collection.
        _subscriptions.add(model._followUser(param).subscribe(waitsubscriber));
    }

}
