// Stand-in for the Aliyun short-video SDK (com.aliyun.struct.recorder.FlashType).
package com.aliyun.struct.recorder;

public enum FlashType {
    ON
}
