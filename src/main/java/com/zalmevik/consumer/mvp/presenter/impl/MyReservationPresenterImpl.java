/*
 * Presenter for the user's reservation list and for cancelling a reservation; all three calls go
 * through one ReservationListModel. MyReservationList and MyReservationListPage fetch the same
 * list endpoint and pass the page to view.ReservationList. The only difference is that the first
 * shows and hides the view's progress indicator. SubmitCannelOrder uses the subscriber's
 * waitdialog instead and passes the response data to view.SubmitCannelOrder. For every request,
 * error code "1102" clears the login info, and other errors are toasted only while App.showError
 * is true.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.ReservationListModel;
import com.zalmevik.consumer.mvp.model.impl.ReservationListModelImpl;
import com.zalmevik.consumer.mvp.presenter.MyReservationPresenter;
import com.zalmevik.consumer.mvp.view.IMyReservationView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerMyReservationDtoIn;
import com.talvodor.pmall.dto.ReservationConsumerMyReservationDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerSubmitCancelReasonDtoIn;

public class MyReservationPresenterImpl extends BasePresenterImpl implements MyReservationPresenter{
    private static String tag= MyReservationPresenterImpl.class.getSimpleName();
    private IMyReservationView view;
    private ReservationListModel model;

    public MyReservationPresenterImpl(IMyReservationView view){
        this.view = view;
        // The model is built from the view's activity, so the view must already return its
        // activity here.
        model=new ReservationListModelImpl(view.getActivity());
    }
    @Override
    public void MyReservationList(ReservationConsumerMyReservationDtoIn reservationConsumerMyReservationDtoIn) throws AppException {
        // The indicator is turned off in both onError and onNext, so it is hidden whichever way
        // the request ends.
        view.showProgress(true);
        BaseSubscriber subscriber=new BaseSubscriber<BaseResponse<PageDtoOut<ReservationConsumerMyReservationDtoOut>>>(view.getActivity()){
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The whole throwable is logged as JSON before any handling, so every failure
                // leaves a log entry even if nothing is toasted.
                LogUtil.e(tag,new Gson().toJson(e));
                view.showProgress(false);
                if ("1102".equals(e.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else if (App.showError){
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }

            }
            @Override
            public void onNext(BaseResponse<PageDtoOut<ReservationConsumerMyReservationDtoOut>> response) {
                LogUtil.e(tag,new Gson().toJson(response));
                view.showProgress(false);
                view.ReservationList(response.data);
            }
        };
        _subscriptions.add(model._getReservationList(reservationConsumerMyReservationDtoIn).subscribe(subscriber));

    }

    @Override
    public void MyReservationListPage(ReservationConsumerMyReservationDtoIn reservationConsumerMyReservationDtoIn) throws AppException {
        // No progress indicator is shown here, so later pages load without covering the list.
        // Results still go to the same view.ReservationList, which must tell a first page from a
        // later one by itself.
        BaseSubscriber subscriber=new BaseSubscriber<BaseResponse<PageDtoOut<ReservationConsumerMyReservationDtoOut>>>(view.getActivity()){
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,new Gson().toJson(e));
                if ("1102".equals(e.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else if (App.showError){
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<ReservationConsumerMyReservationDtoOut>> response) {
                LogUtil.e(tag,new Gson().toJson(response));
                view.ReservationList(response.data);
            }
        };
        _subscriptions.add(model._getReservationList(reservationConsumerMyReservationDtoIn).subscribe(subscriber));

    }

    @Override
    public void SubmitCannelOrder(ReservationConsumerSubmitCancelReasonDtoIn reservationConsumerSubmitCancelReasonDtoIn) throws AppException {
        // This subscriber is built with true, and both callbacks dismiss its waitdialog field
        // rather than the view's progress indicator.
        BaseSubscriber subscriber=new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(),true){
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,new Gson().toJson(e));
                waitdialog.dismiss();
                if ("1102".equals(e.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else if (App.showError){
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response) {
                LogUtil.e(tag,new Gson().toJson(response));
                waitdialog.dismiss();
                // Only reached on success; the response data goes to the view's SubmitCannelOrder.
                view.SubmitCannelOrder(response.data);
            }
        };
        _subscriptions.add(model._submitCannelOrder(reservationConsumerSubmitCancelReasonDtoIn).subscribe(subscriber));
    }
}
