/*
 * A rolling one-row ticker: setDataAdapter() shows row 0, startScroll() posts the next Runnable on
 * a main-thread Handler, and each run adds the following row under the visible one, slides both up
 * together and removes the old view when its animation ends. The current index and the scrolling
 * flag are shared between that runnable and startScroll()/cancel(). cancel() must both clear the
 * flag and remove the pending post, because a run already under way re-posts itself while the flag
 * is set.
 */
package com.zalmevik.consumer.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows one row of its adapter at a time and, once started, rolls up to the next row every few
 * seconds (after the last comes the first). A tap hands the row view's tag to the listener.
 */
public class LimitScrollerView extends FrameLayout {

    /**
     * Delay between rolls in ms; it is longer than DURATION, so each slide ends and its old view
     * is removed before the next roll begins.
     */
    private static final long INTERVAL = 3000;
    private static final long DURATION = 500;

    private LimitScrollAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private int current;
    private boolean scrolling;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With fewer than two rows nothing moves, but the re-post below still runs, so the
            // loop keeps going while scrolling is set.
            if (adapter != null && adapter.getCount() > 1) {
                final View old = getChildAt(0);
                // Wraps around: with 3 rows, current 2 becomes (2 + 1) % 3 = 0.
                current = (current + 1) % adapter.getCount();
                View view = showRow(current);
                // The new row starts one view height below its place and slides to 0, while the
                // old row slides to -height, so both move up in step over DURATION ms.
                view.setTranslationY(getHeight());
                view.animate().translationY(0).setDuration(DURATION).start();
                if (old != null) {
                    old.animate().translationY(-getHeight()).setDuration(DURATION).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // Removing the old view in the end action keeps one child between
                            // rolls, so getChildAt(0) is the visible row on the next run.
                            removeView(old);
                        }
                    }).start();
                }
            }
            if (scrolling) {
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public LimitScrollerView(Context context) {
        super(context);
    }

    public LimitScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataAdapter(LimitScrollAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        // Drops every row view of the previous adapter; the adapter must not be null, and an empty
        // one leaves the view blank.
        removeAllViews();
        if (adapter.getCount() > 0) {
            showRow(0);
        }
    }

    /**
     * Builds a fresh view from the adapter on each call, and a tap reports that view's tag, so the
     * adapter sets the tag the listener expects.
     */
    private View showRow(int position) {
        final View view = adapter.getView(position);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v.getTag());
                }
            }
        });
        addView(view);
        return view;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void startScroll() {
        // Cancelling first means repeated starts never leave two posts of next pending, which
        // would roll twice per interval.
        cancel();
        scrolling = true;
        handler.postDelayed(next, INTERVAL);
    }

    public void cancel() {
        scrolling = false;
        handler.removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending post is dropped; scrolling stays set, so startScroll() must be called
        // again to resume.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    public interface LimitScrollAdapter {
        int getCount();

        View getView(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(Object obj);
    }
}
