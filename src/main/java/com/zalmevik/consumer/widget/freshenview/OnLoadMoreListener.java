package com.zalmevik.consumer.widget.freshenview;

/**
 * Called when SwipeToLoadLayout starts loading more.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
