/*
 * Caches the views of one product row, found by id in the item view once when the holder is built,
 * so that MfyxListAdapter's onBindItemViewHolder can fill them directly. The fields are
 * package-private, so the adapter in the same package can read them.
 */
package com.zalmevik.consumer.ui.adapter.shopping_mall_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.label.TextLabel;

public class MfyxItemHolder extends RecyclerView.ViewHolder {

    LinearLayout ll_ll1;
    ImageView iv_image1;
    TextLabel tv_1;
    TextView tv_jifen1;
    TextView tv_custom5_jifen;
    TextView tv_custom5_jifenjia;
    TextView tv_jiage1;
    TextView tv_yuan1;
    TextView tv_custom5_yuanjia1;
    TextView tv_yixiaoshou1;


    public MfyxItemHolder(View itemView) {
        super(itemView);
        initView();
    }

    /**
     * Each id must match a view of the declared field type in the inflated layout: findViewById
     * returns null for a missing id, and a view of the wrong type throws ClassCastException here
     * at construction.
     */
    private void initView() {
        ll_ll1 = itemView.findViewById(R.id.ll_ll1);
        iv_image1 = itemView.findViewById(R.id.iv_image1);
        tv_1 = itemView.findViewById(R.id.tv_1);
        tv_jifen1 = itemView.findViewById(R.id.tv_jifen1);
        tv_custom5_jifen = itemView.findViewById(R.id.tv_custom5_jifen);
        tv_custom5_jifenjia = itemView.findViewById(R.id.tv_custom5_jifenjia);
        tv_jiage1 = itemView.findViewById(R.id.tv_jiage1);
        tv_yuan1 = itemView.findViewById(R.id.tv_yuan1);
        tv_custom5_yuanjia1 = itemView.findViewById(R.id.tv_custom5_yuanjia1);
        tv_yixiaoshou1 = itemView.findViewById(R.id.tv_yixiaoshou1);
    }
}
