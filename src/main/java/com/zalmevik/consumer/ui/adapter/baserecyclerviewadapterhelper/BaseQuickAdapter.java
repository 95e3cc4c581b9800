/*
 * Lays out adapter positions as an optional header row, then the data items, an optional footer
 * row and an optional load-more row. With empty data and an empty view set, the list shows only
 * that view, plus the header when setHeaderAndEmpty is on. Each data index is shifted by
 * getHeaderLayoutCount in notify calls and binds. Binding near the end calls the
 * RequestLoadMoreListener. The caller then answers with loadMoreComplete, loadMoreEnd or
 * loadMoreFail, which set mLoadMoreStatus and the look of the load-more row.
 */
package com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.entity.IExpandable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter: rows from one layout filled by convert(), with header rows, an empty view shown
 * while there is no data, a load-more row at the end and item / child click listeners.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * View type ids for the non-data rows; types returned by getDefItemViewType must differ from
     * these, or data rows would be built as header, footer, empty or load-more rows.
     */
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    /**
     * States of the load-more row: in DEFAULT a request may start, LOADING means one is out, FAIL
     * shows the retry text and END the no-more text.
     */
    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_FAIL = 3;
    private static final int STATUS_END = 4;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private int mEmptyLayoutResId;
    /**
     * When true the header stays above the empty view; when false an empty list shows the empty
     * view alone.
     */
    private boolean mHeadAndEmptyEnable;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable;
    /**
     * mLoadMoreEnable switches the feature on and off, mNextLoadEnable turns false once
     * loadMoreEnd says no pages remain, and mLoading blocks a second request until the caller
     * reports back.
     */
    private boolean mNextLoadEnable;
    private boolean mLoading;
    private boolean mLoadMoreEndGone;
    private int mLoadMoreStatus = STATUS_DEFAULT;
    /**
     * How many rows from the end loading starts; with 1, only binding the last row, which is the
     * load-more row itself, triggers it.
     */
    private int mAutoLoadMoreSize = 1;
    private RecyclerView mRecyclerView;

    private boolean mOpenAnimationEnable;
    /**
     * The highest layout position already faded in, so a row animates only the first time its
     * position appears while scrolling down.
     */
    private int mLastAnimatedPosition = -1;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private MfOnItemChildClickListener mMfOnItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        // A null list becomes an empty ArrayList, so mData is never null; a given list is used
        // directly, not copied.
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        // Layout 0 suits subclasses that choose layouts in onCreateDefViewHolder, such as
        // BaseMultiItemQuickAdapter.
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        // Takes a data index, not an adapter position; out-of-range values give null instead of
        // throwing.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        // A new list restarts paging only when a load-more listener is set; the load-more row goes
        // back to DEFAULT and may request again.
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = true;
            mLoadMoreEnable = true;
            mLoading = false;
            mLoadMoreStatus = STATUS_DEFAULT;
        }
        // Reset so the open animation plays again from the top.
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        // Adapter position is data index plus the header row; e.g. with a header and 3 items after
        // the add, index 2 is notified at position 3.
        notifyItemInserted(mData.size() - 1 + getHeaderLayoutCount());
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyItemInserted(position + getHeaderLayoutCount());
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        // The first new item's index is the size minus the number added; e.g. 5 items after adding
        // 2 gives index 3, or position 4 with a header.
        notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
    }

    public void setData(int index, T data) {
        mData.set(index, data);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position + getHeaderLayoutCount());
        // The rows after the removed one shift up, so they are rebound through to the end of the
        // data; e.g. with 5 items left after removing index 2, 3 rows rebind.
        notifyItemRangeChanged(position + getHeaderLayoutCount(), mData.size() - position);
    }

    /**
     * Position in getData() of the expandable item above item with a lower level, -1 if none.
     */
    public int getParentPosition(T item) {
        // The search walks upward from the item's own index in the data list.
        int position = mData.indexOf(item);
        if (position == -1) return -1;
        // Items that are not expandable count as deepest, so any expandable row above with a level
        // of 0 or more can be their parent.
        int level = item instanceof IExpandable ? ((IExpandable) item).getLevel() : Integer.MAX_VALUE;
        // Level 0 items are top level and count as their own parent.
        if (level == 0) return position;
        // For an expandable item its own level fails the < test, so the first match is a shallower
        // expandable row above it; e.g. a level 2 item finds the nearest level 0 or 1 row.
        for (int i = position; i >= 0; i--) {
            T temp = mData.get(i);
            if (temp instanceof IExpandable && ((IExpandable) temp).getLevel() >= 0 && ((IExpandable) temp).getLevel() < level) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Shows the sub items of the expandable item at this adapter position under it.
     */
    @SuppressWarnings("unchecked")
    public int expand(int position) {
        // position is an adapter position, so the header row is subtracted first; header, footer
        // and out-of-range rows give null and return 0.
        T item = getItem(position - getHeaderLayoutCount());
        if (!(item instanceof IExpandable) || ((IExpandable) item).isExpanded()) return 0;
        IExpandable expandable = (IExpandable) item;
        expandable.setExpanded(true);
        List<T> subItems = expandable.getSubItems();
        // An item with no sub items is still marked expanded and redrawn, with nothing inserted.
        if (subItems == null || subItems.isEmpty()) {
            notifyItemChanged(position);
            return 0;
        }
        // Sub items go into mData right after the item and become ordinary data rows; the returned
        // count lets callers shift positions that follow.
        mData.addAll(position - getHeaderLayoutCount() + 1, subItems);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, subItems.size());
        return subItems.size();
    }

    /**
     * Hides the sub items of the expandable item at this adapter position.
     */
    public int collapse(int position) {
        T item = getItem(position - getHeaderLayoutCount());
        // Only an expanded item collapses. As many rows below it are removed as it has sub items,
        // so those rows must still be its sub items.
        if (!(item instanceof IExpandable) || !((IExpandable) item).isExpanded()) return 0;
        IExpandable expandable = (IExpandable) item;
        expandable.setExpanded(false);
        List subItems = expandable.getSubItems();
        int count = subItems == null ? 0 : subItems.size();
        int start = position - getHeaderLayoutCount() + 1;
        for (int i = 0; i < count; i++) {
            // Removing at the same index each time pulls the next row down into that index.
            mData.remove(start);
        }
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
        return count;
    }

    public void expandAll() {
        // Walks backwards so rows inserted under one item don't shift the indexes still to visit;
        // each index is turned back into an adapter position for expand.
        for (int i = mData.size() - 1; i >= 0; i--) {
            expand(i + getHeaderLayoutCount());
        }
    }

    public void openLoadAnimation() {
        mOpenAnimationEnable = true;
    }

    // ---- header, footer and empty view ----

    public int addHeaderView(View header) {
        return addHeaderView(header, -1);
    }

    /**
     * An index outside 0..childCount, including the default -1, appends the view at the end.
     */
    public int addHeaderView(View header, int index) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int childCount = mHeaderLayout.getChildCount();
        if (index < 0 || index > childCount) {
            index = childCount;
        }
        mHeaderLayout.addView(header, index);
        // Only the first header view inserts the header row; later views grow that same row. While
        // the empty view is shown, the row is inserted only when setHeaderAndEmpty is on.
        if (mHeaderLayout.getChildCount() == 1 && (getEmptyViewCount() == 0 || mHeadAndEmptyEnable)) {
            notifyItemInserted(0);
        }
        return index;
    }

    public void setHeaderView(View header) {
        // Swaps out the first header view, or adds one when there is none.
        if (mHeaderLayout == null || mHeaderLayout.getChildCount() == 0) {
            addHeaderView(header);
        } else {
            mHeaderLayout.removeViewAt(0);
            mHeaderLayout.addView(header, 0);
        }
    }

    public void removeHeaderView(View header) {
        if (getHeaderLayoutCount() == 0) return;
        mHeaderLayout.removeView(header);
        // The header row leaves the list only when its last view is removed.
        if (mHeaderLayout.getChildCount() == 0) {
            notifyItemRemoved(0);
        }
    }

    public void removeAllHeaderView() {
        if (getHeaderLayoutCount() == 0) return;
        mHeaderLayout.removeAllViews();
        // All header views sit in the one row at position 0, so clearing them removes that single
        // row.
        notifyItemRemoved(0);
    }

    public int addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mFooterLayout.addView(footer);
        // The footer row goes after the header and the data, and only the first footer view
        // inserts it; nothing is inserted while the empty view stands in for the list.
        if (mFooterLayout.getChildCount() == 1 && getEmptyViewCount() == 0) {
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
        // The index of the new view inside the footer layout.
        return mFooterLayout.getChildCount() - 1;
    }

    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    public int getHeaderLayoutCount() {
        // All header views share one row, so this is 0 or 1, never the number of views.
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void setEmptyView(View emptyView) {
        putEmptyView(emptyView);
        // Only an empty list needs redrawing, because only then is the empty view a row.
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    private void putEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        if (lp != null) {
            // Sized in place: new params would drop the list's holder while the layout is shown.
            mEmptyLayout.getLayoutParams().width = lp.width;
            mEmptyLayout.getLayoutParams().height = lp.height;
        }
        // The empty layout holds one view at a time. Clearing mEmptyLayoutResId stops
        // onCreateViewHolder from inflating a stale resource over this view.
        mEmptyLayout.removeAllViews();
        // A view still inside another parent can't be added, so it is taken out first.
        detach(emptyView);
        mEmptyLayout.addView(emptyView);
        mEmptyLayoutResId = 0;
    }

    /**
     * The layout is inflated when the list it belongs to first asks for it.
     */
    public void setEmptyView(int layoutResId) {
        // With a RecyclerView known, the layout is inflated now; otherwise only the id is kept and
        // onCreateViewHolder inflates it into the list later.
        if (mRecyclerView != null) {
            setEmptyView(LayoutInflater.from(mRecyclerView.getContext()).inflate(layoutResId, mRecyclerView, false));
        } else {
            mEmptyLayoutResId = layoutResId;
            notifyDataSetChanged();
        }
    }

    public void setHeaderAndEmpty(boolean isHeadAndEmpty) {
        mHeadAndEmptyEnable = isHeadAndEmpty;
        notifyDataSetChanged();
    }

    private int getEmptyViewCount() {
        // An empty view counts only while mData is empty, whether it was set as a view or as a
        // pending layout id.
        boolean hasEmpty = mEmptyLayoutResId != 0 || (mEmptyLayout != null && mEmptyLayout.getChildCount() > 0);
        return hasEmpty && mData.isEmpty() ? 1 : 0;
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        mRequestLoadMoreListener = requestLoadMoreListener;
        mNextLoadEnable = true;
        mLoadMoreEnable = true;
        mLoading = false;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        setOnLoadMoreListener(requestLoadMoreListener);
        // A RecyclerView already known, e.g. from onAttachedToRecyclerView, is kept.
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
    }

    /**
     * Load more is asked for once the row this many rows before the end is shown.
     */
    public void setAutoLoadMoreSize(int preLoadNumber) {
        // Values of 1 or less are ignored and the current size stays.
        if (preLoadNumber > 1) {
            mAutoLoadMoreSize = preLoadNumber;
        }
    }

    public void setEnableLoadMore(boolean enable) {
        // The row count before and after decides the notify: the load-more row is removed or
        // inserted only if its visibility changes, and a newly shown row starts in DEFAULT.
        int oldCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int newCount = getLoadMoreViewCount();
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else if (oldCount == 0 && newCount == 1) {
            mLoadMoreStatus = STATUS_DEFAULT;
            notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    public boolean isLoading() {
        return mLoading;
    }

    public void loadMoreComplete() {
        // Does nothing while no load-more row is shown, e.g. with empty data or no listener.
        if (getLoadMoreViewCount() == 0) return;
        mLoading = false;
        // Back to DEFAULT, so the next bind near the end can request the next page.
        mNextLoadEnable = true;
        mLoadMoreStatus = STATUS_DEFAULT;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /**
     * No more pages: with gone the load-more row goes away, else it says so.
     */
    public void loadMoreEnd(boolean gone) {
        if (getLoadMoreViewCount() == 0) return;
        mLoading = false;
        mNextLoadEnable = false;
        // With gone, getLoadMoreViewCount becomes 0 and the row is removed. Otherwise the row
        // stays with the END text, and autoLoadMore stops because the status is no longer DEFAULT.
        mLoadMoreEndGone = gone;
        mLoadMoreStatus = STATUS_END;
        if (gone) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else {
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) return;
        mLoading = false;
        // mNextLoadEnable stays true. The row shows the retry text, and autoLoadMore waits until a
        // tap on the row resets the status.
        mLoadMoreStatus = STATUS_FAIL;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    private int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable) return 0;
        if (!mNextLoadEnable && mLoadMoreEndGone) return 0;
        // No row for an empty list, so load more never asks for a first page.
        return mData.isEmpty() ? 0 : 1;
    }

    private int getLoadMoreViewPosition() {
        // The load-more row always comes last, after header, data and footer; e.g. header, 10
        // items and footer put it at position 12.
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    private void autoLoadMore(int position) {
        // Skips rows before the last mAutoLoadMoreSize positions; e.g. with 12 rows and size 1,
        // only position 11 passes.
        if (getLoadMoreViewCount() == 0 || position < getItemCount() - mAutoLoadMoreSize) return;
        // Only a DEFAULT row requests; LOADING, FAIL and END prevent repeat requests while the
        // same rows are rebound.
        if (mLoadMoreStatus != STATUS_DEFAULT) return;
        mLoadMoreStatus = STATUS_LOADING;
        if (!mLoading) {
            mLoading = true;
            if (mRecyclerView != null) {
                // Posting runs the listener later on the main thread, outside the bind call in
                // progress.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mRequestLoadMoreListener.onLoadMoreRequested();
                    }
                });
            } else {
                mRequestLoadMoreListener.onLoadMoreRequested();
            }
        }
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            // Empty state: only the empty view, or the header and empty view when
            // setHeaderAndEmpty is on; footer and load-more rows are left out.
            return 1 + (mHeadAndEmptyEnable ? getHeaderLayoutCount() : 0);
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            // In the empty state, position 0 is the header only when it is shown with the empty
            // view; every other position is the empty view.
            return mHeadAndEmptyEnable && getHeaderLayoutCount() == 1 && position == 0 ? HEADER_VIEW : EMPTY_VIEW;
        }
        int numHeaders = getHeaderLayoutCount();
        if (position < numHeaders) return HEADER_VIEW;
        int adjPosition = position - numHeaders;
        if (adjPosition < mData.size()) return getDefItemViewType(adjPosition);
        adjPosition -= mData.size();
        // Past the data comes the footer, if present, then the load-more row; e.g. header, 10
        // items and footer make position 11 FOOTER_VIEW and 12 LOADING_VIEW.
        return adjPosition < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        // RecyclerView.Adapter returns 0 here, so by default every data row shares one view type.
        return super.getItemViewType(position);
    }

    /**
     * The adapter serves this list from now on.
     */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // setAdapter leads to onAttachedToRecyclerView, which stores the same list again.
        recyclerView.setAdapter(this);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context and inflater are taken from the parent here, so createBaseViewHolder(parent,
        // layoutResId) needs this to run first.
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case HEADER_VIEW:
                // The header, footer and empty layouts are single shared views; detaching them
                // from an old holder's parent lets a new holder take them.
                holder = createBaseViewHolder(detach(mHeaderLayout));
                break;
            case FOOTER_VIEW:
                holder = createBaseViewHolder(detach(mFooterLayout));
                break;
            case EMPTY_VIEW:
                if (mEmptyLayoutResId != 0) {
                    // A pending layout id is inflated now, with the list as parent, and replaces
                    // the empty layout's contents.
                    putEmptyView(mLayoutInflater.inflate(mEmptyLayoutResId, parent, false));
                }
                holder = createBaseViewHolder(detach(mEmptyLayout));
                break;
            case LOADING_VIEW:
                holder = createBaseViewHolder(createLoadMoreView(parent));
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                // Only data rows get the item click handler.
                bindViewClickListener(holder);
        }
        holder.setAdapter(this);
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    private static View detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    private void bindViewClickListener(final K holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position minus the header row gives the data index reported to the
                // listener.
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getLayoutPosition() - getHeaderLayoutCount());
            }
        });
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // Every bind, of any row type, is checked for auto loading.
        autoLoadMore(position);
        switch (holder.getItemViewType()) {
            case LOADING_VIEW:
                bindLoadMoreView(holder);
                break;
            case HEADER_VIEW:
            case EMPTY_VIEW:
            case FOOTER_VIEW:
                break;
            default:
                // Data rows bind the item at the data index, found by subtracting the header row.
                convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        // Special rows span the full width in a staggered grid. After openLoadAnimation, each data
        // row fades in over 300 ms the first time its position is reached.
        if (type == HEADER_VIEW || type == EMPTY_VIEW || type == FOOTER_VIEW || type == LOADING_VIEW) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams) {
                ((androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else if (mOpenAnimationEnable && holder.getLayoutPosition() > mLastAnimatedPosition) {
            ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f).setDuration(300).start();
            mLastAnimatedPosition = holder.getLayoutPosition();
        }
    }

    /**
     * The children's order matters: bindLoadMoreView finds the spinner at index 0 and the text at
     * index 1.
     */
    private View createLoadMoreView(ViewGroup parent) {
        FrameLayout layout = new FrameLayout(parent.getContext());
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        layout.setPadding(0, pad, 0, pad);
        ProgressBar progressBar = new ProgressBar(parent.getContext());
        layout.addView(progressBar, new FrameLayout.LayoutParams(pad * 2, pad * 2, Gravity.CENTER));
        TextView text = new TextView(parent.getContext());
        layout.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap retries only after a failure; the status goes back to DEFAULT and the
                // rebind's autoLoadMore call requests again.
                if (mLoadMoreStatus == STATUS_FAIL) {
                    mLoadMoreStatus = STATUS_DEFAULT;
                    notifyItemChanged(getLoadMoreViewPosition());
                }
            }
        });
        return layout;
    }

    private void bindLoadMoreView(K holder) {
        ViewGroup layout = (ViewGroup) holder.itemView;
        // The spinner shows in DEFAULT and LOADING, the text in FAIL and END.
        layout.getChildAt(0).setVisibility(mLoadMoreStatus == STATUS_LOADING || mLoadMoreStatus == STATUS_DEFAULT ? View.VISIBLE : View.GONE);
        TextView text = (TextView) layout.getChildAt(1);
        text.setVisibility(mLoadMoreStatus == STATUS_FAIL || mLoadMoreStatus == STATUS_END ? View.VISIBLE : View.GONE);
        text.setText(mLoadMoreStatus == STATUS_FAIL ? "加载失败，请点我重试" : "没有更多数据");
    }

    /**
     * position is a layout position with the header row included; the result is null when no list
     * is known, the row isn't laid out, or its holder isn't a BaseViewHolder.
     */
    public View getViewByPosition(int position, int viewId) {
        if (mRecyclerView == null) return null;
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForLayoutPosition(position);
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setMfOnItemChildClickListener(MfOnItemChildClickListener listener) {
        mMfOnItemChildClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public final MfOnItemChildClickListener getMfOnItemChildClickListener() {
        return mMfOnItemChildClickListener;
    }

    public interface OnItemClickListener {
        /**
         * position is the data index, with the header row already subtracted.
         */
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface MfOnItemChildClickListener {
        void mfOnItemChildClick(BaseQuickAdapter adapter, View view, View parentView, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
