/*
 * Shows a translucent share sheet that sends a newcomer-invite web page to WeChat Moments, WeChat
 * or Weibo through the Umeng SDK. On creation it asks the teacher presenter for share content.
 * That answer arrives in getCustom4ShareXinShouView, which fills shareDtoOut, defaultUrl and
 * umImage, and onClick reads those three fields to build each UMWeb. Until that callback runs,
 * share taps are ignored. Every share outcome reaches umShareListener, which closes the screen; on
 * success it can first ask the count presenter to refresh the newcomer claim count, when the
 * launch flag allows it.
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
import com.zalmevik.consumer.mvp.presenter.Custom4ShareXinShouCountPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4ShareXinshouTeacherPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4ShareXinShouCountPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4ShareXinShouTeacherPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4ShareXinShouCount;
import com.zalmevik.consumer.mvp.view.ICustom4ShareXinshouView;
import com.zalmevik.consumer.ui.activity.Active2ShareActivity;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditNewTaskDtoOut;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 客户端分享邀请新手好友界面,分享完成、出错或取消后都会finish自己
 * 运行逻辑：
 * 打开这个界面之后，分享的内容由presenter提前获取，存储在shareDtoOut和一些string对象中，点击分享的时候拿那些对象去分享
 */

public class SharePanelNewTaskActivity extends Activity  implements View.OnClickListener, ICustom4ShareXinshouView, ICustom4ShareXinShouCount {
    private static final String tag = Active2ShareActivity.class.getSimpleName();
    RelativeLayout rlLayout;
    LinearLayout llMoments;
    LinearLayout llWechat;
    LinearLayout llWeibo;
    Button btCancel;

    //获取分享内容的必要变量
    private Custom4ShareXinshouTeacherPresenter presenter;
    /**
     * Null until the content callback arrives, and onClick treats that null state as the sign that
     * nothing is loaded yet.
     */
    private CreditNewTaskDtoOut shareDtoOut;
    //分享要用到的图片
    private UMImage umImage;
    //为true时分享成功后通过presenter刷新新手领取次数
    boolean refreshCountOnResult;
    private Custom4ShareXinShouCountPresenter xinShouCountPresenter;
    //利用沉浸式状态栏库
    private ImmersionBar mImmersionBar;
    /**
     * Target link of every share, set in the content callback from shareurl, or from a fixed
     * fallback when shareurl is empty.
     */
    private String defaultUrl;
    private String id = "";
    private String shareType = "";

    /**
     * 打开分享面板,传入分享成功后是否刷新领取次数
     */
    public static void actionStart(final Context context, boolean canGaveCreditAfterShare) {
        Intent intent = new Intent(context, SharePanelNewTaskActivity.class);
        // NEW_TASK is needed when context is not an Activity, such as the application context,
        // because startActivity otherwise throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The key "boolean" must match the one read with getBooleanExtra in onCreate.
        intent.putExtra("boolean", canGaveCreditAfterShare);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_share_panel_new);
        mImmersionBar = ImmersionBar.with(this);

        AppManager.getAppManager().addActivity(this);

        //适配代码
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());

        rlLayout = (RelativeLayout) findViewById(R.id.rl_layout);
        // Drawable alpha runs from 0 to 255, so 70 leaves the background about 27% opaque and dims
        // what lies behind the sheet.
        rlLayout.getBackground().setAlpha(70);
        llMoments = (LinearLayout) findViewById(R.id.ll_moments);
        llWechat = (LinearLayout) findViewById(R.id.ll_wechat);
        llWeibo = (LinearLayout) findViewById(R.id.ll_weibo);
        btCancel = (Button) findViewById(R.id.bt_cancel);
        llMoments.setOnClickListener(this);
        llWechat.setOnClickListener(this);
        llWeibo.setOnClickListener(this);
        btCancel.setOnClickListener(this);
        // Tapping the dimmed area outside the share items closes the panel, as the cancel button
        // does.
        rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        presenter = new Custom4ShareXinShouTeacherPresenterImpl(this);
        xinShouCountPresenter = new Custom4ShareXinShouCountPresenterImpl(this);

        //请求新手教程分享数据
        try {
            // This runs before the intent is read, so content still loads when the method returns
            // early below.
            presenter.getCustom4ShareXinShouTeacher();
        } catch (AppException e) {
            e.printStackTrace();
        }
        //intent为空时不读取参数,也不初始化状态栏
        if (getIntent() == null) {
            return;
        }
        // When the extra is missing, the default true applies, so a launch that skips actionStart
        // still refreshes the count after a successful share; if getIntent() returned null above,
        // the field keeps its default false.
        refreshCountOnResult = getIntent().getBooleanExtra("boolean", true);
        initImmersionBar();
    }

    /**
     * Gives the status bar a white background with dark icons and text so they stay readable on
     * the light colour.
     */
    private void initImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)  //状态栏使用深色字体
                .init();
    }


    @Override
    public void onClick(View v) {
        // Every share case reads shareDtoOut, which is assigned only in
        // getCustom4ShareXinShouView, so until then only cancel acts.
        if (shareDtoOut == null && v.getId() != R.id.bt_cancel) {
            return;
        }
        switch(v.getId()) {
            //点击取消的时候,退出当前分享页,什么都不需要做
            case R.id.bt_cancel:
                finish();
                break;
            case R.id.ll_moments:
                // Moments goes through ShareAction.share(), while the other two items pass the
                // action to UMShareAPI.doShare; all three report to the same umShareListener.
                UMWeb web = new UMWeb(defaultUrl);
                web.setThumb(umImage);
                web.setTitle(shareDtoOut.shareTitle);//标题
                web.setDescription(shareDtoOut.shareIntro);//描述
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .withMedia(web)
                        .share();
                // Called on every share tap right after the share is launched, whatever the
                // listener reports later.
                shareCount();
                break;
            case R.id.ll_wechat:
                UMShareAPI umShareAPI = UMShareAPI.get(this);
                UMWeb web1 = new UMWeb(defaultUrl);
                web1.setThumb(umImage);
                web1.setTitle(shareDtoOut.shareTitle);//标题
                web1.setDescription(shareDtoOut.shareIntro);//描述
                umShareAPI.doShare(this, new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web1), umShareListener);
                shareCount();
                break;
            case R.id.ll_weibo:
                UMShareAPI umShareAPI1 = UMShareAPI.get(this);
                UMWeb web2 = new UMWeb(defaultUrl);
                web2.setThumb(umImage);
                web2.setTitle(shareDtoOut.shareTitle);//标题
                web2.setDescription(shareDtoOut.shareIntro);//描述
                umShareAPI1.doShare(this, new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(web2), umShareListener);
                shareCount();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result returned by the platform app to the Umeng SDK so it can dispatch it to
        // umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Log.d("result", "onActivityResult");
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform"+platform);
            // Only a successful share can refresh the count; errors and cancels just close the
            // panel.
            if (refreshCountOnResult) {
                // 分享成功后请求一次数据，更新领取次数
                try {
                    // The reply lands in getCustom4ShareCountView, which does nothing, and
                    // finish() follows straight after the request is made.
                    xinShouCountPresenter.getCustom4ShareXinShou();
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }
            // Closes after a success whether or not a refresh was requested.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }

    }


    /*************** 新手分享内容回调 ********/

    @Override
    public void getCustom4ShareXinShouView(CreditNewTaskDtoOut data) {
        shareDtoOut = new CreditNewTaskDtoOut();
        shareDtoOut = data;
        // TextUtils.isEmpty treats null and "" alike, so either value falls back to the fixed
        // link.
        if (!TextUtils.isEmpty(shareDtoOut.shareurl)) {
            defaultUrl = shareDtoOut.shareurl;
        } else {
            defaultUrl = "http://www.share.example/";
        }
        // For example, shareImg "a.jpg" becomes "a.jpg" followed by AppConfig.IMG_W400_AUADRATE,
        // while an empty or null value uses the bundled image_thumb drawable; both branches encode
        // as PNG.
        if (TextUtils.isEmpty(shareDtoOut.shareImg)) {
            //默认的展示图片
            umImage = new UMImage(SharePanelNewTaskActivity.this, R.drawable.image_thumb);//资源文件
            umImage.compressFormat = Bitmap.CompressFormat.PNG;
        } else {
            //使用400宽度的方形图片
            umImage = new UMImage(SharePanelNewTaskActivity.this, shareDtoOut.shareImg+AppConfig.IMG_W400_AUADRATE);
            umImage.compressFormat = Bitmap.CompressFormat.PNG;
        }
    }


    @Override
    public void getCustom4ShareCountView(BaseDtoOut data) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 分享次数统计,目前为空实现
     */
    public void shareCount() {
    }

}
