// Stand-in for the Aliyun short-video SDK (com.aliyun.common.gl.GLCore): the lock render calls share with release.
package com.aliyun.common.gl;

public class GLCore {
    public static final Object sReleaseLocker = new Object();
}
