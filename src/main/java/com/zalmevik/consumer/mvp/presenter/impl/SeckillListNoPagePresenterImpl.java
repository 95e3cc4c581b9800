/*
 * Loads the full seckill activity list in one response, without paging, and passes it to an
 * ISeckillListNoPageView. The constructor builds a SeckillModel from the view's activity.
 * seckillListNoPage logs the input, subscribes a BaseSubscriber to _seckillListNoPage, and stores
 * the subscription in the inherited _subscriptions. onNext forwards the data, and onError either
 * resets login state or shows the error message.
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
import com.zalmevik.consumer.mvp.presenter.SeckillListNoPagePresenter;
import com.zalmevik.consumer.mvp.view.ISeckillListNoPageView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ListCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.ListCreditProductSecKillDtoOut;

/**
 * 秒杀活动列表（不分页）
 */
public class SeckillListNoPagePresenterImpl extends BasePresenterImpl implements SeckillListNoPagePresenter{

    private static final String tag = SeckillListNoPagePresenterImpl.class.getSimpleName();

    private ISeckillListNoPageView view;
    private SeckillModel model;

    public SeckillListNoPagePresenterImpl(ISeckillListNoPageView view) {
        this.view = view;
        // The view has to supply its activity already during construction; a null view throws
        // NullPointerException.
        model = new SeckillModelImpl(view.getActivity());
    }

    @Override
    public void seckillListNoPage(ListCreditProductSecKillDtoIn in) throws AppException {
        LogUtil.e(tag, "秒杀活动列表(不分页)in："+new Gson().toJson(in));
        BaseSubscriber<BaseResponse<ListCreditProductSecKillDtoOut>> subscriber =
                new BaseSubscriber<BaseResponse<ListCreditProductSecKillDtoOut>>(view.getActivity(),true) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        LogUtil.e(tag,"秒杀活动列表(不分页)onError："+new Gson().toJson(throwable));
                        // Because onNext also dismisses the dialog, it never stays open after the
                        // call ends.
                        waitdialog.dismiss();
                        // With the literal first, a null code cannot throw. Only "1102" clears
                        // login info and posts message 4; other codes become a toast of
                        // throwable.message.
                        if ("1102".equals(throwable.code)) {
                            App.getInstance().cleanLoginInfo();
                            App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                        }
                        else {
                            UIHelper.ToastMessage(view.getActivity(), throwable.message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<ListCreditProductSecKillDtoOut> listCreditProductSecKillDtoOutBaseResponse) {
                        LogUtil.e(tag,"秒杀活动列表(不分页)out："+new Gson().toJson(listCreditProductSecKillDtoOutBaseResponse));
                        waitdialog.dismiss();
                        // The whole list in data goes to the view as is, without checks.
                        view.seckillListNoPage(listCreditProductSecKillDtoOutBaseResponse.data);
                    }
                };
        // subscribe starts the request. The returned subscription is kept in the inherited
        // _subscriptions.
        _subscriptions.add(model._seckillListNoPage(in).subscribe(subscriber));
    }
}
