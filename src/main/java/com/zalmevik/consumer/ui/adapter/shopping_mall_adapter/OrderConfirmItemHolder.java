/*
 * Caches an item row's image, text views and container layouts as public fields, looked up once at
 * construction so that binding code can set text and toggle containers without searching again.
 */
package com.zalmevik.consumer.ui.adapter.shopping_mall_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;

public class OrderConfirmItemHolder extends RecyclerView.ViewHolder {
    public OrderConfirmItemHolder(View itemView) {
        super(itemView);
        initView();
    }

    public ImageView imageView;
    public TextView title;
    public TextView point;
    public TextView price;
    public TextView notic;
    public TextView add;
    public TextView number;
    public LinearLayout priceLay,pointLay;
    public TextView redText;
    public LinearLayout redLay;
    /**
     * Some field names differ from their ids (add reads text_add, priceLay reads price_layout), so
     * renaming an id in the layout means updating the matching line here; each id must resolve to
     * a view of its field's type.
     */
    private void initView() {
        imageView=itemView.findViewById(R.id.imageview);
        title=itemView.findViewById(R.id.title);
        point=itemView.findViewById(R.id.point);
        price=itemView.findViewById(R.id.price);
        add=itemView.findViewById(R.id.text_add);
        notic=itemView.findViewById(R.id.notic);
        number=itemView.findViewById(R.id.number);
        priceLay=itemView.findViewById(R.id.price_layout);
        pointLay=itemView.findViewById(R.id.point_layout);
        redText=itemView.findViewById(R.id.red_text);
        redLay=itemView.findViewById(R.id.red_layout);
    }
}
