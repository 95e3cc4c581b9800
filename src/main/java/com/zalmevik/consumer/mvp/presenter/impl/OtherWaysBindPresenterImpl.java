/*
 * Binds a phone number to a third-party login and saves the token the server returns.
 * otherWaysBind logs the LoginThirdBindNewDtoIn, subscribes a BaseSubscriber created with true to
 * the OtherWaysModel observable and keeps the subscription in _subscriptions. On success the token
 * from TokenDtoOut is written to AppConfig before the waitdialog is dismissed and the view is
 * told. Error code "1102" clears the login state instead of showing a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.OtherWaysModel;
import com.zalmevik.consumer.mvp.model.impl.OtherWaysModelImpl;
import com.zalmevik.consumer.mvp.presenter.OtherWaysBindPresenter;
import com.zalmevik.consumer.mvp.view.IOtherWaysBindView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.LoginThirdBindNewDtoIn;
import com.talvodor.pmall.dto.TokenDtoOut;

/*
* 第三方绑定手机号
* */
public class OtherWaysBindPresenterImpl extends BasePresenterImpl implements OtherWaysBindPresenter {
    private static final String tag = OtherWaysBindPresenterImpl.class.getSimpleName();
    private IOtherWaysBindView view;
    private OtherWaysModel model;

    public OtherWaysBindPresenterImpl(IOtherWaysBindView view) {
        this.view = view;
        model = new OtherWaysModelImpl(view.getActivity());
    }

    @Override
    public void otherWaysBind(LoginThirdBindNewDtoIn in) throws AppException {
        LogUtil.e(tag, "绑定手机号in：" + new Gson().toJson(in));
        // Created with true; both callbacks below dismiss its waitdialog.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<TokenDtoOut>>(view.getActivity(), true) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "绑定手机号onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                // On "1102" the stored login info is cleared and empty message 4 is sent to the
                // un-login handler. Any other code, or a null code, ends in a toast of
                // throwable.message.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<TokenDtoOut> tokenDtoOutBaseResponse) {
                // The response carries the access token, so it is not dumped to the log
                LogUtil.e(tag, "绑定手机号out");
                // The token is stored before the view callback, so code run from
                // view.otherWaysBind can already read it through AppConfig.
                AppConfig.getAppConfig(view.getActivity()).setAccessToken(tokenDtoOutBaseResponse.data.token);
                waitdialog.dismiss();
                // The whole TokenDtoOut is passed on, not just the token that was stored.
                view.otherWaysBind(tokenDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(model._otherWaysBind(in).subscribe(subscriber));
    }
}
