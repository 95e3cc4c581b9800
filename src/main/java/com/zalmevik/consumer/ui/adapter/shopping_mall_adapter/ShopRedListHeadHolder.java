/*
 * Holds the shop-name text view for a red-packet list section header, looked up once by its id
 * from the inflated header view.
 */
package com.zalmevik.consumer.ui.adapter.shopping_mall_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;

public class ShopRedListHeadHolder extends RecyclerView.ViewHolder{
    public TextView shopName;
    public ShopRedListHeadHolder(View itemView) {
        super(itemView);
        shopName = itemView.findViewById(R.id.shop_name);
    }
}
