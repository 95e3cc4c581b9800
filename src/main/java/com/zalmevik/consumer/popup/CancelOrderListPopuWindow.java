package com.zalmevik.consumer.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.talvodor.pmall.dto.CreditOrderValidateTypeDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.FullScreenPopup;

/**
 * 退单提示: the server's note on the refund; iv_enter (go on to the refund form) and iv_image
 * (close) go to the caller's listener.
 */
public class CancelOrderListPopuWindow extends FullScreenPopup {

    public CancelOrderListPopuWindow(Context context, CreditOrderValidateTypeDtoOut out, View.OnClickListener itemsOnClick) {
        super(context, Gravity.CENTER);
        text(0, out.exceptionMessage, null);
        text(R.id.iv_enter, "继续退单", itemsOnClick);
        text(R.id.iv_image, "关闭", itemsOnClick);
    }
}
