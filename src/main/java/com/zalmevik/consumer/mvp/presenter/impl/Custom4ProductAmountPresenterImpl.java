/*
 * Asks the server for an order amount and passes the result to a Custom4ProductAmountView. The
 * constructor builds a Custom4Model from the view's activity. productAmount logs the
 * CreditExperssOrderAmountDtoIn as JSON, subscribes a BaseSubscriber to model.productAmount and
 * keeps the subscription in the inherited _subscriptions collection.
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
import com.zalmevik.consumer.mvp.presenter.Custom4ProductAmountPresenter;
import com.zalmevik.consumer.mvp.view.Custom4ProductAmountView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditExperssOrderAmountDtoIn;
import com.talvodor.pmall.dto.CreditExpressOrderAmountDtoOut;

public class Custom4ProductAmountPresenterImpl extends BasePresenterImpl implements Custom4ProductAmountPresenter
{
    private static final String tag = Custom4ProductAmountPresenterImpl.class.getSimpleName();
    private Custom4ProductAmountView      view;
    private Custom4Model              model;

    /**
     * The view is stored and also used once here to build the model. A later activity change is
     * seen only by the callbacks, not by the model.
     */
    public Custom4ProductAmountPresenterImpl(Custom4ProductAmountView view)
    {
        super();
        this.view = view;
        this.model = new Custom4ModelImpl(view.getActivity());
    }

    /**
     * The CreditExpressOrderAmountDtoOut from response.data goes to view.productAmountView as is,
     * with no calculation on this side.
     */
    @Override
    public void productAmount(CreditExperssOrderAmountDtoIn in) throws AppException
    {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CreditExpressOrderAmountDtoOut>>(view.getActivity(), false)
        {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                // Dismissed before branching, so every failure closes the dialog.
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                // Comparing on the literal keeps a null code out of this branch. Only "1102"
                // clears login info and posts message 4.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    // Any other code shows the server message as a toast, and the view gets no
                    // callback on that path.
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditExpressOrderAmountDtoOut> response)
            {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(response));
                // The dialog closes only after the response has been serialized to the log.
                waitdialog.dismiss();
                view.productAmountView(response.data);
            }
        };
        // Subscribing sends the request. The subscription joins the presenter's inherited
        // _subscriptions collection.
        _subscriptions.add(model.productAmount(in).subscribe(subscriber));
    }
}
