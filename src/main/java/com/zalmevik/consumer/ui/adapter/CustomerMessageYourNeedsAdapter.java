/*
 * Shows each customer good as a text label whose border and text colour depend on its flag.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.CustomerGoodDtoOut;

import java.util.List;

public class CustomerMessageYourNeedsAdapter extends BaseQuickAdapter<CustomerGoodDtoOut, BaseViewHolder> {


    public CustomerMessageYourNeedsAdapter(List<CustomerGoodDtoOut> data) {
        super(R.layout.customer_message_your_needs_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerGoodDtoOut item) {
        helper.setText(R.id.tv_label, item.name);
        // A flag of "0" gets the gray border and the sousuo colour, and any other non-empty flag
        // gets the pink style. A null or empty flag changes neither, so a recycled row keeps the
        // previous item's style.
        if (!TextUtils.isEmpty(item.flag)) {
            if (item.flag.equals("0")) {
                helper.setBackgroundRes(R.id.tv_label, R.drawable.background_gray_stroke2)
                        .setTextColor(R.id.tv_label,mContext.getResources().getColor(R.color.sousuo));
            } else {
                helper.setBackgroundRes(R.id.tv_label, R.drawable.background_pink_stroke)
                        .setTextColor(R.id.tv_label,mContext.getResources().getColor(R.color.pink));
            }
        }
    }
}
