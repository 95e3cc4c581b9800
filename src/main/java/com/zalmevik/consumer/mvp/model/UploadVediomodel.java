/*
 * Declares video upload through the Alibaba Cloud VOD SDK. Token refresh and upload both report
 * through a VODSVideoUploadCallback instead of a return value.
 */
package com.zalmevik.consumer.mvp.model;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.zalmevik.consumer.api.model.AliyunVideoInfo;

public interface UploadVediomodel {
     void refreshSTSToken(VODSVideoUploadCallback callback);

     void asyncPutVideoCallback(AliyunVideoInfo aliVideo, VODSVideoUploadCallback callback);
}
