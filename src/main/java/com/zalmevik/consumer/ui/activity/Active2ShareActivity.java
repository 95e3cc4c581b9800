/*
 * Shows a translucent share panel for one activity record and hands its content to the social
 * share library. onCreate wires the three platform buttons and asks the presenter for share data
 * for the id from the intent; the presenter answers through active2Share, which stores the reply
 * and picks the link to share. A platform tap builds a web card from that reply, starts the share,
 * then reports a share count through the same presenter. Every share outcome except start closes
 * the panel, and onActivityResult passes results back to the share library.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.Active2SharePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Active2SharePresenterImpl;
import com.zalmevik.consumer.mvp.view.IActive2ShareView;
import com.talvodor.pmall.dto.Activity2ConsumerShareDtoIn;
import com.talvodor.pmall.dto.Activity2ConsumerShareDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Until active2Share has run, shareDtoOut stays null and every platform tap is ignored, so the
 * reply from the presenter must arrive before sharing can start.
 */
public class Active2ShareActivity extends Activity implements IActive2ShareView, View.OnClickListener {
    private static final String tag = Active2ShareActivity.class.getSimpleName();
    LinearLayout llMoments;
    LinearLayout llWechat;
    LinearLayout llWeibo;
    RelativeLayout rlLayout;
    /**
     * Holds -1 when the intent carries no "activeId" extra; the same value is sent both in the
     * content request and in the share-count report.
     */
    private Long activeId;
    private Active2SharePresenter presenter;
    /**
     * Set only by active2Share; onClick checks it for null before building any share.
     */
    private Activity2ConsumerShareDtoOut shareDtoOut;

    /**
     * Link that every platform card points at: the server's share URL, or a fixed fallback when
     * that is empty.
     */
    private String defaultUrl;
    private ImmersionBar mImmersionBar;

    /**
     * NEW_TASK lets callers start the panel from a Context that is not an Activity.
     */
    public static void actionStart(Context context, Long id) {
        Intent intent = new Intent(context, Active2ShareActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("activeId", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_share);
        mImmersionBar = ImmersionBar.with(this);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        rlLayout = (RelativeLayout) findViewById(R.id.rl_layout);
        // Alpha runs 0 to 255, so 70 leaves the background about 27% opaque and the screen below
        // shows through.
        rlLayout.getBackground().setAlpha(70);
        llMoments = (LinearLayout) findViewById(R.id.ll_moments);
        llWechat = (LinearLayout) findViewById(R.id.ll_wechat);
        llWeibo = (LinearLayout) findViewById(R.id.ll_weibo);
        llMoments.setOnClickListener(this);
        llWechat.setOnClickListener(this);
        llWeibo.setOnClickListener(this);
        Intent intent = getIntent();
        // Returning here leaves presenter null and shareDtoOut never set, so taps do nothing and
        // onDestroy skips the presenter.
        if (intent == null) {
            return;
        }
        // Tapping the dimmed area outside the buttons closes the panel.
        rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Active2ShareActivity.this.finish();
            }
        });
        activeId = intent.getLongExtra("activeId", -1L);
        presenter = new Active2SharePresenterImpl(this);
        try {
            Activity2ConsumerShareDtoIn shareIn = new Activity2ConsumerShareDtoIn();
            shareIn.activityConsumerId = activeId;
            // The reply comes back asynchronously through active2Share; an AppException from
            // building the request is only printed, leaving the buttons inert.
            presenter.active2Share(shareIn);
        } catch (AppException e) {
            e.printStackTrace();
        }

        initImmersionBar();
    }


    //初始化沉浸式
    private void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void active2Share(Activity2ConsumerShareDtoOut shareDtoOut) {
        this.shareDtoOut = new Activity2ConsumerShareDtoOut();
        this.shareDtoOut = shareDtoOut;
        if (!TextUtils.isEmpty(this.shareDtoOut.shareUrl)) {
            defaultUrl = this.shareDtoOut.shareUrl;
        } else {
            defaultUrl = "http://www.share-default.example/";
        }
    }

    @Override
    public void onClick(View v) {
        // Also covers the case where onCreate returned early, so shareCount below always finds a
        // presenter.
        if (shareDtoOut == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_moments:
                UMWeb web = new UMWeb(this.defaultUrl);
                // The thumbnail URL is the server image path with the AppConfig.IMG_W800 suffix
                // appended, and it is sent as PNG.
                UMImage image = new UMImage(this, shareDtoOut.shareImg + AppConfig.IMG_W800);//网络图片
                image.compressFormat = Bitmap.CompressFormat.PNG;
                web.setThumb(image);
                web.setTitle(this.shareDtoOut.shareTitle);//标题
                // WEIXIN_CIRCLE uses the title as the text, while the WEIXIN and SINA branches
                // send shareIntro instead.
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .withText(this.shareDtoOut.shareTitle)
                        .withMedia(web)
                        .share();
                // Reported as soon as the share starts, whatever the listener later reports.
                shareCount();
                break;
            case R.id.ll_wechat:
                UMShareAPI shareAPI = UMShareAPI.get(this);
                UMImage image2 = new UMImage(this, shareDtoOut.shareImg + AppConfig.IMG_W800);
                UMWeb web2 = new UMWeb(this.defaultUrl);
                web2.setThumb(image2);
                web2.setTitle(this.shareDtoOut.shareTitle);
                // WEIXIN and SINA go through UMShareAPI.doShare with the same listener rather than
                // ShareAction.share().
                shareAPI.doShare(this, new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withText(this.shareDtoOut.shareIntro).withMedia(web2), umShareListener);
                shareCount();
                break;
            case R.id.ll_weibo:
                UMShareAPI shareAPI2 = UMShareAPI.get(this);
                UMImage image3 = new UMImage(this, shareDtoOut.shareImg + AppConfig.IMG_W800);
                UMWeb web3 = new UMWeb(this.defaultUrl);
                web3.setThumb(image3);
                web3.setTitle(this.shareDtoOut.shareTitle);
                shareAPI2.doShare(this, new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withText(this.shareDtoOut.shareIntro).withMedia(web3), umShareListener);
                shareCount();
                break;
        }
    }

    /**
     * Every outcome except onStart finishes the activity, so the panel closes after success,
     * failure or cancel alike.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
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
     * The share library needs the result handed on to deliver the outcome from the platform app to
     * umShareListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Log.d("result", "onActivityResult");
    }

    @Override
    public void active2ShareCount(BaseDtoOut baseDtoOut) {

    }

    /**
     * Sends the same activeId used for loading; callers reach it only after shareDtoOut is set,
     * which needs presenter to exist.
     */
    public void shareCount() {
        Activity2ConsumerShareDtoIn shareIn2 = new Activity2ConsumerShareDtoIn();
        shareIn2.activityConsumerId = activeId;
        presenter.active2ShareCount(shareIn2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Presenter is null when onCreate returned before creating it.
        if (presenter != null) presenter.onDestroy();
        if (mImmersionBar != null) mImmersionBar.destroy();
    }

    /**
     * Lets the presenter reach this Activity as a Context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

}
