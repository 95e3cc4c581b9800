/*
 * Sends create and modify requests for a customer delivery address and forwards each reply to the
 * matching view callback. Both methods follow one pattern: log the input as JSON, build a
 * BaseSubscriber with the two-argument constructor passing true, subscribe it to the model's
 * observable, and keep the subscription in the inherited _subscriptions. The model is built once
 * in the constructor from view.getActivity(), and both requests share it. The two subscribers
 * handle errors the same way: code 1102 clears login state and sends message 4 to the unlogin
 * handler, and any other code is shown as a toast of e.message.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.impl.DeliveredAddressModelImpl;
import com.zalmevik.consumer.mvp.presenter.DeliveredAddressCreatePresenter;
import com.zalmevik.consumer.mvp.view.IDeliveredAddressCreateView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.DeliveredAddressCustomerCreateDtoIn;
import com.talvodor.pmall.dto.DeliveredAddressCustomerModifyDtoIn;

public class DeliveredAddressCreatePresenterImpl extends BasePresenterImpl implements DeliveredAddressCreatePresenter {
    private IDeliveredAddressCreateView view;
    /**
     * This field is typed as the concrete DeliveredAddressModelImpl, so calls go straight to its
     * _deliveredAddressModify and _deliveredAddressCreate methods.
     */
    private DeliveredAddressModelImpl model;
    private static final String tag=DeliveredAddressCreatePresenterImpl.class.getSimpleName();

    public DeliveredAddressCreatePresenterImpl(IDeliveredAddressCreateView view) {
        this.view = view;
        model=new DeliveredAddressModelImpl(view.getActivity());
    }

    @Override
    public void deliveredAddressModify(DeliveredAddressCustomerModifyDtoIn in) throws AppException {
        LogUtil.e(tag,"编辑收货地址in："+new Gson().toJson(in));
        BaseSubscriber<BaseResponse<BaseDtoOut>> b=new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,"编辑收货地址onError："+new Gson().toJson(e));
                // The dialog is dismissed before the branch, so it closes on every error path,
                // including the 1102 path, which shows no toast.
                waitdialog.dismiss();
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseDtoOutBaseResponse) {
                LogUtil.e(tag,"编辑收货地址out："+new Gson().toJson(baseDtoOutBaseResponse));
                // The dialog closes before the view receives data, in the success path as well as
                // the failure path.
                waitdialog.dismiss();
                view.deliveredAddressModify(baseDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(model._deliveredAddressModify(in).subscribe(b));
    }

    @Override
    public void deliveredAddressCreate(DeliveredAddressCustomerCreateDtoIn in) throws AppException {
        LogUtil.e(tag,"添加收货地址in："+new Gson().toJson(in));
        BaseSubscriber<BaseResponse<BaseDtoOut>> b=new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,"添加收货地址onError："+new Gson().toJson(e));
                waitdialog.dismiss();
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseDtoOutBaseResponse) {
                LogUtil.e(tag,"添加收货地址out："+new Gson().toJson(baseDtoOutBaseResponse));
                waitdialog.dismiss();
                view.deliveredAddressCreate(baseDtoOutBaseResponse.data);
            }
        };
        // Each call subscribes a new subscriber and adds a new subscription, so calling create
        // twice starts two requests and stores both.
        _subscriptions.add(model._deliveredAddressCreate(in).subscribe(b));
    }
}
