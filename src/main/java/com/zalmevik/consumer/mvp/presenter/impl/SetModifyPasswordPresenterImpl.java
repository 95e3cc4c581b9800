/*
 * Validates password input locally and, only if it passes, sends either a first-time password set
 * or a password change through the model. Both methods follow the same shape: checks run in a
 * fixed order and stop at the first failure, which is reported to one field of the view. On
 * success the progress dialog is shown, a subscriber is built and its subscription is stored in
 * the inherited _subscriptions. The dialog is hidden again on both success and error, and the
 * server's data goes to SaveSuccess.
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
import com.zalmevik.consumer.mvp.model.Set_Modify_PasswordModel;
import com.zalmevik.consumer.mvp.model.impl.Set_Modify_PasswordModelImpl;
import com.zalmevik.consumer.mvp.presenter.SetModifyPasswordPresenter;
import com.zalmevik.consumer.mvp.view.ISetModifyPasswordView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ChangePasswordDtoIn;
import com.talvodor.pmall.dto.FirstPasswordDtoIn;

public class SetModifyPasswordPresenterImpl extends BasePresenterImpl implements SetModifyPasswordPresenter {
    private static String tag = SetModifyPasswordPresenterImpl.class.getSimpleName();
    private ISetModifyPasswordView view;

    private Set_Modify_PasswordModel mSetModifyPasswordModel;

    public SetModifyPasswordPresenterImpl(ISetModifyPasswordView view) {
        this.view = view;
        mSetModifyPasswordModel = new Set_Modify_PasswordModelImpl(view.getActivity());
    }

    @Override
    public void FirstPwd(String new_password, String confirm_password) throws AppException {
        // cancel records whether a check failed; because the checks form an else-if chain, at most
        // one error is reported per call.
        boolean cancel = false;
        // Check for a valid password, if the user entered one.
        String password = new_password;

        // The empty check runs first, and TextUtils.isEmpty also treats null as empty, so a null
        // or "" password never reaches equals or length below.
        if (TextUtils.isEmpty(password)) {
            cancel = true;
            view.NewPasswordError(view.getActivity().getString(R.string.news_password_null));
        } else if (!password.equals(confirm_password)) {
            cancel = true;
            view.ConfirmPasswordError(view.getActivity().getString(R.string.news_old_password_error));
        } else if (!isPasswordValid(password)) {
            cancel = true;
            view.NewPasswordError(view.getActivity().getString(R.string.password_digit));
        }

        if (!cancel) {
            FirstPasswordDtoIn firstPasswordDtoIn = new FirstPasswordDtoIn();
            // Only the new password is sent; confirm_password is used solely for the local
            // comparison.
            firstPasswordDtoIn.setNewPassword(password);

            // Shown before subscribing so that either callback can hide it again.
            view.DialogProgress(true);

            BaseSubscriber mSubscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable throwable) {
                    view.DialogProgress(false);
                    LogUtil.e(tag, throwable.toString());

                    // Code "1102" clears login info and posts message 4 to the unlogin handler;
                    // any other code shows the server's message.
                    if ("1102".equals(throwable.code)) {
                        App.getInstance().cleanLoginInfo();
                        App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    } else
                        UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }

                @Override
                public void onNext(BaseResponse<BaseDtoOut> entity) {
                    LogUtil.e(tag, new Gson().toJson(entity));
                    view.DialogProgress(false);
                    view.SaveSuccess(entity.data);
                }

                @Override
                public void onCompleted() {

                }
            };

            // The same _set_password call is used by SetPasswordPresenterImpl for its first-time
            // password request.
            _subscriptions.add(mSetModifyPasswordModel._set_password(firstPasswordDtoIn).subscribe(mSubscriber));

        }

    }

    @Override
    public void ChangePwd(String old_password, String new_password, String confirm_password) throws AppException {
        boolean cancel = false;
        // Check for a valid password, if the user entered one.
        String old_pwd = old_password;
        String new_pwd = new_password;
        String confirm_word = confirm_password;

        // The old password only has to be non-empty; its length is never checked, since
        // isPasswordValid is applied to the new one only.
        if (TextUtils.isEmpty(old_pwd)) {
            cancel = true;
            view.OldPasswordError(view.getActivity().getString(R.string.old_password_null));
        } else if (TextUtils.isEmpty(new_pwd)) {
            cancel = true;
            view.NewPasswordError(view.getActivity().getString(R.string.news_password_null));
        } else if (!new_pwd.equals(confirm_word)) {
            cancel = true;
            view.ConfirmPasswordError(view.getActivity().getString(R.string.news_old_password_error));
        } else if (!isPasswordValid(new_pwd)) {
            cancel = true;
            view.NewPasswordError(view.getActivity().getString(R.string.password_digit));
        }

        if (!cancel) {
            ChangePasswordDtoIn changePasswordDtoIn = new ChangePasswordDtoIn();
            changePasswordDtoIn.setNewPassword(new_pwd);
            // Both old and new passwords are sent; whether the old one is correct is left to the
            // server.
            changePasswordDtoIn.setOldPassword(old_pwd);

            view.DialogProgress(true);

            BaseSubscriber mSubscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable throwable) {
                    view.DialogProgress(false);
                    LogUtil.e(tag, throwable.toString());

                    // Unlike FirstPwd, only code "666" shows the server's message; every other
                    // code apart from "1102" shows the fixed text "请求失败！".
                    if ("1102".equals(throwable.code)) {
                        App.getInstance().cleanLoginInfo();
                        App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    } else if ("666".equals(throwable.code)) {
                        UIHelper.ToastMessage(view.getActivity(), throwable.message);
                    } else
                        UIHelper.ToastMessage(view.getActivity(), "请求失败！");

                }

                @Override
                public void onNext(BaseResponse<BaseDtoOut> entity) {
                    LogUtil.e(tag, new Gson().toJson(entity));
                    view.DialogProgress(false);
                    // The response data is passed to the same SaveSuccess callback that FirstPwd
                    // uses, so the view handles both outcomes alike.
                    view.SaveSuccess(entity.data);
                }

                @Override
                public void onCompleted() {

                }
            };

            _subscriptions.add(mSetModifyPasswordModel._modify_password(changePasswordDtoIn).subscribe(mSubscriber));

        }
    }

    /**
     * Passwords of at least six characters pass, counted by String.length; there is no upper limit
     * or character rule. Both callers reach this only after an isEmpty check, so the argument is
     * never null here.
     */
    private boolean isPasswordValid(String password) {
        return password.length() >= 6;
    }
}
