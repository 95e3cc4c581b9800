/*
 * Shows a dimmed share panel for a ShareUtilsDtoOut handed over in the launch intent, and shares
 * its link as a web card to one of three share-SDK platforms or copies the link to the clipboard.
 * actionStart serializes the DTO under "shareDtoOut", and onCreate reads it back. onCreate then
 * fixes the link (the DTO url or a fixed fallback address) and a PNG thumbnail before wiring the
 * click handlers. onClick builds a UMWeb from those values for the tapped row. umShareListener
 * closes the panel when the SDK reports a result, error or cancel, and onActivityResult forwards
 * results to the SDK so that it can raise those callbacks.
 */
package com.zalmevik.consumer.ui.mfallshare;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.SharePanelNewPresenter;
import com.zalmevik.consumer.ui.activity.Active2ShareActivity;
import com.talvodor.pmall.dto.ShareUtilsDtoOut;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import rx.Observable;

public class SharePanelFourAloneActivity extends Activity implements View.OnClickListener {
    private static final String  tag = Active2ShareActivity.class.getSimpleName();
    private ShareUtilsDtoOut shareDtoOut;
    private String id = "";
    private String shareType = "";
    private UMImage umImage;
    private ImmersionBar mImmersionBar;
    private SharePanelNewPresenter presenter;
    /**
     * Exposes the app-wide RxBus stream narrowed to Notice events; sendRx posts onto that same
     * bus.
     */
    public Observable<Notice> toObservable() {
        return RxBus.getDefault().toObservable(Notice.class);
    }
    public void sendRx(Notice notice) {
        RxBus.getDefault().sendRx(notice);
    }
    @Override
    public void onClick(View view) {
        // Every share case reads shareDtoOut, defaultUrl and umImage, which onCreate assigns after
        // the intent check.
        switch (view.getId()) {
            case R.id.ll_wechat:
                UMShareAPI umShareAPI = UMShareAPI.get(this);
                UMWeb wechatWeb = new UMWeb(defaultUrl);
                wechatWeb.setThumb(umImage);  //缩略图
                wechatWeb.setTitle(shareDtoOut.title);//设置标题
                wechatWeb.setDescription(shareDtoOut.intro);//设置描述
                // The panel is finished right after the share is handed to the SDK, without
                // waiting for umShareListener to report.
                umShareAPI.doShare(this, new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(wechatWeb), umShareListener);
                finish();
                break;
            case R.id.ll_moments:
                UMWeb momentsWeb = new UMWeb(defaultUrl);
                momentsWeb.setThumb(umImage);  //缩略图
                momentsWeb.setTitle(shareDtoOut.title);//设置标题
                momentsWeb.setDescription(shareDtoOut.intro);//设置描述
                // This row goes through ShareAction.setCallback().share() instead of
                // UMShareAPI.doShare, but results still reach the same umShareListener.
                new ShareAction(SharePanelFourAloneActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener)
                        .withMedia(momentsWeb)
                        .share();
                finish();
                break;
            case R.id.ll_qq:
                UMShareAPI umALLShareAPI = UMShareAPI.get(this);
                UMWeb wechatALLWeb = new UMWeb(defaultUrl);
                wechatALLWeb.setThumb(umImage);  //缩略图
                wechatALLWeb.setTitle(shareDtoOut.title);//设置标题
                wechatALLWeb.setDescription(shareDtoOut.intro);//设置描述
                // Unlike the other share rows, this case does not call finish, so the panel stays
                // open until umShareListener closes it.
                umALLShareAPI.doShare(this, new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(wechatALLWeb), umShareListener);
                break;
            case R.id.bt_cancel:
                finish();
                break;
            case R.id.ll_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the raw DTO url rather than defaultUrl, so the fallback address is never
                // what gets copied.
                cmb.setText(shareDtoOut.url);
                UIHelper.ToastMessage(this, "复制成功");
                finish();
                break;
        }
    }
    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start the panel from a non-Activity context. The DTO
     * travels as a Serializable under the key "shareDtoOut", and onCreate reads it back under that
     * same key.
     */
    static public void actionStart(Context context, ShareUtilsDtoOut shareDtoOut) {
        Intent intent = new Intent(context, SharePanelFourAloneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle=new Bundle();
        bundle.putSerializable("shareDtoOut",shareDtoOut);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands activity results to the share SDK so share flows that come back through this
        // activity can finish and fire umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Log.d("c","onActivityResult");
    }
    LinearLayout llMoments;
    LinearLayout llWechat;
    LinearLayout ll_qq;
    LinearLayout llCopy;
    Button btCancel;
    RelativeLayout rlLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_share_panel_four);
        mImmersionBar = ImmersionBar.with(this);
        AppManager.getAppManager().addActivity(this);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        rlLayout=(RelativeLayout)findViewById(R.id.rl_layout);
        // An alpha of 70 out of 255 leaves the backdrop about 27% opaque, so the screen behind
        // shows through.
        rlLayout.getBackground().setAlpha(70);//0~255透明度值
        llMoments = (LinearLayout) findViewById(R.id.ll_moments);
        llWechat = (LinearLayout) findViewById(R.id.ll_wechat);
        ll_qq=(LinearLayout) findViewById(R.id.ll_qq);
        btCancel = (Button) findViewById(R.id.bt_cancel);
        llMoments.setOnClickListener(this);
        llWechat.setOnClickListener(this);
        ll_qq.setOnClickListener(this);
        btCancel.setOnClickListener(this);
        llCopy=(LinearLayout)findViewById(R.id.ll_copy);
        llCopy.setOnClickListener(this);
        // Tapping the dimmed backdrop closes the panel without sharing.
        rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shareDtoOut=(ShareUtilsDtoOut) getIntent().getSerializableExtra("shareDtoOut");
        // The DTO url is used when it is non-empty; an empty or null url falls back to the fixed
        // home address.
        if (!TextUtils.isEmpty(shareDtoOut.url)) {
            defaultUrl = shareDtoOut.url;
        } else {
            defaultUrl = "http://www.homeshare.example/";
        }
        if(TextUtils.isEmpty(shareDtoOut.img)) {
            umImage = new UMImage(this, R.drawable.image_thumb);
            umImage.compressFormat = Bitmap.CompressFormat.PNG;
        }else{
            // The thumbnail URL is the DTO img with AppConfig.IMG_W400_AUADRATE appended; with no
            // img, the bundled image_thumb drawable is used. Both are compressed as PNG.
            umImage = new UMImage(this, shareDtoOut.img+ AppConfig.IMG_W400_AUADRATE);
            umImage.compressFormat = Bitmap.CompressFormat.PNG;
        }
        // Gives the panel a white status bar with dark icons.
        initImmersionBar();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released only when one has been set; the status-bar helper is released
        // whenever it was created.
        super.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
    private String defaultUrl;

    private void initImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

    }

    /**
     * Each outcome except onStart finishes the panel, so a completed, failed or cancelled share
     * all close it.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat","platform"+platform);
            finish();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            finish();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            finish();
        }
    };
}
