/*
 * Converts dp and sp values to whole pixels using the display's density and scaled density. It
 * adds 0.5 before truncating, so 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
 */
package com.zalmevik.consumer.utils;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spVal) {
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
