/*
 * Lists shops from ShopPageDtoOut in BaseRecyclerAdapter rows and reads live state from the owning
 * StoreListActivity: its locateProcess flag, current coordinates and current city. Distance labels
 * and the address tap are active only while locateProcess is 0; the tap then starts RouteActivity
 * from the activity's position to the shop's. Rating, gift flag, distance and near flag are set
 * both ways on each bind because holders are reused.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.baidu.search.RouteActivity;
import com.zalmevik.consumer.ui.activity.StoreListActivity;
import com.talvodor.pmall.dto.ShopPageDtoOut;

import java.util.List;

public class StoreListAdapter extends BaseRecyclerAdapter<ShopPageDtoOut> {
    /**
     * Kept as the concrete activity type because both binding and the address tap read its fields
     * directly.
     */
    StoreListActivity activity;
    /**
     * Both points are shared by all rows and overwritten on each address tap; they hold only the
     * last route requested.
     */
    private LatLng mEndPoint;
    private LatLng mStartPoint;

    public StoreListAdapter(StoreListActivity context, List<ShopPageDtoOut> datas) {
        super(context, datas);
        activity = context;
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ShopPageDtoOut model = mDatas.get(position);
        // 图片
        if (!TextUtils.isEmpty(model.image1)) {

            // A non-empty image1 is loaded with IMG_W400_AUADRATE appended; an empty one gets
            // def_store_s directly.
            Glide.with(mContext)
                    .load(model.image1+AppConfig.IMG_W400_AUADRATE)
                    .apply(new RequestOptions().placeholder(R.drawable.def_store_s)
                            .error(R.drawable.def_store_s)
                    )
                    .into(viewHolder.ivImage);

        } else {
            viewHolder.ivImage.setImageResource(R.drawable.def_store_s);
        }
        // 店铺名称
        viewHolder.tvStoreName.setText(model.name);
        // 地址
        viewHolder.tvStoreAddress.setText(model.address);
        // 评论
        if (model.score != null) {
            // The score is halved for the rating bar, e.g. 7 becomes 3.5; with a null score the
            // bar is cleared.
            Double score = Double.valueOf(model.score) / 2;
            viewHolder.rbBar.setRating(score.floatValue());
        } else {
            viewHolder.rbBar.setRating(0f);
        }

        // 礼券
        if (!TextUtils.isEmpty(model.mycount)) {
            // Any count other than "0" shows the gift flag; an empty mycount hides the flag.
            if (!"0".equals(model.mycount)) {
                viewHolder.tvGiftFlag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvGiftFlag.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tvGiftFlag.setVisibility(View.GONE);
        }
        // 距离
        if (activity.locateProcess == 0) {
            if (!TextUtils.isEmpty(model.shopDistance)) {
                viewHolder.tvDistance.setText(model.shopDistance + "km");
                viewHolder.tvDistance.setVisibility(View.VISIBLE);
                if (position == 0) {
                    viewHolder.tvNearFlag.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvNearFlag.setVisibility(View.GONE);
                }
            } else {
                viewHolder.tvDistance.setVisibility(View.GONE);
                viewHolder.tvNearFlag.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tvDistance.setVisibility(View.GONE);
            viewHolder.tvNearFlag.setVisibility(View.GONE);
        }


        // 导航

        viewHolder.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.locateProcess == 0) {
                    mStartPoint = new LatLng(activity.Latitude, activity.Longitude);//当前定位的经纬度
                    mEndPoint = new LatLng(new Double(model.latitude), new Double(model.longitude));//获取到终点的经度和维度信息
                    RouteActivity.actionStart(activity, activity.currentCity, mStartPoint, mEndPoint);
                }
            }
        });
        // 点击事件
        if (mOnItemClickListener != null) {
            // Unlike the address listener, the row listener is set only when an item-click
            // listener exists at bind time.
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
        View view = mInflater.inflate(R.layout.store_item, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        ImageView ivImage;
        TextView tvStoreName;
        TextView tvStoreAddress;
        LinearLayout llAddress;
        AppCompatRatingBar rbBar;
        TextView tvDistance;
        TextView tvNearFlag;
        TextView tvGiftFlag;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
