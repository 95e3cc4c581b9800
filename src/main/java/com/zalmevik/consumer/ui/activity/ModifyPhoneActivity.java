/*
 * Runs the first step of changing the phone number. It shows the logged-in phone, sends a
 * verification code to it, and checks the code the user enters. Clicks go to onClick, which reads
 * the current phone and code and calls the presenter. The presenter then calls back through the
 * IModifyPhoneView methods below: progress display, the countdown start, field errors, a general
 * error, and navigateToHome. navigateToHome opens ModifyPhone1Activity and closes this screen. The
 * presenter is created in onCreate and released in onDestroy.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.ModifyPhonePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.ModifyPhonePresenterImpl;
import com.zalmevik.consumer.mvp.view.IModifyPhoneView;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.ClearEditText;
import com.zalmevik.consumer.widget.TimeButton;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PhoneCaptchaDtoIn;

/**
 * 描述: 修改手机号第一步，验证当前手机号
 */
public class ModifyPhoneActivity extends BaseActivity implements IModifyPhoneView {

    /**
     * Log tag used by showError.
     */
    private static final String tag = ModifyPhoneActivity.class.getSimpleName();

    /**
     * Layout for this screen; it must contain every id that the view binder looks up as required.
     */
    protected int getLayoutView() {
        return R.layout.activity_modify_phone;
    }

    // 由 ModifyPhoneActivity$$ViewBinder 绑定
    CoordinatorLayout layout;
    Toolbar toolbar;
    TextView tvPhoneNumber;
    ClearEditText cetVerificationCode;
    ProgressBar codrPro;
    TimeButton tbGetValidateCode;
    LinearLayout ll;

    /**
     * Created in onCreate and released in onDestroy.
     */
    ModifyPhonePresenter presenter;

    App app;
    User user;
    /**
     * Both values are refreshed at the start of every click, so neither request uses stale input.
     */
    String phone;
    String validateCode;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the application.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ModifyPhoneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar is set up before anything else reads the view fields. Every later line uses
        // those fields, so they must already be filled by this point.
        initToolbar();
        app = App.getInstance();
        presenter = new ModifyPhonePresenterImpl(this);
        //初始化手机号码
        tvPhoneNumber.setText(app.getLoginInfo().phone);
        // Passes the saved state to the countdown button; its matching onDestroy call is made in
        // onDestroy.
        tbGetValidateCode.onCreate(savedInstanceState);
        // The countdown lasts 60000 ms, which is 60 seconds. During that time the button shows the
        // "again" text, and outside it the button shows the initial text.
        tbGetValidateCode.setTextAfter(getString(R.string.again_get_verification_code))
                .setTextBefore(getString(R.string.get_verification_code))
                .setLenght(60000L);

    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.modify_phone);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The window token comes from the root layout, which still exists right after
                // finish() is called.
                imm.hideSoftInputFromWindow(layout.getWindowToken(), 0);
            }
        });
    }

    public void onClick(View view) {
        phone = app.getLoginInfo().phone;
        // String.valueOf turns a null text into the four-letter string "null" rather than
        // throwing.
        validateCode = String.valueOf(cetVerificationCode.getText());

        switch (view.getId()) {
            case R.id.tb_get_validate_code://获取验证码
                imm.hideSoftInputFromWindow(ll.getWindowToken(), 0);
                try {
                    //检测网络是否正常
                    if (NetworkUtils.isNetAvailable(App.getInstance())) {
                        // EDITVALUE is a static field shared by all presenter instances. It is set
                        // before getVerifyCode so the request can read it.
                        ModifyPhonePresenterImpl.EDITVALUE = "0";   //定位到此editText
                        presenter.getVerifyCode(phone);
                    } else {
                        // Offline case: message 5 is posted to the app's no-network handler and
                        // the presenter is not called.
                        App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                    }
                } catch (AppException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.bt_login:
                imm.hideSoftInputFromWindow(ll.getWindowToken(), 0);
                PhoneCaptchaDtoIn in = new PhoneCaptchaDtoIn();
                in.setPhonenumber(phone);
                in.setCaptcha(validateCode);
                in.setSource(AppConfig.SOURCE);
                // The request carries the logged-in phone, the typed code, the app source and type
                // "2".
                in.setType("2");

                try {
                    // 检测网络是否正常
                    if (NetworkUtils.isNetAvailable(App.getInstance())) {
                        // On success the presenter calls navigateToHome; on failure it calls
                        // VerificationCodeError or showError.
                        presenter.VerifyPhone(in);
                    } else {
                        App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                    }

                } catch (AppException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void PhoneError(String phone_error) {

    }

    @Override
    public void VerificationCodeError(String VerificationCode_error) {
        // Focus is moved first so that the error popup appears on the field that now has focus.
        cetVerificationCode.requestFocus();
        cetVerificationCode.setError(VerificationCode_error);
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            waitdialog.setMessage("验证中...请稍后...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    // 开始获取验证码按钮的倒计时
    @Override
    public void start_Timing(BaseDtoOut dtoOut) {
        tbGetValidateCode.start();// 开始
    }

    /***
     * 显示或隐藏获取验证码的进度条，带淡入淡出动画
     *
     * @param show
     */
    @Override
    public void showCodeProgress(final boolean show) {
        // On API 13 and later the bar fades with an alpha animation. Older devices only switch
        // visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            // This is the platform's short animation duration, in milliseconds.
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

            // Visibility is set both before the fade and again when the animation ends.
            codrPro.setVisibility(show ? View.VISIBLE : View.GONE);
            codrPro.animate().setDuration(shortAnimTime).alpha(show ? 1.0F : 0.0F).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    codrPro.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        } else {
            codrPro.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    //验证通过后跳转到下一步
    @Override
    public void navigateToHome(BaseDtoOut dtoOut) {
        // Calling finish() after starting the next step means the Back button does not return to
        // this screen.
        ModifyPhone1Activity.actionStart(this);
        finish();
    }

    @Override
    public void showError(Throwable e) {
        String message = "很遗憾失败了，错误是：" + e.toString();
        Log.e(tag, message);
        // The error is always logged, but a toast is shown only when App.showError is set.
        if (App.showError) {
            UIHelper.ToastMessage(this, message);
        }
    }


    @Override
    public void onDestroy() {
        // The countdown button is stopped before the base class tears down the activity.
        tbGetValidateCode.onDestroy();
        super.onDestroy();

        // The null check covers an onCreate that failed before the presenter was assigned.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        // Gives the presenter the activity as its context.
        return this;
    }

}
