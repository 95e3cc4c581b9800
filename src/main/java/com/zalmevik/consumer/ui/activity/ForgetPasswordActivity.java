/*
 * Screen for recovering a password by phone: the user enters a number, requests a verification
 * code, then submits the number and code to go on to resetting the password. Clicks arrive in
 * onClick, which checks connectivity and passes the request to a ForgetPasswordPresenter created
 * in onCreate. The presenter answers through the IForgetPasswordView callbacks here, which mark
 * field errors, start the countdown button, toggle the progress views or open
 * ResetLoginPasswordActivity. The view fields are filled by ForgetPasswordActivity$$ViewBinder,
 * and onCreate relies on them being set once super.onCreate returns.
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
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.ForgetPasswordPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.ForgetPasswordPresenterImpl;
import com.zalmevik.consumer.mvp.view.IForgetPasswordView;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.ClearEditText;
import com.zalmevik.consumer.widget.TimeButton;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PhoneCaptchaDtoIn;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity implements IForgetPasswordView {
    private static final String tag = ForgetPasswordActivity.class.getSimpleName();
    Toolbar toolbar;
    ProgressBar progress;
    ClearEditText cetPhoneNumber;
    ClearEditText cetVerificationCode;
    ProgressBar codrPro;
    TimeButton tbGetValidateCode;
    LinearLayout ll;
    ScrollView from;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from any Context, including one that
     * is not an Activity.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Created in onCreate and released in onDestroy, which null-checks it first.
     */
    private ForgetPasswordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        presenter = new ForgetPasswordPresenterImpl(this);
        // The TimeButton gets the saved state first, then its two labels and its countdown length
        // through chained setters; 60 * 1000 passes 60000 as that length.
        tbGetValidateCode.onCreate(savedInstanceState);
        tbGetValidateCode
                .setTextAfter(getString(R.string.again_get_verification_code))
                .setTextBefore(getString(R.string.get_verification_code))
                .setLenght(60 * 1000);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_forget_password;
    }

    /**
     * 初始化toolbar
     */
    private void initToolbar() {
        // The base class prepares the toolbar first, and the title and back handler below are
        // applied on top of that setup.
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.forget_password);
        //返回
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void PhoneError(String error) {
        // Focus moves to the field before the error is set, so the error shows on the field the
        // user has to correct.
        cetPhoneNumber.requestFocus();
        cetPhoneNumber.setError(error);
    }

    @Override
    public void VerificationCodeError(String error) {
        cetVerificationCode.requestFocus();
        cetVerificationCode.setError(error);
    }

    @Override
    public void start_Timing(BaseDtoOut baseDtoOut) {
        //执行读秒控件
        tbGetValidateCode.start();
    }

    /**
     * Shows the progress UI and hides the form.
     */
    @Override
    public void showProgress(final boolean show) {
        // The spinner and the form are switched opposite each other, so exactly one of them is
        // visible.
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
        from.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showCodeProgress(final boolean show) {
        // On Honeycomb MR2 and later, fade the progress view in/out
        // Otherwise just show or hide it
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            // config_shortAnimTime is the platform's short animation duration in milliseconds,
            // used as the fade length.
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
            codrPro.setVisibility(show ? View.VISIBLE : View.GONE);
            // Visibility is set before the fade and set again in onAnimationEnd, so the final
            // state matches show once the alpha animation ends.
            codrPro.animate().setDuration(shortAnimTime).alpha(
                    show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    codrPro.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        } else {
            // On older versions the view is switched without any fade.
            codrPro.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void checkSuccess(int mandateStatus) {
        // The typed phone number and mandateStatus go to the reset screen, and finish removes this
        // screen so back does not return to it.
        ResetLoginPasswordActivity.actionStart(this, String.valueOf(cetPhoneNumber.getText()), mandateStatus);
        finish();
    }

    @Override
    public void showError(Throwable throwable) {

        // The full throwable text is logged every time, but the toast appears only while
        // App.showError is true.
        String msg = "很遗憾失败了，错误是：" + throwable.toString();
        Log.e(tag, msg);
        if (App.showError) {
            UIHelper.ToastMessage(this, msg);
        }
    }

    public void onClick(View view) {
        // Both buttons share this handler and switch on the clicked view's id; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.tb_get_validate_code:

                //隐藏键盘
                imm.hideSoftInputFromWindow(ll.getWindowToken(), 0);
                // The keyboard is hidden first using ll's window token. When offline, message 5
                // goes to the app's no-network handler instead of the presenter.
                try {
                    //没有网络的情况下
                    if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                        App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                    } else {
                        presenter.getVerifyCode(cetPhoneNumber.getText().toString());
                    }
                } catch (AppException e) {
                    // An AppException from the code request is printed and then passed to
                    // showError.
                    e.printStackTrace();
                    showError(e);
                }
                break;
            case R.id.bt_next:
                //隐藏键盘
                imm.hideSoftInputFromWindow(ll.getWindowToken(), 0);
                // The check request carries the typed number and code, AppConfig.SOURCE and type
                // "3"; String.valueOf turns each field's text into a String.
                PhoneCaptchaDtoIn captchaDtoIn = new PhoneCaptchaDtoIn();
                captchaDtoIn.setPhonenumber(String.valueOf(cetPhoneNumber.getText()));
                captchaDtoIn.setCaptcha(String.valueOf(cetVerificationCode.getText()));
                captchaDtoIn.setSource(AppConfig.SOURCE);
                captchaDtoIn.setType("3");
                try {
                    //没有网络的情况下
                    if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                        App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                    } else {
                        presenter.getVerifyPassword(captchaDtoIn);
                    }
                } catch (AppException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        // The TimeButton is stopped before the activity is torn down, and presenter.onDestroy runs
        // last, only if onCreate created the presenter.
        tbGetValidateCode.onDestroy();
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
