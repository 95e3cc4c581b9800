/*
 * Fetches a paged wallet-detail list through BalanceModel and passes the page to
 * IBalanceDetailListView. balanceDetailList logs the request as JSON, subscribes an inline
 * BaseSubscriber to the model's observable, and adds the subscription to the inherited
 * _subscriptions so onDestroy can cancel a reply still pending.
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
import com.zalmevik.consumer.mvp.presenter.BalanceDetailsListPresenter;
import com.zalmevik.consumer.mvp.view.IBalanceDetailListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.HomeWalletDetailDtoIn;
import com.talvodor.pmall.dto.HomeWalletDetailDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/***
 * 余额明细 Presenter 实现
 */
public class BalanceDetailListPresenterImpl
        extends BasePresenterImpl
        implements BalanceDetailsListPresenter
{
    private static final String tag = BalanceDetailListPresenterImpl.class.getSimpleName();
    private IBalanceDetailListView view;
    private BalanceModel           model;

    public BalanceDetailListPresenterImpl(IBalanceDetailListView view)
    {
        this.view = view;
        // The view's activity is read at once, so the presenter must be given a non-null view.
        model = new BalanceModelImpl(view.getActivity());
    }

    @Override
    public void balanceDetailList(HomeWalletDetailDtoIn in) throws AppException
    {
        LogUtil.e(tag,
                  "余额明细 in：" + new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<HomeWalletDetailDtoOut>>>(
                view.getActivity(),
                true
        )
        {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                // Closing the dialog first means it is gone before any toast or session handling
                // runs.
                waitdialog.dismiss();
                LogUtil.e(tag,
                          "余额明细 onError：" + new Gson().toJson(throwable));
                // A null code cannot throw here because the literal is the receiver. Code "1102"
                // calls cleanLoginInfo and sends empty message 4 to the un-login handler; any
                // other failure toasts the throwable's own message.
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
            public void onNext(BaseResponse<PageDtoOut<HomeWalletDetailDtoOut>> response)
            {
                LogUtil.e(tag,
                          "余额明细 out：" + new Gson().toJson(response));
                waitdialog.dismiss();
                // No code or null check happens on success; response.data goes to the view exactly
                // as received, even when null.
                view.balanceDetailList(response.data);
            }
        };
        _subscriptions.add(model._balanceDetailList(in)
                                   .subscribe(subscriber)
                          );
    }
}
