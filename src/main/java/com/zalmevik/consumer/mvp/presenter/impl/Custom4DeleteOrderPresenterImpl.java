/*
 * Deletes a credit order by sending a CreditOrderDeleteDtoIn through model.getCustom4DeleteOrder
 * and passing the BaseDtoOut result to the view's getCustom4DeleteOrderView. getCustom4DeleteOrder
 * logs the input, builds a BaseSubscriber with false as its second argument, subscribes it and
 * keeps the subscription in _subscriptions. onNext and onError each dismiss the waitdialog first.
 * An error code of "1102" clears login info and sends message 4 to the unlogin handler. Any other
 * error is shown to the user as a toast.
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
import com.zalmevik.consumer.mvp.presenter.Custom4DeleteOrderPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4DeletOrderView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditOrderDeleteDtoIn;

/**
 * 删除订单
 */
public class Custom4DeleteOrderPresenterImpl extends BasePresenterImpl implements Custom4DeleteOrderPresenter{

    private static final String tag = Custom4DeleteOrderPresenterImpl.class.getSimpleName();
    private Custom4Model model;
    private ICustom4DeletOrderView view;

    /**
     * Construction requires a view that can already return its activity, because the model is
     * created from it immediately.
     */
    public Custom4DeleteOrderPresenterImpl(ICustom4DeletOrderView view) {
        this.view = view;
        this.model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getCustom4DeleteOrder(CreditOrderDeleteDtoIn creditOrderDeleteDtoIn) throws AppException {
        // The delete input is logged as JSON before the request, so the log keeps it even if the
        // call fails.
        LogUtil.e(tag,"功能(入参)：" +new Gson().toJson(creditOrderDeleteDtoIn));
        BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag,"功能(异常)：" +new Gson().toJson(throwable));
                // The code is compared as a string, so only an exact "1102" reaches the logout
                // branch.
                if ("1102".equals(throwable.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else {
                    // For every other error, the message from the throwable is toasted on the
                    // view's activity. A null message is passed along as is.
                    UIHelper.ToastMessage(view.getActivity(),throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseDtoOutBaseResponse) {
                LogUtil.e(tag,"功能(出参)：" +new Gson().toJson(baseDtoOutBaseResponse));
                waitdialog.dismiss();
                // The data field is handed over without inspection, so a response without data
                // gives the view null.
                view.getCustom4DeleteOrderView(baseDtoOutBaseResponse.data);
            }
        };
        // Subscribing starts the delete request, and the subscription joins the presenter's other
        // subscriptions.
        _subscriptions.add(model.getCustom4DeleteOrder(creditOrderDeleteDtoIn).subscribe(subscriber));
    }
}
