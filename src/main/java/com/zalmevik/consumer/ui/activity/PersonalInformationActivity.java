/*
 * Shows and edits the logged-in customer's profile: avatar, nickname, sex, birthday, region,
 * intro, completion score, credit and a grid of interest items. Each edit goes through
 * messagePresenter, and the ICustomerMessageView methods (customerMessage, customerInterestSave,
 * ModifySuccess) either redraw from a fresh CustomerMessageDtoOut or request one again, as
 * onResume also does. An avatar change runs from the popup's itemsOnClick through TakePhoto's crop
 * to takeSuccess, which uploads the file; showUploadSuccess then posts message 0 to the
 * main-thread handler, which draws the local image and reloads. The fields pos and tResult carry
 * state from a request to its later callback.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.PhotoCallback;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.common.Utils;
import com.zalmevik.consumer.dialog.DateTimePickDialogUtil;
import com.zalmevik.consumer.mvp.presenter.CustomerMessagePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.CustomerMessagePresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustomerMessageView;
import com.zalmevik.consumer.ui.adapter.CustomerMessageYourNeedsAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.Tools;
import com.zalmevik.consumer.widget.CircularImage;
import com.talvodor.pmall.dto.AreaDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CustomerGoodDtoOut;
import com.talvodor.pmall.dto.CustomerMessageDtoOut;
import com.talvodor.pmall.dto.InfoCustomerDtoIn;
import com.talvodor.pmall.dto.InterestSaveDtoIn;
import com.talvodor.pmall.dto.SexeduitDtoIn;
import com.talvodor.pmall.dto.UpdateAreaDtoIn;
import com.talvodor.pmall.dto.UpdateBirthdayDtoIn;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TResult;

public class PersonalInformationActivity extends BaseTakePhotoActivity implements ICustomerMessageView {

    /**
     * Marks the area picker's result so that onActivityResult can recognise it.
     */
    private static final int REQUESTCODE = 4369;
    // Views are bound by PersonalInformationActivity$$ViewBinder
    RelativeLayout rlLayout;
    TextView tvIntegrity;
    TextView tvPercent;
    TextView tvPerfact;
    TextView tvIntegral;
    CircularImage ciAvatar;
    LinearLayout llModifyAvatar;
    TextView tvNickname;
    LinearLayout llNickname;
    TextView tvSex;
    LinearLayout llSex;
    TextView tvBirthday;
    LinearLayout llBirthday;
    TextView tvRegion;
    LinearLayout llRegion;
    RecyclerView swipeTarget;
    TextView tvTitle;
    Toolbar toolbar;
    TextView tvIntro;
    LinearLayout llIntro;


    private SelectPicPopupWindow menuWindow;

    private App app;
    private String temp_image;//头像

    private CustomerMessagePresenter messagePresenter;
    public static final String tag = PersonalInformationActivity.class.getSimpleName();

    private User user;
    private Handler handler;
    private CustomerMessageDtoOut customerMessageDtoOut;
    private LinearLayoutManager linearLayout;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity, such as the
     * application context.
     */
    public static void actionStart(Context ctx) {
        Intent starter = new Intent(ctx, PersonalInformationActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(starter);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_personal_information;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the profile each time the screen comes back to the front, so changes made in
        // other screens, such as the nickname editor, appear without a manual refresh.
        try {
            messagePresenter.customerMessage();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbarN();

        // The list must exist before initAdapter hands it to the adapter; customerMessage later
        // replaces it with the list from the server.
        mDatas = new ArrayList<>();

        app = App.getInstance();
        // The presenter must be created here, before onResume first uses it.
        messagePresenter = new CustomerMessagePresenterImpl(this);

        // Message 0 is posted by showUploadSuccess. Handling it on the main looper keeps the Glide
        // load and the reload on the UI thread.
        handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    // tResult is the crop saved by takeSuccess, so the avatar shows the local file
                    // at once, until the reloaded server URL replaces it.
                    showImage(tResult, ciAvatar);
                    try {
                        messagePresenter.customerMessage();

                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        initAdapter();
    }

    private CustomerMessageYourNeedsAdapter adapter;

    private void initAdapter() {
        adapter = new CustomerMessageYourNeedsAdapter(mDatas);
        swipeTarget.setAdapter(adapter);
        // Four columns, scrolling vertically.
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        swipeTarget.setLayoutManager(mStaggeredGridLayoutManager);
        swipeTarget.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // customerInterestSave reads pos back, so its local flag flip lands on the item
                // clicked most recently.
                pos = position;
                try {

                    CustomerGoodDtoOut customerGoodDtoOut = (CustomerGoodDtoOut) adapter.getData().get(position);

                    InterestSaveDtoIn in = new InterestSaveDtoIn();
                    in.id = customerGoodDtoOut.id;

                    // The flag toggles as a string: "0" sends 1 and "1" sends 0. Any other value
                    // leaves in.flag as the DTO was constructed.
                    if (customerGoodDtoOut.flag.equals("0")) {
                        in.flag = String.valueOf(1);
                    } else if (customerGoodDtoOut.flag.equals("1")) {
                        in.flag = String.valueOf(0);
                    }
                    in.personId = String.valueOf(App.getInstance().getLoginUid());

                    messagePresenter.customerInterestSave(in);

                } catch (AppException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    private int pos;
    private List<CustomerGoodDtoOut> mDatas;


    private void initToolbarN() {
        // Toolbar and title both depend on the views the binder has already assigned.
        super.initToolbarN(toolbar);

        tvTitle.setText(R.string.person_information);
        tvTitle.setTextSize(20);
        tvTitle.setTextColor(getResources().getColor(R.color.pink));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Target of every row listener set by the ViewBinder. The view id chooses the action, and ids
     * not listed here do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_modify_avatar://更改头像
                SelectPicPopupWindow();
                break;

            case R.id.ll_nickname://昵称
                // The login info is read again at click time so the nickname editor opens with the
                // latest stored nickname.
                user = app.getLoginInfo();
                Modify_NickNameActivity.actionStart(this, user.nickname);
                break;

            case R.id.ll_sex://性别
                DialogUtils.showSexAlertDialog(this, new RespCallback() {
                    @Override
                    public void onFinished(Object data) {
                        SexeduitDtoIn in = new SexeduitDtoIn();
                        // The dialog returns the chosen label: "男" maps to sex 1 and "女" to 0,
                        // which matches the "0" → "女" display in customerMessage. Any other value
                        // is sent with sex left at the DTO's default.
                        if (String.valueOf(data).equals("男")) {
                            in.sex = 1;
                        } else if (String.valueOf(data).equals("女")) {
                            in.sex = 0;
                        }

                        try {
                            messagePresenter.UpdateSex(in);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    }
                });

                break;
            case R.id.ll_region://地区
                // The chosen area comes back to onActivityResult under REQUESTCODE.
                startActivityForResult(new Intent(this, AreaListActivity.class), REQUESTCODE);
                break;

            case R.id.ll_birthday://生日
                new DateTimePickDialogUtil(this, null).dateTimePickDialog(false, new RespCallback() {
                    @Override
                    public void onFinished(Object data) {
                        UpdateBirthdayDtoIn in = new UpdateBirthdayDtoIn();
                        // The picker's value is sent as its String.valueOf text, with no
                        // reformatting.
                        in.birthday = String.valueOf(data);

                        try {
                            messagePresenter.UpdateBirthday(in);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;

            case R.id.ll_intro:
                // The dialog starts with the current intro, or with empty text if no profile has
                // loaded yet.
                DialogUtils.showEditDialog(this, "简介", customerMessageDtoOut == null ? "" : customerMessageDtoOut.info, "取消", "完成", new RespCallback() {
                    @Override
                    public void onFinished(Object data) {
                        InfoCustomerDtoIn in = new InfoCustomerDtoIn();
                        in.info = String.valueOf(data);

                        try {
                            messagePresenter.UpdateIntro(in);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
        }
    }

    //为弹出窗口实现监听类
    public View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            // The popup is closed first so it does not stay on top of the camera or gallery
            // screen.
            menuWindow.dismiss();
            TakePhoto takePhoto = getTakePhoto();

            // Each pick gets a new timestamped file under /ZalmeVik/temp/ on external storage.
            // Missing parent directories are created so the cropped image can be written there.
            File file = new File(Environment.getExternalStorageDirectory(),
                    "/ZalmeVik/temp/" + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            Uri imageUri = Uri.fromFile(file);
            switch (v.getId()) {
                case R.id.takePhotoBtn://拍照
                    // Both paths crop into imageUri using the options from set1score1(), and the
                    // result arrives in takeSuccess.
                    takePhoto.onPickFromCaptureWithCrop(imageUri, set1score1());
                    break;


                case R.id.pickPhotoBtn://选择照片
                    takePhoto.onPickFromGalleryWithCrop(imageUri, set1score1());
                    break;

                default:
                    break;
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUESTCODE:
                try {
                    // When the picker closes without data, getExtras or the cast throws; the broad
                    // catch logs the error and no update is sent.
                    Bundle mBundle = data.getExtras();
                    AreaDtoOut out = (AreaDtoOut) mBundle.getSerializable("area");

                    // A null area means nothing was chosen, so no request is made.
                    if (out != null) {
                        UpdateAreaDtoIn in = new UpdateAreaDtoIn();
                        in.areaId = out.id;
                        messagePresenter.UpdateArea(in);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

        // Every result is passed on, so results for other request codes still reach the base
        // class.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void customerMessage(final CustomerMessageDtoOut customerMessageDtoOut) {
        // Kept so that the intro dialog can start from the current text.
        this.customerMessageDtoOut = customerMessageDtoOut;
        mDatas = customerMessageDtoOut.customerGoodDtoOuts;
        adapter.setNewData(mDatas);

        if (!TextUtils.isEmpty(customerMessageDtoOut.headConsumer)) {
            // AppConfig.IMG_W450 is added to the end of the URL. The default head image covers
            // both the wait and a failed load.
            Glide.with(getActivity()).load(customerMessageDtoOut.headConsumer + AppConfig.IMG_W450)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_head_2)
                            .error(R.drawable.default_head_2))
                    .into(ciAvatar);
        } else {
            ciAvatar.setImageResource(R.drawable.default_head_2);
        }
        // score is text: "100" hides rlLayout; any other value shows it with a percent sign, so
        // "80" becomes "80%". An empty score leaves the layout as it was.
        if (!TextUtils.isEmpty(customerMessageDtoOut.score)) {
            if (customerMessageDtoOut.score.equals("100")) {
                rlLayout.setVisibility(View.GONE);
            } else {
                rlLayout.setVisibility(View.VISIBLE);
                tvPercent.setText(customerMessageDtoOut.score + "%");
            }
        }
        tvIntegral.setText(customerMessageDtoOut.credit);
        tvNickname.setText(customerMessageDtoOut.nickname);
        if (TextUtils.isEmpty(customerMessageDtoOut.info)) {
            tvIntro.setText("点击添写个性简介");
        } else {
            tvIntro.setText(customerMessageDtoOut.info);
        }
        // These App properties store null values as empty strings. user is then read again through
        // getLoginInfo, and the sex, region and birthday labels below come from that user, not
        // from the DTO directly.
        App.getInstance().setProperty("user.baifenbi", customerMessageDtoOut.score == null ? "" : String.valueOf(customerMessageDtoOut.score));
        App.getInstance().setProperty("user.sex", customerMessageDtoOut.sex == null ? "" : String.valueOf(customerMessageDtoOut.sex));
        App.getInstance().setProperty("user.areaName", customerMessageDtoOut.userAreaName == null ? "" : customerMessageDtoOut.userAreaName);
        App.getInstance().setProperty("user.birthday", customerMessageDtoOut.birthday != null ? customerMessageDtoOut.birthday : "");

        user = app.getLoginInfo();

        if (TextUtils.isEmpty(String.valueOf(user.sex))) {
            tvSex.setText(getString(R.string.not_set));
        } else {
            tvSex.setText(getString(R.string.modify));
            // "0" shows "女"; every other value that passes the empty check shows "男".
            if ("0".equals(user.sex)) {
                tvSex.setText("女");
            } else {
                tvSex.setText("男");
            }
        }

        if (TextUtils.isEmpty(String.valueOf(user.areaName))) {
            tvRegion.setText(getString(R.string.not_set));
        } else {
            tvRegion.setText(getString(R.string.modify));
            tvRegion.setText(user.areaName);
        }

        if (TextUtils.isEmpty(String.valueOf(user.birthday))) {
            tvBirthday.setText(getString(R.string.not_set));
        } else {
            tvBirthday.setText(getString(R.string.modify));
            tvBirthday.setText(user.birthday);
        }
    }

    @Override
    public void customerInterestSave(BaseDtoOut out) {

        // Applies the same toggle locally as the request did: "0" becomes "1", and any other value
        // becomes "0".
        CustomerGoodDtoOut customerGoodDtoOut = adapter.getData().get(pos);
        if (customerGoodDtoOut.flag.equals("0")) {
            adapter.getData().get(pos).flag = "1";
        } else {
            adapter.getData().get(pos).flag = "0";

        }
        adapter.notifyItemChanged(pos);

        try {
            // The reload then replaces the list with server data, so the local flip only covers
            // the time until the reply.
            messagePresenter.customerMessage();
        } catch (AppException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void SelectPicPopupWindow() {
        //实例化SelectPicPopupWindow
        menuWindow = new SelectPicPopupWindow(this, itemsOnClick);

        Tools.fitPopupWindowOverStatusBar(menuWindow, false);
        //显示窗口
        menuWindow.showAtLocation((View) PersonalInformationActivity.this.findViewById(R.id.mainLayout), Gravity.TOP
                | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置

    }

    @Override
    public void showUploadProgress(boolean active) {
        // waitdialog comes from the base class; the same dialog also serves showProgress, with a
        // different message.
        if (active) {
            waitdialog.setMessage("正在上传图片，请稍候...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void showUploadSuccess(PutObjectResult result) {
        // Only a non-empty callback body is parsed. An empty one leaves the avatar, the cached
        // property and the handler untouched.
        if (!TextUtils.isEmpty(result.getServerCallbackReturnBody())) {
            Log.e(tag, "上传成功：" + temp_image);

            PhotoCallback callback = gson.fromJson(result.getServerCallbackReturnBody(), PhotoCallback.class);
            Log.e(tag, callback.getData().getFilename());
            // The server-side filename is cached as user.headConsumer before message 0 triggers
            // the redraw and reload.
            temp_image = callback.getData().getFilename();

            App.getInstance().setProperty("user.headConsumer", temp_image == null ? "" : temp_image);
            handler.obtainMessage(0).sendToTarget();

        }
    }

    @Override
    public void showUploadFaile(String message) {
        // A failed upload is only logged; the avatar keeps showing whatever it showed before.
        Log.e(tag, message);
    }

    @Override
    public void showProgress(boolean active) {
        if (active) {
            waitdialog.setMessage("请稍候...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void ModifySuccess(BaseDtoOut baseDtoOut) {

        // Instead of patching one label, each success reported here reloads the whole profile.
        try {
            messagePresenter.customerMessage();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /*显示图片*/
    private void showImage(TResult result, ImageView iv) {
        // A null result, for example when no crop has been saved, draws nothing; otherwise the
        // crop's original path is loaded from disk.
        if (result != null) {
            if (!TextUtils.isEmpty(result.getImage().getOriginalPath())) {
                Glide.with(this).load(new File(result.getImage().getOriginalPath())).into(iv);

            }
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

    private TResult tResult;

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);


        // The upload key is a UUID followed by the current millisecond time, so "ab12" and
        // 1700000000000 give "ab121700000000000".
        String path = Utils.getUUID() + System.currentTimeMillis();
        System.out.println(path);

        // Without a network the crop is dropped with a toast, and tResult keeps its previous
        // value.
        if (NetworkUtils.isNetAvailable(this)) {
            Log.e(tag, "路径：" + path + "   " + result.getImage().getOriginalPath());
            // Saved before the upload starts so that the handler can draw this file once
            // showUploadSuccess posts message 0.
            tResult = result;

            try {
                messagePresenter.UploadPhoto(path, result.getImage().getOriginalPath());
            } catch (AppException e) {
                e.printStackTrace();
            }

        } else {
            UIHelper.ToastMessage(this, "网络不可用");
        }

    }

    /**
     * Used as the Glide context in customerMessage.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
