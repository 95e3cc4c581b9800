/*
 * Shows a help page in a WebView under a toolbar with a back arrow and a link to customer service.
 * The base activity is expected to call getContentViewResId, showToolBar, initToolbar and
 * initImmersion, and onCreate then loads the page into the WebView.
 */
package com.zalmevik.consumer.ui.activity_v1

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.core.content.ContextCompat

import com.gyf.barlibrary.ImmersionBar
import com.zalmevik.consumer.R
import com.zalmevik.consumer.base.BaseActivity
import com.zalmevik.consumer.base.basicmvp.BasicModel
import com.zalmevik.consumer.base.basicmvp.BasicPresenter
import com.zalmevik.consumer.dialog.ClientDialogFragment

class CancelAccountActivity : BaseActivity<BasicPresenter<*, *>, BasicModel>() {

    override fun getContentViewResId(): Int {
        return R.layout.activity_cancel_account
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The WebView id must exist in the layout from getContentViewResId, otherwise findViewById
        // returns null and loadUrl throws.
        findViewById<WebView>(R.id.webview).loadUrl("http://help.example/v1/help/view?code=consumer_cancel_account")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun showToolBar(): Boolean {
        return true
    }

    override fun initToolbar() {
        super.initToolbar()
        tv_title.setText(R.string.cancel_account)
        tv_title.setTextColor(ContextCompat.getColor(this, R.color.pink))
        tv_title.setTextSize(15f)
        tv_rightTitle.setVisibility(View.VISIBLE)
        tv_rightTitle.setText(R.string.contact_customer_service)
        tv_rightTitle.setTextColor(Color.parseColor("#003FDE"))
        tv_rightTitle.setTextSize(14f)
        // Each tap builds a new ClientDialogFragment and shows it through the support fragment
        // manager under a fixed tag.
        tv_rightTitle.setOnClickListener(View.OnClickListener {
            ClientDialogFragment().show(supportFragmentManager, "ClientDialogFragment")
        })
        mToolbar.setNavigationIcon(R.mipmap.backbutton)
        // The back arrow only finishes this activity and returns no result.
        mToolbar.setNavigationOnClickListener { finish() }
    }

    override fun initImmersion() {
        super.initImmersion()
        mImmersionBar = ImmersionBar.with(this)
        // fitsSystemWindows keeps the content below the status bar, which is white with dark
        // icons.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
    }

    companion object {
        fun actionStart(context: Context) {
            val intent = Intent(context, CancelAccountActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity Context, such as the
            // application context, which cannot start an activity without it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
