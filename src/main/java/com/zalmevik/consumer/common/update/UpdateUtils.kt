/*
 * Compares the installed app version with the server's version data, offers an update dialog,
 * downloads the APK and opens the system installer. A connectivity receiver is registered in the
 * constructor, and when the network comes back it starts the download again, but only after the
 * user has confirmed and while no download runs. The flags isUpdateConfirmed and isDownloading are
 * shared by the receiver, the dialog callback, the worker thread and the download callbacks. The
 * worker runnable chooses between an in-app resumable download that posts progress to the handler
 * (forced updates) and a background DownloadManager job. The receiver is unregistered when no
 * update is needed or when installation starts.
 */
package com.zalmevik.consumer.common.update

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.widget.Toast
import androidx.core.content.FileProvider
import com.zalmevik.consumer.app.AppManager
import com.zalmevik.consumer.tools.LogUtil
import com.talvodor.pmall.dto.DeviceTypeDtoOut
import java.io.File

class UpdateUtils(context: Context, out: DeviceTypeDtoOut) {

    /**
     * 网络恢复时，只有用户已确认更新且没有下载在进行，才重新开始下载（断点续传）
     */

    var context = context
    var out = out
    lateinit var handler: Handler
    /**
     * The receiver's first callback only clears this flag, so the connectivity broadcast delivered
     * right after registration does not start a download.
     */
    private var isFirstNetState = true
    private var isUpdateConfirmed = false
    /**
     * Volatile because it is written on the worker thread, on the main thread and from download
     * callbacks.
     */
    @Volatile
    private var isDownloading = false
    private var dialogManger = DialogManger(this.context, this.out)

    /**
     * 需要实时检测的网络状态改变的通知，
     */
    private val intentFilter = IntentFilter().apply {
        addAction(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    /**
     * 用来监听网络状态改变的
     */
    private var networkChangeReceiver = NetworkChangeReceiver {
        // Example: the user confirmed, the download failed and reset isDownloading, then Wi-Fi
        // reconnects, so a new worker thread starts.
        if (!isFirstNetState && isUpdateConfirmed && !isDownloading) {
            isDownloading = true
            Thread(runnable).start()
        }
        isFirstNetState = false
    }

    init {
        //首先要注册
        this.context.registerReceiver(networkChangeReceiver, intentFilter)
        // The no-argument Handler binds to the constructing thread's looper, so the object must be
        // built on a thread that has one. A what of -1 means "downloading in background" and any
        // other value is a progress percentage.
        handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                if (msg.what == -1) {
                    Toast.makeText(this@UpdateUtils.context, "已在后台为您下载中", Toast.LENGTH_SHORT).show()
                } else {
                    dialogManger.mProgress?.progress = msg.what
                    dialogManger.mProgressText?.text = msg.what.toString() + "%"
                }
            }
        }
    }

    fun checkAppUpdate(isShowMessage: Boolean) {
        if (compareVersions() < 0) {
            var isFirstNetState = true
            dialogManger.showNoticeDialog {
                // Recording the confirmation lets the network receiver restart the download later.
                isUpdateConfirmed = true
                if (!isFirstNetState && !isDownloading) {
                    isDownloading = true
                    Thread(runnable).start()
                }
                isFirstNetState = false
            }
        } else {
            // No update is needed, so connectivity changes no longer matter.
            context.unregisterReceiver(networkChangeReceiver)
            if (isShowMessage) {
                dialogManger.showLatestDialog()
            }
        }
    }

    /**
     * 如果上次没有下载完成，尝试断点续传，判断是否强制更新，强制更新则下载到提示框里，提示下载中
     */
    var runnable = Runnable {
        // Also set here because the runnable can be started from the receiver, the dialog or
        // elsewhere.
        isDownloading = true
        var macName = "ZalmeVikConsumerApp_${out.versionName}.apk"
        //指定文件所在的绝对路径
        var newFile = File(UpdateConstant.APP_ROOT_PATH + macName)
        // Resume offset passed to the in-app download, which stays 0 when no partial file exists.
        var length = 0L
        // true 交给系统下载管理器在后台下载，false 在进度条中断点下载
        var useDownloadManager = true
        //没有安装包，则下载，下载的时候可以通过强制更新字段控制，是在进度条下载还是在后台下载
        if (newFile.exists()) {
            var downloadIdUtil = SPDownloadUtil()
            // The stored value for this download URL is compared with the file's size; if they are
            // equal, the file is treated as complete and installed without downloading.
            length = downloadIdUtil.get(out.downloadUrl, 0L)

            if (length == newFile.length()) {
                // A forced update closes every activity before the installer opens.
                if ("1" == (out.forceUpdate)) {
                    AppManager.getAppManager().finishAllActivity()
                }
                installApp(macName)
                return@Runnable
            }

            // Non-forced updates show a toast and use the system download manager. Forced updates
            // download in-app so the progress dialog can block the user.
            if ("1" != (out.forceUpdate)) {
                handler.sendEmptyMessage(-1)
            } else {
                useDownloadManager = false
            }
        } else if ("1" != (out.forceUpdate)) {
            handler.sendEmptyMessage(-1)
        } else {
            useDownloadManager = false
        }

        if (!useDownloadManager) {
            //下载,新建下载任务
            RetrofitHttp().downloadFile(length, out.downloadUrl, macName,
                object : DownloadCallBack {
                    // Progress is forwarded only for forced updates, since only they show the
                    // progress dialog; the percentage travels as the message's what value.
                    override fun onProgress(progress: Int) {
                        LogUtil.e("更新", "进度" + progress)
                        if ("1" == (out.forceUpdate)) {
                            handler.sendEmptyMessage(progress)
                        }
                    }

                    override fun onCompleted() {
                        LogUtil.e("更新", "下载完成")
                        if ("1" == (out.forceUpdate)) {
                            AppManager.getAppManager().finishAllActivity()
                        }
                        installApp(macName)
                    }

                    override fun onError(msg: String) {
                        LogUtil.e("更新", "下载发生错误--$msg")
                        // Clearing the flag lets the network receiver or the notice dialog start a
                        // new download.
                        isDownloading = false
                        // 进度框关闭，重新弹出（强制）更新提示框，用户可以再次下载
                        handler.post {
                            Toast.makeText(this@UpdateUtils.context, "下载失败，请检查网络", Toast.LENGTH_SHORT).show()
                            dialogManger.downloadDialog?.dismiss()
                            dialogManger.noticeDialog?.show()
                        }
                    }
                })
        } else {
            downloadManager(out.downloadUrl, macName)
        }
    }


    /**
     * 通过系统下载管理器在后台下载安装包，并保存下载任务id
     */
    internal fun downloadManager(apkUrl: String, apkName: String) {
        // Saves into the public Downloads directory under apkName, with a completion notification.
        // The enqueue id is stored under "plato" in the "downloadplato" preferences.
        val downloadManager: DownloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(apkUrl)
        val request = DownloadManager.Request(uri)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            apkName
        )
        request.setDescription("新版本下载")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setMimeType("application/vnd.android.package-archive")
        //允许MediaScanner扫描到这个文件
        request.allowScanningByMediaScanner()
        request.setVisibleInDownloadsUi(true)

        //将任务加入队列
        val id = downloadManager.enqueue(request)
        //保存id
        context.getSharedPreferences("downloadplato", Context.MODE_PRIVATE).edit().putLong("plato", id).commit()
    }

    /**
     * function： 对比版本名称
     * return: 本地版本大于服务器版本为正数，小于为负数，相等为0
     */
    private fun compareVersions(): Int {
        val currentVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val newVersion = out.versionName

        // Identical strings return 0 without parsing.
        if (currentVersion == newVersion) {
            return 0
        }
        var result = 0
        // Splits on '.' or '_' and drops trailing empty pieces; a non-numeric piece makes toLong
        // throw NumberFormatException.
        val currents = currentVersion.split("[._]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val news = newVersion.split("[._]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val minLength = Math.min(currents.size, news.size)

        var diff = 0L
        var index = 0
        // Stops at the first differing part, e.g. "1.2.3" against "1.2.10" gives diff 3 - 10 = -7
        // at index 2, so the result is -1.
        while (index < minLength) {
            diff = currents[index].toLong() - news[index].toLong()
            if (diff != 0L) {
                break
            }
            index++
        }
        // With equal common parts, only a non-zero extra part decides. "1.2.1" against "1.2" gives
        // 1, while "1.2" against "1.2.0" gives 0.
        if (diff == 0L) {
            //如果前几位相同，谁位数多，谁就大
            for (i in index until currents.size) {
                if (currents[i].toLong() > 0) {
                    return 1
                }
            }
            for (i in index until news.size) {
                if (news[i].toLong() > 0) {
                    return -1
                }
            }
        } else {
            result = if (diff > 0) 1 else -1
        }
        return result
    }


    /**
     * 安装应用
     *
     * @param filename 应用名称
     */
    internal fun installApp(filename: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK // 设置任务栈
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) { // 适配Android 7.0
            val apkFile = File(UpdateConstant.APP_ROOT_PATH + filename)
            val contentUri = FileProvider.getUriForFile(context, "com.zalmevik.consumer.fileprovider", apkFile)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(
                Uri.fromFile(File(UpdateConstant.APP_ROOT_PATH + filename)),
                "application/vnd.android.package-archive"
            )
        }
        // The receiver may already be unregistered by checkAppUpdate or an earlier install, and
        // unregistering twice throws IllegalArgumentException.
        try { context.unregisterReceiver(networkChangeReceiver) } catch (e: IllegalArgumentException) { }
        //执行意图进行安装
        context.startActivity(intent)
    }

    /**
     * Calls the callback only when an active network reports connected, so disconnect broadcasts
     * are ignored.
     */
    private class NetworkChangeReceiver(var result: () -> Unit) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = manager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                LogUtil.e("网络连接上来了 哦耶")
                result()
            }

        }
    }
}
