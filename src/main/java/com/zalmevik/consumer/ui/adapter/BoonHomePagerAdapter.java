/*
 * Binds credit product page DTOs to product cards with a layout like the crowd list. The
 * differences are that any numeric zero price, compared as a `BigDecimal`, hides the cash parts,
 * and the last row hides its bottom line. `convert` sets default visibility and the "积分 +" label
 * first, then narrows them by price and by credit. Badges, the struck-through market price and the
 * wallet deduction follow the same rules as the crowd adapter.
 */
package com.zalmevik.consumer.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.ClientCreditProductPageDtoOut;

import java.math.BigDecimal;
import java.util.List;

public class BoonHomePagerAdapter extends BaseQuickAdapter<ClientCreditProductPageDtoOut, BaseViewHolder> {


    public BoonHomePagerAdapter(int layoutResId, @Nullable List<ClientCreditProductPageDtoOut> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ClientCreditProductPageDtoOut item) {

        Glide.with(mContext).load(item.listImage+AppConfig.IMG_W400_AUADRATE).apply(new RequestOptions().placeholder(R.mipmap.custom4_boon_bitmap).error(R.mipmap.custom4_boon_bitmap)).into((ImageView) helper.getView(R.id.imageView2));

        helper.mfSetText(R.id.tv_name,item.title,"暂无");

        helper.mfSetText(R.id.tv_point,String.valueOf(item.credit),"0.00");//积分

        helper.setVisible(R.id.tv_renminbi,true);//人民币
        helper.getView(R.id.tv_point).setVisibility(View.VISIBLE);//积分
        helper.setVisible(R.id.tv_yuan,true);//元
        helper.setVisible(R.id.tv_jifen,true);//积分
        // The default label joins points and cash, as in "100 积分 + 9.90". It becomes " 积分" when
        // the price is zero.
        helper.setText(R.id.tv_jifen,"积分 +");
        helper.setTextSize(R.id.tv_renminbi,2,12,false);

        if(!TextUtils.isEmpty(item.priceString)){

            // `compareTo` ignores scale, so "0", "0.0" and "0.00" all count as zero. A non-empty
            // string that is not numeric throws `NumberFormatException`.
            BigDecimal bigDecimal = new BigDecimal(item.priceString);
            if((bigDecimal.compareTo(BigDecimal.ZERO)==0)){

                helper.setVisible(R.id.tv_renminbi,false);//人民币
                helper.setVisible(R.id.tv_yuan,false);//元
                helper.setText(R.id.tv_jifen," 积分");
                helper.getView(R.id.tv_jifen).setVisibility(View.VISIBLE);
            }


        }

        // Zero credit hides the points and their label and keeps the cash price visible, even when
        // the price is also zero.
        if(item.credit==0){
            helper.setVisible(R.id.tv_point,false);
            helper.setVisible(R.id.tv_jifen,false);//积分
            helper.setVisible(R.id.tv_renminbi,true);
            helper.setTextSize(R.id.tv_renminbi,2,12,false);
        }

        helper.mfSetText(R.id.tv_renminbi,item.priceString,"0.00");//人民币

        helper.mfSetText(R.id.tv_store_price,item.marketPriceString+"元","0.00");

        helper.setTextSize(R.id.tv_store_price,2,11,false);

        ((TextView)helper.getView(R.id.tv_store_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

        helper.setText(R.id.tv_conterved,"已兑换 "+item.quantitySold);



        // Flash-sale badge for `secKillType` 1 or 3. Pickup badge for type 2.
        if (item.secKillType == 1 || item.secKillType == 3 ){
            helper.setBackgroundRes(R.id.iv_miaosha,R.mipmap.miaosha);
            helper.getView(R.id.iv_miaosha).setVisibility(View.VISIBLE);

        }else{
            helper.getView(R.id.iv_miaosha).setVisibility(View.GONE);
        }

        if (item.type == 2){
            helper.setVisible(R.id.iv_get_type,true);
            helper.setBackgroundRes(R.id.iv_get_type,R.mipmap.getgoodshome);
        }else{
            helper.getView(R.id.iv_get_type).setVisibility(View.GONE);
        }

        // Uses the adapter position with no header offset. For example, with 6 items only position
        // 5 hides `bottom_line`.
        if(helper.getAdapterPosition()==getData().size()-1){
            helper.getView(R.id.bottom_line).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }

        //抵扣金额
        if(!TextUtils.isEmpty(item.walletPrice)){

            // A zero wallet price such as "0.00" hides the deduction row. Otherwise it shows
            // "抵…元".
            LinearLayout llDeduction = helper.getView(R.id.ll_deduction);
            TextView tvDeduction = helper.getView(R.id.tv_deduction);
            llDeduction.setVisibility(View.VISIBLE);
            BigDecimal arriveDeductionTotal = new BigDecimal(item.walletPrice);
            llDeduction.setVisibility(arriveDeductionTotal.compareTo(BigDecimal.ZERO)==0?View.GONE:View.VISIBLE);
            tvDeduction.setText("抵"+item.walletPrice+"元");

        }else{
            helper.getView(R.id.ll_deduction).setVisibility(View.GONE);
        }

    }

    @Override
    public int getParentPosition(@NonNull ClientCreditProductPageDtoOut item) {
        return super.getParentPosition(item);
    }
}
