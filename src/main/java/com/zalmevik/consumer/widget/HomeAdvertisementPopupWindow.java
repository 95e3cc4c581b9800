package com.zalmevik.consumer.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.talvodor.pmall.dto.PopupImgListDtoOut;

/**
 * 首页广告弹窗: the advert image; a tap on it or on close dismisses the popup.
 */
public class HomeAdvertisementPopupWindow extends FullScreenPopup {

    public HomeAdvertisementPopupWindow(Context context, PopupImgListDtoOut pd) {
        super(context, Gravity.CENTER);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        image(0, pd.popupImg, close);
        text(0, "关闭", close);
    }
}
