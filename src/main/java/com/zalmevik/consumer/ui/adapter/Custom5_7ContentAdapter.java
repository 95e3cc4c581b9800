/*
 * Binds points-mall search or category results, optionally capped at a row count from flag. Each
 * bind resets price and points visibility, then hides pieces for a zero price or zero points. It
 * shows a seckill badge when isSecKill is 1 and a wallet-deduction box when walletPrice is
 * non-zero.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.CreditMallSearchItemDtoOut;

import java.math.BigDecimal;
import java.util.List;

public class Custom5_7ContentAdapter extends BaseQuickAdapter<CreditMallSearchItemDtoOut, BaseViewHolder> {
    /**
     * Row cap as a decimal string, read the same way as in the other search adapters. Empty means
     * show all.
     */
    String flag;

    public Custom5_7ContentAdapter(List<CreditMallSearchItemDtoOut> dataList) {
        super(R.layout.item_custom5_7_fenleicontent_list, dataList);
    }

    @Override
    public int getItemCount() {
        //如果传进来的flag为空 全部展示
        if (!TextUtils.isEmpty(flag)) {
            //传进来的flag小于总数量 展示flag 否则展示全部
            if (mData.size() > Integer.parseInt(flag) - 1) {
                return Integer.parseInt(flag);
            } else {
                return mData.size();
            }
        } else {
            return mData.size();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditMallSearchItemDtoOut item) {
        //商品图片
        String imgUrl = item.listImage + AppConfig.IMG_W400_AUADRATE;
        Glide.with(mContext)
                .load(imgUrl)
                .into((ImageView) helper.getView(R.id.imageView2));

        helper.mfSetText(R.id.tv_name, item.title,"暂无");
        helper.mfSetText(R.id.tv_point, String.valueOf(item.credit),"0.00");
        // Views are recycled, so visibility and text size are reset on every bind before the zero
        // checks below change them.
        helper.setVisible(R.id.tv_renminbi,true);
        helper.setVisible(R.id.tv_point,true);
        helper.setVisible(R.id.tv_yuan,true);
        helper.setVisible(R.id.tv_jifen,true);
        helper.setTextSize(R.id.tv_renminbi, TypedValue.COMPLEX_UNIT_SP, 12, false);


        if (StringUtils.isEmpty(item.price)) {
            // The empty price is replaced in the item itself, so later binds of the same item see
            // "0" and the BigDecimal below never gets an empty string.
            item.price = "0";
        }
        if ((new BigDecimal(item.price)).compareTo(BigDecimal.ZERO) == 0) {
            helper.setVisible(R.id.tv_renminbi,false);
            helper.setVisible(R.id.tv_yuan,false);
            helper.setText(R.id.tv_jifen, " 积分");
        }
        // Runs after the price check and re-shows the cash amount. With price "0" and credit "0",
        // the amount "0" stays visible while the yuan sign stays hidden.
        if (TextUtils.isEmpty(item.credit) || new BigDecimal(item.credit).compareTo(BigDecimal.ZERO) == 0) {
            helper.setVisible(R.id.tv_point,false);
            helper.setVisible(R.id.tv_jifen,false);
            helper.setVisible(R.id.tv_renminbi,true);
            helper.setTextSize(R.id.tv_renminbi, TypedValue.COMPLEX_UNIT_SP, 12, false);
        }
        helper.mfSetText(R.id.tv_renminbi, item.price,"0.00");
        helper.setText(R.id.tv_conterved,"已兑换 "+item.quantitySold);
        // The badge view is set both ways because a recycled row may still show a badge from an
        // earlier item.
        if (item.isSecKill == 1) {
            helper.setBackgroundRes(R.id.iv_miaosha,R.mipmap.miaosha);
            helper.getView(R.id.iv_miaosha).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_miaosha).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.walletPrice)) {
            LinearLayout mLinearLayout = helper.getView(R.id.ll_deduction);
            TextView tvDeduction = helper.getView(R.id.tv_deduction);
            mLinearLayout.setVisibility(View.VISIBLE);
            // Overrides the line above: "0" or "0.00" hides the box, any other number shows it. A
            // non-numeric value throws from BigDecimal.
            mLinearLayout.setVisibility((new BigDecimal(item.walletPrice).compareTo(BigDecimal.ZERO) == 0) ? View.GONE : View.VISIBLE);
            tvDeduction.setText("抵" + item.walletPrice + "元");
        } else {
            helper.getView(R.id.ll_deduction).setVisibility(View.GONE);
        }
    }
}
