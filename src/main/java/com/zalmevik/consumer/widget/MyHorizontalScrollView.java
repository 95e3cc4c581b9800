/*
 * The page field is turned into a scroll position of page times the current width, and both touch
 * handlers refuse every event, so only the two page methods move the content.
 */
package com.zalmevik.consumer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * 分页横向滚动: pages are the view's own width; the user cannot drag, only prePage()/nextPage()
 * move it.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    private int page;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int currentPage() {
        return page;
    }

    public void prePage() {
        // Pre-decrement: from page 2 on a 300 px wide view it scrolls to x = 300 and page becomes
        // 1; at page 0 nothing happens.
        if (page > 0) smoothScrollTo(--page * getWidth(), 0);
    }

    public void nextPage() {
        // No upper bound is checked, so page keeps counting past the content's end.
        smoothScrollTo(++page * getWidth(), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and in onTouchEvent means drags never scroll this view.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
