/*
 * Loads the detail of a treatment record for an ITreatmentDetailsView. The request DTO is logged
 * and the view's progress indicator is turned on before
 * TreatmentRecordModel._getTreatmentRecordDetails is subscribed. Both onError and onNext turn the
 * indicator off again. The response data goes to view.TreatmentDetails, or, for code "1102", login
 * info is cleared and message 4 is sent to the un-login handler.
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
import com.zalmevik.consumer.mvp.presenter.TreatmentDetailsPresenter;
import com.zalmevik.consumer.mvp.view.ITreatmentDetailsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ProcessTreatmentDtoIn;
import com.talvodor.pmall.dto.ProcessTreatmentDtoOut;

public class TreatmentDetailsPresenterImpl extends BasePresenterImpl implements TreatmentDetailsPresenter {

    private static String tag = TreatmentDetailsPresenterImpl.class.getSimpleName();

    private ITreatmentDetailsView view;
    private TreatmentRecordModel model;

    public TreatmentDetailsPresenterImpl(ITreatmentDetailsView view) {
        this.view = view;
        model = new TreatmentRecordModeImpl(view.getActivity());
    }


    @Override
    public void getTreatmentDetails(ProcessTreatmentDtoIn dto) throws AppException {
        LogUtil.e(tag, new Gson().toJson(dto));
        // Progress is turned on before the subscriber exists, so it is already visible while the
        // request is in flight.
        view.showProgress(true);
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<ProcessTreatmentDtoOut>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, throwable.toString());
                // Progress is hidden before the error is routed, so the view leaves its loading
                // state for every error code.
                view.showProgress(false);
                if (!"1102".equals(throwable.code)) {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                } else {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BaseResponse<ProcessTreatmentDtoOut> processTreatmentDtoOutBaseResponse) {
                LogUtil.e(tag, new Gson().toJson(processTreatmentDtoOutBaseResponse));
                view.showProgress(false);
                view.TreatmentDetails(processTreatmentDtoOutBaseResponse.data);
            }
        };
        // The subscription is added to the inherited _subscriptions, the same way as in the other
        // presenters.
        _subscriptions.add(model._getTreatmentRecordDetails(dto).subscribe(subscriber));
    }

}
