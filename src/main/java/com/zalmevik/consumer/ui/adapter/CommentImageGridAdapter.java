/*
 * Shows each comment image as a centre-cropped square ImageView that Glide fills, reusing the
 * recycled view when the grid passes one in.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.app.AppConfig;
import com.talvodor.pmall.dto.CreditProductCommentImagesDtoOut;

import java.util.List;

/**
 * The photos of one product comment, as square cells of a grid.
 */
public class CommentImageGridAdapter extends BaseListAdapter<CreditProductCommentImagesDtoOut> {

    public CommentImageGridAdapter(Context context, List<CreditProductCommentImagesDtoOut> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // 100 dp in pixels; e.g. at density 2.0 the side is 200 px. Size and crop are set only
            // on new views, because recycled ones already carry them.
            int side = (int) (100 * mContext.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(side, side));
        }
        // Every call loads this position's image URL, with AppConfig.IMG_W400 appended, into the
        // possibly reused view.
        Glide.with(mContext).load(data.get(position).image + AppConfig.IMG_W400).into(imageView);
        return imageView;
    }
}
