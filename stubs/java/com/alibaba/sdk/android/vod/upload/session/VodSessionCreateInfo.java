// Stand-in for Aliyun VOD short-video upload (com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo):
// the files, credentials and settings of one upload.
package com.alibaba.sdk.android.vod.upload.session;

import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;

public class VodSessionCreateInfo {
    public String videoPath, imagePath, accessKeyId, accessKeySecret, securityToken, expiredTime, requestId;
    /**
     * Nothing reads transcode, svideoInfo or requestId in this stub, while the real upload applies
     * the title, description, category and transcoding to the new video.
     */
    public boolean transcode;
    public SvideoInfo svideoInfo;
    public VodHttpClientConfig httpClientConfig;

    public static class Builder {
        private final VodSessionCreateInfo info = new VodSessionCreateInfo();

        public Builder setVideoPath(String path) {
            info.videoPath = path;
            return this;
        }

        public Builder setImagePath(String path) {
            info.imagePath = path;
            return this;
        }

        public Builder setAccessKeyId(String id) {
            info.accessKeyId = id;
            return this;
        }

        public Builder setAccessKeySecret(String secret) {
            info.accessKeySecret = secret;
            return this;
        }

        public Builder setSecurityToken(String token) {
            info.securityToken = token;
            return this;
        }

        public Builder setExpriedTime(String time) {
            info.expiredTime = time;
            return this;
        }

        public Builder setRequestID(String id) {
            info.requestId = id;
            return this;
        }

        public Builder setIsTranscode(boolean transcode) {
            info.transcode = transcode;
            return this;
        }

        public Builder setSvideoInfo(SvideoInfo svideoInfo) {
            info.svideoInfo = svideoInfo;
            return this;
        }

        public Builder setVodHttpClientConfig(VodHttpClientConfig config) {
            info.httpClientConfig = config;
            return this;
        }

        public VodSessionCreateInfo build() {
            return info;
        }
    }
}
