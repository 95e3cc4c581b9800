// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a layout around
// one content view; pulling down past the header starts a refresh, pulling up at the end starts a load-more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private View header, footer, content;
    private int state = IDLE;
    /** Positive: header pulled into view; negative: footer pulled into view. */
    private int offset;
    private float downX, downY;
    private boolean dragging, contentAtEnd;
    // as in 1.1.x, loading more is off until a load-more listener is set, unless the code turned it on or off itself
    private boolean enableRefresh = true, enableLoadMore, manualLoadMore, headerTranslatesContent = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiListener;
    private final int touchSlop;
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // content that scrolls has just reached its end: load the next page without a pull
            boolean atEnd = content != null && content.canScrollVertically(-1) && !content.canScrollVertically(1);
            if (atEnd && !contentAtEnd) startLoadMore();
            contentAtEnd = atEnd;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only a ClassicsFooter child is taken as the footer here, so any other footer view
            // would become the content; the library accepts any view that implements its footer
            // interface.
            if (child instanceof RefreshHeader && header == null) header = child;
            else if (child instanceof ClassicsFooter && footer == null) footer = child;
            else if (content == null) content = child;
        }
        if (header == null) addView(header = new ClassicsHeader(getContext()));
        if (footer == null) addView(footer = new ClassicsFooter(getContext()));
        loadMore(enableLoadMore);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        super.addView(child, index, params);
        if (content == null && child != header && child != footer && !(child instanceof RefreshHeader) && !(child instanceof ClassicsFooter)) {
            content = child;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0, h = 0;
        int hp = getPaddingLeft() + getPaddingRight(), vp = getPaddingTop() + getPaddingBottom();
        if (content != null) {
            LayoutParams lp = content.getLayoutParams();
            content.measure(getChildMeasureSpec(widthMeasureSpec, hp, lp.width), getChildMeasureSpec(heightMeasureSpec, vp, lp.height));
            w = content.getMeasuredWidth() + hp;
            h = content.getMeasuredHeight() + vp;
        }
        setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(h, getSuggestedMinimumHeight()), heightMeasureSpec));
        int edgeWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - hp, MeasureSpec.EXACTLY);
        int edgeHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (View edge : new View[]{header, footer}) {
            if (edge != null) edge.measure(edgeWidth, edgeHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop();
        int shift = offset > 0 && !headerTranslatesContent ? 0 : offset;
        if (content != null) {
            content.layout(left, top + shift, left + content.getMeasuredWidth(), top + shift + content.getMeasuredHeight());
        }
        if (header != null) {
            header.layout(left, top + offset - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top + offset);
        }
        if (footer != null) {
            int bottom = b - t - getPaddingBottom() + offset;
            footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
        }
    }

    private int headerHeight() {
        return header == null ? 0 : header.getMeasuredHeight();
    }

    private int footerHeight() {
        return footer == null ? 0 : footer.getMeasuredHeight();
    }

    /**
     * This stub jumps straight to the new offset through a relayout, so releases, finishes and
     * auto refreshes snap into place; the library animates the header and footer there with a
     * rebound animation.
     */
    private void moveTo(int newOffset, boolean isDragging) {
        offset = newOffset;
        requestLayout();
        if (multiListener != null && newOffset >= 0 && header instanceof RefreshHeader) {
            int hh = headerHeight();
            multiListener.onHeaderMoving((RefreshHeader) header, isDragging, hh == 0 ? 0f : newOffset / (float) hh, newOffset, hh, getHeight());
        }
    }

    private void label(View edge, CharSequence text) {
        if (edge instanceof ClassicsHeader) ((ClassicsHeader) edge).setText(text);
        else if (edge instanceof ClassicsFooter) ((ClassicsFooter) edge).setText(text);
    }

    private boolean canPullDown() {
        return enableRefresh && state == IDLE && (content == null || !scrolledDown(content, downX, downY));
    }

    /** Whether the view, or one under the finger (x, y in its parent) inside it, is scrolled down from its top:
     *  a list moved on, or an app bar its CoordinatorLayout has moved up. */
    private static boolean scrolledDown(View view, float x, float y) {
        if (view.canScrollVertically(-1)) return true;
        if (!(view instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) view;
        float inX = x - view.getLeft() + view.getScrollX(), inY = y - view.getTop() - view.getTranslationY() + view.getScrollY();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE) continue;
            if (group instanceof CoordinatorLayout && child.getTop() < 0) return true;
            boolean under = inX >= child.getLeft() && inX < child.getRight() && inY >= child.getTop() && inY < child.getBottom();
            if (under && scrolledDown(child, inX, inY)) return true;
        }
        return false;
    }

    private boolean canPullUp() {
        return enableLoadMore && state == IDLE && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    dragging = true;
                    downY = ev.getY();
                    // a scroll around this layout keeps its hands off the rest of the pull
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return canPullDown() || canPullUp();
            case MotionEvent.ACTION_MOVE:
                // Halving matches the library's default drag rate. Past that, the pull here grows
                // linearly up to the layout height, while the library damps it towards a cap tied
                // to the header height.
                float dy = (ev.getY() - downY) / 2;
                if (dy > 0 && canPullDown()) {
                    moveTo((int) Math.min(dy, getHeight()), true);
                    label(header, offset >= headerHeight() ? "释放立即刷新" : "下拉可以刷新");
                } else if (dy < 0 && canPullUp()) {
                    moveTo((int) Math.max(dy, -getHeight()), true);
                } else {
                    moveTo(0, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offset > 0 && offset >= headerHeight() && canPullDown()) {
                    startRefresh();
                } else if (offset < 0 && -offset >= footerHeight() && canPullUp()) {
                    startLoadMore();
                } else {
                    moveTo(0, false);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startRefresh() {
        state = REFRESHING;
        label(header, "正在刷新...");
        moveTo(headerHeight(), false);
        if (refreshListener != null) refreshListener.onRefresh(this);
        if (multiListener != null && multiListener != refreshListener) multiListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (!enableLoadMore || state != IDLE) return;
        state = LOADING;
        label(footer, "正在加载...");
        moveTo(-footerHeight(), false);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        if (multiListener != null && multiListener != loadMoreListener) multiListener.onLoadMore(this);
    }

    private void finish(int which, CharSequence text) {
        if (state != which) return;
        state = IDLE;
        label(which == REFRESHING ? header : footer, text);
        moveTo(0, false);
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || state != IDLE) return false;
        post(new Runnable() {
            @Override
            public void run() {
                if (enableRefresh && state == IDLE) startRefresh();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        finish(REFRESHING, success ? "刷新完成" : "刷新失败");
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        finish(LOADING, "加载完成");
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        return loadMore(enabled);
    }

    private RefreshLayout loadMore(boolean enabled) {
        enableLoadMore = enabled;
        if (footer != null) footer.setVisibility(enabled ? VISIBLE : GONE);
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        headerTranslatesContent = enabled;
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return loadMore(enableLoadMore || (!manualLoadMore && listener != null));
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiListener = listener;
        return this;
    }
}
