/*
 * Lays out credit-shop products in item_beautiful_creditproduct_list rows, where a price can be
 * credits, cash or both. convert first resets every price part to visible and the cash text to 12
 * sp, because a recycled row may still carry views hidden for an earlier item. It then hides parts
 * when the cash price or the credit value is zero. The market price is shown struck through, and
 * the sold count is prefixed with 已兑换.
 */
package com.zalmevik.consumer.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.BeautifulTellCreditProductListDtoOut;

import java.math.BigDecimal;
import java.util.List;

public class BeautyCreditProductAdapter extends BaseQuickAdapter<BeautifulTellCreditProductListDtoOut,BaseViewHolder> {
    public BeautyCreditProductAdapter(List<BeautifulTellCreditProductListDtoOut> datas) {
        super(R.layout.item_beautiful_creditproduct_list, datas);
    }
    @Override
    protected void convert(BaseViewHolder helper, BeautifulTellCreditProductListDtoOut item) {
        Glide.with(mContext).load(item.listImage+AppConfig.IMG_W400_AUADRATE).apply(new RequestOptions()
                        .placeholder(R.mipmap.custom4_boon_bitmap) // 占位图
                        .error(R.mipmap.custom4_boon_bitmap))
                .into((ImageView)  helper.getView(R.id.imageView2));
        helper.mfSetText(R.id.tv_name,item.title,"暂无");
        helper.mfSetText(R.id.tv_point,item.credit,"0.00");
        helper.setVisible(R.id.tv_renminbi,true);
        helper.getView(R.id.tv_point).setVisibility(View.VISIBLE);
        helper.setVisible(R.id.tv_yuan,true);
        helper.setVisible(R.id.tv_jifen,true);
        helper.setTextSize(R.id.tv_renminbi, TypedValue.COMPLEX_UNIT_SP,12,false);
        //价格为0时
        if(!TextUtils.isEmpty(item.price)&&new BigDecimal(item.price).compareTo(BigDecimal.ZERO)==0){
            helper.setVisible(R.id.tv_renminbi,false);
            helper.setVisible(R.id.tv_yuan,false);
            helper.setText(R.id.tv_jifen," 积分");
        }
        //积分为0时
        if(!TextUtils.isEmpty(item.credit)&&new BigDecimal(item.credit).compareTo(BigDecimal.ZERO)==0){
            helper.setVisible(R.id.tv_point,false);
            helper.setVisible(R.id.tv_jifen,false);
            helper.setVisible(R.id.tv_renminbi,true);
            helper.setTextSize(R.id.tv_renminbi, TypedValue.COMPLEX_UNIT_SP,12,false);
        }
        helper.mfSetText(R.id.tv_renminbi,item.price,"0.00");
        helper.mfSetText(R.id.tv_store_price,item.marketPrice+"元","0.00");
        helper.setTextSize(R.id.tv_store_price, TypedValue.COMPLEX_UNIT_SP,11,false);
        TextView tv_store = helper.getView(R.id.tv_store_price);
        // Anti-aliasing is OR-ed in because setFlags replaces every flag on the paint.
        tv_store.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.mfSetText(R.id.tv_conterved,"已兑换 "+item.quantitySold,"0");
        helper.addOnClickListener(R.id.ll_it);
    }
}
