// Stand-in for the Aliyun short-video SDK (com.aliyun.struct.snap.AliyunSnapVideoParam): recording settings;
// the recorder stand-in uses the maximum duration (ms).
package com.aliyun.struct.snap;

import com.aliyun.struct.common.ScaleMode;
import com.aliyun.struct.common.VideoQuality;
import com.aliyun.struct.recorder.CameraType;
import com.aliyun.struct.recorder.FlashType;

import java.io.Serializable;

public class AliyunSnapVideoParam implements Serializable {
    int resolutionMode;
    int ratioMode;
    int recordMode;
    String[] filterList;
    int beautyLevel;
    boolean beautyStatus;
    CameraType cameraType;
    FlashType flashType;
    boolean needClip;
    int maxDuration;
    int minDuration;
    VideoQuality videoQuality;
    int gop;
    int sortMode;
    int minVideoDuration;
    int maxVideoDuration;
    int frameRate;
    ScaleMode cropMode;
    boolean needRecord;
    int minCropDuration;
    boolean cropUseGPU;

    public int getMaxDuration() {
        return maxDuration;
    }

    public static class Builder {
        private final AliyunSnapVideoParam param = new AliyunSnapVideoParam();

        public Builder setResolutionMode(int value) {
            param.resolutionMode = value;
            return this;
        }

        public Builder setRatioMode(int value) {
            param.ratioMode = value;
            return this;
        }

        public Builder setRecordMode(int value) {
            param.recordMode = value;
            return this;
        }

        public Builder setFilterList(String[] value) {
            param.filterList = value;
            return this;
        }

        public Builder setBeautyLevel(int value) {
            param.beautyLevel = value;
            return this;
        }

        public Builder setBeautyStatus(boolean value) {
            param.beautyStatus = value;
            return this;
        }

        public Builder setCameraType(CameraType value) {
            param.cameraType = value;
            return this;
        }

        public Builder setFlashType(FlashType value) {
            param.flashType = value;
            return this;
        }

        public Builder setNeedClip(boolean value) {
            param.needClip = value;
            return this;
        }

        public Builder setMaxDuration(int value) {
            param.maxDuration = value;
            return this;
        }

        public Builder setMinDuration(int value) {
            param.minDuration = value;
            return this;
        }

        public Builder setVideoQuality(VideoQuality value) {
            param.videoQuality = value;
            return this;
        }

        public Builder setGop(int value) {
            param.gop = value;
            return this;
        }

        public Builder setSortMode(int value) {
            param.sortMode = value;
            return this;
        }

        public Builder setMinVideoDuration(int value) {
            param.minVideoDuration = value;
            return this;
        }

        public Builder setMaxVideoDuration(int value) {
            param.maxVideoDuration = value;
            return this;
        }

        public Builder setFrameRate(int value) {
            param.frameRate = value;
            return this;
        }

        public Builder setCropMode(ScaleMode value) {
            param.cropMode = value;
            return this;
        }

        public Builder setNeedRecord(boolean value) {
            param.needRecord = value;
            return this;
        }

        public Builder setMinCropDuration(int value) {
            param.minCropDuration = value;
            return this;
        }

        public Builder setCropUseGPU(boolean value) {
            param.cropUseGPU = value;
            return this;
        }

        public AliyunSnapVideoParam build() {
            return param;
        }
    }
}
