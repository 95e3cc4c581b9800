/*
 * Shows the logged-in user's profile and lets each row be edited. init copies the User from App
 * into the rows and asks the presenter for DataPercentage; the answer comes back through
 * UserPercentage, which stores sex, area and birthday in App properties and redraws those rows.
 * Rows either start other screens, open dialogs whose callbacks call presenter update methods, or
 * start pickers whose results return in onActivityResult. For the avatar, itemsOnClick starts a
 * TakePhoto crop, takeSuccess keeps the result in tResult and uploads it, and showUploadSuccess
 * saves the returned filename and posts message 0 to handler, which shows the image and refreshes
 * the score.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.PhotoCallback;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.DateTimePickDialogUtil;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.common.Utils;
import com.zalmevik.consumer.mvp.presenter.PersonalDataPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.PersonalDataPresenterImpl;
import com.zalmevik.consumer.mvp.view.IPersonalDataView;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.CircularImage;
import com.talvodor.pmall.dto.AreaDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CustomerNewsDtoOut;
import com.talvodor.pmall.dto.SexeduitDtoIn;
import com.talvodor.pmall.dto.UpdateAreaDtoIn;
import com.talvodor.pmall.dto.UpdateBirthdayDtoIn;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TResult;

/**
 * 个人资料
 */
public class PersonalDataActivity extends BaseTakePhotoActivity implements IPersonalDataView {
    /**
     * Request code for SetPasswordActivity, matched in onActivityResult to decide whether to log
     * out.
     */
    private static final int MODIFYPASSWORD = 8738;
    /**
     * Request code for AreaListActivity; its result carries the chosen area.
     */
    private static final int REQUESTCODE = 4369;
    private static final String tag = PersonalDataActivity.class.getSimpleName();
    /**
     * Created in onCreate on the main looper; only message 0, posted by showUploadSuccess, is
     * acted on.
     */
    private Handler handler;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.iv_head)
    CircularImage ivHead;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_phone_state)
    TextView tvPhoneState;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_password_state)
    TextView tvPasswordState;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.tv_nickname_state)
    TextView tvNicknameState;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_sex_state)
    TextView tvSexState;
    @Bind(R.id.tv_birthday)
    TextView tvBirthday;
    @Bind(R.id.tv_birthday_state)
    TextView tvBirthdayState;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_area_state)
    TextView tvAreaState;
    @Bind(R.id.ll_user_name_state)
    LinearLayout llUserNameState;
    @Bind(R.id.tv_score)
    TextView tvScore;
    /**
     * Must be set before init runs, because init calls presenter.DataPercentage.
     */
    PersonalDataPresenter presenter;
    /**
     * Snapshot of the login info, re-read in init, on the nickname click and in UserPercentage.
     */
    User user;
    App app;
    private SelectPicPopupWindow menuWindow;
    /**
     * Last uploaded avatar filename, as returned in the upload callback body.
     */
    private String temp_image;
    private Intent intent;
    /**
     * Filled from the launching intent's "areaDtoOut" extra when present.
     */
    AreaDtoOut areaDtoOut;
    /**
     * Static, so it is shared by every instance; onResume re-runs init only while it equals "0".
     */
    public static String setPassWordSuccess = "0";
    /**
     * One handler for all ten bound views; each case is chosen by view id.
     */
    @OnClick({R.id.ll_head, R.id.ll_phone, R.id.ll_user_name, R.id.ll_password, R.id.ll_nickname, R.id.ll_sex, R.id.ll_birthday, R.id.ll_area,R.id.ll_maxcard,R.id.bt_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
                SelectPicPopupWindow();
                break;
            case R.id.ll_phone:
                ModifyPhoneActivity.actionStart(this);
                break;
            case R.id.ll_user_name:
                // The username editor opens only while firstModify is 0; otherwise the click does
                // nothing, which matches init showing llUserNameState only in that case.
                if (user.firstModify == 0) {
                    Modify_User_NameActivity.actionStart(this);
                }
                break;
            case R.id.ll_password:
                Set_Modify_PasswordActivity.actionStart(this);
                break;
            case R.id.ll_nickname:
                // Re-reads the login info so the editor starts from the current nickname; when
                // logged out the click does nothing.
                if (app.isLogin()) {
                    user = app.getLoginInfo();
                    Modify_NickNameActivity.actionStart(this, user.nickname);
                }
                break;
            case R.id.ll_sex:
                DialogUtils.showSexAlertDialog(this, new RespCallback() {
                    @Override
                    public void onFinished(Object para) {
                        SexeduitDtoIn sexeduitDtoIn = new SexeduitDtoIn();
                        // The dialog returns its chosen label, and "男" becomes 1 while "女" becomes
                        // 0; any other value sends the DTO with sex as a new SexeduitDtoIn holds
                        // it.
                        if (String.valueOf(para).equals("男")) {
                            sexeduitDtoIn.sex = 1;
                        } else if (String.valueOf(para).equals("女")) {
                            sexeduitDtoIn.sex = 0;
                        }
                        try {
                            presenter.UpdateSex(sexeduitDtoIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }

                    }
                });
                break;
            case R.id.ll_birthday:
                new DateTimePickDialogUtil(this).dateTimePicKDialog(new RespCallback() {
                    @Override
                    public void onFinished(Object para) {
                        UpdateBirthdayDtoIn updateBirthdayDtoIn = new UpdateBirthdayDtoIn();
                        // The picker's value is sent as the birthday after String.valueOf, with no
                        // reformatting here.
                        updateBirthdayDtoIn.birthday = String.valueOf(para);
                        try {
                            presenter.UpdateBirthday(updateBirthdayDtoIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    }
                });

                break;
            case R.id.ll_area:
                // This local shadows the intent field; the chosen area returns in onActivityResult
                // under REQUESTCODE.
                Intent intent = new Intent(this, AreaListActivity.class);
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.ll_maxcard:
                MaxCardActivity.actionStart(this);
                break;
            case R.id.bt_logout:
                // With no password yet (firstPwd 0), the button first opens SetPasswordActivity,
                // and onActivityResult logs out only if a password was then set.
                if (user.firstPwd == 0) {
                    Intent set_password = new Intent(this, SetPasswordActivity.class);
                    startActivityForResult(set_password, MODIFYPASSWORD);
                } else {
                    if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                        // Offline, the app-wide handler gets message 5 and the method returns
                        // without logging out.
                        App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                        return;
                    }
                    try {
                        presenter.loginOut();
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 为弹出窗口实现监听类
     */
    public View.OnClickListener itemsOnClick = new View.OnClickListener() {
        // Dismisses the popup first, then builds a target file and starts either a camera capture
        // or a gallery pick, each cropped with the options set1score1() returns.
        public void onClick(View v) {
            menuWindow.dismiss();
            TakePhoto takePhoto = getTakePhoto();
            // Each pick gets a fresh file under ZalmeVik/temp on external storage, named by the
            // current time in milliseconds. The cropped image is written there.
            final File file = new File(Environment.getExternalStorageDirectory(), "/ZalmeVik/temp/" + System.currentTimeMillis() + ".jpg");
            // Creates the ZalmeVik/temp folder on first use so the crop output has somewhere to be
            // written.
            if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
            Uri imageUri = Uri.fromFile(file);
            // Ids other than the two buttons do nothing beyond the dismissal and the folder
            // creation above.
            switch (v.getId()) {
                case R.id.takePhotoBtn:
                    takePhoto.onPickFromCaptureWithCrop(imageUri, set1score1());
                    break;
                case R.id.pickPhotoBtn:
                    takePhoto.onPickFromGalleryWithCrop(imageUri, set1score1());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * FLAG_ACTIVITY_NEW_TASK lets context be a non-activity context, such as the application.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, PersonalDataActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return from an editor screen re-reads the user and refreshes every row; on first
        // start init therefore runs both here and in onCreate.
        if (setPassWordSuccess.equals("0")) {
            init();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        intent = getIntent();
        // The areaDtoOut extra is optional; without it the field stays null.
        if (intent != null) {
            if (intent.getSerializableExtra("areaDtoOut") != null) {
                areaDtoOut = (AreaDtoOut) intent.getSerializableExtra("areaDtoOut");
            }
        }
        presenter = new PersonalDataPresenterImpl(this);
        init();
        // Created after init, so any message 0 is handled only once this assignment has run.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    // Shows the local cropped file kept in tResult, not the uploaded copy, and
                    // then refetches the completion score.
                    showImage(tResult, ivHead);
                    try {
                        presenter.DataPercentage();
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                }

            }
        };
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.account_info);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void SelectPicPopupWindow() {
        menuWindow = new SelectPicPopupWindow(this, itemsOnClick);
        // Anchored to mainLayout at top centre with no offset.
        menuWindow.showAtLocation((View) findViewById(R.id.mainLayout), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public Activity getActivity() {
        // Used where an Activity is required, such as LoginUtils.Login at logout.
        return this;
    }

    @Override
    public void showUploadProgress(boolean show) {
        if (show) {
            // Uses the same waitdialog as showProgress, with an upload message.
            waitdialog.setMessage("正在上传图片，请稍候...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void showUploadSuccess(PutObjectResult putObjectResult) {
        // Only a non-empty callback body is parsed; an empty one saves no filename and triggers no
        // refresh.
        if (!TextUtils.isEmpty(putObjectResult.getServerCallbackReturnBody())) {
            PhotoCallback photoCallback = gson.fromJson(putObjectResult.getServerCallbackReturnBody(), PhotoCallback.class);
            Log.e(tag, String.valueOf(photoCallback.getData().getFilename()));
            temp_image = photoCallback.getData().getFilename();
            // Saved as "user.headConsumer", with null stored as an empty string, so a later init
            // builds the avatar URL from it.
            App.getInstance().setProperty("user.headConsumer", temp_image == null ? "" : temp_image);
            // The image view is updated by the main-looper handler rather than in this callback.
            handler.obtainMessage(0).sendToTarget();
        }
    }

    @Override
    public void showUploadFaile(String msg) {
        Log.e(tag, msg);
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            waitdialog.setMessage("请稍候...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void UserPercentage(CustomerNewsDtoOut customerNewsDtoOut) {
        // For a score of 80 the text is the userpercentage string followed by "80%".
        tvScore.setText(getString(R.string.userpercentage) + customerNewsDtoOut.score + "%");
        // Null values are stored as empty strings; user is read again from app after these writes.
        App.getInstance().setProperty("user.sex", customerNewsDtoOut.sex == null ? "" : String.valueOf(customerNewsDtoOut.sex));
        App.getInstance().setProperty("user.areaName", customerNewsDtoOut.userAreaName == null ? "" : String.valueOf(customerNewsDtoOut.userAreaName));
        App.getInstance().setProperty("user.birthday", customerNewsDtoOut.birthday == null ? "" : String.valueOf(customerNewsDtoOut.birthday));
        user = app.getLoginInfo();
        // String.valueOf(null) is "null", not empty, so only an empty sex shows not_set; "0" shows
        // 女 and any other value shows 男.
        if (TextUtils.isEmpty(String.valueOf(user.sex))) {
            tvSexState.setText(getString(R.string.not_set));
        } else {
            tvSexState.setText(getString(R.string.modify));
            if ("0".equals(user.sex)) {
                tvSex.setText("女");
            } else {
                tvSex.setText("男");
            }
        }

        // The area row follows the same rule: a null areaName gives "null", which counts as set.
        if (TextUtils.isEmpty(String.valueOf(user.areaName))) {
            tvAreaState.setText(getString(R.string.not_set));
        } else {
            tvAreaState.setText(getString(R.string.modify));
            tvArea.setText(user.areaName);
        }

        if (TextUtils.isEmpty(String.valueOf(user.birthday))) {
            tvBirthdayState.setText(getString(R.string.not_set));
        } else {
            tvBirthdayState.setText(getString(R.string.modify));
            tvBirthday.setText(user.birthday);
        }
    }

    @Override
    public void ModifySuccess(BaseDtoOut baseDtoOut) {
        try {
            // Refetches the score so the edited rows are redrawn through UserPercentage.
            presenter.DataPercentage();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loginOut(BaseDtoOut baseDtoOut) {
        // Login info is cleared before the push account is unbound; the unbind result is only
        // logged.
        App.getInstance().cleanLoginInfo();
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.i(tag, "@用户解绑账户 ： "+"成功");
            }
            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(tag, "@用户解绑账户 ： "+"失败"+"，"+"原因 ："+errorMessage);
            }
        });
        // Opens the login flow and closes this screen without waiting for the push callback.
        LoginUtils.Login(getActivity());
        finish();
    }

    private void init() {
        // When no one is logged in, the else branch closes the screen before any row is filled.
        app = App.getInstance();
        if (app.isLogin()) {
            user = app.getLoginInfo();
            if (!TextUtils.isEmpty(user.headConsumer)) {
                // The URL is user.url + headConsumer + AppConfig.IMG_W400; default_head is used
                // both while loading and on error.
                Glide.with(this).load(user.url + user.headConsumer + AppConfig.IMG_W400).apply(new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head)).into(ivHead);
            } else {
                // With no avatar, default_head is set as the background rather than loaded into
                // the image.
                ivHead.setBackgroundResource(R.mipmap.default_head);
            }
            tvUserName.setText(user.userName);
            tvNickname.setText(user.nickname);
            tvPhone.setText(user.phone);
            // A firstPwd other than 0 or 1 leaves the password row text unchanged.
            if (user.firstPwd == 0) {
                tvPasswordState.setText(getString(R.string.not_set));
            } else if (1 == user.firstPwd) {
                tvPasswordState.setText(getString(R.string.modify));
            }
            if (user.firstModify == 0) {
                llUserNameState.setVisibility(View.VISIBLE);
            } else {
                llUserNameState.setVisibility(View.GONE);
            }
            // The same empty and "0" rules as in UserPercentage decide the sex row.
            if (TextUtils.isEmpty(String.valueOf(user.sex))) {
                tvSexState.setText(getString(R.string.not_set));
            } else {
                tvSexState.setText(getString(R.string.modify));
                if ("0".equals(user.sex)) {
                    tvSex.setText("女");
                } else {
                    tvSex.setText("男");
                }
            }

            if (TextUtils.isEmpty(String.valueOf(user.areaName))) {
                tvAreaState.setText(getString(R.string.not_set));
            } else {
                tvAreaState.setText(getString(R.string.modify));
                tvArea.setText(user.areaName);
            }

            if (TextUtils.isEmpty(String.valueOf(user.birthday))) {
                tvBirthdayState.setText(getString(R.string.not_set));
            } else {
                tvBirthdayState.setText(getString(R.string.modify));
                tvBirthday.setText(user.birthday);
            }

            try {
                // The score is fetched on each init, and its reply updates sex, area and birthday
                // again.
                presenter.DataPercentage();
            } catch (AppException e) {
                e.printStackTrace();
            }
        } else {
            finish();
        }
    }

    /**
     * 显示选择的图片
     */
    private void showImage(TResult result, ImageView img) {
        // Loads only when there is a result with a non-empty original path; otherwise the view
        // keeps its image.
        if (result != null && !TextUtils.isEmpty(result.getImage().getOriginalPath())) {
            Glide.with(this).load(new File(result.getImage().getOriginalPath())).into(img);
        }
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    /**
     * Set by takeSuccess before the upload starts and read by handler once the upload returns.
     */
    TResult tResult;

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The object name joins a UUID and the current millisecond time.
        String name = Utils.getUUID() + System.currentTimeMillis();
        System.out.println(name);
        // Offline, a toast is shown and tResult keeps its previous value, so nothing is uploaded.
        if (NetworkUtils.isNetAvailable(this)) {
            Log.e(tag, "路径：" + name + "   " + result.getImage().getOriginalPath());
            tResult = result;
            try {
                presenter.UploadPhoto(name, result.getImage().getOriginalPath());
            } catch (AppException e) {
                e.printStackTrace();
            }
        } else {
            UIHelper.ToastMessage(this, "网络不可用");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The switch is chosen by request code only; resultCode is not checked.
        switch (requestCode) {
            case REQUESTCODE:
                try {
                    // The picker returns the area (AreaDtoOut) under "area". Only its id is
                    // sent. Any exception here is printed and the area stays unchanged.
                    AreaDtoOut areaDtoOut = (AreaDtoOut) data.getSerializableExtra("area");
                    if (areaDtoOut != null) {
                        UpdateAreaDtoIn updateAreaDtoIn = new UpdateAreaDtoIn();
                        updateAreaDtoIn.areaId = areaDtoOut.id;
                        presenter.UpdateArea(updateAreaDtoIn);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MODIFYPASSWORD:
                // Logs out only when the "user.firstPwd" property reads "1", meaning a password
                // now exists.
                if (App.getInstance().getProperty("user.firstPwd").equals("1")) {
                    try {
                        presenter.loginOut();
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
        // super runs after this handling, so the base TakePhoto activity still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutView() {
        // The base activity inflates this layout, which must contain every id the binder requires.
        return R.layout.activity_personal_data;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after super.onDestroy when onCreate got far enough to create
        // it.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
