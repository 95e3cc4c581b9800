package com.zalmevik.consumer.widget;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.Toast;

/**
 * 双击退出: the first back press only shows a toast; a second one within two seconds finishes the
 * activity.
 */
public class DoubleClickExitHelper {

    private final Activity mActivity;
    private long lastBack;

    public DoubleClickExitHelper(Activity activity) {
        mActivity = activity;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false;
        long now = SystemClock.uptimeMillis();
        if (lastBack != 0 && now - lastBack < 2000) {
            mActivity.finish();
        } else {
            lastBack = now;
            Toast.makeText(mActivity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
