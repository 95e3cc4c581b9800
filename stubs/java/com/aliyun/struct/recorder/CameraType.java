// Stand-in for the Aliyun short-video SDK (com.aliyun.struct.recorder.CameraType).
package com.aliyun.struct.recorder;

public enum CameraType {
    FRONT
}
