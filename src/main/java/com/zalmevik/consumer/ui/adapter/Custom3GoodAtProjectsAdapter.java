/*
 * Binds the consultant's project list, with a cover image, title, intro and a two-part price in
 * each row. The current price line's original text colour is cached in a view tag and restored on
 * each bind, because one price case recolours that line and rows are recycled. The original price
 * line is drawn struck through. The divider under the last row is hidden.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.Activity2ServiceShowCompanyListDtoOut;

import java.util.List;

/**
 * 美容顾问详情/擅长项目
 */

public class Custom3GoodAtProjectsAdapter extends BaseQuickAdapter<Activity2ServiceShowCompanyListDtoOut, BaseViewHolder> {

    private static final String tag = Custom3GoodAtProjectsAdapter.class.getSimpleName();

    public Custom3GoodAtProjectsAdapter(List<Activity2ServiceShowCompanyListDtoOut> data) {
        super(R.layout.custom3_good_at_projects_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Activity2ServiceShowCompanyListDtoOut item) {

        // 产品封面
        Glide.with(mContext).load(item.listImg + AppConfig.IMG_W450)
                .apply(new RequestOptions().placeholder(R.drawable.placeholdersquare).error(R.drawable.placeholdersquare))
                .into((ImageView) helper.getView(R.id.iv_service_picture));

        // 标题
        helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_trustion, item.intro);

        ((TextView) helper.getView(R.id.tv_price2)).getPaint().setFlags(((TextView) helper.getView(R.id.tv_price2)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView price1 = helper.getView(R.id.tv_price1);
        // On the first bind of a view, its layout-defined text colours are saved under the
        // R.id.tv_price1 key. Each bind restores them, so the sousuo colour set in the no-price
        // case is undone when the view shows a real price.
        if (price1.getTag(R.id.tv_price1) == null) {
            price1.setTag(R.id.tv_price1, price1.getTextColors());
        }
        price1.setTextColor((ColorStateList) price1.getTag(R.id.tv_price1));
        // The four branches cover every mix of empty and present prices, so exactly one of them
        // runs. For example, specName "60ml", preferential "99" and original "199" show "60ml ￥
        // 99" and a struck-through " ￥ 199".
        if (!(TextUtils.isEmpty(item.preferentialPrice)) && !(TextUtils.isEmpty(item.originalPrice))) {
            helper.setText(R.id.tv_price1, item.specName + " ￥ " + item.preferentialPrice);
            helper.setText(R.id.tv_price2, " ￥ " + item.originalPrice);
        } else if (!(TextUtils.isEmpty(item.preferentialPrice)) && TextUtils.isEmpty(item.originalPrice)) {
            helper.setText(R.id.tv_price1, item.specName + " ￥ " + item.preferentialPrice);
            helper.setText(R.id.tv_price2, "");
        } else if (TextUtils.isEmpty(item.preferentialPrice) && !(TextUtils.isEmpty(item.originalPrice))) {
            // With only an original price, the first line shows just the spec name and the struck
            // line carries the price.
            helper.setText(R.id.tv_price1, item.specName);
            helper.setText(R.id.tv_price2, " ￥ " + item.originalPrice);
        } else if (TextUtils.isEmpty(item.preferentialPrice) && TextUtils.isEmpty(item.originalPrice)) {
            // With neither price, a notice replaces both lines and the first line takes the sousuo
            // colour.
            helper.setText(R.id.tv_price1, "价格以店铺实际情况为准");
            helper.setText(R.id.tv_price2, "");
            helper.setTextColor(R.id.tv_price1, mContext.getResources().getColor(R.color.sousuo));
        }

        // 最后一个item不显示分割线
        if (helper.getAdapterPosition() == (getData().size() - 1)) {
            helper.getView(R.id.bottom_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }

    }

}
