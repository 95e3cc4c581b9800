/*
 * Fills a grid with picked images read from local file paths, each with a close button that
 * removes it. imageUrls and imageFileNameUrls are parallel lists shared with the BeautySaidRelease
 * screen. A removal takes the same index from both lists, then updates that screen's flag1 and the
 * visibility of its llVideo view before redrawing.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.ui.activity.beauty.BeautySaidRelease;

import java.io.File;
import java.util.ArrayList;

public class NoScrollGridAdapter extends BaseAdapter {
    private ArrayList<String> imageUrls;
    private ArrayList<String> imageFileNameUrls;
    private BeautySaidRelease ctx;

    public NoScrollGridAdapter(BeautySaidRelease ctx, ArrayList<String> imageUrls, ArrayList<String> imageFileNameUrls) {
        this.ctx = ctx;
        this.imageUrls = imageUrls;
        this.imageFileNameUrls = imageFileNameUrls;

    }

    @Override
    public int getCount() {
        // A null list gives an empty grid.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return imageUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, and convertView is not reused.
        View inflate = View.inflate(ctx, R.layout.item_gridview, null);
        ImageView iv_image = (ImageView) inflate.findViewById(R.id.iv_image);
        App.scaleScreenHelper.loadView((ViewGroup) inflate);
        // The entry is a file path, so the image is loaded from local storage.
        Glide.with(ctx).load(new File(imageUrls.get(position))).into(iv_image);
        ImageView iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both lists lose the same index so they stay aligned; removing from only one
                // would shift every later name against its image.
                imageFileNameUrls.remove(position);
                imageUrls.remove(position);
                if (imageUrls.size() > 0) {
                    // flag1 records whether any image is left.
                    ctx.flag1 = true;
                } else {
                    ctx.flag1 = false;
                }
                // The video area stays visible while either flag1 or flag2 is set.
                if (ctx.flag2 || ctx.flag1) {
                    ctx.llVideo.setVisibility(View.VISIBLE);
                } else {
                    ctx.llVideo.setVisibility(View.GONE);
                }
                // Redrawing rebuilds every row, so each close button captures its new position
                // after the shift.
                notifyDataSetChanged();
            }
        });
        return inflate;
    }
}
