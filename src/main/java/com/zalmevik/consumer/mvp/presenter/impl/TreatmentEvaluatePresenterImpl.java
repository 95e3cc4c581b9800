/*
 * Drives the treatment review screen. Each public method logs its request as JSON, builds a
 * BaseSubscriber bound to the view's activity, subscribes it to one EvaluateModel call and adds
 * the subscription to the inherited _subscriptions. Results reach the view through evaluate_info,
 * evaluate_success or evaluate_info_echo. Every error path checks for the code string "1102": it
 * clears the app's stored login info and sends message 4 to the unlogin handler, and any other
 * error becomes a toast of e.message. The save and echo calls turn the progress indicator on and
 * off around the request; the person lookup does not use it.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.EvaluateModel;
import com.zalmevik.consumer.mvp.model.impl.EvaluateModeImpl;
import com.zalmevik.consumer.mvp.presenter.TreatmentEvaluatePresenter;
import com.zalmevik.consumer.mvp.view.ITreatmentEvaluateView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ReviewLookDtoIn;
import com.talvodor.pmall.dto.ReviewLookDtoOut;
import com.talvodor.pmall.dto.ReviewPersonDtoIn;
import com.talvodor.pmall.dto.ReviewPersonDtoOut;
import com.talvodor.pmall.dto.ReviewsaveDtoIn;

public class TreatmentEvaluatePresenterImpl extends BasePresenterImpl implements TreatmentEvaluatePresenter {
    private ITreatmentEvaluateView view;
    private EvaluateModel model;
    private static String tag = TreatmentEvaluatePresenterImpl.class.getSimpleName();

    /**
     * The model is built from the view's activity, so the view must already return an activity
     * when the presenter is constructed.
     */
    public TreatmentEvaluatePresenterImpl(ITreatmentEvaluateView iTreatmentEvaluateView) {
        this.view=iTreatmentEvaluateView;
        model=new EvaluateModeImpl(iTreatmentEvaluateView.getActivity());
    }

    /**
     * Loads the person to be reviewed. No progress indicator is shown, so neither callback has to
     * hide one.
     */
    @Override
    public void getTreatmentEvaluateInfo(ReviewPersonDtoIn message) throws AppException {
        LogUtil.e(tag,"获取治疗里要评价人的信息in："+new Gson().toJson(message));
        BaseSubscriber<BaseResponse<ReviewPersonDtoOut>> subscriber=new BaseSubscriber<BaseResponse<ReviewPersonDtoOut>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,"获取治疗里要评价人的信息onError："+new Gson().toJson(e));
                // Putting the literal first makes a null e.code fall through to the toast instead
                // of throwing.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ReviewPersonDtoOut> respone) {
                LogUtil.e(tag,"获取治疗里要评价人的信息out："+new Gson().toJson(respone));
                // The response's data field is forwarded unchanged, null included.
                view.evaluate_info(respone.data);
            }


        };
        // Subscribing starts the request, and the subscription is kept in the inherited
        // _subscriptions with the presenter's other requests.
        _subscriptions.add(model._getTreatmentEvaluatePerson(message).subscribe(subscriber));
    }

    /**
     * Validation runs before any request. A null or empty content (TextUtils.isEmpty covers both)
     * sends an error message to etEvaluationError, and nothing is sent to the server.
     */
    @Override
    public void treatmentEvaluateSave(ReviewsaveDtoIn message) throws AppException {
        LogUtil.e(tag,new Gson().toJson(message));
        boolean isError=false;
        if (TextUtils.isEmpty(message.content)){
            isError=true;
            view.etEvaluationError("内容不能为空！");
        }
        if (!isError){
            // Progress is shown only after validation passes, and both onNext and onError hide it
            // again.
            view.showProgress(true);
            BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    LogUtil.e(tag,e.toString());
                    view.showProgress(false);
                    if ("1102".equals(e.code)) {
                        App.getInstance().cleanLoginInfo();
                        App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    } else {
                        UIHelper.ToastMessage(view.getActivity(), e.message);
                    }
                }

                @Override
                public void onNext(BaseResponse<BaseDtoOut> baseDtoOutBaseResponse) {
                    LogUtil.e(tag,new Gson().toJson(baseDtoOutBaseResponse));
                    view.showProgress(false);
                    // The BaseDtoOut payload goes to the view unchanged, null included.
                    view.evaluate_success(baseDtoOutBaseResponse.data);
                }

                @Override
                public void onCompleted() {

                }
            };
            _subscriptions.add(model._TreatmentEvaluateSave(message).subscribe(subscriber));
        }
    }

    /**
     * Fetches an existing review so it can be shown again. The progress indicator is shown before
     * subscribing and hidden in both outcomes, and errors are handled as in the other two calls.
     */
    @Override
    public void getTreatmentEvaluateInfoEcho(ReviewLookDtoIn message) throws AppException {
        LogUtil.e(tag,new Gson().toJson(message));
        view.showProgress(true);
        BaseSubscriber<BaseResponse<ReviewLookDtoOut>> subscriber = new BaseSubscriber<BaseResponse<ReviewLookDtoOut>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,e.toString());
                view.showProgress(false);
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ReviewLookDtoOut> reviewLookDtoOutBaseResponse) {
                LogUtil.e(tag,new Gson().toJson(reviewLookDtoOutBaseResponse));
                view.showProgress(false);
                view.evaluate_info_echo(reviewLookDtoOutBaseResponse.data);
            }

            @Override
            public void onCompleted() {

            }
        };
        _subscriptions.add(model._TreatmentEvaluateEcho(message).subscribe(subscriber));
    }
}
