/*
 * Binds each credit product in the welfare home page's hot list into a reused row. convert loads
 * the image with Glide, then fills the title, credit, price, market price and sold count. It
 * resets the price and credit views to visible, then hides or shows them from priceString and
 * credit. It also toggles the seckill badge, the pickup badge and the wallet deduction row from
 * the item's fields.
 */
package com.zalmevik.consumer.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.ClientCrowdCreditProductPageDtoOut;

import java.math.BigDecimal;
import java.util.List;

/**
 * 福利首页热销
 */

public class BoonHomePagerHotAdapter extends BaseQuickAdapter<ClientCrowdCreditProductPageDtoOut, BaseViewHolder> {


    public BoonHomePagerHotAdapter(int layoutResId, List<ClientCrowdCreditProductPageDtoOut> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientCrowdCreditProductPageDtoOut item) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.custom4_boon_bitmap)
                .error(R.mipmap.custom4_boon_bitmap);
        // The image URL is listImage with the AppConfig size suffix appended, and the same mipmap
        // is used while loading and on failure.
        Glide.with(mContext).load(item.listImage + AppConfig.IMG_W400_AUADRATE).apply(options).into((ImageView) helper.getView(R.id.imageView2));

        helper.mfSetText(R.id.tv_name, item.title, "暂无");
        helper.mfSetText(R.id.tv_point, String.valueOf(item.credit), "0.00");
        // These views are made visible and resized first because rows are reused, and the branches
        // below may have hidden them for an earlier item.
        helper.setVisible(R.id.tv_renminbi, true);
        helper.getView(R.id.tv_point).setVisibility(View.VISIBLE);
        helper.setVisible(R.id.tv_yuan, true);
        helper.setVisible(R.id.tv_jifen, true);
        helper.setTextSize(R.id.tv_renminbi, 2, 12, false);
        // A price that parses to zero (for example "0.00" gives 0.0) hides the yuan amount and its
        // unit and relabels the credit suffix, so the row reads as credit only.
        if (!TextUtils.isEmpty(item.priceString) && Double.valueOf(item.priceString) == 0) {
            helper.setVisible(R.id.tv_renminbi, false);
            helper.setVisible(R.id.tv_yuan, false);
            helper.setText(R.id.tv_jifen," 积分");
        }
        // A zero credit hides the credit amount and label and forces the price back on. With price
        // "0" and credit 0, the yuan price shows but its unit stays hidden from the branch above.
        if(item.credit==0){
            helper.setVisible(R.id.tv_point, false);
            helper.setVisible(R.id.tv_jifen, false);
            helper.setVisible(R.id.tv_renminbi, true);
            helper.setTextSize(R.id.tv_renminbi, 2, 12, false);
        }
        // The price text is written after both branches, so it is filled whether or not the view
        // ended up visible.
        helper.mfSetText(R.id.tv_renminbi, item.priceString, "0.00");
        helper.mfSetText(R.id.tv_store_price, item.marketPriceString + "元", "0.00");
        helper.setTextSize(R.id.tv_store_price, 2, 11, false);
        ((TextView) helper.getView(R.id.tv_store_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.tv_conterved, "已兑换 " + item.quantitySold);
        // A secKillType of 1 or 3 shows the seckill badge, and any other value hides it with GONE.
        if (item.secKillType == 1 || item.secKillType == 3) {
            helper.setBackgroundRes(R.id.iv_miaosha, R.mipmap.miaosha);
            helper.getView(R.id.iv_miaosha).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_miaosha).setVisibility(View.GONE);
        }
        if (item.type == 2) {
            helper.setVisible(R.id.iv_get_type, true);
            helper.setBackgroundRes(R.id.iv_get_type, R.mipmap.getgoodshome);
        } else {
            helper.getView(R.id.iv_get_type).setVisibility(View.GONE);
        }


        // BigDecimal.compareTo ignores scale, so "0", "0.0" and "0.00" all count as zero and hide
        // the deduction row. A non-empty nonzero walletPrice shows it as a deduction amount in
        // yuan.
        if (!TextUtils.isEmpty(item.walletPrice)) {
            LinearLayout ll_deduction = helper.getView(R.id.ll_deduction);
            TextView tv_deduction = helper.getView(R.id.tv_deduction);
            ll_deduction.setVisibility(View.VISIBLE);
            ll_deduction.setVisibility(new BigDecimal(item.walletPrice).compareTo(BigDecimal.ZERO) == 0 ? View.GONE : View.VISIBLE);
            tv_deduction.setText("抵" + item.walletPrice + "元");
        } else {
            helper.getView(R.id.ll_deduction).setVisibility(View.GONE);
        }

    }

    /**
     * Only delegates to the base adapter and adds no behaviour.
     */
    @Override
    public int getParentPosition(ClientCrowdCreditProductPageDtoOut item) {
        return super.getParentPosition(item);
    }

}
