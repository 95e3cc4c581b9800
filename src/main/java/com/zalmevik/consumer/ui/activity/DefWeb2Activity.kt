/*
 * Opens a web page in a ProgressWebView under a white toolbar and shows a progress bar while the
 * page loads. actionStart records the caller in the static source field and passes "url" and an
 * optional "adtype" as extras. onCreate reads those extras and may add a network suffix to the URL
 * before initWebView wires the clients and loads the page. After each page finishes, the page
 * title is copied into the toolbar and a JavaScript call passes the operating system to the page.
 */
package com.zalmevik.consumer.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.DownloadListener
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.gyf.barlibrary.ImmersionBar
import com.zalmevik.consumer.R
import com.zalmevik.consumer.common.UIHelper
import com.zalmevik.consumer.ui.AndroidForJs
import com.zalmevik.consumer.utils.NetworkUtils
import com.zalmevik.consumer.widget.ProgressWebView

class DefWeb2Activity : BaseWebViewActivity() {

    lateinit var mImmersionBar: ImmersionBar
    private var publicMethod: String? = null
    private var url: String? = null
    private var netState: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        // The network type is read once, before the URL is built; its value picks the suffix
        // below.
        netState = NetworkUtils.getAPNType(this)
        Log.e(tag, "网络状态：$netState")
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = ""
        if (intent != null) {
            url = intent.getStringExtra("url")
            if (intent.getStringExtra("adtype") != null) {
                // source is the companion field set by the latest actionStart call. The suffix is
                // added only for adtype "5" opened from AdActivity or a newsFragment/adv caller.
                // For example, "x.com/ad" with netState 1 becomes "x.com/ad/1", any other nonzero
                // value gives "x.com/ad/0", and 0 only shows a toast and keeps the URL unchanged.
                if (intent.getStringExtra("adtype") == "5" && (source == "AdActivity" || source == "HomeMain1Activity")) {
                    if (netState == 0) {
                        UIHelper.ToastMessage(this, "没有网络")
                    } else if (netState == 1) {
                        url = url!! + "/1"
                    } else {
                        url = url!! + "/0"
                    }
                }
            }
            Log.d(tag, "url-------------------" + url!!)
            initWebView()
        }

    }

    override fun getWebView(): WebView? {
        return findViewById<View>(R.id.webView1) as ProgressWebView
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        super.initToolbar(findViewById<View>(R.id.toolbar) as Toolbar)
        mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
        findViewById<TextView>(R.id.toolbar_title).setTextColor(ContextCompat.getColor(this, R.color.black_313131))
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        findViewById<TextView>(R.id.toolbar_title).textSize = 17f
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.mipmap.def_navigationicon)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
    }

    /**
     * 初始化webview
     */
    @SuppressLint("JavascriptInterface")
    private fun initWebView() {
        findViewById<ProgressWebView>(R.id.webView1).webViewClient = MyWebViewClient()
        findViewById<ProgressWebView>(R.id.webView1).webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                return super.onJsAlert(view, url, message, result)
            }

            // The progress bar is shown for every value below 100 and hidden at 100. The null
            // check covers a layout that has no progress view.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (findViewById<ProgressBar>(R.id.progress) == null) {
                    return
                }
                if (newProgress == 100) {
                    if (findViewById<ProgressBar>(R.id.progress).visibility == View.VISIBLE) {
                        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    }
                } else {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                }
            }
        }
        // Scripts in the loaded page can call AndroidForJs methods through the global name
        // "JavaScriptInterface".
        findViewById<ProgressWebView>(R.id.webView1).addJavascriptInterface(AndroidForJs(this), "JavaScriptInterface")
        if (getWebView() != null) {
            loadUrl(url)
        }
        findViewById<ProgressWebView>(R.id.webView1).webViewClient = MyWebViewClient()

        findViewById<ProgressWebView>(R.id.webView1).setDownloadListener(object : DownloadListener {
            override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
                // Downloads are not handled in-app. http and https links are handed to an
                // ACTION_VIEW intent, and any other scheme or a null URL is ignored.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        })
        // The tv_load view reloads the same URL through loadUrl, so the missing-scheme rule
        // applies again.
        findViewById<TextView>(R.id.tv_load).setOnClickListener { loadUrl(url) }
    }

    /**
     * 加载url
     */
    fun loadUrl(url: String?) {
        var url = url

        if (url != null) {
            if (!url.startsWith("http://")
                    && !url.startsWith("https://")) {
                url = "http://" + url
            }
            findViewById<ProgressWebView>(R.id.webView1).loadUrl(url)
        }
    }

    inner class MyWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // If openOtherHostInBrowser returns true, that call has taken the navigation.
            // Otherwise the target loads in this same WebView. Both branches return true, so the
            // WebView never runs its default handling.
            if (UIHelper.openOtherHostInBrowser(this@DefWeb2Activity, view.url, url)) {
                return true
            }
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView?, url: String) {
            super.onPageFinished(view, url)
            Log.d(tag, "onPageFinished-------------------$url")
            if (findViewById<Toolbar>(R.id.toolbar) != null && view != null && view.title != null) {
                findViewById<TextView>(R.id.toolbar_title).text = view.title
            }
            // Gson encodes "android" with its JSON quotes, so the call sent is
            // publicMethod('operatingSystem','"android"'). It is sent again after every finished
            // page.
            publicMethod = "javascript:publicMethod('" + "operatingSystem" + "','" + Gson().toJson("android") + "')"
            if (findViewById<ProgressWebView>(R.id.webView1) != null) {
                findViewById<ProgressWebView>(R.id.webView1).loadUrl(publicMethod)
            }

        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // A load error only hides the progress bar. The failed page stays in the WebView, and
            // tv_load can retry.
            if (findViewById<ProgressBar>(R.id.progress) == null) {
                return
            }
            if (findViewById<ProgressBar>(R.id.progress).visibility == View.VISIBLE) {
                findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // 默认处理会取消加载
            super.onReceivedSslError(view, handler, error)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after super.onDestroy. Any exception is printed rather than
        // rethrown, so closing the screen does not crash.
        if (findViewById<ProgressWebView>(R.id.webView1) != null) {
            try {
                findViewById<ProgressWebView>(R.id.webView1).destroy()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_def_web1
    }

    companion object {
        val tag: String = DefWebActivity::class.java.simpleName
        /**
         * source is static and shared by every instance. Each actionStart call overwrites it
         * before the activity starts, and onCreate reads whatever value the last call left.
         */
        private var source = "activitySource"

        /**
         * JvmOverloads generates Java overloads for the optional adtype and className parameters.
         */
        @JvmOverloads
        fun actionStart(context: Context, url: String, adtype: String? = null, className: String? = null) {
            val intent = Intent(context, DefWeb2Activity::class.java)
            source = "activitySource"
            // source becomes "AdActivity" for an AdActivity context and "HomeMain1Activity" for
            // className "newsFragment" or "adv". Other callers keep "activitySource", which never
            // matches the check in onCreate.
            if (context is AdActivity) {
                source = "AdActivity"
            }
            if (className != null) {
                if (className == "newsFragment") {
                    source = "HomeMain1Activity"
                }
                if (className == "adv") {
                    source = "HomeMain1Activity"
                }
            }
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context, such as the
            // application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("url", url)
            if (adtype != null) {
                intent.putExtra("adtype", adtype)
            }
            context.startActivity(intent)
        }
    }
}
