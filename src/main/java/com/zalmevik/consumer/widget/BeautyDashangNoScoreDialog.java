/*
 * Builds a dialog with a fixed message once in the constructor; show() displays that same dialog
 * each time it is called.
 */
package com.zalmevik.consumer.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 打赏积分不足.
 */
public class BeautyDashangNoScoreDialog {

    private final AlertDialog dialog;

    public BeautyDashangNoScoreDialog(Context context) {
        // A null button listener still closes the dialog when the button is tapped.
        dialog = new AlertDialog.Builder(context)
                .setMessage("积分不足，暂时无法打赏")
                .setPositiveButton("知道了", null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
