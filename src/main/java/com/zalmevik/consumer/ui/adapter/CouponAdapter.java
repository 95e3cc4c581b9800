/*
 * Extends PictureRowAdapter's rows. Each new row gets an extra centred text control appended to
 * it. Binding fills the picture and texts from the voucher and points that control at the screen's
 * CreateCodeIn with the voucher id. mContext must be the ICouponView activity, since the click
 * casts it to that type.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.mvp.view.ICouponView;
import com.talvodor.pmall.dto.ExchangeVoucherPageDtoOut;

import java.util.List;

/**
 * 兑换券列表适配器: picture, name, voucherExplain and expireTime of each item, and a 二维码 control
 * that asks the screen (an ICouponView) for the voucher's QR code.
 */
public class CouponAdapter extends PictureRowAdapter<ExchangeVoucherPageDtoOut> {

    public CouponAdapter(Context context, List<ExchangeVoucherPageDtoOut> datas) {
        super(context, datas);
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // The base row is built first; the control is then appended as its last child, after the
        // picture and the text column.
        BaseRecyclerViewHolder row = super.createViewHOldeHolder(parent, viewType);
        TextView qrCode = new TextView(parent.getContext());
        qrCode.setId(R.id.tv_qr_code);
        qrCode.setText("二维码");
        // A 48 dp minimum in both directions; e.g. at density 3.0 that is 144 px.
        int finger = (int) (48 * parent.getResources().getDisplayMetrics().density);
        qrCode.setMinWidth(finger);
        qrCode.setMinHeight(finger);
        qrCode.setGravity(Gravity.CENTER);
        ((ViewGroup) row.itemView).addView(qrCode);
        return row;
    }

    @Override
    protected void bind(ViewHolder row, final ExchangeVoucherPageDtoOut model) {
        Glide.with(mContext).load(model.image + AppConfig.IMG_W400).into(row.image);
        row.title.setText(model.name);
        row.detail.setText(model.voucherExplain);
        row.date.setText(model.expireTime);
        // The listener is set again on every bind, so a recycled row sends the id of the voucher
        // it shows now, not the one it showed before.
        row.itemView.findViewById(R.id.tv_qr_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ICouponView) mContext).CreateCodeIn(model.id);
            }
        });
    }
}
