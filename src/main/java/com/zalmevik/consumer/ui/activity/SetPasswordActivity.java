/*
 * Screen for entering a password in two text fields and handing both values to a
 * SetPasswordPresenter, which reports back through the view callbacks here. onCreate reads the
 * logged-in user, creates the presenter with this activity as its view, and wires RxBinding
 * streams. Text changes in the two fields drive the submit button's enabled state and colour, and
 * throttled button clicks pass the trimmed texts to presenter.FirstPwd. Two eye icons each switch
 * one field between masked and plain text, and each icon keeps its own flag.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.KeyboardUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.SetPasswordPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.SetPasswordPresenterImpl;
import com.zalmevik.consumer.mvp.view.ISetPasswordView;
import com.talvodor.pmall.dto.BaseDtoOut;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class SetPasswordActivity extends BaseActivity implements ISetPasswordView,View.OnClickListener {

    /**
     * SetPasswordActivity$$ViewBinder fills these fields and nulls them again. They are
     * package-private so the binder can assign them, and they must be bound before onCreate uses
     * them.
     */
    Toolbar toolbar;
    AppBarLayout appbar;
    EditText etBeforepassword;
    EditText etEpassword2;
    Button btPost;

    ImageView ivEye;
    ImageView ivEye1;

    /**
     * false means the next tap on ivEye unmasks etBeforepassword. true means the next tap masks it
     * again.
     */
    private boolean mbDisplayFlg = false;
    /**
     * Same meaning as mbDisplayFlg, but for ivEye1 and etEpassword2.
     */
    private boolean mbDisplayFlg1 = false;
    SetPasswordPresenter presenter;
    App app;
    User user;

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Dereferences toolbar, so it must run after binding. The back arrow hides the soft keyboard
     * before finish, so the keyboard does not stay up over the next screen.
     */
    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.set_password);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(SetPasswordActivity.this);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_setpasswrod;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //页面适配
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        initToolbar();
        app = App.getInstance();
        user = app.getLoginInfo();

        // The presenter gets this activity as its view, so its results arrive in the callbacks
        // below. onDestroy releases it.
        presenter = new SetPasswordPresenterImpl(this);
        ivEye.setOnClickListener(this);
        ivEye1.setOnClickListener(this);

        //设置按钮的可用不可用状态的改变

        RxTextView.afterTextChangeEvents(etBeforepassword).subscribe(new Action1<TextViewAfterTextChangeEvent>() {
            @Override
            public void call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                // This handler trims first, so a field holding only spaces disables the button
                // here. It looks only at this one field, while the combined stream below also sets
                // the enabled state.
                if (!TextUtils.isEmpty(textViewAfterTextChangeEvent.editable().toString().trim())) {
                    btPost.setEnabled(true);
                } else {
                    btPost.setEnabled(false);
                }
            }
        });
        // Emits true while the first field is empty, without trimming. RxBinding emits the current
        // text on subscribe, so combineLatest gets a first value from each field before any
        // typing.
        Observable<Boolean> beforePsd = RxTextView.textChangeEvents(etBeforepassword).map(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return TextUtils.isEmpty(textViewTextChangeEvent.text());
            }
        });
        RxTextView.afterTextChangeEvents(etEpassword2).subscribe(new Action1<TextViewAfterTextChangeEvent>() {
            @Override
            public void call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                if (!TextUtils.isEmpty(textViewAfterTextChangeEvent.editable().toString().trim())) {
                    btPost.setEnabled(true);
                } else {
                    btPost.setEnabled(false);
                }
            }
        });
        Observable<Boolean> pwdPsd = RxTextView.textChangeEvents(etEpassword2).map(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return TextUtils.isEmpty(textViewTextChangeEvent.text());

            }
        });
        // Emits once both sources have emitted, then again on every change to either field: true
        // only when neither field is empty. Example: first field "abc" and second field "" gives
        // !false && !true = false, so the button is disabled.
        Observable.combineLatest(beforePsd, pwdPsd, new Func2<Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean beforePsdEmpty, Boolean pwdPsdEmpty) {
                        return !beforePsdEmpty && !pwdPsdEmpty;
                    }
                }
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // Colour follows the same flag: deep_powder when the button is enabled,
                        // pink when it is not.
                        btPost.setEnabled(aBoolean);
                        btPost.setBackgroundResource(aBoolean ? R.color.deep_powder : R.color.pink);
                    }
                });
        // throttleFirst passes the first tap and drops any further taps for the next 2 seconds, so
        // a quick double tap submits once.
        RxView.clicks(btPost)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        KeyboardUtils.hideSoftInput(SetPasswordActivity.this);
                        // Both values are trimmed, so leading and trailing spaces never reach the
                        // presenter. The first field's text is passed first.
                        String OldPwd = etBeforepassword.getText().toString().trim();
                        String Pwd = etEpassword2.getText().toString().trim();


                        // An AppException is printed and shown to the user as a toast.
                        try {
                            presenter.FirstPwd(OldPwd, Pwd);
                        } catch (AppException e) {
                            e.printStackTrace();
                            UIHelper.ToastMessage(SetPasswordActivity.this, e.toString());
                        }
                    }
                });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SetPasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public void NewPasswordError(String error) {
        // Focus moves to the field first, so the error set next is shown on the field the user is
        // now in.
        etBeforepassword.requestFocus();
        etBeforepassword.setError(error);
    }

    @Override
    public void ConfirmPasswordError(String error) {
        etEpassword2.requestFocus();
        etEpassword2.setError(error);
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
        // Success is recorded in two places: the static PersonalDataActivity.setPassWordSuccess
        // and the stored property user.firstPwd, both set to "1". RESULT_OK is set before finish,
        // so a caller waiting for a result sees success.
        PersonalDataActivity.setPassWordSuccess = "1";
        App.getInstance().setProperty("user.firstPwd", "1");
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showError(Throwable e) {
        // The message is always built but only shown when App.showError is set. Otherwise the
        // error produces no visible output.
        String error = "很遗憾失败了，错误是：" + e.toString();
        if (App.showError) {
            UIHelper.ToastMessage(SetPasswordActivity.this, error);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_eye:
                //点击显示/隐藏密码
                if (mbDisplayFlg == false) {
                    ivEye.setBackgroundResource(R.mipmap.eye_pre);
                    etBeforepassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                } else {
                    ivEye.setBackgroundResource(R.mipmap.eye_nor);
                    etBeforepassword.setTransformationMethod(PasswordTransformationMethod.getInstance());


                }
                // The flag is flipped after the new mode is applied, so it records what the field
                // now shows. Example: false → unmask → flag becomes true.
                mbDisplayFlg = !mbDisplayFlg;
                // Requests a redraw so the field repaints with its new transformation.
                etBeforepassword.postInvalidate();
                break;

            case R.id.iv_eye1:
                //点击显示/隐藏密码
                if (mbDisplayFlg1 == false) {
                    ivEye1.setBackgroundResource(R.mipmap.eye_pre);
                    etEpassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                } else {
                    ivEye1.setBackgroundResource(R.mipmap.eye_nor);
                    etEpassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());

                }
                mbDisplayFlg1 = !mbDisplayFlg1;
                etEpassword2.postInvalidate();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate has assigned the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

}
