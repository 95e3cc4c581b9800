/*
 * Entry screen for login, offering WeChat, QQ or phone login. A WeChat or QQ tap asks the Umeng
 * SDK for the platform's user info, after a PrivacyDialog step when the agreement box is
 * unchecked. `onComplete` keeps the returned map, and `postLogin` sends it to the presenter, which
 * answers through `thirdLogin` and then `getInfo`. `thirdType` and `loginMap` are shared by these
 * callbacks, so they always describe the most recent attempt. The screen closes itself when a
 * LOGINCLOSE notice arrives on the Rx bus, whether another screen sends it or it sends the notice
 * itself.
 */
package com.zalmevik.consumer.ui.activity_v1.login_v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.base.view.ColorFilterImageView;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.ThirdLoginPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.ThirdLoginPresenterImpl;
import com.zalmevik.consumer.mvp.view.ThirdLoginView;
import com.zalmevik.consumer.ui.PrivotyIntroduceActivity;
import com.zalmevik.consumer.ui.activity.LoginFirstActivity;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.dialog.PrivacyDialog;
import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.LoginThirdCustmerDtoOut;
import com.talvodor.pmall.dto.LoginThirdCustmerNewDtoIn;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LoginMainActivity extends BaseActivity implements ThirdLoginView {
    ColorFilterImageView backImageview;
    ImageView wetchatSubmit;
    ImageView phoneSubmit;
    ImageView qqSubmit;
    AppCompatCheckBox cbRead;
    TextView tvPrivacyPolicy;

    /**
     * The NEW_TASK flag lets callers pass a non-Activity context, such as the application, when
     * opening the login screen.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LoginMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Set by the last WeChat or QQ tap, and read later by `postLogin` and `thirdLogin`; it is also
     * passed on to LoginBandPhoneActivity.
     */
    private String thirdType = "0"; //0-微信；1-QQ
    /**
     * Platform user data from the last successful authorization; it stays null until `onComplete`
     * runs.
     */
    private Map<String, String> loginMap;
    private ThirdLoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the slide-up entry animation for this screen.
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.silde_bottom_out);
        super.onCreate(savedInstanceState);
        // The presenter is created here, before any click can reach `postLogin` or
        // `postLoginInfo`.
        init();
        set();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_login_main;
    }

    private void init() {
        presenter = new ThirdLoginPresenterImpl(this);
    }

    private void set() {
        // Close this screen when the login flow reports it is finished
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Notice>() {
            @Override
            public void call(Notice notice) {
                if (notice.type == ConstanceValue.LOGINCLOSE) {
                    // Zero animation ids close the screen without an exit animation.
                    LoginMainActivity.this.overridePendingTransition(0, 0);
                    LoginMainActivity.this.finish();
                }
            }
        }));
    }

    @Override
    public void initImmersion() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    /**
     * Reached through the binder for the five clickable views; the checkbox has no case here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_imageview:
                // Finishes this screen and then posts LOGINCLOSE, the same notice type that
                // `set()` listens for, so other screens listening for it close as well.
                finish();
                Notice notice = new Notice();
                notice.type = ConstanceValue.LOGINCLOSE;
                sendRx(notice);
                break;
            case R.id.wetchat_submit:
                // With the box unchecked, the dialog receives a callback that performs the same
                // two steps as the checked branch, so authorization waits for the dialog.
                if (!cbRead.isChecked()) {
                    new PrivacyDialog(this, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            thirdType = "0";
                            authorization(SHARE_MEDIA.WEIXIN);
                            return null;
                        }

                    }).show();
                } else {
                    thirdType = "0";
                    authorization(SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.phone_submit:
                // Phone login opens on top of this screen without finishing it.
                LoginFirstActivity.actionStart(getActivity());
                break;
            case R.id.qq_submit:
                if (!cbRead.isChecked()) {
                    new PrivacyDialog(LoginMainActivity.this, new Function0<Unit>() {

                        @Override
                        public Unit invoke() {
                            thirdType = "1";
                            authorization(SHARE_MEDIA.QQ);
                            return null;
                        }
                    }).show();
                } else {
                    thirdType = "1";
                    authorization(SHARE_MEDIA.QQ);
                }
                break;
            case R.id.tvPrivacyPolicy:
                // Opens the privacy policy page, passing the page path as its argument.
                PrivotyIntroduceActivity.Companion.actionStart(mContext, "v2.0.0/consumer_two_view");
                break;
        }
    }

    /**
     * The config is set on the shared UMShareAPI instance before `getPlatformInfo`, so that
     * authorization is requested as part of fetching the user info; the result arrives in
     * `mAuthListener`.
     */
    private void authorization(SHARE_MEDIA share_media) {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        UMShareAPI.get(this).getPlatformInfo(this, share_media, mAuthListener);
    }

    private UMAuthListener mAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The map is stored before `postLogin`, because `postLogin`, `thirdLogin` and
            // `getInfo` all read it from the field.
            loginMap = data;
            postLogin();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Authorization errors only show a toast; no login request is made.
            UIHelper.ToastMessage(getActivity(), "登录失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            UIHelper.ToastMessage(getActivity(), "登录取消");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the SDK receive the platform login screen's result and report
        // it to `mAuthListener`.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void postLogin() {
        LoginThirdCustmerNewDtoIn in = new LoginThirdCustmerNewDtoIn();
        // The city comes from the stored app property `perf_city`.
        in.city = App.getInstance().getProperty("perf_city");
        // For WeChat, both unionid and openid are sent. For QQ, the map's unionid goes into
        // `qqId`, so with thirdType "1" and a map of `{unionid: "U1"}`, qqId becomes "U1" while
        // unionId and openId stay unset.
        if ("0".equals(thirdType)) {
            in.unionId = loginMap.get("unionid");
            in.openId = loginMap.get("openid");
        } else if ("1".equals(thirdType)) {
            in.qqId = loginMap.get("unionid");
        }
        in.thirdType = thirdType;
        try {
            presenter.login(in);
        } catch (AppException e) {
            // A failed request only logs and shows the login-failed toast; `loginMap` and
            // `thirdType` stay as they are for the next attempt.
            e.printStackTrace();
            UIHelper.ToastMessage(getActivity(), "登录失败");
        }
    }

    private void postLoginInfo() {
        try {
            presenter.getUserInfo();
        } catch (AppException e) {
            e.printStackTrace();
            UIHelper.ToastMessage(getActivity(), "登录失败");
        }
    }

    @Override
    public void thirdLogin(LoginThirdCustmerDtoOut out) {
        // Flag "0" sends the user to phone binding with the platform data, and flag "1" completes
        // the login. Any other flag does nothing.
        if (out.flag.equals("0")) {
            LoginBandPhoneActivity.actionStart(getActivity(), loginMap, thirdType);
        } else if (out.flag.equals("1")) {
            // The token is saved first, so it is already stored when the user-info request is
            // made.
            AppConfig.getAppConfig(getActivity()).setAccessToken(out.token);
            postLoginInfo();
        }
    }

    @Override
    public void getInfo(CustomerDtoOut out) {
        // The avatar is taken from the platform's "iconurl" entry when a map is present; otherwise
        // an empty string is saved.
        if (loginMap != null) {
            LoginUtils.saveLoginInfo(out, getActivity(), loginMap.get("iconurl"));
        } else {
            LoginUtils.saveLoginInfo(out, getActivity(), "");
        }
        // After saving, it closes like the back button: it finishes and then posts LOGINCLOSE for
        // any other screens that listen for it.
        finish();
        Notice notice = new Notice();
        notice.type = ConstanceValue.LOGINCLOSE;
        sendRx(notice);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
