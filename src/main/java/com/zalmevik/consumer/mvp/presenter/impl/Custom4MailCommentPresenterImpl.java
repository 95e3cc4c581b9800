/*
 * Presents a product-comment screen: it uploads a photo to object storage through the OSS SDK,
 * loads the label options for an order and submits the finished comment. Every result goes back to
 * the ICustom4MailCommentView given at construction. The label and submit calls go through
 * Custom4Model as observables, each subscribed with a BaseSubscriber that dismisses its wait
 * dialog and sends code 1102 to the app's login reset. The upload instead runs on a new thread and
 * reports back only through the SDK's callbacks.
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
import com.zalmevik.consumer.mvp.presenter.Custom4MailCommentPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4MailCommentView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditProductLabelListDtoIn;
import com.talvodor.pmall.dto.CreditProductLabelListDtoOut;
import com.talvodor.pmall.dto.SaveCreditProductCommentDtoIn;
import com.talvodor.pmall.dto.SaveCreditProductCommentDtoOut;

public class Custom4MailCommentPresenterImpl extends BasePresenterImpl implements Custom4MailCommentPresenter {
    private ICustom4MailCommentView view;
    private static final String tag = Custom4MailCommentPresenterImpl.class.getSimpleName();
    private Custom4Model model;
    private OssService _ossService;
    private UIDisplayer displayer;
    private UploadPicModel mUploadPicModel;

    /**
     * Every collaborator is built from view.getActivity(), so the view must already return its
     * activity when the presenter is created. The OSS client comes from OssService.initOSS rather
     * than being constructed here.
     */
    public Custom4MailCommentPresenterImpl(ICustom4MailCommentView view) {
        this.view = view;
        _ossService = OssService.initOSS(view.getActivity());
        displayer = new UIDisplayer(view.getActivity());
        mUploadPicModel = new UploadPicModeImpl(view.getActivity());
        model = new Custom4ModelImpl(view.getActivity());
    }

    /**
     * Starts an upload of localFile to the storage key object and returns at once. The outcome
     * arrives only through completedCallback, so callers must wait for showUploadSuccess or
     * showUploadFaile rather than rely on this method returning.
     */
    @Override
    public void UploadPhoto(final String object, final String localFile) {
        OSSProgressCallback progressCallback = new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                long progress = (currentSize * 100 / totalSize);
            }
        };
        OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                view.showUploadSuccess(result);   // 上传成功
            }

            // displayer.uploadFail() runs first in every failure. The two exception arguments are
            // then checked separately, so if the SDK passes both, the view gets showUploadFaile
            // twice: once with the local message and once with the raw server message.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                displayer.uploadFail();
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    view.showUploadFaile(clientException.getMessage());   // 上传失败
                }
                if (serviceException != null) {
                    // 服务异常
                    view.showUploadFaile(serviceException.getRawMessage());   // 上传失败
                }
            }
        };
        // The put call runs on a freshly started thread, so UploadPhoto can return before the
        // request is even issued. The Runnable captures the final parameters object and localFile
        // along with both callbacks.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mUploadPicModel.asyncPutImageCallback1(object, localFile, _ossService, progressCallback, completedCallback);
            }
        }).start();
    }

    /**
     * Logs the input as JSON, then requests the label list. On success only baseOut.data is handed
     * to view.getOrderTag, and the rest of the response envelope is dropped.
     */
    @Override
    public void getOrderTag(CreditProductLabelListDtoIn _pd) {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(_pd));
        BaseSubscriber baseSubscriber = new BaseSubscriber<BaseResponse<CreditProductLabelListDtoOut>>(view.getActivity(), true) {
            // The wait dialog is closed before branching, so it closes on every error. Code 1102
            // clears the saved login info and sends message 4 to the app's un-login handler
            // without a toast. Any other code shows responeThrowable.message as a toast.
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
            public void onNext(BaseResponse<CreditProductLabelListDtoOut> baseOut) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(baseOut));
                waitdialog.dismiss();
                view.getOrderTag(baseOut.data);
            }
        };
        // The request starts when subscribe is called here. The resulting subscription is then
        // kept in the inherited _subscriptions alongside the presenter's other requests.
        _subscriptions.add(model.getOrderTag(_pd).subscribe(baseSubscriber));
    }

    /**
     * Follows the same path as getOrderTag: log the input, subscribe with a wait dialog, and pass
     * the saved-comment result to view.submitComment. Errors follow the same rule of login reset
     * on 1102 and a toast otherwise.
     */
    @Override
    public void submitComment(SaveCreditProductCommentDtoIn _pd) throws AppException {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(_pd));
        BaseSubscriber baseSubscriber = new BaseSubscriber<BaseResponse<SaveCreditProductCommentDtoOut>>(view.getActivity(), true) {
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
            public void onNext(BaseResponse<SaveCreditProductCommentDtoOut> baseOut) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(baseOut));
                waitdialog.dismiss();
                view.submitComment(baseOut.data);
            }
        };
        _subscriptions.add(model.submitComment(_pd).subscribe(baseSubscriber));
    }
}
