/*
 * setAdapter rebuilds all children from the adapter, seeds mSelectedView from its pre-checked
 * positions, and gives each child a click listener bound to its index. A click runs doSelect first
 * and then the tag-click listener, so the latter sees the updated selection. Selection is tracked
 * by child index, which lines up with adapter positions because setAdapter adds the children in
 * order.
 */
package com.zalmevik.consumer.widget.settag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter. A tap selects or unselects the tag (at most
 * maxSelectCount, -1 for no limit; with 1 a tap moves the selection), selected tags are
 * setSelected(true), and the listeners hear of taps and of the new selection.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;
    /**
     * -1 or 0 both mean no limit, since doSelect enforces a maximum only when it is positive.
     */
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so changing it leaves this layout's selection untouched.
        return new HashSet<>(mSelectedView);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        removeAllViews();
        // Pre-checked positions at or past getCount match no child and are dropped.
        mSelectedView.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            addView(tagView);
            boolean checked = adapter.getPreCheckedList().contains(i);
            tagView.setSelected(checked);
            if (checked) {
                mSelectedView.add(i);
            }
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(v, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void doSelect(View child, int position) {
        // A tap on a selected tag unselects it even when the limit is reached.
        if (mSelectedView.contains(position)) {
            child.setSelected(false);
            mSelectedView.remove(position);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            Integer pre = mSelectedView.iterator().next();
            getChildAt(pre).setSelected(false);
            mSelectedView.clear();
            child.setSelected(true);
            mSelectedView.add(position);
        } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
            return;
        } else {
            child.setSelected(true);
            mSelectedView.add(position);
        }
        if (mOnSelectListener != null) {
            // The listener gets a copy of the selection after each change.
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        /**
         * This layout ignores the returned boolean.
         */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
