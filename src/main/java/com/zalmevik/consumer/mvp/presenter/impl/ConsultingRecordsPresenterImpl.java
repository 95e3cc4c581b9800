/*
 * Drives the consulting records screen: it loads pages of consultation records, cancels a
 * consultation, and cancels an arranged company, each through the consult model. Results go back
 * to the records view. ConsultingRecordsList and ConsultingRecordsListPage send the same
 * _getConsult request and deliver to the same view method, but only the first shows and hides the
 * list progress indicator. Cancelling a consultation relies on the BaseSubscriber's wait dialog
 * and handles the login code itself. Cancelling an arranged company uses the view's dialog
 * progress and hands every error to the view unchanged. Each subscription is added to the
 * inherited _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.ConsultModel;
import com.zalmevik.consumer.mvp.model.impl.ConsultModeImpl;
import com.zalmevik.consumer.mvp.presenter.ConsultingRecordsPresenter;
import com.zalmevik.consumer.mvp.view.IConsultingRecordsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CancelArrangeCompanyDtoIn;
import com.talvodor.pmall.dto.CancelConsultationDtoIn;
import com.talvodor.pmall.dto.ConsumerConsultingRecordsDtoIn;
import com.talvodor.pmall.dto.ConsumerConsultingRecordsDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReceptionEvaluationDtoIn;

public class ConsultingRecordsPresenterImpl extends BasePresenterImpl implements ConsultingRecordsPresenter {

    private static String tag = ConsultingRecordsPresenterImpl.class.getSimpleName();
    private ConsultModel model;
    private IConsultingRecordsView view;

    public ConsultingRecordsPresenterImpl(IConsultingRecordsView view) {
        this.view = view;
        model = new ConsultModeImpl(view.getActivity());
    }


    @Override
    public void ConsultingRecordsList(ConsumerConsultingRecordsDtoIn dtoIn) throws AppException {
        // Shown before subscribing and hidden in both onNext and onError, so the indicator clears
        // whichever way the request ends.
        view.showProgress(true);
        BaseSubscriber<BaseResponse<PageDtoOut<ConsumerConsultingRecordsDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<ConsumerConsultingRecordsDtoOut>>>(view.getActivity()) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                view.showProgress(false);
                LogUtil.e(tag, "***" + e.toString());
                // Code "1102" clears the stored login info and posts message 4 to the app's
                // unlogged handler. Other errors show a toast only when App.showError is set.
                if ("1102".equals(e.code)) {//用户未登录
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    if(App.showError)
                        UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<ConsumerConsultingRecordsDtoOut>> basePageDtoOutBaseResponse) {
                LogUtil.e(tag, new Gson().toJson(basePageDtoOutBaseResponse));
                view.showProgress(false);
                // Only the page's data field reaches the view.
                view.ConsultingRecordsList(basePageDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(model._getConsult(dtoIn).subscribe(subscriber));
    }

    @Override
    public void ConsultingRecordsListPage(ConsumerConsultingRecordsDtoIn dtoIn) throws AppException {

        // Same request and handling as ConsultingRecordsList, except that no progress indicator is
        // shown or hidden on either path.
        BaseSubscriber<BaseResponse<PageDtoOut<ConsumerConsultingRecordsDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<ConsumerConsultingRecordsDtoOut>>>(view.getActivity()) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, "***" + e.toString());
                if ("1102".equals(e.code)) {//用户未登录
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    if(App.showError)
                        UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<ConsumerConsultingRecordsDtoOut>> basePageDtoOutBaseResponse) {
                LogUtil.e(tag, new Gson().toJson(basePageDtoOutBaseResponse));
                view.ConsultingRecordsList(basePageDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(model._getConsult(dtoIn).subscribe(subscriber));
    }

    @Override
    public void CancelConsultation(CancelConsultationDtoIn dtoIn) throws AppException {
        // Logs the request as JSON before sending it.
        LogUtil.e(tag, "咨询记录取消操作in：" + new Gson().toJson(dtoIn));
        // Does not override onCompleted, so the base class's behavior applies there. Both
        // overridden callbacks dismiss the inherited waitdialog.
        BaseSubscriber<BaseResponse<BaseDtoOut>> mSubscriber=new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, "咨询记录取消操作onError：" + new Gson().toJson(e));
                // Dismissed before the error code is checked, so the dialog closes on every error,
                // including the login case.
                waitdialog.dismiss();
                if ("1102".equals(e.code)) {//用户未登录
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    if(App.showError)
                        UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseDtoOutBaseResponse) {
                LogUtil.e(tag, "咨询记录取消操作out：" +new Gson().toJson(baseDtoOutBaseResponse));
                waitdialog.dismiss();
                // CancelArrangeCompany calls the same view.CancelSuccess, so the callback alone
                // does not tell the view which cancellation finished.
                view.CancelSuccess(baseDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(model._cancelConsultation(dtoIn).subscribe(mSubscriber));
    }

    @Override
    public void ReceptionEvaluation(ReceptionEvaluationDtoIn dtoIn) throws AppException {

    }

    @Override
    public void CancelArrangeCompany(CancelArrangeCompanyDtoIn dtoIn) throws AppException {
        LogUtil.e(tag, new Gson().toJson(dtoIn));
        view.showDialogProgress(true);
        BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,e.toString());
                view.showDialogProgress(false);
                // No error code check or login cleanup happens here, and the view receives the
                // exception exactly as the subscriber got it.
                view.showError(e);
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseDtoOutBaseResponse) {
                LogUtil.e(tag,new Gson().toJson(baseDtoOutBaseResponse));
                view.showDialogProgress(false);
                // The dialog progress is hidden before the view is told about success, which
                // matches the order in onError.
                view.CancelSuccess(baseDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(model._cancelArrangeCompany(dtoIn).subscribe(subscriber));
    }
}
