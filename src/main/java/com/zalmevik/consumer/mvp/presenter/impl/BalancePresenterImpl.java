/*
 * Fetches the red-packet wallet balance through BalanceModel and passes it to IBalanceView.
 * balance logs the input as JSON, subscribes an inline BaseSubscriber to the model's observable,
 * and adds the subscription to the inherited _subscriptions, which onDestroy unsubscribes.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.BalanceModel;
import com.zalmevik.consumer.mvp.model.impl.BalanceModelImpl;
import com.zalmevik.consumer.mvp.presenter.BalancePresenter;
import com.zalmevik.consumer.mvp.view.IBalanceView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.HomeWalletDtoIn;
import com.talvodor.pmall.dto.HomeWalletDtoOut;

public class BalancePresenterImpl
        extends BasePresenterImpl
        implements BalancePresenter
{
    private static final String tag = BalancePresenterImpl.class.getSimpleName();
    private IBalanceView view;
    private BalanceModel         model;

    public BalancePresenterImpl(IBalanceView view)
    {
        this.view = view;
        // The view's activity is read here, so a null view fails at construction.
        model = new BalanceModelImpl(view.getActivity());
    }

    @Override
    public void balance(HomeWalletDtoIn in) throws AppException
    {
        LogUtil.e(tag,
                  "红包余额 in："+new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<HomeWalletDtoOut>>(
                view.getActivity(),
                true
        )
        {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                // Closing the dialog first makes sure it is dismissed on every failure, whichever
                // branch follows.
                waitdialog.dismiss();
                LogUtil.e(tag,
                          "红包余额 onError："+new Gson().toJson(throwable));
                // The literal-first equals sends a null code to the toast branch. Code "1102"
                // calls cleanLoginInfo and sends empty message 4 to the un-login handler; anything
                // else shows the throwable's message.
                if ("1102".equals(throwable.code))
                {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else
                {
                    UIHelper.ToastMessage(view.getActivity(),
                                          throwable.message
                                         );
                }
            }

            @Override
            public void onNext(BaseResponse<HomeWalletDtoOut> response)
            {
                LogUtil.e(tag,
                          "红包余额 out："+new Gson().toJson(response));
                waitdialog.dismiss();
                // response.data is forwarded without any code or null check.
                view.balance(response.data);
            }
        };
        // Registering the subscription lets onDestroy cancel it if the reply is still pending.
        _subscriptions.add(model._balance(in)
                                   .subscribe(subscriber)
                          );
    }

}
