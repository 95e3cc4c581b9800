/*
 * Sends a remind-me request for one seckill item and returns the outcome to IDeftOfHandClockView.
 * getDeftOfHandClock logs the request body as JSON, subscribes a BaseSubscriber to the observable
 * from DeftOfHandClockModel and keeps the subscription in _subscriptions. On success the view gets
 * the response data together with the caller's id and position. On a non-"1102" error it shows a
 * toast and then calls getDeftOfHandClockRefresh. Code "1102" instead clears login info and
 * signals the unlogin handler.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.DeftOfHandClockModel;
import com.zalmevik.consumer.mvp.model.impl.DeftOfHandClockModelImpl;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandClockPresenter;
import com.zalmevik.consumer.mvp.view.IDeftOfHandClockView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.SecKill2ClockDtoIn;
import com.talvodor.pmall.dto.SecKill2ClockDtoOut;

/**
 * 秒杀拼手快：提醒我
 */
public class DeftOfHandClockPresenterImpl extends BasePresenterImpl implements DeftOfHandClockPresenter {

    private static String tag = DeftOfHandClockPresenterImpl.class.getSimpleName();
    private IDeftOfHandClockView view;
    private DeftOfHandClockModel model;

    public DeftOfHandClockPresenterImpl(IDeftOfHandClockView myView) {
        this.view = myView;
        // The model takes view.getActivity(), so the view must supply its activity at construction
        // time.
        this.model = new DeftOfHandClockModelImpl(view.getActivity());
    }

    /**
     * 秒杀拼手快--提醒我
     *
     * @param vo
     * @param secKill2Id
     * @param position
     * @throws AppException
     */
    @Override
    public void getDeftOfHandClock(SecKill2ClockDtoIn vo, final String secKill2Id, final int position) throws AppException {

        LogUtil.e(tag, "秒杀拼手快--提醒我接口入参" + new Gson().toJson(vo));

        // secKill2Id and position are not sent with the request. They are only handed back unchanged
        // to view.getDeftOfHandClock together with the result.
        BaseSubscriber<BaseResponse<SecKill2ClockDtoOut>> subscriber = new BaseSubscriber<BaseResponse<SecKill2ClockDtoOut>>(view.getActivity()) {
            // Overriding onCompleted with an empty body replaces BaseSubscriber's own completion
            // handling for this request. All the work happens in onNext and onError.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                LogUtil.e(tag, responeThrowable.toString());
                if (!"1102".equals(responeThrowable.code)) { //非未登录
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                    // The view is asked to refresh only after a failed reminder that is not a
                    // login error. When the user is sent to log in, no refresh is requested.
                    view.getDeftOfHandClockRefresh();
                } else { // 未登录跳转登录界面
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onNext(BaseResponse<SecKill2ClockDtoOut> response) {
                LogUtil.e(tag, "秒杀拼手快--提醒我接口出参" + new Gson().toJson(response));
                // response.data goes to the view unchanged alongside the two values captured from
                // the method's final parameters.
                view.getDeftOfHandClock(response.data, secKill2Id, position);
            }
        };
        _subscriptions.add(model.getDeftOfHandClockModel(vo).subscribe(subscriber));
    }
}
