/*
 * Login screen offering account-and-password sign-in and WeChat or QQ sign-in. For a password
 * login, the sign button builds a request for the account presenter. Its tokenSuccess callback
 * asks for user info, and UserInfo then stores the user, registers analytics and push, posts a
 * LOGINCLOSE notice and closes the screen. For a third-party login, onViewClicked records
 * thirdType and starts platform authorization; the result is sent to the other-ways presenter. Its
 * otherWaysLogin callback either opens phone binding with the saved platform map or stores the
 * returned token and joins the user-info step. thirdType and infoMap are written during
 * authorization and read by that later callback, so a new authorization replaces them.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.sdk.android.man.MANService;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.DeviceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.LoginAccountPresenter;
import com.zalmevik.consumer.mvp.presenter.OtherWaysLoginPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.LoginAccountPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.OtherWaysLoginPresenterImpl;
import com.zalmevik.consumer.mvp.view.IAccountLoginView;
import com.zalmevik.consumer.mvp.view.IOtherWaysLoginView;
import com.zalmevik.consumer.tools.LogUtil;
import com.zalmevik.consumer.ui.activity_v1.login_v1.LoginBandPhoneActivity;
import com.zalmevik.consumer.ui.adapter.LoginPagerAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.CircularImage;
import com.zalmevik.consumer.widget.ClearEditText;
import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.LoginThirdCustmerDtoOut;
import com.talvodor.pmall.dto.LoginThirdCustmerNewDtoIn;
import com.talvodor.pmall.dto.UserPasswordDtoIn;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LoginFirstActivity extends BaseActivity implements
        IAccountLoginView,IOtherWaysLoginView {
    /**
     * The log tag used by the push-binding and authorization logs.
     */
    private static final String tag = LoginFirstActivity.class
            .getSimpleName();
    /**
     * These view fields are filled by the generated ViewBinder and cleared by its unbind.
     */
    Toolbar toolbar;
    TabLayout loginTabs;
    ViewPager loginViewpager;
    LinearLayout llFirstLogin;
    CircularImage ivHead;
    TextView cetLoginAccount;
    ClearEditText cetLoginPassword;
    LinearLayout llLogin;
    CoordinatorLayout cl;
    Button btSignButton;
    TextView tvFindPw;
    TextView tvOthers;
    ImageView ivEye;
    LinearLayout llWeChatLogin;
    LinearLayout llQQLogin;

    LoginPagerAdapter adapter;

    /**
     * Handles the password token request and the user-info fetch. The third-party path reuses it
     * when the server returns flag "1".
     */
    LoginAccountPresenter presenter;
    User user;
    App app;

    /**
     * Both values are reread from the input fields at the start of every onClick, whichever view
     * was clicked.
     */
    String phone;
    String password;

    /**
     * When false, the password is masked and the eye shows eye_nor. The iv_eye branch of onClick
     * flips it.
     */
    private boolean mbDisplayFlg = false;

    public static Activity ac;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start the screen from a Context that is not an Activity.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LoginFirstActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        ac = this;

        initToolbar();

        // The extra defaults to -1 when absent, so any other value shows the expired-login dialog.
        // For example, tokenError=0 shows it, while an explicit -1 does not.
        if (getIntent().getIntExtra("tokenError", -1) != -1) {
            new AlertDialog.Builder(this).setTitle("提示").setMessage("登录已过期，请重新登录!").show();
        }

        // Both presenters receive this activity as their view and are created before any click
        // handler can use them.
        presenter = new LoginAccountPresenterImpl(this);
        otherPresenter=new OtherWaysLoginPresenterImpl(this);

        adapter = new LoginPagerAdapter(getSupportFragmentManager(), this);

        loginViewpager.setAdapter(adapter);
        // Tabs are built from the adapter's pages. Index 1, selected by tv_others, is the
        // adapter's second page.
        loginTabs.setupWithViewPager(loginViewpager);
        /** 设置tabLayout的模式 */
        loginTabs.setTabMode(TabLayout.MODE_FIXED);
        app = App.getInstance();
        user = app.getLoginInfo();
        llFirstLogin.setVisibility(View.VISIBLE);
        // Shows the avatar of the stored login user. The URL is user.url + headConsumer +
        // IMG_W400, and default_head is used as placeholder, on load error, and when headConsumer
        // is empty.
        if (!TextUtils.isEmpty(user.headConsumer)) {
            Glide.with(this).load(user.url + user.headConsumer + AppConfig.IMG_W400)
                    .apply(new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head))
                    .into(ivHead);
        } else {
            ivHead.setImageResource(R.mipmap.default_head);
        }

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(app.getSCREEN_W() - 40, (app.getSCREEN_W() - 40) * 240 / 600);
        lp.gravity = Gravity.CENTER;
        lp.bottomMargin = 100;

        // 登陆成功后消息
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice obj) {

                        // 登陆成功后消息
                        if (obj.type == ConstanceValue.FINISH_LOGINMAIN ||
                                obj.type == ConstanceValue.LOGINCLOSE) {
                            // Either notice closes this screen, including the LOGINCLOSE that
                            // UserInfo itself posts.
                            finish();
                        }

                    }
                }));
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_first_login;
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.login_account);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before the screen closes through the toolbar's back
                // arrow.
                imm.hideSoftInputFromWindow(llFirstLogin.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(llLogin.getWindowToken(), 0);
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Shared click handler for the sign button, forgot-password link, "others" link and eye icon,
     * chosen by view id.
     */
    public void onClick(View view) {
        phone = String.valueOf(cetLoginAccount.getText());
        password = String.valueOf(cetLoginPassword.getText());
        switch (view.getId()) {
            case R.id.iv_eye:
                // Example: with the flag false, the first tap switches to plain text with icon
                // eye_pre and sets the flag true. The next tap masks the text again.
                if (!mbDisplayFlg) {
                    ivEye.setBackgroundResource(R.mipmap.eye_pre);
                    cetLoginPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    ivEye.setBackgroundResource(R.mipmap.eye_nor);
                    cetLoginPassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                mbDisplayFlg = !mbDisplayFlg;
                // Requests a redraw so the new transformation shows at once.
                cetLoginPassword.postInvalidate();
                break;
            case R.id.bt_sign_button:
                imm.hideSoftInputFromWindow(llLogin.getWindowToken(), 0);
                UserPasswordDtoIn up = new UserPasswordDtoIn();
                up.userName = phone;
                up.password = password;
                // The city comes from the stored "perf_city" property and is sent with the
                // credentials.
                up.city = App.getInstance().getProperty("perf_city");
                try {
                    // With no network, message 5 goes to the app's no-network handler and no
                    // request is made. An AppException from either call is only printed.
                    if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                        App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                    } else {
                        presenter.consumerNewToken(up);
                    }
                } catch (AppException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_find_pw:
                // Forces the keyboard hidden before the forgot-password screen opens.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                ForgetPasswordActivity.actionStart(this);
                break;
            case R.id.tv_others:
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                llFirstLogin.setVisibility(View.VISIBLE);
                // Keeps the login panel visible and switches the pager to its second page.
                loginTabs.getTabAt(1).select();
                break;
            default:
                break;
        }
    }

    @Override
    public void tokenSuccess() {
        try {
            presenter.getUserInfo();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void UserInfo(final CustomerDtoOut model) {
        User user = new User();
        user.uid = model.id;
        user.userId = model.userId;
        user.phone = model.phone;
        user.userName = model.userName;
        user.nickname = model.nickname;
        user.firstModify = model.firstModify;
        user.firstPwd = model.firstPwd;
        user.headConsumer = model.headConsumer;
        user.url = model.url;
        user.myInvite = model.myInvite;
        user.account = String.valueOf(cetLoginAccount.getText());
        user.pwd = String.valueOf(cetLoginPassword.getText());
        user.sex = model.sex == null ? "" : String.valueOf(model.sex);
        user.areaName = model.areaName == null ? "" : model.areaName;
        user.birthday = model.birthday == null ? "" : model.birthday;
        user.accId = model.accId;
        user.imToken = model.imToken;
        user.baifenbi = model.baifenbi;
        user.wanflag = model.wanflag;
        user.levelNum = model.levelNum;
        // Reports the user name and id to the analytics service as the current account.
        MANService manService = MANServiceProvider.getService();
        manService.getMANAnalytics().updateUserAccount(String.valueOf(user.userName), String.valueOf(user.userId));
        //用户登录绑定账号
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // Binds the push channel to the user id asynchronously. Success and failure are only
        // logged, and login continues without waiting.
        pushService.bindAccount(String.valueOf(user.userId), new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.i(tag, "@用户绑定账号 ：成功 ：" + user.userId);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(tag, "@用户绑定账号 ：失败，原因 ： " + errorMessage);
            }
        });
        Log.d("------------", DeviceUtils.getModel());
        // 登录成功
        LogUtil.i(tag, "im  login success");
        saveLoginInfo(user.accId, user.imToken);
        // Saves the user before posting LOGINCLOSE. That notice also reaches this screen's own
        // subscription, which calls finish too.
        App.getInstance().saveLoginInfo(user);
        Notice notice = new Notice();
        notice.type = ConstanceValue.LOGINCLOSE;
        sendRx(notice);
        finish();
    }

    @Override
    public void AccountError(String err) {
        // Moves focus to the account field and shows the presenter's message as its error.
        // PasswordError below does the same for the password field.
        cetLoginAccount.requestFocus();
        cetLoginAccount.setError(err);
    }

    @Override
    public void PasswordError(String err) {
        cetLoginPassword.requestFocus();
        cetLoginPassword.setError(err);
    }

    @Override
    public void showProgress(boolean isShow) {
        if (isShow) {
            // The message is reset on each show because the wait dialog belongs to the base
            // activity.
            waitdialog.setMessage("登录中...请稍后...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static reference is cleared only if it still points to this instance. This keeps a
        // newer instance's reference from being wiped when an older one is destroyed.
        if (ac == this) {
            ac = null;
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    private void saveLoginInfo(final String accid, final String token) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Platform data from the latest successful authorization. When the server answers flag "0", it
     * is forwarded to the phone-binding screen.
     */
    private Map<String, String> infoMap;
    /**
     * "0" means WeChat and "1" means QQ. It is set before authorization starts and read both when
     * building the request and in otherWaysLogin.
     */
    String thirdType;
    private OtherWaysLoginPresenter otherPresenter;
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_weChatLogin:
                thirdType = "0";
                authorization(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_QQLogin:
                thirdType = "1";
                authorization(SHARE_MEDIA.QQ);
                break;
        }
    }

    private void authorization(SHARE_MEDIA platform) {
        // Results come back through the UMAuthListener. Some platforms return through
        // onActivityResult, which forwards them to the SDK below.
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                infoMap = new HashMap<>();
                infoMap = map;
                // only the keys are logged, the map holds access tokens
                Log.e(tag, "帐户信息：" + new Gson().toJson(map == null ? null : map.keySet()));
                String uid = infoMap.get("uid");
                String openid = infoMap.get("openid");
                String unionid = infoMap.get("unionid");
                String access_token = infoMap.get("access_token");
                final String refresh_token = infoMap.get("refresh_token");
                final String expires_in = infoMap.get("expires_in");
                String name = infoMap.get("name");
                String gender = infoMap.get("gender");
                String iconurl = infoMap.get("iconurl");
                try {
                    LoginThirdCustmerNewDtoIn dtoIn = new LoginThirdCustmerNewDtoIn();
                    // For WeChat, openid and uid become openId and unionId. For QQ, the unionid
                    // value becomes qqId.
                    if ("0".equals(thirdType)) {
                        dtoIn.openId = openid;
                        dtoIn.unionId = uid;
                    } else if ("1".equals(thirdType)) {
                        dtoIn.qqId = unionid;
                    }
                    dtoIn.thirdType = thirdType;
                    dtoIn.city = App.getInstance().getProperty("perf_city");
                    otherPresenter.otherWaysLogin(dtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Authorization errors and cancellations only show a toast. No request is sent.
                UIHelper.ToastMessage(getActivity(), "登录失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                UIHelper.ToastMessage(getActivity(), "登录取消");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the Umeng SDK complete authorizations that return through an
        // activity result. Without it, the listener above might never be called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void otherWaysLogin(LoginThirdCustmerDtoOut dtoOut) {
        // Flag "0" opens phone binding with the stored platform map and type. Flag "1" saves the
        // returned token as the access token and fetches user info, continuing into UserInfo as
        // the password login does. Any other flag does nothing here.
        if(dtoOut.flag.equals("0")){
            LoginBandPhoneActivity.actionStart(this, infoMap,thirdType);
        }else if(dtoOut.flag.equals("1")){
            AppConfig.getAppConfig(this).setAccessToken( dtoOut.token);
            try {
                presenter.getUserInfo();
            } catch (AppException e) {
                e.printStackTrace();
            }
        }
    }
}
