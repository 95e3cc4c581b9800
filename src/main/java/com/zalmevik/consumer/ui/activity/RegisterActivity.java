/*
 * Registration screen: the user enters a phone number and a verification code. The get-code button
 * and the register button each check the network, then hand the input to a RegisterPresenterImpl
 * built over this activity. The IRegisterView methods are the hooks the presenter uses to report
 * field errors, progress, the countdown start, failures and success. Success stores the token and
 * user, records the registration for analytics, binds the push account, and opens
 * RegisterSuccessActivity. It then closes this screen, and also the login screen when that screen
 * launched this one. The static login_accout flag links actionStart to navigateToHome across
 * instances.
 */
package com.zalmevik.consumer.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.sdk.android.man.MANServiceProvider;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.RegisterPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.RegisterPresenterImpl;
import com.zalmevik.consumer.mvp.view.IRegisterView;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.ClearEditText;
import com.zalmevik.consumer.widget.TimeButton;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.RegisterDtoOut;

/**
 * 视图：注册页面
 */
public class RegisterActivity extends BaseActivity implements IRegisterView {
    private static final String tag = RegisterActivity.class.getSimpleName();

    /**
     * Created in onCreate and released in onDestroy.
     */
    private RegisterPresenter presenter;

    Toolbar toolbar;
    ProgressBar progress;
    ClearEditText cetPhoneNumber;
    ClearEditText cetVerificationCode;
    ProgressBar codrPro;
    TimeButton tbGetValidateCode;
    Button btRegister;
    ScrollView from;
    LinearLayout ll;

    /**
     * 是否从账号登录进入
     */
    private static boolean login_accout = false;
    private static boolean login_phone = false;
    @Override
    protected int getLayoutView() {
        return R.layout.activity_register;
    }

    /**
     * Sets login_accout from the caller before launching. Because the flag is static, it holds the
     * value from the most recent launch for every instance.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        // The flag records whether the launching context is itself a LoginFirstActivity.
        login_accout = context instanceof LoginFirstActivity;
        // Needed so a non-activity context can start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        presenter = new RegisterPresenterImpl(this);

        // Hands the saved state to the countdown button; it is paired with
        // tbGetValidateCode.onDestroy in onDestroy.
        tbGetValidateCode.onCreate(savedInstanceState);
        // Sets the texts shown before and after the countdown. The length 60 * 1000L is 60000, one
        // minute in milliseconds, and the L keeps the product a long.
        tbGetValidateCode.setTextAfter(getString(R.string.again_get_verification_code))
                .setTextBefore(getString(R.string.get_verification_code))
                .setLenght(60 * 1000L);

    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.register);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Focus is moved first so the error popup appears on the phone field the user must correct.
     */
    @Override
    public void PhoneError(String errorMessage) {
        cetPhoneNumber.requestFocus();
        cetPhoneNumber.setError(errorMessage);
    }

    /**
     * Same pattern as PhoneError, applied to the code field.
     */
    @Override
    public void VerificationCodeError(String errorMessage) {
        cetVerificationCode.requestFocus();
        cetVerificationCode.setError(errorMessage);
    }

    /**
     * The response object is not read; a call here only starts the resend countdown on the button.
     */
    @Override
    public void start_Timing(BaseDtoOut baseDtoOut) {
        tbGetValidateCode.start();
    }

    /**
     * Uses the waitdialog inherited from BaseActivity. Showing sets a fixed message first, and
     * hiding just dismisses it.
     */
    @Override
    public void showProgress(final boolean show) {
        if (show) {
            waitdialog.setMessage("正在提交...请稍后...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }

    }

    /**
     * 展示进度条
     *
     * @param show 是/否
     */
    @Override
    public void showCodeProgress(final boolean show) {
        // HONEYCOMB_MR2 is API 13, the level where animate() is used here. Older devices only get
        // the visibility switch in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {

            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

            codrPro.setVisibility(show ? View.VISIBLE : View.GONE);
            // Fades alpha to 1 or 0 over the system short animation time, and the end listener
            // reapplies the final visibility.
            codrPro.animate().setDuration(shortAnimTime).alpha(
                    show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    codrPro.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        } else {
            codrPro.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void navigateToHome(RegisterDtoOut registerDtoOut) {
        // The access token is saved to AppConfig before the user record is built from the same
        // response.
        AppConfig cofig = AppConfig.getAppConfig (getActivity ());
        cofig.setAccessToken (registerDtoOut.token);
        User user = new User();
        user.uid = registerDtoOut.personId;
        user.userId = registerDtoOut.userId;
        user.phone = registerDtoOut.phone;
        user.userName = registerDtoOut.userName;
        user.nickname = registerDtoOut.nickName;
        // firstmdify and firstPwd are converted with Integer.valueOf before being stored on the
        // User.
        user.firstModify = Integer.valueOf(registerDtoOut.firstmdify);
        user.firstPwd = Integer.valueOf(registerDtoOut.firstPwd);
        user.headConsumer = "";
        user.url = registerDtoOut.url;
        user.myInvite = registerDtoOut.myInvite;
        // A null sex, areaName or birthday is replaced with an empty string, so the saved user
        // never carries null in these three fields.
        user.sex = registerDtoOut.sex == null ? "" : registerDtoOut.sex;
        user.areaName = registerDtoOut.areaName == null ? "" : registerDtoOut.areaName;
        user.birthday = registerDtoOut.birthday == null ? "" : registerDtoOut.birthday;

        //统计用户注册
        MANServiceProvider.getService().getMANAnalytics().userRegister(String.valueOf(user.userId));

        /**
         * 推送账号绑定
         */
        PushServiceFactory.getCloudPushService().bindAccount(String.valueOf(user.userId), new CommonCallback() {
            // The bind outcome is only logged; the code after this call does not depend on it.
            @Override
            public void onSuccess(String s) {
                Log.i(tag, "@用户绑定账号 ：成功");
            }
            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(tag, "@用户绑定账号 ：失败，原因 ： " + errorMessage);
            }
        });

        // The user is saved before the success screen starts and before this screen finishes.
        App.getInstance().saveLoginInfo(user);
        RegisterSuccessActivity.actionStart(this);
        //关闭账号登录页面
        if (login_accout && LoginFirstActivity.ac != null) LoginFirstActivity.ac.finish();
        //关闭本页面
        finish();
    }

    /**
     * Always logs the error text, but shows it in a toast only when App.showError is set.
     */
    @Override
    public void showError(Throwable e) {

        String message = "很遗憾失败了，错误是："+e.toString();
        Log.e (tag, message);

        if (App.showError)
            UIHelper.ToastMessage(this, message);
    }

    /**
     * Shared click handler for the register and get-code buttons, called by the generated binder.
     * Each branch hides the keyboard, then either sends message 5 to the app's no-network handler
     * or calls the presenter. An AppException is printed and shown as a toast.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.bt_register:
                // Uses ll's window token to close the soft keyboard before the request starts.
                imm.hideSoftInputFromWindow(ll.getWindowToken(), 0);
                try {
                    if (!NetworkUtils.isNetAvailable(App.getInstance()))
                        App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                    else
                        presenter.Register(String.valueOf(cetPhoneNumber.getText()),
                                String.valueOf(cetVerificationCode.getText()));
                } catch (AppException e) {
                    e.printStackTrace();
                    UIHelper.ToastMessage(this, e.toString());
                }
                break;
            case R.id.tb_get_validate_code:
                imm.hideSoftInputFromWindow(ll.getWindowToken(), 0);
                try {
                    if (!NetworkUtils.isNetAvailable(App.getInstance()))
                        App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                    else
                        presenter.getVerifyCode(cetPhoneNumber.getText().toString());
                } catch (AppException e) {
                    e.printStackTrace();
                    UIHelper.ToastMessage(this, e.toString());
                }
                break;

        }
    }

    /**
     * The countdown button is stopped first. The presenter is released after super.onDestroy, and
     * the null check covers an onCreate that never reached its creation.
     */
    @Override
    public void onDestroy() {
        tbGetValidateCode.onDestroy();
        super.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
    }

    /**
     * Returns this screen as the Activity; navigateToHome uses it to reach AppConfig.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

}
