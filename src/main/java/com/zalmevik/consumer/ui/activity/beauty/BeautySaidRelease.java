/*
 * Lets a user write and publish a post made of text, chosen tag labels and an optional video. In
 * review mode it can also carry a shop, cosmetologist and product choice, before/after photos and
 * up to nine extra photos. onCreate selects review or question mode from the launch extra. Button
 * taps, picker results and bus notices then fill the shared request object in and a set of
 * sendFlag booleans. setSendFlag turns those flags into an active or grey send icon. Each photo
 * goes out through presenter.UploadPhoto and comes back through showUploadSuccess into a
 * main-looper handler, which routes the returned file name by showImage12. Sending uploads the
 * video first when one is attached and saves from onUploadSucceed; without a video it saves
 * immediately.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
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
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.aliyun.common.utils.StorageUtils;
import com.aliyun.demo.recorder.AliyunVideoRecorder;
import com.aliyun.struct.common.ScaleMode;
import com.aliyun.struct.common.VideoQuality;
import com.aliyun.struct.recorder.CameraType;
import com.aliyun.struct.recorder.FlashType;
import com.aliyun.struct.snap.AliyunSnapVideoParam;
import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.AliyunVideoInfo;
import com.zalmevik.consumer.api.model.PhotoCallback;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.common.Utils;
import com.zalmevik.consumer.mvp.presenter.BeautifulTellSavePresenter;
import com.zalmevik.consumer.mvp.presenter.UploadVideoPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulTellSavePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.UploadVideoPresenterImpl;
import com.zalmevik.consumer.mvp.view.IBeautifulTellSaveView;
import com.zalmevik.consumer.mvp.view.UploadVideoView;
import com.zalmevik.consumer.ui.activity.BaseTakePhotoNewActivity;
import com.zalmevik.consumer.ui.activity.ImagePagerActivity;
import com.zalmevik.consumer.ui.adapter.NoScrollGridAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.VideoUtils;
import com.zalmevik.consumer.utils.mfutils.toolsutils.UriTools;
import com.zalmevik.consumer.widget.MediaFile;
import com.zalmevik.consumer.widget.phoneview.sample.ImageShowActivity;
import com.zalmevik.consumer.widget.settag.FlowLayout;
import com.zalmevik.consumer.widget.settag.TagAdapter;
import com.zalmevik.consumer.widget.settag.TagFlowLayout;
import com.talvodor.pmall.dto.BeautifulTellArticleSaveDtoIn;
import com.talvodor.pmall.dto.BeautifulTellArticleSaveDtoOut;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import timber.log.Timber;

/**
 * Receives the callbacks of both presenters created in onCreate: photo upload and save results
 * from presenter, and video upload progress and outcome from videoPresenter.
 */
public class BeautySaidRelease extends BaseTakePhotoNewActivity implements IBeautifulTellSaveView, UploadVideoView{
    private final static String tag =BeautySaidRelease.class.getSimpleName();;
    public LinearLayout llVideo;
     /**
      * BEAUTYSAIDRELEASE is the request code for the tag picker. BEAUTYSAIDRELEASEIT is the result
      * code onActivityResult requires before it reads the tag extras; any other result code from
      * that picker is ignored.
      */
     public static final int BEAUTYSAIDRELEASE = 0X1111;
    public    static final int BEAUTYSAIDRELEASEIT = 0X8888;
    public static String str1;
    public static String str2;
    public static String str3;
    RelativeLayout rlInvisit;
    ImageView ivImage1;
    ImageView ivImage2;
    TextView tv1;
    TextView tv3;
    TextView tvDashang;
    ImageView ivImage3;
    ImageView ivImage4;
    LinearLayout llSwitch;
    LinearLayout llMainParent;
    Switch swBeautyThis;
    TextView shopAndCosmetolog;
    RelativeLayout rlGetAllBeautyWorker;
    RelativeLayout rlSelectTag;
    RelativeLayout rlGetProductList;
    ImageView ivDashang;
    TagFlowLayout idFlowlayout;
    ImageView ivEnter;
    RelativeLayout rlSelectTag1;
    public GridView gridview;
    ImageView videoShow;
    EditText etText;
    TextView tvServiceItem;
    RelativeLayout rlVieo;
    NoScrollGridAdapter adapter;
    RelativeLayout rlSwitch;
    /**
     * Starts true, so the first tap on iv_dashang sets isReward to 0 with the error_select
     * background. Every later tap flips both the flag and the background.
     */
    private boolean ivDaShangFlag = true;
    /**
     * flag1 is set when grid photos are added or the grid is emptied; flag2 is true while a video
     * is attached. Either one makes llVideo visible.
     */
    public boolean flag1 = false;
    public boolean flag2 = false;
    private BeautifulTellSavePresenter presenter;
    /**
     * Holds "pinglun" or "tiwen", as chosen in onCreate. setRightImageViewClick compares it to
     * decide whether the treatment fields are checked.
     */
    private String setSwitch = null;
    View vEnter;
    ImageView ivPlay;
    View viewBottom;
    TextView tvChooseshopAndBeauter;
    TextView tvChooseServer;
    TextView tvBeforeServerText;
    TextView tvAfterServerText;
    Switch swIfInvist;
    private TextView tvChoose;
    private TextView tvShoot;
    BeautifulTellArticleSaveDtoIn in;
    /**
     * Send-gate flags. sendFlag1 means a shop and cosmetologist were chosen, sendFlag2 a product,
     * sendFlag3 the before image uploaded, isSendFlag3 the after image uploaded, sendFlag4 tags
     * returned, and sendFlag5 text of at least 8 characters.
     */
    private boolean sendFlag1 = false;
    private boolean sendFlag2 = false;
    private boolean sendFlag3 = false;
    private boolean isSendFlag3 = false;
    private boolean sendFlag4 = false;
    private boolean sendFlag5 = false;
    /**
     * path is the attached local video; when it is non-null, sending uploads the video before
     * saving. imgPath is that video's saved first-frame image. temp_image is the file name from
     * the most recent photo upload.
     */
    private String path;
    private String imgPath;
    private String temp_image;
    private UploadVideoPresenter videoPresenter;
    /**
     * These feed the recorder parameters. max is multiplied by 1000 (60 becomes 60000) wherever it
     * is used, while min is passed as is.
     */
    int min = 1;
    int max = 60;
    AliyunVideoInfo info = new AliyunVideoInfo();
    /**
     * The two lists are index-aligned: position i holds the local path shown in the grid and the
     * upload name sent in in.images. Removal always takes the same position from both.
     */
    private ArrayList<String> photoList = new ArrayList<>();
    private ArrayList<String> photoListUp = new ArrayList<>();
    /**
     * true means a single cropped pick, used for the before and after slots. false means a
     * multi-pick that appends to the grid. takeSuccess resets it to false after every result.
     */
    private boolean choose = false;
    /**
     * true switches the popup to video actions (record or import). It also makes onActivityResult
     * handle the video request codes itself instead of passing them to the base class.
     */
    private boolean flag = false;
    /**
     * Set while a grid pick is pending, so the next upload message refreshes the grid instead of
     * being stored as the video cover.
     */
    private boolean ivImage3Or4 = false;
    /**
     * Caps the grid. With 4 photos already shown, a multi-pick asks for 9 - 4 = 5 more.
     */
    private int maxPhotos = 9;
    /**
     * REQUEST_RECORD tags the recorder launch so its result can be recognised. tResult keeps the
     * last photo result so the handler can show it in the before or after slot.
     */
    private static final int REQUEST_RECORD = 2001;    TResult tResult;
    //录制参数
    private AliyunSnapVideoParam recordParam;
    //编辑参数（带片段的编辑）
    private AliyunSnapVideoParam mCropParam;
    /**
     * Filled by initAssetPath and passed to both parameter builders, so initAssetPath must run
     * before initParam.
     */
    String[] eff_dirs;
    private static final int DEFAULT_GOP = 5;
    private static final int DEFAULT_FRAMR_RATE = 25;
    /**
     * Handles the popup buttons. What each button does depends on flag and choose, which
     * onViewClicked sets just before it opens the popup.
     */
    public View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bt_shoot:
                    if (flag) {
                        // On the video path the popup stays open here; setvideoDate dismisses it
                        // once a clip passes the length check.
                        AliyunVideoRecorder.startRecordForResult(BeautySaidRelease.this, REQUEST_RECORD, recordParam);
                    } else {
                        menuWindow.dismiss();
                        TakePhoto takePhotos = getTakePhoto();
                        // Each capture gets its own file under ZalmeVik/temp, named by the current
                        // millis, and the folder is created on first use.
                        File file = new File(Environment.getExternalStorageDirectory(), "/ZalmeVik/temp/" + System.currentTimeMillis() + ".jpg");
                        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                        Uri imageUri = Uri.fromFile(file);
                        CropOptions cropOptions = set1score1();
                        // The cropped capture comes back through takeSuccess, where choose decides
                        // between a before/after slot and the grid.
                        takePhotos.onPickFromCaptureWithCrop(imageUri, cropOptions);
                    }
                    break;
                case R.id.bt_import:
                    if(flag) {
                        Intent intent = new Intent();
                        intent.setType("video/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        // Request code 6709 is matched in onActivityResult only while flag is
                        // true. The clip's duration is then read from the file's metadata.
                        startActivityForResult(intent, 6709);
                    }else {
                        menuWindow.dismiss();
                        TakePhoto takePhotos = getTakePhoto();
                        File file = new File(Environment.getExternalStorageDirectory(), "/ZalmeVik/temp/" + System.currentTimeMillis() + ".jpg");
                        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                        CropOptions cropOptions = set1score1();
                        // A single cropped gallery pick fills the before or after slot chosen in
                        // onViewClicked.
                        if (choose){
                            takePhotos.onPickFromGalleryWithCrop(Uri.fromFile(file), cropOptions);
                        }else {
                            // A full grid of 9 only shows a toast. Otherwise only the remaining
                            // free slots are offered for selection.
                            if (photoList.size()==9){
                                UIHelper.ToastMessage(BeautySaidRelease.this,"请删除图片重新选择", 0);
                            }else {
                                takePhotos.onPickMultiple(maxPhotos-photoList.size());
                            }
                        }
                    }
                    break;
                case R.id.cancelBtn:
                    menuWindow.dismiss();
                    break;
                default:
                    break;
            }

        }
    };
    /**
     * Recreated on every SelectPicPopupWindow call. Both itemsOnClick and setvideoDate dismiss the
     * current instance.
     */
    private SelectVideoPopupWindow menuWindow;


    /**
     * Tag names and their ids come back as strings from the tag picker; idLongList holds the ids
     * parsed to Long for in.labelIds.
     */
    private List<String> list = new ArrayList<>();
    private List<String> idList = new ArrayList<>();
    private List<Long> idLongList = new ArrayList<>();
    /**
     * Routes the next upload result. "1" means the before image, "2" the after image, "3" the grid
     * or the video cover. The handler resets it to "3" after filling slot 1 or 2.
     */
    private String showImage12 = "3";
    /**
     * Passed to the popup constructor: true for the photo slots and false for the video slot.
     */
    private boolean mSelectPicFlag;
    private TagAdapter<String> mAdapter;
    private Handler handler;
    private String videoString;
    String getfileName;
    /**
     * In question mode (isCure 0), tags chosen plus 10 typed characters light the button. In
     * review mode with the treatment section on (isCure 1), all six flags are needed. Any other
     * isCure value leaves the icon as it is.
     */
    private void setSendFlag() {
        if (in.isCure == 1) {
            if (sendFlag1 && sendFlag2 && sendFlag3 && isSendFlag3 && sendFlag4 && sendFlag5) {
                setRightButtonBgResId1(R.mipmap.beauty_send);
            } else {
                setRightButtonBgResId1(R.mipmap.icon_beauty_gray_send);
            }
        } else if (in.isCure == 0) {
            if (sendFlag5 && sendFlag4) {
                setRightButtonBgResId1(R.mipmap.beauty_send);
            } else {
                setRightButtonBgResId1(R.mipmap.icon_beauty_gray_send);
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so binding must already have
        // happened inside it.
        super.onCreate(savedInstanceState);
        in = new BeautifulTellArticleSaveDtoIn();
        // Starts at 1 so that review mode counts the treatment section; question mode below
        // overrides it to 0.
        in.isCure=1;
        videoPresenter = new UploadVideoPresenterImpl(this);
        // The "setSwitch" extra chooses the mode: "pinglun" gives review mode and any other value
        // gives question mode.
        if (getIntent()==null){return;}else {
            String setSwitchTipwen = getIntent().getStringExtra("setSwitch");
            if (setSwitchTipwen.equals("pinglun")) {
                setSwitch = "pinglun";
                llSwitch.setVisibility(View.VISIBLE);
                rlInvisit.setVisibility(View.GONE);
                viewBottom.setVisibility(View.GONE);
                // Installs the treatment switch listener, which is only needed in review mode.
                setSwitch();
            }else {
                rlSwitch.setVisibility(View.GONE);
                llSwitch.setVisibility(View.GONE);
                rlInvisit.setVisibility(View.VISIBLE);
                rlInvisit.setVisibility(View.VISIBLE);

                setSwitch = "tiwen";
                // In question mode only tags and text gate sending. The cosmetologist-answer and
                // question markers start at 1.
                in.isCure = 0;
                in.isCosmetologistAnswer = 1;
                in.isQuestion = 1;
            }
        }
        // initParam reads eff_dirs, which this call fills.
        initAssetPath();
        initParam();
        // Mirrors the invite switch into isCosmetologistAnswer: checked gives 1 and unchecked
        // gives 0.
        swIfInvist.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    in.isCosmetologistAnswer = 1;
                } else {
                    in.isCosmetologistAnswer = 0;
                }
            }
        });
        setTitle("美~就要大胆说出来");
        presenter = new BeautifulTellSavePresenterImpl(this);
        // The send icon stays grey until setSendFlag finds the required flags.
        setRightButtonBgResId1(R.mipmap.icon_beauty_gray_send);
        // Bus notices are observed on the main thread, so the text and visibility changes below
        // run there. The subscription is added to _subscriptions. Each notice gives only a type
        // and a label; ids and names are read from static fields of the list screens, which must
        // be set before the notice arrives.
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Notice>() {
            @Override
            public void call(Notice notice) {
                // shop and cosmetologist chosen
                if (notice.type == ConstanceValue.MSG_SETCOSMETOLOG) {
                    String str_label = notice.content.toString();
                    shopAndCosmetolog.setText(str_label);
                    shopAndCosmetolog.setTextColor(getResources().getColor(R.color.pink));
                    in.isCure = 1;
                    in.companyId = Long.valueOf(BeautyShopListActivity.shopId);
                    in.cosmetologistId = Long.valueOf(BeautifulSaidCosmetologistListActivity.beauterId);
                    in.companyName = BeautyShopListActivity.shopName;
                    in.cosmetologistName = BeautifulSaidCosmetologistListActivity.beauterName;
                    sendFlag1 = true;
                    setSendFlag();
                    tvChooseshopAndBeauter.setVisibility(View.GONE);
                }
                // service product chosen
                if (notice.type == ConstanceValue.MSG_BEAUTY_PROJECTLIST){
                    in.creditProductId = Long.valueOf(BeautifulCreditProductListActivity.productId);
                    in.creditProductName =BeautifulCreditProductListActivity.productName;
                    tvServiceItem.setText(BeautifulCreditProductListActivity.productName);
                    tvServiceItem.setTextColor(getResources().getColor(R.color.pink));
                    sendFlag2 = true;
                    setSendFlag();
                    tvChooseServer.setVisibility(View.GONE);
                }
            }
        }));
        // showUploadSuccess sends message 0 after each successful photo upload. Because this
        // handler runs on the main looper, the slot and grid updates happen on the main thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    if (llVideo!=null){
                        llVideo.setVisibility(View.VISIBLE);
                    }
                    if (showImage12.equals("1")) {
                        showImage(tResult, ivImage1);
                        // The returned file name becomes serviceBeforeImage, and tResult's image
                        // is shown in the before slot.
                        in.serviceBeforeImage = temp_image;
                        showImage12 = "3";
                        sendFlag3 = true;
                        tvBeforeServerText.setVisibility(View.GONE);
                        setSendFlag();
                    } else if (showImage12.equals("2")) {
                        showImage(tResult, ivImage2);
                        // The after image also clears temp_image once it has been stored.
                        in.serviceAfterImage = temp_image;
                        temp_image = null;
                        showImage12 = "3";
                        isSendFlag3 = true;
                        setSendFlag();
                        tvAfterServerText.setVisibility(View.GONE);
                    } else {
                        // A grid pick only refreshes the adapter, because takeSuccess has already
                        // added the path and upload name. The pending flag is then cleared.
                        if (ivImage3Or4){
                            adapter.notifyDataSetChanged();
                            ivImage3Or4=false;
                        }else {
                            ivImage3Or4=false;
                            // Otherwise the returned name is taken as the video cover that
                            // setvideoDate uploaded.
                            in.videoImg = temp_image;
                        }
                    }
                }
            }
        };
        // The adapter shares both lists, so changes to them appear after notifyDataSetChanged.
        adapter = new NoScrollGridAdapter(this, photoList, photoListUp);
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (view.getId()) {
                    case R.id.iv_close:
                        // Removing the same position from both lists keeps local paths and upload
                        // names aligned.
                        photoList.remove(position);
                        photoListUp.remove(position);
                        adapter.notifyDataSetChanged();
                        // Emptying the grid sets flag1, so llVideo is shown again.
                        if (photoList.size()==0){
                            flag1=true;
                        }
                        if (flag1 ||flag2){
                            llVideo.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.rl_allofusget:
                        ImageShowActivity.actionStart(BeautySaidRelease.this,photoList,position);
                        break;
                }
            }
        });
        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The toast fires only when the length is exactly 260, for example on typing the
                // 260th character.
                if (s.length() == 260) {
                    UIHelper.ToastMessage(BeautySaidRelease.this, "字数限制260", 0);
                }
                // Seven characters keep sendFlag5 false; the eighth sets it, and the icon is
                // re-evaluated on every change.
                if (s.length() >= 8) {
                    sendFlag5 = true;
                    setSendFlag();
                } else {
                    sendFlag5 = false;
                    setSendFlag();
                }
                tv1.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initAssetPath() {
        // The filter folders sit under the Aliyun cache directory, in AppConfig.EXTERNAL_DIR.
        String eff_path = StorageUtils.getCacheDirectory(this).getAbsolutePath() +  File.separator + AppConfig.EXTERNAL_DIR + File.separator;
        eff_dirs = new String[]{
                null,
                eff_path + "filter/chihuang",
                eff_path + "filter/fentao",
                eff_path + "filter/hailan",
                eff_path + "filter/hongrun",
                eff_path + "filter/huibai",
                eff_path + "filter/jingdian",
                eff_path + "filter/maicha",
                eff_path + "filter/nonglie",
                eff_path + "filter/rourou",
                eff_path + "filter/shanyao",
                eff_path + "filter/xianguo",
                eff_path + "filter/xueli",
                eff_path + "filter/yangguang",
                eff_path + "filter/youya",
                eff_path + "filter/zhaoyang",
        };
    }
    private void initParam() {
        // Recorder settings: front camera, flash on, beauty level 80, the filter list, and
        // duration bounds of min and max * 1000 (1 and 60000).
        recordParam = new AliyunSnapVideoParam.Builder()
                .setResolutionMode(2)//分辨率
                .setRatioMode(2)//录制比例
                .setRecordMode(2)//录制模式
                .setFilterList(eff_dirs)//滤镜列表
                .setBeautyLevel(80)//美颜等级
                .setBeautyStatus(true)
                .setCameraType(CameraType.FRONT)//前后置
                .setFlashType(FlashType.ON)
                .setNeedClip(true)//需要视频片段
                .setMaxDuration(max * 1000)//最大时长
                .setMinDuration(min)//最小时长
                .setVideoQuality(VideoQuality.HD)//视频质量
                .setGop(DEFAULT_GOP)//关键帧间隔
                .setSortMode(0)
                .setMinVideoDuration(min)
                .setMaxVideoDuration(max * 1000)
                .setFrameRate(DEFAULT_FRAMR_RATE)
                .setCropMode(ScaleMode.PS)
                .setSortMode(1)
                .build();
        // Mirrors recordParam's filter, camera, beauty and duration settings, adding resolution
        // mode 3 and GPU cropping.
        mCropParam = new AliyunSnapVideoParam.Builder()
                .setFrameRate(DEFAULT_FRAMR_RATE)//帧率
                .setGop(DEFAULT_GOP)//关键帧间隔
                .setCropMode(ScaleMode.PS)//裁剪时宽高比处理方式
                .setVideoQuality(VideoQuality.HD)//视频质量
                .setResolutionMode(3)//分辨率
                .setRatioMode(2)//裁剪比例
                .setNeedRecord(true)
                .setMinVideoDuration(min) //视频录制最小时长
                .setMaxVideoDuration(max * 1000)//视频录制最大时长
                .setMinCropDuration(min)//合成时，每段视频的最小时长
                .setCropUseGPU(true)//是否用GPU裁剪
                .setSortMode(0)
                .setRecordMode(2)

                .setFilterList(eff_dirs)
                .setBeautyLevel(80)
                .setBeautyStatus(true)
                .setCameraType(CameraType.FRONT)
                .setFlashType(FlashType.ON)

                .setMaxDuration(max * 1000)//最大时长
                .setMinDuration(min)//最小时长
                .setNeedClip(true)

                .build();
    }
    /**
     * Opens the pager on the given list, starting at position.
     */
    public void imageBrower(int position, ArrayList<String> urls2) {
        Intent intent = new Intent(BeautySaidRelease.this, ImagePagerActivity.class);

        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.beautysaidrelease;
    }

    /**
     * Applies the same gate as setSendFlag, so a tap while the icon is grey returns before
     * anything is sent.
     */
    @Override
    public void setRightImageViewClick() {
        super.setRightImageViewClick();
        if (in.isCure == 1) {
            if (sendFlag4 && sendFlag3 && sendFlag2 && sendFlag1 && sendFlag5 && isSendFlag3) {
            } else {
                return;
            }
        } else if (in.isCure == 0) {
            if (sendFlag4 && sendFlag5) {
            } else {
                return;
            }
        }
        // Fills the author id, the city from the "perf_city" property and the trimmed text just
        // before sending.
        waitdialog.setCanceledOnTouchOutside(false);
        in.personId = App.getInstance().getLoginUid();
        in.city = App.getInstance().getProperty("perf_city");
        in.content = etText.getText().toString().trim();
        // A post without label ids stops here with a toast.
        if (in.labelIds.size()==0){
            UIHelper.ToastMessage(this,"请选择标签");
            return;
        }
        if (setSwitch.equals("pinglun")) {
            if (llSwitch.getVisibility() == View.VISIBLE) {
                if (in.companyName == null) {
                    UIHelper.ToastMessage(this, "请选择您做服务的店铺");
                }
                if (in.cosmetologistName == null) {
                    UIHelper.ToastMessage(this, "请选择给您做服务的美容师");
                }
                if (in.creditProductName == null) {
                    UIHelper.ToastMessage(this, "请选择服务名称");
                }
                if (in.serviceBeforeImage == null) {
                    UIHelper.ToastMessage(this, "治疗前照片不能为空");
                }
                if (in.serviceAfterImage == null) {
                    UIHelper.ToastMessage(this, "治疗后的照片不能为空");
                }
            }
        }
        // in.images is replaced with the upload names in grid order.
        in.images.clear();
        in.images.addAll(photoListUp);
        // With a video attached, the dialog restarts at 0% and the video is uploaded first. The
        // cover's upload name, videoString, is used as the title, and the save itself happens in
        // onUploadSucceed.
        if(path!=null) {
            waitdialog.dismiss();
            waitdialog.setMessage("上传中0%");
            waitdialog.show();
            try {

                info.setTitle(videoString);
                info.setDesc(in.content);
                info.setVideoPath(path);
                info.setImagePath(imgPath);
              videoPresenter.UploadVideo(info);
            } catch (AppException e) {
                e.printStackTrace();
            }
        }else {
            // Without a video the post is saved at once; success arrives in beautifutlTellSave.
            try {
                presenter.beautifulTellSave(in);
            } catch (AppException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setRightClick() {
        super.setRightClick();
    }

    @Override
    public void showUploadProgress(boolean s) {
        if (s) {
            waitdialog.setCanceledOnTouchOutside(false);
            waitdialog.setMessage("正在上传图片，请稍候...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }
    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen. Pass
     * "pinglun" for review mode.
     */
    public  static void actionStart(Context context,String set){
        Intent intent =new Intent(context,BeautySaidRelease.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("setSwitch",set);
        context.startActivity(intent);
    }
    @Override
    public void SelectPicPopupWindow() {
        // 实例化SelectPicPopupWindow
        menuWindow = new SelectVideoPopupWindow(BeautySaidRelease.this, itemsOnClick, mSelectPicFlag);
        menuWindow.showAtLocation((View) findViewById(R.id.ll_main_parent), Gravity.TOP | Gravity.CENTER, 0, 0); // 设置layout在PopupWindow中显示的位置
    }

    @Override
    public void showUploadSuccess(PutObjectResult url) {
        if (!TextUtils.isEmpty(url.getServerCallbackReturnBody())) {
            PhotoCallback photoCallback = gson.fromJson(url.getServerCallbackReturnBody(), PhotoCallback.class);
            Log.e(tag,photoCallback.getData().getFilename());
            temp_image = photoCallback.getData().getFilename();
            handler.obtainMessage(0).sendToTarget();
        }

    }

    @Override
    public void showUploadFaile(String info) {
        Log.e(tag, info);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (flag) {
            if (requestCode == REQUEST_RECORD) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // A result_type of 4001 carries the cropped clip and its duration. 4002
                        // carries the raw recording, passed on with duration 0, so the length
                        // check always passes.
                        int resultType = data.getIntExtra("result_type", 0);
                        if (resultType == 4001) {//处理编辑
                            String path = data.getStringExtra("crop_path");
                            long duration = data.getLongExtra("duration", 0L);

                            if (!MediaFile.isVideoFileType(path)) {
                                Toast.makeText(this, "请选取视频文件", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Timber.d(path);
                            setvideoDate(path,duration);
                        } else if (resultType == 4002) {//只处理录制
                            String path = data.getStringExtra("output_path");
                            if (!MediaFile.isVideoFileType(path)) {
                                Toast.makeText(this, "请选取视频文件", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Timber.d(path);
                            setvideoDate(path,0);

                        }
                    }
                } else if (Activity.RESULT_CANCELED == resultCode) {
                    Toast.makeText(this, "用户取消录制", Toast.LENGTH_SHORT).show();
                }

            }
            if (requestCode == 6709 ) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Uri uri01 = data.getData();
                        String fileAbsolutePath01 = UriTools.getFileAbsolutePath(getActivity(), uri01);
                        // The duration comes from the file's metadata in milliseconds; for
                        // example, 95000 is accepted and 240000 rejected. release runs in finally
                        // even when setDataSource throws. A missing duration leaves null, and a
                        // toast follows.
                        MediaMetadataRetriever mmr2 = new MediaMetadataRetriever();
                        Long duration01 = null;
                        try {
                            mmr2.setDataSource(fileAbsolutePath01);
                            String duration2 = mmr2.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            if (duration2 != null) {
                                duration01 = Long.valueOf(duration2);
                            }
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                mmr2.release();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (duration01 != null) {
                            setvideoDate(fileAbsolutePath01, duration01);
                        } else {
                            Toast.makeText(this, "请选取视频文件", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }else {
            // When flag is false, photo capture and gallery results go to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }


        if (requestCode == BEAUTYSAIDRELEASE) {
            if (resultCode==BEAUTYSAIDRELEASEIT){
                // A null name list stops here and keeps the previous tags.
                list = data.getStringArrayListExtra("beautySaidRelease");
                if (list==null) {
                    return;
                }
                idLongList.clear();
                idList = data.getStringArrayListExtra("beautySaidReleaseID");
                // Each id is parsed with Long.valueOf, which throws NumberFormatException on a
                // non-numeric id.
                for (int i = 0; i < idList.size() ; i++) {
                    idLongList.add(Long.valueOf(idList.get(i)));
                }
                // labelIds is replaced as a whole, not merged with earlier choices.
                in.labelIds.clear();
                in.labelIds.addAll(idLongList);
                rlSelectTag.setVisibility(View.GONE);
                rlSelectTag1.setVisibility(View.VISIBLE);
                idFlowlayout.setSelected(false);
                idFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {

                    }
                });
                // Each name becomes a centred pink TextView. The empty click listener makes each
                // tag clickable, so taps land on the tag itself.
                if (list.size() > 0) {
                    String[] datas = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        datas[i] = String.valueOf(list.get(i));
                    }
                    final LayoutInflater mInflater = LayoutInflater.from(this);
                    idFlowlayout.setAdapter(mAdapter = new TagAdapter<String>(datas) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) mInflater.inflate(R.layout.item_textview_pink, idFlowlayout, false);
                            tv.setText(s);
                            tv.setTextColor(getResources().getColor(R.color.color_ff3874));
                            tv.setGravity(Gravity.CENTER);
                            tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                            return tv;
                        }
                    });

                } else {
                    rlSelectTag.setVisibility(View.VISIBLE);
                    rlSelectTag1.setVisibility(View.GONE);
                }
                // sendFlag4 is set even when the returned list is empty; setRightImageViewClick
                // separately checks that labelIds is non-empty.
                sendFlag4=true;
                setSendFlag();
            }
        }
        // returned from the video preview with the video deleted
        if (requestCode==4370) {
            // Deleting the video clears path so that sending skips the video upload. The video row
            // is hidden, llVideo then depends only on flag1, and info starts over empty.
            if (resultCode == VideoShowActivity.RESULT_DELETE) {
                flag2 = false;
                path = null;
                rlVieo.setVisibility(View.INVISIBLE);
                if (flag2||flag1){
                    llVideo.setVisibility(View.VISIBLE);
                }else {
                    llVideo.setVisibility(View.GONE);
                }
                info = new AliyunVideoInfo();
            }
        }
    }

    /**
     * Keeps the path, closes the popup and saves the clip's first frame to show as a thumbnail. It
     * then uploads that frame under a UUID-plus-millis name. When that upload returns, the handler
     * branch for showImage12 "3" stores it as in.videoImg.
     */
    private void setvideoDate(String path, long duration) {
        // Clips of 210000 or longer are rejected before the popup closes or anything is uploaded.
        if (duration>=210000){
            Toast.makeText(this, "超过时长，不可超过三分半", Toast.LENGTH_SHORT).show();
            return;
        }
        this.path=path;
        menuWindow.dismiss();
        imgPath = VideoUtils.saveImageToGallery(getActivity(), VideoUtils.getFirstImage(path));
        flag2 = true;
        rlVieo.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(View.VISIBLE);
        videoShow.setImageURI(Uri.fromFile(new File(imgPath)));
        videoString = Utils.getUUID() + System.currentTimeMillis();
        try {
            presenter.UploadPhoto(videoString, imgPath);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by every click listener the binder installs; the view id decides the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_show:
                break;
            case R.id.rl_getAllBeautyWorker:
                BeautyShopListActivity.actionStart(BeautySaidRelease.this);
                break;
            case R.id.rl_selectTag:
                if (NetworkUtils.isNetAvailable(this)) {
                    // The tag picker opens only when a network is available. rl_selectTag, v_enter
                    // and id_flowlayout all lead to it.
                    startActivityForResult(new Intent(this, BeautyGetAllTagActivity.class), BEAUTYSAIDRELEASE);
                } else {
                    UIHelper.ToastMessage(this, "暂无网络,请您联网后重新尝试");
                }
                break;
            case R.id.rl_get_product_list:
                BeautifulCreditProductListActivity.actionStart(BeautySaidRelease.this);
                break;
            case R.id.iv_dashang:
                if (!ivDaShangFlag) {
                    in.isReward = 1;
                    ivDashang.setImageDrawable(null);
                    ivDashang.setBackgroundResource(R.mipmap.right_select);
                    ivDaShangFlag = !ivDaShangFlag;
                } else {
                    in.isReward = 0;
                    ivDashang.setImageDrawable(null);
                    ivDashang.setBackgroundResource(R.mipmap.error_select);
                    ivDaShangFlag = !ivDaShangFlag;
                }
                break;
            case R.id.v_enter:
                if (NetworkUtils.isNetAvailable(this)) {
                    startActivityForResult(new Intent(this, BeautyGetAllTagActivity.class), BEAUTYSAIDRELEASE);
                } else {
                    UIHelper.ToastMessage(this, "暂无网络,请联网后重新尝试");
                }
                break;
            case R.id.id_flowlayout:
                if (NetworkUtils.isNetAvailable(this)) {
                    startActivityForResult(new Intent(this, BeautyGetAllTagActivity.class), BEAUTYSAIDRELEASE);
                } else {
                    UIHelper.ToastMessage(this, "暂无网络,请联网后重新尝试");
                }
                break;
            case R.id.iv_play:
                // Opens the preview with the attached path; a delete result comes back under
                // request code 4370.
                Intent intent = new Intent(this,VideoShowActivity.class);
                intent.putExtra("setResource","0");
                intent.putExtra("setVideoPath",path);
                startActivityForResult(intent,4370);
                break;
            // Selects a single cropped photo for the before slot. iv_image2 does the same for the
            // after slot.
            case R.id.iv_image1:
                flag = false;
                choose = true;
                showImage12 = "1";
                mSelectPicFlag = true;
                SelectPicPopupWindow();
                break;
            case R.id.iv_image2:
                flag = false;
                choose = true;
                showImage12 = "2";
                mSelectPicFlag = true;
                SelectPicPopupWindow();
                break;
            case R.id.iv_image3:
                // The grid check happens before the popup opens, so a full grid never shows it.
                if (photoList.size()==9){
                    UIHelper.ToastMessage(this,"最多发送9张图片,请删除重新尝试");
                    return;
                }
                showImage12 = "3";
                ivImage3Or4 = true;
                flag = false;
                choose = false;
                mSelectPicFlag = true;
                SelectPicPopupWindow();
                break;
            // Switches the popup to video mode and leaves showImage12 as it was, so the cover
            // upload takes the handler's last branch.
            case R.id.iv_image4:
                choose = true;
                mSelectPicFlag = false;
                ivImage3Or4 = false;
                flag = true;
                SelectPicPopupWindow();
                break;
        }

    }

    /**
     * Turning the switch off sets isCure to 0 and hides the treatment section, which drops the
     * gate to tags and text. The icon is re-evaluated immediately.
     */
    public void setSwitch() {
        swBeautyThis.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    in.isCure = 0;
                    llSwitch.setVisibility(View.GONE);
                } else {
                    in.isCure = 1;
                    llSwitch.setVisibility(View.VISIBLE);
                }
                setSendFlag();
            }
        });
    }

    @Override
    public void beautifutlTellSave(BeautifulTellArticleSaveDtoOut dtoOut) {
        UIHelper.ToastMessage(this, "发表文章成功");
        BeautyInfomationActivity.actionStart(this,dtoOut.id);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        BeautyGetAllTagActivity.selectPosSetX.clear();

    }
    /**
     * Shows the first image of the result. A null result or an empty original path leaves the view
     * unchanged.
     */
    private void showImage(TResult tResult, ImageView imageView) {
        if (tResult != null && !TextUtils.isEmpty(tResult.getImage().getOriginalPath())) {
            Glide.with(this).load(new File(tResult.getImage().getOriginalPath())).into(imageView);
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
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        for (int i = 0; i < result.getImages().size(); i++) {
            getfileName = Utils.getUUID() + System.currentTimeMillis();
            System.out.println(getfileName);
            if (NetworkUtils.isNetAvailable(BeautySaidRelease.this)) {
                Log.e(tag,"路径："+getfileName+"   "+result.getImages().get(i).getOriginalPath());
                // Kept for the handler, which shows it in the before or after slot.
                tResult = result;
                try {
                    presenter.UploadPhoto(getfileName, result.getImages().get(i).getOriginalPath());
                } catch (AppException e) {
                    e.printStackTrace();
                }
                // Grid picks are added to both lists right after the upload is requested, without
                // waiting for its result.
                if (!choose) {
                    flag1 = true;
                    photoList.add(tResult.getImages().get(i).getOriginalPath());
                    photoListUp.add(getfileName);
                }
            } else {
                UIHelper.ToastMessage(this, "网络不可用");
            }
        }
        // Resets the mode so that the next result defaults to the grid.
        choose = false;
    }



    @Override
    public void onUploadSucceed(String requestId,String unionToken) {
        in.video = requestId;
        try {
            presenter.beautifulTellSave(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
        waitdialog.dismiss();
    }

    @Override
    public void onUploadFailed(String code, String message) {
        waitdialog.dismiss();
    }

    @Override
    public void onUploadProgress(long ossProgress) {
     waitdialog.setMessage("上传中"+ossProgress+"%");
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
