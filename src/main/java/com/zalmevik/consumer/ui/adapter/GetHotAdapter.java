/*
 * Binds each hot crowd-credit product to its row through the adapter base's convert callback. For
 * every item it loads the list image and fills the name, credit, cash price and store price. It
 * then shows or hides the currency and points labels by whether the price or the credit is zero,
 * so a row reads as cash only, points only, or both.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.ClientCrowdCreditProductPageDtoOut;

import java.util.List;

public class GetHotAdapter extends BaseQuickAdapter<ClientCrowdCreditProductPageDtoOut, BaseViewHolder> {

    public GetHotAdapter(int layoutResId, List<ClientCrowdCreditProductPageDtoOut> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientCrowdCreditProductPageDtoOut hot) {

        Glide.with(mContext).load(hot.listImage + AppConfig.IMG_W400_AUADRATE).apply(new RequestOptions().placeholder(R.mipmap.custom4_boon_bitmap).error(R.mipmap.custom4_boon_bitmap)).into((ImageView) helper.getView(R.id.imageView2));
        helper.mfSetText(R.id.tv_name, hot.title, "暂无");
        //助力积分
        helper.mfSetText(R.id.tv_point,String.valueOf(hot.credit), "0.00");
        //人民币标识
        if(!android.text.TextUtils.isEmpty(hot.priceString)) {
            // A zero price makes the row points-only: both currency labels are hidden and the
            // points label gets its text here. For example, a price string of "0" with a non-zero
            // credit leaves the credit value and " 积分" visible.
            if (Double.valueOf(hot.priceString)==0.00){
                helper.setVisible(R.id.tv_renminbi,false);
                helper.setVisible(R.id.tv_yuan,false);
                helper.setText(R.id.tv_jifen," 积分");
            }else{
                helper.setVisible(R.id.tv_renminbi,true);
                helper.setVisible(R.id.tv_yuan,true);
            }
        }
        //助力积分标识
        if(!android.text.TextUtils.isEmpty(String.valueOf(hot.credit))) {
            // This runs after the price block. A zero credit therefore hides the points value and
            // label even when the price block has just set that label's text, and with both at
            // zero all four labels end up hidden.
            if (Double.valueOf(hot.credit) == 0.00){
                helper.setVisible(R.id.tv_point,false);
                helper.setVisible(R.id.tv_jifen,false);
            }else{
                helper.setVisible(R.id.tv_point,true);
                helper.setVisible(R.id.tv_jifen,true);
            }
        }
        //人民币
        helper.mfSetText(R.id.tv_renminbi,hot.priceString, "0.00");
        //门店价格
        helper.mfSetText(R.id.tv_store_price,"门店价格： "+hot.marketPriceString+"元", "0.00");
    }

    @Override
    public int getParentPosition(ClientCrowdCreditProductPageDtoOut item) {
        return super.getParentPosition(item);
    }
}
