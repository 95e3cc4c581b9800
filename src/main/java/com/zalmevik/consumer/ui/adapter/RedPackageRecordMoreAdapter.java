/*
 * Lists red packet helper records with avatar, name and amount. Each bind first makes the avatar
 * and the amount visible, then hides them again when the record lacks that data, so a recycled row
 * starts from a known state.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.RedPacketMessageDtoOut;

import java.util.List;

public class RedPackageRecordMoreAdapter extends BaseQuickAdapter<RedPacketMessageDtoOut, BaseViewHolder> {
    public RedPackageRecordMoreAdapter(List<RedPacketMessageDtoOut> data) {
        super(R.layout.red_package_record_more_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketMessageDtoOut item) {
        helper.setVisible(R.id.ci_head, true);
        if (!TextUtils.isEmpty(item.image)) {
            // An image URL loads at the W450 size with default_head_2 as placeholder. Without an
            // image, a record with an amount shows the default head, and a record with neither
            // hides the avatar.
            Glide.with(mContext).load(item.image + AppConfig.IMG_W450)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_head_2))
                    .into((ImageView) helper.getView(R.id.ci_head));
        } else if (!TextUtils.isEmpty(item.dismantleMoney)) {
            helper.setImageResource(R.id.ci_head, R.mipmap.default_head);
        } else {
            helper.setVisible(R.id.ci_head, false);
        }
        helper.setText(R.id.tv_name, item.name);
        helper.setVisible(R.id.tv_money, true);
        if (!TextUtils.isEmpty(item.dismantleMoney)) {
            // The amount gets a prefix and a currency sign; for example, 1.50 is shown as 帮拆¥1.50.
            helper.setText(R.id.tv_money, "帮拆¥" + item.dismantleMoney);//帮拆
        } else {
            helper.setVisible(R.id.tv_money, false);
        }
    }
}
