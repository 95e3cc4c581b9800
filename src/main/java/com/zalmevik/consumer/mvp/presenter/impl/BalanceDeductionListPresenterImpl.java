/*
 * Fetches a paged list of red-packet credit products for balance deduction through RedPacketModel
 * and passes the page to IBalanceDeductionListView. balanceDeductionList logs the request as JSON,
 * subscribes an inline BaseSubscriber to the model's observable, and adds the subscription to the
 * inherited _subscriptions, which onDestroy releases. The subscriber closes its wait dialog on
 * both outcomes before acting.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.RedPacketModel;
import com.zalmevik.consumer.mvp.model.impl.RedPacketModelImpl;
import com.zalmevik.consumer.mvp.presenter.BalanceDeductionListPresenter;
import com.zalmevik.consumer.mvp.view.IBalanceDeductionListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.RedPacketCreditProductDtoIn;
import com.talvodor.pmall.dto.RedPacketCreditProductDtoOut;

/**
 * 余额-红包抵扣列表 Presenter 实现
 */
public class BalanceDeductionListPresenterImpl
        extends BasePresenterImpl
        implements BalanceDeductionListPresenter
{
    private static final String tag = BalanceDeductionListPresenterImpl.class.getSimpleName();
    private IBalanceDeductionListView view;
    private RedPacketModel            model;

    public BalanceDeductionListPresenterImpl(IBalanceDeductionListView view)
    {
        this.view = view;
        // The model is built from the view's activity, so the view must be non-null when the
        // presenter is constructed.
        model = new RedPacketModelImpl(view.getActivity());
    }

    @Override
    public void balanceDeductionList(RedPacketCreditProductDtoIn in) throws AppException
    {
        LogUtil.e(tag,
                  "余额-红包抵扣列表 in：" + new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<RedPacketCreditProductDtoOut>>>(
                view.getActivity(),
                true
        )
        {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                LogUtil.e(tag,
                          "余额-红包抵扣列表 onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                // With the literal as receiver, a null error code does not throw. Code "1102"
                // calls cleanLoginInfo and sends empty message 4 to the un-login handler; every
                // other code toasts the throwable's message as given.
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
            public void onNext(BaseResponse<PageDtoOut<RedPacketCreditProductDtoOut>> response)
            {
                LogUtil.e(tag,
                          "余额-红包抵扣列表 out：" + new Gson().toJson(response));
                waitdialog.dismiss();
                // The page is passed on without a code or null check, so a reply with null data
                // reaches the view as null.
                view.balanceDeductionList(response.data);
            }
        };
        _subscriptions.add(model._balanceDeductionList(in)
                                   .subscribe(subscriber)
                          );
    }
}
