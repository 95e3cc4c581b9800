/*
 * Fetches a share count from the Custom4 model without any input and delivers it to the home
 * share-count view. The constructor keeps the view and builds a Custom4ModelImpl from its
 * activity. getCustom4ShareBoonCount subscribes a BaseSubscriber to model.getCustom4HomeShareCount
 * and keeps the subscription in the inherited _subscriptions. Success passes response.data to
 * view.getCustom4HomeShareCount, while failure closes the wait dialog and either resets login
 * state or shows the message as a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom4Model;
import com.zalmevik.consumer.mvp.model.impl.Custom4ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom4ShareBoonCountPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4HomeShareCountView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;

public class Custom4ShareBoonCountPresenterImpl extends BasePresenterImpl
        implements Custom4ShareBoonCountPresenter {
    private static final String tag = Custom4ShareBoonCountPresenterImpl.class.getSimpleName();

    private ICustom4HomeShareCountView view;
    private Custom4Model model;

    public Custom4ShareBoonCountPresenterImpl(ICustom4HomeShareCountView iCustom4HomeShareCount) {
        view = iCustom4HomeShareCount;
        model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getCustom4ShareBoonCount() throws AppException {
        // Logs at info level under the fixed tag getCustom4Share rather than the class tag. It
        // records only that the method ran, since there is no input to serialize.
        LogUtil.i("getCustom4Share", "执行了这个方法");
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(responeThrowable));
                // Error code 1102 clears login info and posts empty message 4 to the unlogin
                // handler. Other codes, null included, show the message as a toast.
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(response));
                waitdialog.dismiss();
                view.getCustom4HomeShareCount(response.data);

            }
        };
        _subscriptions.add(model.getCustom4HomeShareCount().subscribe(subscriber));
    }
}
