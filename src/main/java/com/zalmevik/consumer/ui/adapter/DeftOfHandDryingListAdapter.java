/*
 * Fills rows of a seckill winners list with a round avatar, a time, a nickname and a line in which
 * only the product name is coloured.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.zalmevik.consumer.widget.CircularImage;
import com.talvodor.pmall.dto.CustomerSeckillDryingPageDtoOut;

import java.util.List;

public class DeftOfHandDryingListAdapter extends BaseQuickAdapter<CustomerSeckillDryingPageDtoOut, BaseViewHolder> {


    public DeftOfHandDryingListAdapter(List<CustomerSeckillDryingPageDtoOut> data) {
        super(R.layout.deft_of_hand_drying_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerSeckillDryingPageDtoOut item) {
        CircularImage ci_head = helper.getView(R.id.ci_head);

        // An empty avatar URL sets the default head directly. A non-empty one loads the URL with
        // AppConfig.IMG_W450 appended and falls back to the same default image on error.
        if (!TextUtils.isEmpty(item.headConsumer)) {
            Glide.with(mContext).load(item.headConsumer + AppConfig.IMG_W450)
                    .apply(new RequestOptions().error(R.mipmap.default_deft_of_hand_head))
                    .into(ci_head);
        } else {
            ci_head.setImageResource(R.mipmap.default_deft_of_hand_head);
        }

        helper.setText(R.id.tv_time, item.createDate)
                .setText(R.id.tv_name, item.nickname);

        TextView tv_commodityName = (TextView) helper.getView(R.id.tv_commodityName);
        // The span starts at index 5, the length of the four-character prefix plus its space, so
        // only the product name gets the color_cd013d colour. For example, a 6-character name
        // gives a span from 5 to 11.
        SpannableString spannableString = new SpannableString("成功抢到 " + item.productName);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_cd013d)),
                5, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_commodityName.setText(spannableString);


    }
}
