package com.zalmevik.consumer.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that can be sent back to its first row.
 */
public class ScrollviewRecyclerView extends RecyclerView {

    public ScrollviewRecyclerView(Context context) {
        super(context);
    }

    public ScrollviewRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void scrollToTop() {
        scrollToPosition(0);
    }
}
