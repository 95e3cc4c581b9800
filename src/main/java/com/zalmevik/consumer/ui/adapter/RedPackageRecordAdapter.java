/*
 * Shows a strip of red packet records. getItemCount pads the given list with empty records until
 * it holds six. convert draws each record as an avatar with an optional amount. A record with an
 * image loads it, one with only an amount shows the default head, and one with neither shows a
 * "more" icon whose click is registered with the base adapter.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.RedPacketMessageDtoOut;

import java.util.List;

public class RedPackageRecordAdapter extends BaseQuickAdapter<RedPacketMessageDtoOut, BaseViewHolder> {
    private List<RedPacketMessageDtoOut> mData;

    public RedPackageRecordAdapter(List<RedPacketMessageDtoOut> data) {
        super(R.layout.red_package_record_item, data);
        // Keeping this reference lets getItemCount and convert append padding records straight
        // into the list passed to the base adapter.
        mData = data;
    }

    @Override
    public int getItemCount() {
        while (mData.size() < 6) {
            RedPacketMessageDtoOut dto = new RedPacketMessageDtoOut();
            dto.image = null;
            dto.dismantleMoney = null;
            mData.add(dto);
        }
        // For example, 3 records are padded to 6 and all six rows show, exactly 6 show six rows,
        // and 8 records show only the first five.
        return mData.size() > 6 ? 5 : 6;
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketMessageDtoOut item) {
        // Pads by one more empty record if the list still holds fewer than six.
        if (mData.size() < 6) {
            RedPacketMessageDtoOut dto = new RedPacketMessageDtoOut();
            dto.image = null;
            dto.dismantleMoney = null;
            mData.add(dto);
        }
        if (!TextUtils.isEmpty(item.image)) {
            Glide.with(mContext).load(item.image + AppConfig.IMG_W450).into((ImageView) helper.getView(R.id.ci_head));
        } else if (!TextUtils.isEmpty(item.dismantleMoney)) {
            helper.setImageResource(R.id.ci_head, R.mipmap.default_head);
        } else {
            helper.setImageResource(R.id.ci_head, R.mipmap.red_package_record_more).
                    addOnClickListener(R.id.ci_head);
        }

        // When an amount is present, only its text is set; without one, the whole ll_money
        // container is hidden.
        if (!TextUtils.isEmpty(item.dismantleMoney)) {
            helper.setText(R.id.tv_money, item.dismantleMoney);
        } else {
            helper.setVisible(R.id.ll_money, false);
        }
    }
}
