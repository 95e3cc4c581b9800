/*
 * Sends an order validation request and reports the result to a Custom4ProductCanGetView. The
 * constructor builds a Custom4Model from the view's activity. productCanGet logs the
 * CreditExpressOrderValidateDtoIn as JSON, subscribes a BaseSubscriber to model.productCanGet and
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
import com.zalmevik.consumer.mvp.presenter.Custom4ProductCanGetPresenter;
import com.zalmevik.consumer.mvp.view.Custom4ProductCanGetView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderValidateDtoIn;

public class Custom4ProductCanGetPresenterImpl extends BasePresenterImpl implements Custom4ProductCanGetPresenter
{
    private static final String tag = Custom4ProductCanGetPresenterImpl.class.getSimpleName();
    private Custom4ProductCanGetView      view;
    private Custom4Model              model;

    /**
     * The model is bound to the activity the view returns now. The callbacks look the activity up
     * again when they run.
     */
    public Custom4ProductCanGetPresenterImpl(Custom4ProductCanGetView view)
    {
        super();
        this.view = view;
        this.model = new Custom4ModelImpl(view.getActivity());
    }


    /**
     * Validation succeeds if onNext runs, which passes a plain BaseDtoOut to
     * view.productCanGetView. A failed check reaches the user only through onError.
     */
    @Override
    public void productCanGet(CreditExpressOrderValidateDtoIn in) throws AppException
    {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(in));
        BaseSubscriber                                     subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), false)
        {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                // The dialog closes before branching, whatever the error code.
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                // The comparison is made on the literal, so a null code cannot throw here. Only
                // "1102" takes the logout path of clearing login info and posting message 4.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    // Every other code, including null, shows the server message as a toast, and
                    // the view gets no callback.
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response)
            {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(response));
                waitdialog.dismiss();
                // This is the only success signal the view receives.
                view.productCanGetView(response.data);
            }
        };
        // Subscribing starts the validation call. The subscription is added to the inherited
        // _subscriptions collection.
        _subscriptions.add(model.productCanGet(in).subscribe(subscriber));
    }
}
