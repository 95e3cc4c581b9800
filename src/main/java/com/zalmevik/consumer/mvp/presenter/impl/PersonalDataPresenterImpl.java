/*
 * Drives the personal-data screen. Each public method sends one request through PersonalDataModel,
 * or through the upload model for photos, and routes the reply back to IPersonalDataView. Network
 * calls return observables that are subscribed with a BaseSubscriber, and the subscription is
 * added to the inherited _subscriptions. Each subscriber logs payloads as JSON, hides any progress
 * indicator it showed, and passes response data to a view callback. On error code "1102" it clears
 * stored login info and sends message 4 to the app's unlogin handler; other errors become a toast.
 * Photo upload goes to OSS through progress and completion callbacks instead.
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
import com.zalmevik.consumer.mvp.model.PersonalDataModel;
import com.zalmevik.consumer.mvp.model.UploadPicModel;
import com.zalmevik.consumer.mvp.model.impl.PersonalDataModelImpl;
import com.zalmevik.consumer.mvp.model.impl.UploadPicModeImpl;
import com.zalmevik.consumer.mvp.presenter.PersonalDataPresenter;
import com.zalmevik.consumer.mvp.view.IPersonalDataView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CustomerNewsDtoOut;
import com.talvodor.pmall.dto.SexeduitDtoIn;
import com.talvodor.pmall.dto.UpdateAreaDtoIn;
import com.talvodor.pmall.dto.UpdateBirthdayDtoIn;

public class PersonalDataPresenterImpl extends BasePresenterImpl implements PersonalDataPresenter {
    private PersonalDataModel model;
    private IPersonalDataView view;
    /**
     * OSS service built once per presenter from the activity and passed into every upload, so
     * repeated UploadPhoto calls reuse the same instance.
     */
    private OssService _ossService;
    /**
     * Notified with uploadComplete or uploadFail at the end of each upload, alongside the view
     * callbacks.
     */
    private UIDisplayer displayer;
    /**
     * Log tag used by every subscriber below; being static, all instances log under the class's
     * simple name.
     */
    private static String tag = PersonalDataPresenterImpl.class.getSimpleName();
    private UploadPicModel mUploadPicModel;

    /**
     * All four collaborators are built from _view.getActivity(), so the view must already return
     * its activity when the presenter is constructed.
     */
    public PersonalDataPresenterImpl(IPersonalDataView _view) {
        this.view = _view;
        _ossService = OssService.initOSS(_view.getActivity());
        this.model = new PersonalDataModelImpl(_view.getActivity());
        this.displayer = new UIDisplayer(_view.getActivity());
        mUploadPicModel = new UploadPicModeImpl(_view.getActivity());

    }

    /**
     * Fetches the customer data percentage without showing a progress indicator, so neither
     * callback has one to hide, unlike the update methods.
     */
    @Override
    public void DataPercentage() {
        BaseSubscriber<BaseResponse<CustomerNewsDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CustomerNewsDtoOut>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, new Gson().toJson(e));
                // The constant is on the left of equals, so a null code falls through to the toast
                // branch instead of throwing.
                if ("1102".equals(e.code)) {
                    //登录异常
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CustomerNewsDtoOut> customerNewsDtoOutBaseResponse) {
                LogUtil.e(tag, new Gson().toJson(customerNewsDtoOutBaseResponse));
                // Only the data field reaches the view; the rest of the response envelope is used
                // solely for the log line above.
                view.UserPercentage(customerNewsDtoOutBaseResponse.data);
            }

            @Override
            public void onCompleted() {

            }
        };
        this._subscriptions.add(model._getDataPercentage().subscribe(subscriber));
    }

    @Override
    public void UpdateBirthday(UpdateBirthdayDtoIn e) {
        LogUtil.e(tag, new Gson().toJson(e));
        // Progress is switched on before subscribing, and both onError and onNext switch it off
        // first, so the indicator is cleared on either outcome before a toast or success callback
        // runs.
        view.showProgress(true);
        BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, new Gson().toJson(e));
                view.showProgress(false);
                if ("1102".equals(e.code)) {
                    //登录异常
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> customerNewsDtoOutBaseResponse) {
                LogUtil.e(tag, new Gson().toJson(customerNewsDtoOutBaseResponse));
                view.showProgress(false);
                // ModifySuccess is shared by the birthday, sex and area updates, so the view
                // cannot tell from this callback alone which field changed.
                view.ModifySuccess(customerNewsDtoOutBaseResponse.data);
            }

            @Override
            public void onCompleted() {

            }
        };
        _subscriptions.add(model._updateBirthday(e).subscribe(subscriber));
    }

    @Override
    public void UpdateSex(SexeduitDtoIn e) {
        LogUtil.e(tag, new Gson().toJson(e));
        view.showProgress(true);
        BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, new Gson().toJson(e));
                view.showProgress(false);
                if ("1102".equals(e.code)) {
                    //登录异常
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> customerNewsDtoOutBaseResponse) {
                LogUtil.e(tag, new Gson().toJson(customerNewsDtoOutBaseResponse));
                view.showProgress(false);
                view.ModifySuccess(customerNewsDtoOutBaseResponse.data);
            }

            @Override
            public void onCompleted() {

            }
        };
        _subscriptions.add(model._updateSex(e).subscribe(subscriber));
    }

    @Override
    public void UpdateArea(UpdateAreaDtoIn e) {
        // Same flow as UpdateBirthday and UpdateSex, except that the input DTO is not logged
        // before the request.
        view.showProgress(true);
        BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, new Gson().toJson(e));
                view.showProgress(false);
                if ("1102".equals(e.code)) {
                    //登录异常
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> customerNewsDtoOutBaseResponse) {
                LogUtil.e(tag, new Gson().toJson(customerNewsDtoOutBaseResponse));
                view.showProgress(false);
                view.ModifySuccess(customerNewsDtoOutBaseResponse.data);
            }

            @Override
            public void onCompleted() {

            }
        };
        _subscriptions.add(model._updateArea(e).subscribe(subscriber));
    }


    @Override
    public void UploadPhoto(final String object, final String localFile) {
        // The upload indicator turned on here is turned off in both onSuccess and onFailure.
        view.showUploadProgress(true);
        OSSProgressCallback putObjectProgress = new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                LogUtil.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                // Integer percentage of bytes sent: 512 of 2048 gives 51200 / 2048 = 25, and the
                // division truncates, so 2047 of 2048 gives 99.
                final long progress = (100 * currentSize) / totalSize;
            }
        };

        OSSCompletedCallback completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.d("PutObject", "UploadSuccess");
                LogUtil.d("ETag", result.getETag());
                LogUtil.d("RequestId", result.getRequestId());
                // On success the indicator is hidden and the displayer notified before the whole
                // PutObjectResult, with its ETag and request id, is handed to the view.
                view.showUploadProgress(false);
                displayer.uploadComplete();
                view.showUploadSuccess(result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                view.showUploadProgress(false);
                displayer.uploadFail();
                // The two exception checks are independent, so when both are non-null the view
                // receives two failure messages, the client one first.
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    view.showUploadFaile(clientExcepion.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtil.e("ErrorCode", serviceException.getErrorCode());
                    LogUtil.e("RequestId", serviceException.getRequestId());
                    LogUtil.e("HostId", serviceException.getHostId());
                    LogUtil.e("RawMessage", serviceException.getRawMessage());
                    // The view is shown the raw service message, while the error code, request id
                    // and host id only go to the log.
                    view.showUploadFaile(serviceException.getRawMessage());

                }
            }
        };
        // The model call runs on a new thread so UploadPhoto returns to its caller at once; the
        // outcome arrives later through the callbacks above, which call the view directly.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // object and localFile are final so the anonymous Runnable can capture them; they
                // reach the model unchanged together with the shared OSS service and both
                // callbacks.
                mUploadPicModel.asyncPutImageCallback2(object, localFile, _ossService, putObjectProgress, completedCallback);
            }

        }).start();
    }

    @Override
    public void loginOut() throws AppException {
        view.showProgress(true);
        BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
            @Override
            public void onNext(BaseResponse<BaseDtoOut> e) {
                LogUtil.e(tag, new Gson().toJson(e));
                view.showProgress(false);
                // Logout data goes to view.loginOut; on any error, including "1102", progress is
                // hidden before the login handling or toast.
                view.loginOut(e.data);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, new Gson().toJson(e));
                view.showProgress(false);
                if ("1102".equals(e.code)) {
                    //登录异常
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onCompleted() {

            }
        };
        _subscriptions.add(model._loginOut().subscribe(subscriber));
    }

}
