package com.zalmevik.consumer.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 支付成功提示: "去看看" closes the dialog and lets the caller open the next screen through
 * refreshPriorityUI(); "关闭" only closes it.
 */
public class PaySuccessImageDialog {

    private final AlertDialog dialog;

    public PaySuccessImageDialog(Context context, final PriorityListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setMessage("支付成功！快去拼手快看看吧")
                .setNegativeButton("关闭", null)
                .setPositiveButton("去看看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.refreshPriorityUI();
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    public interface PriorityListener {
        void refreshPriorityUI();
    }
}
