/*
 * Adds nothing: the context and the listener for the popup's items go straight to
 * SelectPicBoonPopupWindow.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.view.View;

import com.zalmevik.consumer.widget.SelectPicBoonPopupWindow;

/**
 * 选择图片方式: the same take-photo / pick-photo popup as SelectPicBoonPopupWindow.
 */
public class SelectPicPopupWindow extends SelectPicBoonPopupWindow {

    public SelectPicPopupWindow(Context context, View.OnClickListener itemsOnClick) {
        super(context, itemsOnClick);
    }
}
