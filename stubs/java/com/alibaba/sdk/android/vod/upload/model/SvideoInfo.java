// Stand-in for Aliyun VOD short-video upload (com.alibaba.sdk.android.vod.upload.model.SvideoInfo).
package com.alibaba.sdk.android.vod.upload.model;

public class SvideoInfo {
    String title, desc;
    int cateId;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }
}
