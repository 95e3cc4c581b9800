/*
 * Builds every dialog on AlertDialog.Builder and shows it at once without returning it. builder()
 * sets the title and sends back-press or outside-touch cancels to onCancel. cancelListener does
 * the same for the cancel button. onFinished gets null from yes/no dialogs, the chosen word from
 * list dialogs and trimmed text from the edit dialog. Each button path calls the callback, so a
 * null callback throws NullPointerException on the first press.
 */
package com.zalmevik.consumer.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * The app's confirm dialogs. Confirm calls callback.onFinished, cancel (button, back or outside
 * touch) calls callback.onCancel.
 */
public class DialogUtils {

    public static void showAlertDialog(Context context, String title, String message, RespCallback callback) {
        // Cancel is the negative button; "确定" is the confirming positive button.
        showDialogCancelOrSubmit(context, title, message, "取消", "确定", callback);
    }

    public static void showDeleteAlertDialog(Context context, String title, String message, RespCallback callback) {
        showDialogCancelOrSubmit(context, title, message, "取消", "删除", callback);
    }

    public static void showDialogRedPackage(Context context, RespCallback callback) {
        showDialogCancelOrSubmit(context, "提示", "分享后可领取红包，是否分享？", "取消", "分享", callback);
    }

    public static void showDialogCancelOrSubmit(Context context, String title, String message, String cancel,
                                                String submit, final RespCallback callback) {
        // builder has already added the cancel-on-back route; here only the two buttons are added.
        builder(context, title, callback)
                .setMessage(message)
                .setNegativeButton(cancel, cancelListener(callback))
                .setPositiveButton(submit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A yes/no answer has no data, so onFinished receives null.
                        callback.onFinished(null);
                    }
                })
                .show();
    }

    /**
     * A notice with one "我知道了" button; closing it any way counts as read.
     */
    public static void showAlertDialogIKonw(Context context, String title, String message, final RespCallback callback) {
        // Skips builder and is not cancelable, so back and outside touch do nothing. Only the
        // button closes it, and onCancel is never called.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onFinished(null);
                    }
                })
                .show();
    }

    /**
     * Block or report a user; the answer is the chosen word.
     */
    public static void showPingBiJuBao(Context context, RespCallback callback) {
        // A null title shows the list with no heading.
        showItems(context, null, new String[]{"屏蔽", "举报"}, callback);
    }

    /**
     * The answer is "男" or "女".
     */
    public static void showSexAlertDialog(Context context, RespCallback callback) {
        showItems(context, "性别", new String[]{"男", "女"}, callback);
    }

    /**
     * The answer is the edited text.
     */
    public static void showEditDialog(Context context, String title, String text, String cancel, String submit,
                                      final RespCallback callback) {
        final EditText editText = new EditText(context);
        editText.setText(text);
        // Puts the cursor after the prefilled text. This is skipped for null, where length() would
        // throw.
        if (text != null) {
            editText.setSelection(text.length());
        }
        builder(context, title, callback)
                .setView(editText)
                .setNegativeButton(cancel, cancelListener(callback))
                .setPositiveButton(submit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed, so input of only spaces comes back as "".
                        callback.onFinished(editText.getText().toString().trim());
                    }
                })
                .show();
    }

    private static void showItems(Context context, String title, final String[] items, final RespCallback callback) {
        builder(context, title, callback)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index of the tapped item, so tapping the second item of
                        // {"男","女"} passes "女". Tapping an item also closes the dialog.
                        callback.onFinished(items[which]);
                    }
                })
                .setNegativeButton("取消", cancelListener(callback))
                .show();
    }

    /**
     * The one place where the title and the back/outside cancel are wired. A null title leaves the
     * dialog with no title bar.
     */
    private static AlertDialog.Builder builder(Context context, String title, final RespCallback callback) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.onCancel();
                    }
                });
    }

    /**
     * Negative-button listener that reports cancel the same way as the back key.
     */
    private static DialogInterface.OnClickListener cancelListener(final RespCallback callback) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onCancel();
            }
        };
    }
}
