/*
 * Shows the logged-in user's card as a QR code with a caption. onCreate creates the presenter and
 * asks it for the card with the login uid, unless the network is down. The presenter answers
 * through myCard, which draws the QR image and the text. The base activity supplies the toolbar,
 * immersion and layout through the overridden hooks, and onDestroy releases the presenter.
 */
package com.zalmevik.consumer.ui.kotlin_ui_v1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.gyf.barlibrary.ImmersionBar
import com.zalmevik.consumer.R
import com.zalmevik.consumer.app.App
import com.zalmevik.consumer.app.AppException
import com.zalmevik.consumer.base.BaseActivity
import com.zalmevik.consumer.base.basicmvp.BasicModel
import com.zalmevik.consumer.base.basicmvp.BasicPresenter
import com.zalmevik.consumer.mvp.presenter.MaxCardPresenter
import com.zalmevik.consumer.mvp.presenter.impl.MaxCardPresenterImpl
import com.zalmevik.consumer.mvp.view.IMaxCardView
import com.zalmevik.consumer.utils.NetworkUtils
import com.zalmevik.consumer.utils.Tools
import com.talvodor.pmall.dto.CustomerInfoDtoIn
import com.talvodor.pmall.dto.QrCodeCustomerDtoOut
import org.jetbrains.anko.imageBitmap

class Kt_MaxCardActivity : BaseActivity<BasicPresenter<*, *>, BasicModel>(), IMaxCardView {

    companion object {
        private val tag = Kt_MaxCardActivity::class.java.simpleName

        /***
         * 启动入口
         * @param context
         */
        fun actionStart(context: Context) {
            val intent = Intent(context, Kt_MaxCardActivity::class.java)
            // Needed when the caller passes a non-Activity context, because Android requires a new
            // task to start an activity from one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    internal var presenter: MaxCardPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be created before the request below, which goes through the presenter.
        presenter = MaxCardPresenterImpl(this)

        val customerInfoDtoIn = CustomerInfoDtoIn()
        customerInfoDtoIn.id = App.getInstance().loginUid
        try {
            if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                // When offline, no request is made. The app-wide no-network handler gets message 5
                // instead, so myCard is never called.
                App.getInstance().unNetWorkHandler.sendEmptyMessage(5)
            } else {
                presenter!!.myCard(customerInfoDtoIn)
            }
        } catch (e: AppException) {
            // Only AppException is caught here; other exceptions from the request still propagate
            // out of onCreate.
            e.printStackTrace()
        }

    }

    override fun initToolbar() {
        super.initToolbar()
        tv_title.setText(R.string.title_activity_maxcard)
        tv_title.setTextSize(17f)
        tv_title.setTextColor(Color.parseColor("#E80046"))
        mToolbar.setNavigationIcon(R.mipmap.backbutton)
        mToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun initImmersion() {
        super.initImmersion()
        mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
    }

    override fun showProgress(show: Boolean) {

    }

    override fun showError(e: Throwable) {

    }

    override fun getContentViewResId(): Int {
        return R.layout.kt_activity_max_card
    }

    override fun showToolBar(): Boolean {
        return true
    }

    override fun myCard(qrCodeCustomerDtoOut: QrCodeCustomerDtoOut) {
        // The icon is decoded on every call and passed to Tools.createQRImage together with
        // myCode, which is the data encoded in the QR.
        val icon = BitmapFactory.decodeResource(resources, R.drawable.icon111)
        val bitmap = Tools.createQRImage(this, qrCodeCustomerDtoOut.myCode, icon)
        findViewById<ImageView>(R.id.iv_card).imageBitmap = bitmap
        findViewById<TextView>(R.id.tv_card_info).text = (qrCodeCustomerDtoOut.content)

    }

    /**
     * Lets the presenter reach this activity through the view interface.
     */
    override fun getActivity(): Activity? = this

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy; the safe call skips it if no presenter was created.
        presenter?.onDestroy()
    }
}
