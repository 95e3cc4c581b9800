/*
 * Shows the update prompt for the version described by out, plus the download progress dialog. The
 * prompt's 立即更新 button requests storage permissions through RxPermissions. On a grant, the forced
 * path opens the progress dialog and calls result, while the optional path only calls result. The
 * progress bar and text stay null until showDownloadDialog inflates its view. The dialogs are kept
 * in fields, so a denied forced update can show the prompt again.
 */
package com.zalmevik.consumer.common.update

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.zalmevik.consumer.R
import com.zalmevik.consumer.app.App
import com.talvodor.pmall.dto.DeviceTypeDtoOut
import com.tbruyelle.rxpermissions.RxPermissions

/**
 *  description :主要用于展示更新提示框，和下载进度框
 */
class DialogManger(
		//上下文
		var context: Context,

		var out: DeviceTypeDtoOut
) {

	var mProgress: ProgressBar?=null
	var mProgressText: TextView? = null

	//更新提示框
	var noticeDialog: Dialog? = null

	//下载更新框
	var downloadDialog: Dialog? = null

	//未发现新版本与错误提示框
	var latestOrFailDialog: Dialog? = null

	//是否强制更新的版本信息的展示框
	fun showNoticeDialog(result: () -> Unit) { //结果回调

		var builder = android.app.AlertDialog.Builder(context)
		builder.setTitle("版本更新")
		builder.setMessage(out.updateLog)
		builder.setCancelable(false)

		// Only the string "1" forces the update; any other value, null included, gives the
		// optional prompt with a 以后再说 button.
		if ("1" == out.forceUpdate) {
			//强制更新
			builder.setPositiveButton("立即更新") { dialog, _ ->
				dialog.dismiss()
				// context must be an Activity, or this cast throws ClassCastException. requestEach
				// emits one result for each permission in App.BASIC_PERMISSIONS_STORAGE, so result
				// runs once for each granted one.
				RxPermissions(context as Activity)
					.requestEach(*App.BASIC_PERMISSIONS_STORAGE)
					.subscribe { permission ->
						when {
							permission.granted -> {
								showDownloadDialog()
								result()
							}
							permission.shouldShowRequestPermissionRationale -> { // 用户拒绝了该权限，没有选中『不再询问』
								Toast.makeText(context, "没有使用存储的权限，请在权限管理中开启，我们保证权限仅用于必要的功能。", Toast.LENGTH_LONG).show()
								// The forced prompt has no cancel button and cannot be cancelled,
								// so after a denial it is shown again as the only way forward.
								noticeDialog?.show()
							}
							else -> { // 用户拒绝了该权限，并且选中『不再询问』
								Toast.makeText(context, "没有使用存储的权限，请在权限管理中开启，我们保证权限仅用于必要的功能。", Toast.LENGTH_LONG).show()
								noticeDialog?.show()
							}
						}
					}
			}
			//这里，不要cancle
		} else {
			//弹出提示框
			builder.setPositiveButton("立即更新") { dialog, _ ->
				dialog.dismiss()
				RxPermissions(context as Activity)
						.requestEach(*App.BASIC_PERMISSIONS_STORAGE)
						.subscribe { permission ->
							when {
								permission.granted -> result()
								permission.shouldShowRequestPermissionRationale -> // 用户拒绝了该权限，没有选中『不再询问』
									Toast.makeText(context, "没有使用存储的权限，请在权限管理中开启，我们保证权限仅用于必要的功能。", Toast.LENGTH_LONG).show()
								else -> // 用户拒绝了该权限，并且选中『不再询问』
									Toast.makeText(context, "没有使用存储的权限，请在权限管理中开启，我们保证权限仅用于必要的功能。", Toast.LENGTH_LONG).show()
							}
						}
			}
			builder.setNegativeButton("以后再说") { dialog, _ -> dialog.dismiss() }
		}

		noticeDialog = builder.create()
		noticeDialog?.show()
	}

	//下载更新框
	internal fun showDownloadDialog() {
		// requestEach grants each permission in turn: only one progress dialog is shown
		if (downloadDialog?.isShowing == true) return
		var builder = android.app.AlertDialog.Builder(context)
		builder.setTitle("正在下载新版本")
		builder.setCancelable(false)
		val v = LayoutInflater.from(context).inflate(R.layout.update_progress, null)
		mProgress = v.findViewById<View>(R.id.update_progress) as ProgressBar
		mProgressText = v.findViewById<View>(R.id.update_progress_text) as TextView
		builder.setView(v)
		downloadDialog = builder.create()
		downloadDialog?.setCanceledOnTouchOutside(false)
		downloadDialog?.show()
	}

	//未发现新版本提示框
	fun showLatestDialog() {
		var builder = android.app.AlertDialog.Builder(context)
		builder.setTitle("系统提示")
		builder.setMessage("您当前已经是最新版本")
		builder.setPositiveButton("确定", null)
		latestOrFailDialog = builder.create()
		latestOrFailDialog?.show()
	}

}
