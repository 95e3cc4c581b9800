/*
 * Lets a user enter a name, a phone number, up to three photos and a question, then sends them as
 * a consultation through a ConsultPresenter. Tapping an image button records its slot in img and
 * opens a popup, whose listener starts a camera or gallery pick with crop through TakePhoto. On
 * takeSuccess the result is kept in tResult and uploaded under a random remote name.
 * showUploadSuccess parses the callback body, stores the returned filename for the slot held in
 * img, and posts a message to a main-thread handler that loads the local photo into that slot's
 * button. Submit copies the form text and the three stored filenames into a ConsultationDtoIn.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.PhotoCallback;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.common.Utils;
import com.zalmevik.consumer.mvp.presenter.ConsultPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.ConsultPresenterImpl;
import com.zalmevik.consumer.mvp.view.IConsultActivityView;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.ClearEditText;
import com.talvodor.pmall.dto.ConsultationDtoIn;
import com.talvodor.pmall.dto.ConsultationDtoOut;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TResult;

public class ConsultActivity extends BaseTakePhotoActivity implements IConsultActivityView {
    private static final String tag = ConsultActivity.class.getSimpleName();

    CoordinatorLayout layout;

    Toolbar toolbar;

    ClearEditText cetConsultName;

    ClearEditText cetConsultPhone;

    ImageButton ibImg1;

    ImageButton ibImg2;

    ImageButton ibImg3;

    EditText etConsultContent;

    ConsultPresenter presenter;
    private Intent intent;

    /**
     * Holds -1 when the intent carried no company id; submit then leaves companyId unset.
     */
    private long companyid;

    /**
     * 传入的照片经过了我们的处理后得到的结果
     */
    TResult tResult;
    /**
     * Turns message codes 1, 2 and 3 into showImage calls for ibImg1, ibImg2 and ibImg3; it is
     * bound to the main looper, so the image is loaded on the UI thread whichever thread posts the
     * message.
     */
    private Handler handler;
    InputMethodManager inputmanger;
    /*自定义弹出框*/
    private SelectPicPopupWindow menuWindow;
    /**
     * Slot (1 to 3) that the current pick and upload belong to; it stays 0 until a button is
     * tapped, and at 0 an upload result matches no slot and is dropped.
     */
    private int img;
    /**
     * Server filenames for each slot; each stays null until its slot uploads and is sent as image1
     * to image3 on submit.
     */
    private String ib_img1, ib_img2, ib_img3;

    public static void actionStart(Context context, long companyid) {
        Intent intent = new Intent(context, ConsultActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a caller start this screen from a Context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("companyid", companyid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_consult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        intent = getIntent();
        if (intent == null) {
            return;
        }
        companyid = intent.getLongExtra("companyid", -1);
        presenter = new ConsultPresenterImpl(this);

        // The name and phone fields are prefilled from the stored user properties, and the user
        // can still edit them.
        cetConsultName.setText(App.getInstance().getProperty("user.nickname"));
        cetConsultPhone.setText(App.getInstance().getProperty("user.phone"));
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        showImage(tResult, ibImg1);
                        break;
                    case 2:
                        showImage(tResult, ibImg2);
                        break;
                    case 3:
                        showImage(tResult, ibImg3);
                        break;
                }
            }
        };

        inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.consult);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击返回图标事件
                finish();
                imm.hideSoftInputFromWindow(layout.getWindowToken(), 0);
            }
        });
    }

    @Override
    public void ConsultNameError(String errorMsg) {
        cetConsultName.requestFocus();
        cetConsultName.setError(errorMsg);
    }

    @Override
    public void ConsultPhoneError(String errorMsg) {
        cetConsultPhone.requestFocus();
        cetConsultPhone.setError(errorMsg);
    }

    @Override
    public void ConsultSuccess(ConsultationDtoOut out) {
        //咨询成功
        SuccessActivity.actionStart(this, getResources().getString(R.string.consult_maintitle), getResources().getString(R.string.consult_subtitle), getResources().getString(R.string.consult_note));
        finish();
    }

    @Override
    public void SelectPicPopupWindow() {
        //实例化SelectPicPopupWindow
        menuWindow = new SelectPicPopupWindow(ConsultActivity.this, itemsOnClick);
        //显示窗口
        menuWindow.showAtLocation((View) this.findViewById(R.id.mainLayout), Gravity.TOP | Gravity.CENTER, 0, 0); // 设置layout在PopupWindow中显示的位置
    }

    @Override
    public void showUploadProgress(boolean pullToRefresh) {
        // One dialog serves both states: true shows it with the upload message, false dismisses
        // it.
        if (pullToRefresh) {
            waitdialog.setMessage("正在上传图片，请稍候...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void showUploadSuccess(PutObjectResult putObjectResult) {
        // With an empty callback body nothing happens, so the slot keeps its earlier filename and
        // image.
        if (!TextUtils.isEmpty(putObjectResult.getServerCallbackReturnBody())) {
            PhotoCallback photoCallback = gson.fromJson(putObjectResult.getServerCallbackReturnBody(), PhotoCallback.class);
            Log.e(tag, photoCallback.getData().getFilename());

            // The slot is whatever img holds when this callback runs, not when the pick began.
            if (img == 1) {
                ib_img1 = photoCallback.getData().getFilename();
                //显示图片
                handler.obtainMessage(1).sendToTarget();

            } else if (img == 2) {
                ib_img2 = photoCallback.getData().getFilename();
                handler.obtainMessage(2).sendToTarget();

            } else if (img == 3) {
                ib_img3 = photoCallback.getData().getFilename();
                handler.obtainMessage(3).sendToTarget();
            }
        }
    }

    @Override
    public void showUploadFaile(String errorMsg) {
        Log.e(tag, errorMsg);
    }

    @Override
    public void showProgress(boolean pullToRefresh) {
        if (pullToRefresh) {
            waitdialog.setMessage("请稍候...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    /**
     * Receives taps from the three image buttons and the submit button, all wired up by the view
     * binder.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_img1:
                img = 1;
                //点击图片
                SelectPicPopupWindow();
                //隐藏软键盘
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.ib_img2:
                img = 2;
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                SelectPicPopupWindow();
                break;
            case R.id.ib_img3:
                img = 3;
                SelectPicPopupWindow();
                //隐藏软键盘
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.bt_submit:
                //提交咨询
                ConsultationDtoIn in = new ConsultationDtoIn();
                // String.valueOf gives a String even if getText returns null, where a call to
                // getText().toString() would throw.
                in.nickname = String.valueOf(cetConsultName.getText());
                in.phone = String.valueOf(cetConsultPhone.getText());
                in.image1 = ib_img1;
                in.image2 = ib_img2;
                in.image3 = ib_img3;
                in.consultationContent = String.valueOf(etConsultContent.getText());
                // For example, a screen started without a company id holds -1 here, so companyId
                // keeps the DTO's default.
                if (companyid != -1) {
                    in.companyId = companyid;
                }
                Log.e(tag, gson.toJson(in));
                // An AppException from the presenter is only printed to the log; the user sees
                // nothing.
                try {
                    presenter.SubmitConsult(in);
                } catch (AppException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * 显示选取的照片
     */
    private void showImage(TResult result,ImageView ib_img) {
        // Shows the local original file rather than the uploaded copy; a null result or an empty
        // path leaves the button unchanged.
        if (result != null && ! TextUtils.isEmpty(result.getImage().getOriginalPath())) {
            File file = new File(result.getImage().getOriginalPath());
            Glide.with(ConsultActivity.this)
                    .load(file).into(ib_img);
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

    @Override
    public void takeSuccess(TResult tResult) {
        super.takeSuccess(tResult);
        // Each upload gets a fresh name, the value of Utils.getUUID() followed by the current time
        // in milliseconds.
        String remotePath = Utils.getUUID() + System.currentTimeMillis();
        System.out.println(remotePath);
        // When offline only a toast is shown, and tResult keeps the previous pick.
        if (NetworkUtils.isNetAvailable(this)) {
            //上传图片
            Log.e(tag, "路径：" + remotePath + "   " + tResult.getImage().getOriginalPath());
            // Stored before the upload starts, because the handler later reads this field to show
            // the photo.
            this.tResult = tResult;
            presenter.UploadPhoto(remotePath, tResult.getImage().getOriginalPath());
        } else {
            UIHelper.ToastMessage(this, "网络不可用");
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    //为弹出窗口实现监听类
    public View.OnClickListener itemsOnClick = new View.OnClickListener() {

        // The popup is dismissed first; an id other than the two buttons does nothing more, though
        // the temp folder is still created.
        public void onClick(View v) {
            menuWindow.dismiss();
            TakePhoto takePhoto = getTakePhoto();
            // Each pick writes to a new file under ZalmeVik/temp, named by the current milliseconds;
            // the folder is created on first use.
            File file = new File(Environment.getExternalStorageDirectory(), "/ZalmeVik/temp/" + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                //如果目录不存在，则创建一个目录
                file.getParentFile().mkdirs();
            }
            Uri imageUri = Uri.fromFile(file);

            switch (v.getId()) {
                case R.id.takePhotoBtn:// 拍照获取图片
                    takePhoto.onPickFromCaptureWithCrop(imageUri, set1score1());
                    return;
                case R.id.pickPhotoBtn:// 选择图片库
                    takePhoto.onPickFromGalleryWithCrop(imageUri, set1score1());
                    return;
                default:
                    break;
            }
        }

    };
}
