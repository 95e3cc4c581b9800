/*
 * Lets the user rate a gift product, write a review and attach up to three photos, then submits
 * the review through GiftEvaluatePresenter. Tapping an image slot records the slot number in img
 * and opens a popup to choose camera or gallery. TakePhoto hands the cropped picture to
 * takeSuccess, which keeps it in tResult and asks the presenter to upload it. When the upload
 * result arrives, showUploadSuccess stores the server filename for that slot and posts a message
 * to a main-thread Handler that draws the local picture into the slot. Submitting packs the
 * rating, text, the three filenames and the ids received through actionStart into one request.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.PhotoCallback;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.common.Utils;
import com.zalmevik.consumer.mvp.presenter.GiftEvaluatePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.GiftEvalustePresenterImpl;
import com.zalmevik.consumer.mvp.view.IGift_EvaluateView;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ProductReviewSaveDtoIn;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TResult;

/**
 * 礼品评价
 */
public class Gift_EvaluateActivity extends BaseTakePhotoActivity implements IGift_EvaluateView {


    /**
     * Filled by the view binder's bind and cleared by its unbind, which is why these fields are
     * package-visible.
     */
    Toolbar toolbar;
    ImageView ivImage;
    TextView tvName;
    AppCompatRatingBar rbBar;
    EditText etGoodsEvaluation;
    ImageButton ibImg1;
    ImageButton ibImg2;
    ImageButton ibImg3;
    Button btSubmit;
    ScrollView scrollView1;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_gift_evaluate;
    }

    /**
     * 从服务器获取到的图片地址
     */
    private String ib_img1, ib_img2, ib_img3;
    /**
     * Slot 1 to 3 last tapped; set in onClick before the picker opens and read when an upload
     * succeeds to pick which filename field and which button get the result.
     */
    private int img; //设置哪张图片
    GiftEvaluatePresenter presenter;
    private static final String tag = Gift_EvaluateActivity.class.getSimpleName();
    Intent intent;
    float currentRating; //星星评分
    Long productId;    //产品id
    Long activityBasePartakeId;   //活动Id
    String image, fullname;  //头像，名称
    private SelectPicPopupWindow menuWindow; // 选择图片方式的弹出框
    private Handler handler;

    //共用方法，跳转到此界面
    public static void actionStart(Context context, Long productId, Long activityBasePartakeId, String image, String fullname) {
        // The extra keys must match the ones read in onCreate; NEW_TASK allows a non-Activity
        // context to start this screen.
        Intent intent = new Intent(context, Gift_EvaluateActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("activityBasePartakeId", activityBasePartakeId);
        intent.putExtra("image", image);
        intent.putExtra("fullname", fullname);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        intent = getIntent();
        // Returning here leaves presenter unset, which is why onDestroy checks it for null.
        if (intent == null) {
            return;
        }
        // getLongExtra falls back to -1 when an extra is absent, so a missing id reaches the
        // request as -1, not null.
        productId = intent.getLongExtra("productId", -1);
        activityBasePartakeId = intent.getLongExtra("activityBasePartakeId", -1);
        image = intent.getStringExtra("image");
        fullname = intent.getStringExtra("fullname");
        presenter = new GiftEvalustePresenterImpl(this);
        //加载图片
        if (!TextUtils.isEmpty(image)) {
            // The IMG_W200 suffix is appended to the image URL; default_head shows while loading
            // and on error.
            Glide.with(this)
                    .load(image + AppConfig.IMG_W200)
                    .apply(new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head))
                    .into(ivImage);
        } else {
            ivImage.setBackgroundResource(R.mipmap.default_head);
        }
        tvName.setText(fullname); //设置名称

        // Bound to the main looper, so the slot image is drawn on the UI thread whichever thread
        // calls showUploadSuccess; msg.what is the slot number and the picture comes from the
        // tResult field, not from the message.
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
                    default:
                        break;
                }
            }
        };
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.goft_evaluate);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void evaluate_success(BaseDtoOut dto) {
        //跳转到成功页面
        SuccessActivity.actionStart(this, "已成功评价", "", ""); //跳转成功
        // Finishing after starting the success screen takes the form off the back stack.
        finish();
    }


    /**
     * 为弹出窗口实现监听类
     */
    public View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            menuWindow.dismiss(); //销毁弹出框
            //创建调用Gallery调用Camera相册路径
            TakePhoto takePhoto = getTakePhoto();
            // Each pick gets a new file named by System.currentTimeMillis() under ZalmeVik/temp on
            // external storage.
            File fileUri = new File(Environment.getExternalStorageDirectory(), "/ZalmeVik/temp/" + System.currentTimeMillis() + ".jpg");
            // mkdirs creates every missing directory up to the temp folder.
            if (!fileUri.getParentFile().exists()) {
                fileUri.getParentFile().mkdirs();
            }
            Uri file = Uri.fromFile(fileUri);
            // Both buttons crop into the same temp Uri using the value from set1score1(); any
            // other id only closes the popup.
            switch (v.getId()) {
                case R.id.takePhotoBtn:// 拍照
                    takePhoto.onPickFromCaptureWithCrop(file, set1score1());
                    break;
                case R.id.pickPhotoBtn:// 从相册中选取
                    takePhoto.onPickFromGalleryWithCrop(file, set1score1());
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    public void SelectPicPopupWindow() {
        menuWindow = new SelectPicPopupWindow(Gift_EvaluateActivity.this, itemsOnClick);
        // Anchored to the mainLayout view at the top, centred horizontally, with no offset.
        menuWindow.showAtLocation((View) this.findViewById(R.id.mainLayout), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0); //设置布局显示的位置

    }

    @Override
    public void showUploadProgress(boolean show) {
        if (show) {
            waitdialog.setMessage("正在上传图片，请稍候...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void showUploadSuccess(PutObjectResult result) {
        // An empty callback body leaves every slot unchanged and draws nothing.
        if (!TextUtils.isEmpty(result.getServerCallbackReturnBody())) {
            // The body is JSON parsed into PhotoCallback; its data filename becomes the value this
            // slot sends on submit.
            PhotoCallback photoCallback = gson.fromJson(result.getServerCallbackReturnBody(), PhotoCallback.class);
            Log.e(tag, photoCallback.getData().getFilename());
            // An img value outside 1 to 3 stores nothing and posts no message.
            if (img == 1) {
                ib_img1 = photoCallback.getData().getFilename();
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
    public void showUploadFaile(String msg) {
        // A failed upload is only logged; the slot keeps its previous filename, null if it had
        // none.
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

    /**
     * 显示选取的图片
     *
     * @param result
     */
    private void showImage(TResult result, ImageView imgView) {
        // Draws from the local original path of the picked picture, not from the uploaded copy; a
        // null result or empty path leaves the button as it was.
        if (result != null && !TextUtils.isEmpty(result.getImage().getOriginalPath())) {
            Glide.with(this).load(new File(result.getImage().getOriginalPath())).into(imgView);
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
     * Last picture delivered by TakePhoto; written in takeSuccess and read by the Handler when the
     * upload finishes.
     */
    TResult tResult;

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The upload name is a UUID from Utils followed by the current milliseconds, passed with
        // the local file path to UploadPhoto.
        String path = Utils.getUUID() + System.currentTimeMillis();
        System.out.println(path);
        if (NetworkUtils.isNetAvailable(Gift_EvaluateActivity.this)) {
            Log.e(tag, "路径：" + path + "   " + result.getImage().getOriginalPath());
            // Saved before the upload starts so the Handler can show the same picture once the
            // server answers.
            tResult = result;
            presenter.UploadPhoto(path, result.getImage().getOriginalPath()); //上传图片文件
        } else {
            // Without network nothing is uploaded and the slot stays as it was.
            UIHelper.ToastMessage(Gift_EvaluateActivity.this, "网络不可用");
        }


    }

    /**
     * 发表评价,获取输入的值
     *
     * @param v
     */
    public void onClick(View v) {
        // Used below to hide any soft keyboard on the tapped view's window when an image slot is
        // chosen.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        switch (v.getId()) {
            case R.id.ib_img1:
                img = 1;
                SelectPicPopupWindow(); //弹出窗口选择照片方式
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.ib_img2:
                img = 2;
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                SelectPicPopupWindow(); //弹出窗口选择照片方式
                break;
            case R.id.ib_img3:
                img = 3;
                SelectPicPopupWindow(); //弹出窗口选择照片方式
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.bt_submit:  //提交评价
                try {
                    // With no network, message 5 goes to the app-wide no-network handler and no
                    // request is built.
                    if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                        App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                    } else {
                        ProductReviewSaveDtoIn in = new ProductReviewSaveDtoIn();
                        in.activityBasePartakeId = activityBasePartakeId;
                        in.id = productId;
                        // Slots never uploaded stay null in the request, so zero to three images
                        // can be sent.
                        in.image1 = ib_img1;
                        in.image2 = ib_img2;
                        in.image3 = ib_img3;
                        in.content = String.valueOf(etGoodsEvaluation.getText().toString());
                        in.userId = App.getInstance().getLoginUid();
                        // score takes the rating bar's progress value rather than getRating.
                        in.score = rbBar.getProgress();
                        presenter.GiftEvaluate(in); //发起请求
                    }

                } catch (AppException e) {
                    // An AppException raised while building or sending the request is printed and
                    // reported with a retry toast.
                    e.printStackTrace();
                    UIHelper.ToastMessage(Gift_EvaluateActivity.this, "评价提交失败，请重试");
                }
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null when onCreate returned early on a null intent.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        // Exposes this screen as an Activity through IGift_EvaluateView.
        return this;
    }
}
