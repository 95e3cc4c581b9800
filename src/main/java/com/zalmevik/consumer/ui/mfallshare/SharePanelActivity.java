/*
 * A share panel Activity that shows a grid of platform targets over a translucent background,
 * which closes the panel when tapped. actionStart packs the title, content, URL, image and, from
 * BeautyDetailsActivity only, an article id into extras. onCreate reads them into static fields
 * with fallbacks, builds the presenter and wires up the grid. A grid tap first reports a share
 * count through SharePanelPresenter and then hands a web card to the Umeng share SDK for the
 * platform at that position. umShareListener finishes the activity when the share ends, and
 * onActivityResult forwards results so that callback can arrive.
 */
package com.zalmevik.consumer.ui.mfallshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.SharePanelPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.SharePanelPresenterImpl;
import com.zalmevik.consumer.mvp.view.ISharePanelView;
import com.zalmevik.consumer.ui.activity.BeautyDetailsActivity;
import com.zalmevik.consumer.ui.adapter.SharePanelGridViewAdapter;
import com.talvodor.pmall.dto.ArticleShareDtoIn;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class SharePanelActivity extends Activity implements ISharePanelView {
    public static final String tag = SharePanelActivity.class.getSimpleName();
    private ImmersionBar mImmersionBar;

    private RelativeLayout rl_share_panel;
    private SharePanelGridViewAdapter adapter;
    private GridView fgv;
    private long article_id = -1;

    /**
     * These are static, so their values are shared by every instance and outlive it. Each onCreate
     * with an intent rewrites title, content, url and urlImage, but rewrites image_url only when a
     * share_image extra is present.
     */
    private static String title, content, url, image_url;
    private static UMImage urlImage;//缩略图
    App app;
    public SharePanelPresenter presenter;

    /**
     * The id is stored only when the caller is BeautyDetailsActivity, and it is cast to long, so
     * that caller must pass a Long. Any other caller's id is ignored, and the panel then counts
     * shares the general way.
     */
    public static void actionStart(Context mContext, String title, String content, String url, String share_image, Object id) {
        Intent intent = new Intent(mContext, SharePanelActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (mContext instanceof BeautyDetailsActivity) intent.putExtra("article_id", (long) id);
        intent.putExtra("t", title);
        intent.putExtra("c", content);
        intent.putExtra("u", url);
        intent.putExtra("share_image", share_image);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (AppManager.getAppManager() != null) AppManager.getAppManager().addActivity(this);

        setContentView(R.layout.activity_share_panel);
        mImmersionBar = ImmersionBar.with(this);
        app = App.getInstance();
        Intent intent = getIntent();
        if (intent != null) {
            // -1 means no article; an extra of -1, or no extra, leaves article_id at -1.
            if (intent.getLongExtra("article_id", -1) != -1) {
                article_id = intent.getLongExtra("article_id", -1);
            }
            // Empty or missing extras get defaults: a fixed store title, empty content, the home
            // address, and the bundled image_thumb drawable as the thumbnail.
            if (TextUtils.isEmpty(intent.getStringExtra("t"))) {
                title = "示例商城";
            } else {
                title = intent.getStringExtra("t");
            }
            if (TextUtils.isEmpty(intent.getStringExtra("c"))) {
                content = "";
            } else {
                content = intent.getStringExtra("c");
            }
            if (TextUtils.isEmpty(intent.getStringExtra("u"))) {
                url = "http://www.brand.example/";
            } else {
                url = intent.getStringExtra("u");
            }
            if (TextUtils.isEmpty(intent.getStringExtra("share_image"))) {
                urlImage = new UMImage(getApplicationContext(), R.drawable.image_thumb);
            } else {
                image_url = intent.getStringExtra("share_image");
                // The image address gets the IMG_W400_AUADRATE suffix appended.
                urlImage = new UMImage(getApplicationContext(), image_url+AppConfig.IMG_W400_AUADRATE);
            }
            presenter = new SharePanelPresenterImpl(this);
            rl_share_panel = findViewById(R.id.rl_share_panel);
            // Drawable alpha runs from 0 to 255, so 50 leaves the background about 20% opaque.
            rl_share_panel.getBackground().setAlpha(50);

            fgv = (GridView) findViewById(R.id.fgv);
            adapter = new SharePanelGridViewAdapter(this);
            fgv.setAdapter(adapter);

            // A tap on the panel background, outside any grid cell, closes it without sharing.
            rl_share_panel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            fgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Counting happens before the share. An article share sends its id; otherwise
                    // a general count is sent, and only for a logged-in user. An AppException is
                    // only logged, and the share still goes ahead.
                    if (article_id != -1) {
                        try {
                            ArticleShareDtoIn dtoIn = new ArticleShareDtoIn();
                            dtoIn.id = article_id;
                            presenter.shareCountArticle(dtoIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (app.isLogin()) {
                            try {
                                presenter.shareCount();
                            } catch (AppException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The position picks the platform (0 SINA, 1 WEIXIN, 2 WEIXIN_CIRCLE, 3 QQ, 4
                    // QZONE), so this order must match the cells the adapter shows; any other
                    // position shares nothing.
                    switch (position) {
                        case 0:
                            UMWeb web4 = new UMWeb(url);
                            web4.setThumb(urlImage);
                            web4.setTitle(title);
                            // Each card carries content as text plus a link with a title and
                            // thumbnail, but no description.
                            new ShareAction(SharePanelActivity.this).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener)
                                    .withText(content).withMedia(web4).share();
                            break;
                        case 1:
                            UMWeb web1 = new UMWeb(url);
                            web1.setThumb(urlImage);
                            web1.setTitle(title);
                            new ShareAction(SharePanelActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener)
                                    .withText(content).withMedia(web1).share();
                            break;
                        case 2:
                            UMWeb web = new UMWeb(url);
                            web.setThumb(urlImage);
                            web.setTitle(title);
                            new ShareAction(SharePanelActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener)
                                    .withText(content).withMedia(web).share();
                            break;
                        case 3:
                            UMWeb web2 = new UMWeb(url);
                            web2.setThumb(urlImage);
                            web2.setTitle(title);
                            new ShareAction(SharePanelActivity.this).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener)
                                    .withText(content).withMedia(web2).share();
                            break;
                        case 4:
                            UMWeb web3 = new UMWeb(url);
                            web3.setThumb(urlImage);
                            web3.setTitle(title);
                            new ShareAction(SharePanelActivity.this).setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener)
                                    .withText(content).withMedia(web3).share();
                            break;
                        default:
                            break;
                    }
                }
            });
            // Runs only when an intent was present, like the rest of the setup.
            initImmersionBar();
        }
    }

    private void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar.statusBarColor(R.color.white).
                statusBarDarkFont(true).
                        init();
    }

    /**
     * Start is ignored; success, failure and cancellation each finish the activity, which closes
     * the panel once a share ends.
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
            Log.d("plat", "platform" + platform);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results from the launched share app to the SDK so umShareListener learns how
        // the share ended.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Log.d("result", "onActivityResult");
    }

    @Override
    public void showError(Throwable e) {
        // The error is always logged, and it is shown as a toast only when App.showError is set.
        String error = "很遗憾失败了，错误是：" + e.toString();
        Log.e(tag, error);
        if (App.showError) UIHelper.ToastMessage(this, error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null when onCreate had no intent.
        if (presenter!=null) presenter.onDestroy();
        if (mImmersionBar!=null) mImmersionBar.destroy();
    }

    @Override
    public Activity getActivity() {
        // Lets the presenter use this activity as its Activity.
        return this;
    }
}
