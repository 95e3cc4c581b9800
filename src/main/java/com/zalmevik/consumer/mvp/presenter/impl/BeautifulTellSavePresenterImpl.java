/*
 * Publishes a new article and uploads images for it to OSS. beautifulTellSave sends the article
 * DTO through the model with a BaseSubscriber, and on success passes the saved article data to the
 * view. UploadPhoto builds a progress callback and a completion callback. It then starts a new
 * thread that hands the object key, the local file path, the shared OssService and both callbacks
 * to the upload model. The view's upload progress indicator is switched on at the start of
 * UploadPhoto and off in both completion branches.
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
import com.zalmevik.consumer.mvp.model.BeautifulSaidModel;
import com.zalmevik.consumer.mvp.model.UploadPicModel;
import com.zalmevik.consumer.mvp.model.impl.BeautfulSaidModelImpl;
import com.zalmevik.consumer.mvp.model.impl.UploadPicModeImpl;
import com.zalmevik.consumer.mvp.presenter.BeautifulTellSavePresenter;
import com.zalmevik.consumer.mvp.view.IBeautifulTellSaveView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellArticleSaveDtoIn;
import com.talvodor.pmall.dto.BeautifulTellArticleSaveDtoOut;

/**
 * 美丽说发布文章功能处理逻辑
 */

public class BeautifulTellSavePresenterImpl extends BasePresenterImpl implements BeautifulTellSavePresenter {

    private static final String tag = BeautifulTellSavePresenterImpl.class.getSimpleName();

    private IBeautifulTellSaveView view;
    private BeautifulSaidModel model;
    /**
     * Created once per presenter in the constructor and reused by every UploadPhoto call.
     */
    private OssService _ossService;
    private UIDisplayer displayer;
    private UploadPicModel mUploadPicModel;

    /**
     * Every collaborator is built from the view's activity, so the view must be non-null and able
     * to supply an activity when the presenter is created.
     */
    public BeautifulTellSavePresenterImpl(IBeautifulTellSaveView view) {
        this.view = view;
        model = new BeautfulSaidModelImpl(view.getActivity());
        _ossService = OssService.initOSS(view.getActivity());
        displayer = new UIDisplayer(view.getActivity());
        mUploadPicModel = new UploadPicModeImpl(view.getActivity());

    }

    @Override
    public void beautifulTellSave(BeautifulTellArticleSaveDtoIn beautifulTellArticleSaveDtoIn) throws AppException {

        LogUtil.e(tag,"写功能(入参)：新增美丽说文章" + new Gson().toJson(beautifulTellArticleSaveDtoIn));

        BaseSubscriber s1 = new BaseSubscriber<BaseResponse<BeautifulTellArticleSaveDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag,"写功能(异常)：新增美丽说文章" + new Gson().toJson(e));
                // Code "1102" clears login info and sends message 4 to the unlogin handler without
                // a toast; other errors toast e.message.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                    return;
                } else
                    UIHelper.ToastMessage(view.getActivity(), e.message);
            }

            @Override
            public void onNext(BaseResponse<BeautifulTellArticleSaveDtoOut> beautifulTellArticleSaveDtoOutBaseResponse) {
                LogUtil.e(tag,"写功能(出参)：新增美丽说文章" + new Gson().toJson(beautifulTellArticleSaveDtoOutBaseResponse));
                waitdialog.dismiss();
                view.beautifutlTellSave(beautifulTellArticleSaveDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(model.beautifulTellSave(beautifulTellArticleSaveDtoIn).subscribe(s1));
    }


    /**
     * 上传图片至OSS
     */
    @Override
    public void UploadPhoto(final String object, final String localFile) throws AppException {
        // The indicator is turned on before the thread starts, and it is turned off again only in
        // onSuccess or onFailure below.
        view.showUploadProgress(true);

        //UI进度条
        OSSProgressCallback<PutObjectRequest> progressCallback = new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                LogUtil.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                // The percentage uses integer math, so 512 of 2048 bytes gives 512 * 100 / 2048 =
                // 25, and 2047 of 2048 gives 99.
                long progress = currentSize * 100 / totalSize;
            }
        };

        //成功or失败后
        OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.d("PutObject", "UploadSuccess");
                LogUtil.d("ETag", result.getETag());
                LogUtil.d("RequestId", result.getRequestId());

                //取消进度条
                view.showUploadProgress(false);
                // The raw PutObjectResult is handed to the view after the indicator is hidden.
                view.showUploadSuccess(result);

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {

                //上传失败处理
                view.showUploadProgress(false);

                // 显示失败信息
                displayer.uploadFail();

                // 异常打印
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    // The two exception checks are independent, so when both are non-null the view
                    // receives two failure messages, client first, then service.
                    view.showUploadFaile(clientException.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtil.e("ErrorCode", serviceException.getErrorCode());
                    LogUtil.e("RequestId", serviceException.getRequestId());
                    LogUtil.e("HostId", serviceException.getHostId());
                    LogUtil.e("RawMessage", serviceException.getRawMessage());
                    // For server-side failures the raw response message, not the error code, is
                    // what the view shows.
                    view.showUploadFaile(serviceException.getRawMessage());

                }
            }
        };


        //上传图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starting a new thread lets UploadPhoto return at once; nothing here joins or
                // tracks the thread, so completion is known only through the callbacks.
                mUploadPicModel.asyncPutImageCallback1(object, localFile, _ossService, progressCallback, completedCallback);
            }
        }).start();

    }// end uploadPhoto

}
