// Stand-in for the Aliyun short-video SDK (com.aliyun.struct.common.ScaleMode): how a clip is fitted.
package com.aliyun.struct.common;

public enum ScaleMode {
    PS
}
