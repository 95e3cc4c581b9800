/*
 * Shows a fixed web page inside a WebView, with a back button and a phone link. The page path
 * arrives as the "url" intent extra, which actionStart puts and onCreate reads. Tapping the phone
 * link asks for CALL_PHONE at runtime on newer Android versions, and callPhone runs only after the
 * answer comes back.
 */
package com.zalmevik.consumer.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.gyf.barlibrary.ImmersionBar
import com.zalmevik.consumer.R
import com.zalmevik.consumer.base.BaseActivity
import com.zalmevik.consumer.base.basicmvp.BasicModel
import com.zalmevik.consumer.base.basicmvp.BasicPresenter
import com.zalmevik.consumer.base.basicmvp.BasicView

class PrivotyIntroduceActivity : BaseActivity<BasicPresenter<BasicView, BasicModel>, BasicModel>() {
    var url: String = ""          //需要加载的url
    private val perms = arrayOf(Manifest.permission.CALL_PHONE)
    private val PERMS_REQUEST_CODE = 200

    override fun getContentViewResId(): Int {
        return R.layout.activity_privoty_introduce
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "url" extra is expected here; actionStart always supplies it.
        url = intent.getStringExtra("url")
        findViewById<ImageView>(R.id.back_imageview).setOnClickListener{
            finish()
        }
        findViewById<TextView>(R.id.phone).setOnClickListener{
            // Android versions above LOLLIPOP_MR1 grant permissions at runtime, so the phone call
            // waits for onRequestPermissionsResult. Older versions go straight to callPhone.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                this.requestPermissions(perms, PERMS_REQUEST_CODE)
            } else {
                callPhone()
            }
        }
        findViewById<WebView>(R.id.webview).loadUrl("http://web.example/" + url) //初始化webview

    }

    override fun initImmersion() {
        super.initImmersion()
        mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
    }

    override fun onRequestPermissionsResult(permsRequestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        if (permsRequestCode == PERMS_REQUEST_CODE) {
            // grantResults can be empty if the request was interrupted. Only index 0 is checked
            // because exactly one permission is requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//如果用户同意
                callPhone()
            } else {
                Log.i("MainActivity", "没有权限操作这个请求")
            }
        }
    }

    /**
     * 拨打电话
     */
    private fun callPhone() {
        // The permission is checked again here, so the dial intent starts only when CALL_PHONE is
        // held. ACTION_DIAL opens the dialer with the kf_phone number filled in.
        if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(
                    "tel:" + resources
                            .getString(R.string.kf_phone)))
            startActivity(intent)
        }
    }

    companion object {

        /**
         * @param url 进入该页面需要加载的web地址
         */
        fun actionStart(context: Context,url : String) {
            val intent = Intent(context, PrivotyIntroduceActivity().javaClass)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

}
