/*
 * Shows store staff in a BaseRecyclerAdapter: each row gets a photo, name, role and rating from
 * one ShopViewFjDtoOut.AreaInfo, and taps go to the shared item-click listener. The row layout is
 * chosen when a holder is created, from the list size at that moment: a single staff member gets
 * store_details_team_item_one sized to match its parent, two or more get store_details_team_item
 * wrapped to content.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.activity.StoreDetailsActivity;
import com.talvodor.pmall.dto.ShopViewFjDtoOut;

import java.util.List;

/**
 * 店员适配器
 */
public class StoreDetailsTeamAdapter extends BaseRecyclerAdapter<ShopViewFjDtoOut.AreaInfo> {

    public StoreDetailsTeamAdapter(StoreDetailsActivity context, List<ShopViewFjDtoOut.AreaInfo> datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ShopViewFjDtoOut.AreaInfo model = mDatas.get(position);
        // 缩略图
        if (!TextUtils.isEmpty(model.photograph)) {

            // Only a non-empty photo path is sent to Glide, with IMG_W450 appended; def_store_s
            // covers both loading and failure.
            Glide.with(mContext)
                    .load(model.photograph + AppConfig.IMG_W450)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.def_store_s)
                            .error(R.drawable.def_store_s)
                    )
                    .into(viewHolder.ivImage);
        } else {
            // Setting the fallback explicitly replaces any image a reused holder still shows from
            // an earlier row.
            viewHolder.ivImage.setImageResource(R.drawable.def_store_s);
        }
        // 名称
        viewHolder.tvStaffName.setText(model.name);
        // 角色
        viewHolder.tvRoleName.setText(model.roleName);
        // 评论
        if (model.score != null) {
            // The score is halved for the rating bar, e.g. 9 becomes 4.5; with a null score the
            // bar is cleared.
            Double score = Double.valueOf(model.score.doubleValue()) / 2;
            viewHolder.rbBar.setRating(score.floatValue());
        } else {
            viewHolder.rbBar.setRating(0f);
        }
        // 点击事件
        if (mOnItemClickListener != null) {
            // The listener is attached only if one was set before this bind, and it captures this
            // bind's position and model, so it reports the row as it was bound.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position, model);
                }
            });
        }
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view;
        LinearLayout.LayoutParams params;
        // The size check runs per holder creation, not per bind: holders made while the list had 0
        // or 1 items keep the one-item layout when reused after more data arrives.
        if (mDatas.size() < 2) {
            view = mInflater.inflate(R.layout.store_details_team_item_one, parent, false);
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            view = mInflater.inflate(R.layout.store_details_team_item, parent, false);
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
        }
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    /**
     * Its fields are assigned by StoreDetailsTeamAdapter$ViewHolder$$ViewBinder.bind and set back
     * to null by its unbind.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        ImageView ivImage;
        TextView tvStaffName;
        TextView tvRoleName;
        AppCompatRatingBar rbBar;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
