/*
 * Sends the logout request through the settings model and forwards the returned data to the view's
 * loginOut callback. Errors are only logged: the view gets no call on failure and no message is
 * shown. Nothing is checked before sending, and the subscription goes into the inherited
 * _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.model.SettingModel;
import com.zalmevik.consumer.mvp.model.impl.SettingModeImpl;
import com.zalmevik.consumer.mvp.presenter.SettingPresenter;
import com.zalmevik.consumer.mvp.view.ISettingView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;

public class SettingPresenterImpl extends BasePresenterImpl implements SettingPresenter {

    private static String tag = SettingPresenterImpl.class.getSimpleName();
    private ISettingView view;

    private SettingModel mSettingModel;

    public SettingPresenterImpl(ISettingView view) {
        this.view = view;
        mSettingModel = new SettingModeImpl(view.getActivity());
    }

    @Override
    public void loginOut() throws AppException {
        // A new subscriber per call; onCompleted is empty, so the view hears about the request
        // only through onNext.
        BaseSubscriber mSubscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, new Gson().toJson(throwable));
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> entity) {
                LogUtil.e(tag, new Gson().toJson(entity));
                // The view receives only the data field of the response.
                view.loginOut(entity.data);

            }

            @Override
            public void onCompleted() {

            }
        };

        _subscriptions.add(mSettingModel._loginOut().subscribe(mSubscriber));
    }
}
