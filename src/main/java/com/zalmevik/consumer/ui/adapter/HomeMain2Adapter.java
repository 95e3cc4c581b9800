/*
 * Lists nearby stores from ShopListHereDtoOut entries and links each row to the map in the owning
 * HomeMain2Activity. showViewHolder fills the image, name, address, rating, gift flag and
 * distance, and attaches two click handlers. The address block moves the activity's Baidu map to
 * the store and opens a popup there. The whole row reports to the base adapter's item listener if
 * one is set. The adapter writes straight into the activity's map, popup views and infoWindow
 * field, so those must exist before a user taps an address.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.activity.HomeMain2Activity;
import com.talvodor.pmall.dto.ShopListHereDtoOut;

import java.util.List;

/**
 * 首页 门店
 */
public class HomeMain2Adapter extends BaseRecyclerAdapter<ShopListHereDtoOut> {

    /**
     * Kept so the address click handler can reach the activity's mBaiduMap, tv_pop_title, v_pop
     * and infoWindow.
     */
    HomeMain2Activity activity;

    public HomeMain2Adapter(HomeMain2Activity activity, List<ShopListHereDtoOut> mDatas) {
        super(activity, mDatas);
        this.activity = activity;
    }


    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ShopListHereDtoOut model = mDatas.get(position);

        // An empty image1 shows def_store_s directly. Otherwise the square width suffix is
        // appended to the URL, and def_store_s serves as the placeholder and the error image.
        if (!TextUtils.isEmpty(model.image1)) {
            Glide.with(mContext).load(model.image1 + AppConfig.IMG_W450_AUADRATE).apply(new RequestOptions().placeholder(R.drawable.def_store_s).error(R.drawable.def_store_s)).into(viewHolder.ivImage);
        } else {
            viewHolder.ivImage.setImageResource(R.drawable.def_store_s);
        }
        viewHolder.tvStoreName.setText(model.name);
        viewHolder.tvStoreAddress.setText(model.address);

        if (model.score != null) {
            // Halved for the rating bar: score 9 gives 4.5 stars. A null score clears the bar.
            Double aDouble = Double.valueOf(model.score) / 2;
            viewHolder.rbBar.setRating(aDouble.floatValue());
        } else {
            viewHolder.rbBar.setRating(0f);
        }

        // An empty mycount leaves tvGiftFlag as the holder last had it; 0 hides the flag, and any
        // other text, such as 3, shows it.
        if (!TextUtils.isEmpty(model.mycount)) {
            if (!"0".equals(model.mycount)) {
                viewHolder.tvGiftFlag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvGiftFlag.setVisibility(View.GONE);
            }
        }

        // Only the first row gets the near flag, and only when it has a distance; a row with no
        // distance hides both the distance and the flag.
        if (!TextUtils.isEmpty(model.shopDistance)) {
            viewHolder.tvDistance.setText(model.shopDistance + "km");
            viewHolder.tvDistance.setVisibility(View.VISIBLE);
            if (position == 0){
                viewHolder.tvNearFlag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvNearFlag.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tvDistance.setVisibility(View.GONE);
            viewHolder.tvNearFlag.setVisibility(View.GONE);
        }

        viewHolder.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both coordinates must be non-empty; text that is not a number makes the Double
                // constructor throw NumberFormatException.
                if (!TextUtils.isEmpty(model.latitude) && !TextUtils.isEmpty(model.longitude)) {
                    // The current popup is hidden first, so only the new one for this store is
                    // shown.
                    activity.mBaiduMap.hideInfoWindow();
                    LatLng toLatLng = new LatLng(new Double(model.latitude), new Double(model.longitude));
                    MapStatusUpdate ms = MapStatusUpdateFactory.newLatLng(toLatLng);
                    activity.mBaiduMap.animateMapStatus(ms);
                    // The popup shows the store name, then on a new line the distance in km, for
                    // example 距您: 1.2 km.
                    activity.tv_pop_title.setText(model.name + "\n" + "距您: " + model.shopDistance + " km");
                    // The new window is stored in the activity's infoWindow field before it is
                    // shown.
                    activity.infoWindow = new InfoWindow(activity.v_pop, toLatLng, -70);
                    activity.mBaiduMap.showInfoWindow(activity.infoWindow);
                }
            }
        });

        // The row listener is attached only if one was set before binding, and it reports the
        // position and model captured at bind time.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position, model);
                }
            });
        }


    }

    /**
     * viewType is ignored; every row inflates home2store_item.
     */
    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.home2store_item, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Holds one row's views; the companion ViewBinder fills these fields.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        ImageView ivImage;
        TextView tvStoreName;
        TextView tvStoreAddress;
        LinearLayout llAddress;
        AppCompatRatingBar rbBar;
        TextView tvDistance;
        TextView tvNearFlag;
        TextView tvGiftFlag;

        ViewHolder(View view) {
            super(view);
        }
    }
}
