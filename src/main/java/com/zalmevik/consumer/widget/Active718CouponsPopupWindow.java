package com.zalmevik.consumer.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.zalmevik.consumer.R;

/**
 * 支付成功后的优惠券弹窗: the coupon image (iv_coupons) and a close button (bt_close), both
 * reported to the caller's listener.
 */
public class Active718CouponsPopupWindow extends FullScreenPopup {

    public Active718CouponsPopupWindow(Context context, String couponsImage, View.OnClickListener itemsOnClick) {
        super(context, Gravity.CENTER);
        image(R.id.iv_coupons, couponsImage, itemsOnClick);
        text(R.id.bt_close, "关闭", itemsOnClick);
    }
}
