/*
 * Stacks its children vertically, each forced to the group's own size, and shows one at a time by
 * scrolling the group itself to page × height. Interception decides from the vertical distance
 * since ACTION_DOWN whether a gesture belongs to the group; onTouchEvent then follows the finger
 * and snaps to a page on release. page, downY and dragging are shared by both touch methods, and
 * layout reads page to re-apply the scroll.
 */
package com.zalmevik.consumer.widget.dragload;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two full-height pages one above the other: pulling up at the end of the first page shows the
 * second, pulling down at the top of the second (or scrollToTop) shows the first again.
 */
public class PullUpToLoadMore extends ViewGroup {

    private final int touchSlop;
    private int page;
    private float downY;
    private boolean dragging;

    public PullUpToLoadMore(Context context) {
        this(context, null);
    }

    public PullUpToLoadMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Every child is measured to exactly the group's size, so each page fills the view
        // whatever its own layout params say.
        measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Pages go one below another: in a 1000 px tall group the second child starts at y =
            // 1000.
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
        // Re-applying the scroll after each layout keeps the current page in view when the height
        // changes.
        scrollTo(0, page * getHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Negative dy means the finger has moved up.
                float dy = ev.getY() - downY;
                View current = getChildAt(page);
                if (current == null) break;
                // From page 0, an upward pull past the touch slop counts only once the first child
                // can scroll no further down and a second page exists.
                if (page == 0 && dy < -touchSlop && !current.canScrollVertically(1) && getChildCount() > 1) {
                    dragging = true;
                } else if (page == 1 && dy > touchSlop && !current.canScrollVertically(-1)) {
                    dragging = true;
                }
                break;
        }
        // Once this returns true, the rest of the gesture goes to onTouchEvent; until then the
        // children get the events.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // The scroll follows the finger one to one from the page's base offset: on
                    // page 0 in a 1000 px view, dy = -200 scrolls to 200.
                    scrollTo(0, (int) (page * getHeight() - (ev.getY() - downY)));
                }
                // Every action returns true, so the gesture stays with this view even when no
                // child took it.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float dy = ev.getY() - downY;
                    // A pull longer than a sixth of the height switches page, which is more than
                    // 166.7 px for a 1000 px view; shorter pulls snap back.
                    if (Math.abs(dy) > getHeight() / 6f) {
                        // Direction, not the start page, picks the target: up gives page 1, down
                        // gives page 0.
                        page = dy < 0 ? 1 : 0;
                    }
                    scrollTo(0, page * getHeight());
                }
                return true;
        }
        return true;
    }

    public void scrollToTop() {
        page = 0;
        View first = getChildAt(0);
        if (first != null) {
            // The first child's own scroll is reset as well, so the first page shows from its top.
            first.scrollTo(0, 0);
        }
        scrollTo(0, 0);
    }
}
