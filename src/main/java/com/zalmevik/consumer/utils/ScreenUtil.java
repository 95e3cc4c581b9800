/*
 * Dip-to-pixel conversion that simply calls DensityUtils.dp2px.
 */
package com.zalmevik.consumer.utils;

import android.content.Context;

public class ScreenUtil {

    public static int dip2px(Context context, float dipValue) {
        return DensityUtils.dp2px(context, dipValue);
    }
}
