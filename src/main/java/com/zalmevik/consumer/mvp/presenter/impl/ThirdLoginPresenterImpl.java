/*
 * Logs a user in through a third-party account and then fetches the account info, passing each
 * result to a ThirdLoginView. Both methods log their steps with labelled JSON, use subscribers
 * built with the true flag, and dismiss waitdialog before handing data to the view. On any error,
 * code "1102" clears login info and sends message 4 to the un-login handler, any other code shows
 * a toast, and the view's activity is finished either way. Both subscriptions go into the
 * inherited _subscriptions.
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
import com.zalmevik.consumer.mvp.presenter.ThirdLoginPresenter;
import com.zalmevik.consumer.mvp.view.ThirdLoginView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.LoginThirdCustmerDtoOut;
import com.talvodor.pmall.dto.LoginThirdCustmerNewDtoIn;

public class ThirdLoginPresenterImpl extends BasePresenterImpl implements ThirdLoginPresenter {

    private static String tag = ThirdLoginPresenterImpl.class.getSimpleName();

    private ThirdLoginView view;
    private LoginModel model;

    public ThirdLoginPresenterImpl(ThirdLoginView view) {
        this.view = view;
        model = new LoginModelImpl(view.getActivity());
    }


    @Override
    public void login(LoginThirdCustmerNewDtoIn dto) throws AppException {
        // The request DTO is logged as JSON before it is sent.
        LogUtil.e(tag, "三方登录in：" + new Gson().toJson(dto));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<LoginThirdCustmerDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "三方登录error：" + new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);

                }
                // This runs after both branches, so any failed login closes the current activity,
                // whatever the error code.
                view.getActivity().finish();
            }

            @Override
            public void onNext(BaseResponse<LoginThirdCustmerDtoOut> loginThirdCustmerDtoOutBaseResponse) {
                LogUtil.e(tag, "三方登录out：" + new Gson().toJson(loginThirdCustmerDtoOutBaseResponse));
                waitdialog.dismiss();
                // The login result goes to view.thirdLogin, and the view decides what follows, for
                // example calling getUserInfo.
                view.thirdLogin(loginThirdCustmerDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(model.thirdLogin(dto).subscribe(subscriber));

    }

    @Override
    public void getUserInfo() throws AppException {
        // Logs only a label, because this request takes no input and reads the account through
        // LoginModel._getAccountInfo.
        LogUtil.e(tag, "登录获取信息in：");
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CustomerDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "登录获取信息error：" + new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);

                }
                // As in login, any error here, "1102" or not, ends by finishing the view's
                // activity.
                view.getActivity().finish();
            }

            @Override
            public void onNext(BaseResponse<CustomerDtoOut> loginThirdCustmerDtoOutBaseResponse) {
                LogUtil.e(tag, "登录获取信息out：" + new Gson().toJson(loginThirdCustmerDtoOutBaseResponse));
                waitdialog.dismiss();
                view.getInfo(loginThirdCustmerDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(model._getAccountInfo().subscribe(subscriber));

    }

}
