/*
 * Asks the server how many units can be bought and passes the answer to a
 * Custom4ProductCanBuyNumberView. The constructor builds a Custom4Model from the view's activity.
 * productCanBuyNumber logs the CreditExpressOrderQuantityDtoIn as JSON, subscribes a
 * BaseSubscriber to model.productCanBuyNumber and keeps the subscription in the inherited
 * _subscriptions collection.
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
import com.zalmevik.consumer.mvp.presenter.Custom4ProductCanBuyNumberPresenter;
import com.zalmevik.consumer.mvp.view.Custom4ProductCanBuyNumberView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditExpressOrderQuantityDtoIn;
import com.talvodor.pmall.dto.CreditExpressOrderQuantityDtoOut;

public class Custom4ProductCanBuyNumberPresenterImpl extends BasePresenterImpl implements Custom4ProductCanBuyNumberPresenter
{
    private static final String tag = Custom4ProductCanBuyNumberPresenterImpl.class.getSimpleName();
    private Custom4ProductCanBuyNumberView      view;
    private Custom4Model              model;

    /**
     * The model gets the activity available at construction, while the callbacks read
     * view.getActivity() again when they fire.
     */
    public Custom4ProductCanBuyNumberPresenterImpl(Custom4ProductCanBuyNumberView view)
    {
        super();
        this.view = view;
        this.model = new Custom4ModelImpl(view.getActivity());
    }

    /**
     * The quantity is computed by the server. This method only forwards the
     * CreditExpressOrderQuantityDtoOut to view.productCanBuyView.
     */
    @Override
    public void productCanBuyNumber(CreditExpressOrderQuantityDtoIn in) throws AppException
    {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(in));
        BaseSubscriber                                                            subscriber = new BaseSubscriber<BaseResponse<CreditExpressOrderQuantityDtoOut>>(view.getActivity(), false)
        {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                // Closing the dialog before the branch covers both the logout and the toast
                // outcomes.
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                // A null or unmatched code goes to the toast. Code "1102" instead clears login
                // info and sends message 4 to the App's unlogin handler.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    // No view callback fires on an error, so the view keeps any quantity it showed
                    // earlier.
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditExpressOrderQuantityDtoOut> response)
            {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(response));
                waitdialog.dismiss();
                // response.data is forwarded without a null check, so productCanBuyView has to
                // accept a missing body.
                view.productCanBuyView(response.data);
            }
        };
        // The request starts on subscribe, and the subscription is stored in the inherited
        // _subscriptions collection.
        _subscriptions.add(model.productCanBuyNumber(in).subscribe(subscriber));
    }
}
