/*
 * Drives the feedback screen: it loads the feedback types, submits feedback, and uploads a photo
 * to OSS. The constructor creates four collaborators from the view's activity: the Custom4 model,
 * the OSS service, a UIDisplayer and the upload model. The two network methods subscribe
 * BaseSubscribers to model calls and keep the subscriptions in the inherited _subscriptions.
 * UploadPhoto turns on the view's progress state, builds the progress and completion callbacks,
 * and starts a new thread that hands the object key, the local file path, the OSS service and both
 * callbacks to the upload model. Both completion paths turn the progress state off before
 * reporting.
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
import com.zalmevik.consumer.mvp.presenter.Custom4FeedbackPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4FeedbackView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.FeedBackTypeListDtoIn;
import com.talvodor.pmall.dto.FeedBackTypeListDtoOut;
import com.talvodor.pmall.dto.FeedbackDtoIn;
import com.talvodor.pmall.dto.ListDtoOut;

public class Custom4FeedbackPresenterImpl extends BasePresenterImpl implements Custom4FeedbackPresenter {

    private static final String tag = Custom4FeedbackPresenterImpl.class.getSimpleName();
    // View接口类型的对象
    private ICustom4FeedbackView view;
    /**
     * This field is set in the constructor and used by the upload thread; it is declared before
     * the other fields only in source order.
     */
    private UploadPicModel mUploadPicModel;

    @Override
    public void UploadPhoto(final String object, final String localFile) throws AppException {
        // Progress is switched on before any callback exists, and every completion path switches
        // it off again.
        view.showUploadProgress(true);
        // 文件上传进度回调, 可以在该回调中监听上传进度
        OSSProgressCallback ossProgressCallback = new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                LogUtil.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
                // 51200 / 2048 = 25.
                long progress = currentSize * 100 / totalSize;
            }
        };

        // 在异步回调方法中处理上传结果
        OSSCompletedCallback ossCompletedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.d("PutObject", "UploadSuccess");
                LogUtil.d("ETag", result.getETag());
                LogUtil.d("RequestId", result.getRequestId());
                // The progress state is hidden and the displayer notified before the view gets the
                // PutObjectResult, so the view reacts to success after the loading state has
                // ended.
                view.showUploadProgress(false);
                displayer.uploadComplete();
                view.showUploadSuccess(result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                view.showUploadProgress(false);
                displayer.uploadFail();

                // The two checks are independent, not else-if, so if both exceptions are non-null
                // the view receives two failure messages: first the client message, then the
                // service's raw message.
                if (clientException != null) {
                    // 客户端异常，如网络异常等
                    clientException.printStackTrace();
                    view.showUploadFaile(clientException.getMessage());
                }
                if (serviceException != null) {
                    // 服务端异常
                    LogUtil.e("ErrorCode", serviceException.getErrorCode());
                    LogUtil.e("RequestId", serviceException.getRequestId());
                    LogUtil.e("HostId", serviceException.getHostId());
                    LogUtil.e("RawMessage", serviceException.getRawMessage());
                    view.showUploadFaile(serviceException.getRawMessage());
                }
            }
        };

        // The upload call runs on a separate thread; the callbacks are local variables captured by
        // the Runnable, so they must stay effectively final.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mUploadPicModel.asyncPutImageCallback1(object, localFile, _ossService, ossProgressCallback, ossCompletedCallback);
            }
        }).start();
    }


    /**
     * These fields are declared after UploadPhoto but are assigned in the constructor, which
     * always runs before any method call.
     */
    private OssService _ossService;
    private Custom4Model model;
    private UIDisplayer displayer;

    public Custom4FeedbackPresenterImpl(ICustom4FeedbackView view) {
        this.view = view;
        model = new Custom4ModelImpl(view.getActivity());
        // The OSS service and the UIDisplayer are both created once per presenter from the view's
        // activity and reused for every upload.
        _ossService = OssService.initOSS(view.getActivity());
        displayer = new UIDisplayer(view.getActivity());
        mUploadPicModel = new UploadPicModeImpl(view.getActivity());
    }

    @Override
    public void getFeedbackType(FeedBackTypeListDtoIn in) throws AppException {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<FeedBackTypeListDtoOut>>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(responeThrowable));
                // The literal-first comparison tolerates a null code. "1102" clears login info and
                // sends empty message 4 to the unlogin handler; other codes are shown as a toast.
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<FeedBackTypeListDtoOut>> responeThrowable) {
                // 成功获取数据之后，隐藏加载框
                LogUtil.e(tag, "评论列表功能(出参)：" + new Gson().toJson(responeThrowable));
                waitdialog.dismiss();
                // The whole ListDtoOut of feedback types is delivered after the dialog is
                // dismissed.
                view.getFeedbackType(responeThrowable.data);
            }
        };
        _subscriptions.add(model.getFeedbackType(in).subscribe(subscriber));
    }

    @Override
    public void submitFeedback(FeedbackDtoIn in) throws AppException {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> responeThrowable) {
                // 成功获取数据之后，隐藏加载框
                LogUtil.e(tag, "评论列表功能(出参)：" + new Gson().toJson(responeThrowable));
                waitdialog.dismiss();
                // The response data, a BaseDtoOut, goes to the view as the result of the
                // submission; its content is not checked here.
                view.submitFeedback(responeThrowable.data);
            }
        };
        // The submission request starts at subscribe, and its handle is kept in _subscriptions
        // alongside the others.
        _subscriptions.add(model.submitFeedBack(in).subscribe(subscriber));
    }


}
