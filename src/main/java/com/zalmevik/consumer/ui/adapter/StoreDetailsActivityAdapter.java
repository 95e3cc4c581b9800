/*
 * Adapts a shop's ActivityBase entries for an AdapterView. Each row shows an image sized from the
 * screen width, plus the entry's customerTagline. getView reuses a passed-in row through the
 * ViewHolder kept in its tag, and inflates a new row only when none is given. The image falls back
 * to def_gift_r when the entry has no image URL.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.talvodor.pmall.dto.ShopViewFjDtoOut;

import java.util.List;

/**
 * 店铺详情的活动适配器
 */
public class StoreDetailsActivityAdapter extends BaseAdapter {

    private List<ShopViewFjDtoOut.ActivityBase> list;
    private LayoutInflater layoutInflater;
    private Context ctx;

    public StoreDetailsActivityAdapter(Context ctx, List<ShopViewFjDtoOut.ActivityBase> list) {
        this.ctx = ctx;
        this.list = list;
        this.layoutInflater = this.layoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopViewFjDtoOut.ActivityBase model = list.get(position);
        ViewHolder holder;
        // A fresh row stores its holder as the tag that the reuse branch reads back.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.store_details_activity_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //图片高度按屏幕宽度的 16:9 比例计算
        int w = App.getInstance().getSCREEN_W() * 9;
        // w holds the screen width times 9, so h is width × 9 / 16 with integer division; a
        // 1080-pixel-wide screen gives 9720 and then 607.
        int h = w / 16;
        // The image takes the full parent width and the computed height, set again on every bind.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
        holder.ivImage.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(model.image)) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.def_gift_r).error(R.drawable.def_gift_r);
            Glide.with(ctx).load(model.image + AppConfig.IMG_W400).apply(options).into(holder.ivImage);

        } else {
            // An empty or null image shows def_gift_r directly instead of being loaded.
            holder.ivImage.setImageResource(R.drawable.def_gift_r);
        }
        holder.tvActivityName.setText(model.customerTagline);
        return convertView;
    }

    static class ViewHolder {
        TextView tvActivityFlag;
        TextView tvActivityName;
        ImageView ivImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
