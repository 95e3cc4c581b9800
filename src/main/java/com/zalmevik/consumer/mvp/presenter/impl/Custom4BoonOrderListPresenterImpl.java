/*
 * Fetches one page of orders for a CreditOrderPageDtoIn through Custom4Model and hands the
 * PageDtoOut of CreditOrderPageDtoOut entries to the view. getCustom4BoonOrderList logs the
 * request as JSON, subscribes an anonymous BaseSubscriber to the model stream and stores the
 * subscription in the inherited _subscriptions. Each callback dismisses the subscriber's
 * waitdialog before it forwards the page or handles the error.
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
import com.zalmevik.consumer.mvp.presenter.Custom4BoonOrderListPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4BoonOrderListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditOrderPageDtoIn;
import com.talvodor.pmall.dto.CreditOrderPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/*
* 兑减分码订单列表
* */

public class Custom4BoonOrderListPresenterImpl extends BasePresenterImpl implements Custom4BoonOrderListPresenter {
    private final static String tag = Custom4BoonOrderListPresenterImpl.class.getSimpleName();

    private Custom4Model model;
    private ICustom4BoonOrderListView view;

    public Custom4BoonOrderListPresenterImpl(ICustom4BoonOrderListView view) {
        this.view = view;
        // The model takes the view's activity, so the view must provide it before this presenter
        // exists.
        model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getCustom4BoonOrderList(CreditOrderPageDtoIn creditOrderPageDtoIn) throws AppException {

        // Any paging values in the input appear in this JSON log line.
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(creditOrderPageDtoIn));
        // The nested generic type must match what model.getCustom4BoonOrderList emits, or onNext
        // will not receive a PageDtoOut.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<CreditOrderPageDtoOut>>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                // A null code is not equal to "1102" and leads to the toast. An exact match clears
                // login info and sends message 4 to the unlogin handler.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<CreditOrderPageDtoOut>> baseResponse) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // The whole page wrapper goes to view.custom4OrderList unchanged, and null data is
                // passed through.
                view.custom4OrderList(baseResponse.data);
            }
        };

        _subscriptions.add(model.getCustom4BoonOrderList(creditOrderPageDtoIn).subscribe(subscriber));
    }
}
