/*
 * Shows picked images, each row with a delete button. convert puts the image's original file path
 * into iv_picture when there is one, and registers bt_delete and iv_picture as child click targets
 * on every bind.
 */
package com.zalmevik.consumer.ui.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;

import java.io.File;
import java.util.List;

import org.devio.takephoto.model.TImage;

public class ActiveFeedBackPictureAdapter extends BaseQuickAdapter<TImage, BaseViewHolder> {


    public ActiveFeedBackPictureAdapter(List<TImage> data) {
        super(R.layout.active_feed_back_picture_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TImage item) {
        // A null or empty original path leaves iv_picture untouched, so a recycled row keeps
        // whatever image it last showed.
        if(!TextUtils.isEmpty(item.getOriginalPath())){
            String fromFile = item.getOriginalPath();
            Glide.with(mContext).load(fromFile).into((ImageView) helper.getView(R.id.iv_picture));
            ((ImageView) helper.getView(R.id.iv_picture)).setImageURI(Uri.fromFile(new File(item.getOriginalPath())));
        }
        // The click targets are registered even when there is no path, so the delete button stays
        // clickable on every row.
        helper.addOnClickListener(R.id.bt_delete);
        helper.addOnClickListener(R.id.iv_picture);
    }
}
