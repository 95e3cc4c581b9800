package com.zalmevik.consumer.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * 服务说明: the goods' service text at the bottom, with a close button.
 */
public class GoodsServicePopwindow extends FullScreenPopup {

    public GoodsServicePopwindow(Context context, String serviceExplain) {
        super(context, Gravity.BOTTOM);
        text(0, "服务说明", null);
        text(0, serviceExplain, null).setGravity(Gravity.START);
        text(0, "关闭", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
