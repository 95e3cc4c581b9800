/*
 * Sends a DeviceTypeDtoIn to the version-update model and hands the DeviceTypeDtoOut from the
 * reply to the view. The view supplies the Activity the model is built on and also owns the
 * progress indicator. That indicator is turned on before the request and turned off in whichever
 * callback ends it. Error code 1102 clears the stored login and posts message 4 to the handler
 * from getUnLoginHandler. Any other error is shown as a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.VersionUpdateModel;
import com.zalmevik.consumer.mvp.model.impl.VersionUpdateModelImpl;
import com.zalmevik.consumer.mvp.presenter.AboutPresenter;
import com.zalmevik.consumer.mvp.view.IAboutView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.DeviceTypeDtoIn;
import com.talvodor.pmall.dto.DeviceTypeDtoOut;

public class AboutPresenterImpl extends BasePresenterImpl implements AboutPresenter {
    private IAboutView view;
    private static String tag = AboutPresenterImpl.class.getSimpleName();

    public AboutPresenterImpl(IAboutView view) {
        this.view = view;
        mVersionUpdateModel = new VersionUpdateModelImpl(view.getActivity());
    }

    /**
     * Built in the constructor from the view's Activity, so it is already set before updateVersion
     * can run.
     */
    private VersionUpdateModel mVersionUpdateModel;

    @Override
    public void updateVersion(DeviceTypeDtoIn deviceTypeDtoIn) throws AppException {
        LogUtil.e(tag, "版本更新in：" + new Gson().toJson(deviceTypeDtoIn));
        view.showProgress(true);
            BaseSubscriber<BaseResponse<DeviceTypeDtoOut>> subscriber = new BaseSubscriber<BaseResponse<DeviceTypeDtoOut>>(view.getActivity()) {
                // Left empty because onNext and onError already hide the progress indicator
                // themselves.
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable throwable) {
                    LogUtil.e(tag, "版本更新onError：" + new Gson().toJson(throwable));
                    view.showProgress(false);
                    LogUtil.e(tag, throwable.toString());
                    // Code 1102 takes the logout path and shows no toast, while every other code
                    // shows the server message.
                    if ("1102".equals(throwable.code)) {
                        App.getInstance().cleanLoginInfo();
                        App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    } else {
                        UIHelper.ToastMessage(view.getActivity(), throwable.message);
                    }
                }

                @Override
                public void onNext(BaseResponse<DeviceTypeDtoOut> deviceTypeDtoOutBaseResponse) {
                    LogUtil.e(tag, "版本更新out：" + new Gson().toJson(deviceTypeDtoOutBaseResponse));
                    view.showProgress(false);
                    view.UpdateVersion(deviceTypeDtoOutBaseResponse.data);
                }
            };
            // Subscribing starts the request, and the subscription is kept in the inherited
            // _subscriptions collection.
            _subscriptions.add(mVersionUpdateModel._updateVersion(deviceTypeDtoIn)
                    .subscribe(subscriber));
        }
    }
