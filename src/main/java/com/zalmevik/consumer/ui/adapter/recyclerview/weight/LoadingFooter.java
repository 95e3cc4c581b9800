/*
 * A centered horizontal row with a progress spinner and a text beside it. setState drives both
 * views, and the row's own visibility, from one State value.
 */
package com.zalmevik.consumer.ui.adapter.recyclerview.weight;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The row under a paged list: a spinner while the next page loads, a note at the end of the list
 * or after a network error (then a tap retries).
 */
public class LoadingFooter extends LinearLayout {

    public enum State {
        Normal, TheEnd, Loading, NetWorkError
    }

    private State mState = State.Normal;
    private final ProgressBar mProgress;
    private final TextView mText;

    public LoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        mProgress = new ProgressBar(context);
        addView(mProgress, new LayoutParams(pad * 2, pad * 2));
        mText = new TextView(context);
        mText.setPadding(pad, 0, 0, 0);
        addView(mText);
        // Starting in Normal keeps a new footer hidden until a state is set.
        setState(State.Normal);
    }

    public State getState() {
        return mState;
    }

    public void setState(State state) {
        mState = state;
        // Each change drops any click listener, so a retry listener lasts only while the
        // NetWorkError state does, and callers must set it after calling this.
        setOnClickListener(null);
        // Normal hides the whole footer and frees its space; only Loading shows the spinner.
        setVisibility(state == State.Normal ? GONE : VISIBLE);
        mProgress.setVisibility(state == State.Loading ? VISIBLE : GONE);
        switch (state) {
            case Loading:
                mText.setText("加载中...");
                break;
            case TheEnd:
                mText.setText("已经到底了");
                break;
            case NetWorkError:
                mText.setText("网络不给力，点击重试");
                break;
            default:
                // Normal clears the text.
                mText.setText("");
        }
    }
}
