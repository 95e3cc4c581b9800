/*
 * Loads the list for the 甄选好服务 screen through the Custom5_7 mall model.
 * getCustom5_7ChooseGoodServer takes no arguments. It subscribes an anonymous subscriber whose
 * callbacks share one order: dismiss the inherited wait dialog, log, then act. A successful
 * response passes its data field to the view. An error either resets the login through the App
 * singleton or shows the server message as a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom5_7MallModel;
import com.zalmevik.consumer.mvp.model.impl.Custom5_7MallModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom5_7ChooseGoodServerPresenter;
import com.zalmevik.consumer.mvp.view.ICustom5_7ChooseGoodServerView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.MfzxListDtoOut;

/**
 * 功能：甄选好服务
 */

public class Custom5_7ChooseGoodServerPresenterImpl extends BasePresenterImpl implements Custom5_7ChooseGoodServerPresenter {
    private static final String tag = Custom5_7ChooseGoodServerPresenterImpl.class.getSimpleName();

    private ICustom5_7ChooseGoodServerView view;
    private Custom5_7MallModel model;

    /**
     * The model needs the activity from the view, so the view has to be ready to return it when
     * the presenter is built.
     */
    public Custom5_7ChooseGoodServerPresenterImpl(ICustom5_7ChooseGoodServerView view) {
        this.view = view;
        this.model = new Custom5_7MallModelImpl(view.getActivity());
    }


    @Override
    public void getCustom5_7ChooseGoodServer() throws AppException {
        // A new subscriber is made for each call, so two calls in a row each get their own dialog
        // handling and callbacks.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<MfzxListDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：甄选好服务" + new Gson().toJson(throwable));
                // The code is matched as a string. A null code gives false, so the message toast
                // is shown. The value 1102 instead clears the stored login and sends empty message
                // 4.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    // If throwable.message is null, what appears depends on UIHelper.ToastMessage.
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<MfzxListDtoOut> response) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(response));
                waitdialog.dismiss();
                // The view receives the MfzxListDtoOut as it arrived, with no null check on data.
                view.getCustom5_7ChooseGoodServer(response.data);
            }
        };

        // Subscribing starts the request. The returned subscription joins the presenter's
        // _subscriptions set.
        _subscriptions.add(model.getCustom5_7ChooseGoodServer().subscribe(subscriber));
    }
}
