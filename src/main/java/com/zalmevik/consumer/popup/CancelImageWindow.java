package com.zalmevik.consumer.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.zalmevik.consumer.widget.FullScreenPopup;

/**
 * 不能退款: tells why the order cannot be refunded, with a close button.
 */
public class CancelImageWindow extends FullScreenPopup {

    public CancelImageWindow(Context context, String message) {
        super(context, Gravity.CENTER);
        text(0, message, null);
        text(0, "知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
