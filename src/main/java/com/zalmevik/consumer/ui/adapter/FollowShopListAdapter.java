/*
 * Binds a followed-shop row with image, name, address, score, a rating bar and a follow-state icon
 * that is reported as a child click.
 */
package com.zalmevik.consumer.ui.adapter;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.FollowListDtoOut;

import java.util.List;

/**
 * 关注-门店
 */

public class FollowShopListAdapter extends BaseQuickAdapter<FollowListDtoOut, BaseViewHolder> {
    public FollowShopListAdapter(List<FollowListDtoOut> data) {
        super(R.layout.follow_user_shop_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowListDtoOut item) {
        // The image URL has AppConfig.IMG_W400 appended, and no placeholder is set.
        Glide.with(mContext).load(item.companyImage + AppConfig.IMG_W400).into((ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_shop, item.companyName);
        helper.setText(R.id.tv_address, item.companyAddress);
        // A score of 8 reads "8分"; no score gives an empty label.
        helper.setText(R.id.tv_score, item.score != null ? item.score + "分" : "");
        // The rating bar shows half the score. For example, "8" gives 4.0 stars; no score clears it.
        if (item.score!=null){
            Double score = Double.valueOf(item.score)/2;
            ((AppCompatRatingBar)helper.getView(R.id.rb_bar)).setRating(score.floatValue());
        }else{
            ((AppCompatRatingBar)helper.getView(R.id.rb_bar)).setRating(0f);
        }
        // Only "0" shows the not-followed image; any other value, null included, shows the
        // followed image.
        if ("0".equals(item.followFlag)){
            helper.getView(R.id.iv_guanzhustate).setBackgroundResource(R.mipmap.mfconsumer_shop_details0);
        }else{
            helper.getView(R.id.iv_guanzhustate).setBackgroundResource(R.mipmap.mfconsumer_shop_details1);
        }
        // Registered on every bind so the host's child-click listener receives taps on the follow
        // icon with this row's position.
        helper.addOnClickListener(R.id.iv_guanzhustate);

    }
}
