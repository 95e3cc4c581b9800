package com.zalmevik.consumer.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.app.AppConfig;
import com.talvodor.pmall.dto.ExchangeVoucherPageDtoOut;

import java.util.List;

/**
 * 兑换券列表适配器: picture, name, voucherExplain and expireTime of each item.
 */
public class CouponAdapter extends PictureRowAdapter<ExchangeVoucherPageDtoOut> {

    public CouponAdapter(Context context, List<ExchangeVoucherPageDtoOut> datas) {
        super(context, datas);
    }

    @Override
    protected void bind(ViewHolder row, ExchangeVoucherPageDtoOut model) {
        Glide.with(mContext).load(model.image + AppConfig.IMG_W400).into(row.image);
        row.title.setText(model.name);
        row.detail.setText(model.voucherExplain);
        row.date.setText(model.expireTime);
    }
}
