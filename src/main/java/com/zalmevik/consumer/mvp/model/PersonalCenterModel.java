package com.zalmevik.consumer.mvp.model;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/** 个人中心页面 **/
public interface PersonalCenterModel {
    /**
     *  从参数指定的文件上传object到bucket。
     * @param oss OSS
     * @param bucket bucket名
     * @param objectKey bucket内的对应文件名
     * @param localPath 待上传文件的本地路径
     */
    void asyncPutObjectFromLocalFile(OSS oss, String bucket, String objectKey, String localPath,
                                            OSSProgressCallback<PutObjectRequest> callback,
                                            OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback);
}
