/*
 * Lets the user share the app or check for a newer version. The share button and setRightClick
 * both open the share panel with the same arguments. The update button builds a version request
 * and hands it to the about presenter, whose reply reaches UpdateVersion and is passed on to
 * UpdateUtils. showProgress and showError are the presenter's hooks for the wait dialog and for
 * failures.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.common.update.UpdateUtils;
import com.zalmevik.consumer.mvp.presenter.AboutPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.AboutPresenterImpl;
import com.zalmevik.consumer.mvp.view.IAboutView;
import com.zalmevik.consumer.ui.mfallshare.SharePanelNewActivity;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.talvodor.pmall.dto.DeviceTypeDtoIn;
import com.talvodor.pmall.dto.DeviceTypeDtoOut;

public class Custom3ShareAppActivity extends BaseNewActivity implements IAboutView {

    private static final String tag = Custom3ShareAppActivity.class.getSimpleName();
    Button btUpdate;
    CoordinatorLayout activityCustom3ShareApp;
    private AboutPresenter presenter;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, Custom3ShareAppActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the title bar a right button with the share icon; setRightClick below repeats the
        // share button's action.
        setRightButtonBgResId2(R.mipmap.bt_share, 13, 47);
        presenter = new AboutPresenterImpl(this);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_custom3_share_app;
    }


    @Override
    public void setRightClick() {
        super.setRightClick();
        SharePanelNewActivity.actionStart(this, String.valueOf(-1),String.valueOf(2));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_share://分享
                SharePanelNewActivity.actionStart(this, String.valueOf(-1),String.valueOf(2));
                break;
            case R.id.bt_update://版本更新
                // The request carries the installed versionName with source and type both "1".
                // When offline, message 5 goes to the app's no-network handler instead of the
                // presenter being called.
                DeviceTypeDtoIn inData = new DeviceTypeDtoIn();
                inData.source = "1";
                inData.type = "1";
                inData.versionNum = App.getInstance().getPackageInfo().versionName;
                try {
                    if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                         App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                    } else {
                        presenter.updateVersion(inData);
                    }
                } catch (AppException e) {
                    // An AppException from the presenter is logged and reported through showError.
                    e.printStackTrace();
                    showError(e);
                }
                break;
        }
    }

    @Override
    public void showProgress(boolean show) {
        // true shows the wait dialog with the checking message, and false dismisses it.
        if (show) {
            waitdialog.show();
            waitdialog.setMessage("正在检测，请稍后...");
        } else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void showError(Throwable error) {
        // The error is always logged; the toast appears only when the App.showError switch is on.
        String msg = "很遗憾失败了，错误是：" + error.toString();
        Log.e(tag, msg);
        if (App.showError) {
            UIHelper.ToastMessage(getActivity(), msg);
        }
    }

    @Override
    public void UpdateVersion(DeviceTypeDtoOut outData) {
        // Each reply gets its own UpdateUtils bound to this activity and the returned version
        // data.
        UpdateUtils updateUtils=new UpdateUtils(getActivity(),outData);
        updateUtils.checkAppUpdate(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenter teardown runs after the base activity's own.
        if(presenter!=null){
            presenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
