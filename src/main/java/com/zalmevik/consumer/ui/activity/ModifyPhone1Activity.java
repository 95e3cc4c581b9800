/*
 * Changes the user's phone number in two steps: first a verification code is requested for the new
 * number, then the number and code are submitted together. Both buttons go through onClick, which
 * checks the network and calls the presenter. The presenter answers through the IModifyPhoneView
 * callbacks, which start the countdown, mark a field with an error, show progress, or save the new
 * number and close the screen. The countdown button is handed the activity's onCreate and
 * onDestroy so it can follow the screen's lifecycle.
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

import androidx.appcompat.widget.Toolbar;

import com.zalmevik.consumer.R;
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

public class ModifyPhone1Activity extends BaseActivity implements IModifyPhoneView {
    private static final String tag = ModifyPhone1Activity.class.getSimpleName();
    Toolbar toolbar;
    ClearEditText cetPhoneNumber;
    ClearEditText cetVerificationCode;
    ProgressBar codrPro;
    TimeButton tbGetValidateCode;
    LinearLayout ll;
    ModifyPhonePresenter presenter;

    /**
     * Both values are re-read from the input fields on every click, whichever button was pressed.
     */
    String phone, validateCode;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ModifyPhone1Activity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        presenter = new ModifyPhonePresenterImpl(this);
        // The countdown length is 60 * 1000 = 60000 ms. The two texts are the button's labels for
        // after and before a countdown.
        tbGetValidateCode.onCreate(savedInstanceState);
        tbGetValidateCode.setTextAfter(getString(R.string.again_get_verification_code)).setTextBefore(getString(R.string.get_verification_code)).setLenght(60 * 1000);

    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.modify_phone);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_modify_phone1;
    }

    /**
     * Handles both bound buttons by view id. Each branch hides the keyboard first. When no network
     * is available, it sends message 5 to the app's no-network handler instead of calling the
     * presenter.
     */
    public void onClick(View view) {
        phone = String.valueOf(cetPhoneNumber.getText());
        validateCode = String.valueOf(cetVerificationCode.getText());
        switch (view.getId()) {
            case R.id.tb_get_validate_code:
                imm.hideSoftInputFromWindow(ll.getWindowToken(), 0);
                try {
                    if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                        App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                    } else {
                        // EDITVALUE is a static on the presenter class, so this value is shared by
                        // every instance and stays set after this screen closes.
                        ModifyPhonePresenterImpl.EDITVALUE = "1";
                        presenter.getVerifyCode(phone);
                    }
                } catch (AppException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.bt_submit:
                imm.hideSoftInputFromWindow(ll.getWindowToken(), 0);
                // The bind request carries the number, the code, the app's configured source and
                // the type "4".
                PhoneCaptchaDtoIn in = new PhoneCaptchaDtoIn();
                in.setPhonenumber(phone);
                in.setCaptcha(validateCode);
                in.setSource(AppConfig.SOURCE);
                in.setType("4");
                try {
                    if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                        App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                    } else {
                        presenter.BoundPhone(in);
                    }
                } catch (AppException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public void PhoneError(String object) {
        cetPhoneNumber.requestFocus();
        cetPhoneNumber.setError(object);
    }

    @Override
    public void VerificationCodeError(String object) {
        cetVerificationCode.requestFocus();
        cetVerificationCode.setError(object);
    }

    /**
     * The countdown starts only when the presenter calls back here, not when the button is tapped.
     */
    @Override
    public void start_Timing(BaseDtoOut out) {
        tbGetValidateCode.start();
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

    /**
     * On API 13 and up, the bar's alpha is animated over the platform's short animation time, and
     * the end listener sets the final visibility again. On older versions only the visibility
     * changes.
     */
    @Override
    public void showCodeProgress(final boolean show) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
            codrPro.setVisibility(show ? View.VISIBLE : View.GONE);
            codrPro.animate()
                    .setDuration(shortAnimTime)
                    .alpha(show ? 1 : 0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            codrPro.setVisibility(show ? View.VISIBLE : View.GONE);
                        }
                    });
        } else {
            codrPro.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The stored phone is read from the input field at this moment, not from the value saved at
     * click time.
     */
    @Override
    public void navigateToHome(BaseDtoOut out) {
        App.getInstance().setProperty("user.phone", String.valueOf(cetPhoneNumber.getText()));
        finish();
    }

    /**
     * The error is always logged, but the toast appears only when App.showError is set.
     */
    @Override
    public void showError(Throwable e) {
        String s = "很遗憾失败了，错误是：" + e.toString();
        Log.e(tag, s);
        if (App.showError) {
            UIHelper.ToastMessage(this, s);
        }
    }

    /**
     * The countdown button is stopped before the base teardown, and the presenter is released
     * last.
     */
    @Override
    public void onDestroy() {
        tbGetValidateCode.onDestroy();
        super.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
