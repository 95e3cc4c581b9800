/*
 * Holds the views of one shop header row: the select-all checkbox image, the shop name and the
 * closed-shop marker. The lookups run once in the constructor, so each bind reuses them.
 */
package com.zalmevik.consumer.ui.adapter.shopping_mall_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;

public class ShoppingMallHeaderHolder extends RecyclerView.ViewHolder {
    public ImageView checkbox;
    public TextView shop;
    public ImageView noShop;
    public ShoppingMallHeaderHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView(){
        checkbox = (ImageView) itemView.findViewById(R.id.checkbox);
        shop = (TextView) itemView.findViewById(R.id.shop);
        noShop = (ImageView) itemView.findViewById(R.id.no_imageview);

    }
}
