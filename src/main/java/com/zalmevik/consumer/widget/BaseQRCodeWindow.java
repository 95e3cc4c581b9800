package com.zalmevik.consumer.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zalmevik.consumer.R;

/**
 * 兑换二维码: title, QR image (from its address), the exchange code line (tv_sn, filled by the
 * caller) and the explanation; btn_close2 goes to the caller's listener.
 */
public class BaseQRCodeWindow extends FullScreenPopup {

    public TextView tv_sn;

    public BaseQRCodeWindow(Context context, String title, String explain, String qrCode, View.OnClickListener itemsOnClick) {
        super(context, Gravity.CENTER);
        if (!TextUtils.isEmpty(title)) text(0, title, null);
        image(R.id.iv_image, qrCode, null);
        tv_sn = text(R.id.tv_sn, "", null);
        text(R.id.tv_rule, explain, null);
        text(R.id.btn_close2, "关闭", itemsOnClick);
    }
}
