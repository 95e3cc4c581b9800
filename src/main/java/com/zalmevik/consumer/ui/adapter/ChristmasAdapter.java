/*
 * Shows one image per gift bag button in the fixed christmas_item_list layout. convert loads
 * imagePath plus the AppConfig width suffix into iv_christmas with Glide, with no placeholder or
 * error image.
 */
package com.zalmevik.consumer.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.GiftBagButtonDtoOut;

import java.util.List;

public class ChristmasAdapter extends BaseQuickAdapter<GiftBagButtonDtoOut, BaseViewHolder> {

    public ChristmasAdapter(List<GiftBagButtonDtoOut> list) {
        // The layout is fixed here, so callers pass only the list.
        super(R.layout.christmas_item_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftBagButtonDtoOut item) {
        Glide.with(mContext).load(item.imagePath+ AppConfig.IMG_W800).into((ImageView) helper.getView(R.id.iv_christmas));
    }

}
