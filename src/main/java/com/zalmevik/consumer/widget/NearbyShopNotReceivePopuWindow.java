/*
 * Full-screen popup offering a receive action; its close and receive buttons share the caller's
 * click listener, so the caller decides what each one does. The layout is scaled through
 * App.scaleScreenHelper before use, and the popup is focusable, animated and given a tinted
 * background. A touch listener on the root closes the popup when a finger is lifted above the
 * pop_layout panel.
 */
package com.zalmevik.consumer.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;

// 领取界面弹出
public class NearbyShopNotReceivePopuWindow extends PopupWindow {

    private View mMenuView;


    private Button closeBtn;         // 关闭
    private Button receiveBtn;       // 点击领取

    public NearbyShopNotReceivePopuWindow(Context context, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popupwindow_nearbyshop_not_receive, null);
        App.scaleScreenHelper.loadView((ViewGroup) mMenuView);
        closeBtn = (Button) mMenuView.findViewById(R.id.btn_close1);
        receiveBtn = (Button) mMenuView.findViewById(R.id.btn_receive);
        // 关闭按钮
        closeBtn.setOnClickListener(itemsOnClick);
        // 领取按钮
        receiveBtn.setOnClickListener(itemsOnClick);
        // 设置View显示
        this.setContentView(mMenuView);
        // 设置弹窗宽度
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        // 设置弹窗高度
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        // 设置可聚焦
        this.setFocusable(true);
        // 设置弹窗动画
        this.setAnimationStyle(R.style.PopupAnimation);
        // 设置透明背景图
        ColorDrawable dw = new ColorDrawable(0x80000000);
        // 设置弹窗背景透明
        this.setBackgroundDrawable(dw);
        // Every touch reaching the root is consumed by returning true; only ACTION_UP with y above
        // pop_layout's top dismisses. With the panel's top at 400px, lifting at y=250 closes the
        // popup, while lifting at y=500 does nothing.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }
}
