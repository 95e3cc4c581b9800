/*
 * Collects a comment on an article, optionally with one cropped photo, and submits it through a
 * presenter. onCreate builds the views, reads the target ids from the launching Intent, and wires
 * the camera and album buttons to TakePhoto, which crops into one temp file and reports to
 * takeSuccess. takeSuccess shows a thumbnail and starts an upload whose callbacks set or clear
 * uploadName. The throttled publish button then builds an ArticleSystemCommentAddDtoIn from the
 * text, the ids and uploadName. On success three Notice events go out on RxBus and the activity
 * finishes.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.PhotoCallback;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.ImageUtils;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.common.Utils;
import com.zalmevik.consumer.mvp.presenter.Custom3ArticleCommentPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3ArticleCommentPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom3ArticleCommentView;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.talvodor.pmall.dto.ArticleSystemCommentAddDtoIn;
import com.talvodor.pmall.dto.ArticleSystemCommentDtoOut;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

import rx.functions.Action1;

/**
 * Serves as the presenter's view (CommentSuccess and the upload callbacks), as TakePhoto's result
 * listener and as the permission InvokeListener that TakePhoto's proxy calls.
 */
public class ArticleCommentDialogActivity extends AppCompatActivity implements ICustom3ArticleCommentView, TakePhoto.TakeResultListener, InvokeListener {
    private final static String tag = ArticleCommentDialogActivity.class.getSimpleName();
    public Gson gson;
    App app;
    User user;
    /**
     * The three ids stay strings as read from the Intent and are only parsed with Long.valueOf
     * when a comment is sent, so a non-numeric value throws at that point.
     */
    private String articleSystemId;
    private String parentId;
    private String beEvaluatedId;
    private EditText etX;
    private Button btDel;
    private View vv;
    private Button btPublish;
    private ImageView ivImage;
    /**
     * Reply target's display name, used only to build the input hint.
     */
    private String comment_name;
    /**
     * Object key of the attached image; empty or null means the comment is sent without an image.
     */
    private String uploadName;
    /**
     * Local path of the picked image, passed to the upload together with uploadName.
     */
    private String uploadPath;
    private Custom3ArticleCommentPresenter presenter;
    //按钮事件
    private Button btCamera, btAlbum;
    //控制照片管理器
    private TakePhoto takePhoto;
    //设置权限
    private InvokeParam invokeParam;
    public ProgressDialog waitdialog = null;
    private LinearLayout layout;
    public InputMethodManager imm;
    /**
     * Assigned at the end of onCreate; the publish click handler calls it.
     */
    private Publish publish = null;
    /**
     * NEW_TASK lets callers start this from a non-Activity context. A null extra is simply skipped
     * by initIntent, so a null parentId means a top-level comment.
     */
    public static void actionStart(Context context, String articleSystemId,
                                   String parentId, String beEvaluatedId, String comment_name) {
        Intent intent = new Intent(context, ArticleCommentDialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("articleSystemId", articleSystemId);
        intent.putExtra("parentId", parentId);
        intent.putExtra("beEvaluatedId", beEvaluatedId);
        intent.putExtra("comment_name", comment_name);
        context.startActivity(intent);
    }
    public interface Publish{
        void send();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores TakePhoto state from the saved bundle; the getter also creates the proxy and
        // applies compression, so it must run before any pick.
        getTakePhoto().onCreate(savedInstanceState);
        final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.activity_article_comment_dialog, null);
        App.scaleScreenHelper.loadView((ViewGroup) view);
        AppManager.getAppManager().addActivity(this);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        gson = new Gson();
        waitdialog();
        takePhoto = getTakePhoto();
        // One timestamped file under external storage is the crop output for both camera and
        // album, so each pick in this activity overwrites the same path.
        final File file = new File(Environment.getExternalStorageDirectory(), "/ZalmeVik/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        layout = view.findViewById(R.id.layout);
        vv = view.findViewById(R.id.vv);
        // Tapping vv hides the keyboard and closes the dialog without sending.
        vv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imm.hideSoftInputFromWindow(layout.getWindowToken(), 0); // 强制隐藏键盘
                finish();
            }
        });
        etX = view.findViewById(R.id.et_x);
        ivImage = view.findViewById(R.id.iv_image);
        btDel = view.findViewById(R.id.bt_del);
        btCamera = view.findViewById(R.id.bt_camera);
        btAlbum = view.findViewById(R.id.bt_album);
        btPublish = view.findViewById(R.id.bt_publish);
        // The views were found on the inflated tree, so the lookups above work before
        // setContentView.
        setContentView(view);
        // Must run after btCamera and btAlbum are found, because a parentId hides both.
        initIntent();
        app = App.getInstance();
        if (app.isLogin())
            user = app.getLoginInfo();
        if (!TextUtils.isEmpty(comment_name))
            etX.setHint("回复" + comment_name + ":");
        btCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto.onPickFromCaptureWithCrop(Uri.fromFile(file), set1score1());
            }
        });
        btAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto.onPickFromGalleryWithCrop(Uri.fromFile(file), set1score1());
            }
        });
        // Removing the image disables publish even when text is present; typing again re-enables
        // it.
        btDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivImage.setImageBitmap(null);
                uploadName = "";
                uploadPath = "";
                ivImage.setVisibility(View.GONE);
                btDel.setVisibility(View.GONE);
                btPublish.setEnabled(false);
            }
        });
        presenter = new Custom3ArticleCommentPresenterImpl(this);
        // Publish is enabled only while the trimmed text is non-empty, e.g. "  " keeps it
        // disabled; takeSuccess separately enables it for an image.
        RxTextView.afterTextChangeEvents(etX)
                .subscribe(new Action1<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        if (!TextUtils.isEmpty(textViewAfterTextChangeEvent.editable().toString().trim())) {
                            btPublish.setEnabled(true);
                        } else {
                            btPublish.setEnabled(false);
                        }
                    }
                });
        // throttleFirst drops any further taps within 2 seconds of the first, so a double tap
        // sends one comment.
        RxView.clicks(btPublish)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (NetworkUtils.isNetAvailable(ArticleCommentDialogActivity.this)) {
                            // publish is assigned a few lines below, before any click can arrive.
                            publish.send();
                        } else {
                            UIHelper.ToastMessage(ArticleCommentDialogActivity.this, "网络不可用");
                        }
                    }
                });
        publish = new Publish() {
            @Override
            public void send() {
                // personId is read from the current login info at send time, not from the user
                // field.
                ArticleSystemCommentAddDtoIn commentIn = new ArticleSystemCommentAddDtoIn();
                commentIn.articleSystemId = Long.valueOf(articleSystemId);
                commentIn.personId = App.getInstance().getLoginInfo().uid;
                // parentId and beEvaluatedId are set only when present, so a top-level comment
                // leaves them unset in the DTO.
                if (!TextUtils.isEmpty(parentId))
                    commentIn.parentId = Long.valueOf(parentId);
                if (!TextUtils.isEmpty(beEvaluatedId))
                    commentIn.beEvaluatedId = Long.valueOf(beEvaluatedId);
                commentIn.comment = etX.getText().toString().trim();
                if (!TextUtils.isEmpty(uploadName))
                    commentIn.image = uploadName;
                // An AppException is only printed; the dialog stays open and no message is shown.
                try {
                    presenter.articleComment(commentIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * parentId present means this is a reply, and replies cannot attach photos, so the camera and
     * album buttons are hidden.
     */
    private void initIntent() {
        if (null == getIntent()) {
            return;
        }
        if (null != getIntent().getStringExtra("articleSystemId")) {
            articleSystemId = getIntent().getStringExtra("articleSystemId");
        }
        if (null != getIntent().getStringExtra("parentId")) {
            parentId = getIntent().getStringExtra("parentId");
            btCamera.setVisibility(View.GONE);
            btAlbum.setVisibility(View.GONE);
        }
        if (null != getIntent().getStringExtra("beEvaluatedId")) {
            beEvaluatedId = getIntent().getStringExtra("beEvaluatedId");
        }
        if (null != getIntent().getStringExtra("comment_name")) {
            comment_name = getIntent().getStringExtra("comment_name");
        }
    }


    /**
     * Sends three notices: the new comment for the comment list, the article id so listings can
     * refresh the comment count, and a type-only notice; then closes.
     */
    @Override
    public void CommentSuccess(ArticleSystemCommentDtoOut content) {
        UIHelper.ToastMessage(this, "评价成功");
        imm.hideSoftInputFromWindow(layout.getWindowToken(), 0); // 强制隐藏键盘
        //更新评论集合
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_SUCCESS;
        notice.content = content;
        sendRx(notice);
        //更新详情
        Notice notice2 = new Notice();
        notice2.type = ConstanceValue.MSG_TYPE_ARTICLE_LIST_COMMENT_NUM;
        notice2.content = articleSystemId;
        sendRx(notice2);

        Notice notice3 = new Notice();
        notice3.type = ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_YES_ADD;
        sendRx(notice3);
        finish();
    }

    /**
     * Replaces the generated key with the filename from the server callback body; if the body is
     * empty, the key set in takeSuccess stays as the image name.
     */
    @Override
    public void showUploadSuccess(PutObjectResult result) {
        waitdialog.dismiss();
        if (!TextUtils.isEmpty(result.getServerCallbackReturnBody())) {
            PhotoCallback callback = gson.fromJson(result.getServerCallbackReturnBody(), PhotoCallback.class);
            Log.e(tag, callback.getData().getFilename());
            uploadName = callback.getData().getFilename();
        }
    }

    /**
     * Also used by takeSuccess when the upload cannot be started.
     */
    @Override
    public void showUploadFail() {
        // Clearing uploadName means a later publish sends text only. The upload reports on its own
        // thread, so the views are changed on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                waitdialog.dismiss();
                uploadName = "";
                uploadPath = "";
                ivImage.setImageBitmap(null);
                ivImage.setVisibility(View.GONE);
                btDel.setVisibility(View.GONE);
                btPublish.setEnabled(!TextUtils.isEmpty(etX.getText().toString().trim()));
            }
        });
    }

    /**
     * TakePhoto saves its pending state before the activity's own state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Forwards camera, gallery and crop results to TakePhoto, which then calls takeSuccess,
     * takeFail or takeCancel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Resumes the TakePhoto call that invoke stored while it waited for the permission answer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //处理动态权限
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Lazily wraps TakePhotoImpl in a proxy that checks permissions through invoke before each
     * operation; compression is re-applied on every call.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        defaultConfigCompress();
        return takePhoto;
    }

    /**
     * Limits the result to 200 * 1024 = 204800 bytes and 1280 pixels; the true flag is passed to
     * onEnableCompress with it.
     */
    public void defaultConfigCompress() {
        CompressConfig config;
        config = new CompressConfig.Builder()
                .setMaxSize(200 * 1024)
                .setMaxPixel(1280).create();
        takePhoto.onEnableCompress(config, true);
    }

    /**
     * The first size goes to outputX and the second to outputY, so this asks for a 16:10 crop with
     * output 340 by 250.
     */
    public CropOptions set16score10() {
        int height = 340;
        int width = 250;
        return setCropOptions(16, 10, height, width);
    }

    /**
     * 9:16 crop with outputX 450 and outputY 800.
     */
    public CropOptions set9score16() {
        int height = 450;
        int width = 800;
        return setCropOptions(9, 16, height, width);
    }

    /**
     * 16:9 crop with outputX 800 and outputY 450.
     */
    public CropOptions set16score9() {
        int height = 800;
        int width = 450;
        return setCropOptions(16, 9, height, width);
    }

    public CropOptions set1score1(int height, int width) {
        return setCropOptions(1, 1, height, width);
    }

    /**
     * The square 450 by 450 crop used by both the camera and album buttons.
     */
    public CropOptions set1score1() {
        int height = 450;
        int width = 450;
        return setCropOptions(1, 1, height, width);
    }

    /**
     * setWithOwnCrop(false) selects the system crop instead of the library's own crop screen.
     */
    public CropOptions setCropOptions(int aspectX, int aspectY, int outputX, int outputY) {//配置裁剪参数
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setAspectX(aspectX).setAspectY(aspectY);//配置裁剪参数
        builder.setOutputX(outputX).setOutputY(outputY);
        builder.setWithOwnCrop(false);//配置自带裁剪工具 设置true为使用takephoto自带的裁剪
        return builder.create();
    }

    /**
     * Runs after a crop: the key is a UUID followed by the current millis, the image is shown as a
     * 100 by 100 thumbnail and publish is enabled even with no text. The wait dialog stays up
     * until an upload callback dismisses it.
     */
    @Override
    public void takeSuccess(TResult result) {
        Log.i(tag, "takeSuccess：" + result.getImage().getOriginalPath());
        final String key = Utils.getUUID() + System.currentTimeMillis();
        System.out.println(key);
        uploadName = key;
        uploadPath = result.getImage().getOriginalPath();
        btPublish.setEnabled(true);
        ivImage.setVisibility(View.VISIBLE);
        btDel.setVisibility(View.VISIBLE);
        Bitmap bm = ImageUtils.getBitmapByPath(uploadPath);
        Bitmap bmWithThumbnailUtils = ImageUtils.zoomBitmap(bm, 100, 100);
        ivImage.setImageBitmap(bmWithThumbnailUtils);
        waitdialog.show();
        try {
            presenter.UploadPhoto(uploadName, uploadPath);
        } catch (AppException e) {
            e.printStackTrace();
            // Resets the image state as if the upload had failed.
            showUploadFail();
        }
    }

    /**
     * Only logged; any image already attached is kept.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(tag, "takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
        Log.i(tag, getResources().getString(R.string.msg_operation_canceled));
    }

    /**
     * On WAIT the call parameters are kept so onRequestPermissionsResult can resume the same pick
     * once the user answers.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Indeterminate spinner that the back key can cancel; shown only while an upload runs.
     */
    public void waitdialog() {
        waitdialog = new ProgressDialog(this);
        waitdialog.setMessage("请稍后......");
        waitdialog.setIndeterminate(true);// 设置进度条是否为不明确
        waitdialog.setCancelable(true);// 设置进度条是否可以按退回键取消
    }

    /**
     * Posts to the shared RxBus, where the comment list and article screens receive the notices.
     */
    public void sendRx(Notice notice) {
        RxBus.getDefault().sendRx(notice);
    }

    /**
     * Gives the presenter the hosting activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
