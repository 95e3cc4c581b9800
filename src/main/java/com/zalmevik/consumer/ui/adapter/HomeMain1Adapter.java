/*
 * Shows a list of Activity2ConsumerPageDtoOut entries as recommendation rows, one GiftHolder per
 * row. The base adapter supplies the data list, inflater, context and click listener used here.
 * createViewHOldeHolder inflates the row, and showViewHolder hands each position to
 * onBindGiftHolder. That method fills the image, title, dates, participant count, coupon total and
 * name, and picks between the go-look text and the ll_begin block. Every position reports its own
 * view type.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.ui.activity.HomeMain1Activity;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoOut;

import java.text.NumberFormat;

public class HomeMain1Adapter extends BaseRecyclerAdapter<Activity2ConsumerPageDtoOut> {

    /**
     * Set by casting the constructor's context, so the adapter must be created with a
     * HomeMain1Activity or the constructor throws ClassCastException.
     */
    private HomeMain1Activity mHomeMain1Activity;

    public HomeMain1Adapter(Context content) {
        super(content);
        mHomeMain1Activity = (HomeMain1Activity) content;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        onBindGiftHolder((GiftHolder) holder, position);
    }

    /**
     * viewType is ignored; every row uses the same layout.
     */
    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.home_active2_recommend_item, parent, false);
        return new GiftHolder(view);
    }

    private void onBindGiftHolder(final GiftHolder holder, final int position) {
        final Activity2ConsumerPageDtoOut out = mDatas.get(position);

        // An empty image name skips Glide and shows shop_details directly; with a name,
        // shop_details also serves as the placeholder and the error image.
        if (!TextUtils.isEmpty(out.img)) {
            Glide.with(mContext).load(out.img + AppConfig.IMG_W400).apply(new RequestOptions().placeholder(R.drawable.shop_details).error(R.drawable.shop_details)).into(holder.ivImage);
        } else {
            holder.ivImage.setImageResource(R.drawable.shop_details);
        }

        holder.tvActive2Title.setText(out.activity2ConsumerName);
        holder.tvDate.setText("活动时间 " + out.startDate + "至" + out.endDate);
        holder.tvNumber.setText(out.isCompleteNum + "人");

        // The total is formatted in the device locale's currency. An empty total leaves tvTotal's
        // text as it was, and text that is not a number makes Double.valueOf throw
        // NumberFormatException.
        if (!StringUtils.isEmpty(out.totalCouponPrice)){
            /* 按当前地区的货币格式 */
            NumberFormat format = NumberFormat.getCurrencyInstance();
            holder.tvTotal.setText(format.format(Double.valueOf(out.totalCouponPrice)));
        }

        holder.tvGiftName.setText(String.valueOf(out.couponTitle));

        // isHot 0 or empty shows tvGoLook, 1 shows llLogin instead, and any other value leaves
        // both as they were.
        if (!TextUtils.isEmpty(out.isHot)){
            if (out.isHot.equals("0")){
                holder.tvGoLook.setVisibility(View.VISIBLE);
                holder.llLogin.setVisibility(View.GONE);
            } else if (out.isHot.equals("1")) {
                holder.tvGoLook.setVisibility(View.GONE);
                holder.llLogin.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvGoLook.setVisibility(View.VISIBLE);
            holder.llLogin.setVisibility(View.GONE);
        }

        // The listener is attached only if one was set before this bind, and it reports the
        // position and item captured at bind time.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position, out);
                }
            });
        }
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView reuses a holder
     * only for a position with the same number.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    static class GiftHolder extends BaseRecyclerViewHolder {
        TextView tvActive2Title;
        TextView tvDate;
        TextView tvNumber;
        ImageView ivImage;
        TextView tvTotal;
        TextView tvGiftName;
        TextView tvGoLook;
        LinearLayout llLogin;

        public GiftHolder(View itemView) {
            super(itemView);
        }
    }
}
