/*
 * Shows the installed version on an About screen and lets the user open help or ask the server for
 * an update. A tap on the version-check row builds a DeviceTypeDtoIn, checks connectivity and
 * hands the request to AboutPresenterImpl. The presenter reports back through the IAboutView
 * callbacks showProgress, showError and UpdateVersion, and UpdateVersion passes the reply to
 * UpdateUtils. The presenter is created in onCreate and released in onDestroy.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.common.update.UpdateUtils;
import com.zalmevik.consumer.mvp.presenter.AboutPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.AboutPresenterImpl;
import com.zalmevik.consumer.mvp.view.IAboutView;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.talvodor.pmall.dto.DeviceTypeDtoIn;
import com.talvodor.pmall.dto.DeviceTypeDtoOut;

public class AboutActivity extends BaseActivity implements IAboutView {
    private static final String tag=AboutActivity.class.getSimpleName();
    Toolbar toolbar;
    ImageView ivImage;
    TextView tvVersionName;
    AboutPresenter presenter;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // toolbar and tvVersionName are used right after this call, so they must already be bound
        // when super.onCreate returns.
        super.onCreate(savedInstanceState);
        initToolbar();
        // Hands the whole window decor view to the shared scaleScreenHelper once the views exist.
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        presenter=new AboutPresenterImpl(this);
        tvVersionName.setText("版本号: " + App.getInstance().getPackageInfo().versionName);

    }
    private void initToolbar() {
        super.initToolbar(toolbar);
        // 设置左边退出事件
        toolbar.setTitle(R.string.app_about);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showProgress(boolean visible) {
        if (visible) {
            waitdialog.show();
            waitdialog.setMessage("正在检测，请稍后...");
        } else {
            waitdialog.dismiss();
        }
    }


    @Override
    public void showError(Throwable throwable) {
        // The error is always logged; it reaches the user as a toast only while App.showError is
        // true.
        String msg="很遗憾失败了，错误是："+throwable.toString();
        Log.e(tag,msg);
        if(App.showError){
            UIHelper.ToastMessage(this,msg);
        }
    }
    @Override
    public void UpdateVersion(DeviceTypeDtoOut deviceTypeDtoOut) {
        Log.e(tag,gson.toJson(deviceTypeDtoOut));
       new UpdateUtils(getActivity(),deviceTypeDtoOut).checkAppUpdate(true);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that ended before the presenter was created.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_use_help:
                // The help row opens AboutHelpActivity directly, with no network check.
                AboutHelpActivity.actionStart(this);
                break;
            case R.id.tv_version_detection:
                    /**
                     * 1.查询版本更新
                     */
                    DeviceTypeDtoIn deviceTypeDtoIn = new DeviceTypeDtoIn();
                    // source and type are fixed at "1", and versionNum is the installed package's
                    // versionName.
                    deviceTypeDtoIn.source = "1";
                    deviceTypeDtoIn.type = "1";
                    deviceTypeDtoIn.versionNum = App.getInstance().getPackageInfo().versionName;//版本号
                    try {
                        // With no network, message 5 goes to the app's no-network handler and the
                        // presenter is not called; an AppException from this block is only
                        // printed.
                        if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                            App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                        } else {
                            presenter.updateVersion(deviceTypeDtoIn);
                        }
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                    break;
        }
    }
}
