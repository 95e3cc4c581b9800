/*
 * A login screen that takes either an account and password or a social-platform authorization. On
 * the password path, onClick validates the inputs and, after privacy consent, sends the
 * credentials through the password presenter. The presenter's callbacks tokenSuccess and UserInfo
 * then fetch the customer, save it, and close the screen. On the social path, onViewClicked sets
 * thirdType and starts authorization. Its result goes to the second presenter, and otherWaysLogin
 * either opens phone binding or stores the token and rejoins the password path at getUserInfo.
 * thirdType and infoMap are shared between these steps and must be set before the server call
 * whose callback reads them.
 */
package com.zalmevik.consumer.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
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
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.LoginAccountPresenter;
import com.zalmevik.consumer.mvp.presenter.OtherWaysLoginPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.LoginAccountPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.OtherWaysLoginPresenterImpl;
import com.zalmevik.consumer.mvp.view.IAccountLoginView;
import com.zalmevik.consumer.mvp.view.IOtherWaysLoginView;
import com.zalmevik.consumer.tools.LogUtil;
import com.zalmevik.consumer.ui.PrivotyIntroduceActivity;
import com.zalmevik.consumer.ui.activity.ForgetPasswordActivity;
import com.zalmevik.consumer.ui.activity_v1.login_v1.LoginBandPhoneActivity;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.ClearEditText;
import com.zalmevik.consumer.widget.dialog.PrivacyDialog;
import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.LoginThirdCustmerDtoOut;
import com.talvodor.pmall.dto.LoginThirdCustmerNewDtoIn;
import com.talvodor.pmall.dto.UserPasswordDtoIn;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AccountLoginFragment extends Fragment implements IAccountLoginView,IOtherWaysLoginView {

    private static final String tag = AccountLoginFragment.class.getSimpleName();
    /**
     * Serves both paths: it issues the token request and fetches the user info that either path
     * ends with.
     */
    LoginAccountPresenter presenter;
    LinearLayout llWeChatLogin;
    LinearLayout llQQLogin;

    /**
     * phone and password are refreshed from the inputs on every onClick. thirdType holds "0" for
     * SHARE_MEDIA.WEIXIN or "1" for SHARE_MEDIA.QQ, set just before authorization runs.
     */
    String phone, password,thirdType;
    ProgressBar progress;
    ClearEditText cetAccount;
    ClearEditText cetPassword;
    Button btLogin;
    TextView tvFindPw;
    LinearLayout ll;
    ScrollView from;

    ImageView ivEye;
    AppCompatCheckBox cbRead;
    TextView tvPrivacyPolicy;
    /**
     * Holds the platform data from the last successful authorization, which otherWaysLogin
     * forwards to the phone-binding screen.
     */
    private Map<String, String> infoMap;

    /**
     * Built in onCreate against the hosting activity and reused by every showProgress call.
     */
    ProgressDialog dialog = null;
    private OtherWaysLoginPresenter otherPresenter;


    public static AccountLoginFragment newInstance() {
        return new AccountLoginFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both presenters receive this fragment as their view, so their results come back through
        // the IAccountLoginView and IOtherWaysLoginView callbacks below.
        presenter = new LoginAccountPresenterImpl(this);
        otherPresenter = new OtherWaysLoginPresenterImpl(this);
        dialog = new ProgressDialog(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The fields are bound before the screen helper processes the tree, so the field
        // references and the scaled layout refer to the same views.
        View view = inflater.inflate(R.layout.fragment_account_login, null);
        ButterKnife.bind(this, view);
        App.scaleScreenHelper.loadView((ViewGroup) view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. From here until the next onCreateView they are null.
        ButterKnife.unbind(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the password presenter is told of destruction here.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }


    /**
     * False means the password is masked. Each tap on the eye icon flips it.
     */
    private boolean mbDisplayFlg = false;
    public void onClick(View view) {
        // Read before the switch, so the privacy dialog's callback, which reads these fields when
        // it runs, uses the values from the latest click.
        phone = String.valueOf(cetAccount.getText());
        password = String.valueOf(cetPassword.getText());

        switch (view.getId()) {
            case R.id.bt_login:
                hideKeyboard(view);
                 boolean cancel = false;
                String error = null;
                // Account is checked before password. If both are empty, only the account error
                // shows and focus goes to the account field.
                if (TextUtils.isEmpty(phone)) {
                    error = getActivity().getString(R.string.user_name_null);
                    AccountError(error);
                    cancel = true;
                } else if (TextUtils.isEmpty(password)) {
                    error = getActivity().getString(R.string.password_null);
                    PasswordError(error);
                    cancel = true;
                }
                if(!cancel){
                    // Without the consent box checked, the request is sent only from the
                    // PrivacyDialog callback. The callback returns null as its Unit result.
                    if(! cbRead.isChecked()) {
                        new PrivacyDialog(getActivity(), new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                UserPasswordDtoIn dto = new UserPasswordDtoIn();
                                // The city comes from the app property "perf_city" and is sent
                                // with the credentials.
                                dto.city = App.getInstance().getProperty("perf_city");
                                dto.password = password;
                                dto.userName = phone;
                                try {
                                    // With no network, message 5 goes to the app's no-network
                                    // handler and no request is made.
                                    if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                                        App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                                    } else {
                                        presenter.consumerNewToken(dto);
                                    }
                                } catch (AppException e) {
                                    e.printStackTrace();
                                    UIHelper.ToastMessage(getActivity(), "登录失败");
                                }
                                return null;
                            }
                        }).show();
                    }else{
                        // Same request as in the dialog callback, sent right away because consent
                        // is already checked.
                        UserPasswordDtoIn dto = new UserPasswordDtoIn();
                        dto.city = App.getInstance().getProperty("perf_city");
                        dto.password = password;
                        dto.userName = phone;
                        try {
                            if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                                App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                            } else {
                                presenter.consumerNewToken(dto);
                            }
                        } catch (AppException e) {
                            e.printStackTrace();
                            UIHelper.ToastMessage(getActivity(), "登录失败");
                        }
                    }
                }
                break;
            case R.id.iv_eye:
                // Example: first tap (flag false) shows plain text with the eye_pre icon. The
                // second tap masks the text again with eye_nor.
                if(!mbDisplayFlg) {
                    AccountLoginFragment.this.ivEye.setBackgroundResource(R.mipmap.eye_pre);
                    cetPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    AccountLoginFragment.this.ivEye.setBackgroundResource(R.mipmap.eye_nor);
                    cetPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                mbDisplayFlg = !mbDisplayFlg;
                // Schedules a redraw so the new transformation method shows at once.
                cetPassword.postInvalidate();
                break;
            case R.id.tvPrivacyPolicy:
                // Opens the privacy introduction page, passing the path string it should show.
                PrivotyIntroduceActivity.Companion.actionStart(getActivity(),"v2.0.0/consumer_two_view");
                break;
            case R.id.tv_find_pw:
                // The keyboard is closed before moving to the password-recovery screen.
                hideKeyboard(view);
                ForgetPasswordActivity.actionStart(getActivity());
                break;
            default:
                break;
        }

    }


    @Override
    public void tokenSuccess() {

        // Second step of the password path, run once the token request succeeds.
        try {
            presenter.getUserInfo();
        } catch (AppException e) {
            e.printStackTrace();
            // Hides the progress dialog, since no UserInfo callback will follow to end the login.
            showProgress(false);
            UIHelper.ToastMessage(getActivity(), "登录失败");
        }
    }

    @Override
    public void UserInfo(CustomerDtoOut dto) {
        // Copies the server's customer fields, but account and pwd are taken from the input
        // fields. On the social path these are whatever the fields hold, possibly empty.
        User user = new User();
        user.uid = dto.id;
        user.userId = dto.userId;
        user.phone = dto.phone;
        user.userName = dto.userName;
        user.nickname = dto.nickname;
        user.firstModify = dto.firstModify;
        user.firstPwd = dto.firstPwd;
        user.headConsumer = dto.headConsumer;
        user.url = dto.url;
        user.myInvite = dto.myInvite;
        user.account = String.valueOf(cetAccount.getText());
        user.pwd = String.valueOf(cetPassword.getText());
        user.accId = dto.accId;
        user.imToken = dto.imToken;
        user.wanflag = dto.wanflag;
        user.baifenbi = dto.baifenbi;
        user.levelNum = dto.levelNum;


        // String.valueOf turns a null name or id into the text "null" rather than failing.
        MANServiceProvider.getService().getMANAnalytics()
                .updateUserAccount(String.valueOf(user.userName), String.valueOf(user.userId));
        // Binds the push account to the user id. The result is only logged and does not block the
        // login.
        PushServiceFactory.getCloudPushService().bindAccount(String.valueOf(user.userId), new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.i(tag, "@用户绑定账号 ：成功：" + user.userId);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(tag, "@用户绑定账号 ：失败，原因 ： " + errorMessage);
            }
        });

        Log.d("------------", DeviceUtils.getModel());


        LogUtil.i(tag, "im  login success");


        saveLoginInfo(user.accId, user.imToken);

        // The app keeps this user as the logged-in account before the screen closes.
        App.getInstance().saveLoginInfo(user);

        // Posts a LOGINCLOSE notice on RxBus so subscribers elsewhere can react to the finished
        // login, then ends the hosting activity.
        Notice mNotice = new Notice();
        mNotice.type = ConstanceValue.LOGINCLOSE;
        RxBus.getDefault().sendRx(mNotice);

        getActivity().finish();
    }

    @Override
    public void AccountError(String error) {
        // Focus moves to the field first, so the setError message appears beside the field the
        // user must fix.
        cetAccount.requestFocus();
        cetAccount.setError(error);
    }

    @Override
    public void PasswordError(String error) {
        cetPassword.requestFocus();
        cetPassword.setError(error);
    }

    @Override
    public void showProgress(boolean state) {
        // True shows the dialog with a title and a "logging in" message, and false dismisses it.
        if (state) {
            dialog.setTitle("提示");
            dialog.setMessage("登录中...请稍后...");
            dialog.show();

        } else {
            dialog.dismiss();
        }
    }


    /**
     * Uses the view's own context, so it works from static code. It does nothing when the input
     * method reports inactive.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }


    private void saveLoginInfo(String accId, String imToken) {
    }

    ///////////////第三方登陆

    /**
     * 第三方登陆
     * @param dto
     */
    @Override
    public void otherWaysLogin(LoginThirdCustmerDtoOut dto) {
        // A flag of "0" opens phone binding with the saved platform data and thirdType. "1" stores
        // the returned token and continues to user info. Any other flag does nothing.
        if (dto.flag.equals("0")) {//未绑定
            //绑定新手机
            LoginBandPhoneActivity.actionStart(getActivity(), infoMap, thirdType);

        } else if (dto.flag.equals("1")) {//已绑定
            //保存token
            AppConfig.getAppConfig(getActivity()).setAccessToken(dto.token);
            //自己服务器登陆
            try {
                // Called after the token is stored, so from here the social path finishes the same
                // way as the password path.
                presenter.getUserInfo();
            } catch (AppException e) {
                e.printStackTrace();
            }

        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_QQLogin:
                // Same consent rule as the password login: without the checkbox, the QQ
                // authorization starts only from the dialog callback.
                if(! cbRead.isChecked()) {
                    new PrivacyDialog(getActivity(), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // thirdType must be set before authorization, because onComplete reads
                            // it to build the request.
                            thirdType = "1";
                            authorization(SHARE_MEDIA.QQ);
                            return null;
                        }
                    }).show();
                }else{
                    thirdType = "1";
                    authorization(SHARE_MEDIA.QQ);

                }
                break;
            // WeChat uses thirdType "0", with the same consent gating as QQ.
            case R.id.ll_weChatLogin:
                if(! cbRead.isChecked()) {
                    new PrivacyDialog(getActivity(), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            thirdType = "0";
                            authorization(SHARE_MEDIA.WEIXIN);
                            return null;
                        }
                    }).show();
                }else{
                    thirdType = "0";
                    authorization(SHARE_MEDIA.WEIXIN);
                }


                break;
        }
    }


    private void authorization(SHARE_MEDIA platform) {
        // The listener runs asynchronously once the platform answers, so the request to this app's
        // server is built there.
        UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                infoMap = new HashMap<>();
                // infoMap keeps the platform's map itself for a later phone-binding step.
                infoMap = data;
                // only the keys are logged, the values hold tokens
                Log.e(tag, "帐户信息：" + new Gson().toJson(infoMap.keySet()));

                String uid = infoMap.get("uid");
                String openId = infoMap.get("openid");

                String unionId = infoMap.get("unionid");
                String accessToken = infoMap.get("access_token");
                String refreshToken = infoMap.get("refresh_token");
                String expiresIn = infoMap.get("expires_in");
                String name = infoMap.get("name");
                String gender = infoMap.get("gender");
                String iconUrl = infoMap.get("iconurl");


                try {
                    //  登录自己服务器
                    LoginThirdCustmerNewDtoIn dtoIn = new LoginThirdCustmerNewDtoIn();
                    // For "0", openid goes to openId and the platform's uid goes to unionId. For
                    // "1", the unionid value goes to qqId.
                    if("0".equals(thirdType)) {
                        dtoIn.openId = openId;
                        dtoIn.unionId = uid;
                    }

                    if("1".equals(thirdType)) {
                        dtoIn.qqId = unionId;

                    }
                    dtoIn.thirdType = thirdType;
                    dtoIn.city = App.getInstance().getProperty("perf_city");
                    // The server's answer comes back through otherWaysLogin, which reads infoMap
                    // and thirdType.
                    otherPresenter.otherWaysLogin(dtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // A failed authorization shows a toast and sends nothing to the server.
                UIHelper.ToastMessage(getActivity(), "登录失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                // A cancelled authorization shows a toast and leaves thirdType and infoMap
                // unchanged.
                UIHelper.ToastMessage(getActivity(), "登录取消");
            }
        });
    }




}
