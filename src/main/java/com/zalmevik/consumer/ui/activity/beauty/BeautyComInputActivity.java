/*
 * Screen for writing a comment on an article, or a reply to another comment, optionally with one
 * uploaded photo and a chosen shop and cosmetologist. The launcher puts articleId, parentId and
 * type in the intent. init reads them before set decides whether photo picking is offered. A
 * picked photo is uploaded at once in takeSuccess, and the filename returned by the upload
 * callback is kept in imageUrl while the handler shows the local file. Submit sends the text,
 * imageUrl and any chosen shop through the request picked by type, and addComment posts a notice
 * and closes the screen.
 */
package com.zalmevik.consumer.ui.activity.beauty;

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
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.PhotoCallback;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.common.Utils;
import com.zalmevik.consumer.mvp.presenter.BeautyComInputPresenter;
import com.zalmevik.consumer.mvp.presenter.UpLoadImagePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautyComInputPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.UploadImagePresenterImpl;
import com.zalmevik.consumer.mvp.view.BeautyComInputView;
import com.zalmevik.consumer.mvp.view.UploadImageView;
import com.zalmevik.consumer.ui.activity.BaseTakePhotoActivity;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergeCommentSaveDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCommentSaveDtoIn;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class BeautyComInputActivity extends BaseTakePhotoActivity implements BeautyComInputView, UploadImageView {

    private BeautyComInputPresenter presenter;
    private UpLoadImagePresenter upLoadImagePresenter;
    @Bind(R.id.view)
    LinearLayout view;
    @Bind(R.id.point)
    TextView point;
    @Bind(R.id.edit)
    EditText edit;
    @Bind(R.id.camera)
    ImageView camera;
    @Bind(R.id.photo)
    ImageView photo;
    @Bind(R.id.submit)
    ImageView submit;
    @Bind(R.id.imageview)
    ImageView imageview;
    /**
     * Last photo result from takeSuccess, which assigns it before starting the upload so the
     * handler can read its original path when message 0 arrives.
     */
    private TResult tResult;
    /**
     * Bound to the main looper, so whichever thread posts message 0, the image view is changed on
     * the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {//显示上传的图片
                imageview.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(new File(tResult.getImage().getOriginalPath())).into(imageview);
            }

        }
    };
    @Bind(R.id.store_layout)
    LinearLayout storeLayout;
    @Bind(R.id.messageinfo)
    TextView messageinfo;
    /**
     * parentId 0 marks a top-level comment on the article; any other value makes this a reply to
     * that comment and hides both photo buttons in set.
     */
    private long articleId = 0;
    private long parentId = 0;
    /**
     * companyId 0 means no shop was chosen, and then none of the shop or cosmetologist fields are
     * put in the request.
     */
    private long companyId = 0;
    private String companyName = "";
    private long cosmetologistId = 0;
    private String cosmetologistName = "";
    /**
     * Server filename of the uploaded photo. The empty string means no image, and each new camera
     * or gallery pick resets it to empty so an earlier upload is not attached.
     */
    private String imageUrl = "";
    /**
     * Chooses the request: 1 sends through addBeautyInfoComment, 2 through addBeautyDiaryComment,
     * and any other value makes submit send nothing.
     */
    private int type = 1;

    @Override
    public void addComment(BaseDtoOut baseDtoOut) {
        if (parentId == 0) {
            Notice notice1 = new Notice();
            notice1.type = ConstanceValue.MSG_BEAUTY_FIRCOM;
            sendRx(notice1);
        } else {
            Notice notice1 = new Notice();
            notice1.type = ConstanceValue.MSG_BEAUTY_SCECOM;
            notice1.content = parentId;
            sendRx(notice1);
        }
        finish();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_beauty_com_input;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before init and set because set already uses photo, camera, view, point
        // and messageinfo.
        ButterKnife.bind(this);
        init();
        set();
    }

    /**
     * Puts no type extra, so init falls back to type 1. FLAG_ACTIVITY_NEW_TASK lets a context that
     * is not an activity start the screen.
     */
    public static void actionStart(Context context, long articleId, long parentId) {
        Intent starter = new Intent(context, BeautyComInputActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("articleId", articleId);
        starter.putExtra("parentId", parentId);
        context.startActivity(starter);
    }

    public static void actionStart(Context context, long articleId, long parentId, int type) {
        Intent starter = new Intent(context, BeautyComInputActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("articleId", articleId);
        starter.putExtra("parentId", parentId);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    private void init() {
        // A missing extra gives 0 for both ids and 1 for type.
        articleId = getIntent().getLongExtra("articleId", 0);
        parentId = getIntent().getLongExtra("parentId", 0);
        type = getIntent().getIntExtra("type", 1);
        presenter = new BeautyComInputPresenterImpl(this);
        upLoadImagePresenter = new UploadImagePresenterImpl(this);
    }

    private void set() {
        // Replies cannot carry a photo, so imageUrl stays empty for them and the request never
        // gets an image.
        if (parentId != 0) {
            photo.setVisibility(View.GONE);
            camera.setVisibility(View.GONE);
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the outer view hides the keyboard attached to the edit field's
                // window and closes the screen without sending; returning false does not consume
                // the event.
                imm.hideSoftInputFromWindow(edit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                finish();
                return false;
            }
        });
        // On notice MSG_SETCOSMETOLOG the chosen shop and cosmetologist are read from static fields of the two
        // list activities. Those fields must be filled before the notice is posted.
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Notice>() {
            @Override
            public void call(Notice notice) {
                if (notice.type == ConstanceValue.MSG_SETCOSMETOLOG) {
                    // The picked shop and cosmetologist are kept for the next submit. The hint in
                    // messageinfo is hidden and point shows both names joined with no separator,
                    // for example "A" and "B" give "AB".
                    companyId = Long.valueOf(BeautyShopListActivity.shopId);
                    cosmetologistId = Long.valueOf(BeautifulSaidCosmetologistListActivity.beauterId);
                    companyName = BeautyShopListActivity.shopName;
                    cosmetologistName = BeautifulSaidCosmetologistListActivity.beauterName;
                    messageinfo.setVisibility(View.GONE);
                    point.setText(companyName + cosmetologistName);
                }
            }
        }));
    }

    private void addBeautyInfoComment() {
        // Builds the info-comment request from the article, the logged-in user id, the stored
        // perf_city property and the raw text. The image, parent and shop fields are set only when
        // they differ from their defaults, so otherwise the DTO keeps its own values.
        final BeautifulTellCommentSaveDtoIn beautifulTellCommentSaveDtoIn = new BeautifulTellCommentSaveDtoIn();
        beautifulTellCommentSaveDtoIn.articleId = articleId;
        beautifulTellCommentSaveDtoIn.personId = App.getInstance().getLoginUid();
        beautifulTellCommentSaveDtoIn.cityName = App.getInstance().getProperty("perf_city");
        beautifulTellCommentSaveDtoIn.comment = edit.getText().toString();
        if (!imageUrl.equals("")) {
            beautifulTellCommentSaveDtoIn.imageUrl = imageUrl;
        }
        if (parentId != 0)
            beautifulTellCommentSaveDtoIn.parentId = parentId;
        if (companyId != 0) {
            beautifulTellCommentSaveDtoIn.companyId = companyId;
            beautifulTellCommentSaveDtoIn.companyName = companyName;
            beautifulTellCommentSaveDtoIn.cosmetologistId = cosmetologistId;
            beautifulTellCommentSaveDtoIn.cosmetologistName = cosmetologistName;
        }
        // AppException is printed and shown as a toast here, and the screen stays open.
        try {
            presenter.addComment(beautifulTellCommentSaveDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
            UIHelper.ToastMessage(getActivity(), "评论发送失败，请重试！");
        }
    }

    private void addBeautyDiaryComment() {
        // Fills the same fields as addBeautyInfoComment, but in the diary-comment DTO, and sends
        // it through addBeautyDiaryComment. An AppException gives the same toast and keeps the
        // screen open.
        final BeautifulConvergeCommentSaveDtoIn beautifulTellCommentSaveDtoIn = new BeautifulConvergeCommentSaveDtoIn();
        beautifulTellCommentSaveDtoIn.articleId = articleId;
        beautifulTellCommentSaveDtoIn.personId = App.getInstance().getLoginUid();
        beautifulTellCommentSaveDtoIn.cityName = App.getInstance().getProperty("perf_city");
        beautifulTellCommentSaveDtoIn.comment = edit.getText().toString();
        if (!imageUrl.equals("")) {
            beautifulTellCommentSaveDtoIn.imageUrl = imageUrl;
        }
        if (parentId != 0)
            beautifulTellCommentSaveDtoIn.parentId = parentId;
        if (companyId != 0) {
            beautifulTellCommentSaveDtoIn.companyId = companyId;
            beautifulTellCommentSaveDtoIn.companyName = companyName;
            beautifulTellCommentSaveDtoIn.cosmetologistId = cosmetologistId;
            beautifulTellCommentSaveDtoIn.cosmetologistName = cosmetologistName;
        }
        try {
            presenter.addBeautyDiaryComment(beautifulTellCommentSaveDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
            UIHelper.ToastMessage(getActivity(), "评论发送失败，请重试！");
        }
    }

    @OnClick({R.id.camera, R.id.photo, R.id.submit, R.id.store_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.camera://拍照
                imageview.setVisibility(View.GONE);
                imageUrl = "";
                TakePhoto takePhoto = getTakePhoto();
                // Each pick writes to its own millisecond-named file under ZalmeVik/temp on external
                // storage. Missing parent folders are created first.
                File file = new File(Environment.getExternalStorageDirectory(), "/ZalmeVik/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists())
                    file.getParentFile().mkdirs();
                // The cropped capture is written to the new file, using the options from
                // set1score1; the result arrives in takeSuccess.
                takePhoto.onPickFromCaptureWithCrop(Uri.fromFile(file), set1score1());
                break;
            case R.id.photo://选择相册
                imageview.setVisibility(View.GONE);
                imageUrl = "";
                TakePhoto takePhoto1 = getTakePhoto();
                File file1 = new File(Environment.getExternalStorageDirectory(), "/ZalmeVik/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file1.getParentFile().exists())
                    file1.getParentFile().mkdirs();
                // Same as the camera branch, but the picture comes from the gallery.
                takePhoto1.onPickFromGalleryWithCrop(Uri.fromFile(file1), set1score1());
                break;
            case R.id.submit://发送
                // Login is checked before the text. A comment of only spaces, such as "   ", trims
                // to length 0 and is refused with a toast.
                if (App.getInstance().isLogin()) {
                    if ((edit.getText().toString().trim()).length() == 0) {
                        UIHelper.ToastMessage(getActivity(), "请填写评论内容！");
                    } else {
                        if (type == 1)
                            addBeautyInfoComment();
                        else if (type == 2)
                            addBeautyDiaryComment();
                    }
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.store_layout://选择美容院
                // Opens the shop list; the choice reaches this screen only through the
                // MSG_SETCOSMETOLOG notice subscribed in set.
                BeautyShopListActivity.actionStart(getActivity());
                break;
        }
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void takeSuccess(TResult taken) {
        super.takeSuccess(taken);
        // The upload name joins a fresh UUID with the current time in milliseconds.
        String UUID = Utils.getUUID() + System.currentTimeMillis();
        tResult = taken;
        try {
            // If the upload throws AppException here, only a toast appears, and imageUrl stays
            // empty because the filename is set only in showUploadSuccess.
            upLoadImagePresenter.UpLoadImageNoMessage(UUID, taken.getImage().getOriginalPath());
        } catch (AppException e) {
            e.printStackTrace();
            UIHelper.ToastMessage(getActivity(), "图片上传失败，请重试！");
        }
    }

    @Override
    public void showUploadProgress(boolean flag) {
        // A wait dialog covers the upload while flag is true and is dismissed when it is false.
        if (flag) {
            waitdialog.setMessage("请稍候...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void showUploadSuccess(PutObjectResult putObjectResult) {
        // Only a non-empty callback body is parsed. Its JSON is read as a PhotoCallback, the data
        // filename becomes imageUrl, and then message 0 shows the local preview. An empty body
        // leaves imageUrl empty and the preview hidden.
        if (!TextUtils.isEmpty(putObjectResult.getServerCallbackReturnBody())) {
            PhotoCallback photoCallback = gson.fromJson(putObjectResult.getServerCallbackReturnBody(), PhotoCallback.class);
            imageUrl = photoCallback.getData().getFilename();
            handler.obtainMessage(0).sendToTarget();
        }
    }

    @Override
    public void showUploadFaile(String s) {

    }
}
