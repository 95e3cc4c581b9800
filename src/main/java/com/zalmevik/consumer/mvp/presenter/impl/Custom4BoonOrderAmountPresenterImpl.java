/*
 * Requests an order amount for a CreditOrderAmountDtoIn through Custom4Model and passes the
 * resulting CreditOrderAmountDtoOut to the view. getCustom4BoonOrderAmount logs its input as JSON,
 * then subscribes an anonymous BaseSubscriber to the model stream and stores the subscription in
 * the inherited _subscriptions. The subscriber closes its waitdialog on either outcome, then
 * delivers the data or handles the error.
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
import com.zalmevik.consumer.mvp.presenter.Custom4BoonOrderAmountPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4BoonOrderAmountView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditOrderAmountDtoIn;
import com.talvodor.pmall.dto.CreditOrderAmountDtoOut;

/*
* 获取兑减分码订单金额
*/

public class Custom4BoonOrderAmountPresenterImpl extends BasePresenterImpl implements Custom4BoonOrderAmountPresenter {
    private final static String tag = Custom4BoonOrderAmountPresenterImpl.class.getSimpleName();

    private Custom4Model model;
    private ICustom4BoonOrderAmountView view;

    public Custom4BoonOrderAmountPresenterImpl(ICustom4BoonOrderAmountView view) {
        this.view = view;
        // The view must supply its activity at construction, since the model is created from it
        // here.
        model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getCustom4BoonOrderAmount(CreditOrderAmountDtoIn creditOrderAmountDtoIn) throws AppException {
        // The input is serialized with Gson before the request starts, so the log shows exactly
        // what is sent.
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(creditOrderAmountDtoIn));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CreditOrderAmountDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Dismissing first ensures the dialog is closed before the logging or error
                // handling below runs.
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                // A null code compares unequal and ends in the toast branch; "1102" instead clears
                // login info and signals the unlogin handler with message 4.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditOrderAmountDtoOut> baseResponse) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // A null data field is passed on to the view unchanged.
                view.getCustom4BoonOrderAmount(baseResponse.data);
            }
        };

        _subscriptions.add(model.getCustom4BoonOrderAmount(creditOrderAmountDtoIn).subscribe(subscriber));

    }
}
