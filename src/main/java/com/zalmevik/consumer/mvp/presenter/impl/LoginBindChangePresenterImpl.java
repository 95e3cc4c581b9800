/*
 * Sends a LoginThirdBundingDtoIn through LoginModel.loginBindChange and fetches the customer
 * record with _getAccountInfo, handing each result to LoginBindChangeView. Both subscribers are
 * built with the true flag and dismiss the inherited waitdialog in onNext before calling
 * bindChange or getInfo on the view. Errors follow the same split as the other login presenters:
 * code 1102 clears stored login info and posts message 4 to the unlogin handler, and any other
 * code shows ex.message as a toast. The two requests are independent, and nothing here orders
 * them.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.LoginModel;
import com.zalmevik.consumer.mvp.model.impl.LoginModelImpl;
import com.zalmevik.consumer.mvp.presenter.LoginBindChangePresenter;
import com.zalmevik.consumer.mvp.view.LoginBindChangeView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.LoginThirdBundingDtoIn;
import com.talvodor.pmall.dto.LoginThirdBundingDtoOut;

public class LoginBindChangePresenterImpl extends BasePresenterImpl implements LoginBindChangePresenter {

    private LoginBindChangeView view;
    private LoginModel model;
    private static String tag = LoginBindChangePresenterImpl.class.getSimpleName();

    public LoginBindChangePresenterImpl(LoginBindChangeView view) {
        this.view = view;
        model = new LoginModelImpl(view.getActivity());
    }

    @Override
    public void bindChange(LoginThirdBundingDtoIn params) throws AppException {

        // The full input object is logged as JSON before the request is made.
        LogUtil.e(tag, "换绑in：" + new Gson().toJson(params));

        BaseSubscriber<BaseResponse<LoginThirdBundingDtoOut>> subscriber = new BaseSubscriber<BaseResponse<LoginThirdBundingDtoOut>>(view.getActivity(), true) {
            @Override
            public void onNext(BaseResponse<LoginThirdBundingDtoOut> loginThirdBundingDtoOutBaseResponse) {
                LogUtil.e(tag, "换绑out：" + new Gson().toJson(loginThirdBundingDtoOutBaseResponse));
                // Dismissed before the view callback, so the dialog is gone by the time bindChange
                // reacts.
                waitdialog.dismiss();
                view.bindChange(loginThirdBundingDtoOutBaseResponse.data);
            }

            // Unlike LoginAgainPresenterImpl, neither error branch calls finish(), so the activity
            // stays open after a failed rebind.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                LogUtil.e(tag, "换绑error：" + new Gson().toJson(ex));
                if ("1102".equals(ex.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), ex.message);
                }
            }
        };

        // The subscription is added to the inherited _subscriptions.
        _subscriptions.add(model.loginBindChange(params).subscribe(subscriber));
    }

    @Override
    public void getUserInfo() throws AppException {

        LogUtil.e(tag, "登录获取信息in：");

        // Same request and success path as LoginAgainPresenterImpl.getUserInfo, sharing its log
        // messages.
        BaseSubscriber<BaseResponse<CustomerDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CustomerDtoOut>>(view.getActivity(), true) {

            @Override
            public void onNext(BaseResponse<CustomerDtoOut> tokenBaseResponse) {
                LogUtil.e(tag, "登录获取信息out：" + new Gson().toJson(tokenBaseResponse));
                waitdialog.dismiss();
                view.getInfo(tokenBaseResponse.data);
            }

            // Errors here also leave the activity open, and waitdialog is not dismissed in either
            // branch.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                LogUtil.e(tag, "登录获取信息error：" + new Gson().toJson(ex));
                if ("1102".equals(ex.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), ex.message);
                }
            }
        };

        // _getAccountInfo takes no arguments; the request relies on whatever login state
        // LoginModelImpl already holds.
        _subscriptions.add(model._getAccountInfo().subscribe(subscriber));
    }

}
