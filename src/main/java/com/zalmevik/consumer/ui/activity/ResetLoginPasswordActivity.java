/*
 * Runs the new-password screen. actionStart passes a phone number and a pos flag as extras, and
 * processExtraData copies them into fields on creation and on each new intent; pos then picks the
 * toolbar title. On confirm, the two typed passwords go with the phone to the presenter, which
 * reports back through the IResetLoginPasswordView callbacks. A field error focuses the box at
 * fault, DialogProgress shows or hides the wait dialog, SaveSuccess opens the success screen and
 * closes this one, and showError logs the failure. The eye icon switches both boxes between plain
 * and masked text together.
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

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.ResetLoginPasswordPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.ResetLoginPasswordPresenterImpl;
import com.zalmevik.consumer.mvp.view.IResetLoginPasswordView;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.ClearEditText;
import com.talvodor.pmall.dto.BaseDtoOut;

/**
 * 重置登录密码
 */

public class ResetLoginPasswordActivity extends BaseActivity implements IResetLoginPasswordView {

	private static final String tag = ResetLoginPasswordActivity.class.getSimpleName();

    /**
     * Holds the last non-null phone extra, and keeps it if a later intent has none.
     */
    private String phone;
	/**
	 * The values 0 and 1 each select a title in initToolbar; any other value leaves the toolbar's
	 * title untouched. It defaults to 0 when the extra is absent.
	 */
	private int pos;

	Toolbar toolbar;

	ClearEditText cetNewPassword;
	ClearEditText cetConfirmPassword;
	ImageView ivEye;
 	LinearLayout ll;

    /**
     * false means both password boxes are masked. Each eye tap switches the transformation and
     * then flips this flag.
     */
    private boolean mbDisplayFlg = false;

    ResetLoginPasswordPresenter presenter;

    /**
     * Example: actionStart(ctx, phone, 1) opens the screen titled with setting_login_password,
     * while passing 0 gives the reset title instead.
     */
    public static void actionStart(Context context, String phone, int pos) {
		Intent intent = new Intent(context, ResetLoginPasswordActivity.class);
		intent.putExtra("phone", phone);
		intent.putExtra("pos", pos);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because processExtraData reads getIntent and would otherwise
        // still see the intent the activity was created with.
        setIntent(intent);
        processExtraData();
    }

    private void processExtraData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        // A missing phone extra does not clear the field, so a second intent without it keeps the
        // number from the first.
        if(intent.getStringExtra("phone") != null) {
            phone = intent.getStringExtra("phone");
        }
	    // Unlike phone, pos is always reassigned, and it falls back to 0 when the extra is absent.
	    pos = intent.getIntExtra("pos", 0);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_reset_login_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read before initToolbar because the title depends on pos.
        processExtraData();
        initToolbar();

        // The presenter is created last, once the extras and toolbar are set up, and it receives
        // this activity as its view.
        presenter = new ResetLoginPasswordPresenterImpl(this);
    }

	private void initToolbar() {
		super.initToolbar(toolbar);
		if (pos == 0) {
			toolbar.setTitle(R.string.title_activity_resetloginpawssword);
		} else if (pos == 1) {
			toolbar.setTitle(R.string.setting_login_password);
		}
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                //隐藏键盘
                imm.hideSoftInputFromWindow(ll.getWindowToken(), 0);

                // String.valueOf turns a null getText into the text "null" rather than throwing,
                // so the presenter always receives two non-null strings.
                String newPassword = String.valueOf(cetNewPassword.getText());
                String confirmPassword = String.valueOf(cetConfirmPassword.getText());
                try {
                    // Without a network the request is not sent; instead, message 5 goes to the
                    // app's no-network handler.
                    if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                        App.getInstance().getUnNetWorkHandler()
                                .sendEmptyMessage(5);
                    } else {
                        presenter.ResetPassword(phone, newPassword, confirmPassword);
                    }
                } catch (AppException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_eye:
                //密码明文显示、隐藏
                if (!mbDisplayFlg) {
                    ivEye.setBackgroundResource(R.mipmap.eye_pre);
                    //显示文本
                    cetNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    cetConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivEye.setBackgroundResource(R.mipmap.eye_nor);
                    //隐藏
                    cetNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    cetConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                mbDisplayFlg = !mbDisplayFlg;
                // postInvalidate requests a redraw, so both boxes repaint with their new
                // transformation.
                cetNewPassword.postInvalidate();
                cetConfirmPassword.postInvalidate();
                break;
        }
    }

    @Override
    public void NewPasswordError(String text) {
        // Focus moves first so that the error shows on the box the user must fix.
        cetNewPassword.requestFocus();
        cetNewPassword.setError(text);
    }

    @Override
    public void ConfirmPasswordError(String text) {
        cetConfirmPassword.requestFocus();
        cetConfirmPassword.setError(text);
    }

    @Override
    public void DialogProgress(boolean flag) {
        // true shows the wait dialog with a submitting message, and false dismisses it.
        if (flag) {
            waitdialog.setMessage("提交中...请稍后...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void SaveSuccess(BaseDtoOut o) {
        // The success screen is started before finish, so the user lands on it rather than on the
        // previous screen.
        ResetLoginPasswordSuccessActivity.actionStart(this);
        finish();
    }

    @Override
    public void showError(Throwable e) {
        String err = "很遗憾失败了，错误是：" + e.toString();
        Log.e(tag, err);
        // The error is always logged under tag, but it is shown as a toast only when App.showError
        // is set.
        if(App.showError) {
            UIHelper.ToastMessage(this, err);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter.onDestroy is skipped if the presenter was never created.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        // Returns this, so code working through IResetLoginPasswordView can reach the activity.
        return this;
    }
}
