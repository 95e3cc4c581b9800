/*
 * Full-screen popup that shows a redemption QR code built from a GenerationSnDtoOut:
 * Tools.createQRImage turns out.myCode together with the icon111 bitmap into the image, and the
 * serial number and description fill the two labels. The caller's listener is attached only to the
 * close button. Window size, focus, animation and background match the other popup in this
 * package, and touches above the pop_layout panel close it.
 */
package com.zalmevik.consumer.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.utils.Tools;
import com.talvodor.pmall.dto.GenerationSnDtoOut;

public class NearbyShopQRCodePopuWindow extends PopupWindow {

    private View mMenuView;


    private Button closeBtn;
    private TextView tv_rule;
    private TextView tv_sn;
    private ImageView iv_code;

    /**
     * out must be non-null, since its myCode, sn and generatingDescription fields are read
     * directly during construction.
     */
    public NearbyShopQRCodePopuWindow(Context context, GenerationSnDtoOut out, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popupwindow_nearbyshop_qr_code, null);
        App.scaleScreenHelper.loadView((ViewGroup) mMenuView);
        closeBtn = (Button) mMenuView.findViewById(R.id.btn_close2);
        iv_code = (ImageView) mMenuView.findViewById(R.id.iv_image);
        tv_sn = (TextView) mMenuView.findViewById(R.id.tv_sn);
        tv_rule = (TextView) mMenuView.findViewById(R.id.tv_rule);
        // The icon is decoded from resources on each construction and handed to the QR helper
        // along with the code string.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon111);
        iv_code.setImageBitmap(Tools.createQRImage(context, out.myCode, bmp));
        // The serial number is prefixed with the 兑换码: label, so an sn of 12345 is displayed as
        // 兑换码:12345.
        tv_sn.setText("兑换码:"+out.sn);
        tv_rule.setText(out.generatingDescription);

        closeBtn.setOnClickListener(itemsOnClick);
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
        // Consumes every touch on the root and dismisses only when a finger lifts at a y above the
        // top of pop_layout; with the panel's top at 400px, lifting at y=250 closes the popup,
        // while lifting at y=500 does nothing.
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
