/*
 * Wraps an ImageSpan that sits on the text baseline and keeps one drawable object, so the bounds
 * set by setSize stay on the drawable this span hands out.
 */
package com.zalmevik.consumer.widget.label;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 图片片段 for a SpanCell; setSize() gives the drawable its bounds in pixels.
 */
public class ImageSpannable extends ImageSpan {

    private Drawable drawable;

    public ImageSpannable(Context context, int resourceId) {
        super(context, resourceId, ALIGN_BASELINE);
    }

    public ImageSpannable(Drawable drawable) {
        super(drawable, ALIGN_BASELINE);
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        // The resource constructor leaves the field null, so the drawable is fetched once from
        // ImageSpan here and then reused by every later call.
        if (drawable == null) drawable = super.getDrawable();
        return drawable;
    }

    public void setSize(int width, int height) {
        getDrawable().setBounds(0, 0, width, height);
    }
}
