/*
 * Binds shop rows with a picture, name, address, and a score shown both as text and on a rating
 * bar; the whole row is registered as a child-click target.
 */
package com.zalmevik.consumer.ui.adapter;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.BeautifulTellCompanyListDtoOut;

import java.util.List;

public class BeautyShopListAdapter extends BaseQuickAdapter<BeautifulTellCompanyListDtoOut, BaseViewHolder> {

    public BeautyShopListAdapter(List<BeautifulTellCompanyListDtoOut> list){
        super(R.layout.item_beauty_shop_list,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeautifulTellCompanyListDtoOut item) {
        // The row's click is reported through the adapter's child-click listener under
        // ll_main_parent.
        helper.addOnClickListener(R.id.ll_main_parent);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.custom4_boon_bitmap)
                .error(R.mipmap.custom4_boon_bitmap);
        // The same placeholder image covers both loading and failure, and the URL gets the
        // AppConfig image suffix added.
        Glide.with( mContext).load(item.image+ AppConfig.IMG_W400_AUADRATE).apply(options).into((ImageView) helper.getView(R.id.iv_image));

        helper.setText(R.id.tv_shop_name,item.name);
        helper.setText(R.id.tv_address,item.address);
        // The score string has to parse as a float; it is halved for the bar, so a score of "8.6"
        // sets a rating of 4.3.
        helper.setText(R.id.tv_score,item.score);
        ((AppCompatRatingBar)helper.getView(R.id.rb_bar)).setRating(Float.valueOf(item.score) / 2);

    }
}
