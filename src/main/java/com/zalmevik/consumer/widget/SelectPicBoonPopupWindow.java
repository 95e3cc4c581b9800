package com.zalmevik.consumer.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.zalmevik.consumer.R;

/**
 * 选择图片: take a photo (takePhotoBtn) or pick from the album (pickPhotoBtn), both reported to
 * the caller's listener; cancel closes the popup.
 */
public class SelectPicBoonPopupWindow extends FullScreenPopup {

    public SelectPicBoonPopupWindow(Context context, View.OnClickListener itemsOnClick) {
        super(context, Gravity.BOTTOM);
        text(R.id.takePhotoBtn, "拍照", itemsOnClick);
        text(R.id.pickPhotoBtn, "从相册选择", itemsOnClick);
        text(R.id.cancelBtn, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }).setTextColor(Color.GRAY);
    }
}
