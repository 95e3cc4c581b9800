/*
 * Hosts a customer-service web page in a ProgressWebView and lets that page upload images taken
 * with the camera or picked from the gallery. actionStart passes the page address as the "url"
 * extra, and onCreate stores it. initWebView then configures the view, installs the web and chrome
 * clients plus a JavaScript bridge, and loads the page. When the page asks for a file, the chrome
 * client keeps its callback in uploadMessage or uploadMessageAboveL and shows the picker popup.
 * itemsOnClick checks permissions and starts the camera or the chooser, and onActivityResult hands
 * the resulting Uri back through whichever callback is held, then clears it.
 */
package com.zalmevik.consumer.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.gson.Gson
import com.gyf.barlibrary.ImmersionBar
import com.m7.imkfsdk.utils.permission.PermissionXUtil
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback
import com.zalmevik.consumer.R
import com.zalmevik.consumer.common.UIHelper
import com.zalmevik.consumer.api.retrofit.NetworkUtil
import com.zalmevik.consumer.app.App
import com.zalmevik.consumer.tools.LogUtil
import com.zalmevik.consumer.ui.AndroidForJs
import com.zalmevik.consumer.utils.NetworkUtils
import com.zalmevik.consumer.utils.Tools
import com.zalmevik.consumer.widget.ProgressWebView

import java.io.File

class CallCenterWebActivity : BaseTakePhotoActivity() {
    lateinit var mImmersionBar: ImmersionBar
    /**
     * Filled from NetworkUtils.getAPNType in onCreate; in this class it is only written to the
     * log.
     */
    private var netState: Int = 0
    /**
     * Page address taken from the intent; the reload button reuses it instead of the WebView's
     * current page.
     */
    private var url: String? = null
    /**
     * A javascript: URL rebuilt after every finished page load and fed back into the WebView.
     */
    private var publicMethod: String? = null
    /**
     * 上传图片的临时文件
     */
    private var picFileFullName: String? = null

    /**
     * The base activity inflates this layout, so every view id used below must exist in it.
     */
    override fun getLayoutView(): Int {
        return R.layout.activity_call_center_web
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        // 重置 VmPolicy，避免 file:// Uri 暴露时报错
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        // Read before the intent check, so it is logged even when the activity returns early.
        netState = NetworkUtils.getAPNType(this)
        LogUtil.e(tag, "网络状态：$netState")
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = ""
        // With no intent the method returns before the WebView is configured or loaded, leaving an
        // empty screen.
        if (intent == null) {
            return
        }
        // The `!!` in the next log line throws if the extra is missing, so callers must always
        // supply "url"; actionStart does.
        url = intent.getStringExtra("url")
        LogUtil.e(tag, "url-------------------" + url!!)
        // Also saved as an app property under "contact_url", so other code can read the last
        // address opened here.
        App.get(this).setProperty("contact_url", url)
        initWebView()

    }

    /**
     * Handles both buttons of the picker popup, and each action runs only after PermissionXUtil
     * reports success. If permission is denied, nothing is started and any pending upload callback
     * stays set.
     */
    var itemsOnClick: View.OnClickListener = View.OnClickListener { v ->
        // 隐藏弹出窗口
        photoWindow!!.dismiss()
        when (v.id) {
            // The camera path also needs storage permission because takePicture writes the photo
            // into the public Pictures directory.
            R.id.takePhotoBtn -> PermissionXUtil.checkPermission(this@CallCenterWebActivity, object : OnRequestCallback {
                override fun requestSuccess() {
                    takePicture()
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            R.id.pickPhotoBtn -> {
                PermissionXUtil.checkPermission(this@CallCenterWebActivity, object : OnRequestCallback {
                    override fun requestSuccess() {
                        openImageChooserActivity()
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    private fun initToolbar() {
        super.initToolbar(findViewById<View>(R.id.toolbar) as Toolbar)
        mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        (findViewById<View>(R.id.toolbar_title) as TextView).setTextColor(ContextCompat.getColor(this, R.color.black_313131))
        (findViewById<View>(R.id.toolbar) as Toolbar).setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        (findViewById<View>(R.id.toolbar_title) as TextView).textSize = 17f
        (findViewById<View>(R.id.toolbar) as Toolbar).setNavigationIcon(R.mipmap.def_navigationicon)
        (findViewById<View>(R.id.toolbar) as Toolbar).setNavigationOnClickListener {
            // imm comes from the base class; the keyboard is hidden before the window goes away.
            imm.hideSoftInputFromWindow(findViewById<View>(R.id.main_layout).windowToken, 0)
            finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        (findViewById<View>(R.id.web_View) as ProgressWebView).getSettings().domStorageEnabled = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            (findViewById<View>(R.id.web_View) as ProgressWebView).getSettings().mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        (findViewById<View>(R.id.web_View) as ProgressWebView).getSettings().blockNetworkImage = false
        if (NetworkUtil.isNetworkAvailable(this)) {
            (findViewById<View>(R.id.web_View) as ProgressWebView).getSettings().cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            (findViewById<View>(R.id.web_View) as ProgressWebView).getSettings().cacheMode = WebSettings.LOAD_CACHE_ONLY
        }
        (findViewById<View>(R.id.web_View) as ProgressWebView).getSettings().cacheMode = WebSettings.LOAD_NO_CACHE
        (findViewById<View>(R.id.web_View) as ProgressWebView).getSettings().useWideViewPort = true
        (findViewById<View>(R.id.web_View) as ProgressWebView).getSettings().loadWithOverviewMode = true
        (findViewById<View>(R.id.web_View) as ProgressWebView).getSettings().builtInZoomControls = true
        (findViewById<View>(R.id.web_View) as ProgressWebView).getSettings().setSupportZoom(true)
        (findViewById<View>(R.id.web_View) as ProgressWebView).getSettings().javaScriptEnabled = true
        (findViewById<View>(R.id.web_View) as ProgressWebView).getSettings().defaultTextEncodingName = "GBK"
        // VERSION_CODES.M is API 23, so this forces software rendering only on API 24 and above.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            (findViewById<View>(R.id.web_View) as ProgressWebView).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        (findViewById<View>(R.id.web_View) as ProgressWebView).webViewClient = MyWebViewClient()
        (findViewById<View>(R.id.web_View) as ProgressWebView).webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                return super.onJsAlert(view, url, message, result)
            }


            // The progress bar is shown for every value below 100 and hidden once loading reaches
            // 100.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (findViewById<View>(R.id.progress) == null) {
                    return
                }
                if (newProgress == 100) {
                    if ((findViewById<View>(R.id.progress) as ProgressBar).visibility == View.VISIBLE)
                        (findViewById<View>(R.id.progress) as ProgressBar).visibility = View.GONE
                } else {
                    (findViewById<View>(R.id.progress) as ProgressBar).visibility = View.VISIBLE
                }
            }

            // android5.0以下通过隐藏的input:file实现
            fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {
                // Not an override; it stores the single-Uri callback that onActivityResult later
                // completes, then shows the picker.
                uploadMessage = uploadMsg
                SelectPicPopupWindow()
            }

            // android5.0以下通过隐藏的input:file实现
            @Suppress("VIRTUAL_MEMBER_HIDDEN") fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
                // Same as the one-argument variant; acceptType and capture are ignored, so images
                // are always offered.
                uploadMessage = uploadMsg
                SelectPicPopupWindow()
            }

            // Returning true tells the WebView the app now owns filePathCallback and must
            // eventually call onReceiveValue on it, even with null.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                uploadMessageAboveL = filePathCallback
                SelectPicPopupWindow()
                return true
            }
        }

        (findViewById<View>(R.id.web_View) as ProgressWebView).addJavascriptInterface(AndroidForJs(this@CallCenterWebActivity), "JavaScriptInterface")
        // Loads only when the layout really contains the WebView.
        if (findViewById<ProgressWebView>(R.id.web_View) != null) {
            loadUrl(url)
        }

        (findViewById<View>(R.id.web_View) as ProgressWebView).setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                // Downloads are not saved here: http and https links are handed to another app
                // through ACTION_VIEW, and other schemes are dropped.
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse(url)))
            }
        }
        //刷新页面
        (findViewById<View>(R.id.tv_load) as TextView).setOnClickListener {
            // Reloads the original address from the intent, not the page the user navigated to.
            loadUrl(this@CallCenterWebActivity.url)
        }

        // Clears Web Storage data for all origins each time the screen is set up, so pages start
        // without earlier stored data.
        WebStorage.getInstance().deleteAllData()
    }

    /**
     * Request code 0 marks camera results and 1 marks chooser results; onActivityResult branches
     * on these values.
     */
    private var FILE_CAPTURE_RESULT_CODE: Int = 0
    private var FILE_CHOOSER_RESULT_CODE = 1
    /**
     * Callback for the older single-Uri file chooser; it is set from openFileChooser and cleared
     * after use.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Callback for onShowFileChooser; only one of the two callbacks is normally pending at a time.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    /**
     * Wraps a plain capture intent in a system chooser under the camera request code.
     */
    private fun openImageCaptrueActivity() {
        startActivityForResult(Intent.createChooser(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                "Image Capture"), FILE_CAPTURE_RESULT_CODE)
    }

    internal fun openImageChooserActivity() {
        var i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE)
    }

    /**
     * Recreated on every file request by SelectPicPopupWindow().
     */
    private var photoWindow: SelectPicPopupWindow? = null
    /**
     * 调用系统相机拍照
     */
    fun takePicture() {
        // Nothing is launched unless external storage is mounted.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {//存在sd卡
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)//存放路径
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // File name is the current epoch milliseconds plus ".jpg"; its absolute path is kept
            // for when the camera returns.
            val file = File(dir, System.currentTimeMillis().toString() + ".jpg")

            picFileFullName = file.absolutePath
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {// android 7.0 及以上
                var filepath = FileProvider.getUriForFile(this@CallCenterWebActivity, "com.zalmevik.consumer.fileprovider", file)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, filepath)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
            }
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
            startActivityForResult(intent, FILE_CAPTURE_RESULT_CODE)
        }
    }

    /**
     * 弹出选择图片窗口
     */
    fun SelectPicPopupWindow() {
        // Builds a new popup each time, with itemsOnClick handling its buttons.
        photoWindow = SelectPicPopupWindow(this, itemsOnClick)
        Tools.fitPopupWindowOverStatusBar(photoWindow, false)
        // Anchored to frameLayout1_course at the top, centered horizontally.
        photoWindow!!.showAtLocation(findViewById<View>(R.id.frameLayout1_course), Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var file: File
        // Camera succeeded; the photo comes either as a thumbnail in the "data" extra or as the
        // file written to picFileFullName.
        if (requestCode == FILE_CAPTURE_RESULT_CODE && resultCode == Activity.RESULT_OK) {//打开系统相机拍照之后的回调
            Log.d("拍照发送图片", "获取图片成功，本地路径是：" + picFileFullName)
            // With a thumbnail, the bitmap is inserted into MediaStore and the returned content
            // Uri is placed in data.data for delivery.
            if (data != null && data.extras?.get("data") != null) {
                val bitmap = data.extras!!.get("data") as Bitmap?
                val uri = Uri.parse(MediaStore.Images.Media.insertImage(contentResolver, bitmap, null, null))
                data.data = uri
                //隐藏的input:file实现。需要把相机拍照返回的图片添加到input中
                if (uploadMessage == null && uploadMessageAboveL == null) {
                    // If no page callback is waiting, the photo is kept but not delivered
                    // anywhere.
                    return
                }
                val result = if (resultCode == Activity.RESULT_OK) data.data else null
                // The multi-Uri callback takes priority; onActivityResultAboveL reads data.data
                // through dataString.
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, data)
                } else if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(result)
                    uploadMessage = null
                }
            } else {
                // No thumbnail, so the full-size file from takePicture is used, which requires
                // that takePicture ran first and set picFileFullName.
                file = File(picFileFullName!!)
                var filepath = FileProvider.getUriForFile(this@CallCenterWebActivity, "com.zalmevik.consumer.fileprovider", file)
                if (uploadMessage == null && uploadMessageAboveL == null) {
                    return
                }

                // The FileProvider Uri is wrapped in an Intent so onActivityResultAboveL can read
                // it like a normal result.
                val intent = Intent()
                intent.setData(filepath)
                val result = intent.getData()
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, intent)
                } else if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(result)
                    uploadMessage = null
                }

            }

        } else if (requestCode == FILE_CAPTURE_RESULT_CODE) {
            // The camera was cancelled or failed, so both callbacks get null and the page can open
            // its chooser again.
            uploadMessageAboveL?.onReceiveValue(null)
            uploadMessageAboveL = null
            uploadMessage?.onReceiveValue(null)
            uploadMessage = null
        }

        // Gallery result; it is skipped when no page callback is waiting.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return
            }

            // A cancelled or empty result yields null, which still completes the callback.
            val result = if (data == null || resultCode != Activity.RESULT_OK) {
                null
            } else {
                data.data
            }
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(result)
                uploadMessage = null
            }
        }

    }

    /**
     * Turns a result intent into the Uri array expected by onShowFileChooser's callback and then
     * releases that callback.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == FILE_CAPTURE_RESULT_CODE) {
            if (requestCode != FILE_CAPTURE_RESULT_CODE || uploadMessageAboveL == null) {
                return
            }
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
                return
            }
        }

        // Stays null when the user cancels or the intent is null, and null is passed on as is.
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val dataString = intent.dataString
            var uriArr: Array<Uri>? = null
            val clipData = intent.clipData
            if (clipData != null) {
                // clipData carries multi-selection; the array is prefilled with Uri.EMPTY and then
                // overwritten item by item.
                uriArr = Array(clipData.itemCount) { Uri.EMPTY }
                for (i in 0 until clipData.itemCount) {
                    val item = clipData.getItemAt(i)
                    uriArr[i] = item.uri
                }
            }
            // A single data Uri wins over clipData; with one picked image, results becomes a
            // one-element array of that Uri.
            if (dataString != null) {
                results = arrayOf(Uri.parse(dataString))
            } else if (uriArr != null) {
                results = uriArr
            }
        }
        // 取消选择时回传 null，WebView 才能再次打开文件选择
        uploadMessageAboveL!!.onReceiveValue(results)
        // Cleared after delivery because each WebView callback may be completed only once.
        uploadMessageAboveL = null
    }

    /**
     * 加载url
     *
     * @param url
     */
    fun loadUrl(url: String?) {
        if (url != null) {
            var url = url
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://$url"
            }
            (findViewById<View>(R.id.web_View) as ProgressWebView).loadUrl(url)
        }
    }

    /**
     * Keeps navigation inside this WebView except where UIHelper sends a link to an external
     * browser.
     */
    inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // UIHelper compares the current page URL with the target; when it returns true it has
            // handled the link and the WebView does nothing.
            if (UIHelper.openOtherHostInBrowser(this@CallCenterWebActivity, view.url, url)) {
                return true
            }
            // Loads the link in the same view; returning true stops the WebView from loading it a
            // second time.
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView?, url: String) {
            super.onPageFinished(view, url)
            // tag is the companion's simple class name, "CallCenterWebActivity".
            Log.d(CallCenterWebActivity.tag, "onPageFinished-------------------$url")
            // The toolbar title is set from the page's title once the page finishes loading.
            if (findViewById<Toolbar>(R.id.toolbar) != null) {
                if (view != null) {
                    if (view.title != null) {
                        (findViewById<View>(R.id.toolbar_title) as TextView).setText(view.title)
                    }
                }
            }
            // Gson serializes the string with quotes, so the URL becomes
            // javascript:publicMethod('operatingSystem','"android"'). The page therefore receives
            // the value wrapped in double quotes.
            publicMethod = "javascript:publicMethod('operatingSystem','" + Gson().toJson("android") + "')"
            if (findViewById<ProgressWebView>(R.id.web_View) != null)
                (findViewById<View>(R.id.web_View) as ProgressWebView).loadUrl(publicMethod!!)
        }

        /**
         * Hides the progress bar on a load error, so it does not spin forever when progress never
         * reaches 100.
         */
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            if (findViewById<View>(R.id.progress) == null) {
                return
            }
            if ((findViewById<View>(R.id.progress) as ProgressBar).visibility == View.VISIBLE)
                (findViewById<View>(R.id.progress) as ProgressBar).visibility = View.GONE
        }

        /**
         * The base WebViewClient handler cancels the request.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // 证书错误时取消加载
            super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Destroys the WebView after the base teardown; any exception is printed rather than rethrown.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (findViewById<ProgressWebView>(R.id.web_View) != null) {
            try {
                (findViewById<View>(R.id.web_View) as ProgressWebView).destroy()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Hides the keyboard before leaving, the same as the toolbar's back arrow.
     */
    override fun onBackPressed() {
        imm.hideSoftInputFromWindow(findViewById<View>(R.id
                .main_layout).windowToken, 0)
        finish()
        super.onBackPressed()
    }

    companion object {
        /**
         * Simple class name used as the log tag here and in the web client.
         */
        private val tag = CallCenterWebActivity::class.java.getSimpleName()
        private var source = "activitySource"
        fun getTag(): String {
            return tag
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity Context such
         * as the application.
         */
        fun actionStart(context: Context,
                        url: String) {
            val intent = Intent(context, CallCenterWebActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
