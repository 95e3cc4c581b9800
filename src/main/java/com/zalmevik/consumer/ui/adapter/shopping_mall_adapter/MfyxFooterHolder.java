/*
 * Wraps a row's iv_image ImageView, found once at construction; MfyxListAdapter uses it as every
 * section's footer and either shows it as a tappable link or hides it.
 */
package com.zalmevik.consumer.ui.adapter.shopping_mall_adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;

public class MfyxFooterHolder extends RecyclerView.ViewHolder {
    ImageView imageView;


    public MfyxFooterHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        imageView = itemView.findViewById(R.id.iv_image);
    }
}
