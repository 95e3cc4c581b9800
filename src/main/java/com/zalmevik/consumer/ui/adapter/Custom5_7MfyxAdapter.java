/*
 * Binds free-product cards with a plain text title and a separate seckill badge image, optionally
 * capped at a row count from flag. Each bind fills price, struck-through market price, points and
 * sold count. It makes the price and points pieces visible, then setValueJifen and setValuePrice
 * hide those whose value is empty or zero.
 */
package com.zalmevik.consumer.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.MfzxProductDtoOut;

import java.math.BigDecimal;
import java.util.List;

public class Custom5_7MfyxAdapter extends BaseQuickAdapter<MfzxProductDtoOut, BaseViewHolder> {
    /**
     * Row cap as a decimal string. Empty or null shows all rows; a non-numeric value throws in
     * getItemCount.
     */
    String flag;

    public Custom5_7MfyxAdapter(List<MfzxProductDtoOut> dataList) {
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
    protected void convert(BaseViewHolder helper, MfzxProductDtoOut item) {

        // Loaded with no placeholder, so a recycled image view keeps its old picture until the new
        // one arrives.
        Glide.with(mContext)
                .load(item.listImage + AppConfig.IMG_SOURCE)
                .into((ImageView)helper.getView(R.id.iv_image1));

            TextView tv_jifen = helper.getView(R.id.tv_custom5_jifen);//积分。
            TextView tv_jifenjia = helper.getView(R.id.tv_custom5_jifenjia);//“+”

            TextView tv_name = helper.getView(R.id.tv_1);
            tv_name.setText(item.title);


            TextView tv_price = helper.getView(R.id.tv_jiage1);//价格
            tv_price.setText(item.price);
            TextView tv_custom5_yuanjia = helper.getView(R.id.tv_custom5_yuanjia1); //原价
            tv_custom5_yuanjia.setText(item.marketPrice + "元");
            tv_custom5_yuanjia.getPaint().setFlags(tv_custom5_yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//加删除线

            TextView tv_jifen1 = helper.getView(R.id.tv_jifen1);//积分
            tv_jifen1.setText(item.credit);

            TextView tv_yixiaoshou = helper.getView(R.id.tv_yixiaoshou1);//已销售
            // An empty sold count shows as "已销售 0", with a space the non-empty branch lacks.
            if (!StringUtils.isEmpty(item.quantitySold)) {
                tv_yixiaoshou.setText("已销售" + item.quantitySold);
            } else {
                tv_yixiaoshou.setText("已销售 " + "0");
            }

        TextView tv_1 = helper.getView(R.id.tv_yuan1);//元

        //显示怎样的价格
            tv_jifen.setVisibility(View.VISIBLE);
            // The helpers below only hide, so every price piece is first made visible again to
            // undo hiding left on a recycled row.
            tv_jifenjia.setVisibility(View.VISIBLE);
            tv_jifen1.setVisibility(View.VISIBLE);
            tv_price.setVisibility(View.VISIBLE);
            tv_1.setVisibility(View.VISIBLE);
            // The plus sign is hidden by either helper. With credit "8" and price "0", only the
            // points label and value remain.
            setValueJifen(item.credit, tv_jifen, tv_jifenjia, tv_jifen1);
            setValuePrice(item.price, tv_jifenjia, tv_price, tv_1);

            ImageView iv_miaosha = helper.getView(R.id.iv_miaosha1);//是否是秒杀
            // Only openType "1" shows the seckill badge. Empty or any other value hides it, which
            // also clears a badge left on a recycled row.
            if (!StringUtils.isEmpty(item.openType)) {
                if (item.openType.equals("1")) {
                    iv_miaosha.setVisibility(View.VISIBLE);
                } else {
                    iv_miaosha.setVisibility(View.GONE);
                }
            } else {
                iv_miaosha.setVisibility(View.GONE);
            }
        helper.addOnClickListener(R.id.ll_ll1);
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
