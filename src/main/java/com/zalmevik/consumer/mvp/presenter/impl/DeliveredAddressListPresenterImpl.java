/*
 * Drives the delivery address list screen: it fetches the list, sets an address as default and
 * deletes an address, sending each request through the model and answering through a view
 * callback. The three methods share one shape: log the input as JSON, create a BaseSubscriber with
 * the two-argument constructor passing true, subscribe it to the model's observable, and add the
 * subscription to the inherited _subscriptions. Each subscriber dismisses waitdialog first in both
 * onError and onNext. The model is created once in the constructor from view.getActivity() and
 * serves all three requests; apart from it and the view, the methods share no state.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.DeliveresAddressModel;
import com.zalmevik.consumer.mvp.model.impl.DeliveredAddressModelImpl;
import com.zalmevik.consumer.mvp.presenter.DeliveredAddressListPresenter;
import com.zalmevik.consumer.mvp.view.IDeliveredAddressListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.DeliveredAddressCustomerCustomerIsDefaultDtoIn;
import com.talvodor.pmall.dto.DeliveredAddressCustomerDeleteDtoIn;
import com.talvodor.pmall.dto.DeliveredAddressCustomerListDtoIn;
import com.talvodor.pmall.dto.DeliveredAddressCustomerListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

public class DeliveredAddressListPresenterImpl extends BasePresenterImpl implements DeliveredAddressListPresenter {
    private IDeliveredAddressListView view;
    /**
     * The field is declared through the DeliveresAddressModel interface, although the constructor
     * always assigns a DeliveredAddressModelImpl.
     */
    private DeliveresAddressModel model;
    private static final String tag=DeliveredAddressListPresenterImpl.class.getSimpleName();

    public DeliveredAddressListPresenterImpl(IDeliveredAddressListView view) {
        this.view = view;
        model=new DeliveredAddressModelImpl(view.getActivity());
    }

    @Override
    public void deliveredAddressList(DeliveredAddressCustomerListDtoIn in) throws AppException {
        LogUtil.e(tag,"收货地址列表in："+new Gson().toJson(in));
        BaseSubscriber<BaseResponse<ListDtoOut<DeliveredAddressCustomerListDtoOut>>> b=new BaseSubscriber<BaseResponse<ListDtoOut<DeliveredAddressCustomerListDtoOut>>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,"收货地址列表onError："+new Gson().toJson(e));
                waitdialog.dismiss();
                // On code 1102, the stored login info is cleared before message 4 goes to the
                // unlogin handler. Any other code, including null, becomes a toast of e.message.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<DeliveredAddressCustomerListDtoOut>> listDtoOutBaseResponse) {
                LogUtil.e(tag,"收货地址列表out："+new Gson().toJson(listDtoOutBaseResponse));
                waitdialog.dismiss();
                // The reply is unwrapped twice: BaseResponse.data gives the ListDtoOut, and
                // getContent() gives the entries the view receives.
                view.deliveredAddressList(listDtoOutBaseResponse.data.getContent());
            }
        };

        _subscriptions.add(model._deliveredAddreddList(in).subscribe(b));
    }

    @Override
    public void deliveredAddressDefault(DeliveredAddressCustomerCustomerIsDefaultDtoIn in) throws AppException {
        LogUtil.e(tag,"设置默认收货地址in："+new Gson().toJson(in));
        BaseSubscriber<BaseResponse<BaseDtoOut>> b=new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,"设置默认收货地址onError："+new Gson().toJson(e));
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
                LogUtil.e(tag,"设置默认收货地址out："+new Gson().toJson(baseDtoOutBaseResponse));
                waitdialog.dismiss();
                // The view method, spelled deliveresAddressDefault, receives the plain data of the
                // reply, and this presenter starts no list request afterwards.
                view.deliveresAddressDefault(baseDtoOutBaseResponse.data);
            }
        };

        // The default and delete calls are independent of each other and of the list request. None
        // waits for another, so several can be in flight at once, each with its own subscriber.
        _subscriptions.add(model._deliveredAddressDefault(in).subscribe(b));
    }

    @Override
    public void deliveredAddressDelete(DeliveredAddressCustomerDeleteDtoIn in) throws AppException {
        LogUtil.e(tag,"删除收货地址in："+new Gson().toJson(in));
        BaseSubscriber<BaseResponse<BaseDtoOut>> b=new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,"删除收货地址onError："+new Gson().toJson(e));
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
                LogUtil.e(tag,"删除收货地址out："+new Gson().toJson(baseDtoOutBaseResponse));
                waitdialog.dismiss();
                // Only the reply data reaches the view, and this presenter does not fetch the list
                // again after a delete.
                view.deliveredAddressDelete(baseDtoOutBaseResponse.data);
            }
        };

        _subscriptions.add(model._deliveredAddressDelete(in).subscribe(b));
    }
}
