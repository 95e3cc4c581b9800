/*
 * Lists products with a title, a money text and an image loaded at the W450 size, and shows the
 * tv_deduction marker only for products whose flag is "2".
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.LookProductListDtoOut;

import java.util.List;

public class RedPacketCompleteAdapter extends BaseQuickAdapter<LookProductListDtoOut, BaseViewHolder> {
    public RedPacketCompleteAdapter(List<LookProductListDtoOut> data) {
        super(R.layout.deduction_goods_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookProductListDtoOut item) {
        helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_money, item.money);
        // Unlike the other record adapters, the image URL is built from item.image without an
        // empty check.
        Glide.with(mContext).load(item.image + AppConfig.IMG_W450)
                .into((ImageView) helper.getView(R.id.iv_image));
        // Calling equals on the constant means a null flag does not throw; null or any value other
        // than "2" hides the marker.
        if ("2".equals(item.flag)) {
            helper.getView(R.id.tv_deduction).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_deduction).setVisibility(View.GONE);
        }

    }
}
