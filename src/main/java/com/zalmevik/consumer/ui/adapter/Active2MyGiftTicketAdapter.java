/*
 * Shows a wallet of gift coupons as images, each marked and made tappable according to its use
 * state. showViewHolder loads the coupon image and then uses useState to hide or set the mark and
 * to choose where a tap on the ticket leads. An unused coupon opens the nearby-shop screen, a used
 * one opens its use record, and an expired one loses its tap handler.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.activity.Active2CouponUseRecordActivity;
import com.zalmevik.consumer.ui.activity.Active2GiftUseRecordActivity;
import com.zalmevik.consumer.ui.activity.NearbyShopActivity;
import com.talvodor.pmall.dto.CouponWalletPageDtoOut;

import java.util.List;

public class Active2MyGiftTicketAdapter extends BaseRecyclerAdapter<CouponWalletPageDtoOut> {

    /**
     * Inner class holding the two row views; the generated binder fills them by field name when
     * ButterKnife binds this holder.
     */
    class ViewHolder extends BaseRecyclerViewHolder {


        ImageView ivTicket;
        ImageView ivMark;

        public ViewHolder(View view) {
            super(view);

        }
    }

    private static final String tag = Active2MyGiftTicketAdapter.class.getSimpleName();

    public Active2MyGiftTicketAdapter(Context context, List<CouponWalletPageDtoOut> datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(final BaseRecyclerViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final CouponWalletPageDtoOut model = mDatas.get(position);
        // The image URL gets the AppConfig.IMG_W800 suffix. coupon_ticket shows while loading, on
        // failure and when couponImg is empty.
        if (!TextUtils.isEmpty(model.couponImg)) {
            Glide.with(mContext).load(model.couponImg + AppConfig.IMG_W800).apply(new RequestOptions()
                    .placeholder(R.drawable.coupon_ticket) //加载成功之前占位图
                    .error(R.drawable.coupon_ticket))
                    .into(viewHolder.ivTicket);
        } else {
            viewHolder.ivTicket.setImageResource(R.drawable.coupon_ticket);
        }

        //1：未使用 2：已使用 3：过期
        if (model.useState != null) {

            // A null useState, or any value other than 1, 2 or 3, changes neither the mark nor the
            // tap handler, so the reused holder keeps the previous item's.
            if (model.useState == 1) {
                viewHolder.ivMark.setVisibility(View.GONE);
                viewHolder.ivTicket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the coupon id and activityConsumerId to the nearby-shop screen as
                        // strings.
                        NearbyShopActivity.actionStart(mContext, String.valueOf(model.couponId),String.valueOf(model.activityConsumerId));
                    }
                });
            } else if (model.useState == 2) {
                viewHolder.ivMark.setImageResource(R.drawable.used);
                viewHolder.ivTicket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // couponType 1 opens the gift use record and 2 opens the coupon use
                        // record; a null or any other type makes the tap do nothing.
                        if (model.couponType != null) {
                            if (model.couponType == 1) {
                                Active2GiftUseRecordActivity.actionStart(mContext, model.couponId);
                            } else if (model.couponType == 2) {
                                Active2CouponUseRecordActivity.actionStart(mContext, model.couponId);
                            }
                        }
                    }
                });
            } else if (model.useState == 3) {
                viewHolder.ivMark.setImageResource(R.drawable.overdued);
                // Clearing the listener keeps an expired ticket from inheriting a handler set
                // while the holder showed another item.
                viewHolder.ivTicket.setOnClickListener(null);
            }
        }

    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.active2_my_gift_ticket_list_item, parent, false);
        App.scaleScreenHelper.loadView((ViewGroup) view);

        return new ViewHolder(view);
    }
}
