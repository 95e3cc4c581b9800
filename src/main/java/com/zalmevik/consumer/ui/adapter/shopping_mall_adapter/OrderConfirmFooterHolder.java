/*
 * Finds the footer row's text views and its mail_layout container once at construction and exposes
 * them as public fields for the adapter that binds the row.
 */
package com.zalmevik.consumer.ui.adapter.shopping_mall_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;

public class OrderConfirmFooterHolder extends RecyclerView.ViewHolder {

    public OrderConfirmFooterHolder(View itemView) {
        super(itemView);
        initView();
    }

    public TextView mailInfo;
    public TextView number;
    public TextView price;
    public TextView notic;
    public LinearLayout mailLayout;
    public TextView returnLayout;

    /**
     * initView runs from the constructor after the field setup, so the fields declared below the
     * constructor keep these values. findViewById takes its type from the field, so the view under
     * return_layout must be a TextView.
     */
    private void initView() {
        mailInfo=itemView.findViewById(R.id.mail_info);
        number=itemView.findViewById(R.id.number);
        price=itemView.findViewById(R.id.price);
        notic=itemView.findViewById(R.id.notic);
        mailLayout=itemView.findViewById(R.id.mail_layout);
        returnLayout=itemView.findViewById(R.id.return_layout);
    }
}
