/*
 * Lays out product cards for a points mall list, optionally capped at a row count taken from flag.
 * Each bind loads the image and builds the title as a span sequence: a seckill badge, a
 * wallet-deduction badge and the product title. It then fills price, struck-through market price,
 * points and sold count. Price and points pieces are first made visible, then setValueJifen and
 * setValuePrice hide the parts whose value is empty or zero.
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
import com.zalmevik.consumer.bean.DeductionBean;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.widget.TagCustomUtils;
import com.zalmevik.consumer.widget.label.ImageSpannable;
import com.zalmevik.consumer.widget.label.SpanCell;
import com.zalmevik.consumer.widget.label.TextLabel;
import com.talvodor.pmall.dto.MfzxProductDtoOut;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Custom5_7Content1Adapter extends BaseQuickAdapter<MfzxProductDtoOut, BaseViewHolder> {
    /**
     * Row cap held as a decimal string; package-private so same-package code can set it. Empty or
     * null means no cap, and a non-numeric value makes getItemCount throw NumberFormatException.
     */
    String flag;
    /**
     * A single options object shared by all binds so each image shows the default picture while
     * loading.
     */
    RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.default_image);

    public Custom5_7Content1Adapter(List<MfzxProductDtoOut> dataList) {
        super(R.layout.item_custom5_7search_list1, dataList);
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
    protected void convert(BaseViewHolder holder, MfzxProductDtoOut item) {
        Glide.with(mContext)
                .load(item.listImage + AppConfig.IMG_SOURCE)
                .apply(requestOptions)
                .into( (ImageView)holder.getView(R.id.iv_image1));

            TextView tv_jifen = holder.getView(R.id.tv_custom5_jifen);//积分。
            TextView tv_jifenjia = holder.getView(R.id.tv_custom5_jifenjia);//“+”
            List<DeductionBean> deductionBeansList = new ArrayList<>();
            //是秒杀的 加一个秒杀的标记  “秒杀标签id为：1”
                if (!TextUtils.isEmpty(item.openType) && item.openType.equals("1")) {   //秒杀的
                    DeductionBean deductionBean1 = new DeductionBean();
                    deductionBean1.type = "1";  //秒杀的标签
                    deductionBean1.deduction = "秒杀";
                    deductionBeansList.add(deductionBean1);
                }
                //添加抵扣的标签
                if (!TextUtils.isEmpty(item.walletPrice) && (new BigDecimal(item.walletPrice).compareTo(BigDecimal.ZERO) != 0)) {
                    DeductionBean deductionBean = new DeductionBean();
                    deductionBean.type = "2";  //抵扣标签
                    deductionBean.deduction = "抵" + item.walletPrice + "元";
                    deductionBeansList.add(deductionBean);
                }

                int labelCount2 = 0;
                SpanCell scTag2 = null;
                TextLabel tlTagName = holder.getView(R.id.tv_1);
                //是秒杀的
                if (!TextUtils.isEmpty(item.openType) && item.openType.equals("1")) {
                    // openType "1" marks seckill. The badge image is scaled to 23 by 12 dp and
                    // followed by a space so it does not touch the next cell.
                    labelCount2 = 1;
                    ImageSpannable imageSpan = new ImageSpannable(mContext,R.mipmap.miaosha);
                    imageSpan.setSize (DensityUtils.dp2px(mContext, 23), DensityUtils.dp2px(mContext, 12));
                    scTag2 = SpanCell.build().imageSpan(imageSpan).text(" ");
                }
                int labelCount = 0;
                SpanCell scTag = null;
                //有抵扣的
                if (!TextUtils.isEmpty(item.walletPrice) && (new BigDecimal(item.walletPrice).compareTo(BigDecimal.ZERO) != 0)) {
                    labelCount = 1;
                    ImageSpannable imageSpan = new ImageSpannable(TagCustomUtils.RedEnvelopesDeduction(mContext, R.layout.tag_red_envelopes_deduction, "抵" + item.walletPrice + "元"));
                    int with = imageSpan.getDrawable().getIntrinsicWidth();
                    int height = imageSpan.getDrawable().getIntrinsicHeight();
                    scTag = SpanCell.build().imageSpan(imageSpan).text(" ");
                    // The span is already held by scTag, so sizing it after building the cell
                    // still takes effect. The drawable's intrinsic width and height are run
                    // through dp2px as if they were dp values.
                    imageSpan.setSize(DensityUtils.dp2px(mContext, with), DensityUtils.dp2px(mContext, height));
                }
                //商品的名称
                SpanCell scEnd = SpanCell.build().text(item.title);

                // An absent badge is swapped for an empty cell, so setText always gets three cells
                // in the same order: seckill, deduction, title.
                tlTagName.setText(labelCount2 == 0 ? new SpanCell("") : scTag2,labelCount == 0 ? new SpanCell("") : scTag, scEnd);

            TextView tv_price = holder.getView(R.id.tv_jiage1);//价格
            tv_price.setText(item.price);
            TextView tv_custom5_yuanjia = holder.getView(R.id.tv_custom5_yuanjia1); //原价
            tv_custom5_yuanjia.setText(item.marketPrice + "元");
            // The strike-through bit is OR'd into the existing paint flags, so other paint
            // settings survive. Every row wants it, so keeping it on a recycled view does no harm.
            tv_custom5_yuanjia.getPaint().setFlags(tv_custom5_yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//加删除线

            TextView tv_jifen1 = holder.getView(R.id.tv_jifen1);//积分
            tv_jifen1.setText(item.credit);

            TextView tv_yixiaoshou = holder.getView(R.id.tv_yixiaoshou1);//已销售
            if (!StringUtils.isEmpty(item.quantitySold)) {
                tv_yixiaoshou.setText("已销售" + item.quantitySold);
            } else {
                tv_yixiaoshou.setText("已销售 " + "0");
            }

            TextView tv_1 = holder.getView(R.id.tv_yuan1);//元

            //显示怎样的价格
            tv_jifen.setVisibility(View.VISIBLE);
            // Both helpers below only ever hide views, so every price piece must be made visible
            // again here. Otherwise a recycled row that once hid them would stay hidden.
            tv_jifenjia.setVisibility(View.VISIBLE);
            tv_jifen1.setVisibility(View.VISIBLE);
            tv_price.setVisibility(View.VISIBLE);
            tv_1.setVisibility(View.VISIBLE);
            // Points first, then price; the plus sign sits in both groups. With credit "10" and
            // price "0", only the points label and value remain. With credit "0" and price "12",
            // only the price and yuan sign remain.
            setValueJifen(item.credit, tv_jifen, tv_jifenjia, tv_jifen1);
            setValuePrice(item.price, tv_jifenjia, tv_price, tv_1);

        holder.addOnClickListener(R.id.ll_ll1);
    }

    /**
     * 规则摘要：积分为空或为0，积分字隐藏
     */
    public void setValueJifen(String jifen, TextView jfz, TextView jf, TextView jff) {
        if (!StringUtils.isEmpty(jifen)) {
            if (new BigDecimal(jifen).compareTo(BigDecimal.ZERO) == 0) {
                jfz.setVisibility(View.GONE);
                jf.setVisibility(View.GONE);
                jff.setVisibility(View.GONE);
            }
        } else {
            jfz.setVisibility(View.GONE);
            jf.setVisibility(View.GONE);
            jff.setVisibility(View.GONE);
        }
    }

    /**
     * 规则摘要：价格为空或为0，价格字隐藏
     */
    public void setValuePrice(String price, TextView jfz, TextView jf, TextView jff) {
        if (!StringUtils.isEmpty(price)) {
            if (new BigDecimal(price).compareTo(BigDecimal.ZERO) == 0) {
                jfz.setVisibility(View.GONE);
                jf.setVisibility(View.GONE);
                if (jff != null) {
                    jff.setVisibility(View.GONE);
                }
            }
        } else {
            jfz.setVisibility(View.GONE);
            jf.setVisibility(View.GONE);
            if (jff != null) {
                jff.setVisibility(View.GONE);
            }
        }
    }
}
