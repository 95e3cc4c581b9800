/*
 * Binds each finished flash-sale row: name, product and discount images, an optional next-session
 * notice and end message rendered from HTML, an optional shared-order block with buyer avatar,
 * date, nickname and product name, and the price/credit block. Every bind also stores its item in
 * a static field shared by all instances. After scrolling, that field holds whichever row was
 * bound last.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.bean.Seckill2CreditProductMorePictureDtoOut;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.zalmevik.consumer.utils.Tools;
import com.zalmevik.consumer.widget.CircularImage;

import java.util.List;

/**
 * 手慢无--已结束adapter
 */
public class DeftOfHandHavingOverAdapter extends BaseQuickAdapter<Seckill2CreditProductMorePictureDtoOut, BaseViewHolder> {

    public DeftOfHandHavingOverAdapter(int layoutResId, List<Seckill2CreditProductMorePictureDtoOut> data) {
        super(layoutResId, data);
    }

    /**
     * Static, so one value is shared by every instance of this adapter; it is overwritten on every
     * convert call, not on click.
     */
    public static Seckill2CreditProductMorePictureDtoOut seckill2CreditProductMorePictureDtoOut;

    @Override
    protected void convert(final BaseViewHolder helper, final Seckill2CreditProductMorePictureDtoOut item) {
        seckill2CreditProductMorePictureDtoOut = item;
        helper.setText(R.id.tv_shangpinname, item.creditProductName);
        helper.addOnClickListener(R.id.tv_see);
        helper.addOnClickListener(R.id.rl_product);
        //商品图片 一张
        ImageView iv = helper.getView(R.id.iv_image1);
        Glide.with(mContext)
                .load(item.imageDetails+ AppConfig.IMG_SOURCE)
                .apply(new RequestOptions().placeholder(R.mipmap.deftofhandsquare))
                .into(iv);
        //折扣图样
        ImageView iv2 = helper.getView(R.id.iv_image2);
        Glide.with(mContext)
                .load(item.priceImage+ AppConfig.IMG_SOURCE)
                .into(iv2);

        //明日预告
        if (StringUtils.isEmpty(item.nextStartDateMsg)) {
            helper.setVisible(R.id.tv_next, false);
        } else {
            // A non-empty notice is parsed as HTML, so markup in the text shows styled; an empty
            // or null one hides tv_next instead.
            TextView textView = helper.getView(R.id.tv_next);
            Spanned spanned = Html.fromHtml(item.nextStartDateMsg);
            textView.setText(spanned);
            helper.setVisible(R.id.tv_next, true);
        }

        //话术
        final TextView textHuaShu = helper.getView(R.id.tv_huashu);
        // An empty endMsg clears the view's text.
        if(!StringUtils.isEmpty(item.endMsg))
        {
            Spanned spanned = Html.fromHtml(item.endMsg);
            textHuaShu.setText(spanned);
        }
        else
        {
            textHuaShu.setText("");
        }


        //晒单
        if(item.orderShow==0)
        {
            // orderShow 0 shows the placeholder text in place of the shared-order block, and 1
            // shows and fills the block. Any other value changes neither view's visibility.
            helper.setVisible(R.id.rl_zhengti,false);
            helper.setVisible(R.id.tv_zanwu,true);
        }
        else if(item.orderShow==1)
        {
            helper.setVisible(R.id.tv_zanwu,false);
            helper.setVisible(R.id.rl_zhengti,true);
            //回显
            CircularImage touxiang = helper.getView(R.id.ci_touxiang);
            // The avatar shows the product-details placeholder while loading and the square image
            // if the load fails.
            Glide.with(mContext)
                    .load(item.headConsumer+ AppConfig.IMG_SOURCE)
                    .apply(new RequestOptions().placeholder(R.mipmap.deftofhand_product_details)
                    .error(R.mipmap.deftofhandsquare))
                    .into(touxiang);
            helper.setText(R.id.tv_data,item.orderDate);
            helper.setText(R.id.user_name,item.nickname);
            final TextView textProductName = helper.getView(R.id.tv_product_name);
            // productName is parsed as HTML like the two messages above.
            Spanned spanned = Html.fromHtml(item.productName);
            textProductName.setText(spanned);
            // The rl_zhengti click is registered only when the block is shown, that is, when
            // orderShow is 1.
            helper.addOnClickListener(R.id.rl_zhengti);
        }
        //积分-拍积豆额度计算
        LinearLayout  ll_pjc= (LinearLayout) helper.getView(R.id.ll_pjc);
        TextView tvPrice= (TextView) helper.getView(R.id.tvPrice);
        TextView tvJia= (TextView) helper.getView(R.id.tvJia);
        TextView tvCredit= (TextView) helper.getView(R.id.tvCredit);
        // Tools.pcLayout gets the price and the credit as text and fills the price, plus-sign and
        // credit views inside ll_pjc.
        Tools.pcLayout(mContext,ll_pjc,tvPrice,tvJia,tvCredit,item.price,String.valueOf(item.credit));
    }
}
