/*
 * Shows activity rows of type Activity2ConsumerPageDtoOut with image, title, date range, completed
 * count, total coupon price and coupon title. createViewHOldeHolder inflates and scales the row,
 * and the holder binds its views through ButterKnife. showViewHolder fills those views for one
 * position. The isHot flag chooses which of two views is visible, and clicks reach the base
 * adapter's item listener.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoOut;

import java.util.List;

public class Active2GiftTaskAdapter extends BaseRecyclerAdapter<Activity2ConsumerPageDtoOut> {

    private final static String tag = Active2GiftTaskAdapter.class.getSimpleName();

    public Active2GiftTaskAdapter(Context ctx, List<Activity2ConsumerPageDtoOut> data) {
        super(ctx, data);
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.home_active2_recommend_item, parent, false);
        App.scaleScreenHelper.loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    protected void showViewHolder(final BaseRecyclerViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final Activity2ConsumerPageDtoOut model = mDatas.get(position);

        if (!TextUtils.isEmpty(model.img)) {
            Glide.with(mContext)
                    .load(model.img + AppConfig.IMG_W400)
                    .apply(new RequestOptions().placeholder(R.drawable.shop_details).error(R.drawable.shop_details))
                    .into(viewHolder.ivImage);
        } else {
            // Clearing any pending Glide load first stops an image still loading for an earlier
            // item from replacing the default drawable.
            Glide.with(mContext).clear(viewHolder.ivImage);
            viewHolder.ivImage.setImageResource(R.drawable.shop_details);
        }

        viewHolder.tvActive2Title.setText(model.activity2ConsumerName);
        // startDate and endDate are concatenated as given, so a null date prints as the text null.
        viewHolder.tvDate.setText("活动时间 "+model.startDate + "至" + model.endDate);
        viewHolder.tvNumber.setText(model.isCompleteNum + "人");
        // The price is prefixed with the yuan sign without further formatting, so a value of 12.5
        // shows as ￥12.5.
        viewHolder.tvTotal.setText("￥" + model.totalCouponPrice);
        viewHolder.tvGiftName.setText(model.couponTitle);

        // A null or empty isHot acts like "0": tvGoLook is shown and llLogin is hidden, and "1"
        // does the reverse. Any other value changes neither view, so both keep whatever visibility
        // they last had.
        if (!TextUtils.isEmpty(model.isHot)) {
            if (model.isHot.equals("0")) {
                viewHolder.tvGoLook.setVisibility(View.VISIBLE);
                viewHolder.llLogin.setVisibility(View.GONE);
            } else if (model.isHot.equals("1")) {
                viewHolder.tvGoLook.setVisibility(View.GONE);
                viewHolder.llLogin.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.tvGoLook.setVisibility(View.VISIBLE);
            viewHolder.llLogin.setVisibility(View.GONE);
        }

        // Listeners are attached only if an item listener is registered when the row is bound.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position, model);
                }
            });
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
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
        TextView tvGoLook;
        LinearLayout llLogin;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the holder's fields from the row view here, before
            // showViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
