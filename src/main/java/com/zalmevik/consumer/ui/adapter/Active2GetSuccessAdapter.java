/*
 * Lists received coupons as image rows. createViewHOldeHolder inflates and scales each row.
 * showViewHolder fills a row from the adapter's own reference to the list passed at construction
 * and forwards clicks to the base adapter's item listener. The holder binds its image view through
 * ButterKnife when it is created, so the field is set before any bind reads it.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.talvodor.pmall.dto.ReceiveCouponsDtoOut;

import java.util.List;

public class Active2GetSuccessAdapter extends BaseRecyclerAdapter<ReceiveCouponsDtoOut> {

    private final static String tag = Active2GetSuccessAdapter.class.getSimpleName();
    /**
     * Holds the list passed to the constructor; showViewHolder reads rows from this reference by
     * position.
     */
    private List<ReceiveCouponsDtoOut> mList;

    public Active2GetSuccessAdapter(Context ctx, List<ReceiveCouponsDtoOut> data) {
        super(ctx, data);
        this.mList = data;
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.active2_get_success_list_item, parent, false);
        App.scaleScreenHelper.loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    protected void showViewHolder(final BaseRecyclerViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ReceiveCouponsDtoOut model = mList.get(position);

        // A non-empty image URL gets the width suffix, and the coupon drawable serves as both
        // placeholder and error image.
        if (!TextUtils.isEmpty(model.couponImg)) {
            Glide.with(mContext)
                    .load(model.couponImg + AppConfig.IMG_W800)
                    .apply(new RequestOptions().placeholder(R.drawable.coupon_ticket).error(R.drawable.coupon_ticket))
                    .into(viewHolder.ivGiftTicket);
        } else {
            // Clearing cancels any Glide load still pending for this recycled view, so an older
            // image can't replace the default coupon drawable after it is set.
            Glide.with(mContext).clear(viewHolder.ivGiftTicket);
            viewHolder.ivGiftTicket.setImageResource(R.drawable.coupon_ticket);
        }

        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position, model);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickListener.onItemLongClick(viewHolder.itemView, position, model);
                    return true;
                }
            });
        }
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        ImageView ivGiftTicket;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills ivGiftTicket from the row view; this has to happen before showViewHolder uses
            // the field.
            ButterKnife.bind(this, itemView);
        }
    }
}
