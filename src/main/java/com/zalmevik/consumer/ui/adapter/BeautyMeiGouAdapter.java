/*
 * Binds product cards for a list whose layout is chosen by the caller, showing image, title,
 * credits and cash price, struck-through market price, units exchanged, badges and an optional
 * wallet deduction. Every call first sets a price-plus-credits state and then narrows it for a
 * zero price or zero credits, so the order of those checks decides what a row shows.
 */
package com.zalmevik.consumer.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.SkinWikiDetailsProductDtoOut;

import java.math.BigDecimal;
import java.util.List;

/**
 * 美购
 */
public class BeautyMeiGouAdapter extends BaseQuickAdapter<SkinWikiDetailsProductDtoOut, BaseViewHolder> {



        /**
         * The caller passes the row layout, which must contain every view id that convert looks
         * up.
         */
        public BeautyMeiGouAdapter( int layoutResId, @Nullable List<SkinWikiDetailsProductDtoOut> data) {
            super(layoutResId, data);

        }



        @Override
        protected void convert(BaseViewHolder helper, SkinWikiDetailsProductDtoOut item) {
            // The same placeholder image is shown while loading and when the load fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.custom4_boon_bitmap)
                    .error(R.mipmap.custom4_boon_bitmap);

            Glide.with( mContext).load(item.listImage+ AppConfig.IMG_W400_AUADRATE).apply(options).into((ImageView) helper.getView(R.id.imageView2));
            helper.mfSetText(R.id.tv_name,item.title,"暂无");

            // Default state shows both parts, cash price in tv_renminbi and credits in tv_point,
            // joined by the "积分 +" text; the checks below hide one side.
            helper.mfSetText(R.id.tv_point,String.valueOf(item.credit),"0.00");
            helper.setVisible(R.id.tv_renminbi,true);
            helper.getView(R.id.tv_point).setVisibility(View.VISIBLE);
            helper.setVisible(R.id.tv_yuan,true);
            helper.setVisible(R.id.tv_jifen,true);
            helper.setText(R.id.tv_jifen,"积分 +");
            helper.setTextSize(R.id.tv_renminbi,2,12,false);

            //价格为0时
            if (!TextUtils.isEmpty(item.priceString.toString())&&"0.00".equals(item.priceString)){
                // A price of exactly "0.00" means credits only: the cash fields are hidden and the
                // credits label drops its plus sign, so credit "200" reads as 200 积分.
                helper.setVisible(R.id.tv_renminbi,false);
                helper.setVisible(R.id.tv_yuan,false);
                helper.setText(R.id.tv_jifen," 积分");
                helper.getView(R.id.tv_jifen).setVisibility(View.VISIBLE);
            }
            if (item.credit.equals("0")){
                    // A credit of "0" means cash only. This check runs after the zero-price one,
                    // so when both are zero tv_renminbi is shown again with the price "0.00" while
                    // tv_yuan stays hidden.
                    helper.setVisible(R.id.tv_point,false);
                    helper.setVisible(R.id.tv_jifen,false);
                    helper.setVisible(R.id.tv_renminbi,true);
                helper.setTextSize(R.id.tv_renminbi,2,12,false);
            }

            helper.mfSetText(R.id.tv_renminbi,item.priceString.toString(),"0.00");

            helper.mfSetText(R.id.tv_store_price,String.valueOf(item.marketPriceString+"元"),"0.00");
            helper.setTextSize(R.id.tv_store_price,2,11,false);

            TextView textView = helper.getView(R.id.tv_store_price);
            // setFlags replaces all paint flags, so anti-aliasing is set again together with the
            // strike-through.
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);   //设置中间划线
            helper.setText(R.id.tv_conterved , "已兑换 "+item.quantitySold);

            // secKillType 1 or 3 shows the miaosha badge; any other value removes it from the
            // layout with GONE.
            if(item.secKillType==1||item.secKillType==3){
                helper.setBackgroundRes(R.id.iv_miaosha,R.mipmap.miaosha);
                helper.getView(R.id.iv_miaosha).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.iv_miaosha).setVisibility(View.GONE);
            }
            // Only type 2 shows the getgoodshome badge.
            if (item.type==2){
                helper.setVisible(R.id.iv_get_type,true);

                helper.setBackgroundRes(R.id.iv_get_type,R.mipmap.getgoodshome);

            }else {
                helper.getView(R.id.iv_get_type).setVisibility(View.GONE);
            }
            //使用抵扣金额
        if (!TextUtils.isEmpty(item.walletPrice)){
            LinearLayout linearLayout =helper.getView(R.id.ll_deduction);
            TextView textView1 = helper.getView(R.id.tv_deduction);
            linearLayout.setVisibility(View.VISIBLE);
            // walletPrice has to parse as a decimal number. compareTo is used instead of equals
            // because it ignores scale, so "0.00" counts as zero and hides the row, while "5"
            // shows 抵5元.
            int type = new BigDecimal(item.walletPrice).compareTo(new BigDecimal("0"));
            linearLayout.setVisibility(type != 0 ? View.VISIBLE : View.GONE);
            textView1.setText("抵"+item.walletPrice+"元");
        }else {
            helper.getView(R.id.ll_deduction).setVisibility(View.GONE);
        }

        }


}
