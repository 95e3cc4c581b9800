package com.zalmevik.consumer.widget.dialog

import android.app.AlertDialog
import android.content.Context

/**
 * 隐私协议: asks the user to accept the user agreement and privacy policy. Only "同意" runs
 * [onAgree]; "不同意" just closes the dialog.
 */
class PrivacyDialog(context: Context, private val onAgree: () -> Unit) {

    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setTitle("用户协议与隐私政策")
        .setMessage("请您阅读并同意《用户协议》和《隐私政策》后继续使用。")
        .setCancelable(false)
        .setNegativeButton("不同意") { d, _ -> d.dismiss() }
        .setPositiveButton("同意") { d, _ ->
            d.dismiss()
            onAgree()
        }
        .create()

    fun show() = dialog.show()
}
