/*
 * Lists products in deduction_goods_list_item rows. convert sets the title and money and loads the
 * image with AppConfig.IMG_W450 appended to its URL. It shows the tv_deduction label only for
 * items whose flag is "2".
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.LookProductListDtoOut;

import java.util.List;

public class AllowanceCompleteAdapter extends BaseQuickAdapter<LookProductListDtoOut, BaseViewHolder> {

    public AllowanceCompleteAdapter( List<LookProductListDtoOut> data) {
        super( R.layout.deduction_goods_list_item, data );
    }

    @Override
    protected void convert(BaseViewHolder helper, LookProductListDtoOut item) {
        helper.setText(R.id.tv_title,item.name).setText(R.id.tv_money,item.money);
        Glide
                .with(mContext)
                .load(item.image + AppConfig.IMG_W450)
                .into((ImageView)helper.getView(R.id.iv_image));
        // Comparing against the literal sends a null flag to the else branch, which hides the
        // label. Both branches set the visibility, so a recycled row never keeps the previous
        // item's label state.
        if ("2".equals(item.flag)){
            helper.getView(R.id.tv_deduction).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_deduction).setVisibility(View.GONE);
        }
    }
}
