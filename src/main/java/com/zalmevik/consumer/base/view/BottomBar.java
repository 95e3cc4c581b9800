/*
 * Horizontal tab strip. addItem appends each BottomBarTab with an equal share of the width and
 * numbers it by its order, and each tab's click leads back into select. select moves the selected
 * state from the old tab to the new one and reports the change to the listener. mCurrentPosition
 * is the only shared state: it starts at 0, the same tab that setTabPosition marks selected.
 */
package com.zalmevik.consumer.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of BottomBarTabs, the first selected; a tap on another tab selects it and tells the
 * listener (onTabSelected, onTabUnselected), a tap on the selected one calls onTabReselected.
 */
public class BottomBar extends LinearLayout {

    /**
     * Tabs in the order they were added, so a tab's index in this list equals its tab position.
     */
    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    /**
     * Index into mTabs of the selected tab. It is 0 before any tap, so select expects at least one
     * tab to exist.
     */
    private int mCurrentPosition;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, after setTabPosition below has given it.
                select(tab.getTabPosition());
            }
        });
        // The position is the tab count before adding, so the first tab gets 0, which
        // setTabPosition selects.
        tab.setTabPosition(mTabs.size());
        // Width 0 with weight 1 splits the bar evenly, e.g. four tabs each take a quarter.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mTabs.add(tab);
        return this;
    }

    private void select(int position) {
        // A tap on the tab that is already selected changes nothing; it only reports the reselect.
        if (position == mCurrentPosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        // Keeps the old index so that tab can be deselected and reported.
        int pre = mCurrentPosition;
        mTabs.get(pre).setSelected(false);
        mTabs.get(position).setSelected(true);
        mCurrentPosition = position;
        if (mListener != null) {
            // For one tap, onTabSelected fires before onTabUnselected.
            mListener.onTabSelected(position, pre);
            mListener.onTabUnselected(pre);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int position) {
        // select itself checks no bounds, so positions outside 0..size-1 are dropped here.
        if (position >= 0 && position < mTabs.size()) {
            select(position);
        }
    }

    public int getCurrentItemPosition() {
        return mCurrentPosition;
    }

    public void show() {
        setVisibility(VISIBLE);
        // Slides the bar back to its laid-out place over 200 ms.
        animate().translationY(0).setDuration(200).start();
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
