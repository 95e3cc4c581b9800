/*
 * Loads the customer's treatment records from TreatmentRecordModel and hands each PageDtoOut to
 * the view's TreatmentRecordList. Both public methods use the same model call,
 * _getTreatmentRecordList, and deliver to the same view method. They differ only in that
 * getTreatmentRecordList shows the progress indicator and hides it on either outcome, while
 * getTreatmentRecordListPage runs without it. An error with code "1102" clears the stored login
 * info and sends message 4 to the app's unlogin handler; any other error becomes a toast. Each
 * subscription is added to the inherited _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.TreatmentRecordModel;
import com.zalmevik.consumer.mvp.model.impl.TreatmentRecordModeImpl;
import com.zalmevik.consumer.mvp.presenter.TreatmentRecordPresenter;
import com.zalmevik.consumer.mvp.view.ITreatmentRecordView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CuntomerTreatmentPageDtoIn;
import com.talvodor.pmall.dto.CuntomerTreatmentPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public class TreatmentRecordPresenterImpl extends BasePresenterImpl implements TreatmentRecordPresenter{
    private ITreatmentRecordView view;
    private TreatmentRecordModel model;
    private static String tag = TreatmentRecordPresenterImpl.class.getSimpleName();

    /**
     * The view's activity is read here to build the model, and read again on every request to
     * build the subscriber.
     */
    public TreatmentRecordPresenterImpl(ITreatmentRecordView iTreatmentRecordView) {
        this.view=iTreatmentRecordView;
        model=new TreatmentRecordModeImpl(iTreatmentRecordView.getActivity());
    }

    /**
     * Progress is switched on before subscribing, so a response that arrives quickly can never
     * hide the indicator before it has been shown.
     */
    @Override
    public void getTreatmentRecordList(CuntomerTreatmentPageDtoIn message) throws AppException {
        LogUtil.e(tag,new Gson().toJson(message));
        view.showProgress(true);
        BaseSubscriber<BaseResponse<PageDtoOut<CuntomerTreatmentPageDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<CuntomerTreatmentPageDtoOut>>>(view.getActivity()) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,e.toString());
                view.showProgress(false);
                // Only the exact string "1102" triggers the logout branch. Any other code,
                // including null, falls through to a toast of e.message.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<CuntomerTreatmentPageDtoOut>> appointedListDtoOutBaseResponse) {
                LogUtil.e(tag,new Gson().toJson(appointedListDtoOutBaseResponse));
                view.showProgress(false);
                // The response's data, a PageDtoOut, is passed unchanged, null included.
                view.TreatmentRecordList(appointedListDtoOutBaseResponse.data);
            }

            @Override
            public void onCompleted() {

            }
        };
        _subscriptions.add(model._getTreatmentRecordList(message).subscribe(subscriber));
    }

    /**
     * This is the silent variant: no progress indicator is used. Its result lands in the same
     * TreatmentRecordList as the first load, so the view must track on its own which request a
     * result answers.
     */
    @Override
    public void getTreatmentRecordListPage(CuntomerTreatmentPageDtoIn message) throws AppException {
        LogUtil.e(tag,new Gson().toJson(message));
        BaseSubscriber<BaseResponse<PageDtoOut<CuntomerTreatmentPageDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<CuntomerTreatmentPageDtoOut>>>(view.getActivity()) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,e.toString());
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<CuntomerTreatmentPageDtoOut>> appointedListDtoOutBaseResponse) {
                LogUtil.e(tag,new Gson().toJson(appointedListDtoOutBaseResponse));
                view.TreatmentRecordList(appointedListDtoOutBaseResponse.data);
            }

            @Override
            public void onCompleted() {

            }
        };
        // Both methods send their request through the same model method; only the message argument
        // tells the server which page is wanted.
        _subscriptions.add(model._getTreatmentRecordList(message).subscribe(subscriber));
    }
}
