/*
 * Handles two red envelope requests for an IRedEnvelopeGetView: claiming one with a
 * CheckRedPacketDtoIn, and a check that needs no input. Both methods use the same
 * RedEnvelopeModelImpl, built from the view's activity in the constructor. Each method makes its
 * own BaseSubscriber with a true flag and subscribes it to a separate model observable. The
 * subscription is added to the inherited _subscriptions. The two calls share no state beyond the
 * view and the model, and the shown code requires no order between them. On success each forwards
 * the response data to its own view method; errors are handled the same way in both.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.RedEnvelopeModel;
import com.zalmevik.consumer.mvp.model.impl.RedEnvelopeModelImpl;
import com.zalmevik.consumer.mvp.presenter.RedEnvelopeGetPresenter;
import com.zalmevik.consumer.mvp.view.IRedEnvelopeGetView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CheckRedPacketDtoIn;
import com.talvodor.pmall.dto.CheckRedPacketDtoOut;
import com.talvodor.pmall.dto.RedPacketBonusDtoOut;

public class RedEnvelopeGetPresenterImpl extends BasePresenterImpl implements RedEnvelopeGetPresenter {
    private static final String tag = RedEnvelopeGetPresenterImpl.class.getSimpleName();

    private IRedEnvelopeGetView view;
    private RedEnvelopeModel model;

    public RedEnvelopeGetPresenterImpl(IRedEnvelopeGetView view) {
        this.view = view;
        model = new RedEnvelopeModelImpl(view.getActivity());
    }

    @Override
    public void redEnvelopeGet(CheckRedPacketDtoIn dtoIn) throws AppException {
        // The input is logged as JSON before the request is built; Gson writes a null dtoIn as the
        // text null and does not throw.
        LogUtil.e(tag, "红包领取 in：" + new Gson().toJson(dtoIn));

        BaseSubscriber<BaseResponse<RedPacketBonusDtoOut>> subscriber = new BaseSubscriber<BaseResponse<RedPacketBonusDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Closing waitdialog comes first so later steps cannot leave it showing.
                waitdialog.dismiss();
                LogUtil.e(tag, "红包领取 onError：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) {//token异常
                    App.getInstance().cleanLoginInfo();
                    // Message 4 is posted only after cleanLoginInfo has run.
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<RedPacketBonusDtoOut> t) {
                LogUtil.e(tag, "红包领取 out：" + new Gson().toJson(t));

                waitdialog.dismiss();
                // The view's callback name redEmvelopeGet is used as declared; a claim result goes
                // there, not to redEnvelopeCheck.
                view.redEmvelopeGet(t.data);
            }
        };
        _subscriptions.add(model._redEnvelopeGet(dtoIn).subscribe(subscriber));
    }

    @Override
    public void redEnvelopeCheck() throws AppException {
        // The check result type differs from the claim result type (RedPacketBonusDtoOut), so each
        // method needs its own subscriber.
        BaseSubscriber<BaseResponse<CheckRedPacketDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CheckRedPacketDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "红包检验：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) {//token异常
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    // Non-1102 errors show the server's message to the user with no retry.
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CheckRedPacketDtoOut> t) {
                LogUtil.e(tag, "红包检验 out：" + new Gson().toJson(t));

                waitdialog.dismiss();
                view.redEnvelopeCheck(t.data);
            }
        };
        // _redEnvelopeCheck takes no argument, so the check depends only on state held outside
        // this method.
        _subscriptions.add(model._redEnvelopeCheck().subscribe(subscriber));
    }
}
