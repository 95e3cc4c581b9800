/*
 * Loads the settings parameters for the chat section and delivers them to the view. Construction
 * creates the model from the view's activity, and beautifulTellGetParams subscribes a
 * BaseSubscriber to model.getParams(). Both callbacks dismiss the wait dialog before doing
 * anything else, and the subscription is added to the inherited _subscriptions collection.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.BeautifulSaidModel;
import com.zalmevik.consumer.mvp.model.impl.BeautfulSaidModelImpl;
import com.zalmevik.consumer.mvp.presenter.BeautifulTellGetParamsPresenter;
import com.zalmevik.consumer.mvp.view.IGetParamsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellParamsDtoOut;

/**
 * 获取相关设置参数
 */

public class BeautifulTellGetParamsPresenterImpl extends BasePresenterImpl implements BeautifulTellGetParamsPresenter {
    private static final String tag = BeautifulTellGetParamsPresenterImpl.class.getSimpleName();

    private IGetParamsView view;
    private BeautifulSaidModel model;

    public BeautifulTellGetParamsPresenterImpl(IGetParamsView view) {
        this.view = view;
        model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void beautifulTellGetParams() throws AppException {
        BaseSubscriber s1 = new BaseSubscriber<BaseResponse<BeautifulTellParamsDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag,"写功能(异常)：畅聊板块相关设置参数" + new Gson().toJson(e));
                // Error code "1102" wipes the login info and posts message 4 to the unlogin
                // handler, then returns; any other code is shown to the user as a toast of
                // e.message.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    return;
                } else
                    UIHelper.ToastMessage(view.getActivity(), e.message);
            }

            @Override
            public void onNext(BaseResponse<BeautifulTellParamsDtoOut> beautifulTellParamsDtoOutBaseResponse) {
                LogUtil.e(tag,"写功能(出参)：畅聊板块相关设置参数" + new Gson().toJson(beautifulTellParamsDtoOutBaseResponse));
                waitdialog.dismiss();
                // Only response.data is passed on, so the view receives the params object without
                // the response wrapper that was logged above.
                view.getParams(beautifulTellParamsDtoOutBaseResponse.data);

            }
        };
        _subscriptions.add(model.getParams().subscribe(s1));
    }

}
