/*
 * Lists shops to switch to, one CreditCartSwitchCompanyDtoOut per item_beauty_shop_list row, on
 * top of BaseQuickAdapter, which calls convert for each row it binds. Each row shows an image, a
 * name, an address and a score both as text and as a rating bar.
 */
package com.zalmevik.consumer.ui.adapter.shopping_mall_adapter;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.CreditCartSwitchCompanyDtoOut;

import java.util.List;

public class ShoppingMallShopAdapter extends BaseQuickAdapter<CreditCartSwitchCompanyDtoOut,BaseViewHolder> {

    public ShoppingMallShopAdapter(List<CreditCartSwitchCompanyDtoOut> data) {
        super(R.layout.item_beauty_shop_list,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CreditCartSwitchCompanyDtoOut item) {
        // Registers ll_main_parent through addOnClickListener, so the tap is reported by the base
        // adapter instead of handled here.
        helper.addOnClickListener(R.id.ll_main_parent);
        // The same bitmap serves as placeholder and error image, so a slow or failed load looks
        // the same.
        Glide.with(mContext).load(item.listImage + AppConfig.IMG_W400_AUADRATE)
                .apply(new RequestOptions().placeholder(R.mipmap.custom4_boon_bitmap)
                        .error(R.mipmap.custom4_boon_bitmap))
                .into((ImageView)helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_shop_name,item.name);
        helper.setText(R.id.tv_address,item.address);
        // The score is shown as text, then parsed with Float.valueOf and halved for the rating
        // bar; for example, "9" gives 4.5. The score must parse as a number, or Float.valueOf
        // throws NumberFormatException.
        helper.setText(R.id.tv_score,item.score);
        ((AppCompatRatingBar) helper.getView(R.id.rb_bar)).setRating(Float.valueOf(item.score)/2);
    }
}
