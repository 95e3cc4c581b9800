/*
 * Runs a feedback form: the user picks a feedback type from a list fetched on first use, types
 * text against a 500-character counter, attaches photos, submits, and can dial a customer-service
 * number. Two presenters do the network work and call back into the view methods here (phoneKF,
 * getFeedbackType, submitFeedback and the upload callbacks). Photos go from the picker's
 * takeSuccess to an upload. showUploadSuccess then stores the returned file name and posts to a
 * main-thread handler, which adds a thumbnail and records the name in imageData. The text length
 * and typeCode together decide whether submit looks enabled and whether a tap on it does anything.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.PhotoCallback;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.common.Utils;
import com.zalmevik.consumer.mvp.presenter.Custom4FeedbackPresenter;
import com.zalmevik.consumer.mvp.presenter.PhoneKFPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4FeedbackPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.PhoneKFPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4FeedbackView;
import com.zalmevik.consumer.mvp.view.IPhoneKFView;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.toolsutils.ToolsUtils;
import com.zalmevik.consumer.widget.FeedBackTypePopwindow;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.FeedBackTypeListDtoIn;
import com.talvodor.pmall.dto.FeedBackTypeListDtoOut;
import com.talvodor.pmall.dto.FeedbackDtoIn;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.PhonekfDtoOut;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TResult;

public class Custom4FeedBackActivity extends BaseTakePhotoActivity implements IPhoneKFView, ICustom4FeedbackView, View.OnClickListener {

    private LinearLayout selLay, layoutAdd;
    private TextView phone, submit, typeName, editNum;
    private ImageView callPhone, imageAdd;
    private EditText editText;
    /**
     * Remote file names of the uploaded photos, in the order they were added. submit copies only
     * the first three into the request.
     */
    private List<String> imageData = new ArrayList<>();
    private PhoneKFPresenter phoneKFPresenter;
    private Custom4FeedbackPresenter custom4FeedbackPresenter;
    private Handler handler;
    /**
     * Stays empty until the phoneKF callback arrives. While it is empty, the call button does
     * nothing.
     */
    private String phoneNumber = "";
    /**
     * Feedback types from the server. When this list is empty, tapping the type row fetches the
     * list instead of opening the popup.
     */
    private List<FeedBackTypeListDtoOut> data = new ArrayList<>();
    private FeedBackTypePopwindow feedBackTypePopwindow;
    /**
     * 10000 marks that no type has been chosen yet. Every enable check compares against it, so a
     * type whose code is 10000 could never be submitted.
     */
    private int typeCode = 10000;
    private SelectPicPopupWindow menuWindow; // 选择弹出菜单
    /**
     * The latest uploaded file name, set in showUploadSuccess and read by addImageview. It is not
     * the Uri built inside itemsOnClick.
     */
    private String imageUri;
    /**
     * 初始完图片的文件
     */
    private TResult tResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run before set, because set attaches listeners to the views that init looks
        // up.
        init();
        set();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start this screen.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, Custom4FeedBackActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void init() {
        initToolbarN();
        phone = (TextView) findViewById(R.id.phone);
        callPhone = (ImageView) findViewById(R.id.call_phone);
        selLay = (LinearLayout) findViewById(R.id.sel_layout);
        typeName = (TextView) findViewById(R.id.type_name);
        submit = (TextView) findViewById(R.id.submit);
        editText = (EditText) findViewById(R.id.edittext);
        editNum = (TextView) findViewById(R.id.editnumber);
        imageAdd = (ImageView) findViewById(R.id.image_add);
        layoutAdd = (LinearLayout) findViewById(R.id.layout_add);

        phoneKFPresenter = new PhoneKFPresenterImpl(this);
        custom4FeedbackPresenter = new Custom4FeedbackPresenterImpl(this);
        // Bound to the main looper, so addImageview always touches the views on the UI thread,
        // whatever thread the upload callback runs on.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    addImageview();
                }
            }
        };
    }

    private void set() {
        submit.setOnClickListener(this);
        selLay.setOnClickListener(this);
        imageAdd.setOnClickListener(this);
        callPhone.setOnClickListener(this);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length, for example 12 characters gives "12/500字". It does not
                // cut the text off at 500.
                editNum.setText(editText.getText().toString().length() + "/500字");
                // Same enable rule as in showPop's callback: there must be text and a chosen type,
                // otherwise the submit background is shown as disabled.
                if (editText.getText().toString().length() != 0 && typeCode != 10000) {
                    submit.setBackgroundResource(R.drawable.bg_feedback_submit);
                } else {
                    submit.setBackgroundResource(R.drawable.bg_feedback_submit_no);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Starts the request for the service phone number. The answer arrives later in phoneKF.
        getPhone();
    }

    /**
     * Left package-visible so the view binder can assign them. They must be bound before
     * initToolbarN runs.
     */
    Toolbar toolbar;
    TextView tvTitle;

    private void initToolbarN() {
        super.initToolbarN(toolbar);
        tvTitle.setText("反馈");
        tvTitle.setTextSize(20);
        tvTitle.setTextColor(getResources().getColor(R.color.pink));
        // The soft keyboard is hidden before finish so that it does not stay on screen after the
        // activity closes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                // The same check as the background toggle. Without it, a tap on the
                // disabled-looking button would still send the request.
                if (editText.getText().toString().length() == 0 || typeCode == 10000) {
                    return;
                }
                submit();
                break;
            case R.id.sel_layout:
                // The first tap fetches the types, and getFeedbackType then opens the popup. Later
                // taps reuse the cached list.
                if (data.size() == 0) getType();
                else showPop();
                break;
            case R.id.image_add:
                SelectPicPopupWindow();
                break;
            case R.id.call_phone:
                if (phoneNumber.equals("")) {
                    return;
                }
                // The number is dialed only after the user confirms in the dialog.
                DialogUtils.showDialogCancelOrSubmit(this, "温馨提示", "确定拨打电话么？", "取消", "确定", new RespCallback() {
                    @Override
                    public void onFinished(Object obj) {
                        ToolsUtils.callPhone(getActivity(), phoneNumber);
                    }
                });
                break;
        }
    }

    private void showPop() {
        // A new popup is built on each open and given the current typeCode.
        feedBackTypePopwindow = new FeedBackTypePopwindow(getActivity(), data, typeCode);
        feedBackTypePopwindow.setOnTypeClick(new FeedBackTypePopwindow.FeedbackTypeOnclick() {
            @Override
            public void onClick(int code, String name) {
                // Choosing a type updates the code and the label, then checks the enable rule
                // again, because the text may already be filled in.
                typeCode = code;
                typeName.setText(name);
                typeName.setTextColor(ContextCompat.getColor(Custom4FeedBackActivity.this, R.color.black));

                if (editText.getText().toString().length() != 0 && typeCode != 10000) {
                    submit.setBackgroundResource(R.drawable.bg_feedback_submit);
                } else {
                    submit.setBackgroundResource(R.drawable.bg_feedback_submit_no);
                }

            }
        });
        feedBackTypePopwindow.showAtLocation((View) findViewById(R.id.mainLayout), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_custom4_feed_back;
    }

    private void getPhone() {
        try {
            phoneKFPresenter.phoneKF();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void getType() {
        FeedBackTypeListDtoIn dtoIn = new FeedBackTypeListDtoIn();
        // personType 2 is sent both when fetching the types and when submitting the feedback.
        dtoIn.personType = 2;
        try {
            custom4FeedbackPresenter.getFeedbackType(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void submit() {
        FeedbackDtoIn dtoIn = new FeedbackDtoIn();
        dtoIn.personType = 2;
        dtoIn.content = editText.getText().toString();
        dtoIn.feedBackType = typeCode;
        // Maps the photos by index onto image1 to image3. With zero photos, none of these fields
        // is set, and any entry past the third is ignored.
        for (int i = 0; i < imageData.size(); i++) {
            if (i == 0) {
                dtoIn.image1 = imageData.get(i);
            }
            if (i == 1) {
                dtoIn.image2 = imageData.get(i);
            }
            if (i == 2) {
                dtoIn.image3 = imageData.get(i);
            }
        }


        try {
            custom4FeedbackPresenter.submitFeedback(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void phoneKF(PhonekfDtoOut dto) {
        phone.setText(dto.phone);
        // Also stored, because the call dialog dials phoneNumber and not the shown text.
        phoneNumber = dto.phone;
    }

    @Override
    public void getFeedbackType(ListDtoOut<FeedBackTypeListDtoOut> listDtoOut) {
        // Clears the list before refilling it, so repeated fetches do not add duplicate types.
        data.clear();
        data.addAll(listDtoOut.getContent());
        showPop();
    }

    @Override
    public void submitFeedback(BaseDtoOut dtoOut) {
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
        // The screen closes only on success. A failed submit leaves the form as it was.
        finish();
    }

    // 为弹出窗口实现监听类
    public View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            // The menu is dismissed first, then a fresh timestamped JPEG path is prepared for the
            // crop output.
            menuWindow.dismiss();
            TakePhoto takePhoto = getTakePhoto();
            File file = new File(Environment.getExternalStorageDirectory(), "/ZalmeVik/temp/" + System.currentTimeMillis() + ".jpg");
            // Creates the temp directory on first use, so the capture or crop has somewhere to
            // write.
            if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
            Uri imageUri = Uri.fromFile(file);
            switch (v.getId()) {
                case R.id.takePhotoBtn:
                    // Both buttons crop with set1score1 options. The picker's result comes back
                    // through takeSuccess or takeFail.
                    takePhoto.onPickFromCaptureWithCrop(imageUri, set1score1());
                    break;
                case R.id.pickPhotoBtn:
                    takePhoto.onPickFromGalleryWithCrop(imageUri, set1score1());
                    break;
            }

        }

    };

    /**
     * 初始化 弹窗
     */
    public void SelectPicPopupWindow() {
        // Creates a new menu each time it opens. itemsOnClick relies on menuWindow being set here
        // before any item is clicked.
        menuWindow = new SelectPicPopupWindow(this, itemsOnClick);
        menuWindow.showAtLocation((View) findViewById(R.id.mainLayout), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);


    }

    /**
     * Inflated without a parent, so the row takes its size from layoutAdd when it is added.
     */
    private void addImageview() {
        final View view = LayoutInflater.from(this).inflate(R.layout.image_feedback, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
        ImageView deleteView = (ImageView) view.findViewById(R.id.delete);
        // The thumbnail is loaded from the local original file, not the uploaded copy. If tResult
        // is missing, the row shows no image.
        if (tResult != null && !TextUtils.isEmpty(tResult.getImage().getOriginalPath())) {
            Glide.with(this).load(new File(tResult.getImage().getOriginalPath())).into(imageView);
        }
        // Captured now because imageUri is overwritten by the next upload. Delete must remove this
        // row's own name.
        final String theUrl = imageUri;
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutAdd.removeView(view);
                // Removes the first entry equal to theUrl, so if two names were equal, only one of
                // them goes.
                imageData.remove(theUrl);
                imageAdd.setVisibility(View.VISIBLE);
            }
        });
        // Records the remote name before the row is added. The count check below uses the view
        // count, not imageData.
        imageData.add(imageUri);

        layoutAdd.addView(view);
        // With three rows the add button is hidden. A delete shows it again.
        if (layoutAdd.getChildCount() >= 3) {
            imageAdd.setVisibility(View.GONE);
        }
    }

//------------------------上传图片----------------------------------//

    @Override
    public void showUploadFaile(String msg) {

    }

    @Override
    public void showUploadProgress(boolean isshow) {
        if (isshow) {
            waitdialog.setMessage("正在上传图片，请稍候...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void showUploadSuccess(PutObjectResult result) {
        // An empty callback body adds no photo, even though the upload itself finished.
        if (!TextUtils.isEmpty(result.getServerCallbackReturnBody())) {
            PhotoCallback callback = gson.fromJson(result.getServerCallbackReturnBody(), PhotoCallback.class);
            Log.e("这是返回的图片", callback.getData().getFilename());
            imageUri = callback.getData().getFilename();
            // Hands off to the handler, and addImageview then uses the imageUri set just above.
            handler.obtainMessage(0).sendToTarget();
        }
    }

    @Override
    public void showProgress(boolean isshow) {

        {
            // Shares waitdialog with showUploadProgress, so whichever call comes last decides
            // whether the dialog is visible.
            if (isshow) {
                waitdialog.setMessage("请稍候...");
                waitdialog.show();
            } else {
                waitdialog.dismiss();
            }
        }
    }

    //------------------------拍照回调----------------------------------/

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        Log.e("失败了", "失败了");
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Builds a unique upload name from a UUID plus the current milliseconds.
        String filename = Utils.getUUID() + System.currentTimeMillis();
        System.out.println(filename);
        // When there is no network, only a toast is shown: tResult stays unchanged and nothing is
        // uploaded.
        if (NetworkUtils.isNetAvailable(this)) {
            Log.e("情况", "路径：" + filename + "   " + result.getImage().getOriginalPath());
            // Set before the upload starts, so the later thumbnail shows this photo.
            tResult = result;
            try {
                custom4FeedbackPresenter.UploadPhoto(filename, result.getImage().getOriginalPath());
            } catch (AppException e) {
                e.printStackTrace();
            }
        } else {
            UIHelper.ToastMessage(this, "网络不可用");
        }
    }
}
