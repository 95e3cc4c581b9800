/*
 * Presenter for setting a user name. modifyUserName checks the name in a FirstModifyDtoIn and, if
 * the name passes, shows a dialog progress indicator and subscribes to the model's _modifyUserName
 * request. On success the dialog is closed and the response data goes to the view's modifySuccess.
 * On error the dialog is closed and the login info is cleared or the server's message is shown.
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
import com.zalmevik.consumer.mvp.model.ModifyUserNameModel;
import com.zalmevik.consumer.mvp.model.impl.ModifyUserNameModelImpl;
import com.zalmevik.consumer.mvp.presenter.ModifyUserNamePresenter;
import com.zalmevik.consumer.mvp.view.IModifyUserNameView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.FirstModifyDtoIn;

public class ModifyUserNamePresenterImpl extends BasePresenterImpl implements ModifyUserNamePresenter {
    private static String tag = ModifyUserNamePresenterImpl.class.getSimpleName();
    private IModifyUserNameView view;
    private ModifyUserNameModel mModifyUserNameModel;

    public ModifyUserNamePresenterImpl(IModifyUserNameView view) {
        this.view = view;
        // The model needs the view's activity, so the view must supply it when the presenter is
        // created.
        mModifyUserNameModel = new ModifyUserNameModelImpl(view.getActivity());
    }

    //是否是合法用户名 length >= 6
    private boolean isUserNameValid(String userName) {
        // Only a lower bound is checked: a 5-character name fails and a 6-character one passes. It
        // is called after the empty check, so userName is non-null here.
        return userName.length() >= 6;
    }

    @Override
    public void modifyUserName(FirstModifyDtoIn firstModifyDtoIn) throws AppException {
        // The else-if chain reports one error per call: an empty name gets user_name_null and a
        // name that is too short gets user_name_digit.
        boolean cancel = false;
        //--1.验证用户名
        //如果为空
        if (TextUtils.isEmpty(firstModifyDtoIn.getUserName())) {
            view.UserNameError(view.getActivity().getString(R.string.user_name_null));
            cancel = true;
        }
        //如果用户名长度不合法
        else if (!isUserNameValid(firstModifyDtoIn.getUserName())) {
            view.UserNameError(view.getActivity().getString(R.string.user_name_digit));
            cancel = true;
        }
        if (!cancel) {
            // The dialog is closed in both onError and onNext, so it never stays open once the
            // request ends.
            view.DialogProgress(true);

            BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    view.DialogProgress(false);
                    LogUtil.e(tag, e.toString());
                    // For code "1102", the login info is cleared and message 4 is posted to the
                    // un-login handler. Every other error is toasted with the server's message.
                    if ("1102".equals(e.code)) {
                        App.getInstance().cleanLoginInfo();
                        App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    } else {
                        UIHelper.ToastMessage(view.getActivity(), e.message);
                    }
                }

                @Override
                public void onNext(BaseResponse<BaseDtoOut> response) {
                    LogUtil.e(tag, new Gson().toJson(response));
                    view.DialogProgress(false);
                    view.modifySuccess(response.data);
                }
            };

            _subscriptions.add(mModifyUserNameModel._modifyUserName(firstModifyDtoIn).subscribe(subscriber));

        }
    }
}
