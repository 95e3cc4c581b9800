/*
 * Callback for a tapped row, receiving its adapter position, its view and its RecyclerView holder.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 点击事件接口
 */
public interface OnItemClickListener {
    void onItemClick(int position, View view, RecyclerView.ViewHolder holder);
}
