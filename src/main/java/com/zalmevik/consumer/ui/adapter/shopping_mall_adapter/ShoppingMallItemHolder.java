/*
 * Caches the views of one cart item row for ShoppingMallCartAdapter, which sets their text,
 * images, visibility and click listeners on each bind. All lookups happen once in the constructor,
 * and the fields are public so the adapter writes to them directly without getters.
 */
package com.zalmevik.consumer.ui.adapter.shopping_mall_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;

public class ShoppingMallItemHolder extends RecyclerView.ViewHolder {
    public ImageView check;
    public ImageView image;
    public ImageView numberLeft;
    public ImageView numberRight;
    public TextView title;
    public TextView point;
    public TextView price;
    public TextView number;
    public TextView selShop;
    public TextView textAdd;
    /**
     * pointLay, priceLay and redLay wrap the credit, price and red-packet parts, so the adapter
     * hides a whole part by hiding its layout rather than each inner view.
     */
    public LinearLayout pointLay;
    public LinearLayout priceLay;
    public ImageView goodDel;
    public LinearLayout mainLay;
    public TextView redText;
    public LinearLayout redLay;
    public ShoppingMallItemHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView(){
        // Uses the same R.id.checkbox id as the header layout; the lookup searches only this row's
        // itemView, so the two never clash.
        check = (ImageView) itemView.findViewById(R.id.checkbox);
        image = (ImageView) itemView.findViewById(R.id.imageview);
        numberLeft = (ImageView) itemView.findViewById(R.id.number_left);
        numberRight = (ImageView) itemView.findViewById(R.id.number_right);
        title = (TextView) itemView.findViewById(R.id.title);
        point = (TextView) itemView.findViewById(R.id.point);
        price = (TextView) itemView.findViewById(R.id.price);
        number = (TextView) itemView.findViewById(R.id.number);
        selShop = (TextView) itemView.findViewById(R.id.sel_shop);
        textAdd = (TextView) itemView.findViewById(R.id.text_add);
        pointLay= (LinearLayout) itemView.findViewById(R.id.point_layout);
        priceLay= (LinearLayout) itemView.findViewById(R.id.price_layout);
        goodDel= (ImageView) itemView.findViewById(R.id.good_del_state);
        mainLay= (LinearLayout) itemView.findViewById(R.id.main_layout);
        redText=(TextView)itemView.findViewById(R.id.red_text);
        redLay= (LinearLayout) itemView.findViewById(R.id.red_layout);
    }
}
