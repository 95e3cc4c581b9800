/*
 * Drives the account-and-password login screen and shows the presenter's results. Tapping login
 * packs the typed account and password into a UserDtoIn and asks the presenter for a token. On
 * tokenSuccess the activity asks for the user's profile, and UserInfo turns it into a User, binds
 * the push account, saves the login and closes the screen. The presenter reports bad input through
 * AccountError or PasswordError and toggles the wait dialog through showProgress. The static ac
 * field exposes the live instance to other code until this instance is destroyed.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.LoginAccountPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.LoginAccountPresenterImpl;
import com.zalmevik.consumer.mvp.view.IAccountLoginView;
import com.zalmevik.consumer.widget.ClearEditText;
import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.UserDtoIn;

/**
 * 账号登录界面
 */

public class LoginAccountActivity extends BaseActivity implements IAccountLoginView{
    private static final String tag = LoginAccountActivity.class.getSimpleName();

    Toolbar toolbar;
    ProgressBar progress;
    ClearEditText cetAccount;
    ClearEditText cetPassword;
    ImageView ivEye;
    Button btLogin;
    TextView tvFindPw;
    TextView tvPhoneLogin;
    ScrollView from;
    LinearLayout ll;

    LoginAccountPresenter presenter;
    /**
     * Holds the running instance; onDestroy clears it only if it still points to this one, so a
     * newer instance is not cleared by an older one.
     */
    public static Activity ac;

    String phone,password;
    /**
     * False while the password is masked; each eye tap flips it after switching the icon and
     * transformation.
     */
    private boolean mbDisplayFlg =false;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LoginAccountActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ac = LoginAccountActivity.this;
        initToolbar();
        // The extra defaults to -1, so the expiry dialog shows only when a caller put tokenError
        // with some other value, for example 1.
        int errorType = getIntent().getIntExtra("tokenError",-1);
        if (errorType != -1){
            new AlertDialog.Builder(LoginAccountActivity.this).setTitle("提示").setMessage("登录已过期，请重新登录!").show();
        }
        presenter = new LoginAccountPresenterImpl(this);
    }

    /**
     * Uses the bound toolbar and ll fields, so it must run after the views are bound.
     */
    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.login_account);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imm.hideSoftInputFromWindow(ll.getWindowToken(), 0);
                finish();
            }
        });
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    // Id 1 is the register item added in onCreateOptionsMenu; both must change
                    // together. Any other id is still reported as handled.
                    case 1:
                        RegisterActivity.actionStart(LoginAccountActivity.this);
                        return true;
                }
                return true;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem registerItem = menu.add(0, 1, 100, getString(R.string.register));
        registerItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    protected int getLayoutView() {
        return R.layout.activity_login_account;
    }

    /**
     * Account and password text are read on every click, even the eye toggle, so phone and
     * password always hold the latest input.
     */
    public void onClick(View view) {
        phone = String.valueOf(cetAccount.getText());
        password = String.valueOf(cetPassword.getText());
        switch (view.getId()) {
            case R.id.bt_login://账号登录
                imm.hideSoftInputFromWindow(ll.getWindowToken(),0);
                UserDtoIn userDtoIn = new UserDtoIn();
                userDtoIn.setUserName(phone);
                userDtoIn.setPassword(password);
                try {
                    // Only an AppException thrown synchronously is caught here; later failures
                    // come back through the view callbacks.
                    presenter.getUserToken(userDtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_eye:
                // With the flag false the password is masked, so this tap shows plain text and the
                // open-eye icon.
                if(!mbDisplayFlg) {
                    ivEye.setBackgroundResource(R.mipmap.eye_pre);
                    cetPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                else {
                    ivEye.setBackgroundResource(R.mipmap.eye_nor);
                    cetPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                mbDisplayFlg = !mbDisplayFlg;
                //必须加上如下语句，才能更新显示状态
                cetPassword.postInvalidate();
                break;
            case R.id.tv_find_pw://findPasswd  忘记密码
                imm.hideSoftInputFromWindow(ll.getWindowToken(),0);
                ForgetPasswordActivity.actionStart(this);
                break;
            case R.id.tv_phone_login://phoneLogin  跳转至手机快捷登录页面
                imm.hideSoftInputFromWindow(ll.getWindowToken(),0);
                LoginPhoneActivity.actionStart(this);
                // The phone-login screen replaces this one, so Back does not return here, unlike
                // the find-password path.
                finish();
                break;
        }
    }

    @Override
    public void tokenSuccess() {
        try {
            presenter.getUserInfo();
        } catch (AppException e) {
            e.printStackTrace();
            Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void UserInfo(CustomerDtoOut out) {
        User user = new User();
        user.uid = out.id;
        user.userId = out.userId;
        user.phone = out.phone;
        user.userName = out.userName;
        user.nickname = out.nickname;
        user.firstModify = out.firstModify;
        user.firstPwd = out.firstPwd;
        user.headConsumer = out.headConsumer;
        user.url = out.url;
        user.myInvite= out.myInvite;
        // Account and password come from the fields as they read when the profile arrives, not
        // from the values sent with the token request.
        user.account = String.valueOf(cetAccount.getText());
        user.pwd = String.valueOf(cetPassword.getText());
        // Null sex, area name and birthday become empty strings, so the saved User never holds
        // null for them; sex is converted with String.valueOf.
        user.sex = out.sex==null?"":String.valueOf(out.sex);
        user.areaName = out.areaName==null?"":out.areaName;
        user.birthday = out.birthday==null?"":out.birthday;
        //阿里云推送，绑定用户id
        PushServiceFactory.getCloudPushService().bindAccount(String.valueOf(user.userId), new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.i(tag,"@用户绑定账号 ：成功："+user.userId);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(tag,"@用户绑定账号 ：失败，原因 ： "+errorMessage);
            }
        });
        App.getInstance().saveLoginInfo(user);
        finish();
    }

    @Override
    public void AccountError(String error) {
        // Focus moves to the field before the error is set so the error shows on the field being
        // edited.
        cetAccount.requestFocus();
        cetAccount.setError(error);
    }

    @Override
    public void PasswordError(String error) {
        cetPassword.requestFocus();
        cetPassword.setError(error);
    }


    @Override
    public void showProgress(boolean show) {
        if (show) {
            // waitdialog is used here without a null check, so it must exist before the presenter
            // calls showProgress.
            waitdialog.setMessage("登录中...请稍后...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ac == this) {
            ac = null;
        }
        if (presenter != null) {
            // Tells the presenter the view is gone so its pending work does not call back into a
            // destroyed activity.
            presenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        return LoginAccountActivity.this;
    }

}
