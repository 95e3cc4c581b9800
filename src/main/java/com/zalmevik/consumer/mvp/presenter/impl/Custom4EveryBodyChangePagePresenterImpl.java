/*
 * Loads one page of credit products from the model and hands it to the view. The constructor
 * builds a Custom4ModelImpl from the view's activity. getCustom4EveryBodyChange logs the request
 * as JSON, then subscribes an anonymous BaseSubscriber to the model's page call and keeps the
 * returned handle in the inherited _subscriptions. On success the response's data goes to the
 * view; on error the app either clears login state or shows a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.common.Utils;
import com.zalmevik.consumer.mvp.model.Custom4Model;
import com.zalmevik.consumer.mvp.model.impl.Custom4ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom4EveryBodyChangePagePresenter;
import com.zalmevik.consumer.mvp.view.ICustom4EveryBodyChangePageView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ClientCreditProductPageDtoIn;
import com.talvodor.pmall.dto.ClientCreditProductPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public class Custom4EveryBodyChangePagePresenterImpl extends BasePresenterImpl implements Custom4EveryBodyChangePagePresenter {

    private static final String tag = Custom4EveryBodyChangePagePresenterImpl.class.getSimpleName();
    // View接口类型的对象
    private ICustom4EveryBodyChangePageView view;
    // Model接口类型的对象
    private Custom4Model model;

    /**
     * The model is built from view.getActivity(), so the view must already be able to return its
     * activity when this presenter is constructed.
     */
    public Custom4EveryBodyChangePagePresenterImpl(ICustom4EveryBodyChangePageView view) {
        this.view = view;
        model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getCustom4EveryBodyChange(ClientCreditProductPageDtoIn dtoIn) throws AppException {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(dtoIn));
        // The subscriber is typed to the paged response, so onNext receives a BaseResponse that
        // wraps a PageDtoOut; waitdialog, used in both callbacks, is inherited from
        // BaseSubscriber.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<ClientCreditProductPageDtoOut>>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(responeThrowable));
                // The literal is the receiver, so a null code goes to the toast branch instead of
                // throwing. Code "1102" clears the stored login info and sends empty message 4 to
                // the app's unlogin handler; any other code shows the error message as a toast.
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<ClientCreditProductPageDtoOut>> pageDtoOutBaseResponse) {
                // 成功获取数据之后，隐藏加载框
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(pageDtoOutBaseResponse));
                Utils.logE("ClientCreditProductPageDtoOut----", new Gson().toJson(pageDtoOutBaseResponse));
                waitdialog.dismiss();
                // The dialog is dismissed before delivery, and the whole PageDtoOut is passed on
                // rather than only its content.
                view.getCustom4EveryBodyChange(pageDtoOutBaseResponse.data);
            }
        };
        // Nothing is requested until subscribe runs; the handle it returns is kept with the
        // presenter's other subscriptions.
        _subscriptions.add(model.getCustom4EveryBodyChangePage(dtoIn).subscribe(subscriber));
    }
}
