/*
 * Validates a new login password and, if it passes, sends a reset request for the given phone
 * through ResetLoginPasswordModelImpl. Progress and results are reported to
 * IResetLoginPasswordView. Validation errors go to the view's field-error methods, and no request
 * is made. On the network path DialogProgress is shown before subscribing and hidden in both
 * callbacks; code "1102" clears login info and sends message 4 to the unlogin handler, while other
 * errors toast their message.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.ResetLoginPasswordModel;
import com.zalmevik.consumer.mvp.model.impl.ResetLoginPasswordModelImpl;
import com.zalmevik.consumer.mvp.presenter.ResetLoginPasswordPresenter;
import com.zalmevik.consumer.mvp.view.IResetLoginPasswordView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ResetPwdDtoIn;

/**
 * Describe：重置登录密码
 */
public class ResetLoginPasswordPresenterImpl extends BasePresenterImpl implements ResetLoginPasswordPresenter {
    private static String tag = ResetLoginPasswordPresenterImpl.class.getSimpleName();
    private IResetLoginPasswordView view;
    private ResetLoginPasswordModel mResetLoginPasswordModel;

    public ResetLoginPasswordPresenterImpl(IResetLoginPasswordView view) {
        this.view = view;
        this.mResetLoginPasswordModel = new ResetLoginPasswordModelImpl(view.getActivity());
    }

    private boolean isPasswordValid(String string) {
        return string.length() >= 6;
    }

    @Override
    public void ResetPassword(String mobile, String newPassword, String confirmPassword) throws AppException {
        boolean cancel = false;

       // The checks run in order and stop at the first failure: empty, then mismatch with the
       // confirmation, then length. For example, "abc"/"abc" passes the first two checks and fails
       // length with password_digit, while "abcdef"/"abcdeg" fails on mismatch before length is
       // tested.
       if (TextUtils.isEmpty(newPassword)) {
            view.NewPasswordError(view.getActivity().getString(R.string.news_password_null));
            cancel = true;
        } else if (!newPassword.equals(confirmPassword)) {
           view.ConfirmPasswordError(view.getActivity().getString(R.string.news_old_password_error));
           cancel = true;
       } else if (!isPasswordValid(newPassword)) {
            view.NewPasswordError(view.getActivity().getString(R.string.password_digit));
            cancel = true;
        }


        if (!cancel) {
            ResetPwdDtoIn params = new ResetPwdDtoIn();
            // Only the phone and the new password are sent. confirmPassword is used solely for the
            // local match check, and mobile is passed on without validation.
            params.setPhone(mobile);
            params.setNewPassword(newPassword);
            view.DialogProgress(true);
            BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    view.DialogProgress(false);
                    // Errors are logged with toString here, rather than as Gson JSON as in onNext.
                    LogUtil.e(tag, e.toString());
                    if ("1102".equals(e.code)) {
                        App.getInstance().cleanLoginInfo();
                        App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    } else {
                        UIHelper.ToastMessage(view.getActivity(), e.message);
                    }
                }

                @Override
                public void onNext(BaseResponse<BaseDtoOut> pojo) {
                    LogUtil.e(tag, new Gson().toJson(pojo));
                    view.DialogProgress(false);
                    view.SaveSuccess(pojo.data);
                }
            };

            _subscriptions.add(mResetLoginPasswordModel._resetPassword(params).subscribe(subscriber));
        }
    }
}
