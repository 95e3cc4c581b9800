/*
 * Fetches the signed-in customer's account information for a bottom-navigation screen and hands it
 * to that view. The constructor builds a LoginModelImpl from the view's activity. getUserInfo
 * subscribes a BaseSubscriber to the model's account-info observable and registers the
 * subscription in the inherited _subscriptions collection. Errors either reset the login state or
 * show up as a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.LoginModel;
import com.zalmevik.consumer.mvp.model.impl.LoginModelImpl;
import com.zalmevik.consumer.mvp.presenter.UserInfoPresenter;
import com.zalmevik.consumer.mvp.view.IBottomNavigationView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CustomerDtoOut;

public class UserInfoPresenterImpl extends BasePresenterImpl implements UserInfoPresenter {
    private IBottomNavigationView view;

    private static String tag = UserInfoPresenterImpl.class.getSimpleName();

    private LoginModel mLoginModel;

    public UserInfoPresenterImpl(IBottomNavigationView view) {
        this.view = view;
        // The model is bound to the activity at construction, so the view must already return a
        // usable activity when the presenter is created.
        mLoginModel = new LoginModelImpl(view.getActivity());
    }


    @Override
    public void getUserInfo() throws AppException {
        // A fresh subscriber is built on every call, so each getUserInfo call adds one more
        // subscription to _subscriptions.
        BaseSubscriber<BaseResponse<CustomerDtoOut>> _getAccountInfoSubscriber = new BaseSubscriber<BaseResponse<CustomerDtoOut>>(view.getActivity()) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    // 1102: clear the login state and notify the unlogin handler
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    return;
                }
                // Any code other than 1102, including a null code, falls through to a toast of the
                // server message, because "1102".equals(null) is false.
                UIHelper.ToastMessage(view.getActivity(), throwable.message);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BaseResponse<CustomerDtoOut> accountDtoBasePageDtoOutBaseResponse) {
                LogUtil.e(tag, new Gson().toJson(accountDtoBasePageDtoOutBaseResponse));
                // Only the data field is forwarded, and the view gets whatever it holds, null
                // included, with no check here.
                view.UserInfo(accountDtoBasePageDtoOutBaseResponse.data);
            }


        };
        _subscriptions.add(mLoginModel._getAccountInfo()
                .subscribe(_getAccountInfoSubscriber));
    }
}
