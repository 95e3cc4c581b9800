/*
 * Logs the user out. loginOut subscribes a BaseSubscriber to the PersonalDataModel's logout
 * request and hands the response data to the view. Both outcomes dismiss the inherited waitdialog.
 * An error with code "1102" clears the stored login info and posts message 4 to the unlogin
 * handler; any other error is toasted.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.PersonalDataModel;
import com.zalmevik.consumer.mvp.model.impl.PersonalDataModelImpl;
import com.zalmevik.consumer.mvp.presenter.LoginOutPresenter;
import com.zalmevik.consumer.mvp.view.ILoginOutView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;

/**
 * @function ${退出}
 */

public class LoginOutPresenterImpl extends BasePresenterImpl implements LoginOutPresenter {

    private static String tag = LoginOutPresenterImpl.class.getSimpleName();
    private ILoginOutView view;
    private PersonalDataModel model;


    public LoginOutPresenterImpl(ILoginOutView view) {
        this.view = view;
        // The model is built from the view's activity, so the view must be able to return it when
        // this presenter is created.
        model = new PersonalDataModelImpl(view.getActivity());
    }

    @Override
    public void loginOut() throws AppException {

        BaseSubscriber baseSubscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {
            @Override
            public void onNext(BaseResponse<BaseDtoOut> loginResponse) {
                waitdialog.dismiss();
                LogUtil.e(tag, new Gson().toJson(loginResponse));
                // On success this presenter clears no login state itself; what happens after
                // logout is left to the view's loginOut callback.
                view.loginOut(loginResponse.data);
            }

            // Completion is overridden to do nothing, so all of the work happens in onNext and
            // onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag, new Gson().toJson(e));
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }
        };

        _subscriptions.add(model._loginOut().subscribe(baseSubscriber));
    }
}
