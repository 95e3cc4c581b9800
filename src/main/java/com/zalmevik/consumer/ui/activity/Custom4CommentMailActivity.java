/*
 * Lets the user rate an ordered item, pick tags, write text and attach photos, then submits the
 * comment through the presenter. onCreate runs init and then set; set wires the listeners and
 * calls postTag, whose answer arrives in getOrderTag and fills the good and bad tag lists. Photos
 * are uploaded in a chain: takeSuccess resets the counter and calls ossUpload, and each upload
 * success or failure callback calls ossUpload again. Once every image in the batch has been tried,
 * a Notice goes out on the Rx stream and the subscriber from set refreshes the image grid. tagData
 * is the list the tag adapter shows, and it is refilled from tagDataGood or tagDataBad.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.PhotoCallback;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.ImageUriBean;
import com.zalmevik.consumer.bean.MailOrderCommentTagBean;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.Utils;
import com.zalmevik.consumer.mvp.presenter.Custom4MailCommentPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4MailCommentPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4MailCommentView;
import com.zalmevik.consumer.ui.adapter.MailCommentImageAdapter;
import com.zalmevik.consumer.ui.adapter.MialCommentTagAdapter;
import com.zalmevik.consumer.widget.FixedGridView;
import com.zalmevik.consumer.widget.SelectPicBoonPopupWindow;
import com.talvodor.pmall.dto.CreditProductLabelListDtoIn;
import com.talvodor.pmall.dto.CreditProductLabelListDtoOut;
import com.talvodor.pmall.dto.SaveCreditProductCommentDtoIn;
import com.talvodor.pmall.dto.SaveCreditProductCommentDtoOut;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class Custom4CommentMailActivity extends BaseTakePhotoActivity implements ICustom4MailCommentView{
    ImageView headLeft;
    LinearLayout headLeftLl;
    TextView headTitle;
    TextView tvHeadRight;
    ImageView ivHeadRight;
    LinearLayout headRightLl;
    View toolbarLine;
    LinearLayout llMainParent;
    ImageView imageview;
    TextView goodsTitle;
    AppCompatRatingBar star;
    TextView state;
    FixedGridView gridview;
    EditText edittext;
    TextView editnumber;
    ImageView imageAdd;
    TextView submit;
    FixedGridView imageGridview;
    LinearLayout mainLayout;
    TextView givemessage;//赠送积分提示
    private String sn;
    /**
     * Twice the star rating, so 0 to 10; 0 means not rated yet and blocks submission.
     */
    private int score = 0;
    /**
     * Index of the next image in selImages to upload; inside an upload callback, uploadNumber - 1
     * is the image that just finished.
     */
    private int uploadNumber = 0;
    /**
     * The latest batch from TakePhoto, replaced on every takeSuccess.
     */
    private ArrayList<TImage> selImages;
    /**
     * Images whose upload succeeded, at most 9; the image adapter displays it.
     */
    private ArrayList<ImageUriBean> selImagedata = new ArrayList<>();
    private Custom4MailCommentPresenter persenter;
    /**
     * Changed in place with clear and addAll, so the tag adapter keeps working on the same list
     * object.
     */
    private List<MailOrderCommentTagBean> tagData = new ArrayList<>();
    private List<MailOrderCommentTagBean> tagDataGood = new ArrayList<>();
    private List<MailOrderCommentTagBean> tagDataBad = new ArrayList<>();
    private MialCommentTagAdapter tagAdapter;
    private MailCommentImageAdapter imageAdapter;
    private SelectPicBoonPopupWindow menuWindow;
    /**
     * Filled by getOrderTag and passed to the success screen; stays 0 if the tags never load.
     */
    private long productId = 0;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_custom4_comment_mail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        set();
    }

    private void init() {
        // The order serial number comes from the SN extra that actionStart puts; a missing key
        // yields an empty string.
        sn = getIntent().getExtras().getString("SN", "");
        persenter = new Custom4MailCommentPresenterImpl(this);
        tagAdapter = new MialCommentTagAdapter(getActivity(), tagData);
        imageAdapter = new MailCommentImageAdapter(getActivity(), selImagedata, imageAdd);
    }

    private void set() {
        // Set ahead of time so the dialog shown in takeSuccess already carries the upload text.
        waitdialog.setMessage("正在上传图片，请稍候...");
        gridview.setAdapter(tagAdapter);
        imageGridview.setAdapter(imageAdapter);
        headTitle.setText("评价");
        headTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.pink));
        star.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The rating is truncated to an int for the label, so 3.5 stars shows the label
                // for 3.
                switch ((int) v) {
                    case 1:
                        state.setText("很差");
                        break;
                    case 2:
                        state.setText("差");
                        break;
                    case 3:
                        state.setText("一般");
                        break;
                    case 4:
                        state.setText("棒");
                        break;
                    case 5:
                        state.setText("非常棒");
                        break;
                    case 0:
                        state.setText("");
                        break;
                }
                // Doubling lets half stars fit an int: 3.5 stars gives 7, and 5 stars gives 10.
                score = (int) (2 * v);
                tagData.clear();
                // The float is compared, so 3.5 stars already shows the good tags. Only tagData is
                // read on submit, so selections made in the list that is now hidden are not sent.
                if (v > 3) {
                    tagData.addAll(tagDataGood);
                } else {
                    tagData.addAll(tagDataBad);
                }
                tagAdapter.notifyDataSetChanged();
                gridview.setVisibility(View.VISIBLE);
            }
        });
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the whole text on every change, for example 35 characters shows
                // "35/120字"; this code displays the count but does not cap it.
                editnumber.setText(edittext.getText().toString().length() + "/120字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Delivered on the main thread. Only MSG_MAIL_COMMENT_IMAGE is handled, and ossUpload
        // sends it when a batch ends.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        int t = notice.type;
                        switch (t) {
                            // 图片上传完成
                            case ConstanceValue.MSG_MAIL_COMMENT_IMAGE:
                                imageAdapter.notifyDataSetChanged();
                                // Once nine images are held, the add button is hidden;
                                // showUploadSuccess keeps selImagedata from growing past nine.
                                if (selImagedata.size() >= 9) {
                                    imageAdd.setVisibility(View.GONE);
                                }
                                break;
                        }
                    }
                }));
        // Runs last, after the adapters and listeners exist, so getOrderTag can fill tagData and
        // notify the adapter.
        postTag();
    }


    /**
     * 跳转界面
     *
     * @param context
     * @param sn
     */
    public static void actionStart(Context context, String sn) {
        Intent intent = new Intent(context, Custom4CommentMailActivity.class);
        // NEW_TASK lets callers start this from a non-activity context; CLEAR_TOP removes
        // activities stacked above an existing instance of this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("SN", sn);
        context.startActivity(intent);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_left:
                Custom4CommentMailActivity.this.finish();
                break;
            case R.id.image_add:
                // Kept in a field so the click listener inside can dismiss the popup.
                menuWindow = new SelectPicBoonPopupWindow(getActivity(), new View.OnClickListener() {
                    public void onClick(View v) {
                        menuWindow.dismiss();
                        TakePhoto takePhoto = getTakePhoto();
                        // A fresh timestamped file under ZalmeVik/temp on external storage. Its
                        // directory is created first if absent.
                        File file = new File(Environment.getExternalStorageDirectory(), "/ZalmeVik/temp/" + System.currentTimeMillis() + ".jpg");
                        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                        Uri imageUri = Uri.fromFile(file);
                        switch (v.getId()) {
                            case R.id.takePhotoBtn:
                                // The camera path writes into imageUri, while the gallery path
                                // asks for at most 9 minus the images already held: with 3 held,
                                // up to 6 can be picked.
                                takePhoto.onPickFromCaptureWithCrop(imageUri, set1score1());
                                break;
                            case R.id.pickPhotoBtn:
                                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                                takePhoto.onPickMultipleWithCrop(9 - selImagedata.size(), set1score1());
                                break;
                            default:
                                break;
                        }
                    }
                });
                //显示窗口
                menuWindow.showAtLocation((View) findViewById(R.id.mainLayout),
                        Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
                break;
            case R.id.submit:
                // A score of 0 means no star has been chosen.
                if (score == 0) {
                    Toast.makeText(getActivity(), "请先评分后再提交", Toast.LENGTH_SHORT).show();
                    return;
                }
                postComment();
                break;
        }
    }

    @Override
    public void takeSuccess(TResult resultuest) {
        super.takeSuccess(resultuest);
        // Each new batch replaces the previous one, and the counter restarts at its first image.
        this.selImages = resultuest.getImages();
        uploadNumber = 0;
        waitdialog.show();
        ossUpload();
    }

    public void ossUpload() {
        // Ends the chain once every image has been tried: for 3 images, calls with 0, 1 and 2
        // start uploads, and the fourth call (3 >= 3) finishes. An empty batch finishes at once.
        if (uploadNumber >= selImages.size()) {
            waitdialog.dismiss();
            Notice notice = new Notice();
            notice.type = ConstanceValue.MSG_MAIL_COMMENT_IMAGE;
            sendRx(notice);
            return;
        }
        // A UUID plus the current time gives each upload its own name.
        String uuid = Utils.getUUID() + System.currentTimeMillis();
        persenter.UploadPhoto(uuid, selImages.get(uploadNumber).getCompressPath());
        // The counter is incremented after the upload starts, which is why the callbacks read
        // index uploadNumber - 1.
        uploadNumber++;
    }

    @Override
    public void showUploadProgress(boolean isVisible) {
        if (isVisible) {
            waitdialog.setMessage("正在上传图片，请稍候...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void showUploadSuccess(PutObjectResult result) {
        // Only a non-empty callback body records the image. The next upload starts either way.
        if (!TextUtils.isEmpty(result.getServerCallbackReturnBody())) {
            // The callback body is JSON parsed with gson; its filename is what gets stored and
            // later submitted.
            String fileName = gson.fromJson(result.getServerCallbackReturnBody(), PhotoCallback.class).getData().getFilename();
            // Images beyond nine are still uploaded but not recorded.
            if (selImagedata.size() < 9) {
                selImagedata.add(new ImageUriBean(fileName, selImages.get(uploadNumber - 1)));
            }
            Log.e("图片地址", fileName);
        }
        ossUpload();
    }

    @Override
    public void showUploadFaile(String error) {
        // A failed image is skipped, and the chain moves on to the next one.
        ossUpload();
    }

    @Override
    public void showProgress(boolean isVisible) {
        if (isVisible) {
            waitdialog.setMessage("正在上传图片，请稍候...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    /**
     * 获取订单标签
     */
    private void postTag() {
        CreditProductLabelListDtoIn in = new CreditProductLabelListDtoIn();
        in.sn = sn;
        // orderType 1 is also what postComment sends.
        in.orderType = 1;
        try {
            // A successful call comes back through getOrderTag; an AppException only produces a
            // toast.
            persenter.getOrderTag(in);
        } catch (AppException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 提交评论
     */
    private void postComment() {
        SaveCreditProductCommentDtoIn in = new SaveCreditProductCommentDtoIn();
        in.sn = sn;
        in.orderType = 1;
        in.creditProductScore = score;
        in.comment = edittext.getText().toString();
        // Only the selected tags of the currently shown list are sent.
        for (int i = 0; i < tagData.size(); i++) {
            if (tagData.get(i).isSel) {
                in.creditProductCommentLabelIds.add(tagData.get(i).data.id);
            }
        }
        for (int i = 0; i < selImagedata.size(); i++) {
            // Each held image contributes its getUri value.
            in.imagePaths.add(selImagedata.get(i).getUri());
        }

        try {
            persenter.submitComment(in);
        } catch (AppException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getOrderTag(CreditProductLabelListDtoOut out) {
        productId = out.creditProductId;
        goodsTitle.setText(out.title);
        // Adds the size suffix from AppConfig to the image URL; the same drawable serves as both
        // placeholder and error image.
        Glide.with(getActivity())
                .load(out.listImage + AppConfig.IMG_W400_AUADRATE)
                .apply(new RequestOptions().placeholder(R.mipmap.custom4_boon_bitmap).error(R.mipmap.custom4_boon_bitmap))
                .into(imageview);
        for (int i = 0; i < out.badList.size(); i++) {
            MailOrderCommentTagBean bean = new MailOrderCommentTagBean();
            bean.data = out.badList.get(i);
            tagDataBad.add(bean);
        }
        for (int i = 0; i < out.goodList.size(); i++) {
            MailOrderCommentTagBean bean = new MailOrderCommentTagBean();
            bean.data = out.goodList.get(i);
            tagDataGood.add(bean);
        }
        // The bad tags are shown first, until a rating above 3 switches the grid to the good tags.
        tagData.clear();
        tagData.addAll(tagDataBad);
        tagAdapter.notifyDataSetChanged();
        // The points hint appears only when the server sends a non-empty message.
        if (!TextUtils.isEmpty(out.secKill2Message)){
            givemessage.setVisibility(View.VISIBLE);
            givemessage.setText(out.secKill2Message);
        }
    }

    @Override
    public void submitComment(SaveCreditProductCommentDtoOut out) {
        // After a successful submit, sends a refresh notice for the orders, opens the success
        // screen with the product id and credit values as strings, sends a second notice, then
        // closes this screen.
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_MAIL_ORDER_REFRESH;
        sendRx(notice);
        Custom4AccessSuccessActivity.actionStart(getActivity(), "" + productId, "" + out.personCredit, "" + out.returnCredit);
        Notice notice1 = new Notice();
        notice1.type = ConstanceValue.MSG_WECHAT_REFRESH_NOTICE;
        sendRx(notice1);
        this.finish();
    }

    @Override
    public Activity getActivity() {
        // Returns this activity itself, so it serves as the Context for the adapters, Glide and
        // toasts.
        return this;
    }

}
