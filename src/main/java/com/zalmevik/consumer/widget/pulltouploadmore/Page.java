/*
 * A NestedScrollView that reports each scroll change to one optional listener as the new and old
 * vertical offsets; horizontal offsets are dropped.
 */
package com.zalmevik.consumer.widget.pulltouploadmore;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A scrolling page of the goods details that tells its OnScrollListener where it scrolled to.
 */
public class Page extends NestedScrollView {

    private OnScrollListener onScrollListener;

    public Page(Context context) {
        super(context);
    }

    public Page(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // Called after super, and the int pixel offsets are widened to float for the listener.
            onScrollListener.onScroll(t, oldt);
        }
    }

    public interface OnScrollListener {
        void onScroll(float scrollY, float oldScrollY);
    }
}
