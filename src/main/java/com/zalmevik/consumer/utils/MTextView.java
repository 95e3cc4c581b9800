/*
 * A TextView that adds one setter for text carrying spans.
 */
package com.zalmevik.consumer.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for text mixed with image spans.
 */
public class MTextView extends TextView {

    public MTextView(Context context) {
        super(context);
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMText(CharSequence text) {
        // SPANNABLE makes the view keep its text as a Spannable, so spans can later be added to or
        // removed from getText() without setting new text.
        setText(text, BufferType.SPANNABLE);
    }
}
