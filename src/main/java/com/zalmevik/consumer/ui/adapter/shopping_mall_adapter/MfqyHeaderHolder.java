/*
 * Wraps a row whose only looked-up view is the iv_image ImageView; MfyxListAdapter uses it as each
 * section's header and loads the group image into it.
 */
package com.zalmevik.consumer.ui.adapter.shopping_mall_adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;

public class MfqyHeaderHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public MfqyHeaderHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        imageView = itemView.findViewById(R.id.iv_image);
    }
}
