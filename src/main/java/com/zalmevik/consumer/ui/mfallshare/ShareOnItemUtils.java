/*
 * An Activity that performs one share and then closes. actionStart passes an id, a share type and
 * a target selector as extras. onCreate turns the first two into a ShareUtilsDtoIn and asks
 * SharePanelNewPresenter for content. shareContent, the view callback that receives a
 * ShareUtilsDtoOut, fills in a default URL and thumbnail and hands a web or mini-program card to
 * the Umeng share SDK for the platform chosen by whatShare. The SDK reports the outcome to
 * umShareListener, which finishes the activity, and onActivityResult keeps forwarding results to
 * UMShareAPI so that report can arrive.
 */
package com.zalmevik.consumer.ui.mfallshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.StringUtils;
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
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import rx.Observable;

public class ShareOnItemUtils extends Activity implements ISharePanelNewView {
    private static final String tag = Active2ShareActivity.class.getSimpleName();
    private ImmersionBar mImmersionBar;
    /**
     * A missing id or shareType extra leaves these as empty strings, while whatShare stays null
     * when its extra is absent.
     */
    private String id = "";
    private String shareType = "";
    private String whatShare;
    private UMImage umImage;
    private String defaultUrl;
    private SharePanelNewPresenter presenter;
    private ShareUtilsDtoOut shareDtoOut;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the application
     * context.
     */
    public static void actionStart(Context context, String id, String shareType, String whatShare) {
        Intent intent = new Intent(context, ShareOnItemUtils.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("shareType", shareType);
        intent.putExtra("whatShare", whatShare);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_share_oneitem);
        mImmersionBar = ImmersionBar.with(this);
        AppManager.getAppManager().addActivity(this);
        App.scaleScreenHelper.loadView(((ViewGroup) getWindow().getDecorView()));
        Intent intent = getIntent();
        // Returning here leaves presenter null and sends no request; onDestroy checks for that.
        if (intent == null) {
            return;
        }
        if (intent.getStringExtra("id") != null) id = intent.getStringExtra("id");
        if (intent.getStringExtra("shareType") != null)
            shareType = intent.getStringExtra("shareType");
        if (intent.getStringExtra("whatShare") != null)
            whatShare = intent.getStringExtra("whatShare");

        presenter = new SharePanelNewPresenterImpl(this);
        try {
            ShareUtilsDtoIn dtIn = new ShareUtilsDtoIn();
            // The id is optional: an empty one leaves dtIn.id untouched, and otherwise it is
            // parsed, so "42" becomes 42L.
            if (!StringUtils.isEmpty(id)) {
                dtIn.id = Long.valueOf(id);
            }
            // shareType must be a decimal integer string; identity is always sent as 1.
            dtIn.shareType = Integer.valueOf(shareType);
            dtIn.identity = Integer.valueOf(1);
            presenter._shareContent(dtIn);
        } catch (AppException e) {
            e.printStackTrace();
            finish();
        }
        initImmersionBar();
    }

    private void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar.statusBarColor(R.color.white).
                statusBarDarkFont(true).
                        init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results from the launched share app back to the SDK so that umShareListener is
        // told the outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Log.d("c", "onActivityResult");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.onDestroy();
        if (mImmersionBar != null) mImmersionBar.destroy();
    }

    @Override
    public void shareContent(ShareUtilsDtoOut dtOut) {
        shareDtoOut = new ShareUtilsDtoOut();
        shareDtoOut = dtOut;
        // An empty url falls back to the fixed home address, so every web card has a link.
        if (!TextUtils.isEmpty(shareDtoOut.url)) {
            defaultUrl = shareDtoOut.url;
        } else {
            defaultUrl = "http://www.brand.example/";
        }
        // Without an image, the bundled image_thumb drawable becomes the thumbnail; otherwise the
        // image address gets the IMG_W400_AUADRATE suffix appended.
        if (TextUtils.isEmpty(shareDtoOut.img)) {
            umImage = new UMImage(this, R.drawable.image_thumb);
            umImage.compressFormat = Bitmap.CompressFormat.PNG;//设置压缩格式
        } else {
            umImage = new UMImage(this, shareDtoOut.img + AppConfig.IMG_W400_AUADRATE);
            umImage.compressFormat = Bitmap.CompressFormat.PNG;//设置压缩格式
        }
        // whatShare picks the target: "1" WEIXIN_CIRCLE, "2" WEIXIN, "3" SINA, "4" a WEIXIN
        // mini-program card, "5" QQ. Any other value shares nothing, so no listener callback comes
        // and the activity stays open.
        switch (whatShare) {
            case "1":
                UMWeb web1 = new UMWeb(defaultUrl);
                web1.setThumb(umImage);  //缩略图
                web1.setTitle(shareDtoOut.title);//标题
                web1.setDescription(shareDtoOut.intro);//描述
                // Case 1 attaches the listener to the ShareAction and calls share(), while the
                // other cases pass it to UMShareAPI.doShare; both routes report to
                // umShareListener.
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(web1).share();
                shareCount();
                break;
            case "2":
                UMWeb web2 = new UMWeb(defaultUrl);
                web2.setThumb(umImage);
                web2.setTitle(shareDtoOut.title);
                web2.setDescription(shareDtoOut.intro);
                UMShareAPI.get(this).doShare(this, new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web2), umShareListener);
                shareCount();
                break;
            case "3":
                UMWeb web3 = new UMWeb(defaultUrl);
                web3.setThumb(umImage);  //缩略图
                web3.setTitle(shareDtoOut.title);//标题
                web3.setDescription(shareDtoOut.intro);//描述
                UMShareAPI.get(this).doShare(this, new ShareAction(this).setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(web3), umShareListener);
                shareCount();
                break;
            case "4":
                // This case sends a mini-program card rather than a web link, and it is the only
                // case that does not call shareCount.
                UMMin umMin = new UMMin("https://mp.weixin.qq.com/a/~~wu3hXzBSt64~plUyoOB9Iyf8mEHP9BrkLA~~");
                umMin.setThumb(umImage); // 小程序消息封面图片
                umMin.setTitle(shareDtoOut.title); // 小程序消息title
                umMin.setDescription(shareDtoOut.intro); // 小程序消息描述
                umMin.setPath("pages/index/index"); //小程序页面路径
                umMin.setUserName("xx_xxx");
                // 分享小程序
                UMShareAPI.get(this).doShare(this, new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umMin), umShareListener);
                break;
            case "5":
                UMWeb web5 = new UMWeb(defaultUrl);
                web5.setThumb(umImage);
                web5.setTitle(shareDtoOut.title);
                web5.setDescription(shareDtoOut.intro);
                UMShareAPI.get(this).doShare(this, new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web5), umShareListener);
                shareCount();
                break;
            default:
                break;
        }
    }

    /**
     * Start is ignored; success, failure and cancellation all finish the activity, so it lives for
     * a single share attempt.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            finish();
        }
    };

    /**
     * toObservable and sendRx only delegate to the default RxBus, typed to Notice.
     */
    public Observable<Notice> toObservable() {
        return RxBus.getDefault().toObservable(Notice.class);
    }

    public void sendRx(Notice notice) {
        RxBus.getDefault().sendRx(notice);
    }

    /**
     * Gives the presenter this activity as its Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Invoked right after each web share is handed to the SDK.
     */
    public void shareCount() {
    }
}
