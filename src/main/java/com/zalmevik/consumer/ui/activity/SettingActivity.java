/*
 * Settings screen with rows for about and feedback and an exit button. SettingActivity$$ViewBinder
 * fills the view fields and routes taps to onClick, which opens the about or feedback screen or,
 * when the network is up, asks the presenter to log out. The presenter created in onCreate reports
 * back through the ISettingView methods: showProgress toggles the wait dialog, showError logs the
 * failure, and loginOut(BaseDtoOut) tears down the session and hands over to the login screen.
 * onDestroy releases the presenter.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.sdk.android.man.MANServiceProvider;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.SettingPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.SettingPresenterImpl;
import com.zalmevik.consumer.mvp.view.ISettingView;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.talvodor.pmall.dto.BaseDtoOut;

/**
 * 设置界面
 *
 */
public class SettingActivity extends BaseActivity implements ISettingView {

    private static final String tag = SettingActivity.class.getSimpleName();

    /**
     * Package-private so the binder in the same package can assign it directly; bind sets it and
     * unbind nulls it.
     */
    Toolbar toolbar;

    LinearLayout llSoftsetting;

    LinearLayout llFeedback;

    Button btExit;

    SettingPresenter presenter;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * Activity, such as the application.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutView() {
        return R.layout.activity_setting1;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initToolbar dereferences toolbar, so the view must already be bound when super.onCreate
        // returns.
        initToolbar();

        presenter = new SettingPresenterImpl(this);
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.title_activity_settings);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void loginOut(BaseDtoOut data) {
        // Local login info is cleared first, ahead of opening the login screen at the end of this
        // method.
        App.getInstance().cleanLoginInfo();
        // 清空阿里唯一用户ID
        MANServiceProvider.getService().getMANAnalytics().updateUserAccount("", "");
        //阿里  用户解绑
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // The unbind result is only logged; the lines after this call run whether it succeeds or
        // fails.
        pushService.unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.i(tag, "@用户解绑账户 ： 成功");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(tag, "@用户解绑账户 ： 失败，原因 ：" + errorMessage);
            }
        });
        LoginUtils.Login(getActivity());
        // Settings closes once the login screen has been started.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showProgress(boolean visibility) {
        // true shows and false dismisses waitdialog, which is inherited from BaseActivity.
        if (visibility) {
            waitdialog.show();
        } else if (!visibility){
            waitdialog.dismiss();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // The message is always logged; the toast only appears when App.showError is set.
        String error = "很遗憾失败了，错误是：" + throwable.toString();
        Log.e(tag, error);
        if (App.showError) {
            UIHelper.ToastMessage(this, error);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against a destroy that arrives before onCreate has assigned the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    public void onClick(View view) {
        // ll_about and ll_feedback open their screens, bt_exit tries to log out, and any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.ll_about:
                AboutActivity.actionStart(this);
                break;
            case R.id.ll_feedback:
                FeedBackActivity.actionStart(this);
                break;
            case R.id.bt_exit:
                // With no network the logout is not attempted; message 5 is sent to the app's
                // no-network handler instead.
                if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                    App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                } else {
                    // An AppException is printed and shown to the user in a toast.
                    // loginOut(BaseDtoOut) is not called from this path.
                    try {
                        presenter.loginOut();
                    } catch (AppException e) {
                        e.printStackTrace();
                        UIHelper.ToastMessage(this, "很遗憾失败了，错误是：" + e.toString());
                    }
                }
                break;
        }
    }

}
