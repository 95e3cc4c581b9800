/*
 * Sends a cancel-and-refund request for a credit order and reports the BaseDtoOut result to the
 * view. getCustom4CancelOrder logs the CreditOrderCancellRefundDtoIn, subscribes a BaseSubscriber
 * to model.getCustom4CancelOrder and adds the subscription to _subscriptions. The call returns
 * before the server answers. onNext dismisses the waitdialog and forwards the data, while onError
 * dismisses it and branches on the error code. Code "1102" clears login info and signals the
 * unlogin handler. Any other code produces a toast.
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
import com.zalmevik.consumer.mvp.presenter.Custom4CancelOrderPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4CancelOrderView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditOrderCancellRefundDtoIn;

/**
 * 取消退款
 */
public class Custom4CancelOrderPresenterImpl extends BasePresenterImpl implements Custom4CancelOrderPresenter{

    private static final String tag = Custom4CancelOrderPresenterImpl.class.getSimpleName();
    private Custom4Model model;
    private ICustom4CancelOrderView view;

    /**
     * Both the view and the model are bound here, and later callbacks reach the activity through
     * this view.
     */
    public Custom4CancelOrderPresenterImpl(ICustom4CancelOrderView view) {
        this.view = view;
        this.model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getCustom4CancelOrder(CreditOrderCancellRefundDtoIn creditOrderCancellRefundDtoIn) throws AppException {
        // The refund input is logged as JSON before the request, so a later failure can be matched
        // to the data that was sent.
        LogUtil.e(tag,"功能(入参)：" +new Gson().toJson(creditOrderCancellRefundDtoIn));
        // The subscriber is built with true as its second argument, like the sign-in presenter.
        BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // The waitdialog is dismissed before logging or branching, so it closes on every
                // error path.
                waitdialog.dismiss();
                LogUtil.e(tag,"功能(异常)：" +new Gson().toJson(throwable));
                // For 1102 no message is shown to the user. Only the login reset and handler
                // message 4 happen.
                if ("1102".equals(throwable.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else {
                    UIHelper.ToastMessage(view.getActivity(),throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseDtoOutBaseResponse) {
                LogUtil.e(tag,"功能(出参)：" +new Gson().toJson(baseDtoOutBaseResponse));
                waitdialog.dismiss();
                // The view gets response.data unchecked, so it must accept null.
                view.getCustom4CancelOrderView(baseDtoOutBaseResponse.data);
            }
        };
        // Subscribing here starts the cancel request, and the subscription is kept with the
        // presenter's others.
        _subscriptions.add(model.getCustom4CancelOrder(creditOrderCancellRefundDtoIn).subscribe(subscriber));
    }
}
