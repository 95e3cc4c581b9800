/*
 * Uploads a local image file to Aliyun OSS under a given object name and reports the result to the
 * account-info view. The constructor builds the OSS client, the UI displayer and the upload model
 * from the view's Activity. UploadPhoto then shows the upload progress, prepares a progress
 * callback and a completion callback, and starts the put on a new thread. The completion callback
 * hides the progress and passes the view either the PutObjectResult or an error message.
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
import com.zalmevik.consumer.mvp.model.PersonalDataModel;
import com.zalmevik.consumer.mvp.model.UploadPicModel;
import com.zalmevik.consumer.mvp.model.impl.PersonalDataModelImpl;
import com.zalmevik.consumer.mvp.model.impl.UploadPicModeImpl;
import com.zalmevik.consumer.mvp.presenter.AccountInfoPresenter;
import com.zalmevik.consumer.mvp.view.IAccountInfoView;
import com.zalmevik.consumer.tools.LogUtil;

public class AccountInfoPresenterImpl extends BasePresenterImpl implements AccountInfoPresenter {
    private IAccountInfoView view;
    private static String tag = AccountInfoPresenterImpl.class.getSimpleName();
    private OssService _ossService;
    private PersonalDataModel model;
    private UIDisplayer displayer;

    public AccountInfoPresenterImpl(IAccountInfoView view) {
        this.view = view;
        // One OSS client per presenter, shared by every upload this presenter starts.
        this._ossService = OssService.initOSS(view.getActivity());
        //修改个人信息
        model = new PersonalDataModelImpl(view.getActivity());
        //ui
        displayer = new UIDisplayer(view.getActivity());
        //上传图片
        mUploadPicModel=new UploadPicModeImpl(view.getActivity());
    }

    //上传图片到aliYun
    @Override
    public void UploadPhoto(final String object, final String localFile) {
        LogUtil.e(tag, object + "     " + localFile);
        //显示上传进度
        view.showUploadProgress(true);
        OSSProgressCallback ossProgressCallback = new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                LogUtil.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                // The percentage uses long integer math and multiplies before dividing so it does
                // not truncate to zero: 512 of 2048 bytes gives 100*512/2048 = 25.
                long progress = (100 * currentSize / totalSize);
            }
        };

        // Both outcomes hide the upload progress first, so the indicator shown at the start of
        // UploadPhoto is closed on success and failure alike.
        OSSCompletedCallback ossCompletedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                //显示upload结果
                LogUtil.d("PutObject", "UploadSuccess");
                LogUtil.d("ETag", result.getETag());
                LogUtil.d("RequestId", result.getRequestId());
                view.showUploadProgress(false);
                displayer.uploadComplete();
                view.showUploadSuccess(result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                                   ServiceException serviceException) {
                //显示upload结果
                view.showUploadProgress(false);
                displayer.uploadFail();
                // 请求异常
                if (clientException != null) {
                    // 本地异常
                    clientException.printStackTrace();
                    view.showUploadFaile(clientException.getMessage());
                }
                // This check is independent of the local one, so if both exceptions are set the
                // view receives two failure messages, the local one first.
                if (serviceException != null) {
                    // 服务异常
                    LogUtil.e("ErrorCode", serviceException.getErrorCode());
                    LogUtil.e("RequestId", serviceException.getRequestId());
                    LogUtil.e("HostId", serviceException.getHostId());
                    LogUtil.e("RawMessage", serviceException.getRawMessage());
                    // The view shows only the raw server message; the error code, request id and
                    // host id go only to the log.
                    view.showUploadFaile(serviceException.getRawMessage());
                }
            }
        };
        // The put starts on a fresh thread so UploadPhoto returns at once, and the results arrive
        // only through the two callbacks.
        new Thread(new Runnable() {

            @Override
            public void run() {
                mUploadPicModel.asyncPutImageCallback2(object, localFile, _ossService, ossProgressCallback, ossCompletedCallback);
            }
        }).start();

    }

    /**
     * Assigned in the constructor even though it is declared last, and read by the upload thread.
     */
    private UploadPicModel mUploadPicModel;
}
