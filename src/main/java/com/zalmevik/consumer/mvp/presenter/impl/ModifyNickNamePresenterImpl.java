/*
 * Checks a new nickname on the client, then submits it and reports the outcome to a screen.
 * modifyNickName rejects an empty name or one outside 2 to 10 characters through
 * view.NickNameError, and in that case makes no request. A valid name turns on the dialog progress
 * and subscribes a BaseSubscriber to the observable from ModifyNickNameModelImpl. Each callback
 * turns progress off again. On success the view gets modifySuccess, and on error code "1102"
 * resets login while other codes show a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.ModifyNickNameModel;
import com.zalmevik.consumer.mvp.model.impl.ModifyNickNameModelImpl;
import com.zalmevik.consumer.mvp.presenter.ModifyNickNamePresenter;
import com.zalmevik.consumer.mvp.view.IModifyNickNameView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ModifyNickNameDtoIn;

public class ModifyNickNamePresenterImpl extends BasePresenterImpl implements ModifyNickNamePresenter {
    private static String tag = ModifyNickNamePresenterImpl.class.getSimpleName();
    private IModifyNickNameView view;
    private ModifyNickNameModel mModifyNickNameModel;
    public ModifyNickNamePresenterImpl(IModifyNickNameView view) {
        this.view = view;
        mModifyNickNameModel = new ModifyNickNameModelImpl(view.getActivity());
    }

    /**
     * The bounds are inclusive and count Java chars with no trimming. For example "ab" passes, "a"
     * fails, "  " (two spaces) passes and an 11-char name fails. It is called only after the empty
     * check, so the argument is non-null.
     */
    private boolean isNickNameValid(String nickName) {
        return nickName.length()>=2 && nickName.length()<=10;
    }

    @Override
    public void modifyNickName(ModifyNickNameDtoIn modifyNickNameDtoIn) throws AppException {
        // cancel records a failed check so that the request block below is skipped.
        boolean cancel=false;
        String nickName=modifyNickNameDtoIn.nickName;
        // TextUtils.isEmpty is true for both null and "", so either one gets the empty-name error.
        // The length check is then not reached.
        if(TextUtils.isEmpty(nickName)){
            view.NickNameError("昵称不能为空！");
            cancel=true;
        } else {
            if(!isNickNameValid(nickName)){
                view.NickNameError("昵称为2-10位！");
                cancel=true;
            }
        }
        // When validation fails, neither the progress dialog nor the network call happens. The
        // user sees only the NickNameError message.
        if(!cancel) {
            // Turned on only after validation passes. onError and onNext each turn it off before
            // handling the result.
            view.DialogProgress(true);
            BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable throwable) {
                    // Progress is cleared before logging or branching, so the dialog closes on
                    // both the login-reset path and the toast path.
                    view.DialogProgress(false);
                    LogUtil.e(tag, throwable.toString());
                    //拦截未登录错误，跳入统一的登录页面
                    if ("1102".equals(throwable.code)) {
                        App.getInstance().cleanLoginInfo();
                        App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    } else{
                        UIHelper.ToastMessage(view.getActivity(),throwable.message);
                    }
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onNext(BaseResponse<BaseDtoOut> response) {
                    LogUtil.e(tag, new Gson().toJson(response));
                    view.DialogProgress(false);
                    // The response data goes to the view after progress is hidden, without a null
                    // check.
                    view.modifySuccess(response.data);

                }
            };
            // The subscription is stored in the inherited _subscriptions, the same as in the other
            // presenters.
            _subscriptions.add(mModifyNickNameModel._modifyNickName(modifyNickNameDtoIn).subscribe(subscriber));
        }
    }
}
