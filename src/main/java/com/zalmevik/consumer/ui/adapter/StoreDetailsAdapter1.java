/*
 * Binds a list of Activity2ConsumerCouponDtoOut coupons into rows of item_active2_details_list
 * through BaseQuickAdapter, which calls convert once per row with the row helper and its coupon.
 * convert loads the coupon image and picks a status badge for iv_coupons from useType.
 */
package com.zalmevik.consumer.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.Activity2ConsumerCouponDtoOut;

import java.util.List;

/**
 * 商家详情，优惠劵适配器
 */
public class StoreDetailsAdapter1 extends BaseQuickAdapter<Activity2ConsumerCouponDtoOut, BaseViewHolder> {


    public StoreDetailsAdapter1(List<Activity2ConsumerCouponDtoOut> data) {
        super(R.layout.item_active2_details_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Activity2ConsumerCouponDtoOut item) {

        if (item.couponImg != null) {//图片
            Glide.with(mContext).load(item.couponImg + AppConfig.IMG_W400).into((ImageView) helper.getView(R.id.iv_image));
        } else {
            // A null couponImg clears any pending Glide load into the reused image view, removes
            // its image and shows custom3_alreadyget as the background instead.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_image));
            ((ImageView) helper.getView(R.id.iv_image)).setImageDrawable(null);
            helper.getView(R.id.iv_image).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.custom3_alreadyget));

        }

        // 是否使用 0领取1使用
        if (item.useType != null) {

            // useType is compared as a string. "0" and "1" each pick their own badge, any other
            // value picks the alreadyget one, and a null leaves the badge the reused row already
            // had.
            if (item.useType.equals("0")) {
                helper.getView(R.id.iv_coupons).setBackgroundResource(R.mipmap.coupons_to_receive);

            } else if (item.useType.equals("1")) {

                helper.getView(R.id.iv_coupons).setBackgroundResource(R.mipmap.coupons_can_use);
            } else {
                helper.getView(R.id.iv_coupons).setBackgroundResource(R.mipmap.alreadyget);
            }
        }
    }
}
