/*
 * Binds crowd credit product DTOs to cards with separate price and points layouts and an optional
 * cap on the row count. When non-empty, `flag` is parsed as an integer each time `getItemCount`
 * runs and limits how many rows show. `convert` shows points only when credit is non-zero and cash
 * only when the price is non-zero, and shows the "+" joiner only when both are present. It also
 * applies the badge, market price, divider and deduction rules.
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
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoOut;

import java.math.BigDecimal;
import java.util.List;

public class BoonHomePagerAdapter2 extends BaseQuickAdapter<ClientCrowdCreditProductListDtoOut, BaseViewHolder> {


    /**
     * A decimal string giving the maximum number of rows. Null or empty means no cap, and it is
     * set only through the three-argument constructor.
     */
    String flag;





    public BoonHomePagerAdapter2(int layoutResId, @Nullable List<ClientCrowdCreditProductListDtoOut> data,String flag) {
        super(layoutResId, data);

        this.flag = flag;
    }
    public BoonHomePagerAdapter2(int layoutResId, @Nullable List<ClientCrowdCreditProductListDtoOut> data) {
        super(layoutResId, data);


    }


    @Override
    public int getItemCount() {
        // Returns `flag` once the data size reaches it. For example, flag "4" with 10 items gives
        // 4 rows, and with 3 items gives 3. A non-numeric flag throws `NumberFormatException`.
        if(!TextUtils.isEmpty(flag)){
            if(mData.size()>Integer.parseInt(flag)-1){
                return Integer.parseInt(flag);
            }else{
                return mData.size();
            }
        }else{
            return  mData.size();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientCrowdCreditProductListDtoOut item) {


        Glide.with(mContext).load(item.listImage+ AppConfig.IMG_W400_AUADRATE).apply(new RequestOptions().placeholder(R.mipmap.custom4_boon_bitmap).error(R.mipmap.custom4_boon_bitmap)).into((ImageView) helper.getView(R.id.imageView2));
        helper.mfSetText(R.id.tv_name,item.title,"暂无");
        helper.setText(R.id.price,item.priceString);
        helper.setText(R.id.point,""+item.credit);

        if(item.credit==0){
            helper.setVisible(R.id.point_layout,false);
        }else{
            helper.setVisible(R.id.point_layout,true);
        }

        // Parses `priceString` directly, so it must be a non-null numeric string. Any zero form
        // hides the cash layout.
        if((new BigDecimal(item.priceString).compareTo(BigDecimal.ZERO)==0)){
            helper.setVisible(R.id.price_layout,false);
        }else{
            helper.setVisible(R.id.price_layout,true);
        }


        // The "+" between points and cash shows only when both are non-zero.
        if((item.credit==0)||(new BigDecimal(item.priceString).compareTo(BigDecimal.ZERO)==0)){
            helper.setVisible(R.id.text_add,false);
        }else{
            helper.setVisible(R.id.text_add,true);
        }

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

        // Subtracts the header count from the layout position before comparing with the full data
        // size. With a cap, such as flag "4" over 10 items, the last shown row is index 3, not 9,
        // so it keeps its line.
        if(helper.getLayoutPosition()-getHeaderLayoutCount()==getData().size()-1){
            helper.getView(R.id.bottom_line).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }

        //抵扣金额
        if(!TextUtils.isEmpty(item.walletPrice)){

            // Any zero wallet price hides the deduction row. A non-numeric value throws
            // `NumberFormatException`.
            LinearLayout llDeduction = helper.getView(R.id.ll_deduction);
            TextView tvDeduction = helper.getView(R.id.tv_deduction);
            llDeduction.setVisibility(View.VISIBLE);
            llDeduction.setVisibility(new BigDecimal(item.walletPrice).compareTo(BigDecimal.ZERO)==0? View.GONE:View.VISIBLE);
            tvDeduction.setText("抵"+item.walletPrice+"元");

        }else{
            helper.getView(R.id.ll_deduction).setVisibility(View.GONE);
        }

    }

    @Override
    public int getParentPosition(@NonNull ClientCrowdCreditProductListDtoOut item) {
        return super.getParentPosition(item);
    }
}
