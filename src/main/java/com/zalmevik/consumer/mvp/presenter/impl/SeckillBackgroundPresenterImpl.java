/*
 * Fetches the background data for the seckill activity list as a single object, not a page, and
 * shows it through an ISeckillBackgroundView. The constructor creates a SeckillModel from the
 * view's activity. seckillBackground logs the request, subscribes a BaseSubscriber to
 * _seckillBackground, and adds the subscription to the inherited _subscriptions. Results and
 * failures arrive asynchronously through onNext and onError.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.SeckillModel;
import com.zalmevik.consumer.mvp.model.impl.SeckillModelImpl;
import com.zalmevik.consumer.mvp.presenter.SeckillBackgroundPresenter;
import com.zalmevik.consumer.mvp.view.ISeckillBackgroundView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BackgroundCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.BackgroundCreditProductSecKillDtoOut;

/**
 * 秒杀活动背景
 */
public class SeckillBackgroundPresenterImpl extends BasePresenterImpl implements SeckillBackgroundPresenter{

    private static final String tag = SeckillBackgroundPresenterImpl.class.getSimpleName();

    private ISeckillBackgroundView view;
    private SeckillModel model;

    public SeckillBackgroundPresenterImpl(ISeckillBackgroundView view) {
        this.view = view;
        // The model depends on the view's activity, so a null view fails here with
        // NullPointerException before any request is made.
        model = new SeckillModelImpl(view.getActivity());
    }

    @Override
    public void seckillBackground(BackgroundCreditProductSecKillDtoIn in) throws AppException {
        LogUtil.e(tag, "秒杀活动列表背景in："+new Gson().toJson(in));
        BaseSubscriber<BaseResponse<BackgroundCreditProductSecKillDtoOut>> subscriber =
                new BaseSubscriber<BaseResponse<BackgroundCreditProductSecKillDtoOut>>(view.getActivity(),true) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        LogUtil.e(tag,"秒杀活动列表背景onError："+new Gson().toJson(throwable));
                        // The dialog is dismissed before the error branch, so the error toast or
                        // login reset runs with the dialog already closed.
                        waitdialog.dismiss();
                        // Putting "1102" first keeps a null code from throwing. That code alone
                        // resets login and sends message 4; every other code is shown as a toast.
                        if ("1102".equals(throwable.code)) {
                            App.getInstance().cleanLoginInfo();
                            App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                        }
                        else {
                            UIHelper.ToastMessage(view.getActivity(), throwable.message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<BackgroundCreditProductSecKillDtoOut> backgroundCreditProductSecKillDtoOutBaseResponse) {
                        LogUtil.e(tag,"秒杀活动列表背景out："+new Gson().toJson(backgroundCreditProductSecKillDtoOutBaseResponse));
                        waitdialog.dismiss();
                        // Only data is given to the view, unchecked; the rest of BaseResponse goes
                        // no further than the log line above.
                        view.seckillBackground(backgroundCreditProductSecKillDtoOutBaseResponse.data);
                    }
                };
        // Subscribing starts the call, and storing the subscription in _subscriptions keeps it
        // with the presenter's other subscriptions.
        _subscriptions.add(model._seckillBackground(in).subscribe(subscriber));
    }
}
