/*
 * Sets a demo title and a right-hand title-bar button, using the coupon drawable and the arguments
 * 30 and 25, on a screen built from activity_trylayout. The back and right-click handlers simply
 * defer to BaseNewActivity.
 */
package com.zalmevik.consumer.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.zalmevik.consumer.R;

public class TryActivity extends BaseNewActivity {
    LinearLayout llView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("标题demo");
        setRightButtonBgResId2(R.drawable.coupon,30,25);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_trylayout;
    }

    @Override
    public void doLeftReturn() {
        super.doLeftReturn();
    }

    @Override
    public void setRightClick() {
        super.setRightClick();
    }
}
