/*
 * Account screen that shows the logged-in user's avatar, user name, nickname and password state,
 * and sends row taps to the screens that edit them. onResume reloads these from App's login info
 * each time the screen comes forward, and it closes the screen when no one is logged in. A tap on
 * the avatar opens SelectPicPopupWindow. The picked photo returns in takeSuccess and is uploaded
 * through AccountInfoPresenterImpl; on success the returned filename is stored and a main-thread
 * handler message draws the local image.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.PhotoCallback;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.common.Utils;
import com.zalmevik.consumer.mvp.presenter.AccountInfoPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.AccountInfoPresenterImpl;
import com.zalmevik.consumer.mvp.view.IAccountInfoView;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.CircularImage;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TResult;

/**
 * 账户信息
 */
public class AccountInfoActivity extends BaseTakePhotoActivity implements IAccountInfoView {
    private static final String tag = AccountInfoActivity.class.getSimpleName();
    Toolbar toolbar;
    CircularImage ivHead;
    TextView tvUserName;
    TextView tvBound;
    TextView tvSet;
    TextView tvNickname;
    AccountInfoPresenter presenter;
    /**
     * Snapshot of app.getLoginInfo(), refreshed in onResume and again before the name and nickname
     * rows act.
     */
    User user;
    App app;
    private SelectPicPopupWindow menuWindow;
    /**
     * Filename returned by the server upload callback. It is also written to the
     * "user.headConsumer" property.
     */
    private String temp_image;
    private int img;
    /**
     * Last successful pick, kept from takeSuccess so the handler can draw that image once the
     * upload reports success.
     */
    TResult tResult;
    /**
     * Bound to the main looper; message what 0 redraws ivHead from tResult.
     */
    private Handler handler;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AccountInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_account_info;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes to the front, so changed login info is shown again; a
        // logged-out state finishes the activity.
        if (app.isLogin()) {
            user = app.getLoginInfo();
            if (!TextUtils.isEmpty(user.headConsumer)) {
                // The avatar URL is user.url, then user.headConsumer, then AppConfig.IMG_W200,
                // joined together; default_head serves as both the placeholder and the error
                // image.
                Glide.with(this).load(user.url+user.headConsumer+ AppConfig.IMG_W200)
                        .apply(new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head)).into(ivHead);
            } else {
                ivHead.setBackgroundResource(R.mipmap.default_head);
            }
            tvUserName.setText(user.userName);
            // A null nickname falls back to a fixed label; an empty string is shown as it is.
            tvNickname.setText(user.nickname == null ? "苗方会员" : user.nickname);
            // firstPwd 0 shows not_set and 1 shows modify; any other value leaves tvSet's previous
            // text.
            if(user.firstPwd==0){//密码未设置
                tvSet.setText(getString(R.string.not_set));
            }else if(1==user.firstPwd){
                tvSet.setText(getString(R.string.modify));
            }
        } else {
            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        // app must be set here because onResume, which runs after onCreate, reads it.
        app = App.getInstance();
        presenter = new AccountInfoPresenterImpl(this);
        // Created before any upload can start, because showUploadSuccess posts to this handler.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    showImage(tResult, ivHead);
                }
            }
        };
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        // 设置左边退出事件
        toolbar.setTitle(R.string.account_info);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_login_password:
                Set_Modify_PasswordActivity.actionStart(this);
                break;
            case R.id.ll_phone:
                ModifyPhoneActivity.actionStart(this);
                break;
            case R.id.ll_user_name:
                // The user-name editor opens only when a user is logged in and firstModify is 0;
                // otherwise the tap does nothing.
                if (app.isLogin()) {
                    user = app.getLoginInfo();
                    if (user.firstModify==0) {
                        Modify_User_NameActivity.actionStart(this);
                    }
                }
                break;
            case R.id.ll_maxcard:
                MaxCardActivity.actionStart(this);
                break;
            case R.id.ll_head:
                SelectPicPopupWindow();
                break;
            case R.id.ll_nickname:
                if (app.isLogin()) {
                    user = app.getLoginInfo();
                    // The current nickname, which may be null, is passed on to the editor.
                    Modify_NickNameActivity.actionStart(this,user.nickname);
                }
                break;
        }
    }

    /**
     * 点击图片回调
     */
    @Override
    public void SelectPicPopupWindow() {
        // A new popup is built on each tap and kept in menuWindow so itemsOnClick can dismiss it;
        // it is shown over mainLayout at the top, centred horizontally.
        menuWindow = new SelectPicPopupWindow(this, itemsOnClick);
        menuWindow.showAtLocation((View) findViewById(R.id.mainLayout), Gravity.TOP
                | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Each choice gets its own target file, for example <external
     * storage>/ZalmeVik/temp/1234567890123.jpg, named by the current millisecond.
     */
    public View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // 隐藏弹出窗口
            menuWindow.dismiss();

            TakePhoto takePhoto = getTakePhoto();
            File file = new File(Environment.getExternalStorageDirectory(), "/ZalmeVik/temp/" + System.currentTimeMillis() + ".jpg");
            // Parent folders are created the first time they are needed.
            if (!file.getParentFile().exists())
                file.getParentFile().mkdirs();
            Uri imageUri = Uri.fromFile(file);
            // Both choices crop with the options from set1score1; a view with any other id only
            // dismisses the popup.
            switch (v.getId()) {
                case R.id.takePhotoBtn:
                    takePhoto.onPickFromCaptureWithCrop(imageUri, set1score1());// 拍照
                    break;
                case R.id.pickPhotoBtn:
                    takePhoto.onPickFromGalleryWithCrop(imageUri, set1score1());// 从相册中选择
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that ended before the presenter was created.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showUploadProgress(boolean visible) {
        if (visible) {
            waitdialog.setMessage("正在上传图片，请稍候...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }
    @Override
    public void showUploadSuccess(PutObjectResult putObjectResult) {
        // Nothing happens when the server callback body is null or empty; otherwise it is parsed
        // as PhotoCallback JSON.
        if (!TextUtils.isEmpty(putObjectResult.getServerCallbackReturnBody())) {
            PhotoCallback result = gson.fromJson(putObjectResult.getServerCallbackReturnBody(), PhotoCallback.class);
            Log.e(tag, String.valueOf(result.getData().getFilename()));
            temp_image = result.getData().getFilename();
            // A null filename is stored as an empty string.
            App.getInstance().setProperty("user.headConsumer",temp_image==null?"":temp_image);
            // Drawing goes through the main-looper handler: message what 0 runs showImage(tResult,
            // ivHead).
            handler.obtainMessage(0).sendToTarget();
        }
    }
    @Override
    public void showUploadFaile(String msg) {
        Log.e(tag, msg);
    }

    private void showImage(TResult result, ImageView imageView) {
        // Returns without drawing when no pick is stored or its original path is empty.
        if (result == null || TextUtils.isEmpty(result.getImage().getOriginalPath())) {
            return;
        }
        Glide.with(this).load(new File(result.getImage().getOriginalPath())).into(imageView);
    }
    /**
     * takeCancel and takeFail only defer to the base class.
     */
    @Override
    public void takeCancel() {
        super.takeCancel();
    }
    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The upload id is the UUID text followed by the current milliseconds, for example
        // <uuid>1234567890123.
        String id = Utils.getUUID() + System.currentTimeMillis();
        System.out.println(id);
        // The pick is kept in tResult and uploaded only when the network is up; otherwise a toast
        // is shown and nothing is uploaded.
        if(NetworkUtils.isNetAvailable(this)) {
            Log.e(tag, "路径：" + id + "   " + result.getImage().getOriginalPath());
            tResult = result;
            presenter.UploadPhoto(id, result.getImage().getOriginalPath());
        }else{
            UIHelper.ToastMessage(AccountInfoActivity.this,"网络不可用");
        }
    }


}
