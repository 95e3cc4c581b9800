/*
 * Submits article comments and uploads comment photos. The constructor sets up three collaborators
 * from the view's activity: an OssService from OssService.initOSS, a Custom3ModelImpl for the
 * comment request and an UploadPicModeImpl for uploads. articleComment checks the comment length,
 * logs the request and subscribes to model.custom3_go_comment, then passes the created comment to
 * view.CommentSuccess. UploadPhoto builds OSS progress and completion callbacks and hands them,
 * with the object key and local file path, to the upload model on a new thread. The result is
 * reported through showUploadSuccess or showUploadFail. The two flows share nothing but the view.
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
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom3Model;
import com.zalmevik.consumer.mvp.model.UploadPicModel;
import com.zalmevik.consumer.mvp.model.impl.Custom3ModelImpl;
import com.zalmevik.consumer.mvp.model.impl.UploadPicModeImpl;
import com.zalmevik.consumer.mvp.presenter.Custom3ArticleCommentPresenter;
import com.zalmevik.consumer.mvp.view.ICustom3ArticleCommentView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ArticleSystemCommentAddDtoIn;
import com.talvodor.pmall.dto.ArticleSystemCommentDtoOut;

/**
 * 文章评论页面
 * 1. 提交评论
 * 2.上传评论照片
 */
public class Custom3ArticleCommentPresenterImpl extends BasePresenterImpl implements Custom3ArticleCommentPresenter {

    private static String tag = CouponPresenterImpl.class.getSimpleName();
    private ICustom3ArticleCommentView view;
    private Custom3Model model;
    private UploadPicModel mUploadPicModel;
    private OssService _ossService;

    public Custom3ArticleCommentPresenterImpl(ICustom3ArticleCommentView view){
        this.view = view;
        _ossService = OssService.initOSS(view.getActivity());
        model = new Custom3ModelImpl(view.getActivity());
        mUploadPicModel = new UploadPicModeImpl(view.getActivity());
    }


    /**
     * 提交评论
     * @param in
     * @throws AppException
     */
    @Override
    public void articleComment(ArticleSystemCommentAddDtoIn in) throws AppException {
        // The length check runs before anything is logged or sent. A 71-character comment gets a
        // toast and the method returns, while exactly 70 passes. length() counts UTF-16 units, so
        // each Chinese character counts as one. in.comment must be non-null, because length() is
        // called on it directly.
        if (in.comment.length()>70){
            UIHelper.ToastMessage(view.getActivity(), "最多输入70字");
            return;
        }
        LogUtil.e(tag, "文章提交评论in：" + new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<ArticleSystemCommentDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "文章提交评论onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                // 1102 clears the login. Other errors show a toast, and CommentSuccess is not
                // called.
                if ("1102".equals(throwable.code)) {//过期处理
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);



                } else {
                    UIHelper.ToastMessage(view.getActivity(), "评论提交失败，请重试");
                }
            }

            @Override
            public void onNext(BaseResponse<ArticleSystemCommentDtoOut> response) {
                LogUtil.e(tag, "文章提交评论out：" + new Gson().toJson(response));
                waitdialog.dismiss();
                view.CommentSuccess(response.data);
            }
        };
        _subscriptions.add(model.custom3_go_comment(in).subscribe(subscriber));
    }

    @Override
    public void UploadPhoto(final String object, final String localFile){
        // The progress callback only writes the current and total size to the debug log and
        // reports nothing to the view.
        OSSProgressCallback ossProgressCallback = new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                LogUtil.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);

                long progress = (100 * currentSize / totalSize);
            }
        };
        // The completion callback is the only path that tells the view the upload outcome: a
        // PutObjectResult on success, or a bare notification on failure.
        OSSCompletedCallback ossCompletedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.d("PutObject", "UploadSuccess");
                LogUtil.d("ETag", result.getETag());
                LogUtil.d("RequestId", result.getRequestId());
                view.showUploadSuccess(result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The view is told of the failure before the exceptions are inspected. Either
                // exception may be null, so each is checked on its own, and a service error logs
                // its error code, request id, host id and raw message.
                view.showUploadFail();
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtil.e("ErrorCode", serviceException.getErrorCode());
                    LogUtil.e("RequestId", serviceException.getRequestId());
                    LogUtil.e("HostId", serviceException.getHostId());
                    LogUtil.e("RawMessage", serviceException.getRawMessage());
                }
            }
        };
        // The upload call runs on a fresh Thread, so UploadPhoto returns at once. object and
        // localFile are final so the anonymous Runnable can capture them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mUploadPicModel.asyncPutImageCallback1(
                        object, localFile, _ossService,
                        ossProgressCallback,
                        ossCompletedCallback);
            }
        }).start();
    }
}
