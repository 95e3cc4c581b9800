/*
 * Links a third-party sign-in to a phone number. The screen receives the third-party profile map
 * and type through the intent, lets the user request an SMS code, and then submits the phone, the
 * code and the profile ids for binding. Presenter callbacks move the flow on: a successful bind
 * fetches the user record, which saves the login, registers analytics and push accounts, and
 * closes both this screen and the first login screen. When the account has no avatar, the
 * third-party icon is downloaded. A bus notice about that file starts an upload, and its result is
 * saved as the user's head image.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.sdk.android.man.MANServiceProvider;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.DeviceUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.PhotoCallback;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.ToastUtils;
import com.zalmevik.consumer.common.Utils;
import com.zalmevik.consumer.mvp.presenter.LoginPhonePresenter;
import com.zalmevik.consumer.mvp.presenter.OtherWaysBindPresenter;
import com.zalmevik.consumer.mvp.presenter.UpLoadImagePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.LoginPhonePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.OtherWaysBindPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.UploadImagePresenterImpl;
import com.zalmevik.consumer.mvp.view.IOtherWaysBindView;
import com.zalmevik.consumer.mvp.view.IPhoneLoginView;
import com.zalmevik.consumer.mvp.view.UploadImageView;
import com.zalmevik.consumer.tools.LogUtil;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.OkHttpDownloadPictureUtils;
import com.zalmevik.consumer.widget.TimeButton;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.LoginThirdBindNewDtoIn;
import com.talvodor.pmall.dto.SendNewDtoIn;
import com.talvodor.pmall.dto.TokenDtoOut;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 手机绑定页
 */
public class BindingActivity extends BaseTakePhotoActivity implements IPhoneLoginView,IOtherWaysBindView,UploadImageView{
    private static final String tag = BindingActivity.class.getSimpleName();
    /**
     * Points at the live instance so other screens can close it. onDestroy clears it only while it
     * still points here.
     */
    public static Activity ac;

    TextView tvTitle;
    Toolbar toolbar;
    ProgressBar progress;
    EditText cetPhoneNumber;
    EditText cetVerificationCode;
    ProgressBar codrPro;
    TimeButton tbGetValidateCode;
    Button btLogin;
    LinearLayout ll;
    ScrollView from;
    /**
     * Filename of the uploaded avatar, taken from the server callback in showUploadSuccess.
     */
    private String temp_image;
    private UpLoadImagePresenter upLoadImagePresenter;
    private LoginPhonePresenter presenter;
    private OtherWaysBindPresenter otherPresenter;
    /**
     * Third-party profile fields from the intent, read by key: screen_name, openid, uid, unionid
     * and iconurl.
     */
    private Map<String, String> infoMap;
    /**
     * Chooses which ids go into the bind request: "0" sends openid and uid, and "1" sends unionid
     * as the QQ id.
     */
    String thirdType;


    /**
     * Last phone and code read from the inputs when bind was tapped.
     */
    String phone;
    String validateCode;
    // 成功返回码
    private static final int IS_SUCCESS = 1;
    private static final int IS_FAIL = 0;
    private ProgressDialog dialog;

    /**
     * Third-party avatar URL, downloaded only when the fetched user has no head image.
     */
    private String IMAGE_URL = null;




    /**
     * Starts the screen with the profile map and type as extras. NEW_TASK lets callers pass a
     * non-Activity context. The map is cast to Serializable, so it must be a serializable
     * implementation such as HashMap, or the cast throws.
     */
    public static void actionStart(Context context, Map<String, String> infoMap , String thirdType) {
        Intent intent = new Intent(context, BindingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("info",(Serializable)infoMap);
        intent.putExtra("thirdType",thirdType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read first because the click handlers and UserInfo depend on infoMap,
        // thirdType and IMAGE_URL.
        initIntent();
        initToolbarN();

        presenter=new LoginPhonePresenterImpl(this);
        otherPresenter = new OtherWaysBindPresenterImpl(this);
        upLoadImagePresenter=new UploadImagePresenterImpl(this);
        // The dialog and ac both take the activity from getActivity, which returns this instance.
        dialog = new ProgressDialog(getActivity());
        ac=getActivity();
        //初始化
        tbGetValidateCode.onCreate(savedInstanceState);
        // The button's labels before and after the countdown come from string resources. The
        // countdown length is handed to the button, which runs the countdown only when start() is
        // called.
        tbGetValidateCode.setTextAfter(getString(R.string.again_get_verification_code)).setTextBefore(getString(R.string.get_verification_code)).setLenght(60000);


        // throttleFirst passes the first tap and drops further taps for 5 s, so taps at 0 s, 2 s
        // and 6 s reach the handler at 0 s and 6 s. Without a network, the tap goes to the app's
        // no-network handler and no code is requested.
        RxView.clicks(tbGetValidateCode) .throttleFirst(5, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                hideKeyboard(ll);
                try {

                    if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                        App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                        return;
                    }

                    SendNewDtoIn sendNewDtoIn=new SendNewDtoIn();
                    sendNewDtoIn.phonenumber= String.valueOf(cetPhoneNumber.getText());
                    sendNewDtoIn.source= AppConfig.SOURCE;
                    sendNewDtoIn.type="1";
                    presenter.getVerifyNewCode(sendNewDtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }
        });

        // Bind taps are throttled the same way. The request combines the typed phone and code with
        // the stored city property and the third-party name and ids.
        RxView.clicks(btLogin) .throttleFirst(5, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                hideKeyboard(ll);
                LoginThirdBindNewDtoIn dtoIn =new  LoginThirdBindNewDtoIn();
                 phone= String.valueOf(cetPhoneNumber.getText());
                validateCode= String.valueOf(cetVerificationCode.getText());

                dtoIn.phonenumber=phone;
                dtoIn.captcha=validateCode;
                dtoIn.source="consumer-app";
                dtoIn.type="1";
                dtoIn.district=App.getInstance().getProperty("perf_city");
                dtoIn.appType="1";
                dtoIn.name=infoMap.get("screen_name");
                dtoIn.thirdType=thirdType;
                // Any thirdType other than "0" or "1" sends no third-party id at all.
                if ("0".equals(thirdType)){
                    dtoIn.openId=infoMap.get("openid");
                    dtoIn.unionId=infoMap.get("uid");
                }else if ("1".equals(thirdType)){
                    dtoIn.qqId=infoMap.get("unionid");
                }
                try {
                    // The network check runs after the request is built, so phone and validateCode
                    // are updated even when offline.
                    if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                        App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                        return;
                    }
                    otherPresenter.otherWaysBind(dtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }
        });

        // Bus notices are handled on the main thread. A notice tied to the downloaded avatar file
        // uploads that file from external storage under a name made of a UUID followed by the
        // current milliseconds. Upload exceptions are only printed.
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Notice>() {
            @Override
            public void call(Notice notice) {

                if (notice.content == OkHttpDownloadPictureUtils.fileName){
                    try {
                        upLoadImagePresenter.UpLoadImageNoMessage(Utils.getUUID()+System.currentTimeMillis(), Environment.getExternalStorageDirectory()+"/"+OkHttpDownloadPictureUtils.fileName,2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }));
    }

    /**
     * Sets up the toolbar through the base class, shows the binding title and makes the navigation
     * icon close the screen.
     */
    private void initToolbarN(){
        super.initToolbarN(toolbar);
        tvTitle.setText(R.string.binding_phone);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // 初始化传递过来的数据
    private void initIntent() {
        Intent intent = getIntent();
        // With no intent, infoMap, thirdType and IMAGE_URL stay null.
        if (intent == null) {
            return;
        }
        infoMap= (Map<String, String>) intent.getSerializableExtra("info");
        thirdType=intent.getStringExtra("thirdType");
        IMAGE_URL=infoMap.get("iconurl");
    }


    /**
     * Presenter validation errors appear on the matching input, which also takes focus.
     */
    @Override
    public void PhoneError(String message) {
        cetPhoneNumber.requestFocus();
        cetPhoneNumber.setError(message);
    }

    @Override
    public void VerificationCodeError(String message) {
        cetVerificationCode.requestFocus();
        cetVerificationCode.setError(message);
    }

    /**
     * Called by the presenter after the code request succeeds. This is the only place the
     * countdown is started.
     */
    @Override
    public void start_Timing(BaseDtoOut out) {
            tbGetValidateCode.start();
    }

    /**
     * Modal progress for the bind request. Showing and dismissing both reuse the single dialog
     * made in onCreate.
     */
    @Override
    public void showProgress(boolean show) {
        if (show){
            dialog.setMessage("绑定中...请稍后...");
            dialog.show();
        }else{
            dialog.dismiss();
        }
    }
    /**
     * Code progress and upload progress are not shown on this screen.
     */
    @Override
    public void showCodeProgress(boolean show){}
    @Override
    public void showUploadProgress(boolean show){}

    /**
     * After a token is obtained, the same user fetch as after binding follows, ending in UserInfo.
     */
    @Override
    public void tokenSuccess() {
        try {
            presenter.getUserInfo();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the User from the fetched record, registers the account with analytics and push,
     * stores the login, and closes the login screens. If headConsumer is empty, the third-party
     * icon is downloaded asynchronously instead. The avatar then arrives later through the bus
     * subscription and upload set up in onCreate.
     */
    @Override
    public void UserInfo(CustomerDtoOut dtoOut) {

        User user = new User();
        user.uid = dtoOut.id;//用户id
        user.userId = dtoOut.userId;//用户accountId
        user.phone=dtoOut.phone;
        user.userName = dtoOut.userName;
        user.nickname = dtoOut.nickname;
        user.firstModify = dtoOut.firstModify;
        user.firstPwd = dtoOut.firstPwd;
        if(!TextUtils.isEmpty(dtoOut.headConsumer)){
            user.headConsumer = dtoOut.headConsumer;
        }else{

            OkHttpDownloadPictureUtils.asyncGet(IMAGE_URL);
        }
        user.url = dtoOut.url;//用户url
        user.myInvite = dtoOut.myInvite;
        user.accId = dtoOut.accId;//im  account
        user.imToken = dtoOut.imToken; //im  Token
        user.baifenbi=dtoOut.baifenbi;
        user.wanflag=dtoOut.wanflag;

            // A firstPwd of 0 is reported as a new registration. Every user also updates the
            // analytics account with their name and id.
            if(user.firstPwd==0){
                MANServiceProvider.getService().getMANAnalytics().userRegister(String.valueOf(user.userName));
            }
            MANServiceProvider.getService().getMANAnalytics().updateUserAccount(String.valueOf(user.userName),String.valueOf(user.userId));

            // The push binding result is only logged, and a failure does not stop the login.
            PushServiceFactory.getCloudPushService().bindAccount(String.valueOf(user.userId), new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    Log.i(tag, "@用户绑定账号 ：成功");
                }
                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    Log.i(tag, "@用户绑定账号 ：失败，原因 ： "+errorMessage);
                }
            });
            Log.d("------------", DeviceUtils.getModel());
            LogUtil.i(tag,"im  login success");
            saveLoginInfo(user.accId, user.imToken);
            // The user is stored app-wide before LoginFirstActivity's instance is closed and this
            // screen finishes.
            App.getInstance().saveLoginInfo(user);
            AppManager.getAppManager().finishActivity(LoginFirstActivity.ac);
            finish();

    }


    @Override
    public Activity getActivity() {
        return this;
    }
    // 隐藏键盘
    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_binding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ac == this) {
            ac = null;
        }
        if (presenter!=null)
        {
            presenter.onDestroy();
        }
        if (otherPresenter!=null)
        {
            otherPresenter.onDestroy();
        }
    }

    /**
     * Bind succeeded: shows a centered confirmation toast, then fetches the user record, which
     * leads to UserInfo.
     */
    @Override
    public void otherWaysBind(TokenDtoOut tokenDtoOut) {
        ToastUtils.showToastCenter(this, R.mipmap.icon_mark_tip, "完成绑定", Gravity.CENTER, 3000, 0, 200);
        try {
            presenter.getUserInfo();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a non-empty server callback body is handled. It is parsed as JSON into PhotoCallback,
     * and its filename is stored as the user.headConsumer property, with null becoming an empty
     * string. A login-state-change notice then goes out on RxBus for other subscribers.
     */
    @Override
    public void showUploadSuccess(PutObjectResult putObjectResult) {
        if (!TextUtils.isEmpty(putObjectResult.getServerCallbackReturnBody())) {
            Log.e(tag, "上传成功：" + temp_image);

            PhotoCallback photoCallback = gson.fromJson(putObjectResult.getServerCallbackReturnBody(), PhotoCallback.class);
            Log.e(tag, String.valueOf(photoCallback.getData().getFilename()));
            temp_image = photoCallback.getData().getFilename();

            App.getInstance().setProperty("user.headConsumer", temp_image == null ? "" : temp_image);
            Notice notice = new Notice();
            notice.type = ConstanceValue.MSG_LOGIN_STATE_CHANGE;
            RxBus.getDefault().sendRx(notice);
        }
    }

    /**
     * Upload failure is only logged; no retry or message is shown.
     */
    @Override
    public void showUploadFaile(String faileReturn) {
        Log.e(tag, faileReturn);
    }


    private void saveLoginInfo(final String accountId, final String token){


    }

}
