/*
 * Presenter with two requests over Custom3Model: one fetches a page of CustomerEmpowerPageDtoOut
 * records and one submits a CustomerEmpowerHandleDtoIn. Each builds a BaseSubscriber with false as
 * its second argument, subscribes it to the model's observable and keeps the subscription in the
 * inherited _subscriptions. Both subscribers dismiss the inherited waitdialog on every outcome and
 * log their input, output and errors as JSON. An error code of "1102" clears the login and sends
 * empty message 4 to App's unlogin handler, and any other error message is toasted.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom3Model;
import com.zalmevik.consumer.mvp.model.impl.Custom3ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom3WarrantPresenter;
import com.zalmevik.consumer.mvp.view.ICustom3warrantView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CustomerEmpowerHandleDtoIn;
import com.talvodor.pmall.dto.CustomerEmpowerPageDtoIn;
import com.talvodor.pmall.dto.CustomerEmpowerPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public class Cutom3WarrantPresenterImpl extends BasePresenterImpl implements Custom3WarrantPresenter {
    private static final String tag = Cutom3WarrantPresenterImpl.class.getSimpleName();
    private Custom3Model model;
    private ICustom3warrantView view;

    /**
     * The model is built from view.getActivity(), so the view must supply its activity when this
     * presenter is constructed.
     */
    public Cutom3WarrantPresenterImpl(ICustom3warrantView view) {
        super();
        this.view = view;
        this.model = new Custom3ModelImpl(view.getActivity());
    }

    /**
     * 授权查看
     */
    @Override
    public void custom3warrant(CustomerEmpowerPageDtoIn in) throws AppException{
        LogUtil.e(tag, "授权列表(入参)：" + new Gson().toJson(in));
        // The result is a PageDtoOut wrapping CustomerEmpowerPageDtoOut items; the whole page
        // wrapper, not just its items, is handed to the view.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<CustomerEmpowerPageDtoOut>>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
            	// onError dismisses the dialog before logging while onNext does it after; either
            	// way it closes before the toast or the view call.
            	waitdialog.dismiss();
                LogUtil.e(tag, "授权列表(异常)：" + new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<CustomerEmpowerPageDtoOut>> cutom3WarrantDtoOutBaseResponse) {
                LogUtil.e(tag, "授权列表(出参)：" + new Gson().toJson(cutom3WarrantDtoOutBaseResponse));
            	waitdialog.dismiss();
               
            	 // A null data field is passed to the view unchanged.
            	 view.custom3warrant(cutom3WarrantDtoOutBaseResponse.data);

            }
        };
        // The paging request is passed to model.custom3_warrent as given; none of its values are
        // checked here.
        _subscriptions.add(model.custom3_warrent(in).subscribe(subscriber));
    }
    
    /**
     * 授权功能
     */
    @Override
    public void custom3empowerhandler(CustomerEmpowerHandleDtoIn in) throws AppException {
    	// Submits the handling request and passes the returned BaseDtoOut to
    	// view.customerEmpowerHandler, with the same error handling as custom3warrant.
    	LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
            	waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseResponse) {
            	 LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(baseResponse));
            	waitdialog.dismiss();
               
            	 view.customerEmpowerHandler(baseResponse.data);

            }
        };
        _subscriptions.add(model.customer_empower_handler(in).subscribe(subscriber));
    }
}
