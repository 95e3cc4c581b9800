/*
 * Runs the phone-number-and-SMS-code login screen. onCreate sets up the toolbar, the wait dialog,
 * a LoginPhonePresenterImpl given this activity as its IPhoneLoginView, and the countdown button.
 * onClick reads both input fields and then either requests a code or sends a PhoneCaptchaDtoIn
 * through the presenter, checking for a network first. Results come back through the view methods:
 * field errors, start_Timing for the countdown, and the progress toggles. Then tokenSuccess chains
 * getUserInfo, and UserInfo saves the user, binds the push account and closes the screen.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.LoginPhonePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.LoginPhonePresenterImpl;
import com.zalmevik.consumer.mvp.view.IPhoneLoginView;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.ClearEditText;
import com.zalmevik.consumer.widget.TimeButton;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.PhoneCaptchaDtoIn;

/**
 * 手机号登录
 */
public class LoginPhoneActivity extends BaseActivity implements IPhoneLoginView {

    /**
     * Set in onCreate to the most recent instance so other code can reach this screen; cleared in
     * onDestroy while it still refers to that instance.
     */
    public static Activity ac;
    /**
     * Used as the log tag in the push-binding callbacks of UserInfo.
     */
    private static final String tag = LoginPhoneActivity.class.getSimpleName();
    /**
     * Refreshed from the two input fields at the start of every onClick, so they hold the text as
     * it was at the last click.
     */
    String phone, validateCode;
    /**
     * These view fields are filled by LoginPhoneActivity$$ViewBinder; they are null before bind
     * and after unbind.
     */
    Toolbar                  toolbar;
    ProgressBar              progress;
    ClearEditText            cetPhoneNumber;
    ClearEditText            cetVerificationCode;
    ProgressBar              codrPro;
    TimeButton               tbGetValidateCode;
    Button                   btLogin;
    TextView                 tvFindPw;
    TextView                 tvAccountLogin;
    LinearLayout             ll;
    ScrollView               from;
    /**
     * Created in onCreate and released in onDestroy; onClick, tokenSuccess and the other callers
     * assume it is non-null in between.
     */
    private LoginPhonePresenter presenter;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the caller pass a non-Activity context such as the application,
     * which Android requires for such starts.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LoginPhoneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lines below use toolbar, waitdialog and tbGetValidateCode, none of which this class
        // assigns itself, so they rely on super.onCreate having run first.
        super.onCreate(savedInstanceState);
        ac = this;
        initToolbar();
        // showProgress(true) sets its own message before showing the dialog, so this text is
        // replaced by the first login attempt.
        this.waitdialog.setMessage("登录中.....");
        this.presenter = new LoginPhonePresenterImpl(this);
        // The countdown button gets the saved state here and is paired with
        // tbGetValidateCode.onDestroy in onDestroy.
        this.tbGetValidateCode.onCreate(savedInstanceState);
        // Sets the labels shown before and after a countdown, and a length of 60000; the countdown
        // itself is started only by start_Timing.
        this.tbGetValidateCode.setTextAfter(getString(R.string.again_get_verification_code)).setTextBefore(getString(R.string.get_verification_code)).setLenght(60000);
    }

    private void initToolbar() {
        super.initToolbar(this.toolbar);
        this.toolbar.setTitle(R.string.login_phone);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard using ll's window token before closing, so the keyboard
                // does not linger over the previous screen.
                LoginPhoneActivity.this.imm.hideSoftInputFromWindow(LoginPhoneActivity.this.ll.getWindowToken(), 0);
                LoginPhoneActivity.this.finish();
            }
        });
        this.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only id 1, the register item added in onCreateOptionsMenu, opens
                // RegisterActivity; any other item is still reported as handled.
                if (item.getItemId() != 1) {
                    return true;
                }
                RegisterActivity.actionStart(LoginPhoneActivity.this);
                return true;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Group 0, id 1, order 100; SHOW_AS_ACTION_ALWAYS keeps register on the toolbar.
        menu.add(0, 1, 100, getString(R.string.register)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Shared click handler for the four views the binder wires. The input text is read before the
     * switch, so every branch sees current values.
     */
    public void onClick(View view) {
        this.phone = String.valueOf(this.cetPhoneNumber.getText());
        this.validateCode = String.valueOf(this.cetVerificationCode.getText());
        switch (view.getId()) {
            case R.id.bt_login:
                this.imm.hideSoftInputFromWindow(this.ll.getWindowToken(), 0);
                // The phone and code go to the presenter exactly as typed; no length or emptiness
                // check is made here. The type is the fixed string "2".
                PhoneCaptchaDtoIn phoneCaptchaDtoIn = new PhoneCaptchaDtoIn();
                phoneCaptchaDtoIn.setPhonenumber(this.phone);
                phoneCaptchaDtoIn.setCaptcha(this.validateCode);
                phoneCaptchaDtoIn.setSource(AppConfig.SOURCE);
                phoneCaptchaDtoIn.setType("2");
                try {
                    if (NetworkUtils.isNetAvailable(App.getInstance())) {
                        this.presenter.getPhoneToken(phoneCaptchaDtoIn);
                        return;
                    } else {
                        // When offline, the presenter is not called; message 5 goes to the app's
                        // no-network handler instead.
                        App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                        return;
                    }
                } catch (AppException e2) {
                    e2.printStackTrace();
                    Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.tb_get_validate_code:
                this.imm.hideSoftInputFromWindow(this.ll.getWindowToken(), 0);
                try {
                    if (NetworkUtils.isNetAvailable(App.getInstance())) {
                        // Only the request is made here; the countdown starts later, when
                        // start_Timing is called.
                        this.presenter.getVerifyCode(this.phone);
                        return;
                    } else {
                        App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                        return;
                    }
                } catch (AppException e3) {
                    e3.printStackTrace();
                    return;
                }
            case R.id.tv_find_pw:
                this.imm.hideSoftInputFromWindow(this.ll.getWindowToken(), 0);
                // Finding a password keeps this screen on the stack, while switching to account
                // login finishes it so the two login screens replace each other.
                ForgetPasswordActivity.actionStart(this);
                return;
            case R.id.tv_account_login:
                this.imm.hideSoftInputFromWindow(this.ll.getWindowToken(), 0);
                LoginAccountActivity.actionStart(this);
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void PhoneError(String string) {
        // Focus is moved first so that setError's message appears on the field the user must
        // correct.
        this.cetPhoneNumber.requestFocus();
        this.cetPhoneNumber.setError(string);
    }

    @Override
    public void VerificationCodeError(String string) {
        this.cetVerificationCode.requestFocus();
        this.cetVerificationCode.setError(string);
    }

    @Override
    public void start_Timing(BaseDtoOut baseDtoOut) {
        // The response is ignored; any call simply starts the countdown on the code button.
        this.tbGetValidateCode.start();
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            // The message is set on every show, so it overrides the one set in onCreate.
            this.waitdialog.setMessage("登录中...请稍后...");
            this.waitdialog.show();
            return;
        }
        this.waitdialog.dismiss();
    }

    @Override
    public void showCodeProgress(final boolean show) {
        // On this branch the bar is made visible before the fade so a fade-in can be seen, and
        // visibility is set again when the animation ends so a fade-out finishes as GONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            // The fade lasts the platform's short animation time.
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
            this.codrPro.setVisibility(show ? View.VISIBLE : View.GONE);
            this.codrPro.animate().setDuration((long) shortAnimTime).alpha(show ? 1.0f : 0.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    LoginPhoneActivity.this.codrPro.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
            return;
        }
        // Below that API level the bar is shown or hidden at once, without animation.
        this.codrPro.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void tokenSuccess() {
        try {
            // Second step of login: once a token is obtained, the user's profile is fetched. A
            // throw here gets the same toast as a failed login request.
            this.presenter.getUserInfo();
        } catch (AppException e) {
            e.printStackTrace();
            Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void UserInfo(CustomerDtoOut customerDtoOut) {
        // Copies the profile field by field into a User; sex goes through String.valueOf because
        // User holds it as text.
        User user = new User();
        user.uid = customerDtoOut.id;
        user.userId = customerDtoOut.userId;
        user.phone = customerDtoOut.phone;
        user.userName = customerDtoOut.userName;
        user.nickname = customerDtoOut.nickname;
        user.firstModify = customerDtoOut.firstModify;
        user.firstPwd = customerDtoOut.firstPwd;
        user.headConsumer = customerDtoOut.headConsumer;
        user.url = customerDtoOut.url;
        user.myInvite = customerDtoOut.myInvite;
        user.sex = String.valueOf(customerDtoOut.sex);
        user.areaName = customerDtoOut.areaName;
        user.birthday = customerDtoOut.birthday;
        user.accId = customerDtoOut.accId;
        user.imToken = customerDtoOut.imToken;
        // The push account is bound under userId as a string. The outcome arrives asynchronously
        // and is only logged, so saving and finishing below do not wait for it.
        PushServiceFactory.getCloudPushService().bindAccount(String.valueOf(user.userId), new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.i(LoginPhoneActivity.tag, "@用户绑定账号 ：成功 ：" + user.userId);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(LoginPhoneActivity.tag, "@用户绑定账号 ：失败，原因 ： " + errorMessage);
            }
        });
        App.getInstance().saveLoginInfo(user);
        finish();
    }

    @Override
    public void onDestroy() {
        // The countdown button is torn down before the superclass teardown, mirroring its onCreate
        // call.
        this.tbGetValidateCode.onDestroy();
        super.onDestroy();
        if (ac == this) {
            ac = null;
        }
        // The presenter is copied to a local and null-checked.
        LoginPhonePresenter loginPhonePresenter = this.presenter;
        if (loginPhonePresenter != null) {
            loginPhonePresenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        // Gives code that holds this activity as an IPhoneLoginView access to it as an Activity.
        return this;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_login_phone;
    }
}
