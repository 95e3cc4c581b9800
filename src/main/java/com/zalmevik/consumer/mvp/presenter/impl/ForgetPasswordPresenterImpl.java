/*
 * Runs the forgot-password screen's two requests. getVerifyCode checks the phone number, builds a
 * PhoneCaptchaDtoIn carrying type "3" and AppConfig.SOURCE, and asks the model for a code.
 * getVerifyPassword checks that phone and captcha are non-empty and submits them. Each request has
 * its own indicator, showCodeProgress for the code and showProgress for verification, which is
 * turned off in both callbacks. On success, the code payload goes to start_Timing and verification
 * calls checkSuccess(0). A failed check goes to PhoneError or VerificationCodeError and no network
 * call is made.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.ForgetPasswordModel;
import com.zalmevik.consumer.mvp.model.impl.ForgetPasswordModelImpl;
import com.zalmevik.consumer.mvp.presenter.ForgetPasswordPresenter;
import com.zalmevik.consumer.mvp.view.IForgetPasswordView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PhoneCaptchaDtoIn;
import com.talvodor.pmall.dto.PhoneCaptchaDtoOut;

/**
 * 忘记密码
 */
public class ForgetPasswordPresenterImpl extends BasePresenterImpl implements ForgetPasswordPresenter {
    private IForgetPasswordView view;
    private ForgetPasswordModel mForgetPasswordModel;
    private static String tag = ForgetPasswordPresenterImpl.class.getSimpleName();

    public ForgetPasswordPresenterImpl(IForgetPasswordView view) {
        this.view = view;
        this.mForgetPasswordModel = new ForgetPasswordModelImpl(view.getActivity());
    }


    @Override
    public void getVerifyPassword(PhoneCaptchaDtoIn in) throws AppException {
        // cancel records whether a check failed; the else-if chain reports only the first problem,
        // so an empty phone hides an empty captcha.
        boolean cancel = false;

        // TextUtils.isEmpty treats null and "" alike, but in itself is dereferenced here and must
        // not be null.
        if (TextUtils.isEmpty(in.getPhonenumber())) {
            view.PhoneError(view.getActivity().getString(R.string.phone_null));
            cancel = true;
        } else if (TextUtils.isEmpty(in.getCaptcha())) {
            view.VerificationCodeError(view.getActivity().getString(R.string.code_null));
            cancel = true;
        }

        // This branch is reached only when both fields are non-empty; the indicator turned on
        // below is switched off in onError and in onNext.
        if (!cancel) {
            view.showProgress(true);
            BaseSubscriber<BaseResponse<BaseDtoOut>> Subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable throwable) {
                    view.showProgress(false);
                    LogUtil.e(tag, throwable.toString());
                    // Verification failures get the 1102 login-clearing treatment, unlike the code
                    // request further down.
                    if ("1102".equals(throwable.code)) {
                        App.getInstance().cleanLoginInfo();
                        App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    } else {
                        UIHelper.ToastMessage(view.getActivity(), throwable.message);
                    }
                }

                @Override
                public void onNext(BaseResponse<BaseDtoOut> data) {
                    LogUtil.e(tag, new Gson().toJson(data));
                    view.showProgress(false);
                    // The response body is only logged; the view always receives the fixed value
                    // 0.
                    view.checkSuccess(0);
                }
            };

            _subscriptions.add(mForgetPasswordModel._verifyPassword(in).subscribe(Subscriber));

        }

    }

    /**
     * 验证手机号格式的合法性，长度不为11位时返回true
     */
    private boolean isPhoneValid(String phone) {
        // Example: "12345678901" has 11 characters and gives false; "1234567" gives true, which
        // getVerifyCode reports as phone_error.
        return phone.length() != 11;
    }

    /**
     * 验证验证码格式的合法性
     */
    private boolean isCodeValid(String code) {
        // Example: "123456" gives true and "12345" gives false; a null code would throw on
        // length().
        return code.length() >= 6;
    }


    @Override
    public void getVerifyCode(String phone) throws AppException {
        boolean cancel = false;

        // Emptiness is tested first, so isPhoneValid never receives null, where length() would
        // throw.
        if (TextUtils.isEmpty(phone)) {
            view.PhoneError(view.getActivity().getString(R.string.phone_null));
            cancel = true;
        } else if (isPhoneValid(phone)) {
            view.PhoneError(view.getActivity().getString(R.string.phone_error));
            cancel = true;
        }

        if (!cancel) {
            PhoneCaptchaDtoIn in = new PhoneCaptchaDtoIn();
            in.setPhonenumber(phone);
            in.setSource(AppConfig.SOURCE);
            // The model receives a DTO filled only with number, source and this fixed type.
            in.setType("3");
            view.showCodeProgress(true);
            BaseSubscriber<BaseResponse<PhoneCaptchaDtoOut>> Subscriber = new BaseSubscriber<BaseResponse<PhoneCaptchaDtoOut>>(view.getActivity()) {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable throwable) {
                    view.showCodeProgress(false);
                    LogUtil.e(tag, throwable.toString());
                    // Only code 666 shows the server's message; any other failure, including 1102,
                    // shows a generic text, and this path never clears login info.
                    if ("666".equals(throwable.code)) {
                        UIHelper.ToastMessage(view.getActivity(), throwable.message);
                    } else {
                        UIHelper.ToastMessage(view.getActivity(), "请求失败！");
                    }

                }

                @Override
                public void onNext(BaseResponse<PhoneCaptchaDtoOut> data) {
                    LogUtil.e(tag, new Gson().toJson(data));
                    view.showCodeProgress(false);
                    // The payload goes straight to start_Timing without any check of its content.
                    view.start_Timing(data.data);
                }
            };

            _subscriptions.add(mForgetPasswordModel._getCode(in).subscribe(Subscriber));
        }

    }

}
