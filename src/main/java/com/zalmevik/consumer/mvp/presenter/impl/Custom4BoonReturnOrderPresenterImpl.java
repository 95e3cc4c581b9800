/*
 * Sends a CreditOrderReturnMoneyApplyDtoIn through model.getCustom4BoonReturnOrder and gives the
 * CreditOrderReturnMoneyApplyDtoOut to a view typed IGetCustom4BoonReturnOrder.
 * getCustom4BoonReturnOrder logs the input as JSON and subscribes an anonymous BaseSubscriber,
 * keeping the subscription in the inherited _subscriptions. Both callbacks dismiss the waitdialog
 * first. On success the data goes to the view; on error the handler either clears login state or
 * shows a toast.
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
import com.zalmevik.consumer.mvp.presenter.Custom4BoonReturnOrderPresenter;
import com.zalmevik.consumer.mvp.view.IGetCustom4BoonReturnOrder;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditOrderReturnMoneyApplyDtoIn;
import com.talvodor.pmall.dto.CreditOrderReturnMoneyApplyDtoOut;

/*
* 兑减分码订单申请退单
* */

public class Custom4BoonReturnOrderPresenterImpl extends BasePresenterImpl implements Custom4BoonReturnOrderPresenter {
    private final static String tag = Custom4BoonReturnOrderPresenterImpl.class.getSimpleName();

    private Custom4Model model;
    private IGetCustom4BoonReturnOrder view;

    public Custom4BoonReturnOrderPresenterImpl(IGetCustom4BoonReturnOrder view) {
        this.view = view;
        // Construction needs the view's activity, as the model is created from it.
        model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getCustom4BoonReturnOrder(CreditOrderReturnMoneyApplyDtoIn creditOrderViewDtoIn) throws AppException {

        // The parameter name creditOrderViewDtoIn holds an apply request here; its JSON form is
        // logged before subscribing.
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(creditOrderViewDtoIn));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CreditOrderReturnMoneyApplyDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                // With the literal as receiver, a null code is safe and reaches the toast. Only
                // "1102" clears login info and posts message 4 to the unlogin handler.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditOrderReturnMoneyApplyDtoOut> baseResponse) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // Data is passed to the view unchecked, so null arrives as null.
                view.getCustom4BoonReturnOrder(baseResponse.data);
            }
        };

        // Like every presenter here, repeated calls each start a new request and add another
        // subscription.
        _subscriptions.add(model.getCustom4BoonReturnOrder(creditOrderViewDtoIn).subscribe(subscriber));
    }
}
