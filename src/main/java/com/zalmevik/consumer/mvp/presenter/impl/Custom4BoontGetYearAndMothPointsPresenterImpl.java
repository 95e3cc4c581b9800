/*
 * Requests the credit journal for a year and month described by a CreditJournalDtoIn and hands the
 * resulting CreditJournalDtoOut to the view. getCustomrBoonGetYearAndMonth logs the input, builds
 * a subscriber, subscribes it to model.getCustom4Journal and keeps the subscription in
 * _subscriptions. Both callbacks dismiss the waitdialog before doing anything else. Error code
 * "1102" clears stored login info and sends message 4 to the unlogin handler. Every other error is
 * shown as a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom4Model;
import com.zalmevik.consumer.mvp.model.impl.Custom4ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom4BoonGetYearAndMonthPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4BoonGetYearAndMonthPointsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditJournalDtoIn;
import com.talvodor.pmall.dto.CreditJournalDtoOut;

/**
 * 获取年月的积分
 */
public class Custom4BoontGetYearAndMothPointsPresenterImpl extends BasePresenterImpl implements Custom4BoonGetYearAndMonthPresenter {

    private static final String tag = Custom4BoontGetYearAndMothPointsPresenterImpl.class.getSimpleName();
    private Custom4Model model;
    private ICustom4BoonGetYearAndMonthPointsView view;

    /**
     * The model is created per presenter from the view's activity, so the view must be non-null
     * and already attached when this runs.
     */
    public Custom4BoontGetYearAndMothPointsPresenterImpl(ICustom4BoonGetYearAndMonthPointsView view) {
        this.view = view;
        this.model = new Custom4ModelImpl(view.getActivity());
    }

    /**
     * Unlike most presenters in this package, this method declares no AppException.
     */
    @Override
    public void getCustomrBoonGetYearAndMonth(CreditJournalDtoIn creditJournalDtoIn) {
        // The input is logged as JSON before any request is made, so the log shows the query even
        // when the request later fails.
        LogUtil.e(tag,"功能(入参)：" +new Gson().toJson(creditJournalDtoIn));
        // The subscriber is constructed with false as its second argument, where the sign-in and
        // task-list presenters pass true.
        BaseSubscriber<BaseResponse<CreditJournalDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CreditJournalDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag,"功能(异常)：" +new Gson().toJson(throwable));
                // Only an exact "1102" code string triggers the logout path. equals on the literal
                // also copes with a null code by falling through to the toast.
                if ("1102".equals(throwable.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else {
                    UIHelper.ToastMessage(view.getActivity(),throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditJournalDtoOut> creditJournalDtoOutBaseResponse) {
                LogUtil.e(tag,"功能(出参)：" +new Gson().toJson(creditJournalDtoOutBaseResponse));
                waitdialog.dismiss();
                // The payload goes to the view as-is, with no check for null data.
                view.getCustom4BoonGetYearAndMonthPoints(creditJournalDtoOutBaseResponse.data);
            }
        };
        // The caller's CreditJournalDtoIn reaches getCustom4Journal unchanged.
        _subscriptions.add(model.getCustom4Journal(creditJournalDtoIn).subscribe(subscriber));
    }
}
