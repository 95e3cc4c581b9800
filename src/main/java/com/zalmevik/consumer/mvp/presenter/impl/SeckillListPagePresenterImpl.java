/*
 * Requests one page of seckill activities and passes it to an ISeckillListPageView. A SeckillModel
 * built from the view's activity serves the request. seckillListPage logs the input, subscribes a
 * BaseSubscriber to _seckillListPage, and adds the subscription to the inherited _subscriptions.
 * onNext hands the PageDtoOut to the view, and onError either clears login state or shows a toast.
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
import com.zalmevik.consumer.mvp.presenter.SeckillListPagePresenter;
import com.zalmevik.consumer.mvp.view.ISeckillListPageView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.PageCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 秒杀活动列表（分页）
 */
public class SeckillListPagePresenterImpl extends BasePresenterImpl implements SeckillListPagePresenter{

    private static final String tag = SeckillListPagePresenterImpl.class.getSimpleName();

    private ISeckillListPageView view;
    private SeckillModel model;

    public SeckillListPagePresenterImpl(ISeckillListPageView view) {
        this.view = view;
        // The view's activity is read at construction, so the view must be non-null and attached
        // by then.
        model = new SeckillModelImpl(view.getActivity());
    }

    @Override
    public void seckillListPage(PageCreditProductSecKillDtoIn in) throws AppException {
        LogUtil.e(tag, "秒杀活动列表(分页)in："+new Gson().toJson(in));
        BaseSubscriber<BaseResponse<PageDtoOut<CreditProductSecKillDtoOut>>> subscriber =
                new BaseSubscriber<BaseResponse<PageDtoOut<CreditProductSecKillDtoOut>>>(view.getActivity(),true) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        LogUtil.e(tag,"秒杀活动列表(分页)onError："+new Gson().toJson(throwable));
                        // The dialog is closed on this path and again in onNext, so it closes
                        // whichever outcome occurs.
                        waitdialog.dismiss();
                        // "1102" alone clears the stored login and sends message 4 to the unlogin
                        // handler. A null or other code shows throwable.message.
                        if ("1102".equals(throwable.code)) {
                            App.getInstance().cleanLoginInfo();
                            App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                        }
                        else {
                            UIHelper.ToastMessage(view.getActivity(), throwable.message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<PageDtoOut<CreditProductSecKillDtoOut>> creditProductSecKillDtoOutBaseResponse) {
                        LogUtil.e(tag,"秒杀活动列表(分页)out："+new Gson().toJson(creditProductSecKillDtoOutBaseResponse));
                        waitdialog.dismiss();
                        // The page object is forwarded unchecked, so the view receives null if
                        // data is null.
                        view.seckillListPage(creditProductSecKillDtoOutBaseResponse.data);
                    }
                };
        // The call runs once subscribe is invoked. The subscription is kept in _subscriptions,
        // shared with the base presenter.
        _subscriptions.add(model._seckillListPage(in).subscribe(subscriber));
    }
}
