/*
 * Handles two red package requests for an IRedPackageBestView: fetching the best value, and
 * opening a packet from a RedPacketOpenDtoIn. A single RedPackageModelImpl, built from the view's
 * activity, serves both methods. Each method creates a BaseSubscriber with a false flag,
 * subscribes it to its own model observable, and stores the subscription in the inherited
 * _subscriptions. The shown code needs no call order between the two methods, and they share only
 * the view and the model. Successful data goes to matching view methods; errors clear the login
 * state on code 1102 and otherwise show a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.RedPackageModel;
import com.zalmevik.consumer.mvp.model.impl.RedPackageModelImpl;
import com.zalmevik.consumer.mvp.presenter.RedPackageBestPresenter;
import com.zalmevik.consumer.mvp.view.IRedPackageBestView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.RandomRedDtoOut;
import com.talvodor.pmall.dto.RedPacketOpenDtoIn;
import com.talvodor.pmall.dto.RedPacketOpenDtoOut;

public class RedPackageBestPresenterImpl extends BasePresenterImpl implements RedPackageBestPresenter {
    private static final String tag = RedPackageBestPresenterImpl.class.getSimpleName();

    private IRedPackageBestView view;
    private RedPackageModel model;

    public RedPackageBestPresenterImpl(IRedPackageBestView view) {
        this.view = view;
        model = new RedPackageModelImpl(view.getActivity());
    }

    @Override
    public void redPackageBest() throws AppException {
        // This request passes false to BaseSubscriber, whereas the red envelope presenters pass
        // true.
        BaseSubscriber<BaseResponse<RandomRedDtoOut>> subscriber = new BaseSubscriber<BaseResponse<RandomRedDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // waitdialog is dismissed even though the flag is false, so both callbacks assume
                // the inherited field is set.
                waitdialog.dismiss();
                LogUtil.e(tag, "查询红包最大值 onError：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) {//token异常
                    App.getInstance().cleanLoginInfo();
                    // The login state is cleared before the message is posted, so the next screen
                    // cannot reuse the old token.
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<RandomRedDtoOut> t) {
                LogUtil.e(tag, "查询红包最大值 out：" + new Gson().toJson(t));

                waitdialog.dismiss();
                // The result is forwarded without checking it for null.
                view.redPackageBest(t.data);
            }
        };
        _subscriptions.add(model._redPackageBest().subscribe(subscriber));
    }

    @Override
    public void redPackagePut(RedPacketOpenDtoIn dtoIn) throws AppException {
        // The open request's input is logged as JSON so it can be traced against the response
        // logged in onNext.
        LogUtil.e(tag, "领取红包 in：" + new Gson().toJson(dtoIn));

        BaseSubscriber<BaseResponse<RedPacketOpenDtoOut>> subscriber = new BaseSubscriber<BaseResponse<RedPacketOpenDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "领取红包 onError：" + new Gson().toJson(responeThrowable));
                // Token errors are handled the same way as for the best-value request: clear the
                // login, then post message 4.
                if ("1102".equals(responeThrowable.code)) {//token异常
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<RedPacketOpenDtoOut> t) {
                LogUtil.e(tag, "领取红包 out：" + new Gson().toJson(t));

                waitdialog.dismiss();
                // The opened packet's data goes to redPackagePut, which is separate from the
                // view's best-value callback.
                view.redPackagePut(t.data);
            }
        };
        // The subscription is added to the same _subscriptions as the best-value request.
        _subscriptions.add(model._redPackagePut(dtoIn).subscribe(subscriber));
    }

}
