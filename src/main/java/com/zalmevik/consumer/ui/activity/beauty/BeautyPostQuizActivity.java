/*
 * Meets the BaseSwipeToLayoutNew contract with empty members: the layout id is 0, the list and
 * swipe views are null, and the refresh, load-more and error hooks do nothing.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.ui.activity.BaseSwipeToLayoutNew;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class BeautyPostQuizActivity extends BaseSwipeToLayoutNew {

    @Override
    protected int getLayoutView() {
        return 0;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return null;
    }

    @Override
    public void refreshRequest() {

    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void ErrorHandling() {

    }
}
