/*
 * Backs the consultation screen by validating and submitting a consultation form through the
 * consult model, and by uploading a photo through the upload model. Submission checks the
 * nickname, then whether the phone is empty, then the phone's length, and reports only the first
 * failing field to the view. It subscribes to the model's observable only when every check passes,
 * and a BaseSubscriber delivers the result or error and dismisses its wait dialog. Upload shows
 * the view's progress indicator, builds progress and completion callbacks, and passes them with
 * the shared OssService client to the upload model on a new thread. Completion hides the indicator
 * and reports the outcome to both the view and the UIDisplayer.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.oss.OssService;
import com.zalmevik.consumer.api.oss.UIDisplayer;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.ConsultModel;
import com.zalmevik.consumer.mvp.model.UploadPicModel;
import com.zalmevik.consumer.mvp.model.impl.ConsultModeImpl;
import com.zalmevik.consumer.mvp.model.impl.UploadPicModeImpl;
import com.zalmevik.consumer.mvp.presenter.ConsultPresenter;
import com.zalmevik.consumer.mvp.view.IConsultActivityView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ConsultationDtoIn;
import com.talvodor.pmall.dto.ConsultationDtoOut;

public class ConsultPresenterImpl extends BasePresenterImpl implements ConsultPresenter {

    private static String tag = ConsultPresenterImpl.class.getSimpleName();
    private IConsultActivityView view;
    /**
     * Created once in the constructor from the view's activity and reused by every UploadPhoto
     * call on this presenter.
     */
    private OssService _ossService;
    private ConsultModel mConsultModel;
    private UIDisplayer displayer;
    private UploadPicModel mUploadPicModel;
    public ConsultPresenterImpl(IConsultActivityView view) {
        this.view = view;
        // All four collaborators are built from view.getActivity(), so the view must already
        // return its activity when the presenter is constructed.
        _ossService = OssService.initOSS(view.getActivity());
        this.mConsultModel=new ConsultModeImpl(view.getActivity());
        this.displayer=new UIDisplayer(view.getActivity());
        this.mUploadPicModel=new UploadPicModeImpl(view.getActivity());
    }

    @Override
    public void SubmitConsult(ConsultationDtoIn dtoIn) throws AppException {
        // Set by whichever check fails first. Because the checks form an else-if chain, each call
        // reports at most one error: an empty nickname with an empty phone shows only the name
        // error.
        boolean cancle = false;

        // TextUtils.isEmpty treats null like "", so a null nickname or phone takes the empty
        // branch and never reaches isPhoneValid.
        if(TextUtils.isEmpty(dtoIn.nickname)){
            cancle=true;
            view.ConsultNameError("咨询人不能为空");
        }
        else if(TextUtils.isEmpty(dtoIn.phone)){
            cancle=true;
            view.ConsultPhoneError("联系电话不能为空！");
        }
        else if(!isPhoneValid(dtoIn.phone)){
            cancle=true;
            view.ConsultPhoneError(view.getActivity().getString(R.string.phone_error));
        }
        if(!cancle){
            // The callbacks below dismiss the inherited waitdialog on both success and error.
            // onCompleted does nothing.
            BaseSubscriber<BaseResponse<ConsultationDtoOut>> subscriber=new BaseSubscriber<BaseResponse<ConsultationDtoOut>>(view.getActivity(),true) {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    LogUtil.e(tag, new Gson().toJson(e));
                    waitdialog.dismiss();
                    // Code "1102" clears the stored login info and posts message 4 to the app's
                    // unlogged handler without a toast. Any other error shows a toast only when
                    // App.showError is set.
                    if ("1102".equals(e.code)) {//用户未登录
                        App.getInstance().cleanLoginInfo();
                        App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    } else {
                        if(App.showError)
                            UIHelper.ToastMessage(view.getActivity(), e.message);
                    }
                }

                @Override
                public void onNext(BaseResponse<ConsultationDtoOut> consultationDtoOutBaseResponse) {
                    LogUtil.e(tag, new Gson().toJson(consultationDtoOutBaseResponse));
                    waitdialog.dismiss();
                    // Only the data field of the response reaches the view, and no other field of
                    // BaseResponse is checked here.
                    view.ConsultSuccess(consultationDtoOutBaseResponse.data);
                }
            };
            // The request is sent only when validation passed, and the subscription is kept in the
            // inherited _subscriptions.
            _subscriptions.add(mConsultModel._submitConsult(dtoIn).subscribe(subscriber));
        }
    }

    /**
     * Checks length only, so any 11-character string passes whatever its characters are. It
     * expects a non-null argument, which SubmitConsult guarantees by checking for empty first.
     */
    private boolean isPhoneValid(String phone){
        if(phone.length()!=11){
            return false;
        }
        return true;
    }

    @Override
    public void UploadPhoto(final String obj_name, final String local_path) {
         // Turned on before the upload starts, and turned off in both onSuccess and onFailure.
         view.showUploadProgress(true);
        OSSProgressCallback<PutObjectRequest> progressCallback = new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                LogUtil.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                    // Multiplying before dividing keeps the percentage in integer arithmetic. For
                    // example, 512 of 2048 bytes gives 51200 / 2048 = 25, whereas dividing first
                    // would give 0.
                    long progress = (currentSize * 100 / totalSize);

            }
        };
        // 异步上传时可以设置进度回调
        OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.d("PutObject", "UploadSuccess");
                LogUtil.d("ETag", result.getETag());
                LogUtil.d("RequestId", result.getRequestId());
                // On success the indicator is hidden first, then the displayer is told, then the
                // view receives the PutObjectResult.
                view.showUploadProgress(false);
                displayer.uploadComplete();
                view.showUploadSuccess(result);
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                view.showUploadProgress(false);
                displayer.uploadFail();
                // The client and service exceptions are checked independently. If both are
                // non-null, the view gets showUploadFaile twice, with the client message first.
                if (clientException != null) {
                    // 本地异常如网络异常等

                    clientException.printStackTrace();
                    view.showUploadFaile(clientException.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtil.e("ErrorCode", serviceException.getErrorCode());
                    LogUtil.e("RequestId", serviceException.getRequestId());
                    LogUtil.e("HostId", serviceException.getHostId());
                    LogUtil.e("RawMessage", serviceException.getRawMessage());
                    view.showUploadFaile(serviceException.getRawMessage());
                }
            }
        };
        // The model call runs on a newly started thread, so UploadPhoto returns right after
        // starting it. The callbacks reach the thread as captured locals.
        Thread mThread=new Thread(new Runnable() {
            @Override
            public void run() {

                mUploadPicModel.asyncPutImageCallback1(obj_name,local_path,_ossService,progressCallback,completedCallback);

            }
        });
        mThread.start();
    }
}
