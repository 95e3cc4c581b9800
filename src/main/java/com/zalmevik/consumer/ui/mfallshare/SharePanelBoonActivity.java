/*
 * Shows a translucent share sheet that sends one web link to WeChat Moments, a WeChat friend or
 * Sina Weibo through the Umeng share SDK, using the title, abstract, link and image passed in by
 * actionStart. onCreate reads the intent extras and builds the thumbnail once, and each share
 * button then wraps them in a UMWeb. Every share reports back to umShareListener: a success asks
 * AdvertisementShareCreditPresenter to credit the share for relationId, while an error or cancel
 * closes the panel. onActivityResult keeps forwarding to UMShareAPI so the SDK can deliver those
 * callbacks.
 */
package com.zalmevik.consumer.ui.mfallshare;

import android.app.Activity;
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
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.mvp.presenter.AdvertisementShareCreditPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.AdvertisementShareCreditPresenterImpl;
import com.zalmevik.consumer.mvp.view.IAdvertisementShareCreditView;
import com.zalmevik.consumer.ui.activity.Active2ShareActivity;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditNewTaskDtoOut;
import com.talvodor.pmall.dto.CustomSharePagesDtoIn;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * @desc分享界面
 */
public class SharePanelBoonActivity extends Activity implements View.OnClickListener, IAdvertisementShareCreditView {
    LinearLayout llMoments, llWechat, llWeibo;
    Button btCancel;
    RelativeLayout rlLayout;
    private String id = "";
    private String shareType = "";
    private static final String tag = Active2ShareActivity.class.getSimpleName();

    //分享
    private CreditNewTaskDtoOut shareDtoOut;
    private UMImage umImage;
    private String defaultUrl;
    private AdvertisementShareCreditPresenter presenter;
    private ImmersionBar mImmersionBar;
    private String title, image;
    private String shareabstract;
    private Long relationId;

    /**
     * Packs the share content into extras under the same keys onCreate reads back.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the panel. relationId travels as a
     * boxed Long; when it is null, getLongExtra in onCreate falls back to -1.
     */
    public static void actionStart(Context context, String title, String shareabstract, String defaultUrl, String image, Long relationId) {
        Intent intent = new Intent(context, SharePanelBoonActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("shareabstract", shareabstract);
        intent.putExtra("defaultUrl", defaultUrl);
        intent.putExtra("image", image);
        intent.putExtra("relationId", relationId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_share_panel_new);
        mImmersionBar = ImmersionBar.with(this);
        //加入Activity管理器
        AppManager.getAppManager().addActivity(this);

        // Hands the whole decor view tree to App.scaleScreenHelper after the layout is inflated
        // and before the views are looked up.
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        rlLayout = (RelativeLayout) findViewById(R.id.rl_layout);
        // 70 of 255 leaves the background about 27% opaque; a tap anywhere on this layer closes
        // the panel.
        rlLayout.getBackground().setAlpha(70);//0~255透明度值
        llMoments = (LinearLayout) findViewById(R.id.ll_moments);
        llWechat = (LinearLayout) findViewById(R.id.ll_wechat);
        llWeibo = (LinearLayout) findViewById(R.id.ll_weibo);
        btCancel = (Button) findViewById(R.id.bt_cancel);
        llMoments.setOnClickListener(this);
        llWechat.setOnClickListener(this);
        llWeibo.setOnClickListener(this);
        btCancel.setOnClickListener(this);
        rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Created before the intent check, so it exists even on the early return below; onResult
        // needs it to report a completed share.
        presenter = new AdvertisementShareCreditPresenterImpl(this);
        // With no intent the method returns here, leaving umImage, title, shareabstract and
        // defaultUrl null and skipping initImmersionBar.
        if (null == getIntent()) {
            return;
        } else {
            title = getIntent().getStringExtra("title");
            shareabstract = getIntent().getStringExtra("shareabstract");
            defaultUrl = getIntent().getStringExtra("defaultUrl");
            image = getIntent().getStringExtra("image");
            // An absent relationId becomes -1, and that is the value onResult then sends with the
            // credit request.
            relationId = getIntent().getLongExtra("relationId", -1);

            // An empty image URL falls back to the bundled image_thumb drawable; otherwise the URL
            // gets the AppConfig.IMG_W400_AUADRATE suffix. Both paths set PNG as the thumbnail's
            // compression format.
            if (TextUtils.isEmpty(image)) {
                umImage = new UMImage(this, R.drawable.image_thumb);
                umImage.compressFormat = Bitmap.CompressFormat.PNG;

            } else {
                umImage = new UMImage(this, image + AppConfig.IMG_W400_AUADRATE);
                umImage.compressFormat = Bitmap.CompressFormat.PNG;
            }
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

            // Only a successful share earns credit: a request carrying relationId goes to the
            // presenter, and the panel is not closed here. An AppException while sending is only
            // printed.
            try {
                CustomSharePagesDtoIn dtoIn = new CustomSharePagesDtoIn();
                dtoIn.relationId = relationId;
                presenter.advertisementShareCredit(dtoIn);
            } catch (AppException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Error and cancel both close the panel without contacting the presenter.
            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            finish();
        }
    };

    @Override
    public void onClick(View view) {
        // All three share buttons build the same UMWeb from defaultUrl, umImage, title and
        // shareabstract read in onCreate, and differ only in platform and in how the share is
        // started.
        switch (view.getId()) {
            case R.id.bt_cancel:
                finish();
                break;
            case R.id.ll_moments://分享到朋友圈
            {
                UMWeb web = new UMWeb(defaultUrl);
                web.setThumb(umImage);//封面图
                web.setTitle(title);//标题
                web.setDescription(shareabstract);//描述

                ShareAction shareAction = new ShareAction(this);
                // Moments attaches the listener to the ShareAction and calls share() on it, while
                // the other two branches pass the listener to UMShareAPI.doShare; both routes
                // report to umShareListener.
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(web).share();
            }

            break;
            case R.id.ll_wechat://微信好友
            {
                UMShareAPI shareAPI = UMShareAPI.get(this);
                UMWeb web = new UMWeb(defaultUrl);
                web.setThumb(umImage);//封面图
                web.setTitle(title);//标题
                web.setDescription(shareabstract);//描述

                ShareAction shareAction = new ShareAction(this);
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web);

                shareAPI.doShare(this, shareAction, umShareListener);
            }
            break;
            case R.id.ll_weibo:
                //新浪微博
            {
                UMShareAPI shareAPI = UMShareAPI.get(this);
                UMWeb web = new UMWeb(defaultUrl);
                web.setThumb(umImage);//封面图
                web.setTitle(title);//标题
                web.setDescription(shareabstract);//描述

                ShareAction shareAction = new ShareAction(this);
                shareAction.setPlatform(SHARE_MEDIA.SINA).withMedia(web);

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
        Log.d("result", "onActivityResult");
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


    /**
     * Empty body: the credit reply is ignored, and after a successful share the panel stays open
     * until the user closes it.
     */
    @Override
    public void advertisementShareCredit(BaseDtoOut baseDtoOut) {

    }

    /**
     * Returns this Activity to users of the view interface.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
