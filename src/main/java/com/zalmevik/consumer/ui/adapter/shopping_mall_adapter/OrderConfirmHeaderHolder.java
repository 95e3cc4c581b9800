/*
 * Holds the header row's shop TextView, looked up once when the holder is created so that binding
 * code can set it directly.
 */
package com.zalmevik.consumer.ui.adapter.shopping_mall_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;

public class OrderConfirmHeaderHolder extends RecyclerView.ViewHolder {

    public OrderConfirmHeaderHolder(View itemView) {
        super(itemView);
        initView();
    }

    public TextView shop;
    private void initView() {
        shop=itemView.findViewById(R.id.shop);
    }

}
