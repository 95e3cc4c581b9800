package com.zalmevik.consumer.ui.adapter.shopping_mall_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;

/**
 * Views of a red_goods_item_view row: check mark, goods image and name, and the divider shown under
 * a section's last row.
 */
public class ShopRedListItemHolder extends RecyclerView.ViewHolder {
    public ImageView check;
    public ImageView imageView;
    public TextView name;
    public View view;

    public ShopRedListItemHolder(View itemView) {
        super(itemView);
        check = itemView.findViewById(R.id.checkbox);
        imageView = itemView.findViewById(R.id.imageview);
        name = itemView.findViewById(R.id.name);
        view = itemView.findViewById(R.id.view);
    }
}
