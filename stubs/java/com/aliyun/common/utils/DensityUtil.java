// Stand-in for the Aliyun short-video SDK (com.aliyun.common.utils.DensityUtil).
package com.aliyun.common.utils;

import android.content.res.Resources;

public class DensityUtil {
    public static int dip2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
