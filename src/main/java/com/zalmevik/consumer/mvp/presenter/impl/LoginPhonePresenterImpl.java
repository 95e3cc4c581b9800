/*
 * Backs the phone login screen. Two token requests, one for each captcha DTO, and two captcha
 * requests first check their input. A missing phone number or captcha, or for captcha requests a
 * phone length other than 11, is reported through the view's error callbacks, and no request is
 * sent in that case. Otherwise a progress indicator is turned on and a BaseSubscriber is
 * subscribed to the LoginModel. A received token is stored in AppConfig before the view is told,
 * and getUserInfo loads the account separately. Errors with code "1102" clear the login and post
 * message 4 to the unlogin handler.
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
import com.zalmevik.consumer.mvp.presenter.LoginPhonePresenter;
import com.zalmevik.consumer.mvp.view.IPhoneLoginView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.PhoneCaptchaDtoIn;
import com.talvodor.pmall.dto.PhoneCaptchaDtoOut;
import com.talvodor.pmall.dto.PhoneCaptchaNewDtoIn;
import com.talvodor.pmall.dto.SendNewDtoIn;

public class LoginPhonePresenterImpl extends BasePresenterImpl implements LoginPhonePresenter {

    private static String tag = LoginPhonePresenterImpl.class.getSimpleName();
    private LoginModel mLoginModel;
    private IPhoneLoginView view;

    public LoginPhonePresenterImpl(IPhoneLoginView iPhoneLoginView) {
        view = iPhoneLoginView;
        mLoginModel = new LoginModelImpl(iPhoneLoginView.getActivity());
    }

    @Override
    public void getPhoneToken(PhoneCaptchaDtoIn value) throws AppException {

        // Only the first failing check is reported: because of the else-if, an empty phone number
        // is reported instead of an empty captcha.
        boolean cancel = false;
        if (TextUtils.isEmpty(value.getPhonenumber())) {
            view.PhoneError(view.getActivity().getString(R.string.phone_null));
            cancel = true;
        } else if (TextUtils.isEmpty(value.getCaptcha())) {
            view.VerificationCodeError(view.getActivity().getString(R.string.code_null));
            cancel = true;
        }

        // When cancel is set nothing is sent and progress is never turned on, so the view only
        // receives the error callback.
        if (cancel) {
            //有错误信息
        } else {
            //有网络请求
            view.showProgress(true);
            //正常执行
            BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<Token>>(view.getActivity()) {
                @Override
                public void onNext(BaseResponse<Token> loginResponse) {
                    LogUtil.e(tag, loginResponse.message);
                    // The token is saved before tokenSuccess is called, so it is already stored
                    // when the view reacts.
                    AppConfig.getAppConfig(view.getActivity()).setAccessToken(loginResponse.data.token);
                    view.tokenSuccess();
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    LogUtil.e(tag, new Gson().toJson(e));
                    view.showProgress(false);
                    if ("1102".equals(e.code)) {
                        App.getInstance().cleanLoginInfo();
                        App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    } else {
                        UIHelper.ToastMessage(view.getActivity(), e.message);
                    }
                }
            };
            _subscriptions.add(mLoginModel._getPhoneToken(value).subscribe(subscriber));
        }
    }

    @Override
    public void getPhoneNewToken(PhoneCaptchaNewDtoIn value) throws AppException {

        // The input is logged as JSON before it is validated, and its fields are read directly
        // rather than through getters as in getPhoneToken.
        LogUtil.e(tag, "验证码登录in：" + new Gson().toJson(value));

        boolean cancel = false;
        if (TextUtils.isEmpty(value.phonenumber)) {
            view.PhoneError(view.getActivity().getString(R.string.phone_null));
            cancel = true;
        } else if (TextUtils.isEmpty(value.captcha)) {
            view.VerificationCodeError(view.getActivity().getString(R.string.code_null));
            cancel = true;
        }

        if (cancel) {
            //有错误信息
        } else {
            //有网络请求
            view.showProgress(true);
            //正常执行
            BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<Token>>(view.getActivity()) {
                @Override
                public void onNext(BaseResponse<Token> loginResponse) {
                    LogUtil.e(tag, "验证码登录 out：" + loginResponse.message);
                    AppConfig.getAppConfig(view.getActivity()).setAccessToken(loginResponse.data.token);
                    view.tokenSuccess();
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    LogUtil.e(tag, new Gson().toJson(e));
                    view.showProgress(false);
                    if ("1102".equals(e.code)) {
                        App.getInstance().cleanLoginInfo();
                        App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    } else {
                        // A non-"1102" error is toasted only while App.showError is true.
                        // Otherwise the only traces of the failure are the log entry and the
                        // progress indicator being turned off.
                        if (App.showError){
                            UIHelper.ToastMessage(view.getActivity(), e.message);
                        }
                    }
                }
            };
            _subscriptions.add(mLoginModel._getPhoneNewToken(value).subscribe(subscriber));
        }


    }

    @Override
    public void getUserInfo() throws AppException {
        // Both callbacks dismiss the waitdialog and also turn off view.showProgress, which the
        // token requests leave on after a success.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CustomerDtoOut>>(view.getActivity(),true) {
            @Override
            public void onNext(BaseResponse<CustomerDtoOut> loginResponse) {
                LogUtil.e(tag, new Gson().toJson(loginResponse));
                waitdialog.dismiss();
                view.showProgress(false);
                view.UserInfo(loginResponse.data);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                view.showProgress(false);
                waitdialog.dismiss();
                LogUtil.e(tag, e.toString());
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }
        };
        _subscriptions.add(mLoginModel._getAccountInfo().subscribe(subscriber));
    }

    @Override
    public void getVerifyCode(final String PhoneNumber) throws AppException {
        boolean cancel = false;
        if (TextUtils.isEmpty(PhoneNumber)) {
            view.PhoneError(view.getActivity().getString(R.string.phone_null));
            cancel = true;
        } else if (isPhoneValid(PhoneNumber)) {
            view.PhoneError(view.getActivity().getString(R.string.phone_error));
            cancel = true;
        }

        if (cancel) {
            //有错误信息
        } else {
            //有网络请求
            PhoneCaptchaDtoIn value = new PhoneCaptchaDtoIn();
            value.setPhonenumber(PhoneNumber);
            value.setSource(AppConfig.SOURCE);
            value.setType("2");
            // The captcha spinner is separate from the login progress indicator, and both
            // callbacks switch it off.
            view.showCodeProgress(true);

            //正常执行
            BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PhoneCaptchaDtoOut>>(view.getActivity()) {
                @Override
                public void onNext(BaseResponse<PhoneCaptchaDtoOut> loginResponse) {
                    LogUtil.e(tag, new Gson().toJson(loginResponse));
                    view.showCodeProgress(false);
                    // The returned captcha data starts the view's timer, and the server message is
                    // toasted even on success.
                    view.start_Timing(loginResponse.data);
                    UIHelper.ToastMessage(view.getActivity(), loginResponse.message);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    LogUtil.e(tag, new Gson().toJson(e));
                    view.showCodeProgress(false);
                    if ("1102".equals(e.code)) {
                        App.getInstance().cleanLoginInfo();
                        App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    } else {
                        if (App.showError){
                            UIHelper.ToastMessage(view.getActivity(), e.message);
                        }
                    }
                }

            };

            _subscriptions.add(mLoginModel._getCode(value).subscribe(subscriber));
        }
    }

    @Override
    public void getVerifyNewCode(SendNewDtoIn value) throws AppException {

        // This applies the same checks as getVerifyCode, but on a prebuilt SendNewDtoIn that is
        // sent as given to _getNewCode.
        LogUtil.e(tag, "获取新验证码in：" + new Gson().toJson(value));

        boolean cancel = false;
        if (TextUtils.isEmpty(value.phonenumber)) {
            view.PhoneError(view.getActivity().getString(R.string.phone_null));
            cancel = true;
        } else if (isPhoneValid(value.phonenumber)) {
            view.PhoneError(view.getActivity().getString(R.string.phone_error));
            cancel = true;
        }

        if (cancel) {
            //有错误信息
        } else {
            //有网络请求
            view.showCodeProgress(true);

            //正常执行
            BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PhoneCaptchaDtoOut>>(view.getActivity()) {
                @Override
                public void onNext(BaseResponse<PhoneCaptchaDtoOut> loginResponse) {
                    LogUtil.e(tag, "获取新验证码out：" + new Gson().toJson(loginResponse));
                    view.showCodeProgress(false);
                    view.start_Timing(loginResponse.data);
                    UIHelper.ToastMessage(view.getActivity(), loginResponse.message);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    LogUtil.e(tag, "获取新验证码onError：" + new Gson().toJson(e));
                    view.showCodeProgress(false);
                    if ("1102".equals(e.code)) {
                        App.getInstance().cleanLoginInfo();
                        App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    } else {
                        if (App.showError){
                            UIHelper.ToastMessage(view.getActivity(), e.message);
                        }
                    }
                }

            };

            _subscriptions.add(mLoginModel._getNewCode(value).subscribe(subscriber));
        }
    }


    /**
     * 手机号码不是11位时返回true
     */
    private boolean isPhoneValid(String phone) {
        // The method returns true when the number should be rejected, that is, when its length is
        // not 11. Both callers check TextUtils.isEmpty first, so a null number never reaches
        // length().
        if (phone.length() != 11) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 验证手机验证码是否有效
     */
    private boolean isCodeValid(String code) {
        // Six or more characters count as valid: for example, "12345" gives false and "123456"
        // gives true.
        if (code.length() >= 6) {
            return true;
        } else {
            return false;
        }
    }
}
