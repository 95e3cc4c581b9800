/*
 * Drives the bind-phone screen: it requests a new captcha, binds a QQ or WeChat login to a phone
 * number, and loads the account info. Each of these builds a BaseSubscriber on the view's activity
 * and subscribes it to the matching LoginModel call. The model is built once in the constructor,
 * and every resulting subscription is added to the inherited _subscriptions. Results go back
 * through view callbacks. An error with code "1102" clears the stored login info and posts message
 * 4 to the app's unlogin handler; any other error toasts the server's message.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.LoginModel;
import com.zalmevik.consumer.mvp.model.impl.LoginModelImpl;
import com.zalmevik.consumer.mvp.presenter.LoginBindPhonePresenter;
import com.zalmevik.consumer.mvp.view.LoginBindPhoneView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.LoginThirdBindNewDtoIn;
import com.talvodor.pmall.dto.LoginThirdBindNewDtoOut;
import com.talvodor.pmall.dto.PhoneCaptchaDtoOut;
import com.talvodor.pmall.dto.SendNewDtoIn;
import com.talvodor.pmall.dto.TokenDtoOut;

/**
 * 绑定手机号
 */

public class LoginBindPhonePresenterImpl extends BasePresenterImpl implements LoginBindPhonePresenter {

    private static String tag = LoginBindPhonePresenterImpl.class.getSimpleName();

    private LoginBindPhoneView view;

    private LoginModel model;

    public LoginBindPhonePresenterImpl(LoginBindPhoneView view) {
        this.view = view;
        // The model is created from the view's activity, so getActivity must already return a
        // usable activity when the presenter is constructed.
        model = new LoginModelImpl(view.getActivity());
    }

    @Override
    public void getVerifyNewCode(SendNewDtoIn value) throws AppException {

        LogUtil.e(tag, "获取新验证码in：" + new Gson().toJson(value));

        // The subscriber is built with the extra true flag, and the success path dismisses the
        // inherited waitdialog before it hands the captcha data to the view.
        BaseSubscriber baseSubscriber = new BaseSubscriber<BaseResponse<PhoneCaptchaDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, "获取新验证码error：" + new Gson().toJson(e));
                // Error code "1102" is handled apart from the rest: the stored login info is
                // cleared and message 4 goes to the unlogin handler instead of a toast.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PhoneCaptchaDtoOut> loginResponse) {
                LogUtil.e(tag, "获取新验证码out：" + new Gson().toJson(loginResponse));
                waitdialog.dismiss();
                view.getCodeMessage(loginResponse.data);
            }
        };

        // The request starts when the subscriber is attached, and the returned subscription is
        // kept in the inherited _subscriptions.
        _subscriptions.add(model._getNewCode(value).subscribe(baseSubscriber));

    }

    @Override
    public void qqBind(LoginThirdBindNewDtoIn value) throws AppException {

        LogUtil.e(tag, "qq绑定手机号in：" + new Gson().toJson(value));

        BaseSubscriber baseSubscriber = new BaseSubscriber<BaseResponse<TokenDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, "qq绑定手机号onError：" + new Gson().toJson(e));
                waitdialog.dismiss();
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<TokenDtoOut> tokenDtoOut) {
                LogUtil.e(tag, "qq绑定手机号out：" + tokenDtoOut.message);
                // The new token is written to AppConfig before the waitdialog closes, so it is
                // already stored when the view's qqBInd callback runs.
                AppConfig.getAppConfig(view.getActivity()).setAccessToken(tokenDtoOut.data.token);
                waitdialog.dismiss();
                view.qqBInd(tokenDtoOut.data);
            }
        };
        _subscriptions.add(model.qqBind(value).subscribe(baseSubscriber));

    }

    @Override
    public void wxBind(LoginThirdBindNewDtoIn value) throws AppException {
        LogUtil.e(tag, "wx绑定手机号in：" + new Gson().toJson(value));

        BaseSubscriber baseSubscriber = new BaseSubscriber<BaseResponse<LoginThirdBindNewDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, "wx绑定手机号onError：" + new Gson().toJson(e));
                waitdialog.dismiss();
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<LoginThirdBindNewDtoOut> tokenDtoOut) {
                LogUtil.e(tag, "wx绑定手机号out：" + tokenDtoOut.message);
                // The returned token is stored only when the flag is "0". For any other flag the
                // data still goes to wxBInd, but the saved access token is left as it was.
                if (tokenDtoOut.data.flag.equals("0")){
                    AppConfig.getAppConfig(view.getActivity()).setAccessToken(tokenDtoOut.data.token);
                }

                waitdialog.dismiss();
                view.wxBInd(tokenDtoOut.data);
            }
        };
        _subscriptions.add(model.wxBind(value).subscribe(baseSubscriber));
    }

    @Override
    public void getUserInfo() throws AppException {
        LogUtil.e(tag, "登录获取信息in：");

        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CustomerDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, "登录获取信息error：" + new Gson().toJson(e));
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
                // Unlike the success path, every error closes the activity, after either the
                // "1102" handling or the toast.
                view.getActivity().finish();
            }

            @Override
            public void onNext(BaseResponse<CustomerDtoOut> response) {
                LogUtil.e(tag, "登录获取信息out：" + new Gson().toJson(response));
                waitdialog.dismiss();
                view.getInfo(response.data);
            }
        };
        // No input DTO is passed here, unlike the other requests in this presenter.
        _subscriptions.add(model._getAccountInfo().subscribe(subscriber));

    }
}
