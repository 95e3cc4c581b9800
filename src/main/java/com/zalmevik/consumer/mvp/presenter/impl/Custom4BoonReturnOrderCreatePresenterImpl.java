/*
 * Submits a CreditOrderReturnMoneyDtoIn through model.getCustom4BoonReturnOrderCreate and passes
 * the BaseDtoOut reply to the view. getCustomr4BoonOrderCreate logs the request as JSON and
 * subscribes an anonymous BaseSubscriber whose subscription is kept in the inherited
 * _subscriptions. The subscriber dismisses its waitdialog first in both callbacks, then delivers
 * data or handles the error.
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
import com.zalmevik.consumer.mvp.presenter.Custom4BoonReturnOrderCreatePresenter;
import com.zalmevik.consumer.mvp.view.IGetCustom4BoonReturnOrderCreateView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditOrderReturnMoneyDtoIn;

/*
* 兑减分码订单申请退单
* */

public class Custom4BoonReturnOrderCreatePresenterImpl extends BasePresenterImpl implements Custom4BoonReturnOrderCreatePresenter {
    private final static String tag = Custom4BoonReturnOrderCreatePresenterImpl.class.getSimpleName();

    private Custom4Model model;
    private IGetCustom4BoonReturnOrderCreateView view;

    public Custom4BoonReturnOrderCreatePresenterImpl(IGetCustom4BoonReturnOrderCreateView view) {
        this.view = view;
        // Relies on the view already returning its activity, since the model is built from it.
        model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getCustomr4BoonOrderCreate(CreditOrderReturnMoneyDtoIn creditOrderViewDtoIn) throws AppException {

        // The parameter is named creditOrderViewDtoIn but carries a CreditOrderReturnMoneyDtoIn;
        // it is logged in full before the call.
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(creditOrderViewDtoIn));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                // A null code compares unequal and shows a toast; the code "1102" clears login
                // info and sends message 4 to the unlogin handler instead.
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
                // The view gets only the data field of the reply, possibly null.
                view.getCustom4BoonReturnOrderCreate(baseResponse.data);
            }
        };

        // Each call subscribes anew, so calling twice sends the request twice and adds two
        // subscriptions.
        _subscriptions.add(model.getCustom4BoonReturnOrderCreate(creditOrderViewDtoIn).subscribe(subscriber));
    }
}
