/*
 * Keeps one target child and two edge views, places the header just above the target and the
 * footer just below it, and moves all three by shifting the target's top by mTargetOffset on each
 * layout. checkDrag() decides whether a vertical pull belongs to the layout, and onTouchEvent
 * turns half the finger distance into the offset. On release it either starts refreshing or
 * loading more, or resets the offset. mRefreshing and mLoadingMore exclude each other, no new drag
 * starts while either is set, and the caller ends each state with setRefreshing(false) or
 * setLoadingMore(false).
 */
package com.zalmevik.consumer.widget.freshenview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.zalmevik.consumer.R;

/**
 * Pull-to-refresh and pull-up-to-load-more around one scrolling child, the one with id
 * swipe_target. A child before it is the refresh header, a child after it the load-more footer;
 * missing ones get a spinner. Pulling the target past the header (footer) height, or
 * setRefreshing(true) (setLoadingMore(true)), calls the listener; setRefreshing(false)
 * (setLoadingMore(false)) puts the target back.
 */
public class SwipeToLoadLayout extends ViewGroup {

    /**
     * Finger distance is halved: a 200 px pull moves the target by 100 px.
     */
    private static final float DRAG_RATE = 0.5f;

    private View mHeaderView;
    private View mTargetView;
    private View mFooterView;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    /** Target offset: above 0 shows the header, below 0 the footer. */
    private int mTargetOffset;
    private final int mTouchSlop;
    /**
     * Y of the gesture's ACTION_DOWN, the base for every dy below.
     */
    private float mInitDownY;
    /**
     * True while this layout, not the target, owns the current gesture.
     */
    private boolean mDragging;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int targetIndex = -1;
        // If several children carry the swipe_target id, the last one wins.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == R.id.swipe_target) {
                targetIndex = i;
            }
        }
        if (targetIndex < 0) {
            // Without the id, exactly three children are read as header, target, footer (index 1);
            // any other count makes child 0 the target.
            targetIndex = getChildCount() == 3 ? 1 : 0;
        }
        // An empty layout keeps all three views null, and onLayout then returns early.
        if (getChildCount() == 0) {
            return;
        }
        mTargetView = getChildAt(targetIndex);
        // Only the direct neighbours of the target become header and footer; any further children
        // get no layout here.
        mHeaderView = targetIndex > 0 ? getChildAt(targetIndex - 1) : null;
        mFooterView = targetIndex + 1 < getChildCount() ? getChildAt(targetIndex + 1) : null;
        if (mHeaderView == null) {
            // A missing edge becomes a spinner 48 dp high, appended after the existing children,
            // so the header and footer are never null once a target exists.
            mHeaderView = new ProgressBar(getContext());
            addView(mHeaderView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
        }
        if (mFooterView == null) {
            mFooterView = new ProgressBar(getContext());
            addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
        }
    }

    private int dp(int value) {
        // Truncates: 48 dp at density 2.75 gives 132 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Space inside the padding, which the target fills exactly.
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (mTargetView != null) {
            mTargetView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        for (View edge : new View[]{mHeaderView, mFooterView}) {
            if (edge != null) {
                // Edges get the group's own specs, so their layout params decide their height.
                measureChild(edge, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mTargetView == null) return;
        int left = getPaddingLeft();
        // With an offset of 120 the target's top moves down 120 px, and the header placed right
        // above it shows by the same amount.
        int top = getPaddingTop() + mTargetOffset;
        mTargetView.layout(left, top, left + mTargetView.getMeasuredWidth(), top + mTargetView.getMeasuredHeight());
        mHeaderView.layout(left, top - mHeaderView.getMeasuredHeight(), left + mHeaderView.getMeasuredWidth(), top);
        int bottom = top + mTargetView.getMeasuredHeight();
        mFooterView.layout(left, bottom, left + mFooterView.getMeasuredWidth(), bottom + mFooterView.getMeasuredHeight());
    }

    private int headerHeight() {
        // Falls back to 48 dp before the header has been measured, so the release threshold is
        // never zero.
        return mHeaderView == null || mHeaderView.getMeasuredHeight() == 0 ? dp(48) : mHeaderView.getMeasuredHeight();
    }

    private int footerHeight() {
        return mFooterView == null || mFooterView.getMeasuredHeight() == 0 ? dp(48) : mFooterView.getMeasuredHeight();
    }

    private void setTargetOffset(int offset) {
        mTargetOffset = offset;
        // Offsets take effect only in onLayout, so every change needs a new layout pass.
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDrag(ev);
                break;
            default:
                // UP, CANCEL and any other action end the drag state.
                mDragging = false;
        }
        // Returning true takes the rest of the gesture away from the target.
        return mDragging;
    }

    private void checkDrag(MotionEvent ev) {
        float dy = ev.getY() - mInitDownY;
        // No check while a drag has started, a load is running, or there is no target.
        if (mDragging || mRefreshing || mLoadingMore || mTargetView == null) return;
        // A downward pull past the slop counts only when the target is at its top, refresh is
        // enabled and a listener is set; an upward pull needs the target at its bottom and load
        // more enabled with a listener.
        if (dy > mTouchSlop && mRefreshEnabled && mRefreshListener != null && !mTargetView.canScrollVertically(-1)) {
            mDragging = true;
        } else if (dy < -mTouchSlop && mLoadMoreEnabled && mLoadMoreListener != null && !mTargetView.canScrollVertically(1)) {
            mDragging = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitDownY = ev.getY();
                // Claiming DOWN keeps the rest of the gesture coming here when no child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The same check runs here, because when no child consumed DOWN, moves arrive
                // directly without passing through interception.
                checkDrag(ev);
                if (mDragging) {
                    int offset = (int) ((ev.getY() - mInitDownY) * DRAG_RATE);
                    // The sign picks the edge, and a disabled edge pins the offset to 0: dy = -300
                    // gives -150, shown only if load more is enabled.
                    setTargetOffset(offset > 0 ? (mRefreshEnabled ? offset : 0) : (mLoadMoreEnabled ? offset : 0));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // The offset reached decides: with a 132 px header an offset of 132 or more
                    // starts refreshing, an offset of -footer height or less starts loading more,
                    // and anything in between springs back.
                    if (mTargetOffset >= headerHeight()) {
                        setRefreshing(true);
                    } else if (-mTargetOffset >= footerHeight()) {
                        setLoadingMore(true);
                    } else {
                        setTargetOffset(0);
                    }
                }
                return true;
        }
        // Only actions other than DOWN, MOVE, UP and CANCEL reach the default handling.
        return super.onTouchEvent(ev);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enable) {
        // Switching refresh off does not end a refresh already running.
        mRefreshEnabled = enable;
    }

    public void setLoadMoreEnabled(boolean enable) {
        mLoadMoreEnabled = enable;
    }

    public boolean isRefreshEnabled() {
        return mRefreshEnabled;
    }

    public boolean isLoadMoreEnabled() {
        return mLoadMoreEnabled;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    /**
     * true shows the header and calls OnRefreshListener.onRefresh (when refresh is enabled and
     * nothing is loading); false hides it.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            // Ignored while any load runs or refresh is off, so onRefresh fires once per refresh.
            if (mRefreshing || mLoadingMore || !mRefreshEnabled) return;
            mRefreshing = true;
            // Holds the target one full header height down, so the header stays visible while
            // refreshing.
            setTargetOffset(headerHeight());
            if (mRefreshListener != null) {
                // The listener runs inside this call, including when the call comes from a touch
                // release.
                mRefreshListener.onRefresh();
            }
        } else if (mRefreshing) {
            // false changes nothing unless a refresh is running, so it never ends a load-more.
            mRefreshing = false;
            setTargetOffset(0);
        }
    }

    /**
     * true shows the footer and calls OnLoadMoreListener.onLoadMore (when load more is enabled and
     * nothing is refreshing); false hides it.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (mLoadingMore || mRefreshing || !mLoadMoreEnabled) return;
            mLoadingMore = true;
            // A negative offset lifts the target by the footer height, so the footer shows below
            // it.
            setTargetOffset(-footerHeight());
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore();
            }
        } else if (mLoadingMore) {
            // As with refreshing, false only acts while a load-more is running.
            mLoadingMore = false;
            setTargetOffset(0);
        }
    }
}
