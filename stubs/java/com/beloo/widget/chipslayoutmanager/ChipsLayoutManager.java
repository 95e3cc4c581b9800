// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager.ChipsLayoutManager): a RecyclerView
// LayoutManager that places items left to right and wraps them into rows, scrolling vertically.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

import java.util.ArrayList;
import java.util.List;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    /** Rows run horizontally and stack downwards (the only orientation here). */
    public static final int HORIZONTAL = 1;
    /** Items keep their width and a row's free space stays at its end. */
    public static final int STRATEGY_DEFAULT = 1;
    /** A row's free space is shared out so its items fill the whole width. */
    public static final int STRATEGY_FILL_VIEW = 2;

    private int childGravity = Gravity.CENTER_VERTICAL;
    private IChildGravityResolver gravityResolver;
    private boolean scrollingEnabled = true, strategyOnLastRow;
    private int maxViewsInRow = Integer.MAX_VALUE;
    private int rowStrategy = STRATEGY_DEFAULT;
    private int scrollY, contentHeight;

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    public class Builder {
        public Builder setChildGravity(int gravity) {
            childGravity = gravity;
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            scrollingEnabled = enabled;
            return this;
        }

        public Builder setMaxViewsInRow(int max) {
            if (max > 0) maxViewsInRow = max;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            gravityResolver = resolver;
            return this;
        }

        /**
         * This stub ignores the orientation argument, so rows always run across and stack
         * downwards; the library also offers a vertical orientation that fills columns.
         */
        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setRowStrategy(int strategy) {
            rowStrategy = strategy;
            return this;
        }

        public Builder withLastRow(boolean applyToLastRow) {
            strategyOnLastRow = applyToLastRow;
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // This stub binds and places every item in one pass and recycles nothing on scroll, unlike
        // the library, which lays out only the rows in view.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft(), right = getWidth() - getPaddingRight();
        int y = getPaddingTop();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = width(child);
            if (!row.isEmpty() && (rowWidth + w > right - left || row.size() >= maxViewsInRow)) {
                y += placeRow(row, y, left, right, rowWidth, false);
                row.clear();
                rowWidth = 0;
            }
            row.add(child);
            rowWidth += w;
        }
        if (!row.isEmpty()) y += placeRow(row, y, left, right, rowWidth, true);
        contentHeight = y + getPaddingBottom();
        scrollY = Math.max(0, Math.min(scrollY, contentHeight - getHeight()));
        offsetChildrenVertical(-scrollY);
    }

    private int width(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
    }

    /** Lays out one row at y and returns its height. */
    private int placeRow(List<View> row, int y, int left, int right, int rowWidth, boolean last) {
        int extra = rowStrategy == STRATEGY_FILL_VIEW && (!last || strategyOnLastRow) ? Math.max(0, right - left - rowWidth) : 0;
        int height = 0;
        for (View child : row) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            height = Math.max(height, getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin);
        }
        int x = left;
        for (int i = 0; i < row.size(); i++) {
            View child = row.get(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int share = extra / row.size() + (i < extra % row.size() ? 1 : 0);
            int w = getDecoratedMeasuredWidth(child) + share;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            int gravity = gravityResolver != null ? gravityResolver.getItemGravity(getPosition(child)) : childGravity;
            int top = y;
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.BOTTOM: top = y + height - h; break;
                case Gravity.CENTER_VERTICAL: top = y + (height - h) / 2; break;
            }
            if (share > 0) {
                child.measure(View.MeasureSpec.makeMeasureSpec(child.getMeasuredWidth() + share, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
            }
            layoutDecorated(child, x + lp.leftMargin, top + lp.topMargin, x + lp.leftMargin + w, top + lp.topMargin + getDecoratedMeasuredHeight(child));
            x += w + lp.leftMargin + lp.rightMargin;
        }
        return height;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollY + dy, contentHeight - getHeight()));
        int moved = target - scrollY;
        scrollY = target;
        offsetChildrenVertical(-moved);
        return moved;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollY;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentHeight;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }
}
