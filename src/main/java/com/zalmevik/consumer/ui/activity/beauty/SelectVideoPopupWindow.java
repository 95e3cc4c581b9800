package com.zalmevik.consumer.ui.activity.beauty;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.FullScreenPopup;

/**
 * 选择视频或图片: shoot (bt_shoot) or import (bt_import) a video, or a photo when photoMode is
 * true; both go to the caller's listener, cancelBtn too.
 */
public class SelectVideoPopupWindow extends FullScreenPopup {

    public SelectVideoPopupWindow(Context context, View.OnClickListener itemsOnClick, boolean photoMode) {
        super(context, Gravity.BOTTOM);
        text(R.id.bt_shoot, photoMode ? "拍照" : "拍摄视频", itemsOnClick);
        text(R.id.bt_import, photoMode ? "从相册选择" : "从相册选择视频", itemsOnClick);
        text(R.id.cancelBtn, "取消", itemsOnClick).setTextColor(Color.GRAY);
    }
}
