package com.zalmevik.consumer.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.talvodor.pmall.dto.ErrorPromptDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.FullScreenPopup;

/**
 * 附近无可用门店: the server's prompt and picture; a tap on the body (pop_layout) or on bt_close
 * goes to the caller's listener.
 */
public class NearbyCantStorePopupWindow extends FullScreenPopup {

    public NearbyCantStorePopupWindow(Context context, ErrorPromptDtoOut out, View.OnClickListener itemsOnClick) {
        super(context, Gravity.CENTER);
        box.setId(R.id.pop_layout);
        box.setOnClickListener(itemsOnClick);
        image(0, out.imgUrl, null);
        text(0, out.prompt, null);
        text(R.id.bt_close, "关闭", itemsOnClick);
    }
}
