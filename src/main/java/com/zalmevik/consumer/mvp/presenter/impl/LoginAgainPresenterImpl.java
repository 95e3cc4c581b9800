/*
 * Runs a login from an AutomaticLoginDtoIn and fetches the customer record, both through a
 * LoginModel built from the view's activity. Each request uses a BaseSubscriber constructed with
 * true. On success, onNext dismisses the inherited waitdialog and then passes the response data to
 * the view's usernameLogin or getInfo. On any error the activity is finished after the error is
 * handled, so a failed step closes the screen. Code 1102 clears stored login info and sends
 * message 4 to the unlogin handler; any other code is toasted.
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
import com.zalmevik.consumer.mvp.presenter.LoginAgainPresenter;
import com.zalmevik.consumer.mvp.view.LoginAgainView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AutomaticLoginDtoIn;
import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.TokenDtoOut;

public class LoginAgainPresenterImpl extends BasePresenterImpl implements LoginAgainPresenter {

    private LoginAgainView view;
    private LoginModel model;
    private static String tag = LoginAgainPresenterImpl.class.getSimpleName();

    public LoginAgainPresenterImpl(LoginAgainView view) {
        this.view = view;
        model = new LoginModelImpl(view.getActivity());
    }

    @Override
    public void usernameLogin(AutomaticLoginDtoIn params) throws AppException {

        // The whole request object is serialised to the log with Gson.
        LogUtil.e(tag, "用户名登录in：" + new Gson().toJson(params));

        BaseSubscriber<BaseResponse<TokenDtoOut>> subscriber =
                new BaseSubscriber<BaseResponse<TokenDtoOut>>(view.getActivity(), true/*获取中弹出一个dialog*/) {
                    @Override
                    public void onNext(BaseResponse<TokenDtoOut> tokenDtoOutBaseResponse) {
                        LogUtil.e(tag, "用户名登录out");
                        // The dialog is dismissed only here. onError does not touch it and
                        // finishes the activity instead.
                        waitdialog.dismiss();
                        // No token is stored by this presenter; the TokenDtoOut is handed to the
                        // view as is.
                        view.usernameLogin(tokenDtoOutBaseResponse.data);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        LogUtil.e(tag, "用户名登录error：" + new Gson().toJson(ex));
                        if ("1102".equals(ex.code)) {
                            App.getInstance().cleanLoginInfo();
                            App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                        } else {
                            UIHelper.ToastMessage(view.getActivity(), ex.message);
                        }
                        // finish() runs after both branches, so the activity closes whether login
                        // info was cleared or a toast was shown.
                        view.getActivity().finish();
                    }
                };
        // The subscription is added to the inherited _subscriptions.
        _subscriptions.add(model.loginUsername(params).subscribe(subscriber));
    }

    @Override
    public void getUserInfo() throws AppException {

        LogUtil.e(tag, "登录获取信息in：");

        // Built with the same true flag as usernameLogin, so it too dismisses waitdialog on
        // success.
        BaseSubscriber<BaseResponse<CustomerDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CustomerDtoOut>>(view.getActivity(), true) {

            @Override
            public void onNext(BaseResponse<CustomerDtoOut> tokenBaseResponse) {
                LogUtil.e(tag, "登录获取信息out：" + new Gson().toJson(tokenBaseResponse));
                waitdialog.dismiss();
                // The CustomerDtoOut goes to getInfo rather than UserInfo as in the account
                // presenter.
                view.getInfo(tokenBaseResponse.data);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                LogUtil.e(tag, "登录获取信息error：" + new Gson().toJson(ex));
                if ("1102".equals(ex.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), ex.message);
                }
                // As in usernameLogin, a failed fetch also closes the activity.
                view.getActivity().finish();
            }
        };

        _subscriptions.add(model._getAccountInfo().subscribe(subscriber));
    }

}
