/*
 * Drives two token requests and a profile fetch for IAccountLoginView through one LoginModel
 * created from the view's activity. getUserToken and consumerNewToken each check that the name and
 * password are non-empty, report the first missing field to the view and stop there. Otherwise
 * they show progress and subscribe to a model call whose token is written into AppConfig before
 * tokenSuccess is called. getUserInfo fetches the customer record without any input check and
 * hands it to UserInfo. Every subscriber handles error code 1102 by clearing login info and
 * signalling the unlogin handler, and any other error by toasting its message.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.Token;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.LoginModel;
import com.zalmevik.consumer.mvp.model.impl.LoginModelImpl;
import com.zalmevik.consumer.mvp.presenter.LoginAccountPresenter;
import com.zalmevik.consumer.mvp.view.IAccountLoginView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.TokenDtoOut;
import com.talvodor.pmall.dto.UserDtoIn;
import com.talvodor.pmall.dto.UserPasswordDtoIn;

public class LoginAccountPresenterImpl extends BasePresenterImpl implements LoginAccountPresenter {

    private IAccountLoginView view;
    private LoginModel mLoginModel;

    private static String tag = LoginAccountPresenterImpl.class.getSimpleName();

    public LoginAccountPresenterImpl(IAccountLoginView view) {
        this.view = view;
        mLoginModel = new LoginModelImpl(view.getActivity());
    }

    /**
     * Accepts an account of six or more characters: "abcdef" passes and "abcde" fails. A null
     * account throws NullPointerException from length().
     */
    private boolean isAccountValid(String account) {
        return account.length() >= 6;
    }

    /**
     * Same six-character rule as isAccountValid, applied to the password.
     */
    private boolean isPasswordValid(String password) {
        return password.length() >= 6;
    }

    @Override
    public void getUserToken(UserDtoIn params) throws AppException {

        // Set when a field check fails; it gates the network request below.
        boolean cancel = false;

        // Store values at the time of the login attempt.
        String accountStr = params.getUserName();
        String passwordStr = params.getPassword();

        // Check for a valid account address.
        if (TextUtils.isEmpty(accountStr)) {
            view.AccountError(view.getActivity().getString(R.string.user_name_null));
            cancel = true;
        }
        // Check that a password was entered.
        else if (TextUtils.isEmpty(passwordStr)) {
            view.PasswordError(view.getActivity().getString(R.string.password_null));
            cancel = true;
        }

        if (!cancel) {
            // Show a progress spinner, and kick off a background task to
            // perform the user login attempt.
            view.showProgress(true);

            BaseSubscriber<BaseResponse<Token>> subscriber = new BaseSubscriber<BaseResponse<Token>>(view.getActivity()) {

                @Override
                public void onNext(BaseResponse<Token> tokenBaseResponse) {
                    LogUtil.e(tag, "token received");
                    // The token is saved to AppConfig before tokenSuccess, so the view can read
                    // the stored token as soon as it is notified.
                    AppConfig.getAppConfig(view.getActivity()).setAccessToken(tokenBaseResponse.data.token);

                    view.tokenSuccess();
                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable ex) {
                    LogUtil.e(tag, new Gson().toJson(ex));
                    // Progress is hidden before the branch, so it is closed both when login state
                    // is cleared and when a toast is shown.
                    view.showProgress(false);
                    if ("1102".equals(ex.code)) {
                        App.getInstance().cleanLoginInfo();
                        App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    } else {
                        UIHelper.ToastMessage(view.getActivity(), ex.message);
                    }

                }
            };
            // Reached only when both fields are present; the subscription joins the inherited
            // _subscriptions.
            _subscriptions.add(mLoginModel._getUserToken(params).subscribe(subscriber));

        }

    }

    @Override
    public void getUserInfo() throws AppException {

        // This method never shows progress, yet both callbacks call showProgress(false). That
        // closes a spinner left on by an earlier call, such as the success path of getUserToken,
        // which does not hide it.
        BaseSubscriber<BaseResponse<CustomerDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CustomerDtoOut>>(view.getActivity()) {

            @Override
            public void onNext(BaseResponse<CustomerDtoOut> tokenBaseResponse) {
                LogUtil.e(tag, new Gson().toJson(tokenBaseResponse));
                view.showProgress(false);
                view.UserInfo(tokenBaseResponse.data);
            }

            @Override
            public void onCompleted() {
                // No completion handling needed.
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                LogUtil.e(tag, new Gson().toJson(ex));
                view.showProgress(false);
                if ("1102".equals(ex.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), ex.message);
                }

            }
        };
        _subscriptions.add(mLoginModel._getAccountInfo()
                .subscribe(subscriber));

    }

    @Override
    public void consumerNewToken(UserPasswordDtoIn params) throws AppException {

        // Only the user name is logged; the password field is not written out.
        LogUtil.e(tag, "消费者帐号密码登录in：" + params.userName);

        boolean cancel = false;

        // Check for a valid account address.
        if (TextUtils.isEmpty(params.userName)) {
            view.AccountError(view.getActivity().getString(R.string.user_name_null));
            cancel = true;
        }
        // Check that a password was entered.
        else if (TextUtils.isEmpty(params.password)) {
            view.PasswordError(view.getActivity().getString(R.string.password_null));
            cancel = true;
        }

        if (!cancel) {
            // Show a progress spinner, and kick off a background task to
            // perform the user login attempt.
            view.showProgress(true);

            BaseSubscriber<BaseResponse<TokenDtoOut>> subscriber = new BaseSubscriber<BaseResponse<TokenDtoOut>>(view.getActivity()) {

                @Override
                public void onNext(BaseResponse<TokenDtoOut> tokenDtoOutBaseResponse) {
                    LogUtil.e(tag, "消费者帐号密码登录out");
                    // As in getUserToken, the token from TokenDtoOut is stored before the view is
                    // told about success.
                    AppConfig.getAppConfig(view.getActivity()).setAccessToken(tokenDtoOutBaseResponse.data.token);

                    view.tokenSuccess();

                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable ex) {
                    LogUtil.e(tag, "消费者帐号密码登录onError：" + new Gson().toJson(ex));
                    view.showProgress(false);
                    if ("1102".equals(ex.code)) {
                        App.getInstance().cleanLoginInfo();
                        App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    } else {
                        UIHelper.ToastMessage(view.getActivity(), ex.message);
                    }

                }
            };

            // The model call differs from getUserToken: _getConsumerNewToken with a
            // UserPasswordDtoIn.
            _subscriptions.add(mLoginModel._getConsumerNewToken(params).subscribe(subscriber));
        }

    }
}
