package com.zalmevik.consumer.ui.activity.beauty;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.FullScreenPopup;

/**
 * Bottom menu of the post editor: shoot or import, a photo when photo is true, else a video.
 * All three buttons (bt_shoot, bt_import, cancelBtn) report to the editor's listener.
 */
public class SelectVideoPopupWindow extends FullScreenPopup {

    public SelectVideoPopupWindow(Activity context, View.OnClickListener itemsOnClick, boolean photo) {
        super(context, Gravity.BOTTOM);
        text(R.id.bt_shoot, photo ? "拍照" : "拍摄视频", itemsOnClick);
        text(R.id.bt_import, photo ? "从相册选择" : "本地视频", itemsOnClick);
 * 选择视频或图片: shoot (bt_shoot) or import (bt_import) a video, or a photo when photoMode is
 * true; both go to the caller's listener, cancelBtn too.
    public SelectVideoPopupWindow(Context context, View.OnClickListener itemsOnClick, boolean photoMode) {
        text(R.id.bt_shoot, photoMode ? "拍照" : "拍摄视频", itemsOnClick);
        text(R.id.bt_import, photoMode ? "从相册选择" : "从相册选择视频", itemsOnClick);
        text(R.id.cancelBtn, "取消", itemsOnClick).setTextColor(Color.GRAY);
    }
}
