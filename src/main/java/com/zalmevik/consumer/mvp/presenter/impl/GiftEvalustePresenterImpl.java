/*
 * Connects the product review screen to its review model and to Alibaba OSS uploads. GiftEvaluate
 * subscribes to the model's observable for the review DTO. It keeps the view's progress indicator
 * on until onNext or onError, then passes dto.data to the view. UploadPhoto starts an OSS put of a
 * local file under the given object key on a new thread and reports the outcome through the view
 * and a UIDisplayer. Each network subscription goes into the inherited _subscriptions, and every
 * collaborator is built from view.getActivity(), so the view must already have its activity when
 * the presenter is constructed.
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
import com.zalmevik.consumer.mvp.model.GiftEvaluateModel;
import com.zalmevik.consumer.mvp.model.UploadPicModel;
import com.zalmevik.consumer.mvp.model.impl.GiftEvaluateModeImpl;
import com.zalmevik.consumer.mvp.model.impl.UploadPicModeImpl;
import com.zalmevik.consumer.mvp.presenter.GiftEvaluatePresenter;
import com.zalmevik.consumer.mvp.view.IGift_EvaluateView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ProductReviewSaveDtoIn;

import rx.Subscriber;
import rx.Subscription;

public class GiftEvalustePresenterImpl extends BasePresenterImpl implements GiftEvaluatePresenter{
    private static String tag = GiftEvalustePresenterImpl.class.getSimpleName();
    private IGift_EvaluateView view;
    private GiftEvaluateModel mGiftEvaluateModel;
    /**
     * OSS client created once per presenter and reused for every upload this presenter starts.
     */
    private OssService _ossService;
    private UIDisplayer displayer;
    private UploadPicModel mUploadPicModel;

    public GiftEvalustePresenterImpl(IGift_EvaluateView view) {
        this.view = view;
        _ossService = OssService.initOSS(view.getActivity());
        mGiftEvaluateModel = new GiftEvaluateModeImpl(view.getActivity());
        displayer = new UIDisplayer(view.getActivity());
        mUploadPicModel = new UploadPicModeImpl(view.getActivity());
    }

    @Override
    public void GiftEvaluate(ProductReviewSaveDtoIn in) throws AppException {
        // The indicator is switched on before subscribing, and onError and onNext both switch it
        // off; onCompleted does nothing.
        view.showProgress(true);
        Subscriber<BaseResponse<BaseDtoOut>> sub = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The whole error object is serialized to JSON with Gson so that its code and
                // message appear in the log.
                LogUtil.e(tag, new Gson().toJson(e));
                view.showProgress(false);

                // Code "1102" clears the saved login info and posts an empty message with what = 4
                // to the app's unlogged-in handler instead of showing a toast; any other code
                // shows e.message as a toast.
                if ("1102".equals(e.code)) { //登录失效，重新登录
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else
                    UIHelper.ToastMessage(view.getActivity(), e.message);
            }

            @Override
            public void onNext(final BaseResponse<BaseDtoOut> dto) {
                LogUtil.e(tag, new Gson().toJson(dto));
                view.showProgress(false);
                // Only the data payload of the response is handed to the view; the wrapper is used
                // just for the log line.
                view.evaluate_success(dto.data);
            }
        };

        // Subscribing starts the request, and keeping the Subscription in _subscriptions lets the
        // base presenter hold on to it with the others.
        Subscription subscription = mGiftEvaluateModel._giftEevaluate(in).subscribe(sub);
        _subscriptions.add(subscription);
    }

    @Override
    public void UploadPhoto(final String object, final String localFile) {
        // Upload progress goes up before any OSS callback can fire; both completion paths below
        // take it down again.
        view.showUploadProgress(true);
        OSSProgressCallback progressCallback = new OSSProgressCallback<PutObjectRequest>() {

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                LogUtil.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                // Multiplying before dividing keeps the integer percentage exact to the unit, e.g.
                // 512 of 2048 bytes gives 100*512/2048 = 25.
                final long progress = 100 * currentSize / totalSize;
            }
        };


        OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.d("PutObject", "UploadSuccess");

                LogUtil.d("ETag", result.getETag());
                LogUtil.d("RequestId", result.getRequestId());

                // On success the view first hides its progress, then the displayer is told, then
                // the full PutObjectResult goes to the view.
                view.showUploadProgress(false);
                displayer.uploadComplete();
                view.showUploadSuccess(result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Progress is hidden and the displayer told before inspecting the exceptions, so
                // this happens even if both are null.
                view.showUploadProgress(false);
                displayer.uploadFail();


                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    // The client and service checks are independent ifs, so when both exceptions
                    // are non-null the view receives two failure messages, client first.
                    view.showUploadFaile(clientExcepion.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtil.e("ErrorCode", serviceException.getErrorCode());
                    LogUtil.e("RequestId", serviceException.getRequestId());
                    LogUtil.e("HostId", serviceException.getHostId());
                    LogUtil.e("RawMessage", serviceException.getRawMessage());
                    // For server-side errors the raw response message, not getMessage(), is what
                    // the view shows.
                    view.showUploadFaile(serviceException.getRawMessage());
                }
            }
        };
        // The put runs on a plain new Thread, so UploadPhoto returns at once and the result
        // arrives only through the two callbacks above.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //异步上传手机里的真实文件
                mUploadPicModel.asyncPutImageCallback1(object, localFile, _ossService, progressCallback, completedCallback);
            }
        }).start();
    }
}
