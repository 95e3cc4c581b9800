/*
 * Lists products in balance_list_item rows. convert writes the title and the wallet price prefixed
 * with "¥ ", then loads listImage with AppConfig.IMG_W450 appended, cut to rounded corners. Each
 * row's views are fetched from the BaseViewHolder on every bind.
 */
package com.zalmevik.consumer.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.RedPacketCreditProductDtoOut;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BalanceAdapterNew extends BaseQuickAdapter<RedPacketCreditProductDtoOut, BaseViewHolder> {

    /**
     * Filled by BalanceAdapterNew$$ViewBinder's bind and set back to null by its unbind.
     */
    ImageView ivImage;
    TextView tvTitle;
    TextView tvDeduction;

    public BalanceAdapterNew(List<RedPacketCreditProductDtoOut> data) {
        super( R.layout.balance_list_item, data );
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketCreditProductDtoOut item) {
        helper.setText(R.id.tv_title,item.title).setText(R.id.tv_money,"¥ "+item.walletPrice);
        // RoundedCornersTransformation(20, 0, ALL) rounds all four corners with radius 20 and
        // margin 0 before the image is set.
        Glide.with(mContext)
                .load(item.listImage + AppConfig.IMG_W450)
                .apply(RequestOptions.bitmapTransform( new RoundedCornersTransformation( 20, 0, RoundedCornersTransformation.CornerType.ALL ) ))
                .into((ImageView)helper.getView(R.id.iv_image));
    }
}
