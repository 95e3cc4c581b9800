/*
 * Presenter for changing and binding a phone number. VerifyPhone and BoundPhone check the number
 * and captcha in a PhoneCaptchaDtoIn and report an empty field through the view's error methods.
 * If both are filled, they show a progress indicator and subscribe to the matching
 * ModifyPhoneModel request. Each subscriber hides the indicator, then passes response data to the
 * view on success or shows a toast on failure. getVerifyCode requests a captcha whose type is
 * chosen from the static EDITVALUE, so that field has to be set before it is called.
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
import com.zalmevik.consumer.mvp.model.ModifyPhoneModel;
import com.zalmevik.consumer.mvp.model.impl.ModifyPhoneModelImpl;
import com.zalmevik.consumer.mvp.presenter.ModifyPhonePresenter;
import com.zalmevik.consumer.mvp.view.IModifyPhoneView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PhoneCaptchaDtoIn;
import com.talvodor.pmall.dto.PhoneCaptchaDtoOut;

public class ModifyPhonePresenterImpl extends BasePresenterImpl implements ModifyPhonePresenter {
    /**
     * Log tag (the simple class name) used by every log call in the subscribers below.
     */
    private static String tag = ModifyPhonePresenterImpl.class.getSimpleName();
    private IModifyPhoneView view;
    private ModifyPhoneModel mModifyPhoneModel;
    /**
     * Static, so one value is shared by every instance. getVerifyCode reads it to choose the
     * captcha type: "0" gives type "2" and "1" gives type "4". It must be non-null before
     * getVerifyCode runs, because the equals call is made on it.
     */
    public static String EDITVALUE;

    public ModifyPhonePresenterImpl(IModifyPhoneView view) {
        this.view = view;
        // The model is built from the view's activity, so the view must already return its
        // activity when the presenter is constructed.
        mModifyPhoneModel = new ModifyPhoneModelImpl(view.getActivity());
    }

    //是否是合法手机 length <= 11
    private boolean isPhoneValid(String number) {
        // Only an upper bound is checked: a 10-character input passes and a 12-character one
        // fails. getVerifyCode calls this only after the empty check, so number is never null
        // here.
        return number.length() <= 11;
    }

    //是否是合法验证码 length >= 6
    private boolean isCodeValid(String password) {
        return password.length() >= 6;
    }

    @Override
    public void VerifyPhone(PhoneCaptchaDtoIn phoneCaptchaDtoIn) throws AppException {
        // Set when a check fails. The else-if chain reports at most one error per call, and the
        // phone field is checked before the captcha.
        boolean cancel = false;
        //--1.验证手机号
        //如果为空
        if (TextUtils.isEmpty(phoneCaptchaDtoIn.getPhonenumber())) {
            view.PhoneError(view.getActivity().getString(R.string.phone_null));
            cancel = true;
        }
        //--2.验证验证码
        //如果为空
        else if (TextUtils.isEmpty(phoneCaptchaDtoIn.getCaptcha())) {
            view.VerificationCodeError(view.getActivity().getString(R.string.code_null));
            cancel = true;
        }

        if (!cancel) {
            // Both onError and onNext turn this indicator off, so it is hidden however the request
            // ends.
            view.showProgress(true);

            BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    view.showProgress(false);
                    LogUtil.e(tag, e.toString());
                    // For code "1102", the saved login info is cleared and message 4 is posted to
                    // the app's un-login handler. For "666", the server's message is toasted. Any
                    // other code shows a generic failure toast.
                    if ("1102".equals(e.code)) {
                        App.getInstance().cleanLoginInfo();
                        App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    } else if ("666".equals(e.code)) {
                        UIHelper.ToastMessage(view.getActivity(), e.message);
                    } else {
                        UIHelper.ToastMessage(view.getActivity(), "请求失败！");
                    }
                }

                @Override
                public void onNext(BaseResponse<BaseDtoOut> response) {
                    LogUtil.e(tag, new Gson().toJson(response));
                    view.showProgress(false);
                    // Only reached on success; the response's data payload goes straight to the
                    // view's navigateToHome.
                    view.navigateToHome(response.data);
                }
            };

            // The subscription is kept in the inherited _subscriptions set. The checks above
            // ensure that neither the phone number nor the captcha is empty when the request is
            // sent.
            _subscriptions.add(mModifyPhoneModel._verifyPhone(phoneCaptchaDtoIn).subscribe(subscriber));

        }
    }

    @Override
    public void BoundPhone(PhoneCaptchaDtoIn phoneCaptchaDtoIn) throws AppException {
        // Same validation and callback handling as VerifyPhone, but the request goes to the
        // model's _boundPhone.
        boolean cancel = false;
        //--1.验证手机号
        //如果为空
        if (TextUtils.isEmpty(phoneCaptchaDtoIn.getPhonenumber())) {
            view.PhoneError(view.getActivity().getString(R.string.phone_null));
            cancel = true;
        }
        //--2.验证验证码
        //如果为空
        else if (TextUtils.isEmpty(phoneCaptchaDtoIn.getCaptcha())) {
            view.VerificationCodeError(view.getActivity().getString(R.string.code_null));
            cancel = true;
        }
        // The input is logged before cancel is tested, so it is logged even when validation fails.
        LogUtil.e(tag, new Gson().toJson(phoneCaptchaDtoIn));
        LogUtil.i("lalala","111");
        if (!cancel) {
            view.showProgress(true);

            BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    view.showProgress(false);
                    LogUtil.e(tag, e.toString());
                    if ("1102".equals(e.code)) {
                        App.getInstance().cleanLoginInfo();
                        App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    } else if ("666".equals(e.code)) {
                        UIHelper.ToastMessage(view.getActivity(), e.message);
                    } else {
                        UIHelper.ToastMessage(view.getActivity(), "请求失败！");
                    }
                }

                @Override
                public void onNext(BaseResponse<BaseDtoOut> response) {
                    LogUtil.e(tag, new Gson().toJson(response));
                    view.showProgress(false);
                    view.navigateToHome(response.data);
                }
            };

            // The subscription is added to _subscriptions just as in VerifyPhone.
            _subscriptions.add(mModifyPhoneModel._boundPhone(phoneCaptchaDtoIn).subscribe(subscriber));

        }
    }

    @Override
    public void getVerifyCode(String phone) throws AppException {
        // Unlike the two methods above, cancel does not stop this method. It is passed on to
        // getVertyCode, which sends nothing when it is true.
        boolean cancel = false;
        //验证手机号
        //如果为空
        LogUtil.e("StringPhone",phone);
        if (TextUtils.isEmpty(phone)) {
            view.PhoneError(view.getActivity().getString(R.string.phone_null));
            cancel = true;
        } else if (!isPhoneValid(phone)) {
            //如果手机号格式不合法
            System.out.println("22222");
            view.PhoneError(view.getActivity().getString(R.string.phone_error));
            cancel = true;
        }
        // The two values are tested separately. An EDITVALUE other than "0" or "1" sends no
        // request, and the user gets no feedback beyond any phone error.
        if (EDITVALUE.equals("0")) {
            getVertyCode(phone, cancel, "2");
        }
        if (EDITVALUE.equals("1")) {
            getVertyCode(phone, cancel, "4");
        }
    }

    /**
     * Builds the captcha request from the phone number, AppConfig.SOURCE and the given type. It
     * then shows the captcha progress indicator and subscribes to the model's _getCode.
     */
    private void getVertyCode(String phone, boolean cancel, String type) {
        if (!cancel) {
            LogUtil.e("abcd", "abcd");
            PhoneCaptchaDtoIn phoneCaptchaDtoIn = new PhoneCaptchaDtoIn();
            phoneCaptchaDtoIn.setPhonenumber(phone);
            phoneCaptchaDtoIn.setSource(AppConfig.SOURCE);
            phoneCaptchaDtoIn.setType(type);
            LogUtil.e(tag, new Gson().toJson(phoneCaptchaDtoIn));
            view.showCodeProgress(true);

            BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PhoneCaptchaDtoOut>>(view.getActivity()) {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    view.showCodeProgress(false);
                    LogUtil.e(tag, e.toString());
                    // Here every error code is toasted with the server's message, and no login
                    // info is cleared.
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }

                @Override
                public void onNext(BaseResponse<PhoneCaptchaDtoOut> response) {
                    LogUtil.e(tag, new Gson().toJson(response));
                    view.showCodeProgress(false);
                    // The countdown is started with the response data only after a successful
                    // request.
                    view.start_Timing(response.data);
                }
            };
            _subscriptions.add(mModifyPhoneModel._getCode(phoneCaptchaDtoIn).subscribe(subscriber));
        }

    }
}
