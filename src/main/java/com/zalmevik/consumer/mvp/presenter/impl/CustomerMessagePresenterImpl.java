/*
 * Presenter for a customer profile screen: it loads the customer's details and sends edits to
 * birthday, sex, area, intro and interests through a CustomerMessageModel. It also uploads a photo
 * through OssService and UploadPicModel. Each network method builds a BaseSubscriber, subscribes
 * it to an observable from the model and adds the subscription to the inherited _subscriptions, so
 * the view hears back only through the callbacks, after the method has returned. Every subscriber
 * treats errors the same way: code "1102" clears the stored login and sends empty message 4 to the
 * app's unlogin handler, and any other error message is toasted.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.zalmevik.consumer.api.oss.OssService;
import com.zalmevik.consumer.api.oss.UIDisplayer;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.CustomerMessageModel;
import com.zalmevik.consumer.mvp.model.UploadPicModel;
import com.zalmevik.consumer.mvp.model.impl.CustomerMessageModelImpl;
import com.zalmevik.consumer.mvp.model.impl.UploadPicModeImpl;
import com.zalmevik.consumer.mvp.presenter.CustomerMessagePresenter;
import com.zalmevik.consumer.mvp.view.ICustomerMessageView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CustomerMessageDtoOut;
import com.talvodor.pmall.dto.InfoCustomerDtoIn;
import com.talvodor.pmall.dto.InterestSaveDtoIn;
import com.talvodor.pmall.dto.SexeduitDtoIn;
import com.talvodor.pmall.dto.UpdateAreaDtoIn;
import com.talvodor.pmall.dto.UpdateBirthdayDtoIn;

/**
 * p层实现类
 */
public class CustomerMessagePresenterImpl extends BasePresenterImpl implements CustomerMessagePresenter {

    /**
     * Log tag used by every log call here except those in UploadPhoto, which use fixed tags such
     * as "PutObject", "ETag" and "ErrorCode".
     */
    private static String tag = CustomerMessagePresenterImpl.class.getSimpleName();
    private CustomerMessageModel model;
    private ICustomerMessageView view;
    private OssService _ossService;
    private UploadPicModel mUploadPicModel;
    private UIDisplayer displayer;

    /**
     * Every collaborator is built from view.getActivity(), so the view must already return its
     * activity when the presenter is created. The view reference is kept for the presenter's whole
     * life and is used by all later callbacks.
     */
    public CustomerMessagePresenterImpl(ICustomerMessageView view) {
        super();
        this.view = view;
        // The OSS client is created once here and then passed into every later photo upload.
        this._ossService = OssService.initOSS(view.getActivity());
        this.model = new CustomerMessageModelImpl(view.getActivity());
        this.displayer = new UIDisplayer(view.getActivity());
        mUploadPicModel = new UploadPicModeImpl(view.getActivity());
    }

    @Override
    public void customerMessage() throws AppException {
        // Unlike the four update methods, this subscriber is built with a second true argument and
        // closes its loading state by dismissing the inherited waitdialog, not by calling
        // view.showProgress.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CustomerMessageDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "个人信息onError：" + new Gson().toJson(throwable));
                // The dialog is dismissed before the branch, so it closes on both the logout path
                // and the toast path.
                waitdialog.dismiss();
                // Putting the literal first means a null throwable.code does not throw; only the
                // exact string "1102" takes the logout path.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CustomerMessageDtoOut> baseResponse) {
                LogUtil.e(tag, "个人信息out：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // Only baseResponse.data reaches the view, and a null data field is passed on as
                // is; the rest of the response is only logged.
                view.customerMessage(baseResponse.data);
            }

        };
        // The subscription joins the inherited _subscriptions with the presenter's other requests,
        // and results arrive later through onNext or onError above.
        _subscriptions.add(model.customerMessage().subscribe(subscriber));
    }

    @Override
    public void UpdateBirthday(UpdateBirthdayDtoIn in) {
        LogUtil.e(tag, new Gson().toJson(in));
        // Progress is turned on before subscribing and turned off in both onError and onNext, so
        // either outcome that reaches those callbacks closes it.
        view.showProgress(true);
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
            // onCompleted is overridden with an empty body, so the base class's completion
            // handling is skipped. Progress is hidden in onNext or onError instead; the same holds
            // for UpdateSex, UpdateArea and UpdateIntro.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, new Gson().toJson(throwable));
                view.showProgress(false);
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseResponse) {
                LogUtil.e(tag, new Gson().toJson(baseResponse));
                view.showProgress(false);
                // ModifySuccess is shared by the birthday, sex, area and intro updates, so this
                // call alone does not tell the view which field was saved.
                view.ModifySuccess(baseResponse.data);
            }
        };
        // The input is passed to the model unchecked; it is only logged here.
        _subscriptions.add(model._updateBirthday(in).subscribe(subscriber));
    }

    @Override
    public void UpdateSex(SexeduitDtoIn in) {
        LogUtil.e(tag, new Gson().toJson(in));
        view.showProgress(true);
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, new Gson().toJson(throwable));
                view.showProgress(false);
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseResponse) {
                LogUtil.e(tag, new Gson().toJson(baseResponse));
                view.showProgress(false);
                view.ModifySuccess(baseResponse.data);
            }
        };
        _subscriptions.add(model._updateSex(in).subscribe(subscriber));
    }

    @Override
    public void UpdateArea(UpdateAreaDtoIn in) {
        view.showProgress(true);
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, new Gson().toJson(throwable));
                view.showProgress(false);
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseResponse) {
                LogUtil.e(tag, new Gson().toJson(baseResponse));
                view.showProgress(false);
                view.ModifySuccess(baseResponse.data);
            }
        };
        _subscriptions.add(model._updateArea(in).subscribe(subscriber));
    }

    @Override
    public void UpdateIntro(InfoCustomerDtoIn in) throws AppException {
        view.showProgress(true);
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, new Gson().toJson(throwable));
                view.showProgress(false);
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseResponse) {
                LogUtil.e(tag, new Gson().toJson(baseResponse));
                view.showProgress(false);
                view.ModifySuccess(baseResponse.data);
            }
        };
        _subscriptions.add(model._updateIntro(in).subscribe(subscriber));
    }

    @Override
    public void UploadPhoto(String object, String localFile) {
        view.showUploadProgress(true);
        OSSProgressCallback ossProgressCallback = new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long current, long total) {
                LogUtil.d("PutObject", "currentSize: " + current + " totalSize: " + total);
                // Integer percentage: 512 of 2048 bytes gives 51200 / 2048 = 25. Multiplying
                // before dividing keeps any partial upload from truncating straight to zero.
                final long progress = current * 100 / total;
            }
        };

        OSSCompletedCallback ossCompletedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, final PutObjectResult result) {
                LogUtil.d("PutObject", "UploadSuccess");
                LogUtil.d("ETag", result.getETag());
                LogUtil.d("RequestId", result.getRequestId());
                view.showUploadProgress(false);
                displayer.uploadComplete();
                view.showUploadSuccess(result);
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException serviceException) {
                view.showUploadProgress(false);
                displayer.uploadFail();
                // 请求异常
                if (e != null) {
                    e.printStackTrace();
                    view.showUploadFaile(e.getMessage());
                }
                // 服务异常
                if (serviceException != null) {
                    LogUtil.e("ErrorCode", serviceException.getErrorCode());
                    LogUtil.e("RequestId", serviceException.getRequestId());
                    LogUtil.e("HostId", serviceException.getHostId());
                    LogUtil.e("RawMessage", serviceException.getRawMessage());

                    // The view gets the raw service message; the error code, request id and host
                    // id are only logged.
                    view.showUploadFaile(serviceException.getRawMessage());
                }
            }
        };

        // A new thread is started for each call, so uploads that overlap each run on their own
        // thread and share the one _ossService.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // object and localFile are captured straight from the parameters, which Java
                // allows because they are never reassigned.
                mUploadPicModel.asyncPutImageCallback2(object, localFile, _ossService, ossProgressCallback, ossCompletedCallback);
            }
        }).start();
    }

    @Override
    public void customerInterestSave(InterestSaveDtoIn in) throws AppException {
        LogUtil.e(tag, "个人信息-您的需要保存in：" + new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "个人信息-您的需要保存onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseResponse) {
                LogUtil.e(tag, "个人信息-您的需要保存out：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                view.customerInterestSave(baseResponse.data);
            }

        };
        _subscriptions.add(model.customerInterestSave(in).subscribe(subscriber));
    }
}
