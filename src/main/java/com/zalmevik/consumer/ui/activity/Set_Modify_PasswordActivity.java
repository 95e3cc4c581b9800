/*
 * Screen that either sets a first password or changes an existing one, chosen from the logged-in
 * user's firstPwd. onCreate turns firstPwd into sign. sign then sets the toolbar title, shows or
 * hides the old-password row, and later routes the confirm click to
 * SetModifyPasswordPresenter.FirstPwd or ChangePwd. Clicks reach onClick through the view binder's
 * listeners, and the presenter answers through the error, progress, success and showError
 * callbacks. One eye icon toggles masking on all the password fields of the current mode together.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.SetModifyPasswordPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.SetModifyPasswordPresenterImpl;
import com.zalmevik.consumer.mvp.view.ISetModifyPasswordView;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.ClearEditText;
import com.talvodor.pmall.dto.BaseDtoOut;

public class Set_Modify_PasswordActivity extends BaseActivity implements ISetModifyPasswordView{
    /**
     * Log tag used by the submit and error paths below.
     */
    private static final String tag=Set_Modify_PasswordActivity.class.getSimpleName();
    CoordinatorLayout layout;
    Toolbar toolbar;
    ClearEditText cetOldPassword;
    LinearLayout llOldPassword;
    ClearEditText cetNewPassword;
    ClearEditText cetConfirmPassword;
    ImageView ivEye;
    LinearLayout ll;
    private boolean mbDisplayFlg = false;
    SetModifyPasswordPresenter presenter;
    App app;
    User user;
    int sign;//标志位，如果user.firstPwd=0 为设置密码sign=0，如果user.firstPwd=1 为修改密码sign=1，

    @Override
    public Activity getActivity() {
        return this;
    }
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, Set_Modify_PasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutView() {
        return R.layout.activity_set_modify_password;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app = App.getInstance();
        // Requires a logged-in user, because user is dereferenced on the next line.
        user = app.getLoginInfo();
        // Any firstPwd other than 0 or 1 leaves sign at its default of 0, so the screen behaves as
        // set-password.
        if (user.firstPwd == 0) {
            sign = 0;
        } else if (1 == user.firstPwd) {
            sign = 1;
        }

        // Must run after sign is set, because initToolbar picks its title from sign.
        initToolbar();
        if (sign == 0 ) {
            // In set mode the old-password row is hidden, because FirstPwd does not take an old
            // password.
            llOldPassword.setVisibility(View.GONE);
        }else  if (1  == sign) {
            llOldPassword.setVisibility(View.VISIBLE);
        }
        presenter=new SetModifyPasswordPresenterImpl(Set_Modify_PasswordActivity.this);
    }

    /**
     * Uses the bound toolbar and sign, so it must run after both are ready. The back arrow
     * finishes the screen and hides the keyboard using the inherited imm.
     */
    private void initToolbar() {
        super.initToolbar(toolbar);
        if (sign == 0 ) {
            toolbar.setTitle(R.string.set_password);
        }else  if (1  == sign) {
            toolbar.setTitle(R.string.modify_password);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                imm.hideSoftInputFromWindow(layout.getWindowToken(),0);
            }
        });
    }

    /**
     * Reached through the binder's debounced listeners on bt_confirm and iv_eye.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                imm.hideSoftInputFromWindow(ll.getWindowToken(), 0);
                // Texts are taken without trimming, so spaces count as part of the password.
                String OldPwd = String.valueOf(cetOldPassword.getText());
                String Pwd = String.valueOf(cetNewPassword.getText());
                String CfmPwd = String.valueOf(cetConfirmPassword.getText());
                try {
                    // When the network is unavailable, the click only sends an empty message to
                    // the app's no-network handler and nothing is submitted.
                    if(!NetworkUtils.isNetAvailable(App.getInstance())) {
                        App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);

                    }else {
                        // sign 0 sends the new and confirm values. sign 1 also sends the old
                        // password, first in the argument list.
                        if (sign == 0) {
                            presenter.FirstPwd(Pwd, CfmPwd);
                        } else if (1 == sign) {

                            presenter.ChangePwd(OldPwd, Pwd, CfmPwd);
                        }
                    }
                } catch (AppException e) {
                    e.printStackTrace();
                    Log.e(tag, "提交失败：" + e.toString());
                    // The user sees a fixed message. The exception text goes only to the stack
                    // trace and the log.
                    UIHelper.ToastMessage(Set_Modify_PasswordActivity.this, "提交失败，请稍后重试");
                }
                break;
            case R.id.iv_eye:
                //点击显示/隐藏密码
                if (mbDisplayFlg == false) {
                    ivEye.setBackgroundResource(R.mipmap.eye_pre);
                    // The old-password field is only switched in modify mode, since it is hidden
                    // in set mode.
                    if (sign == 0) {
                        cetNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        cetConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else if (1 == sign) {
                        cetOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        cetNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        cetConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }
                } else {
                    ivEye.setBackgroundResource(R.mipmap.eye_nor);
                    if (sign == 0) {
                        cetNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        cetConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else if (1 == sign) {
                        cetOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        cetNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        cetConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                }
                // One flag covers every field, so all fields change together. All three are
                // redrawn even in set mode.
                mbDisplayFlg = !mbDisplayFlg;
                cetOldPassword.postInvalidate();
                cetNewPassword.postInvalidate();
                cetConfirmPassword.postInvalidate();

                break;
        }
    }



    @Override
    public void OldPasswordError(String error) {
        // Focus moves first, so the error appears on the field the user is now in.
        cetOldPassword.requestFocus();
        cetOldPassword.setError(error);
    }

    @Override
    public void NewPasswordError(String error) {
        cetNewPassword.requestFocus();
        cetNewPassword.setError(error);
    }

    @Override
    public void ConfirmPasswordError(String error) {
        cetConfirmPassword.requestFocus();
        cetConfirmPassword.setError(error);
    }

    @Override
    public void DialogProgress(boolean show) {
        if (show) {
            waitdialog.setMessage("提交中...请稍后...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void SaveSuccess(BaseDtoOut baseOut) {

        // Only the stored property changes to "1". The user object read in onCreate keeps its old
        // firstPwd.
        App.getInstance().setProperty("user.firstPwd","1");
        finish();

    }

    @Override
    public void showError(Throwable e) {
        // The error is always logged, but the toast only appears when App.showError is set.
        String error = "很遗憾失败了，错误是：" + e.toString();
        Log.e(tag,error);
        if (App.showError) {
            UIHelper.ToastMessage(Set_Modify_PasswordActivity.this, error);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate has created the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
