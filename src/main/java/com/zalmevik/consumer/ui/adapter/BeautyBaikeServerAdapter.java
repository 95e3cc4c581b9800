/*
 * Lists skin-wiki service items in custom3_good_at_projects_list_item rows. convert loads the list
 * image, writes the name and intro, and builds a price line in tv_price1. The text colour of
 * tv_price1 is saved once per view in a tag and restored on every bind. This is needed because the
 * no-price branch paints it in the sousuo colour, and a recycled row would otherwise keep that
 * colour. isPriceEmpty decides which of four mutually exclusive price cases applies.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.SkinWikiDetailsServiceDtoOut;

import java.util.List;

/**
 * 美丽百科、擅长项目列表的适配器
 */
public class BeautyBaikeServerAdapter extends BaseQuickAdapter<SkinWikiDetailsServiceDtoOut, BaseViewHolder> {

    public BeautyBaikeServerAdapter(List<SkinWikiDetailsServiceDtoOut> data) {
        super(R.layout.custom3_good_at_projects_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkinWikiDetailsServiceDtoOut item) {
        Glide.with(mContext).load(item.listImg + AppConfig.IMG_W450)
                .apply(new RequestOptions().placeholder(R.drawable.placeholdersquare)
                        .error(R.drawable.placeholdersquare))
                .into((ImageView) helper.getView(R.id.iv_service_picture));
        helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_trustion, item.intro);

        TextView tvPrice = (TextView) helper.getView(R.id.tv_price2);
        // setFlags replaces the paint's whole flag set, leaving only strike-through on tv_price2.
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//添加删除线

        TextView tvPrice1 = (TextView) helper.getView(R.id.tv_price1);
        // The tag is keyed by the view's own id and filled only while empty, so it keeps the
        // colours the layout gave the view before any fallback recolouring.
        if (tvPrice1.getTag(R.id.tv_price1) == null) {
            tvPrice1.setTag(R.id.tv_price1, tvPrice1.getTextColors());
        }
        tvPrice1.setTextColor((ColorStateList) tvPrice1.getTag(R.id.tv_price1));

        // A null price counts as empty. If only the original
        // price exists, just the spec name is shown. If neither exists, a fallback notice is shown
        // in the sousuo colour.
        if (!isPriceEmpty(item.preferentialPrice) &&
                !isPriceEmpty(item.originalPrice)) {
            // When a preferential price exists, the original price does not change the output;
            // both of the first two branches print spec "Basic" with price 99 as "Basic ￥ 99".
            helper.setText(R.id.tv_price1, item.specName + " ￥ " + item.preferentialPrice);
        } else if (!isPriceEmpty(item.preferentialPrice) &&
                isPriceEmpty(item.originalPrice)) {
            helper.setText(R.id.tv_price1, item.specName + " ￥ " + item.preferentialPrice);
        } else if (isPriceEmpty(item.preferentialPrice) &&
                !isPriceEmpty(item.originalPrice)) {
            helper.setText(R.id.tv_price1, item.specName);
        } else if (isPriceEmpty(item.preferentialPrice) &&
                isPriceEmpty(item.originalPrice)) {
            helper.setText(R.id.tv_price1, "价格以店铺实际情况为准");
            helper.setTextColor(R.id.tv_price1,mContext.getResources().getColor(R.color.sousuo));
        }
    }

    /**
     * Accepts any price type; a value counts as empty only when it is null or its string form is
     * empty, so a numeric 0 is not empty.
     */
    private static boolean isPriceEmpty(Object price) {
        return price == null || TextUtils.isEmpty(price.toString());
    }
}
