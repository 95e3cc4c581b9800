/*
 * Wraps an AlertDialog built once in the constructor. setTypeDialog() puts the prize name into its
 * message and keeps the prize type, which the button later passes to the listener, so it is called
 * before show() for each draw.
 */
package com.zalmevik.consumer.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.zalmevik.consumer.bean.MessageTurntable;

/**
 * 转盘结果: shows the prize of a draw; its button hands the prize type to the listener (the
 * caller closes the dialog there).
 */
public class TurnTableDialog {

    private final AlertDialog dialog;
    private OnTurnTableClickListener listener;
    /**
     * Read when the button is tapped, so it holds the value from the latest setTypeDialog(), or 0
     * if there was none.
     */
    private int type;

    public TurnTableDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("抽奖结果")
                .setMessage("")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onClick(type);
                    }
                })
                .create();
    }

    public void setOnTurnTableClickListener(OnTurnTableClickListener listener) {
        this.listener = listener;
    }

    public void setTypeDialog(MessageTurntable message) {
        type = message.getTrophyType();
        // Changes the text of the existing dialog, so the same instance can be shown again for
        // each draw.
        dialog.setMessage(message.getTrophyName());
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnTurnTableClickListener {
        void onClick(int type);
    }
}
