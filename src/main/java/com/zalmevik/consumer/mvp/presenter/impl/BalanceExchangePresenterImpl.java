/*
 * Fetches exchange ratio data with exchangeScale and submits an exchange with exchange, both
 * through one BalanceModel, each result going to the matching IBalanceExchangeView callback. The
 * two methods follow one pattern: log the input as JSON, subscribe an inline BaseSubscriber to the
 * model's observable, and add the subscription to the inherited _subscriptions for release in
 * onDestroy. The code enforces no order between the two calls.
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
import com.zalmevik.consumer.mvp.presenter.BalanceExchangePresenter;
import com.zalmevik.consumer.mvp.view.IBalanceExchangeView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.HomeWalletDtoIn;
import com.talvodor.pmall.dto.HomeWalletExchangeDtoIn;
import com.talvodor.pmall.dto.HomeWalletExchangeDtoOut;
import com.talvodor.pmall.dto.HomeWalletSubscriptionDtoOut;

public class BalanceExchangePresenterImpl
        extends BasePresenterImpl
        implements BalanceExchangePresenter
{
    private static final String tag = BalanceExchangePresenterImpl.class.getSimpleName();
    private IBalanceExchangeView view;
    private BalanceModel         model;

    public BalanceExchangePresenterImpl(IBalanceExchangeView view)
    {
        this.view = view;
        // Needs a non-null view, because its activity is read at once to build the shared model.
        model = new BalanceModelImpl(view.getActivity());
    }

    @Override
    public void exchangeScale(HomeWalletDtoIn in) throws AppException
    {
        LogUtil.e(tag,
                  "兑换比例 in：" + new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<HomeWalletSubscriptionDtoOut>>(
                view.getActivity(),
                true
        )
        {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                // The dialog is closed before logging and branching, so it is gone before any
                // toast or session handling.
                waitdialog.dismiss();
                LogUtil.e(tag,
                          "兑换比例 onError：" + new Gson().toJson(throwable));
                // With the literal as receiver, a null code takes the toast branch rather than
                // throwing. Code "1102" calls cleanLoginInfo and sends empty message 4 to the
                // un-login handler; other codes toast the throwable's message.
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
            public void onNext(BaseResponse<HomeWalletSubscriptionDtoOut> response)
            {
                LogUtil.e(tag,
                          "兑换比例 out：" + new Gson().toJson(response));
                waitdialog.dismiss();
                // The ratio data is forwarded without checking response.code or null.
                view.exchangeScale(response.data);
            }
        };
        _subscriptions.add(model._exchangeScale(in)
                                   .subscribe(subscriber)
                          );
    }

    @Override
    public void exchange(HomeWalletExchangeDtoIn in) throws AppException
    {
        LogUtil.e(tag,
                  "兑换 in：" + new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<HomeWalletExchangeDtoOut>>(
                view.getActivity(),
                true
        )
        {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                // Same failure handling as exchangeScale: dialog closed, failure logged, then the
                // "1102" session path or a toast of the server message.
                waitdialog.dismiss();
                LogUtil.e(tag,
                          "兑换 onError：" + new Gson().toJson(throwable));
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
            public void onNext(BaseResponse<HomeWalletExchangeDtoOut> response)
            {
                LogUtil.e(tag,
                          "兑换 out：" + new Gson().toJson(response));
                waitdialog.dismiss();
                // The exchange result reaches the view unchecked; a null data field passes through
                // as null.
                view.exchange(response.data);
            }
        };
        // Each call adds its own subscription; repeated calls are not deduplicated, and all are
        // unsubscribed together in onDestroy.
        _subscriptions.add(model._exchange(in)
                                   .subscribe(subscriber)
                          );
    }
}
