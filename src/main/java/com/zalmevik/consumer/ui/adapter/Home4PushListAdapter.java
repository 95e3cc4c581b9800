/*
 * Fills each row of a product list from a MyCreditProductDtoOut, using the home4_push_list_item
 * layout given to BaseQuickAdapter. For each item, convert receives the row's holder and sets the
 * title and the image. It builds credit and cash price texts with the numbers in red. It then
 * shows or hides the price parts, the plus sign, the seckill badge, the send icon and the
 * deduction row from the item's values. On every call the views are reached through the holder by
 * ID, not through this class's fields.
 */
package com.zalmevik.consumer.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.MyCreditProductDtoOut;

import java.math.BigDecimal;
import java.util.List;

public class Home4PushListAdapter extends BaseQuickAdapter<MyCreditProductDtoOut, BaseViewHolder>{

    /**
     * These fields are the targets of the companion ViewBinder; convert itself does not read them.
     */
    ImageView ivImage;
    TextView tvName;
    TextView tvPrice1;
    TextView tvPrice2;
    TextView tvExchange;
    ImageView ivSend;
    TextView tvDeduction;
    LinearLayout llDeduction;

    public Home4PushListAdapter(List<MyCreditProductDtoOut> data){
        super(R.layout.home4_push_list_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCreditProductDtoOut bean) {
        helper.setText(R.id.tv_name,bean.title);

        // The width suffix from AppConfig is appended to listImage to form the image URL.
        Glide.with(mContext).load( bean.listImage + AppConfig.IMG_W450).into((ImageView) helper.getView(R.id.iv_image));

        SpannableString ss1 = new SpannableString(bean.credit+"积分");
        SpannableString ss2 = new SpannableString(bean.priceString+"元");
        ForegroundColorSpan colorSpan=new ForegroundColorSpan(Color.parseColor("#fd2b2b"));
        // The red span covers the number but not the two-character 积分 suffix: credit 120 gives
        // 120积分, length 5, span 0 to 3.
        ss1.setSpan(colorSpan,0,ss1.length()-2,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Here only the one-character 元 suffix is left uncoloured: price 9.90 gives 9.90元, length
        // 5, span 0 to 4.
        ss2.setSpan(colorSpan,0,ss2.length()-1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // compareTo with zero ignores scale, so a value of 0.00 counts as zero just like 0.
        BigDecimal bigDecimal1 = new BigDecimal(bean.credit);
        BigDecimal bigDecimal2 = new BigDecimal(bean.priceString);
        BigDecimal bigDecimal0 = new BigDecimal(0);
        if (bigDecimal1.compareTo(bigDecimal0)==0){
            helper.setVisible(R.id.tv_price1,false);
            helper.setVisible(R.id.tv_plus,false);
        } else {
            helper.setVisible(R.id.tv_price1,true);
            helper.setVisible(R.id.tv_plus,true);
        }
        // This check runs after the credit check and only ever hides tv_plus, so the plus sign
        // shows only when both parts are non-zero. For example, credit 100 with price 0 shows the
        // sign in the first branch and hides it here.
        if (bigDecimal2.compareTo(bigDecimal0)==0){
            helper.setVisible(R.id.tv_price2,false);
            helper.setVisible(R.id.tv_plus,false);
        } else {
            helper.setVisible(R.id.tv_price2,true);
        }

        // The texts are set whether or not their views were just hidden.
        helper.setText(R.id.tv_price1,ss1);
        helper.setText(R.id.tv_price2,ss2);
        TextView tv_price3 = helper.getView(R.id.tv_price3);
        tv_price3.setText("市场参考价：" + bean.marketPriceString+"元");

        helper.setText(R.id.tv_exchange,"已兑换" + bean.quantitySold);

        // Types 1 and 3 show the seckill badge; every other value removes it from the layout with
        // GONE.
        if (bean.secKillType == 1 || bean.secKillType == 3){
            helper.setBackgroundRes(R.id.iv_miaosha,R.mipmap.miaosha);
            helper.getView(R.id.iv_miaosha).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_miaosha).setVisibility(View.GONE);
        }

        // Only type 2 shows iv_send, with the getgoodshome image as its background.
        if (bean.type == 2){
            helper.setVisible(R.id.iv_send,true);
            helper.setBackgroundRes(R.id.iv_send,R.mipmap.getgoodshome);
        } else {
            helper.getView(R.id.iv_send).setVisibility(View.GONE);
        }

        // An empty walletPrice hides ll_deduction. A zero amount
        // hides the row.
        if (!TextUtils.isEmpty(bean.walletPrice)){
            helper.setVisible(R.id.ll_deduction,false);
            // The row ends visible only for a non-zero amount: 0.00 hides it, while 5 shows it
            // with the text 抵5元.
            helper.setVisible(R.id.ll_deduction,!(new BigDecimal(bean.walletPrice).compareTo(new BigDecimal(0)) == 0));
            helper.setText(R.id.tv_deduction,"抵"+bean.walletPrice+"元");
        } else {
            helper.setVisible(R.id.ll_deduction,false);
        }

    }
}
