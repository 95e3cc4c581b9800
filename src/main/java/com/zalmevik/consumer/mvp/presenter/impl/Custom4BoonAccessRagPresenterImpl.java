/*
 * Handles two separate jobs for a tag screen. First, it fetches a product comment-label list
 * through the shared Custom4Model and passes the response's data to the view. Second, it uploads a
 * picture to OSS on a background thread and reports success or failure back to the view. Every
 * collaborator is built from view.getActivity() in the constructor, so the view must already hold
 * its activity when the presenter is created. The fetch's subscription is kept in the inherited
 * _subscriptions, while the upload reports only through its two SDK callbacks.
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
import com.zalmevik.consumer.mvp.model.Custom4Model;
import com.zalmevik.consumer.mvp.model.UploadPicModel;
import com.zalmevik.consumer.mvp.model.impl.Custom4ModelImpl;
import com.zalmevik.consumer.mvp.model.impl.UploadPicModeImpl;
import com.zalmevik.consumer.mvp.presenter.Custom4BoonAccessTagPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4BoonAccessTagView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditProductCommentLabelDtoIn;
import com.talvodor.pmall.dto.CreditProductCommentLabelListDtoOut;

public class Custom4BoonAccessRagPresenterImpl extends BasePresenterImpl implements Custom4BoonAccessTagPresenter {
    private static final String tag = Custom4BoonAccessRagPresenterImpl.class.getSimpleName();
    private ICustom4BoonAccessTagView view;
    private Custom4Model model;

    public Custom4BoonAccessRagPresenterImpl(ICustom4BoonAccessTagView view) {
        this.view = view;
        // All four collaborators are built here from the same activity. That includes the upload
        // fields declared further down, so they are ready before UploadPhoto can run.
        this.model = new Custom4ModelImpl(view.getActivity());
        _ossService = OssService.initOSS(view.getActivity());
        displayer = new UIDisplayer(view.getActivity());
        mUploadPicModel = new UploadPicModeImpl(view.getActivity());
    }

    @Override
    public void getCustom4BoonAccecssTag(CreditProductCommentLabelDtoIn dtoIn) throws AppException {
        // The request is logged as JSON before the call, and the error and response paths below
        // log in the same way.
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(dtoIn));
        // The subscriber is bound to the view's activity. Its inherited waitdialog is dismissed in
        // both onError and onNext, so the dialog closes whichever way the request ends.
        BaseSubscriber<BaseResponse<CreditProductCommentLabelListDtoOut>> baseSubscriber = new BaseSubscriber<BaseResponse<CreditProductCommentLabelListDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                // Code "1102" is handled apart from every other error: stored login info is
                // cleared and message 4 goes to the app's unlogin handler, with no toast. Any
                // other code shows throwable.message to the user.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditProductCommentLabelListDtoOut> dtoOutBaseDtoOut) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(dtoOutBaseDtoOut));
                waitdialog.dismiss();
                // Only the data payload of the BaseResponse reaches the view. A null data field is
                // passed on as is.
                view.getCustom4BoonAccessTag(dtoOutBaseDtoOut.data);
            }
        };
        // Subscribing starts the request, and the returned subscription is added to _subscriptions
        // held by BasePresenterImpl.
        _subscriptions.add(model.getCustom4BoonAccessTag(dtoIn).subscribe(baseSubscriber));
    }


    /**
     * The OSS client, failure displayer and upload model are all assigned in the constructor
     * before any upload can start.
     */
    private OssService _ossService;
    private UIDisplayer displayer;
    private UploadPicModel mUploadPicModel;
    @Override
    public void UploadPhoto(final String picStaticUrl,final String picPath) {
        OSSProgressCallback<PutObjectRequest> listener = new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress is only written to the debug log, as the raw sizes the SDK reports.
                LogUtil.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                final long spl = (currentSize * 100) / totalSize;
            }
        };
        // 异步上传时可以设置回调
        OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.d("PutObject", "UploadSuccess");
                LogUtil.d("ETag", result.getETag());
                LogUtil.d("RequestId", result.getRequestId());
                // The ETag and request id are logged before the whole PutObjectResult is handed to
                // the view.
                view.showUploadSuccess(result);
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // displayer.uploadFail runs first on every failure. Each non-null exception then
                // sends its own message to the view. If both are set, showUploadFaile is called
                // twice, client message first; if both are null, the view gets no message.
                displayer.uploadFail();
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                    view.showUploadFaile(clientExcepion.getMessage());
                }
                if (serviceException != null) {
                    LogUtil.e("ErrorCode", serviceException.getErrorCode());
                    LogUtil.e("RequestId", serviceException.getRequestId());
                    LogUtil.e("HostId", serviceException.getHostId());
                    LogUtil.e("RawMessage", serviceException.getRawMessage());
                    view.showUploadFaile(serviceException.getRawMessage());
                }
            }
        };

        // The model call runs on a newly started thread, so UploadPhoto does not wait for the
        // upload to begin.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mUploadPicModel.asyncPutImageCallback1(picStaticUrl,picPath,_ossService, listener, completedCallback);
            }
        }).start();
    }
}
