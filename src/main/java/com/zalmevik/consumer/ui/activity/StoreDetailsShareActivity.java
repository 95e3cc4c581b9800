/*
 * Shows a translucent share panel that posts one web link to a chosen social platform. actionStart
 * packs title, content, link and image into an intent. onCreate reads them into static fields,
 * substituting fixed defaults for empty values, and wires the panel's views. onClick builds a
 * UMWeb from those fields and starts a ShareAction. umShareListener closes the panel once the
 * share SDK reports back, and onActivityResult forwards results to UMShareAPI.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享面板
 */

public class StoreDetailsShareActivity extends Activity implements android.view.View.OnClickListener  {
    LinearLayout  llMoments;  //朋友圈
    LinearLayout  llWechat;  //微信
    RelativeLayout rlLayout;

    private Button btCannel;

    /**
     * Stores the four values under the short extra keys that onCreate reads back; null or empty
     * arguments are allowed and replaced by defaults there. FLAG_ACTIVITY_CLEAR_TOP closes any
     * activities above an existing instance of this panel in the task.
     */
    public static void actionStart(Context context, String title, String content, String url, String image){
        Intent intent = new Intent(context,StoreDetailsShareActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("t",title);
        intent.putExtra("c",content);
        intent.putExtra("u",url);
        intent.putExtra("share_image",image);
        context.startActivity(intent);
    }
    private static final String tag = StoreDetailsShareActivity.class.getSimpleName();
    /**
     * These are static, so the values last read by onCreate stay in the class between launches.
     * Each onCreate with an intent replaces them, and onClick reads them at tap time.
     */
    private static String title;
    private static String content;
    private static String url;
    private static String image_url;
    /**
     * Thumbnail for every share: the launcher icon when no image extra is given, otherwise the
     * image URL with the AppConfig suffix appended.
     */
    private static UMImage urlImage;
    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_share_panel_four);
        mImmersionBar = ImmersionBar.with(this);
        // Applies the app-wide scaling helper to the whole window decor; it comes after
        // setContentView so the inflated panel is included.
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        Intent intent = getIntent();
        // With no intent nothing below runs: no values are set and none of the panel's own views
        // respond to taps.
        if (intent != null) {
            // TextUtils.isEmpty treats null and "" alike, so a missing extra and an empty one both
            // get the default.
            if (TextUtils.isEmpty(intent.getStringExtra("t"))){
                title = "示例商城";
            }else {
                title = intent.getStringExtra("t");
            }
            if (TextUtils.isEmpty(intent.getStringExtra("c"))){
                content = "";
            }else {
                content = intent.getStringExtra("c");
            }
            if (TextUtils.isEmpty(intent.getStringExtra("u"))){
                url = "http://www.shop.example/";
            }else {
                url = intent.getStringExtra("u");
            }

            if (TextUtils.isEmpty(intent.getStringExtra("share_image"))){
                urlImage = new UMImage(getApplicationContext(), R.mipmap.ic_launcher);
            }else {
                image_url = intent.getStringExtra("share_image");
                // The suffix is appended as plain text to the given URL before UMImage is built
                // from it.
                urlImage = new UMImage(getApplicationContext(), image_url+ AppConfig.IMG_W400_AUADRATE);
            }
            rlLayout = (RelativeLayout)findViewById(R.id.rl_layout);
            // setAlpha takes 0 to 255, so 70 leaves the background about 27% opaque (70/255).
            rlLayout.getBackground().setAlpha(70);
            // Tapping the dimmed area around the panel closes it without sharing.
            rlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            llMoments = (LinearLayout)findViewById(R.id.ll_moments);
            llWechat = (LinearLayout)findViewById(R.id.ll_wechat);
            llMoments.setOnClickListener(this);
            llWechat.setOnClickListener(this);
            // The weibo entry is wired by id alone, and onClick tells the three entries apart by
            // view id.
            findViewById(R.id.ll_weibo).setOnClickListener(this);
            // Needs mImmersionBar, which was created above, and runs only inside the intent
            // branch.
            initImmersionBar();

            btCannel = (Button)findViewById(R.id.bt_cancel);
            btCannel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    private void initImmersionBar() {
        // White status bar with dark icons, so the icons stay visible against it.
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }


    /**
     * Result, error and cancel all finish the activity, so the panel closes once the share SDK
     * reports back. onStart leaves it open while sharing runs.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat","platform"+platform);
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

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };
    /**
     * Each branch builds the same UMWeb from the static fields and differs only in its platform:
     * WEIXIN_CIRCLE, WEIXIN or SINA. Any other id matches no case and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_moments:
                UMWeb web = new UMWeb(url);
                web.setThumb(urlImage);
                web.setTitle(title);
                web.setDescription(content);
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .withMedia(web)
                        .share();
                break;
            case R.id.ll_wechat:
                UMWeb web1 = new UMWeb(url);
                web1.setThumb(urlImage);
                web1.setTitle(title);
                web1.setDescription(content);
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .withMedia(web1)
                        .share();
                break;
            case R.id.ll_weibo:
                UMWeb web2 = new UMWeb(url);
                web2.setThumb(urlImage);
                web2.setTitle(title);
                web2.setDescription(content);
                new ShareAction(this).setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(umShareListener)
                        .withMedia(web2)
                        .share();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the share SDK so it can route the platform's reply to
        // umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Log.d("result","onActivityResult");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar tied to this activity; the null check covers teardown before
        // onCreate assigned it.
        if(mImmersionBar!=null){
            mImmersionBar.destroy();
        }
    }
}
