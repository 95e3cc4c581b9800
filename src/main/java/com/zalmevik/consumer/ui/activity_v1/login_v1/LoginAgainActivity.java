/*
 * Shows a screen for signing back in to the account held in App's login info, with a masked phone
 * number, the nickname and an avatar. Submit, after the privacy checkbox or dialog, sends an
 * automatic login with the stored user name and the push device id through the presenter. The
 * presenter answers through usernameLogin, which stores the token and asks for the profile.
 * getInfo then saves the profile, broadcasts LOGINCLOSE and finishes. Both the back button and a
 * successful login broadcast LOGINCLOSE, and this screen's own subscription also closes it on that
 * notice.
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
import androidx.appcompat.widget.Toolbar;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.zalmevik.consumer.mvp.presenter.LoginAgainPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.LoginAgainPresenterImpl;
import com.zalmevik.consumer.mvp.view.LoginAgainView;
import com.zalmevik.consumer.ui.PrivotyIntroduceActivity;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.dialog.PrivacyDialog;
import com.talvodor.pmall.dto.AutomaticLoginDtoIn;
import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.TokenDtoOut;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Re-login screen for the account already held in App's login info. Notice type LOGINCLOSE is the
 * signal that closes it.
 */
public class LoginAgainActivity extends BaseActivity implements LoginAgainView {


    /**
     * These fields are package-private so the view binder can assign them, and they are null again
     * after unbind.
     */
    ColorFilterImageView backImageview;
    Toolbar toolbar;
    TextView username;
    RoundTextView submit;
    TextView login;
    ImageView imageview;
    TextView phone;
    AppCompatCheckBox cbRead;
    TextView tvPrivacyPolicy;
    /**
     * Created in init during onCreate; onDestroy checks for null before releasing it.
     */
    private LoginAgainPresenter presenter;

    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, LoginAgainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The slide-in transition is set before super.onCreate so it applies to this screen's
        // entrance.
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.silde_bottom_out);
        super.onCreate(savedInstanceState);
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
        // presenter.onDestroy is called after super.onDestroy, and only if init got as far as
        // creating the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_login_again;
    }

    private void init() {
        presenter = new LoginAgainPresenterImpl(this);
    }

    private void set() {
        // Keeps the first three and last four digits, so 12345678901 becomes 123****8901; a phone
        // shorter than 11 characters makes substring throw.
        phone.setText(App.getInstance().getLoginInfo().phone.substring(0, 3) + "****" + App.getInstance().getLoginInfo().phone.substring(7, 11));
        username.setText(App.getInstance().getLoginInfo().nickname);
        // The avatar URL joins the base url, the headConsumer path and the size suffix;
        // default_head shows while loading and if loading fails.
        Glide.with(mContext).load(App.getInstance().getLoginInfo().url + App.getInstance().getLoginInfo().headConsumer + AppConfig.IMG_W200_AUADRATE).apply(new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head)).into(imageview);


        // Any screen that posts type LOGINCLOSE, including this one, closes it without an exit
        // animation. The subscription goes into _subscriptions.
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Notice>() {
            @Override
            public void call(Notice notice) {
                // Notices of any other type are ignored.
                if (notice.type == ConstanceValue.LOGINCLOSE) {
                    overridePendingTransition(0, 0);
                    finish();
                }
            }
        }));
    }

    @Override
    public void initImmersion() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Broadcasts LOGINCLOSE after finishing, so other screens listening for it close too.
            case R.id.back_imageview:
                finish();
                Notice notice = new Notice();
                notice.type = ConstanceValue.LOGINCLOSE;
                sendRx(notice);
                break;
            case R.id.submit:
                // When the box is unchecked, postLogin is handed to PrivacyDialog as its callback
                // instead of running now.
                if (!cbRead.isChecked()) {
                    new PrivacyDialog(this, () -> {
                        postLogin();
                        return null;
                    }).show();
                } else {
                    postLogin();
                }
                break;
            case R.id.login:
                // Opens the full login screen without closing this one.
                LoginMainActivity.actionStart(getActivity());
                break;
            case R.id.tvPrivacyPolicy:
                PrivotyIntroduceActivity.Companion.actionStart(mContext, "v2.0.0/consumer_two_view");
                break;
        }
    }

    private void postLogin() {
        AutomaticLoginDtoIn automaticLoginDtoIn = new AutomaticLoginDtoIn();
        automaticLoginDtoIn.name = App.getInstance().getLoginInfo().userName;
        // The push service's device id is sent along with the stored user name.
        automaticLoginDtoIn.deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        try {
            presenter.usernameLogin(automaticLoginDtoIn);
        } catch (AppException e) {
            // A failure is only printed, so the screen stays open with no message.
            e.printStackTrace();
        }
    }

    private void postLoginInfo() {
        try {
            presenter.getUserInfo();
        } catch (AppException e) {
            e.printStackTrace();
            // Clears the token that usernameLogin just stored, so a failed profile request leaves
            // no access token behind.
            AppConfig.getAppConfig(getActivity()).setAccessToken("");
        }
    }


    @Override
    public void usernameLogin(TokenDtoOut tokenDtoOut) {
        // The token is saved before the profile request, and postLoginInfo clears it again if that
        // request throws.
        AppConfig.getAppConfig(getActivity()).setAccessToken(tokenDtoOut.token);
        postLoginInfo();
    }

    @Override
    public void getInfo(CustomerDtoOut customerDtoOut) {
        // Saves the profile, then broadcasts LOGINCLOSE so the login screens close along with this one.
        LoginUtils.saveLoginInfo(customerDtoOut, getActivity(), "");
        Notice notice = new Notice();
        notice.type = ConstanceValue.LOGINCLOSE;
        sendRx(notice);
        finish();
    }

    @Override
    public Activity getActivity() {
        // Hands the presenter this activity as the context for its work.
        return this;
    }
}
