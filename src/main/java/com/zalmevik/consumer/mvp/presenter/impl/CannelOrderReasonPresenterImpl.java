/*
 * Fetches a list of ReservationConsumerCancelReasonDtoOut items and passes it to an
 * ICannelOrderReasonView. The constructor creates the CannelOrderReasonImpl model from the view's
 * activity and then keeps the view. cannelOrderReason subscribes a BaseSubscriber to the model's
 * observable and adds the subscription to the inherited _subscriptions. Results reach the view's
 * shouValue, while errors either reset the login state or may surface as a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.CannelOrderReasonModel;
import com.zalmevik.consumer.mvp.model.impl.CannelOrderReasonImpl;
import com.zalmevik.consumer.mvp.presenter.CannelOrderReasonPresenter;
import com.zalmevik.consumer.mvp.view.ICannelOrderReasonView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerCancelReasonDtoOut;

public class CannelOrderReasonPresenterImpl extends BasePresenterImpl implements CannelOrderReasonPresenter
{
    public static final String tag = CannelOrderReasonPresenterImpl.class.getSimpleName();
    CannelOrderReasonModel     cannelOrderReasonModel;
    ICannelOrderReasonView     view;
    public CannelOrderReasonPresenterImpl(ICannelOrderReasonView ICannelOrderReasonView)
    {
        cannelOrderReasonModel = new CannelOrderReasonImpl(ICannelOrderReasonView.getActivity());
        view = ICannelOrderReasonView;
    }

    @Override
    public void cannelOrderReason() throws AppException
    {
        BaseSubscriber<BaseResponse<ListDtoOut<ReservationConsumerCancelReasonDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<ReservationConsumerCancelReasonDtoOut>>>(view.getActivity(), true)
        {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                // The whole throwable is serialized to JSON for the log, so its code and message
                // appear together.
                LogUtil.e(tag, new Gson().toJson(throwable));
                waitdialog.dismiss();
                // Code "1102" clears the login info and sends empty message 4 to the unlogin
                // handler. For any other code, the toast appears only while the static
                // App.showError flag is true; otherwise the error is only logged.
                if ("1102".equals(throwable.code))
                {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
                else
                {
                    if (App.showError)
                    {
                        UIHelper.ToastMessage(view.getActivity(), throwable.message);
                    }
                }
            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<ReservationConsumerCancelReasonDtoOut>> d)
            {
                LogUtil.e(tag, new Gson().toJson(d));
                waitdialog.dismiss();
                // The ListDtoOut goes to shouValue unchanged, with a null data included.
                view.shouValue(d.data);


            }
        };
        _subscriptions.add(cannelOrderReasonModel._cannelOrderReason().subscribe(subscriber));
    }
}
