package com.zalmevik.consumer.common;

import android.content.Context;
import android.widget.Toast;

import com.zalmevik.consumer.toast.CToast;
import com.zalmevik.consumer.toast.ToastTools;

public class ToastUtils {

    public static void show(Context context, String text, int duration) {
        ToastTools.showText(context, text, duration);
    }

    /**
     * Toast with an icon at the given gravity and offset. Toasts only know short (2 s) and long
     * (3.5 s), so durations over 2000 ms show long.
     */
    public static void showToastCenter(Context context, int iconRes, String text, int gravity, int durationMs,
                                       int xOffset, int yOffset) {
        CToast.getToast(context, null, text, iconRes, gravity, xOffset, yOffset,
                durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
