/*
 * Drives registration: it validates input, builds request DTOs and sends them through
 * RegisterModelImpl, then reports progress and results to IRegisterView. Register submits the
 * phone and captcha together with any stored city and coordinates, while getVerifyCode requests a
 * phone captcha for a number. Both methods stop before any network call when validation fails, and
 * report the error through the view instead. They share one error policy: "1102" clears login info
 * and sends message 4 to the unlogin handler, "666" toasts the server's message, and any other
 * code toasts a generic failure text.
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
import com.zalmevik.consumer.mvp.model.RegisterModel;
import com.zalmevik.consumer.mvp.model.impl.RegisterModelImpl;
import com.zalmevik.consumer.mvp.presenter.RegisterPresenter;
import com.zalmevik.consumer.mvp.view.IRegisterView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PhoneCaptchaDtoIn;
import com.talvodor.pmall.dto.PhoneCaptchaDtoOut;
import com.talvodor.pmall.dto.RegisterDtoIn;
import com.talvodor.pmall.dto.RegisterDtoOut;

/**
 * Describe：注册
 */

public class RegisterPresenterImpl extends BasePresenterImpl implements RegisterPresenter {
    private static String tag = RegisterPresenterImpl.class.getSimpleName();
    private IRegisterView view;
    private RegisterModel mRegisterModel;

    public RegisterPresenterImpl(IRegisterView view) {
        this.view = view;
        this.mRegisterModel = new RegisterModelImpl(view.getActivity());
    }

    // Returns true when the number does NOT have 11 digits
    private boolean isPhoneValid(String string) {
        return string.length() != 11;
    }

    private boolean isCodeValid(String string) {
        return string.length() >= 6;
    }

    @Override
    public void Register(String mobile, String verifyCode) throws AppException {
        // cancel records the validation outcome. The checks form an else-if chain, so only the
        // first failing field is reported.
        boolean cancel = false;

        if (TextUtils.isEmpty(mobile)) {
            view.PhoneError(view.getActivity().getString(R.string.phone_null));
            cancel = true;
        } else if (TextUtils.isEmpty(verifyCode)) {
            view.VerificationCodeError(view.getActivity().getString(R.string.code_null));
            cancel = true;
        }


        if (!cancel) {
            RegisterDtoIn params = new RegisterDtoIn();
            params.phone = mobile;
            params.captcha = verifyCode;
            // Stored location properties are copied only when non-empty. A missing city or
            // coordinate therefore leaves that DTO field at its default rather than setting an
            // empty string.
            if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_city"))){
                params.district = App.getInstance().getProperty("perf_city");
            }
            if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_latitude"))){
                params.latitude = App.getInstance().getProperty("perf_latitude");
            }
            if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_longitude"))){
                params.longitude = App.getInstance().getProperty("perf_longitude");
            }
            params.appType="2";
            // Progress is switched on before subscribing and switched off in both onError and
            // onNext, so the indicator follows the request.
            view.showProgress(true);
            BaseSubscriber<BaseResponse<RegisterDtoOut>> subscriber = new BaseSubscriber<BaseResponse<RegisterDtoOut>>(view.getActivity()) {
                // onCompleted is overridden with an empty body and does not call super, so
                // completion adds no behaviour beyond what onNext already did.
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
                    } else if ("666".equals(e.code)) {
                        UIHelper.ToastMessage(view.getActivity(), e.message);
                    } else {
                        UIHelper.ToastMessage(view.getActivity(), "请求失败！");
                    }
                }

                @Override
                public void onNext(BaseResponse<RegisterDtoOut> pojo) {
                    LogUtil.e(tag, new Gson().toJson(pojo));
                    view.showProgress(false);
                    view.navigateToHome(pojo.data);
                }
            };

            // This is reached only when validation passed, and the subscription is stored in
            // _subscriptions.
            _subscriptions.add(mRegisterModel._register(params).subscribe(subscriber));
        }
    }

    @Override
    public void getVerifyCode(String phone) throws AppException {
        boolean cancel = false;
       if (TextUtils.isEmpty(phone)) {
            view.PhoneError(view.getActivity().getString(R.string.phone_null));
            cancel = true;
        } else if (isPhoneValid(phone)) {
            view.PhoneError(view.getActivity().getString(R.string.phone_error));
            cancel = true;
        }


        if (!cancel) {
            PhoneCaptchaDtoIn params = new PhoneCaptchaDtoIn();
            params.setPhonenumber(phone);
            params.setSource(AppConfig.SOURCE);
            params.setType("1");
            // This uses the separate code-progress indicator rather than showProgress. Both
            // callbacks switch it off again.
            view.showCodeProgress(true);
            BaseSubscriber<BaseResponse<PhoneCaptchaDtoOut>> subscriber = new BaseSubscriber<BaseResponse<PhoneCaptchaDtoOut>>(view.getActivity()) {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    view.showCodeProgress(false);
                    LogUtil.e(tag, new Gson().toJson(e));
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
                public void onNext(BaseResponse<PhoneCaptchaDtoOut> pojo) {
                    LogUtil.e(tag, new Gson().toJson(pojo));
                    view.showCodeProgress(false);
                    view.start_Timing(pojo.data);
                }
            };

            _subscriptions.add(mRegisterModel._getCode(params).subscribe(subscriber));
        }
    }
}
