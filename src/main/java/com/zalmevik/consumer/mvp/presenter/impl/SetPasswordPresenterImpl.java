/*
 * Sets a password for the first time: compares the two entries, checks the length and, only if
 * both pass, sends the new password through the shared password model. The flow matches FirstPwd
 * in the modify presenter except that there is no separate empty check, so an empty entry is
 * caught by the length rule instead. The progress dialog is shown before the request and hidden in
 * both callbacks, and the subscription is kept in the inherited _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Set_Modify_PasswordModel;
import com.zalmevik.consumer.mvp.model.impl.Set_Modify_PasswordModelImpl;
import com.zalmevik.consumer.mvp.presenter.SetPasswordPresenter;
import com.zalmevik.consumer.mvp.view.ISetPasswordView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.FirstPasswordDtoIn;

public class SetPasswordPresenterImpl extends BasePresenterImpl implements SetPasswordPresenter {
    private static String tag = SetPasswordPresenterImpl.class.getSimpleName();
    private ISetPasswordView view;

    private Set_Modify_PasswordModel mSetModifyPasswordModel;

    public SetPasswordPresenterImpl(ISetPasswordView view) {
        this.view = view;
        mSetModifyPasswordModel = new Set_Modify_PasswordModelImpl(view.getActivity());
    }

    @Override
    public void FirstPwd(String new_password, String confirm_password) throws AppException {
        boolean cancel = false;
        // Check for a valid password, if the user entered one.
        String password = new_password;

        // The mismatch is reported first. Example: "" entered twice matches, then fails
        // isPasswordValid with length 0, so the password_digit message is shown rather than an
        // empty-field message.
        if (!password.equals(confirm_password)) {
            cancel = true;
            view.ConfirmPasswordError(view.getActivity().getString(R.string.news_old_password_error));
        } else if (!isPasswordValid(password)) {
            cancel = true;
            view.NewPasswordError(view.getActivity().getString(R.string.password_digit));
        }

        if (!cancel) {
            FirstPasswordDtoIn firstPasswordDtoIn = new FirstPasswordDtoIn();
            // Only the new password is sent; confirm_password is used just for the comparison
            // above.
            firstPasswordDtoIn.setNewPassword(password);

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
                    // The view receives the response's data field through SaveSuccess after the
                    // dialog is hidden.
                    view.SaveSuccess(entity.data);
                }

                @Override
                public void onCompleted() {

                }
            };

            _subscriptions.add(mSetModifyPasswordModel._set_password(firstPasswordDtoIn).subscribe(mSubscriber));

        }

    }

    /**
     * Passes for six or more characters as counted by String.length.
     */
    private boolean isPasswordValid(String password) {
        return password.length() >= 6;
    }
}
