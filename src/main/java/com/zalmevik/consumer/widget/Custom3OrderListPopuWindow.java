package com.zalmevik.consumer.widget;

import android.content.Context;
import android.view.View;

import com.talvodor.pmall.dto.GenerationSnDtoOut;

/**
 * 预约码: the same QR-code window as the nearby shop's.
 */
public class Custom3OrderListPopuWindow extends NearbyShopQRCodePopuWindow {

    public Custom3OrderListPopuWindow(Context context, GenerationSnDtoOut out, View.OnClickListener itemsOnClick) {
        super(context, out, itemsOnClick);
    }
}
