/*
 * Plain mutable holder with four string fields, each null until its setter runs; the paths are
 * stored as given, and nothing here checks that the files exist.
 */
package com.zalmevik.consumer.api.model;

/**
 * What a short-video upload sends: title, description, and the local video and cover files.
 */
public class AliyunVideoInfo {

    private String title;
    private String desc;
    private String videoPath;
    private String imagePath;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
