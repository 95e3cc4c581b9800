/*
 * Binds each Activity2ServiceShowCompanyListDtoOut to a custom3_good_at_projects_list_item row: a
 * Glide image, title and intro text, a struck-through tv_price2, and a tv_price1 line chosen by
 * which of the two prices are present. Because rows are reused, tv_price1's layout colour is
 * cached in a view tag and restored before the price branch runs, so only the no-price case ends
 * up in the notice colour.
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
import com.talvodor.pmall.dto.Activity2ServiceShowCompanyListDtoOut;

import java.util.List;

/**
 * 店铺档期详情 3
 */
public class StoreDetailsAdapter4 extends BaseQuickAdapter<Activity2ServiceShowCompanyListDtoOut, BaseViewHolder> {

    public StoreDetailsAdapter4(List<Activity2ServiceShowCompanyListDtoOut> data) {
        super(R.layout.custom3_good_at_projects_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Activity2ServiceShowCompanyListDtoOut item) {

        //设置图片
        Glide.with(mContext)
                .load(item.listImg + AppConfig.IMG_W450)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.placeholdersquare)
                        .error(R.drawable.placeholdersquare)
                )
                .into((ImageView) helper.getView(R.id.iv_service_picture));


        helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_trustion, item.intro);


        // 原价加删除线
        TextView tv_price2 = helper.getView(R.id.tv_price2);
        // OR-ing the strike-through bit into the existing flags keeps the paint's other flags and
        // is idempotent, so repeating it on every bind of a reused view is harmless.
        tv_price2.getPaint().setFlags(tv_price2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Restore the layout's text colour of tv_price1 on every bind.
        TextView tv_price1 = helper.getView(R.id.tv_price1);
        // The first bind stores the fresh view's ColorStateList in a tag keyed by its own id;
        // later binds see a non-null tag and keep it, so the cached value is always the layout
        // colour, never the notice colour.
        if (tv_price1.getTag(R.id.tv_price1) == null) {
            tv_price1.setTag(R.id.tv_price1, tv_price1.getTextColors());
        }
        tv_price1.setTextColor((ColorStateList) tv_price1.getTag(R.id.tv_price1));

        // The four branches cover every empty/non-empty combination: any preferential price gives
        // spec name plus price, e.g. spec "A" and "99" give "A ￥ 99"; only an original price
        // leaves the spec name alone; neither gives the notice text.
        if (!TextUtils.isEmpty(item.preferentialPrice) && !TextUtils.isEmpty(item.originalPrice)) {
            helper.setText(R.id.tv_price1, item.specName + " ￥ " + item.preferentialPrice);

        } else if (!TextUtils.isEmpty(item.preferentialPrice) && TextUtils.isEmpty(item.originalPrice)) {
            helper.setText(R.id.tv_price1, item.specName + " ￥ " + item.preferentialPrice);

        } else if (TextUtils.isEmpty(item.preferentialPrice) && !TextUtils.isEmpty(item.originalPrice)) {
            helper.setText(R.id.tv_price1, item.specName);

        } else if (TextUtils.isEmpty(item.preferentialPrice) && TextUtils.isEmpty(item.originalPrice)) {
            helper.setText(R.id.tv_price1, "价格以店铺实际情况为准");

            // This is the only branch that sets the notice colour on tv_price1.
            helper.setTextColor(R.id.tv_price1, mContext.getResources().getColor(R.color.sousuo));
        }

    }

}
