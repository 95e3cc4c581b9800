/*
 * Shows a shareable page for one relation id in a WebView, with a share button in the title bar.
 * onCreate binds the views, enables the button, reads relationId from the intent and asks the
 * presenter for the page data. The presenter's callback, advertisementInformation, copies the
 * non-empty share title, intro, URL and image into fields, sets the title and loads the URL.
 * setRightClick passes those fields to SharePanelBoonActivity, so they are still null until that
 * callback has run. onDestroy releases the presenter.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.AdvertisementInformatrionPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.AdvertisementInformatrionPresenterImpl;
import com.zalmevik.consumer.mvp.view.IAdvertisementInformationView;
import com.zalmevik.consumer.ui.mfallshare.SharePanelBoonActivity;
import com.zalmevik.consumer.utils.mfutils.webviewutils.WebViewUtils;
import com.talvodor.pmall.dto.CreditNewTaskDtoOut;
import com.talvodor.pmall.dto.CustomSharePagesDtoIn;

public class Custom4ShareBoonActivity extends BaseNewActivity implements IAdvertisementInformationView {
    /**
     * ButterKnife.bind fills this through the generated ViewBinder, which is why the field is not
     * private.
     */
    WebView wvShareNewManTeacher;

    /**
     * Stays null when the intent has no relationId extra or carries -1; the request is then sent
     * with a null id.
     */
    private Long relationId;
    private String title;
    private String defaultUrl;
    private String image;
    private String shareabstract;
    private boolean flag;
    private AdvertisementInformatrionPresenter advertisementInformatrionPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);//与控件绑定
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        setRightButtonBgResId2(R.mipmap.bt_share, 13, 47);
        setRightButtonVisibility(View.VISIBLE);
        // This must run before the request is built, because in.relationId copies the field.
        initIntent();//获取关联id
        advertisementInformatrionPresenter = new AdvertisementInformatrionPresenterImpl(this);
        try {
            CustomSharePagesDtoIn in = new CustomSharePagesDtoIn();
            in.relationId = relationId;
            advertisementInformatrionPresenter.advertisementInformation(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        } else {
            // -1 serves as the "absent" marker; a second read with the same default returns the
            // stored value.
            if (intent.getLongExtra("relationId", -1) != -1) {
                relationId = intent.getLongExtra("relationId", -1);
            }
        }
    }

    @Override
    public void setRightClick() {
        super.setRightClick();
        // Any of these values is null if the callback has not arrived yet or the server sent that
        // field empty.
        SharePanelBoonActivity.actionStart(this, title,
                shareabstract, defaultUrl, image, relationId);
    }

    @Override
    public void onDestroy() {//释放内存
        super.onDestroy();
        if (advertisementInformatrionPresenter != null) {
            advertisementInformatrionPresenter.onDestroy();
        }
    }

    /**
     * 需要调用的activity
     *
     * @param context
     */
    public static void actionStart(Context context, Long relationId) {
        Intent intent = new Intent(context, Custom4ShareBoonActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //传递参数
        intent.putExtra("relationId", relationId);
        context.startActivity(intent);
    }

    @Override
    public void advertisementInformation(CreditNewTaskDtoOut out) {
        // Each field is overwritten only by a non-empty value, so an empty response field keeps
        // the earlier value, null at first; the title bar changes only for a non-empty shareTitle.
        if (!TextUtils.isEmpty(out.shareTitle)) {
            title = out.shareTitle;
            setTitle(title);
        }

        if (!TextUtils.isEmpty(out.shareIntro)) {
            shareabstract = out.shareIntro;
        }

        if (!TextUtils.isEmpty(out.shareurl)) {
            defaultUrl = out.shareurl;
        }

        if (!TextUtils.isEmpty(out.shareImg)) {
            image = out.shareImg;
        }

        // WebView settings are applied on every callback, before any URL is loaded.
        new WebViewUtils().initWebViewSetting(wvShareNewManTeacher, this);
        // This reads the field rather than out.shareurl, so if the new URL is empty an earlier URL
        // is loaded again.
        if (!TextUtils.isEmpty(defaultUrl)) {
            wvShareNewManTeacher.loadUrl(defaultUrl);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.layout_custom4_sharenew_manteach;
    }

}
