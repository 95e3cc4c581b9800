/*
 * Handles sending wallet balance to a friend through BalanceModel: balanceReduce submits a
 * SendFriendDtoIn, and sendFriendShare fetches share content, each result going to the matching
 * IBalanceSendView callback. Both methods log, subscribe an inline BaseSubscriber to the model's
 * observable, and add the subscription to the inherited _subscriptions, released in onDestroy.
 * Their error handling is the same; they differ in input and in the flag given to the
 * BaseSubscriber constructor.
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
import com.zalmevik.consumer.mvp.presenter.BalanceSendPresenter;
import com.zalmevik.consumer.mvp.view.IBalanceSendView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.HomeWalletMessageDtoOut;
import com.talvodor.pmall.dto.SendFriendDtoIn;
import com.talvodor.pmall.dto.SendFriendDtoOut;

public class BalanceSendPresenterImpl
        extends BasePresenterImpl
        implements BalanceSendPresenter
{
    private static final String tag = BalanceSendPresenterImpl.class.getSimpleName();
    private IBalanceSendView view;
    private BalanceModel            model;

    public BalanceSendPresenterImpl(IBalanceSendView view)
    {
        this.view = view;
        // Needs a non-null view; its activity is read at once for the model.
        model = new BalanceModelImpl(view.getActivity());
    }

    /**
     * 送好友操作传入信息，并返回操作结果
     */
    @Override
    public void balanceReduce(SendFriendDtoIn in) throws AppException
    {
        LogUtil.e(tag,
                  "余额减少 in："+new Gson().toJson(in));
        // This subscriber gets false as its second constructor argument, while every other request
        // in these presenters passes true; onError and onNext still call waitdialog.dismiss().
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<SendFriendDtoOut>>(
                view.getActivity(),
                false
        )
        {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                waitdialog.dismiss();
                LogUtil.e(tag,
                          "余额减少 onError："+new Gson().toJson(throwable));
                // The literal-first equals keeps a null code on the toast branch. Code "1102"
                // calls cleanLoginInfo and sends empty message 4 to the un-login handler; other
                // codes toast the throwable's message.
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
            public void onNext(BaseResponse<SendFriendDtoOut> response)
            {
                LogUtil.e(tag,
                          "余额减少 out："+new Gson().toJson(response));
                waitdialog.dismiss();
                // The operation result goes to the view unchecked, a null data field included.
                view.balanceReduce(response.data);
            }
        };
        _subscriptions.add(model._balanceReduce(in)
                                   .subscribe(subscriber)
                          );
    }

    /**
     * 获取送好友分享信息
     */
    @Override
    public void sendFriendShare() throws AppException
    {
        // No input is taken, so nothing is logged before the request, unlike balanceReduce.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<HomeWalletMessageDtoOut>>(
                view.getActivity(),
                true
        )
        {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                // Same failure handling as balanceReduce: dialog closed, failure logged, then the
                // "1102" session path or a toast.
                waitdialog.dismiss();
                LogUtil.e(tag,
                          "送好友分享 onError："+new Gson().toJson(throwable));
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
            public void onNext(BaseResponse<HomeWalletMessageDtoOut> response)
            {
                LogUtil.e(tag,
                          "送好友分享 out："+new Gson().toJson(response));
                waitdialog.dismiss();
                // Share content is forwarded exactly as received, with no code or null check.
                view.sendFriendShare(response.data);
            }
        };
        _subscriptions.add(model._sendFriendShare()
                                   .subscribe(subscriber)
                          );
    }

}
