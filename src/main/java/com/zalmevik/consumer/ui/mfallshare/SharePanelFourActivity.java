/*
 * Shows a translucent share sheet whose content comes from the server: onCreate sends the id and
 * shareType from the intent to SharePanelNewPresenter, and shareContent stores the reply and
 * builds the link and thumbnail from it. Until that reply arrives, every button except cancel is
 * ignored. After it arrives, the user can copy the link or share it as a UMWeb to WeChat Moments,
 * a WeChat friend or QQ through the Umeng SDK. Every result reported to umShareListener hides the
 * keyboard and closes the panel, and toObservable and sendRx expose the default RxBus for Notice
 * events.
 */
package com.zalmevik.consumer.ui.mfallshare;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.SharePanelNewPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.SharePanelNewPresenterImpl;
import com.zalmevik.consumer.mvp.view.ISharePanelNewView;
import com.zalmevik.consumer.ui.activity.Active2ShareActivity;
import com.talvodor.pmall.dto.ShareUtilsDtoIn;
import com.talvodor.pmall.dto.ShareUtilsDtoOut;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import rx.Observable;

/**
 * @desc分享界面
 */
public class SharePanelFourActivity extends Activity implements ISharePanelNewView, View.OnClickListener {
    LinearLayout llMoments, llWechat;
    Button btCancel;
    RelativeLayout rlLayout;
    private String id = "";
    private String shareType = "";
    private String city = "";
    private static final String tag = Active2ShareActivity.class.getSimpleName();

    //分享
    private ShareUtilsDtoOut shareDtoOut;
    private UMImage umImage;
    private String defaultUrl;
    private SharePanelNewPresenter presenter;
    private ImmersionBar mImmersionBar;
    private LinearLayout llCopy;
    LinearLayout ll_qq;

    /**
     * The full form behind the shorter overloads, which pass null for the arguments they lack.
     * city is stored only when non-empty, so otherwise onCreate keeps its empty-string default.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the panel.
     */
    public static void actionStart(Context context, String id, String shareType, String city, Intent intent) {
        Intent intent1 = new Intent(context, SharePanelFourActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.putExtra("id", id);
        intent1.putExtra("shareType", shareType);
        if (!StringUtils.isEmpty(city)) {
            intent1.putExtra("city", city);
        }
        context.startActivity(intent1);
    }

    public static void actionStart(Context context, String id, String shareType) {
        actionStart(context, id, shareType, null, null);
    }

    public static void actionStart(Context context, String id, String shareType, String city) {
        actionStart(context, id, shareType, city, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_share_panel_four);
        mImmersionBar = ImmersionBar.with(this);
        //加入Activity管理器
        AppManager.getAppManager().addActivity(this);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        Intent intent = getIntent();
        if (null == intent) {
            return;
        }
        // Each extra replaces its empty-string default only when present, so id, shareType and
        // city are never null after this point.
        if (intent.getStringExtra("id") != null) {
            id = intent.getStringExtra("id");
        }
        if (intent.getStringExtra("shareType") != null) {
            shareType = intent.getStringExtra("shareType");
        }
        if (intent.getStringExtra("city") != null) {
            city = intent.getStringExtra("city");
        }
        // 70 of 255 leaves the background about 27% opaque; tapping it closes the panel.
        rlLayout = (RelativeLayout) findViewById(R.id.rl_layout);
        rlLayout.getBackground().setAlpha(70);//0~255透明度值
        llMoments = (LinearLayout) findViewById(R.id.ll_moments);
        llWechat = (LinearLayout) findViewById(R.id.ll_wechat);
        ll_qq = (LinearLayout) findViewById(R.id.ll_qq);
        btCancel = (Button) findViewById(R.id.bt_cancel);
        llMoments.setOnClickListener(this);
        llWechat.setOnClickListener(this);
        ll_qq.setOnClickListener(this);
        btCancel.setOnClickListener(this);
        llCopy = (LinearLayout) findViewById(R.id.ll_copy);
        llCopy.setOnClickListener(this);
        rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        presenter = new SharePanelNewPresenterImpl(this);
        // Requests the share content once, at start. An empty id leaves dtoIn.id unset, and
        // identity is always 1. id and shareType must be decimal integer strings, because
        // Long.valueOf and Integer.valueOf parse them; for example "3" becomes 3.
        try {
            ShareUtilsDtoIn dtoIn = new ShareUtilsDtoIn();
            if (!StringUtils.isEmpty(id)) {
                dtoIn.id = Long.valueOf(id);
            }
            dtoIn.shareType = Integer.valueOf(shareType);
            dtoIn.identity = 1;
            presenter._shareContent(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
        initImmersionBar();
    }

    /**
     * White status bar with dark icons; relies on mImmersionBar having been created in onCreate.
     */
    private void initImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }


    //分享监听
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.d("plat", "platform" + share_media);
            // Success, error and cancel all end the same way: hide the soft keyboard if a view has
            // focus, then close the panel.
            hideKeyboard();
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            hideKeyboard();
            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            hideKeyboard();
            finish();
        }
    };

    @Override
    public void onClick(View view) {
        // shareDtoOut is set only in shareContent, so until then only cancel acts.
        if (shareDtoOut == null && view.getId() != R.id.bt_cancel) {
            return;
        }
        // shareDtoOut, defaultUrl and umImage are all set together in shareContent, so once past
        // the guard every branch can use them.
        switch (view.getId()) {
            case R.id.bt_cancel:
                finish();
                break;
            case R.id.ll_copy:
                // Copies the server url itself rather than defaultUrl, so the cityName parameter
                // is not included; the panel closes after the toast.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(shareDtoOut.url);
                UIHelper.ToastMessage(this, "复制成功");
                finish();
                break;
            case R.id.ll_moments://分享到朋友圈
            {
                UMWeb web = new UMWeb(defaultUrl);
                web.setThumb(umImage);//封面图
                web.setTitle(shareDtoOut.title);//标题
                web.setDescription(shareDtoOut.intro);//描述

                ShareAction shareAction = new ShareAction(this);
                // Moments calls share() on the ShareAction with the listener attached, while the
                // friend and QQ branches hand the listener to UMShareAPI.doShare. Moments and
                // WeChat friend then call shareCount; QQ does not.
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(web).share();
                shareCount();
            }

            break;
            case R.id.ll_wechat://微信好友
            {
                UMShareAPI shareAPI = UMShareAPI.get(this);
                UMWeb web = new UMWeb(defaultUrl);
                web.setThumb(umImage);//封面图
                web.setTitle(shareDtoOut.title);//标题
                web.setDescription(shareDtoOut.intro);//描述

                ShareAction shareAction = new ShareAction(this);
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web);

                shareAPI.doShare(this, shareAction, umShareListener);
                shareCount();
            }
            break;
            case R.id.ll_qq://qq好友
            {
                UMShareAPI shareAPI = UMShareAPI.get(this);
                UMWeb web = new UMWeb(defaultUrl);
                web.setThumb(umImage);//封面图
                web.setTitle(shareDtoOut.title);//标题
                web.setDescription(shareDtoOut.intro);//描述

                ShareAction shareAction = new ShareAction(this);
                shareAction.setPlatform(SHARE_MEDIA.QQ).withMedia(web);

                shareAPI.doShare(this, shareAction, umShareListener);
            }
            break;
            default:

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the Umeng SDK so it can complete shares that return through
        // another app and then call umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Log.d("c", "onActivityResult");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are null-checked in case onCreate stopped before creating them.
        if (null != presenter) {
            presenter.onDestroy();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }


    @Override
    public void shareContent(ShareUtilsDtoOut data) {

        // Storing the reply in shareDtoOut is what lets onClick act on buttons other than cancel.
        shareDtoOut = new ShareUtilsDtoOut();
        shareDtoOut = data;
        // The city is added as an encoded query parameter, after any query the url already has.
        // For example, url "u" with city "Hangzhou" becomes "u?cityName=Hangzhou".
        if (!TextUtils.isEmpty(shareDtoOut.url)) {
            defaultUrl = shareDtoOut.url;
            if (!TextUtils.isEmpty(city)) {
                defaultUrl = Uri.parse(defaultUrl).buildUpon().appendQueryParameter("cityName", city).build().toString();
            }
        } else {
            // An empty server url falls back to this fixed address, and city is not added to it.
            defaultUrl = "http://www.homeshare.example/";
        }
        // The thumbnail follows the same pattern as the link. An empty img uses the bundled
        // image_thumb drawable; otherwise it uses the img URL with the AppConfig.IMG_W400_AUADRATE
        // suffix. Both are compressed as PNG.
        if (TextUtils.isEmpty(shareDtoOut.img)) {
            umImage = new UMImage(this, R.drawable.image_thumb);
            umImage.compressFormat = Bitmap.CompressFormat.PNG;

        } else {
            umImage = new UMImage(this, shareDtoOut.img + AppConfig.IMG_W400_AUADRATE);
            umImage.compressFormat = Bitmap.CompressFormat.PNG;
        }

    }

    /**
     * Gives callers a stream of the Notice events posted to the default RxBus; sendRx below posts
     * one to that bus.
     */
    public Observable<Notice> toObservable() {
        return RxBus.getDefault().toObservable(Notice.class);
    }

    public void sendRx(Notice notice) {
        RxBus.getDefault().sendRx(notice);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Called right after the Moments and WeChat friend shares are started; its body is empty.
     */
    public void shareCount() {

    }

    private void hideKeyboard() {
        // The keyboard is hidden only when some view in this window has focus, because that view's
        // window token is what hideSoftInputFromWindow needs.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
