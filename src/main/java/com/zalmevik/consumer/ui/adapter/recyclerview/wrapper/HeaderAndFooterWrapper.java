/*
 * Lays out positions as header rows first, then the inner adapter's rows, then footer rows. When
 * an empty view is set and the inner adapter has no rows, one empty row follows the headers and
 * the footers are hidden. Header and footer View objects are wrapped in a FrameLayout holder when
 * their row is created, and only inner rows are bound. Adding headers or footers does not notify,
 * so callers must refresh the wrapper afterwards.
 */
package com.zalmevik.consumer.ui.adapter.recyclerview.wrapper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter with header rows before it, footer rows after it, and an empty view shown
 * in its place while it has no rows.
 */
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header and footer types are these bases plus the view's index in its list. Inner view types
     * must stay out of these ranges, or their rows would be built as headers or footers.
     */
    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;
    private static final int TYPE_EMPTY = 300000;

    private final RecyclerView.Adapter mInnerAdapter;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFootViews = new ArrayList<>();
    private View mEmptyView;
    private int mEmptyLayoutId;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
        // Each inner change becomes a full refresh, because wrapper positions are shifted by the
        // header count and do not match the inner ones.
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
    }

    public void addFootView(View view) {
        mFootViews.add(view);
    }

    public void removeFootView(View view) {
        mFootViews.remove(view);
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    public void setEmptyView(int layoutId) {
        mEmptyLayoutId = layoutId;
    }

    public int getHeadersCount() {
        return mHeaderViews.size();
    }

    public int getFootersCount() {
        return mFootViews.size();
    }

    public View getFootView() {
        return mFootViews.isEmpty() ? null : mFootViews.get(0);
    }

    private boolean isEmpty() {
        // With no empty view set, an inner adapter with no rows still shows its headers and
        // footers.
        return (mEmptyView != null || mEmptyLayoutId != 0) && mInnerAdapter.getItemCount() == 0;
    }

    private int getRealItemCount() {
        return mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        if (isEmpty()) {
            // One row for the empty view after the headers; footers are not counted.
            return getHeadersCount() + 1;
        }
        return getHeadersCount() + getFootersCount() + getRealItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeadersCount()) {
            return TYPE_HEADER + position;
        }
        if (isEmpty()) {
            return TYPE_EMPTY;
        }
        // Example: 2 headers, 5 inner rows and 1 footer give 8 rows. Position 7 is inner index 5,
        // past the last inner row, so it gets TYPE_FOOTER + 0.
        int inner = position - getHeadersCount();
        if (inner >= getRealItemCount()) {
            return TYPE_FOOTER + inner - getRealItemCount();
        }
        return mInnerAdapter.getItemViewType(inner);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY) {
            if (mEmptyView == null) {
                // A layout id is inflated once, on first use, and the resulting view is kept for
                // later holders.
                mEmptyView = LayoutInflater.from(parent.getContext()).inflate(mEmptyLayoutId, parent, false);
            }
            view = mEmptyView;
        } else if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + mFootViews.size()) {
            view = mFootViews.get(viewType - TYPE_FOOTER);
        } else if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + mHeaderViews.size()) {
            view = mHeaderViews.get(viewType - TYPE_HEADER);
        } else {
            return mInnerAdapter.onCreateViewHolder(parent, viewType);
        }
        // The same header or footer View is reused whenever its row is created again. A view can
        // have only one parent, so it first leaves its previous holder.
        ViewParent old = view.getParent();
        if (old instanceof ViewGroup) {
            ((ViewGroup) old).removeView(view);
        }
        FrameLayout holderView = new FrameLayout(parent.getContext());
        // The empty row fills the list's height; header and footer rows wrap their content.
        holderView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                viewType == TYPE_EMPTY ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        holderView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                viewType == TYPE_EMPTY ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(holderView) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header, footer and empty rows are fixed views with nothing to bind. Inner rows are bound
        // with the position converted back to the inner adapter's own index.
        if (position < getHeadersCount() || isEmpty()) {
            return;
        }
        int inner = position - getHeadersCount();
        if (inner < getRealItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, inner);
        }
    }
}
