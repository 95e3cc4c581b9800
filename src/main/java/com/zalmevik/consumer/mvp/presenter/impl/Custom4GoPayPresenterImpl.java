/*
 * Sends a credit order payment request through the model and gives the saved order result to the
 * view. The constructor builds the model from the view's activity. getCustom4GoPay logs the input
 * as JSON and subscribes a BaseSubscriber whose onNext dismisses the dialog and delivers the
 * response data. Its onError either resets login state for code "1102" or shows the error as a
 * toast.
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
import com.zalmevik.consumer.mvp.presenter.Custom4GoPayPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4GoPayView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditOrderPaymentDtoIn;
import com.talvodor.pmall.dto.CreditOrderSaveDtoOut;

public class Custom4GoPayPresenterImpl extends BasePresenterImpl implements Custom4GoPayPresenter {

    private static final String tag = Custom4GoPayPresenterImpl.class.getSimpleName();
    // View接口类型的对象
    private ICustom4GoPayView view;
    // Model接口类型的对象
    private Custom4Model model;

    /**
     * The model needs view.getActivity(), so the view must return its activity by the time this
     * constructor runs.
     */
    public Custom4GoPayPresenterImpl(ICustom4GoPayView view) {
        this.view = view;
        model = new Custom4ModelImpl(view.getActivity());
    }


    @Override
    public void getCustom4GoPay(CreditOrderPaymentDtoIn dtoIn) throws AppException {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(dtoIn));
        // Typing the subscriber to BaseResponse<CreditOrderSaveDtoOut> means the payment call
        // answers with an order-save result rather than a separate payment type.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CreditOrderSaveDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(responeThrowable));
                // A null code fails the equals check and falls to the toast; "1102" clears login
                // info and sends empty message 4 instead.
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditOrderSaveDtoOut> entityBaseResponse) {
                // 成功获取数据之后，隐藏加载框
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(entityBaseResponse));
                waitdialog.dismiss();
                // The unwrapped CreditOrderSaveDtoOut is handed to the view after the dialog is
                // dismissed.
                view.getCustom4GoPay(entityBaseResponse.data);

            }
        };
        // The payment request begins at subscribe, and the handle it returns is held in the
        // inherited _subscriptions.
        _subscriptions.add(model.getCustom4GoPay(dtoIn).subscribe(subscriber));
    }
}
