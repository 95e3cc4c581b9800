/*
 * Lets a user who signed in through a third-party account attach a phone number: the caller passes
 * the account's info map and a type, the user requests a text code, types it and submits. Clicks
 * arrive in onViewClicked, which builds request objects and hands them to the presenter, and the
 * presenter answers through the LoginBindPhoneView callbacks. A successful bind leads to
 * getUserInfo, whose result is saved before a LOGINCLOSE notice closes the login screens. The
 * isTimer flag is shared by the countdown listener, the phone watcher and getCodeMessage, and
 * decides which of them may restyle the send-code button.
 */
package com.zalmevik.consumer.ui.activity_v1.login_v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.base.view.ColorFilterImageView;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.mvp.presenter.LoginBindPhonePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.LoginBindPhonePresenterImpl;
import com.zalmevik.consumer.mvp.view.LoginBindPhoneView;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.TimeButton;
import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.LoginThirdBindNewDtoIn;
import com.talvodor.pmall.dto.LoginThirdBindNewDtoOut;
import com.talvodor.pmall.dto.PhoneCaptchaDtoOut;
import com.talvodor.pmall.dto.SendNewDtoIn;
import com.talvodor.pmall.dto.TokenDtoOut;

import java.io.Serializable;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LoginBandPhoneActivity extends BaseActivity implements LoginBindPhoneView {
    ColorFilterImageView backImageview;
    Toolbar toolbar;
    EditText editPhone;
    EditText editCode;
    TimeButton sendCodeButton;
    RoundLinearLayout sendCodeLayout;
    RoundTextView submit;

    /**
     * Created in set() during onCreate; the post methods call it without a null check, so they
     * rely on onCreate having run.
     */
    private LoginBindPhonePresenter presenter;

    /**
     * True from a successful code request until the countdown ends; while it is set, typing in the
     * phone field must not restyle the send-code button, which is showing the countdown.
     */
    private boolean isTimer = false;

    /**
     * Account info passed in through actionStart; the keys read from it are screen_name, unionid,
     * openid and iconurl.
     */
    private Map<String, String> infoMap;

    /**
     * "0" selects postWxBind on submit; any other value, including this empty default, selects
     * postQqBind.
     */
    private String type = "";

    /**
     * The map is cast to Serializable for the Intent extra, so a map type that does not implement
     * it throws ClassCastException here.
     */
    public static void actionStart(Context context, Map<String, String> info, String type) {
        Intent intent = new Intent(context, LoginBandPhoneActivity.class);
        intent.putExtra("info", (Serializable) info);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.silde_bottom_out);
        super.onCreate(savedInstanceState);
        // sendCodeButton must already be assigned when super.onCreate returns, since it is
        // dereferenced here and again in set().
        sendCodeButton.onCreate(savedInstanceState);

        // init reads the extras that the submit path needs later; set then creates the presenter,
        // configures the countdown and adds the text watchers.
        init();
        set();

        // Notice type LOGINCLOSE is the same value sent from the back button and getInfo, so every
        // screen subscribed to it closes together, with no exit animation.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        // Only LOGINCLOSE is handled; other notice types on the same stream are
                        // ignored.
                        switch (notice.type) {
                            case ConstanceValue.LOGINCLOSE:
                                overridePendingTransition(0, 0);
                                finish();
                                break;
                        }
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        hideInput();
        super.onDestroy();
        // The countdown widget is told after super.onDestroy; presenter is null only if set()
        // never ran, hence the check.
        sendCodeButton.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    private void init() {
        // A missing type key falls back to the empty string, which later picks the postQqBind
        // path.
        type = getIntent().getExtras().getString("type", "");
        // Unchecked cast: the extra holds whatever map actionStart received.
        infoMap = (Map<String, String>) getIntent().getSerializableExtra("info");
    }

    private void set() {
        presenter = new LoginBindPhonePresenterImpl(this);
        // Passes 60,000 (1000 × 60) to setLenght along with the button's label texts.
        sendCodeButton.setTextAfter("s").setTextBefore("发送验证码").setLenght(1000 * 60);
        sendCodeButton.setOnTimerEndListener(new TimeButton.OnTimerEndListener() {
            @Override
            public void onEnd() {
                // Clearing isTimer first lets the phone watcher restyle the button again; the
                // style is then picked from the current phone length, e.g. 11 characters gives the
                // pink active look and 10 gives the grey outline.
                isTimer = false;
                if (editPhone.getText().toString().length() == 11) {
                    sendCodeLayout.getDelegate().setStrokeColor(ContextCompat.getColor(LoginBandPhoneActivity.this, R.color.transparent));
                    sendCodeLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(LoginBandPhoneActivity.this, R.color.login_pink));
                    sendCodeButton.setTextColor(ContextCompat.getColor(LoginBandPhoneActivity.this, R.color.white));
                } else {
                    sendCodeLayout.getDelegate().setStrokeColor(ContextCompat.getColor(LoginBandPhoneActivity.this, R.color.color_999999));
                    sendCodeLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(LoginBandPhoneActivity.this, R.color.white));
                    sendCodeButton.setTextColor(ContextCompat.getColor(LoginBandPhoneActivity.this, R.color.color_999999));
                }
            }
        }, "重新发送验证码");

        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Skipped during the countdown so the grey style set in getCodeMessage is kept;
                // otherwise exactly 11 characters gives the pink style and any other length, such
                // as 12 after an extra digit, reverts to grey.
                if (!isTimer) {
                    if (editPhone.getText().toString().length() == 11) {
                        sendCodeLayout.getDelegate().setStrokeColor(ContextCompat.getColor(LoginBandPhoneActivity.this, R.color.transparent));
                        sendCodeLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(LoginBandPhoneActivity.this, R.color.login_pink));
                        sendCodeButton.setTextColor(ContextCompat.getColor(LoginBandPhoneActivity.this, R.color.white));
                    } else {
                        sendCodeLayout.getDelegate().setStrokeColor(ContextCompat.getColor(LoginBandPhoneActivity.this, R.color.color_999999));
                        sendCodeLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(LoginBandPhoneActivity.this, R.color.white));
                        sendCodeButton.setTextColor(ContextCompat.getColor(LoginBandPhoneActivity.this, R.color.color_999999));
                    }
                }
            }
        });


        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submit turns pink only when the phone has 11 characters and the code has 6; this
                // runs only on code edits, so it reflects the phone length at the moment the code
                // last changed.
                if (editPhone.getText().toString().length() == 11 && editCode.getText().toString().length() == 6) {
                    submit.getDelegate().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.login_pink));
                } else {
                    submit.getDelegate().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                }
            }
        });

    }

    @Override
    public void initImmersion() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_login_band_phone;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            // finish plus the LOGINCLOSE notice close this screen and every other subscribed
            // screen; this screen's own subscription also receives the notice.
            case R.id.back_imageview:
                hideInput();
                finish();
                Notice notice = new Notice();
                notice.type = ConstanceValue.LOGINCLOSE;
                sendRx(notice);
                break;
            case R.id.send_code_button:
                hideInput();
                // Length is the only check: any 11 characters send a request, and anything else
                // returns without telling the user.
                if (editPhone.getText().toString().length() != 11) {
                    return;
                }
                postCode();
                break;
            case R.id.submit:
                hideInput();
                // Same length rules as the submit colour; when they fail the click only hides the
                // keyboard.
                if (editPhone.getText().toString().length() == 11 && editCode.getText().toString().length() == 6) {

                    if (type.equals("0")) {
                        postWxBind();
                    } else {
                        postQqBind();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void postCode() {
        SendNewDtoIn dtoIn = new SendNewDtoIn();
        dtoIn.phonenumber = editPhone.getText().toString();
        dtoIn.source = AppConfig.SOURCE;
        dtoIn.type = "1";

        try {
            // An AppException is only printed; the countdown starts later in getCodeMessage, so it
            // does not run when this call throws.
            presenter.getVerifyNewCode(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void postQqBind() {
        LoginThirdBindNewDtoIn bindNewDtoIn = new LoginThirdBindNewDtoIn();
        bindNewDtoIn.phonenumber = editPhone.getText().toString();
        bindNewDtoIn.captcha = editCode.getText().toString();
        bindNewDtoIn.source = "consumer-app";
        bindNewDtoIn.type = "1";
        // district comes from the app's stored perf_city property, while the name and ids come
        // from infoMap.
        bindNewDtoIn.district = App.getInstance().getProperty("perf_city");
        bindNewDtoIn.appType = "1";
        bindNewDtoIn.name = infoMap.get("screen_name");
        // thirdType "1" marks this path, and the map's unionid is sent as qqId.
        bindNewDtoIn.thirdType = "1";
        bindNewDtoIn.qqId = infoMap.get("unionid");

        try {
            presenter.qqBind(bindNewDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void postWxBind() {
        LoginThirdBindNewDtoIn bindNewDtoIn = new LoginThirdBindNewDtoIn();
        bindNewDtoIn.phonenumber = editPhone.getText().toString();
        bindNewDtoIn.captcha = editCode.getText().toString();
        bindNewDtoIn.source = "consumer-app";
        bindNewDtoIn.type = "1";
        bindNewDtoIn.district = App.getInstance().getProperty("perf_city");
        bindNewDtoIn.appType = "1";
        bindNewDtoIn.name = infoMap.get("screen_name");
        // Differs from postQqBind in thirdType "0" and in sending openid and unionid as openId and
        // unionId instead of qqId.
        bindNewDtoIn.thirdType = "0";
        bindNewDtoIn.openId = infoMap.get("openid");
        bindNewDtoIn.unionId = infoMap.get("unionid");

        try {
            presenter.wxBind(bindNewDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void postLoginInfo() {
        try {
            // Its result arrives in getInfo, which completes the login.
            presenter.getUserInfo();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void getCodeMessage(PhoneCaptchaDtoOut out) {
        // Starts the countdown and sets isTimer so the phone watcher leaves the grey style alone
        // until onEnd clears it.
        sendCodeButton.start();
        isTimer = true;
        sendCodeLayout.getDelegate().setStrokeColor(ContextCompat.getColor(LoginBandPhoneActivity.this, R.color.color_999999));
        sendCodeLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(LoginBandPhoneActivity.this, R.color.white));
        sendCodeButton.setTextColor(ContextCompat.getColor(LoginBandPhoneActivity.this, R.color.color_999999));
    }

    @Override
    public void qqBInd(TokenDtoOut out) {
        // This path goes straight on to fetching user info, whatever token is returned.
        postLoginInfo();
    }

    @Override
    public void wxBInd(LoginThirdBindNewDtoOut out) {
        // flag "0" continues to user info; any other flag passes the bind result, unionid and
        // iconurl to LoginBindChangeActivity and leaves this screen open.
        if (out.flag.equals("0")) {
            postLoginInfo();
        } else {
            LoginBindChangeActivity.actionStart(getActivity(), out, infoMap.get("unionid"), infoMap.get("iconurl"));
        }
    }

    @Override
    public void getInfo(CustomerDtoOut out) {
        hideInput();
        // Saves the profile together with the map's iconurl, then LOGINCLOSE closes the other
        // subscribed login screens before this one finishes.
        LoginUtils.saveLoginInfo(out, getActivity(), infoMap.get("iconurl"));
        Notice notice = new Notice();
        notice.type = ConstanceValue.LOGINCLOSE;
        sendRx(notice);

        finish();
    }

    @Override
    public Activity getActivity() {
        // Returns this activity so the colour lookups and LoginUtils get it as their Context.
        return this;
    }
}
