/*
 * Fills one item_singalimage row per service specification by writing the name, original price,
 * preferential price and intro into four text views.
 */
package com.zalmevik.consumer.ui.adapter;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.ServiceShowCompanySpecificationDtoOut;

import java.util.List;

public class Custom3SuccessAdapter extends BaseQuickAdapter<ServiceShowCompanySpecificationDtoOut, BaseViewHolder> {

    public Custom3SuccessAdapter(List<ServiceShowCompanySpecificationDtoOut> data) {
        super(R.layout.item_singalimage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceShowCompanySpecificationDtoOut item) {
        helper.setText(R.id.tv_text,item.name);
        // The prices go to setText exactly as the DTO holds them, with no formatting or currency
        // added here.
        helper.setText(R.id.tv_text1,item.originalPrice);
        helper.setText(R.id.tv_text2,item.preferentialPrice);
        helper.setText(R.id.tv_text3,item.intro);
    }
}
