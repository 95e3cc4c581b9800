/*
 * Binds each CreditProductCompanyDtoOut to a storelist1_item row showing the company image, name
 * and address, plus distance, visitor count and good-rating labels that appear only when their
 * values exist. Every optional view is set to VISIBLE or GONE on each bind, so a reused row never
 * keeps the state of the item it showed before. Taps on tv_navigation are registered as a child
 * click rather than handled here.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.activity.StoreList1Activity;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.CreditProductCompanyDtoOut;

import java.util.List;

/**
 * 推荐商家列表
 */
public class StoreList1Adapter extends BaseQuickAdapter<CreditProductCompanyDtoOut, BaseViewHolder> {

    private static final String tag = StoreList1Adapter.class.getSimpleName();
    private StoreList1Activity ac;

    public StoreList1Adapter(StoreList1Activity ac, List<CreditProductCompanyDtoOut> data) {
        super(R.layout.storelist1_item, data);
        this.ac = ac;
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditProductCompanyDtoOut item) {    // 图片
        // A present image is loaded with icon111 as placeholder and error image, while a missing
        // one shows def_store_s instead.
        if (!TextUtils.isEmpty(item.companyImg)) {
            Glide.with(mContext)
                    .load(item.companyImg + AppConfig.IMG_W200_AUADRATE)
                    .apply(new RequestOptions().placeholder(R.drawable.icon111)
                            .error(R.drawable.icon111)
                    )
                    .into((ImageView) helper.getView(R.id.iv_shopImage));

        } else {
            helper.setImageResource(R.id.iv_shopImage, R.drawable.def_store_s);
        }
        // 名称
        helper.setText(R.id.tv_shop_name, item.companyName);
        // 地址
        helper.setText(R.id.tv_shop_address, item.companyAddress);
        // 距离
        if (item.myShopDistance != null) {
            helper.getView(R.id.tv_distance).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_navigation).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_distance, item.myShopDistance + "km");
        } else {
            helper.getView(R.id.tv_distance).setVisibility(View.GONE);
            helper.getView(R.id.tv_navigation).setVisibility(View.GONE);
        }
        // 到店人数
        if (item.allPersonNum != null) {
            helper.getView(R.id.tv_allPersonNum).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_allPersonNum, item.allPersonNum + "人到店");
        } else {
            helper.getView(R.id.tv_allPersonNum).setVisibility(View.GONE);
        }
        // 好评
        if (!TextUtils.isEmpty(item.goodNum) && Double.valueOf(item.goodNum) != 0) {
            helper.getView(R.id.tv_goodNum).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_goodNum, item.goodNum + "%好评");
        } else {
            helper.getView(R.id.tv_goodNum).setVisibility(View.GONE);
        }
        // 导航
        helper.addOnClickListener(R.id.tv_navigation);
    }

}
