/*
 * Renders gift tasks as RecyclerView rows that track progress toward a target count. From
 * isComplete and isReceive, showViewHolder picks one of three states: in progress, completed with
 * a coupon still to receive, or completed and received. Rows come from the list given to the
 * constructor. Item clicks go to the base adapter's listener when one is set.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.talvodor.pmall.dto.GiftTaskPageDtoOut;

import java.util.List;

public class GiftTaskAdapter extends BaseRecyclerAdapter<GiftTaskPageDtoOut> {
    public GiftTaskAdapter(Context context, List<GiftTaskPageDtoOut> datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final GiftTaskPageDtoOut model = mDatas.get(position);
        // An empty image falls back to the default gift drawable, set directly without Glide.
        if (!TextUtils.isEmpty(model.image)) {
            Glide.with(mContext).load(model.image + AppConfig.IMG_W450_AUADRATE)
                    .apply(new RequestOptions().placeholder(R.drawable.def_gift_s).error(R.drawable.def_gift_s))
                    .into(viewHolder.ivImage);
        } else {
            viewHolder.ivImage.setImageResource(R.drawable.def_gift_s);
        }
        // Completed tasks show the badge and hide the count row. isReceive 0 shows the
        // receive-coupon button, and any other value shows the all-complete label instead. Every
        // branch sets all four of these views, so a recycled holder keeps none of the previous
        // row's state.
        if (model.isComplete == 1) {
            if (model.isReceive == 0) {
                viewHolder.tvRceiveCoupon.setVisibility(View.VISIBLE);
                viewHolder.ivImageComplete.setVisibility(View.VISIBLE);
                viewHolder.llCompleteNumber.setVisibility(View.GONE);
                viewHolder.tvAllComplete.setVisibility(View.GONE);
            } else {
                viewHolder.tvRceiveCoupon.setVisibility(View.GONE);
                viewHolder.ivImageComplete.setVisibility(View.VISIBLE);
                viewHolder.llCompleteNumber.setVisibility(View.GONE);
                viewHolder.tvAllComplete.setVisibility(View.VISIBLE);
            }
        } else {
            // Any isComplete other than 1 counts as in progress. For example, number 3 and
            // criteriaNumber 5 display as 3 and 5.
            viewHolder.ivImageComplete.setVisibility(View.GONE);
            viewHolder.tvAllComplete.setVisibility(View.GONE);
            viewHolder.tvRceiveCoupon.setVisibility(View.GONE);
            viewHolder.llCompleteNumber.setVisibility(View.VISIBLE);
            viewHolder.tvNumber.setText(String.valueOf(model.number));
            viewHolder.tvCriterianumber.setText(String.valueOf(model.criteriaNumber));
        }
        if (TextUtils.isEmpty(model.voucherExplain)) {
            viewHolder.tvVoucherExplain.setVisibility(View.GONE);
        } else {
            viewHolder.tvVoucherExplain.setVisibility(View.VISIBLE);
            viewHolder.tvVoucherExplain.setText(model.voucherExplain);
        }
        viewHolder.tvGiftName.setText(model.fullName);
        viewHolder.tvTaskPitches.setText(model.criteriaTagline);
        // Max is set before progress because setProgress clamps to the current max. On a recycled
        // bar whose max was 2, setting progress 3 first would leave 2. With max 5 and progress 3
        // the bar is 60% full.
        viewHolder.progressBar.setMax(model.criteriaNumber);
        viewHolder.progressBar.setProgress(model.number);
        // The listener is attached only if one is registered when the row binds. It reports the
        // position captured at bind time together with the model.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position, model);
                }
            });
        }
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gift_task_item, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        ImageView ivImage;
        ImageView ivImageComplete;
        TextView tvGiftName;
        TextView tvTaskPitches;
        TextView tvVoucherExplain;
        ProgressBar progressBar;
        TextView tvNumber;
        TextView tvCriterianumber;
        LinearLayout llCompleteNumber;
        TextView tvAllComplete;
        TextView tvRceiveCoupon;

        ViewHolder(View view) {
            super(view);
        }
    }
}
