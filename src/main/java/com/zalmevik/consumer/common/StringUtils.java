package com.zalmevik.consumer.common;

import android.view.View;
import android.widget.TextView;

public class StringUtils {

    /**
     * True for null, "" and text made only of blanks, tabs and line breaks.
     */
    public static boolean isEmpty(String input) {
        if (input == null || input.length() == 0) {
            return true;
        }
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    /**
     * Width the TextView needs for its current text.
     */
    public static int getTextViewGetMeasuredWidth(TextView textView) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(spec, spec);
        return textView.getMeasuredWidth();
    }
}
