/*
 * Renders credit mall search results as rows showing a product image, a title with optional badge
 * images in front, a cash price with a struck-through market price, a credit amount and a sold
 * count. convert first makes every price and credit view visible. setValueJifen and setValuePrice
 * then hide the parts whose amount is empty or zero, so both helpers must run after that reset.
 * Either helper can hide the view passed as tv_Credit, so it shows only when credit and price are
 * both present and non-zero.
 */
package com.zalmevik.consumer.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.widget.TagCustomUtils;
import com.zalmevik.consumer.widget.label.ImageSpannable;
import com.zalmevik.consumer.widget.label.SpanCell;
import com.zalmevik.consumer.widget.label.TextLabel;
import com.talvodor.pmall.dto.CreditMallSearchItemDtoOut;

import java.math.BigDecimal;
import java.util.List;

public class Custom5_7SearchListAdapter extends BaseQuickAdapter<CreditMallSearchItemDtoOut, BaseViewHolder> {

    /**
     * A single options object is reused for every row, so each image load shows the default_image
     * drawable until the picture arrives.
     */
    RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.default_image);


    public Custom5_7SearchListAdapter(List<CreditMallSearchItemDtoOut> data) {
        super(R.layout.item_custom5_7search_list1, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final CreditMallSearchItemDtoOut item) {

        Glide.with(mContext).load(item.listImage + AppConfig.IMG_SOURCE).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_image1));

        final TextView tv_ShowCredit = ((TextView) helper.getView(R.id.tv_custom5_jifen));
        final TextView tv_Credit = ((TextView) helper.getView(R.id.tv_custom5_jifenjia));
        final TextView tv_IntegralValue = ((TextView) helper.getView(R.id.tv_jifen1));
        TextLabel tv_name = helper.getView(R.id.tv_1);


        final TextView tv_RMBPrice = (TextView) helper.getView(R.id.tv_jiage1);
        final TextView tv_MarketPrices = (TextView) helper.getView(R.id.tv_custom5_yuanjia1);

        final TextView tv_ShowSalesNumber = (TextView) helper.getView(R.id.tv_yixiaoshou1);

        final TextView tv_RinMainShow = (TextView) helper.getView(R.id.tv_yuan1);

        SpanCell activityCell = null;
        int hasActivty = 0;
        // Only a flag of exactly 1 adds the miaosha image badge. The badge is fixed at 23 by 12 dp
        // and followed by a space.
        if (item.isSecKill == 1) {
            hasActivty = 1;
            ImageSpannable dynamicDrawableSpan = new ImageSpannable(mContext, R.mipmap.miaosha);
            //使用该方法实现图片大小的自由调节
            dynamicDrawableSpan.setSize(DensityUtils.dp2px(mContext, 23), DensityUtils.dp2px(mContext, 12));
            activityCell = SpanCell.build().imageSpan(dynamicDrawableSpan).text(" ");
        }

        int hasMjz = 0;
        SpanCell mjzCell = null;
        // The deduction badge appears only when walletPrice is non-empty and not numerically zero.
        // compareTo ignores scale, so "0.00" counts as zero. A non-numeric string makes the
        // BigDecimal constructor throw NumberFormatException.
        if (!TextUtils.isEmpty(item.walletPrice) && new BigDecimal(item.walletPrice).compareTo(BigDecimal.ZERO) != 0) {
            hasMjz = 1;
            ImageSpannable dynamicDrawableSpan = new ImageSpannable(TagCustomUtils.RedEnvelopesDeduction(mContext, R.layout.tag_red_envelopes_deduction, "抵" + item.walletPrice + "元"));
            int imgHeiht = dynamicDrawableSpan.getDrawable().getIntrinsicWidth();
            int imgWidth = dynamicDrawableSpan.getDrawable().getIntrinsicHeight();
            mjzCell = SpanCell.build().imageSpan(dynamicDrawableSpan).text(" ");
            dynamicDrawableSpan.setSize(DensityUtils.dp2px(mContext, imgHeiht), DensityUtils.dp2px(mContext, imgWidth));
        }
        // TextLabel always receives three cells in this order: seckill badge, deduction badge,
        // title. An empty SpanCell stands in for any badge that is absent.
        tv_name.setText(hasActivty == 0 ? new SpanCell("") : activityCell, hasMjz == 0 ? new SpanCell("") : mjzCell, SpanCell.build().text(item.title));

        tv_RMBPrice.setText(item.price);
        tv_MarketPrices.setText(item.marketPrice + "元");
        tv_MarketPrices.getPaint().setFlags(tv_MarketPrices.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        tv_IntegralValue.setText(item.credit);
        tv_ShowSalesNumber.setText("已销售" + item.quantitySold);//已销售

        // Rows are recycled, and the two helpers below only ever hide views, so everything is made
        // visible here first. Without this reset, a row that once had zero credit would keep its
        // credit views hidden after being rebound.
        tv_ShowCredit.setVisibility(View.VISIBLE);
        tv_Credit.setVisibility(View.VISIBLE);

        tv_IntegralValue.setVisibility(View.VISIBLE);
        tv_Credit.setVisibility(View.VISIBLE);
        tv_RMBPrice.setVisibility(View.VISIBLE);
        tv_RinMainShow.setVisibility(View.VISIBLE);


        // Example: credit "200" with price "0" keeps the three credit views but hides tv_Credit,
        // the price and the suffix view.
        setValueJifen(item.credit, tv_ShowCredit, tv_Credit, tv_IntegralValue);
        setValuePrice(item.price, tv_Credit, tv_RMBPrice, tv_RinMainShow);

        helper.addOnClickListener(R.id.ll_ll1);
    }

    public void setValueJifen(String inc, TextView tv_ShowCredit, TextView tv_Credit, TextView tv_IntegralValue) {
        if (!StringUtils.isEmpty(inc)) {
            if ((new BigDecimal(inc).compareTo(BigDecimal.ZERO) == 0)) {
                tv_ShowCredit.setVisibility(View.GONE);
                tv_Credit.setVisibility(View.GONE);
                tv_IntegralValue.setVisibility(View.GONE);
            }
        } else {//不存在积分
            tv_ShowCredit.setVisibility(View.GONE);
            tv_Credit.setVisibility(View.GONE);
            tv_IntegralValue.setVisibility(View.GONE);
        }
    }


    /**
     * tv_RinMainShow may be null, and it is then skipped while the other two views are still
     * hidden.
     */
    public void setValuePrice(String price, TextView tv_Credit, TextView tv_RMBPrice, TextView tv_RinMainShow) {

        if (!StringUtils.isEmpty(price)) {
            if ((new BigDecimal(price).compareTo(BigDecimal.ZERO) == 0)) {
                tv_Credit.setVisibility(View.GONE);
                tv_RMBPrice.setVisibility(View.GONE);
                if (tv_RinMainShow != null) {
                    tv_RinMainShow.setVisibility(View.GONE);
                }
            }
        } else {//不存在价格
            tv_Credit.setVisibility(View.GONE);
            tv_RMBPrice.setVisibility(View.GONE);
            if (tv_RinMainShow != null) {
                tv_RinMainShow.setVisibility(View.GONE);
            }

        }

    }
}
