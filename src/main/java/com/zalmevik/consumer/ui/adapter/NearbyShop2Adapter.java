/*
 * Shows marketing-activity entries as rows of a single layout, where adapter position p reads
 * mDatas at index p directly. createViewHOldeHolder inflates and scales the row before ViewHolder
 * binds its fields. showViewHolder then fills in the image, title, date range, count, total price
 * and coupon title. Tapping a row opens Active2DetailsActivity for that entry's id.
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
import com.zalmevik.consumer.ui.activity.Active2DetailsActivity;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoOut;

import java.util.List;

/**
 * 主动营销活动
 */
public class NearbyShop2Adapter extends BaseRecyclerAdapter<Activity2ConsumerPageDtoOut> {

    private static final String tag = NearbyShop2Adapter.class.getSimpleName();

    public NearbyShop2Adapter(Context context, List<Activity2ConsumerPageDtoOut> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holders, int position) {
        ViewHolder holder = (ViewHolder) holders;
        // There is no header row here, unlike NearbyShop1Adapter, so no offset is subtracted.
        final Activity2ConsumerPageDtoOut model = mDatas.get(position);
        if (!TextUtils.isEmpty(model.img)) {
            Glide.with(mContext)
                    .load(model.img + AppConfig.IMG_W400)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.def_gift_r)
                            .error(R.drawable.def_gift_r))
                    .into(holder.ivImage);
        } else {
            // Set explicitly so a recycled row does not keep the previous entry's image.
            holder.ivImage.setImageResource(R.drawable.def_gift_r);
        }
        holder.tvActive2Title.setText(model.activity2ConsumerName);
        // Start and end are joined with a spaced hyphen, exactly as the model holds them.
        holder.tvDate.setText(model.startDate + " - " + model.endDate);
        holder.tvNumber.setText(model.isCompleteNum);
        // A total of 12.5 shows as ￥12.5.
        holder.tvTotal.setText("￥" + model.totalCouponPrice);
        holder.tvGiftName.setText(model.couponTitle);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is parsed to a Long only when the row is tapped.
                Active2DetailsActivity.actionStart(mContext, Long.valueOf(model.activity2ConsumerId));
            }
        });
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.home_active2_recommend_item, parent, false);
        // Scaling happens here, before the holder binds, whereas NearbyShop1Adapter does it in its
        // holders.
        App.scaleScreenHelper.loadView((ViewGroup) view);
        return new ViewHolder(view);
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
            ButterKnife.bind(this, itemView);
        }
    }
}
