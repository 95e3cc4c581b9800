/*
 * Uploads a local image file to OSS by running one of the model's put methods on a new thread, and
 * reports the outcome to UploadImageView. Each upload builds two callbacks: a progress callback
 * that only logs byte counts, and a completion callback. Both are passed, with the shared
 * OssService, to the put method chosen by the int callback argument. UploadImage also updates the
 * UIDisplayer on success or failure, while UpLoadImageNoMessage reports only to the view. The
 * two-argument overloads fix callback to 1.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zalmevik.consumer.api.oss.OssService;
import com.zalmevik.consumer.api.oss.UIDisplayer;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.model.UploadPicModel;
import com.zalmevik.consumer.mvp.model.impl.UploadPicModeImpl;
import com.zalmevik.consumer.mvp.presenter.UpLoadImagePresenter;
import com.zalmevik.consumer.mvp.view.UploadImageView;
import com.zalmevik.consumer.tools.LogUtil;

public class UploadImagePresenterImpl extends BasePresenterImpl implements UpLoadImagePresenter{
    private UploadPicModel mUploadPicModel;
    private UploadImageView view;
    /**
     * Used only on the UploadImage path; UpLoadImageNoMessage never touches it.
     */
    private UIDisplayer displayer;
    /**
     * Obtained once in the constructor and reused for every upload this presenter starts.
     */
    private OssService _ossService;
    private static String tag = UploadImagePresenterImpl.class.getSimpleName();

    public UploadImagePresenterImpl(UploadImageView iUploadImageView) {
        this.view=iUploadImageView;
        _ossService= OssService.initOSS(iUploadImageView.getActivity());
        displayer = new UIDisplayer(iUploadImageView.getActivity());
        mUploadPicModel=new UploadPicModeImpl(iUploadImageView.getActivity());
    }

    /**
     * object and localFile are passed through to the model untouched; they are final so the inner
     * Runnable can capture them. callback selects the model method: 1 uses asyncPutImageCallback1
     * and 2 uses asyncPutImageCallback2.
     */
    @Override
    public void UploadImage(final String object, final String localFile, final int callback) throws AppException {
        // The indicator goes on before the worker thread starts. It is turned off only inside the
        // completion callback, on success or on failure.
        view.showUploadProgress(true);
        //上传进度
        OSSProgressCallback progressCallback = new OSSProgressCallback<PutObjectRequest>() {
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                LogUtil.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                final long progress=currentSize*100/totalSize;
            }
        };
        //上传结果
        OSSCompletedCallback completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            // The view and displayer are called directly from whatever thread the SDK uses for
            // this callback, with no hop to another thread.
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.d("PutObject", "UploadSuccess");
                LogUtil.d("ETag", result.getETag());
                LogUtil.d("RequestId", result.getRequestId());
                view.showUploadProgress(false);
                displayer.uploadComplete();
                // The whole PutObjectResult is handed to the view; the ETag and request id are
                // only logged above.
                view.showUploadSuccess(result);
            }

            // Either exception may be null. Each non-null one produces its own showUploadFaile
            // call, so when both are present the view is told twice, with the client message
            // first.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                view.showUploadProgress(false);
                displayer.uploadFail();
                // 请求异常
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
                    // The view gets the raw server message; the error code, request id and host id
                    // go only to the log.
                    view.showUploadFaile(serviceException.getRawMessage());
                }

            }


        };
        Runnable runable = new Runnable() {
            @Override
            public void run() {
                // A callback value other than 1 or 2 calls neither model method. The completion
                // callback then never runs, and the indicator shown at the start stays on.
                if (callback == 1) {
                    mUploadPicModel.asyncPutImageCallback1(object, localFile, _ossService, progressCallback, completedCallback);
                } else if (callback == 2) {
                    mUploadPicModel.asyncPutImageCallback2(object, localFile, _ossService, progressCallback, completedCallback);
                }
            }
        };
        // A fresh, untracked thread is started per call, so the model call runs off the caller's
        // thread. Nothing here is added to _subscriptions or can be cancelled.
        new Thread(runable).start();
    }


    /**
     * Same flow as UploadImage but without the UIDisplayer calls, so only the view hears about the
     * outcome.
     */
    @Override
    public void UpLoadImageNoMessage(final String object, final String localFile, final int callback) throws AppException {
        view.showUploadProgress(true);
        //上传进度
        OSSProgressCallback progressCallback = new OSSProgressCallback<PutObjectRequest>() {
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                LogUtil.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                final long progress=currentSize*100/totalSize;
            }
        };
        //上传结果
        OSSCompletedCallback completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.d("PutObject", "UploadSuccess");
                LogUtil.d("ETag", result.getETag());
                LogUtil.d("RequestId", result.getRequestId());
                view.showUploadProgress(false);
                view.showUploadSuccess(result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                view.showUploadProgress(false);
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    // A client-side failure reports the exception's message; if a service
                    // exception is also present, a second showUploadFaile follows.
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
        Runnable runable = new Runnable() {
            @Override
            public void run() {
                if (callback == 1) {
                    mUploadPicModel.asyncPutImageCallback1(object, localFile, _ossService, progressCallback, completedCallback);
                } else if (callback == 2) {
                    mUploadPicModel.asyncPutImageCallback2(object, localFile, _ossService, progressCallback, completedCallback);
                }
            }
        };
        new Thread(runable).start();
    }
    /**
     * Defaults to callback 1, which means asyncPutImageCallback1.
     */
    @Override
    public void UploadImage(String object, String localFile) throws AppException {
        UploadImage(object,localFile,1);
    }

    /**
     * Defaults to callback 1, matching the UploadImage overload.
     */
    @Override
    public void UpLoadImageNoMessage(String object, String localFile) throws AppException {
        UpLoadImageNoMessage(object,localFile,1);
    }

}
