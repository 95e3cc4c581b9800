/*
 * Lets a user rate a product with two or four star bars, pick feedback tags, write up to 120
 * characters of text and attach up to nine photos, then submit it all. onCreate reads productId
 * and asks for labels. getCustom4BoonAccessTag fills in the header and installs the rating
 * listeners, which show the good or bad tag list depending on the scores. Photos go through
 * takeSuccess, ossUpload, showUploadSuccess or showUploadFaile and uploadNextOrFinish, and an Rx
 * notice then adds them to the grid. The submit tap turns the score fields, the tag selection and
 * images_name into a save request, and getCustom4BoonAccecssOneView handles the reply.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.Bind;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.PhotoCallback;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.common.Utils;
import com.zalmevik.consumer.mvp.presenter.ActiveFeedBackDelImagePresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4BoonAccessPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4BoonAccessTagPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4BoonAccessPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4BoonAccessRagPresenterImpl;
import com.zalmevik.consumer.mvp.view.IActiveFeedBackDelImageView;
import com.zalmevik.consumer.mvp.view.ICustom4BoonAccessTagView;
import com.zalmevik.consumer.mvp.view.IGetCustom4BoonAccessOneView;
import com.zalmevik.consumer.ui.adapter.ActiveFeedBackPictureAdapter;
import com.zalmevik.consumer.ui.adapter.Customer4BoonAccessTagAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.toolsutils.ToolsUtils;
import com.zalmevik.consumer.widget.CircularImage;
import com.zalmevik.consumer.widget.SelectPicBoonPopupWindow;
import com.zalmevik.consumer.widget.phoneview.sample.ImageShowActivity;
import com.zalmevik.consumer.widget.settag.FlowLayout;
import com.zalmevik.consumer.widget.settag.TagAdapter;
import com.zalmevik.consumer.widget.settag.TagFlowLayout;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditProductCommentLabelDtoIn;
import com.talvodor.pmall.dto.CreditProductCommentLabelDtoOut;
import com.talvodor.pmall.dto.CreditProductCommentLabelListDtoOut;
import com.talvodor.pmall.dto.CreditProductCommentSaveDtoIn;
import com.talvodor.pmall.dto.CreditProductCommentSaveDtoOut;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Serves as the view for the save and label presenters, for image deletion and for tag list
 * clicks. BaseTakePhotoActivity supplies getTakePhoto, waitdialog, gson, toObservable, sendRx and
 * _subscriptions.
 */
public class Custom4GoAssessActivity extends BaseTakePhotoActivity implements IGetCustom4BoonAccessOneView,
        ICustom4BoonAccessTagView, BaseQuickAdapter.OnItemClickListener, IActiveFeedBackDelImageView {

    @Bind(R.id.tv_text1)
    TextView tvText1;
    @Bind(R.id.tv_text2)
    TextView tvText2;
    @Bind(R.id.tv_text3)
    TextView tvText3;
    @Bind(R.id.tv_text4)
    TextView tvText4;
    @Bind(R.id.rb_bar1)
    AppCompatRatingBar rbBar1;
    @Bind(R.id.rb_bar2)
    AppCompatRatingBar rbBar2;
    @Bind(R.id.rb_bar3)
    AppCompatRatingBar rbBar3;
    @Bind(R.id.rb_bar4)
    AppCompatRatingBar rbBar4;
    @Bind(R.id.cla_1)
    CircularImage cla1;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.cla_2)
    CircularImage cla2;
    @Bind(R.id.tv_beauty_name)
    TextView tvBeautyName;
    @Bind(R.id.cla_3)
    CircularImage cla3;
    @Bind(R.id.tv_product_name)
    TextView tvProductName;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    private Customer4BoonAccessTagAdapter adapter1;
    @Bind(R.id.et_feedback)
    EditText etFeedback;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_maxlength)
    TextView tvMaxlength;
    @Bind(R.id.ll_text_layout)
    LinearLayout llTextLayout;
    @Bind(R.id.iv_image1)
    ImageView ivImage1;
    @Bind(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    private TagAdapter<String> mAdapter;
    private List<String> mDatas;
    @Bind(R.id.mainLayout)
    LinearLayout mainLayout;
    @Bind(R.id.rv_view)
    RecyclerView rvView;
    /**
     * Backs the photo grid with TImage items. The notice handler, the delete handler and the add
     * button's visibility all read its size.
     */
    private ActiveFeedBackPictureAdapter adapter;

    /**
     * Rating state per bar: "0" means unrated, "1" means one to four stars and "2" means five
     * stars. Code only ever compares these values with "0".
     */
    private String ratingState1 = "0";
    private String ratingState2 = "0";
    private String ratingState3 = "0";
    private String ratingState4 = "0";

    @Bind(R.id.head_left)
    ImageView headLeft;
    @Bind(R.id.head_left_ll)
    LinearLayout headLeftLl;
    @Bind(R.id.head_title)
    TextView headTitle;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.head_right)
    ImageView headRight;
    @Bind(R.id.head_right_ll)
    LinearLayout headRightLl;
    @Bind(R.id.head_layout)
    RelativeLayout headLayout;
    @Bind(R.id.btSubmit)
    Button btSubmit;
    @Bind(R.id.ll_beautician)
    LinearLayout llBeautician;
    @Bind(R.id.givemessage)
    TextView givemessage;
    private ActiveFeedBackDelImagePresenter delPresenter;
    /**
     * Built again on every tap of the add-photo image. itemsOnClick dismisses it before it acts.
     */
    private SelectPicBoonPopupWindow menuWindow;


    private String productId;//商品id
    private Custom4BoonAccessPresenter presenter;
    private Custom4BoonAccessTagPresenter custom4BoonAccessTagPresenter;
    private static final String tag = Custom4GoAssessActivity.class.getSimpleName();
    TakePhoto takePhoto;
    /**
     * Grid position of the last delete tap. activeFeedBackDelImage reads it again to remove the
     * same item.
     */
    private int pos;

    @Override
    protected int getLayoutView() {
        return R.layout.layout_custom4_goassess;
    }


    /**
     * Label response from the server, which is null until getCustom4BoonAccessTag runs. The rating
     * listeners and the submit handler read goodList and badList from it.
     */
    private CreditProductCommentLabelListDtoOut out;

    private Handler handler;
    /**
     * File name taken from the most recent successful upload callback.
     */
    private String image;

    /**
     * Only exact equality with the trimmed text length triggers the limit warning.
     */
    int num = 120;//设置最多输入的字符数量

    public ArrayList<TImage> images;//从相册或拍照获取的照片
    public ArrayList<String> images_name;//上传oss、
    /**
     * Counts uploads started in the current batch. ossUpload raises it before it uploads, so it
     * stays one past the index of the image in flight, and uploadNextOrFinish uses it as the index
     * of the next image.
     */
    public int number;//oss上传计数

    /**
     * Handles both buttons of the photo popup. Each tap gets a fresh timestamped target file under
     * external storage, which only the capture branch passes on.
     */
    public View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            menuWindow.dismiss();
            TakePhoto takePhoto = getTakePhoto();
            // 指定拍照存储位置的方式调起相机
            File file = new File(Environment.getExternalStorageDirectory(), "/ZalmeVik/temp/" + System.currentTimeMillis()
                    + ".jpg");
            // The parent folder is created before the Uri is handed to the camera, so the capture
            // has somewhere to write.
            if (file.getParentFile().exists() == false) {
                file.getParentFile().mkdirs();
            }
            Uri imageUri = Uri.fromFile(file);
            switch (v.getId()) {
                case R.id.pickPhotoBtn:
                    if (file.getParentFile().exists() == false) {
                        file.getParentFile().mkdirs();
                    }
                    // Limits the pick so the grid never goes over nine. For example, with 4 photos
                    // shown, at most 5 more can be chosen.
                    takePhoto.onPickMultipleWithCrop(9 - adapter.getData().size(), set1score1());
                    break;
                case R.id.takePhotoBtn:
                    // Capture writes into imageUri. Cropping uses the options from set1score1(),
                    // as the pick branch does.
                    takePhoto.onPickFromCaptureWithCrop(imageUri, set1score1());
                    break;


                default:
                    break;
            }
        }
    };


    /**
     * The order of steps matters. Both presenters exist before getTagNet uses the label presenter,
     * getThisIntent runs before getTagNet so productId goes into the request, and imageDisplay
     * creates the adapter that the notice handler and the popup need. The tag layout stays hidden
     * until the ratings choose a list.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        headTitle.setText("评价");
        presenter = new Custom4BoonAccessPresenterImpl(this);
        custom4BoonAccessTagPresenter = new Custom4BoonAccessRagPresenterImpl(this);
        mDatas = new ArrayList<>();
        images_name = new ArrayList<>();
        mFlowLayout.setVisibility(View.GONE);
        imageDisplay();//图片初始化
        getThisIntent();
        getTagNet();
        headLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //评价输入框，字数监听，最多输入120字
        RxTextView.afterTextChangeEvents(etFeedback)
                .subscribe(new Action1<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        Editable edt = textViewAfterTextChangeEvent.editable();
                        String text = edt.toString().trim();
                        String length = String.valueOf(text.length());
                        // When the length is exactly 120, the counter text "120" is three
                        // characters long, so the red span from 0 to 3 colours all of it. Any
                        // other length, below or above 120, is shown plain.
                        if (text.length() == num) {
                            Toast toast = Toast.makeText(getApplicationContext(), "最多输入120字符！", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();

                            SpannableStringBuilder spannableText = new SpannableStringBuilder(length);
                            spannableText.setSpan(new ForegroundColorSpan(Color.RED), 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            tvNum.setText(spannableText);
                        } else {

                            tvNum.setText(length);
                        }
                    }
                });

        //上传图片按钮的点击事件
        ivImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is anchored at the top of mainLayout, centred horizontally, and
                // itemsOnClick handles its buttons.
                menuWindow = new SelectPicBoonPopupWindow(Custom4GoAssessActivity.this, itemsOnClick);
                //显示窗口
                menuWindow.showAtLocation((View) findViewById(R.id.mainLayout), //要定位的
                        Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 0); //设置layout在PopupWindow中显示的位置

            }
        });

        // Receives the notice that uploadNextOrFinish sends after the last image of a batch. The
        // new batch is appended to any images already shown, or it becomes the whole list.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        if (notice.type == ConstanceValue.MSG_TYPE_UPDATE_ACTIVEFEEDBACK_UP_IMAGE) {
                            rvView.setVisibility(View.VISIBLE);
                            // Adds the batch to the photos already shown. For example, 3 shown
                            // plus 2 new gives 5 and the add button stays visible, while 6 plus 3
                            // gives 9 and hides it.
                            if (adapter.getData().size() > 0) {
                                adapter.addData(images);
                                if (adapter.getData().size() > 0 && adapter.getData().size() < 9) {
                                    ivImage1.setVisibility(View.VISIBLE);
                                } else {
                                    ivImage1.setVisibility(View.GONE);
                                }
                            } else {
                                adapter.setNewData(images);
                                // The first batch replaces the grid's data outright. Fewer than
                                // nine photos keeps the add button visible.
                                ivImage1.setVisibility(adapter.getData().size() < 9 ? View.VISIBLE : View.GONE);
                            }
                        }
                    }
                }));

        // throttleFirst passes the first tap and drops further taps for two seconds, so a double
        // tap sends one save request.
        RxView.clicks(btSubmit).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // When the beautician row is shown all four bars must be rated. Otherwise only
                // bars 1 and 4 are checked, because only those two get listeners in that mode.
                if (llBeautician.getVisibility() == View.VISIBLE){
                    //判断时候有美容师
                    if (score1 == 0 || score2 == 0 || score3 == 0 || score4 == 0){
                        UIHelper.ToastMessage(Custom4GoAssessActivity.this,"请先评分后再提交", 0);
                        return;
                    }
                }else {
                    //没有美容师
                    if (score1 == 0 || score4 == 0){
                        UIHelper.ToastMessage(Custom4GoAssessActivity.this,"请先评分后再提交", 0);
                        return;
                    }
                }
                // These locals hide the fields. Each bar's 1–5 stars is doubled to a 2–10 score
                // and the bars are shifted by one: bar 4 goes into score1, the product score, and
                // bars 1, 2 and 3 go into the company, attitude and quality scores. For example,
                // five stars on bar 4 sends creditProductScore 10.
                int score1 = Integer.valueOf(Custom4GoAssessActivity.this.score4) * 2;
                int score2 = Integer.valueOf(Custom4GoAssessActivity.this.score1) * 2;
                int score3 = Integer.valueOf(Custom4GoAssessActivity.this.score2) * 2;
                int score4 = Integer.valueOf(Custom4GoAssessActivity.this.score3) * 2;

                List<Long> labelIds = new ArrayList<>();
                // longList is a field reused between taps, so it is emptied before this submit's
                // positions are copied in.
                longList.clear();
                // Tag positions from the flow layout are turned into label ids of the list they
                // were chosen on, only while that list is on screen. goodListOrderBadList "1"
                // means goodList, "2" means badList, and "0" sends an empty id list.
                for (Integer key : selectPosSetX) {
                    longList.add(Long.valueOf(key));
                }
                // Ids are sent only if the tag list shown now is the one the selection was made
                // on. For example, if bad tags were picked and the ratings were then raised so the
                // good list appeared, no ids are sent.
                if (!goodListOrderBadList.equals("0") && goodListOrderBadList.equals(selectListX)){
                    if (goodListOrderBadList.equals("1")){
                        for (int i=0;i<longList.size();i++){
                            // Each stored value is a position in the list that was shown. It
                            // indexes that list to get the label's id.
                            labelIds.add(out.goodList.get(longList.get(i).intValue()).id);
                        }

                    }else if(goodListOrderBadList.equals("2")){
                        for (int i=0;i<longList.size();i++){
                            labelIds.add(out.badList.get(longList.get(i).intValue()).id);
                        }
                    }
                }

                // Sends the server file names collected during upload, not the local paths,
                // together with the trimmed feedback text.
                getNet(productId, score1, score2, score3, score4, etFeedback.getText().toString().trim(), images_name, labelIds);

            }
        });

    }
    /**
     * Scratch copy of the selected tag positions as Long, refilled on each submit.
     */
    private List<Long> longList = new ArrayList<>();
    //初始化图片列表
    private void imageDisplay() {
        //图片显示位置
        adapter = new ActiveFeedBackPictureAdapter(images);
        imagesMiddle = new ArrayList<>();
        rvView.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL));
        //当图片数量少于9张时，显示上传图片按钮
        if (adapter.getData().size() > 0 && adapter.getData().size() < 9) {
            ivImage1.setVisibility(View.VISIBLE);
        } else if (adapter.getData().size() == 9) {
            ivImage1.setVisibility(View.GONE);
        }
        rvView.setAdapter(adapter);
        //删除、点击显示图片监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.bt_delete:
                        // The position is kept so that activeFeedBackDelImage can act on the same
                        // item later.
                        pos = position;
                        Log.i("images", images.size() + "");
                        String name;
                        adapter.remove(pos);//把界面上的图片移除
                        //同时移除已上传的图片名
                        imagesMiddle.iterator();
                        // images_name is treated as parallel to the grid, so the name at the same
                        // index is the one to drop. Every entry equal to it is removed. If pos is
                        // beyond the list the name is null and nothing is removed, because
                        // equals(null) is false.
                        String removedName = pos < images_name.size() ? images_name.get(pos) : null;
                        for (Iterator<String> iterator = images_name.iterator(); iterator.hasNext(); ) {
                            name = iterator.next();
                            if (name.equals(removedName))
                                iterator.remove();
                        }
                        // Between one and eight photos left shows the add button. Otherwise it is
                        // hidden.
                        if (adapter.getData().size() > 0 && adapter.getData().size() < 9) {
                            ivImage1.setVisibility(View.VISIBLE);
                        } else {
                            ivImage1.setVisibility(View.GONE);
                        }
                        // With the grid empty, the picked images are cleared, the grid is hidden
                        // and the add button comes back.
                        if (adapter.getData().size() == 0) {
                            images.clear();
                            rvView.setVisibility(View.GONE);
                            ivImage1.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.iv_picture:
                        // The preview gets the compressed paths of the images shown in the grid,
                        // in order.
                        ArrayList<String> urls = new ArrayList<>();
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            // The grid holds TImage items, so each one is cast to read its
                            // compressed path.
                            String path = ((TImage) adapter.getData().get(i)).getCompressPath();
                            urls.add(path);
                            Log.i(tag, path);
                        }
                        ImageShowActivity.actionStart(Custom4GoAssessActivity.this, urls);
                        break;
                }
            }
        });
    }

    public ArrayList<TImage> imagesMiddle;


    /**
     * productId stays null if the intent is missing or has no such extra, and getTagNet and the
     * submit then send null as sn.
     */
    private void getThisIntent() {
        //判断是否为空
        if (getIntent() == null){
            return;
        }
        productId = getIntent().getStringExtra("productId");

    }

    private int score1 = 0;
    private int score2 = 0;
    private int score3 = 0;
    private int score4 = 0;

    /**
     * Builds the save request from already converted scores. The parameter named badList carries
     * label ids from whichever list was shown. An AppException from the presenter is only printed,
     * so the screen stays open with no message.
     */
    public void getNet(String sn, int score1, int score2, int score3, int score4, String reason, List<String> creditProductImageName, List<Long> badList) {


        for (int i=0;i<creditProductImageName.size();i++){
            Log.i("imagePaths:"+i,creditProductImageName.get(i));
        }
        CreditProductCommentSaveDtoIn dtoIn = new CreditProductCommentSaveDtoIn();
        dtoIn.sn = sn;
        dtoIn.creditProductScore = score1;
        dtoIn.companyScore = score2;
        dtoIn.attitudeScore = score3;
        dtoIn.qualityScore = score4;
        dtoIn.comment = reason;
        dtoIn.imagePaths = creditProductImageName;
        dtoIn.creditProductCommentLabelIds = badList;
        try {
            presenter.getCustom4BoonAccessView(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks for the label lists and header data for productId. The reply arrives in
     * getCustom4BoonAccessTag.
     */
    public void getTagNet(){
        CreditProductCommentLabelDtoIn commentLabelDtoIn = new CreditProductCommentLabelDtoIn();
        commentLabelDtoIn.sn = productId;
        try {
            custom4BoonAccessTagPresenter.getCustom4BoonAccecssTag(commentLabelDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }



    //RatingBar监听器
    public void setRatingBarChangeListener(final TextView tv, AppCompatRatingBar ratingBar, final int i){

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                // The float rating is truncated, so 3.5 stars counts as 3.
                int ratingg =(int)rating;
                switch (ratingg){
                    case 0:
                        if (i == 1) {//i用于判断是第几个RatingBar
                            ratingState1 = "0";
                            score1 = ratingg;
                        }
                        if (i == 2) {//i用于判断是第几个RatingBar
                            ratingState2 = "0";
                            score2 = ratingg;
                        }
                        if (i == 3) {//i用于判断是第几个RatingBar
                            ratingState3 = "0";
                            score3 = ratingg;
                        }
                        if (i == 4) {//i用于判断是第几个RatingBar
                            ratingState4 = "0";
                            score4 = ratingg;
                        }
                        // Each star count sets its own label text on tv, and zero stars clears it.
                        tv.setText("");
                        break;
                    case 1:
                        if (i == 1) {//i用于判断是第几个RatingBar
                            ratingState1 = "1";
                            score1 = ratingg;

                        }
                        if (i == 2) {//i用于判断是第几个RatingBar
                            ratingState2 = "1";
                            score2 = ratingg;
                        }
                        if (i == 3) {//i用于判断是第几个RatingBar
                            ratingState3 = "1";
                            score3 = ratingg;
                        }
                        if (i == 4) {//i用于判断是第几个RatingBar
                            ratingState4 = "1";
                            score4 = ratingg;
                        }
                        tv.setText("很差");
                        break;
                    case 2:
                        if (i == 1) {//i用于判断是第几个RatingBar
                            ratingState1 = "1";
                            score1 = ratingg;
                        }
                        if (i == 2) {//i用于判断是第几个RatingBar
                            ratingState2 = "1";
                            score2 = ratingg;
                        }
                        if (i == 3) {//i用于判断是第几个RatingBar
                            ratingState3 = "1";
                            score3 = ratingg;
                        }
                        if (i == 4) {//i用于判断是第几个RatingBar
                            ratingState4 = "1";
                            score4 = ratingg;
                        }
                        tv.setText("差");
                        break;
                    case 3:
                        if (i == 1) {//i用于判断是第几个RatingBar
                            ratingState1 = "1";
                            score1 = ratingg;
                        }
                        if (i == 2) {//i用于判断是第几个RatingBar
                            ratingState2 = "1";
                            score2 = ratingg;
                        }
                        if (i == 3) {//i用于判断是第几个RatingBar
                            ratingState3 = "1";
                            score3 = ratingg;
                        }
                        if (i == 4) {//i用于判断是第几个RatingBar
                            ratingState4 = "1";
                            score4 = ratingg;
                        }
                        tv.setText("一般");
                        break;
                    case 4:
                        if (i == 1) {//i用于判断是第几个RatingBar
                            ratingState1 = "1";
                            score1 = ratingg;
                        }
                        if (i == 2) {//i用于判断是第几个RatingBar
                            ratingState2 = "1";
                            score2 = ratingg;
                        }
                        if (i == 3) {//i用于判断是第几个RatingBar
                            ratingState3 = "1";
                            score3 = ratingg;
                        }
                        if (i == 4) {//i用于判断是第几个RatingBar
                            ratingState4 = "1";
                            score4 = ratingg;
                        }
                        tv.setText("棒");
                        break;
                    case 5:
                        if (i == 1) {//i用于判断是第几个RatingBar
                            ratingState1 = "2";
                            score1 = ratingg;
                        }
                        if (i == 2) {//i用于判断是第几个RatingBar
                            ratingState2 = "2";
                            score2 = ratingg;
                        }
                        if (i == 3) {//i用于判断是第几个RatingBar
                            ratingState3 = "2";
                            score3 = ratingg;
                        }
                        if (i == 4) {//i用于判断是第几个RatingBar
                            ratingState4 = "2";
                            score4 = ratingg;
                        }
                        tv.setText("非常棒");
                        break;
                }
                // Doubles the sum and divides by four, which gives the average on a 2–10 scale.
                // For example, 3, 3, 4 and 4 stars give 28 / 4 = 7, so the good list is used,
                // while four 3s give 24 / 4 = 6 and the bad list is used.
                int result = (Integer.valueOf(score1) + Integer.valueOf(score2) + Integer.valueOf(score3) + Integer.valueOf(score4)) * 2;
                int result1 = result/4;
                if (!ratingState1.equals("0") && !ratingState2.equals("0") && !ratingState3.equals("0") && !ratingState4.equals("0")) {
                    if (result1 <= 6) {
                        // If badList has no entries, the tags are hidden and the method returns
                        // without changing goodListOrderBadList, so it keeps its earlier value.
                        if (out.badList.size() != 0 && out.badList != null) {
                            mFlowLayout.setVisibility(View.VISIBLE);
                            goodListOrderBadList = "2";
                            if(out.badList.size() >0) {
                                String[] mVals = new String[out.badList.size()];
                                for (int i = 0; i < out.badList.size(); i++) {
                                    mVals[i] = String.valueOf(out.badList.get(i).name);
                                }
                                final LayoutInflater mInflater = LayoutInflater.from(Custom4GoAssessActivity.this);
                                // Each tag is a centred TextView inflated from item_textview, and
                                // the array index of its name is the position the select listener
                                // reports.
                                mAdapter = new TagAdapter<String>(mVals) {
                                    @Override
                                    public View getView(FlowLayout parent, final int position, String s) {
                                        TextView tv = (TextView) mInflater.inflate(R.layout.item_textview, mFlowLayout, false);
                                        tv.setText(s);
                                        tv.setGravity(Gravity.CENTER);
                                        return tv;
                                    }
                                };
                                mFlowLayout.setAdapter(mAdapter);
                            }
                        }else {
                            mFlowLayout.setVisibility(View.GONE);
                            return;
                        }
                    } else if (result1 > 6) {
                        goodListOrderBadList = "1";
                        mFlowLayout.setVisibility(View.VISIBLE);
                        if (out.goodList.size() > 0) {
                            String[] mVals = new String[out.goodList.size()];
                            for (int i = 0; i < out.goodList.size(); i++) {
                                mVals[i] = String.valueOf(out.goodList.get(i).name);
                            }
                            final LayoutInflater mInflater = LayoutInflater.from(Custom4GoAssessActivity.this);
                            mAdapter = new TagAdapter<String>(mVals) {
                                @Override
                                public View getView(FlowLayout parent, final int position, String s) {
                                    TextView tv = (TextView) mInflater.inflate(R.layout.item_textview, mFlowLayout, false);
                                    tv.setText(s);
                                    tv.setGravity(Gravity.CENTER);
                                    return tv;
                                }
                            };
                            mFlowLayout.setAdapter(mAdapter);

                        }
                    }
                } else {
                    // Any unrated bar hides the tags and sets "0", so the next submit sends no
                    // label ids.
                    mFlowLayout.setVisibility(View.GONE);
                    goodListOrderBadList = "0";
                }
            }


        });
    }

    //RatingBar监听器
    public void setRatingBarChangeProductListener(final TextView tv, AppCompatRatingBar ratingBar, final int i){

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                int ratingg =(int)rating;
                switch (ratingg){
                    case 0:
                        if (i == 1) {//i用于判断是第几个RatingBar
                            ratingState1 = "0";
                            score1 = ratingg;
                        }
                        if (i == 4) {//i用于判断是第几个RatingBar
                            ratingState4 = "0";
                            score4 = ratingg;
                        }
                        tv.setText("");
                        break;
                    case 1:
                        if (i == 1) {//i用于判断是第几个RatingBar
                            ratingState1 = "1";
                            score1 = ratingg;

                        }
                        if (i == 4) {//i用于判断是第几个RatingBar
                            ratingState4 = "1";
                            score4 = ratingg;
                        }
                        tv.setText("很差");
                        break;
                    case 2:
                        if (i == 1) {//i用于判断是第几个RatingBar
                            ratingState1 = "1";
                            score1 = ratingg;
                        }
                        if (i == 4) {//i用于判断是第几个RatingBar
                            ratingState4 = "1";
                            score4 = ratingg;
                        }
                        tv.setText("差");
                        break;
                    case 3:
                        if (i == 1) {//i用于判断是第几个RatingBar
                            ratingState1 = "1";
                            score1 = ratingg;
                        }
                        if (i == 4) {//i用于判断是第几个RatingBar
                            ratingState4 = "1";
                            score4 = ratingg;
                        }
                        tv.setText("一般");
                        break;
                    case 4:
                        if (i == 1) {//i用于判断是第几个RatingBar
                            ratingState1 = "1";
                            score1 = ratingg;
                        }
                        if (i == 4) {//i用于判断是第几个RatingBar
                            ratingState4 = "1";
                            score4 = ratingg;
                        }
                        tv.setText("棒");
                        break;
                    case 5:
                        if (i == 1) {//i用于判断是第几个RatingBar
                            ratingState1 = "2";
                            score1 = ratingg;
                        }
                        if (i == 4) {//i用于判断是第几个RatingBar
                            ratingState4 = "2";
                            score4 = ratingg;
                        }
                        tv.setText("非常棒");
                        break;
                }
                // Doubling and then halving leaves the plain sum of the two star counts, which has
                // the same 2–10 range as the four-bar average.
                int result = (Integer.valueOf(score1) + Integer.valueOf(score4)) * 2;
                int result1 = result/2;
                if (!ratingState1.equals("0") && !ratingState4.equals("0")) {
                    if (result1 <= 6) {
                        if (out.badList.size() != 0 && out.badList != null) {
                            mFlowLayout.setVisibility(View.VISIBLE);
                            goodListOrderBadList = "2";
                            if(out.badList.size() >0) {
                                String[] mVals = new String[out.badList.size()];
                                for (int i = 0; i < out.badList.size(); i++) {
                                    mVals[i] = String.valueOf(out.badList.get(i).name);
                                }
                                final LayoutInflater mInflater = LayoutInflater.from(Custom4GoAssessActivity.this);
                                mAdapter = new TagAdapter<String>(mVals) {
                                    @Override
                                    public View getView(FlowLayout parent, final int position, String s) {
                                        TextView tv = (TextView) mInflater.inflate(R.layout.item_textview, mFlowLayout, false);
                                        tv.setText(s);
                                        tv.setGravity(Gravity.CENTER);
                                        return tv;
                                    }
                                };
                                mFlowLayout.setAdapter(mAdapter);
                            }

                        }else {
                            mFlowLayout.setVisibility(View.GONE);
                            return;
                        }
                    } else if (result1 > 6) {
                        goodListOrderBadList = "1";
                        mFlowLayout.setVisibility(View.VISIBLE);
                        if (out.goodList.size() > 0) {
                            String[] mVals = new String[out.goodList.size()];
                            for (int i = 0; i < out.goodList.size(); i++) {
                                mVals[i] = String.valueOf(out.goodList.get(i).name);
                            }
                            final LayoutInflater mInflater = LayoutInflater.from(Custom4GoAssessActivity.this);
                            mAdapter = new TagAdapter<String>(mVals) {
                                @Override
                                public View getView(FlowLayout parent, final int position, String s) {
                                    TextView tv = (TextView) mInflater.inflate(R.layout.item_textview, mFlowLayout, false);
                                    tv.setText(s);
                                    tv.setGravity(Gravity.CENTER);
                                    return tv;
                                }
                            };
                            mFlowLayout.setAdapter(mAdapter);

                        }
                    }
                } else {
                    mFlowLayout.setVisibility(View.GONE);
                    goodListOrderBadList = "0";
                }
            }


        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void actionStart(Context context, String productId){
        Intent intent = new Intent(context, Custom4GoAssessActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    /**
     * A null reply does nothing, so the form stays open.
     */
    @Override
    public void getCustom4BoonAccecssOneView(CreditProductCommentSaveDtoOut out) {
        if (out == null){
            return;
        }
        // Opens the success screen with the earned and returned credit as strings, then tells
        // other screens to refresh before this one closes.
        Custom4AccessSuccessActivity.actionStart(Custom4GoAssessActivity.this, productId, String.valueOf(out.credit), String.valueOf(out.returnCredit));
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_CANCELORDER_REFRESHORDERDETAILS;
        sendRx(notice);
        Notice notice1 = new Notice();
        notice1.type = ConstanceValue.MSG_WECHAT_REFRESH_NOTICE;
        sendRx(notice1);
        finish();
    }

    /**
     * The label reply is stored before any rating listener is installed, so the listeners can read
     * goodList and badList from it.
     */
    @Override
    public void getCustom4BoonAccessTag(CreditProductCommentLabelListDtoOut out) {
        this.out = out;
        ToolsUtils.setText(tvProductName, out.creditProductName);
        ToolsUtils.setText(tvShopName, out.companyName);
        ToolsUtils.setText(tvBeautyName, out.cosmetologistName);
        // Each image URL gets AppConfig.IMG_W200_AUADRATE appended, and the default head image is
        // shown while loading and when loading fails.
        Glide.with(this).load(out.companyImage + AppConfig.IMG_W200_AUADRATE).apply(new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head)).into(cla1);
        Glide.with(this).load(out.creditProductImage + AppConfig.IMG_W200_AUADRATE).apply(new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head)).into(cla3);
        Glide.with(this).load(out.cosmetologistImage + AppConfig.IMG_W200_AUADRATE).apply(new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head)).into(cla2);

        // A null beautician name switches to two-bar mode: the beautician row is hidden and only
        // bars 1 and 4 get listeners.
        if (out.cosmetologistName == null){
            llBeautician.setVisibility(View.GONE);
            setRatingBarChangeProductListener(tvText1, rbBar1, 1);
            setRatingBarChangeProductListener(tvText4, rbBar4, 4);
        }else {
            llBeautician.setVisibility(View.VISIBLE);
            setRatingBarChangeListener(tvText1, rbBar1, 1);//得分1
            setRatingBarChangeListener(tvText2, rbBar2, 2);//得分2
            setRatingBarChangeListener(tvText3, rbBar3, 3);//得分3
            setRatingBarChangeListener(tvText4, rbBar4, 4);//得分4
        }

        // The extra message is shown only when non-empty. Otherwise its visibility is left as the
        // layout sets it.
        if (!TextUtils.isEmpty(out.secKill2Message)){
            givemessage.setVisibility(View.VISIBLE);
            givemessage.setText(out.secKill2Message);
        }

        // Records both the selected positions and the list that was showing, which lets the submit
        // handler drop selections that belong to a list no longer shown.
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                selectPosSetX = selectPosSet;
                selectListX = goodListOrderBadList;
            }
        });
    }
    List<CreditProductCommentLabelDtoOut> list = new ArrayList<>();
    /**
     * Tag positions from the last selection, which start empty.
     */
    Set<Integer> selectPosSetX = new HashSet<>();
    /**
     * Value of goodListOrderBadList at the time of the last selection, which starts at "0".
     */
    private String selectListX = "0";
    /**
     * Builds a horizontal chip layout with at most five centred views per row, and the row
     * strategy is applied to the last row as well.
     */
    private ChipsLayoutManager chipsLayoutManager() {
        return ChipsLayoutManager.newBuilder(this)
                //set vertical gravity for all items in a row
                .setChildGravity(Gravity.TOP)
                //whether RecyclerView can scroll
                .setScrollingEnabled(true)
                //set maximum views count in a particular row
                .setMaxViewsInRow(5)
                //set gravity resolver where you can determine gravity for item in position
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return Gravity.CENTER;
                    }
                })
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                //whether strategy is applied to last row
                .withLastRow(true)
                .build();
    }

    //标签的点击监听

    private String goodListOrderBadList = "0";//佳评为1,差评为2
    /**
     * Flips the selected flag for the clicked position in the tag adapter's shared map, then
     * redraws the list to show the new state.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Log.i("bboonlean", Customer4BoonAccessTagAdapter.map.get(String.valueOf(position)) + "");
        if (Customer4BoonAccessTagAdapter.map.get(String.valueOf(position))){
            Customer4BoonAccessTagAdapter.map.put(String.valueOf(position), false);
        }else {
            Customer4BoonAccessTagAdapter.map.put(String.valueOf(position), true);
        }
        adapter.notifyDataSetChanged();
    }



    /**
     * Starts a sequential upload of the batch just picked. number is reset to 0 so the first call
     * uploads index 0. Without a network connection nothing is uploaded and the batch does not
     * reach the grid.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        images = result.getImages();
        for (TImage image : images) {
            Log.i("MyTag", image.getOriginalPath());
        }
        number = 0;
        if (NetworkUtils.isNetAvailable(this)) {
            waitdialog.setMessage("正在上传图片，请稍候...");
            waitdialog.show();
            ossUpload(images.get(number));
        } else {
            UIHelper.ToastMessage(this, "网络不可用");
        }
    }

    /**
     * Raises the counter before it uploads, so after uploading index 0 number is 1. The file name
     * is a UUID followed by the current time in milliseconds, and the presenter's callbacks
     * continue the chain.
     */
    public void ossUpload(TImage timage) {
        number += 1;
        if (number > images.size()) {
            return;
        }
        String fileName = Utils.getUUID() + System.currentTimeMillis();
        custom4BoonAccessTagPresenter.UploadPhoto(fileName, timage.getCompressPath());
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
    public Activity getActivity() {
        return this;
    }

    /**
     * The presenter calls this to show or hide the upload dialog.
     */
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
        // Only a non-empty callback body records the image. An empty one drops it like a failed
        // upload, so the next upload starts either way.
        if (!TextUtils.isEmpty(result.getServerCallbackReturnBody())) {
            // The callback body is parsed as JSON into a PhotoCallback, and its filename becomes
            // the name sent with the comment.
            PhotoCallback callbackDto = gson.fromJson(result.getServerCallbackReturnBody(), PhotoCallback.class);
            image = callbackDto.getData().getFilename();
            images_name.add(image);
            uploadNextOrFinish();
        } else {
            showUploadFaile("empty upload callback body");
        }
    }

    /**
     * Takes the failed image out of the batch so it never reaches the grid. For example, with 3
     * images and index 1 failing, number drops from 2 to 1, the image at index 1 is removed and
     * the old third image, now at index 1, is uploaded next.
     */
    @Override
    public void showUploadFaile(String eMessage) {
        Log.e(tag, eMessage);
        UIHelper.ToastMessage(this, "图片上传失败");
        number -= 1;
        images.remove(number);
        uploadNextOrFinish();
    }

    /**
     * Uploads the next image, or, after the last, closes the wait dialog and sends the MSG_TYPE_UPDATE_ACTIVEFEEDBACK_UP_IMAGE
     * notice that puts the batch in the grid.
     */
    private void uploadNextOrFinish() {
        // Example with 3 images: after the upload of index 2 number is 3, 3 <= 2 is false, so the
        // dialog closes and the notice is sent.
        if (number <= images.size() - 1) {
            ossUpload(images.get(number));
        } else {
            waitdialog.dismiss();
            Notice notice = new Notice();
            notice.type = ConstanceValue.MSG_TYPE_UPDATE_ACTIVEFEEDBACK_UP_IMAGE;
            sendRx(notice);
        }
    }

    /**
     * General wait dialog that the presenters use for requests other than uploads.
     */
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
     * Removes the item at the last delete position from the grid and resets the add button. When
     * the grid empties, it is hidden and the add button is shown.
     */
    @Override
    public void activeFeedBackDelImage(BaseDtoOut out) {
        adapter.remove(pos);
        if (adapter.getData().size() > 0 && adapter.getData().size() < 9) {
            ivImage1.setVisibility(View.VISIBLE);
        } else {
            ivImage1.setVisibility(View.GONE);
        }
        if (adapter.getData().size() == 0) {
            mDatas.clear();
            rvView.setVisibility(View.GONE);
            ivImage1.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Both presenters are released after the base class has finished its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (custom4BoonAccessTagPresenter != null){
            custom4BoonAccessTagPresenter.onDestroy();
        }
    }




}
