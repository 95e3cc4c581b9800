package com.zalmevik.consumer.utils;

import android.util.DisplayMetrics;
import android.view.View;

public class PopupWindowUtil {

    /**
     * Screen position for a popup of contentView at the right edge of the screen, below the
     * anchor, or above it when there is no room below.
     */
    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        DisplayMetrics dm = anchorView.getResources().getDisplayMetrics();
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentView.measure(spec, spec);
        int windowHeight = contentView.getMeasuredHeight();
        int[] windowPos = new int[2];
        windowPos[0] = dm.widthPixels - contentView.getMeasuredWidth();
        boolean showUp = dm.heightPixels - anchorLoc[1] - anchorView.getHeight() < windowHeight;
        windowPos[1] = showUp ? anchorLoc[1] - windowHeight : anchorLoc[1] + anchorView.getHeight();
        return windowPos;
    }
}
