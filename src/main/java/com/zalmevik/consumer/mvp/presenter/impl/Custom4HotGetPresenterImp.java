/*
 * Fetches one page of crowd credit products from the model and passes the page to the view. The
 * constructor derives the model from the view's activity. getCustom4HotGet logs the request as
 * JSON, subscribes a BaseSubscriber to the model's call, and keeps the returned handle in the
 * inherited _subscriptions. On success the dialog is dismissed and the PageDtoOut is delivered; on
 * error, code "1102" clears login info, while any other code becomes a toast.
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
import com.zalmevik.consumer.mvp.presenter.Custom4HotGetPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4HotGetView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ClientCrowdCreditProductPageDtoIn;
import com.talvodor.pmall.dto.ClientCrowdCreditProductPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public class Custom4HotGetPresenterImp extends BasePresenterImpl implements Custom4HotGetPresenter {

    private static final String tag = Custom4HotGetPresenterImp.class.getSimpleName();
    // View接口类型的对象
    private ICustom4HotGetView view;
    // Model接口类型的对象
    private Custom4Model model;

    /**
     * The view has to supply its activity already at construction, because the model is created
     * from it here.
     */
    public Custom4HotGetPresenterImp(ICustom4HotGetView view) {
        this.view = view;
        model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getCustom4HotGet(ClientCrowdCreditProductPageDtoIn custom4GoHotGet) throws AppException {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(custom4GoHotGet));
        // The payload type is a BaseResponse that wraps a PageDtoOut of crowd product entries;
        // waitdialog comes from BaseSubscriber.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<ClientCrowdCreditProductPageDtoOut>>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(responeThrowable));
                // The literal-first equals keeps a null code from throwing. "1102" resets login
                // state by clearing the info and sending empty message 4; other codes show the
                // message.
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<ClientCrowdCreditProductPageDtoOut>> clientComboProductPageDtoOutBaseResponse) {
                // 成功获取数据之后，隐藏加载框
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(clientComboProductPageDtoOutBaseResponse));
                waitdialog.dismiss();
                // The full page object, not just its list, reaches the view once the dialog is
                // closed.
                view.getCustom4HotGet(clientComboProductPageDtoOutBaseResponse.data);
            }
        };
        // Subscribing starts the request, and the handle is stored in _subscriptions like those of
        // the other calls.
        _subscriptions.add(model.getCustom4HotGet(custom4GoHotGet).subscribe(subscriber));
    }


}
