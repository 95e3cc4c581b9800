package com.zalmevik.consumer.widget.freshenview;

/**
 * Called when SwipeToLoadLayout starts refreshing.
 */
public interface OnRefreshListener {
    void onRefresh();
}
