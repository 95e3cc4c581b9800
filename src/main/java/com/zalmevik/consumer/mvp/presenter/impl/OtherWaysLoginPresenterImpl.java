/*
 * Signs the user in with a third-party account. otherWaysLogin logs the LoginThirdCustmerNewDtoIn
 * as JSON and subscribes a BaseSubscriber, created with true, to LoginModel.thirdLogin, storing
 * the subscription in the inherited _subscriptions. Success dismisses the waitdialog and passes
 * the LoginThirdCustmerDtoOut data to the view. Unlike the bind flow, this presenter writes
 * nothing to AppConfig.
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
import com.zalmevik.consumer.mvp.presenter.OtherWaysLoginPresenter;
import com.zalmevik.consumer.mvp.view.IOtherWaysLoginView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.LoginThirdCustmerDtoOut;
import com.talvodor.pmall.dto.LoginThirdCustmerNewDtoIn;

/*
* 第三方登陆
* */
public class OtherWaysLoginPresenterImpl extends BasePresenterImpl implements OtherWaysLoginPresenter {
    private static final String tag = OtherWaysLoginPresenterImpl.class.getSimpleName();
    private IOtherWaysLoginView view;
    private LoginModel model;

    public OtherWaysLoginPresenterImpl(IOtherWaysLoginView view) {
        this.view = view;
        model = new LoginModelImpl(view.getActivity());
    }

    @Override
    public void otherWaysLogin(LoginThirdCustmerNewDtoIn in) throws AppException {
        LogUtil.e(tag, "第三方登录in：" + new Gson().toJson(in));
        // Created with true; both callbacks below dismiss its waitdialog before acting on the
        // result.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<LoginThirdCustmerDtoOut>>(view.getActivity(), true) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "第三方登录onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                // A "1102" code clears the login info and sends empty message 4 to the un-login
                // handler. All other errors are shown to the user as a toast.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<LoginThirdCustmerDtoOut> loginThirdCustmerDtoOutBaseResponse) {
                // Unlike the bind presenter, this one logs the whole response, data included, as
                // JSON.
                LogUtil.e(tag, "第三方登录out：" + new Gson().toJson(loginThirdCustmerDtoOutBaseResponse));
                waitdialog.dismiss();
                view.otherWaysLogin(loginThirdCustmerDtoOutBaseResponse.data);
            }
        };
        // The request goes through LoginModelImpl's thirdLogin, and the subscription is kept in
        // _subscriptions.
        _subscriptions.add(model.thirdLogin(in).subscribe(subscriber));
    }

}
