/*
 * Requests a call-center URL for an ICallCenterUrlView from a caller-built CallCenterDtoIn.
 * callCenterUrl logs the input as JSON, subscribes a BaseSubscriber to the observable returned by
 * the CallCenterModelImpl, and adds that subscription to the inherited _subscriptions. The result
 * or the error comes back through the subscriber's callbacks. Every error, whatever its code, is
 * only logged and shown as a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.CallCenterModel;
import com.zalmevik.consumer.mvp.model.impl.CallCenterModelImpl;
import com.zalmevik.consumer.mvp.presenter.CallCenterUrlPresenter;
import com.zalmevik.consumer.mvp.view.ICallCenterUrlView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CallCenterDtoIn;
import com.talvodor.pmall.dto.CallCenterDtoOut;

/**
 * 功能：呼叫中心业务实现
 */
public class CallCenterUrlPresenterImpl extends BasePresenterImpl implements CallCenterUrlPresenter
{
    private static final String  tag = CallCenterUrlPresenterImpl.class.getSimpleName();
    private CallCenterModel      model;
    private ICallCenterUrlView   view;

    public CallCenterUrlPresenterImpl(ICallCenterUrlView view)
    {
        this.view = view;
        this.model = new CallCenterModelImpl(view.getActivity());
    }

    @Override
    public void callCenterUrl(CallCenterDtoIn data) throws AppException
    {
        // The input is serialized with Gson before the request is made, so the log shows exactly
        // what was sent.
        LogUtil.e(tag,"呼叫中心 in："+new Gson().toJson(data));
        BaseSubscriber<BaseResponse<CallCenterDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CallCenterDtoOut>>
                (view.getActivity(),false){
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                LogUtil.e(tag,"呼叫中心 onError："+new Gson().toJson(throwable));
                // There is no branch on the error code here, so code "1102" is shown to the user
                // like any other message.
                UIHelper.ToastMessage(view.getActivity(), throwable.message);
            }

            @Override
            public void onNext(BaseResponse<CallCenterDtoOut> response)
            {
                LogUtil.e(tag,"呼叫中心 out："+new Gson().toJson(response));
                // The response's data field is passed on as is, with null included.
                view.callCenterUrl(response.data);
            }
        };
        _subscriptions.add(model._callCenterUrl(data).subscribe(subscriber));
    }
}
