/*
 * Declares image upload through the Alibaba Cloud OSS SDK. Each method takes a directory, a path,
 * an OssService, a progress callback and a completion callback, and returns no Observable, unlike
 * the other models.
 */
package com.zalmevik.consumer.mvp.model;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zalmevik.consumer.api.oss.OssService;

public interface UploadPicModel {
     /**
      * Both methods have the same parameter list and a void return, so results reach the caller
      * only through the two callbacks.
      */
     void asyncPutImageCallback1(String dirName, String picPath,
                                                OssService service,
                                                OSSProgressCallback<PutObjectRequest> progressCallback,
                                                OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback);

     void asyncPutImageCallback2(String directory, String path,
                                                OssService ossService,
                                                OSSProgressCallback<PutObjectRequest> progressCallback,
                                                OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback);
}
