/*
 * Lists past activities using the same row layout as the gift-task list, but fills only the image,
 * title, dates, completed count, total price and coupon title. createViewHOldeHolder inflates and
 * scales each row, and the holder binds its fields through ButterKnife. showViewHolder fills the
 * fields from the base adapter's data by position and forwards clicks and long clicks to the item
 * listener.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoOut;

import java.util.List;

public class Active2HistoryAdapter extends BaseRecyclerAdapter<Activity2ConsumerPageDtoOut> {

    private final static String tag = Active2HistoryAdapter.class.getSimpleName();

    public Active2HistoryAdapter(Context ctx, List<Activity2ConsumerPageDtoOut> data) {
        super(ctx, data);
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // Reuses home_active2_recommend_item, and nothing here changes the visibility of that
        // layout's other views.
        View view = mInflater.inflate(R.layout.home_active2_recommend_item, parent, false);
        App.scaleScreenHelper.loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    protected void showViewHolder(final BaseRecyclerViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final Activity2ConsumerPageDtoOut model = mDatas.get(position);
        // A non-empty image URL gets the width suffix, with the shop_details drawable as
        // placeholder and error image; otherwise that drawable is set directly.
        if (!TextUtils.isEmpty(model.img)) {
            Glide.with(mContext)
                    .load(model.img + AppConfig.IMG_W400)
                    .apply(new RequestOptions().placeholder(R.drawable.shop_details).error(R.drawable.shop_details))
                    .into(viewHolder.ivImage);
        } else {
            viewHolder.ivImage.setImageResource(R.drawable.shop_details);
        }

        viewHolder.tvActive2Title.setText(model.activity2ConsumerName);
        // Start and end dates are joined by a spaced hyphen with no prefix text, unlike the
        // gift-task row.
        viewHolder.tvDate.setText(model.startDate + " - " + model.endDate);
        // The completed count is followed by the 人 character, so a count of 25 shows as 25人.
        viewHolder.tvNumber.setText(model.isCompleteNum + "人");
        viewHolder.tvTotal.setText("￥" + model.totalCouponPrice);
        viewHolder.tvGiftName.setText(model.couponTitle);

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
                    // Returning true marks the long press as consumed.
                    return true;
                }
            });
        }
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        TextView tvActive2Title;
        TextView tvDate;
        TextView tvNumber;
        ImageView ivImage;
        TextView tvTotal;
        TextView tvGiftName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the six fields from the row view when the holder is created, before
            // showViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
