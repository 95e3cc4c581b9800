/*
 * Runs the phone-number login screen, with QQ and WeChat sign-in as alternatives. Clicks are
 * throttled and then turned into request DTOs for two presenters, which report back through the
 * IPhoneLoginView and IOtherWaysLoginView callbacks implemented here. Both paths end in the same
 * chain: getUserInfo leads to UserInfo, which registers analytics, binds the push account, saves
 * the user, broadcasts a login notice and finishes the activity. When the privacy checkbox is
 * unchecked, each login action is wrapped in a callback and handed to PrivacyDialog instead of
 * running directly. View fields are valid only between ButterKnife.bind in onCreateView and unbind
 * in onDestroyView.
 */
package com.zalmevik.consumer.ui.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.alibaba.sdk.android.man.MANServiceProvider;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.LoginPhonePresenter;
import com.zalmevik.consumer.mvp.presenter.OtherWaysLoginPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.LoginPhonePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.OtherWaysLoginPresenterImpl;
import com.zalmevik.consumer.mvp.view.IOtherWaysLoginView;
import com.zalmevik.consumer.mvp.view.IPhoneLoginView;
import com.zalmevik.consumer.tools.LogUtil;
import com.zalmevik.consumer.ui.PrivotyIntroduceActivity;
import com.zalmevik.consumer.ui.activity_v1.login_v1.LoginBandPhoneActivity;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.TimeButton;
import com.zalmevik.consumer.widget.dialog.PrivacyDialog;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.LoginThirdCustmerDtoOut;
import com.talvodor.pmall.dto.LoginThirdCustmerNewDtoIn;
import com.talvodor.pmall.dto.PhoneCaptchaNewDtoIn;
import com.talvodor.pmall.dto.SendNewDtoIn;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import rx.functions.Action1;

/**
 * 手机登录界面
 */
public class PhoneLoginFragment extends Fragment implements IPhoneLoginView, IOtherWaysLoginView {

    EditText cetPhoneNumber;
    EditText cetVerificationCode;
    ProgressBar codrPro;
    TimeButton tbGetValidateCode;
    /**
     * Sends the verification-code, token and user-info requests; it is built with this fragment as
     * its view, so its results arrive through start_Timing, showProgress, tokenSuccess and
     * UserInfo.
     */
    LoginPhonePresenter presenter;
    Button btLogin;
    /**
     * Filled on each login click and read later by the privacy-dialog callback, which therefore
     * sends the values captured at click time.
     */
    String phone, validateCode;
    private static final String tag = PhoneLoginFragment.class.getSimpleName();
    /**
     * Created once in onCreate against the host activity; showProgress only shows and dismisses it
     * with a fixed message.
     */
    ProgressDialog dialog;
    ProgressBar progress;
    LinearLayout ll;
    ScrollView from;

    //QQ与微信登录
    String thirdType;
    /**
     * Holds the profile map from the latest successful platform authorization. otherWaysLogin
     * forwards it, together with thirdType ("0" for WeChat, "1" for QQ, set just before
     * authorization), to the bind-phone screen.
     */
    private Map<String, String> infoMap;
    AppCompatCheckBox cbRead;
    TextView tvPrivacyPolicy;
    /**
     * Sends the third-party login request; its answer comes back through otherWaysLogin.
     */
    private OtherWaysLoginPresenter otherPresenter;

    public PhoneLoginFragment() { }

    /**
     * A static handle to the host activity, set in onCreate and cleared in onDestroy only while it
     * still points at this fragment's activity, so a newer fragment's value survives an older
     * one's teardown.
     */
    public static Activity ac;
    public static PhoneLoginFragment newInstance() {
        return new PhoneLoginFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both presenters are created here, before any view exists, because the click handlers set
        // up in onCreateView use them without null checks.
        presenter = new LoginPhonePresenterImpl(this);
        dialog = new ProgressDialog(getActivity());
        ac = this.getActivity();

        presenter = new LoginPhonePresenterImpl(this);
        otherPresenter = new OtherWaysLoginPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root attaches nothing and does not resolve the root's layout
        // params against container; the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_phone_login, null);
        App.scaleScreenHelper.loadView((ViewGroup) view);
        // Fills every view field; everything below in this method dereferences them.
        ButterKnife.bind(this, view);

        // The countdown widget receives the saved state here and is paired with
        // tbGetValidateCode.onDestroy in onDestroyView.
        tbGetValidateCode.onCreate(savedInstanceState);
        // Sets the label shown before a countdown, the label shown after it, and a length of 60 *
        // 1000 = 60000.
        tbGetValidateCode.setTextAfter(getString(R.string.again_get_verification_code)).setTextBefore(getString(R.string.get_verification_code)).setLenght(60 * 1000);

        // throttleFirst passes the first click and drops the others for five seconds: clicks at 0
        // s, 2 s and 6 s give requests at 0 s and 6 s only.
        RxView.clicks(tbGetValidateCode)
                .throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        hideKeyboard(ll);
                        //调用拿验证码接口，只需要传入手机号
                        try {
                            // When no network is available, no request is sent; the app-wide
                            // handler is sent message 5 instead.
                            if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                                App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                            } else {
                                SendNewDtoIn sendDtoIn = new SendNewDtoIn();
                                sendDtoIn.phonenumber = String.valueOf(cetPhoneNumber.getText());
                                sendDtoIn.source = AppConfig.SOURCE;
                                sendDtoIn.type = "2";

                                // The request carries only the typed number plus fixed source and
                                // type values; start_Timing, further down, is the callback that
                                // starts the countdown.
                                presenter.getVerifyNewCode(sendDtoIn);
                            }
                        } catch (AppException e) {
                            e.printStackTrace( );
                        }
                    }
                });

        RxView.clicks(btLogin)
                .throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        hideKeyboard(ll);
                        phone = String.valueOf(cetPhoneNumber.getText());
                        validateCode = String.valueOf(cetVerificationCode.getText());
                        boolean cancel = false;
                        // Checks run in order and stop at the first failure: with both fields
                        // empty, only the phone error is shown and focused, and nothing is sent.
                        if (TextUtils.isEmpty(phone)) {
                            PhoneError(getActivity().getString(R.string.phone_null));
                            cancel = true;
                        } else if (TextUtils.isEmpty(validateCode)) {
                            VerificationCodeError(getActivity().getString(R.string.code_null));
                            cancel = true;
                        }

                        if (!cancel) {

                            // With the box unchecked, the request is wrapped in a Function0 and
                            // given to PrivacyDialog rather than sent. The checked branch below
                            // builds and sends the identical request straight away.
                            if (!cbRead.isChecked()) {
                                Function0<Unit> listener = new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        PhoneCaptchaNewDtoIn phoneCaptchaDtoIn = new PhoneCaptchaNewDtoIn();
                                        phoneCaptchaDtoIn.phonenumber = phone;
                                        phoneCaptchaDtoIn.captcha = validateCode;
                                        phoneCaptchaDtoIn.source = AppConfig.SOURCE;
                                        phoneCaptchaDtoIn.type = "2";
                                        phoneCaptchaDtoIn.appType = "1";
                                        // The district comes from the app property "perf_city",
                                        // the same key the third-party login uses for its city.
                                        phoneCaptchaDtoIn.district = App.getInstance().getProperty("perf_city");
                                        try {
                                            if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                                                App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                                            } else {
                                                presenter.getPhoneNewToken(phoneCaptchaDtoIn);
                                            }
                                        } catch (AppException e) {
                                            e.printStackTrace( );
                                        }
                                        return null;
                                    }
                                };
                                new PrivacyDialog(getActivity(), listener).show();

                            } else {
                                PhoneCaptchaNewDtoIn phoneCaptchaDtoIn = new PhoneCaptchaNewDtoIn();
                                phoneCaptchaDtoIn.phonenumber = phone;
                                phoneCaptchaDtoIn.captcha = validateCode;
                                phoneCaptchaDtoIn.source = AppConfig.SOURCE;
                                phoneCaptchaDtoIn.type = "2";
                                phoneCaptchaDtoIn.appType = "1";
                                phoneCaptchaDtoIn.district = App.getInstance().getProperty("perf_city");
                                try {
                                    if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                                        App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                                    } else {
                                        presenter.getPhoneNewToken(phoneCaptchaDtoIn);
                                    }
                                } catch (AppException e) {
                                    e.printStackTrace( );
                                }
                            }

                        }
                    }
                });

        //隐私政策
        RxView.clicks(tvPrivacyPolicy)
                .throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Opens the privacy-policy screen, throttled like the other buttons so
                        // repeated taps within five seconds open it only once.
                        PrivotyIntroduceActivity.Companion.actionStart(getActivity( ),"v2.0.0/consumer_two_view");
                    }
                });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown widget before unbinding, because ButterKnife.unbind nulls
        // tbGetValidateCode.
        tbGetValidateCode.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, while getActivity still returns the host, so the comparison
        // with ac is meaningful.
        if (ac == getActivity()) ac = null;
        super.onDestroy();
        // Lets the presenter release its work when the fragment dies; the null check covers a
        // destroy that follows a failed onCreate.
        if (presenter != null)
            presenter.onDestroy();

    }

    @Override
    public void PhoneError(String str) {
        // Focusing first makes EditText show the setError popup on this field straight away;
        // VerificationCodeError below does the same for the code field.
        cetPhoneNumber.requestFocus();
        cetPhoneNumber.setError(str);
    }

    @Override
    public void VerificationCodeError(String str) {
        cetVerificationCode.requestFocus();
        cetVerificationCode.setError(str);
    }

    @Override
    public void start_Timing(BaseDtoOut dto) {
        // The argument is not read; any successful code response starts the same countdown.
        tbGetValidateCode.start();
    }

    @Override
    public void showCodeProgress(boolean b) {
    }

    @Override
    public void showProgress(boolean show) {
        // true shows the shared dialog with a fixed "logging in" message; false dismisses it.
        if (show) {
            dialog.setMessage("登录中...请稍后...");
            dialog.show();

        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void tokenSuccess() {
        /**
         * token 成功获取后调用查询个人信息接口
         */
        try {
            // A token in hand leads straight to the profile request, whose result arrives in
            // UserInfo; if the request cannot be started, the user sees a login-failed toast.
            presenter.getUserInfo();
        } catch (AppException e) {
            e.printStackTrace( );
            UIHelper.ToastMessage(getActivity( ), "登录失败");
        }
    }

    @Override
    public void UserInfo(CustomerDtoOut dto) {
        // Copies the profile DTO field by field into the app's User model, which App.saveLoginInfo
        // stores below.
        User info = new User();
        info.uid = dto.id;
        info.userId = dto.userId;
        info.phone = dto.phone;
        info.userName = dto.userName;
        info.nickname = dto.nickname;
        info.firstModify = dto.firstModify;
        info.firstPwd = dto.firstPwd;
        info.headConsumer = dto.headConsumer;
        info.url = dto.url;
        info.myInvite = dto.myInvite;
        info.accId = dto.accId;
        info.imToken = dto.imToken;
        info.baifenbi = dto.baifenbi;
        info.wanflag = dto.wanflag;
        info.levelNum = dto.levelNum;
        // firstPwd == 0 is the only case that also reports a registration to the analytics
        // service; the account update just below runs on every login.
        if (info.firstPwd == 0) {
            MANServiceProvider.getService().getMANAnalytics().userRegister(String.valueOf(info.userName));//统计注册用户
        }
        //用户统计
        MANServiceProvider.getService().getMANAnalytics().updateUserAccount(String.valueOf(info.userName),String.valueOf(info.userId));
        //阿里云推送绑定账号
        PushServiceFactory.getCloudPushService().bindAccount(String.valueOf(info.userId), new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.i(tag, "@用户绑定账号 ：成功");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(tag, "@用户绑定账号 ：失败，原因 ： " + errorMessage);
            }
        });
        Log.d("------------", DeviceUtils.getModel());
        LogUtil.i(tag, "im  login success");
        saveLoginInfo(info.accId, info.imToken);
        App.getInstance().saveLoginInfo(info);
        //登录成功通知
        Notice notice = new Notice();
        notice.type = ConstanceValue.LOGINCLOSE;
        RxBus.getDefault().sendRx(notice);
        getActivity().finish();
    }

    /**
     * Static, so it works from any view in the window: it uses the view's context for the input
     * service and its window token to hide the keyboard, and does nothing if the input method is
     * not active.
     */
    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * Both rows follow the same rule as phone login: an unchecked privacy box wraps the action in
     * a PrivacyDialog callback, while a checked one sets thirdType and starts authorization at
     * once. Ids other than the two rows do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_QQLogin:

                if (!cbRead.isChecked()) {
                    Function0<Unit> listener = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            thirdType = "1";
                            authorization(SHARE_MEDIA.QQ);
                            return null;
                        }
                    };
                    new PrivacyDialog(getActivity(), listener).show();

                } else {
                    thirdType = "1";
                    authorization(SHARE_MEDIA.QQ);
                }

                break;
            case R.id.ll_weChatLogin:

                if (!cbRead.isChecked()) {
                    Function0<Unit> listener = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            thirdType = "0";
                            authorization(SHARE_MEDIA.WEIXIN);
                            return null;
                        }
                    };
                    new PrivacyDialog(getActivity(), listener).show();

                } else {
                    thirdType = "0";
                    authorization(SHARE_MEDIA.WEIXIN);
                }

                break;
        }
    }

    /**
     * Asks the share SDK for the user's profile on the chosen platform; only onComplete continues
     * the login, while error and cancel show a toast.
     */
    private void authorization(SHARE_MEDIA share_media) {
        UMShareAPI.get(getActivity()).getPlatformInfo(getActivity( ), share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> info) {
                infoMap = new HashMap<>();
                // infoMap ends up as the SDK's own map, kept for otherWaysLogin in case the server
                // asks for a phone binding.
                infoMap = info;
                // 只记录字段名，不记录令牌等内容
                Log.e(tag, "帐户信息：" + new Gson().toJson(info.keySet()));

                String uid = infoMap.get("uid");
                String openid = infoMap.get("openid");
                String unionid = infoMap.get("unionid");
                String access_token = infoMap.get("access_token");
                String refresh_token = infoMap.get("refresh_token");
                String expires_in = infoMap.get("expires_in");
                String name = infoMap.get("name");
                String gender = infoMap.get("gender");
                String iconurl = infoMap.get("iconurl");

                try {
                    LoginThirdCustmerNewDtoIn loginThirdDtoIn = new LoginThirdCustmerNewDtoIn();
                    // The ids sent depend on thirdType: WeChat sends openid as openId and uid as
                    // unionId, while QQ sends unionid as qqId. Both send thirdType and the stored
                    // city.
                    if ("0".equals(thirdType)) {
                        loginThirdDtoIn.openId = openid;
                        loginThirdDtoIn.unionId = uid;
                    } else if ("1".equals(thirdType)) {
                        loginThirdDtoIn.qqId = unionid;
                    }
                    loginThirdDtoIn.thirdType = thirdType;
                    loginThirdDtoIn.city = App.getInstance().getProperty("perf_city");
                    otherPresenter.otherWaysLogin(loginThirdDtoIn);
                } catch (AppException e) {
                    e.printStackTrace( );
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                UIHelper.ToastMessage(PhoneLoginFragment.this.getActivity( ), "登录失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                UIHelper.ToastMessage(PhoneLoginFragment.this.getActivity( ), "登录取消");
            }
        });
    }

    @Override
    public void otherWaysLogin(LoginThirdCustmerDtoOut dto) {
        // flag "0" opens the phone-binding screen with the saved platform map. flag "1" stores the
        // returned token and reuses the phone-login getUserInfo path, ending in UserInfo. Any
        // other flag does nothing.
        if (dto.flag.equals("0")) {//没有绑定手机号，要绑定手机号
            LoginBandPhoneActivity.actionStart(getActivity(), infoMap, thirdType);
        } else if (dto.flag.equals("1")) {//已经绑定手机号直接登录
            AppConfig.getAppConfig(getActivity()).setAccessToken(dto.token);
            try {
                presenter.getUserInfo();
            } catch (AppException e) {
                e.printStackTrace( );
                UIHelper.ToastMessage(getActivity( ), "登录失败");
            }
        }
    }

    private void saveLoginInfo(final String accid, final String token) {
    }

}
