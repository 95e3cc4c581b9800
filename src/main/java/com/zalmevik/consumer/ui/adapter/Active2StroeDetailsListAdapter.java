/*
 * Lists a store's coupons as images with a status icon, for StoreDetailsActivity. showViewHolder
 * loads each coupon image, forwards row taps to the item click listener and picks the status icon
 * from useType. createViewHOldeHolder inflates and scales each row.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.activity.StoreDetailsActivity;
import com.talvodor.pmall.dto.Activity2ConsumerCouponDtoOut;

import java.util.List;

public class Active2StroeDetailsListAdapter extends BaseRecyclerAdapter<Activity2ConsumerCouponDtoOut> {
    static class ViewHolder extends BaseRecyclerViewHolder {

        ImageView ivImage;
        ImageView ivcoupons;

        ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The owning screen, also passed to the base adapter as its context.
     */
    StoreDetailsActivity activity;

    //自定义构造方法
    public Active2StroeDetailsListAdapter(StoreDetailsActivity activity, List<Activity2ConsumerCouponDtoOut> datas) {
        super(activity, datas);
        this.activity = activity;
    }

    @Override
    protected void showViewHolder(final BaseRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final Activity2ConsumerCouponDtoOut model = mDatas.get(position);

        // The image URL gets the AppConfig.IMG_W800 suffix. coupons_placeholderx shows while
        // loading, on failure and when couponImg is empty.
        if (!TextUtils.isEmpty(model.couponImg)) {
            Glide.with(mContext).load(model.couponImg + AppConfig.IMG_W800).apply(new RequestOptions()
                    .placeholder(R.drawable.coupons_placeholderx) //加载成功之前占位图
                    .error(R.drawable.coupons_placeholderx))
                    .into(viewHolder.ivImage);
        } else {
            viewHolder.ivImage.setImageResource(R.drawable.coupons_placeholderx);
        }


        // Attached only if a listener is set when the row binds; it reports the position and model
        // captured at bind time.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(((ViewHolder) holder).itemView, position, model);
                }
            });
        }

        //代领，待使用和已使用。0,代领1,待使用2已使用
        if (model.useType != null) {
            // The status icon is set as the background, not as the image. "0" gives the to-receive
            // icon, "1" the can-use icon, and any other non-null value the already-got icon. A
            // null useType leaves the background from the previous item.
            if (model.useType.equals("0")) {
                viewHolder.ivcoupons.setBackgroundResource(R.mipmap.coupons_to_receive);
            } else if (model.useType.equals("1")) {
                viewHolder.ivcoupons.setBackgroundResource(R.mipmap.coupons_can_use);
            } else {
                viewHolder.ivcoupons.setBackgroundResource(R.mipmap.alreadyget);
            }
        }


    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_active2_details_list, parent, false);
        App.scaleScreenHelper.loadView((ViewGroup) view);

        return new ViewHolder(view);
    }
}
