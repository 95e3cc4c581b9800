/*
 * Sends one report request through a DataCensusModel when the app is opened, then tells an
 * IOpenHuiLiuView that the server answered. getOpenAppHuiLiu takes no input and, unlike the other
 * presenters here, logs no request. The model's observable is subscribed with a BaseSubscriber
 * whose callbacks dismiss its waitdialog. The response body is logged but not passed on, so the
 * view learns only that the call succeeded.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.DataCensusModel;
import com.zalmevik.consumer.mvp.model.impl.DataCensusModelImpl;
import com.zalmevik.consumer.mvp.presenter.OpenAppHuiLiuPresenter;
import com.zalmevik.consumer.mvp.view.IOpenHuiLiuView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;

/**
 * @dec : 打开app回流
 */

public class OpenAppHuiLiuPresenterImpl extends BasePresenterImpl implements OpenAppHuiLiuPresenter {

    private static final String tag = OpenAppHuiLiuPresenterImpl.class.getSimpleName();
    private IOpenHuiLiuView view;

    private DataCensusModel model;

    public OpenAppHuiLiuPresenterImpl(IOpenHuiLiuView view) {
        this.view = view;
        model = new DataCensusModelImpl(view.getActivity());
    }


    @Override
    public void getOpenAppHuiLiu() throws AppException {


        // Created with true; the waitdialog is dismissed on both the error path and the success
        // path.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "打开app回流-onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                // An error with code "1102" clears the login info and sends empty message 4 to the
                // un-login handler. Every other error is shown as a toast of the server message.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseDtoOutBaseResponse) {
                LogUtil.e(tag, "打开app回流-success" + new Gson().toJson(baseDtoOutBaseResponse));
                waitdialog.dismiss();
                // The BaseDtoOut payload goes no further than the log line above, because the view
                // method takes no arguments.
                view.getOpenHuiliuView();

            }
        };
        // The subscription is kept in _subscriptions together with those of the other presenter
        // calls.
        _subscriptions.add(model.getOpenAppHuiLiu().subscribe(subscriber));
    }
}
