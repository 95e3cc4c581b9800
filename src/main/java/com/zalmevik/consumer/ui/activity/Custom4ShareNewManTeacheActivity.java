/*
 * Shows a share-task page in a WebView, with a share button in the title bar. onCreate reads a
 * boolean flag from the intent, defaulting to true, and asks the presenter for the page. The
 * presenter's callback, getCustom4ShareXinShouView, stores the response, sets up the WebView and
 * loads its share URL when one is given. The share button passes only the flag on to
 * SharePanelNewTaskActivity, and onDestroy releases the presenter.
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
import com.zalmevik.consumer.mvp.presenter.Custom4ShareXinshouTeacherPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4ShareXinShouTeacherPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4ShareXinshouView;
import com.zalmevik.consumer.ui.mfallshare.SharePanelNewTaskActivity;
import com.zalmevik.consumer.utils.mfutils.webviewutils.WebViewUtils;
import com.talvodor.pmall.dto.CreditNewTaskDtoOut;

/**
 * 新手传功
 */
public class Custom4ShareNewManTeacheActivity extends BaseNewActivity implements ICustom4ShareXinshouView {
    /**
     * The generated ViewBinder assigns this during ButterKnife.bind.
     */
    WebView wvShareNewManTeacher;
    private Custom4ShareXinshouTeacherPresenter presenter;

    private CreditNewTaskDtoOut out;
    private boolean flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);//与控件绑定
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        setTitle("分享任务");
        setRightButtonBgResId2(R.mipmap.bt_share, 13, 47);
        setRightButtonVisibility(View.VISIBLE);
        // The default of true applies when the extra is missing; the key "boolean" matches the one
        // written by actionStart.
        if (null != getIntent()) {
            flag = getIntent().getBooleanExtra("boolean", true);
        }
        presenter = new Custom4ShareXinShouTeacherPresenterImpl(this);
        try {
            presenter.getCustom4ShareXinShouTeacher();
        } catch (AppException e) {
            // A failed request is only logged, which leaves the WebView blank.
            e.printStackTrace();
        }
    }

    @Override
    public void setRightClick() {
        super.setRightClick();
        SharePanelNewTaskActivity.actionStart(this, flag);
    }

    @Override
    public void onDestroy() {//释放内存
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void getCustom4ShareXinShouView(CreditNewTaskDtoOut out) {
        this.out = out;
        new WebViewUtils().initWebViewSetting(wvShareNewManTeacher, this);
        // TextUtils.isEmpty also covers null, so a missing URL leaves the configured WebView blank
        // instead of loading nothing.
        if (!TextUtils.isEmpty(out.shareurl)) {
            wvShareNewManTeacher.loadUrl(out.shareurl);
        }
    }

    /**
     * 需要调用的activity
     *
     * @param context
     */
    public static void actionStart(Context context, boolean flag) {
        Intent intent = new Intent(context, Custom4ShareNewManTeacheActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //传递参数
        intent.putExtra("boolean", flag);
        context.startActivity(intent);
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
