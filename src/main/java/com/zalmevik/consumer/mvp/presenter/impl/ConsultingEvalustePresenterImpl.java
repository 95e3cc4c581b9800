/*
 * Sends a reception evaluation through the consult model and reports the outcome to the evaluation
 * view. The view's progress indicator is turned on before subscribing and turned off in both
 * onNext and onError. Error code "1102" clears the stored login info and posts message 4 to the
 * app's unlogged handler, while any other error is shown as a toast with its message. A successful
 * response passes only its data field to the view.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.impl.ConsultModeImpl;
import com.zalmevik.consumer.mvp.presenter.ConsultingEvaluatePresenter;
import com.zalmevik.consumer.mvp.view.IConsultingEvalusteView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ReceptionEvaluationDtoIn;

public class ConsultingEvalustePresenterImpl extends BasePresenterImpl implements ConsultingEvaluatePresenter {

    private static String tag = ConsultingEvalustePresenterImpl.class.getSimpleName();
    /**
     * Held as the concrete ConsultModeImpl rather than the ConsultModel interface, and built from
     * the view's activity.
     */
    private ConsultModeImpl model;
    private IConsultingEvalusteView view;

    public ConsultingEvalustePresenterImpl(IConsultingEvalusteView view) {
        this.view = view;
        model=new ConsultModeImpl(view.getActivity());
    }

    @Override
    public void ConsultingEvaluate(ReceptionEvaluationDtoIn dtoIn) throws AppException {
        // Shown before the request is made, so both subscriber paths must hide it again.
        view.showProgress(true);
        BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,e.toString());
                view.showProgress(false);
                // Unlike the other presenters' handlers, this toast does not check App.showError,
                // so non-login errors are always shown.
                if(!"1102".equals(e.code)) {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                } else {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }

            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseReceptionEvaluationDtoOutBaseResponse) {
               LogUtil.e(tag,new Gson().toJson(baseReceptionEvaluationDtoOutBaseResponse));
                view.showProgress(false);
                view.evaluate_success(baseReceptionEvaluationDtoOutBaseResponse.data);

            }
        };
        // The subscription is kept in the inherited _subscriptions.
        _subscriptions.add(model._receptionEvaluation(dtoIn).subscribe(subscriber));
    }

}
