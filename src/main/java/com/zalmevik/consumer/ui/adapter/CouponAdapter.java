package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvodor.pmall.dto.ExchangeVoucherPageDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.mvp.view.ICouponView;

import java.util.List;

/**
 * My vouchers: shop image, name, product and expiry. A row tap goes to the item listener; the
 * code button asks the screen (an ICouponView) for the voucher's QR code.
 */
public class CouponAdapter extends BaseRecyclerAdapter<ExchangeVoucherPageDtoOut> {

    public CouponAdapter(Context context, List<ExchangeVoucherPageDtoOut> datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final ExchangeVoucherPageDtoOut model = mDatas.get(position);
        final View v = holder.itemView;
        Glide.with(mContext).load(model.image + AppConfig.IMG_W200)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher))
                .into((ImageView) v.findViewById(R.id.iv_image));
        ((TextView) v.findViewById(R.id.tv_title)).setText(model.name);
        ((TextView) v.findViewById(R.id.tv_subtitle)).setText(model.productName + "  " + model.expireTime);
        TextView code = v.findViewById(R.id.tv_action);
        code.setText("二维码");
        code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ICouponView) mContext).CreateCodeIn(model.id);
            }
        });
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(v, position, model);
            }
        });
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(mInflater.inflate(R.layout.item_icon_text_row, parent, false));
    }
}
