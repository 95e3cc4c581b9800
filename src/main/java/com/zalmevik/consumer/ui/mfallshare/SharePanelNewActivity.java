/*
 * Shows a dimmed share panel whose content is fetched from the server before anything can be
 * shared to one of three share-SDK platforms. actionStart passes an id and a shareType as strings.
 * onCreate parses them into a ShareUtilsDtoIn and asks a SharePanelNewPresenterImpl for the
 * content. The presenter replies through the ISharePanelNewView method shareContent, which stores
 * the DTO and derives the link and the PNG thumbnail. onClick ignores share rows until that reply
 * has arrived. umShareListener closes the panel on any share outcome, and onActivityResult feeds
 * results back to the SDK so those callbacks can fire.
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

import com.gyf.barlibrary.BarHide;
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
import com.umeng.socialize.media.UMWeb;

import rx.Observable;

public class SharePanelNewActivity extends Activity implements ISharePanelNewView, View.OnClickListener {
    private static final String  tag = Active2ShareActivity.class.getSimpleName();
    private ShareUtilsDtoOut shareDtoOut;
    private String id = "";
    private String shareType = "";
    /**
     * Result, error and cancel all finish the panel; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            finish();
        }
    };
    private UMImage umImage;
    private ImmersionBar mImmersionBar;
    private SharePanelNewPresenter presenter;
    /**
     * Exposes the app-wide RxBus stream narrowed to Notice events; sendRx posts onto the same bus.
     */
    public Observable<Notice> toObservable() {
        return RxBus.getDefault().toObservable(Notice.class);
    }
    public void sendRx(Notice notice) {
        RxBus.getDefault().sendRx(notice);
    }
    @Override
    public void onClick(View view) {
        // shareDtoOut, defaultUrl and umImage are set only in shareContent, once the presenter
        // has replied, so until then only cancel acts.
        if (shareDtoOut == null && view.getId() != R.id.bt_cancel) {
            return;
        }
        // The rows share to the SDK platforms WEIXIN, WEIXIN_CIRCLE and SINA, each with the same
        // UMWeb built from the fetched DTO.
        switch (view.getId()) {
            case R.id.ll_wechat:
                UMShareAPI umShareAPI = UMShareAPI.get(this);
                UMWeb wechatWeb = new UMWeb(defaultUrl);
                wechatWeb.setThumb(umImage);  //缩略图
                wechatWeb.setTitle(shareDtoOut.title);//设置标题
                wechatWeb.setDescription(shareDtoOut.intro);//设置描述
                // The panel is finished right after the share is handed off, without waiting for
                // umShareListener.
                umShareAPI.doShare(this, new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(wechatWeb), umShareListener);
                shareCount();
                finish();
                break;
            case R.id.ll_moments:
                UMWeb momentsWeb = new UMWeb(defaultUrl);
                momentsWeb.setThumb(umImage);  //缩略图
                momentsWeb.setTitle(shareDtoOut.title);//设置标题
                momentsWeb.setDescription(shareDtoOut.intro);//设置描述
                // This row uses ShareAction.setCallback().share() instead of UMShareAPI.doShare;
                // results still go to umShareListener.
                new ShareAction(SharePanelNewActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener)
                        .withMedia(momentsWeb)
                        .share();
                shareCount();
                finish();
                break;
            case R.id.ll_weibo:
                UMShareAPI umALLShareAPI = UMShareAPI.get(this);
                UMWeb wechatALLWeb = new UMWeb(defaultUrl);
                wechatALLWeb.setThumb(umImage);  //缩略图
                wechatALLWeb.setTitle(shareDtoOut.title);//设置标题
                wechatALLWeb.setDescription(shareDtoOut.intro);//设置描述
                // There is no finish in this case, so the panel stays open until umShareListener
                // reports an outcome.
                umALLShareAPI.doShare(this, new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(wechatALLWeb), umShareListener);
                shareCount();
                break;
            case R.id.bt_cancel:
                finish();
                break;
        }
    }
    /**
     * Both values go in as string extras; onCreate must be able to parse shareType as an int, and
     * a non-empty id as a long.
     */
    static public void actionStart(Context context, String id, String shareType) {
        Intent intent = new Intent(context, SharePanelNewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("shareType",shareType);
        context.startActivity(intent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Log.d("c","onActivityResult");
    }
    LinearLayout llMoments;
    LinearLayout llWechat;
    LinearLayout llWeibo;
    Button btCancel;
    RelativeLayout rlLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_share_panel_new);
        mImmersionBar = ImmersionBar.with(this);
        AppManager.getAppManager().addActivity(this);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A missing extra keeps the empty-string default, and an empty id leaves dtoIn.id unset in
        // the request.
        if(intent.getStringExtra("id")!=null) {
            id = intent.getStringExtra("id");
        }
        if(intent.getStringExtra("shareType")!=null) {
            shareType = intent.getStringExtra("shareType");
        }
        // 70 of 255 alpha leaves the backdrop about 27% opaque; tapping it closes the panel.
        rlLayout=(RelativeLayout)findViewById(R.id.rl_layout);
        rlLayout.getBackground().setAlpha(70);//0~255透明度值
        llMoments = (LinearLayout) findViewById(R.id.ll_moments);
        llWechat = (LinearLayout) findViewById(R.id.ll_wechat);
        llWeibo=(LinearLayout) findViewById(R.id.ll_weibo);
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
        // The presenter gets this activity as its view, and its reply comes back through
        // shareContent.
        presenter = new SharePanelNewPresenterImpl(this);
        try {
            ShareUtilsDtoIn dtoIn = new ShareUtilsDtoIn();
            if(!StringUtils.isEmpty(id)){
                // For example, the id "42" becomes 42L, and shareType "3" becomes 3 below.
                dtoIn.id = Long.valueOf(id);
            }
            dtoIn.shareType = Integer.valueOf(shareType);
            dtoIn.identity=1;
            presenter._shareContent(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
            finish();
        }
        // Makes the status and navigation bars transparent, uses dark status icons and hides the
        // navigation bar.
        initImmersionBar();
    }

    public void shareCount(){
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
    private String defaultUrl;

    private void initImmersionBar() {
        mImmersionBar.transparentBar()//透明状态栏和导航栏
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)                    //隐藏导航栏
                .init();

    }

    @Override
    public void shareContent(ShareUtilsDtoOut shareDto) {
        shareDtoOut=new ShareUtilsDtoOut();
        shareDtoOut=shareDto;
        // Example: a url of "" falls back to the fixed home address, while a non-empty url is
        // shared as it is.
        if (!TextUtils.isEmpty(shareDtoOut.url)) {
            defaultUrl = shareDtoOut.url;
        } else {
            defaultUrl = "http://www.homeshare.example/";
        }
        if(TextUtils.isEmpty(shareDtoOut.img)) {
            umImage = new UMImage(this, R.drawable.image_thumb);
            umImage.compressFormat = Bitmap.CompressFormat.PNG;
        }else{
            // The thumbnail URL is the returned img plus AppConfig.IMG_W400_AUADRATE; with no img,
            // the bundled image_thumb drawable is used.
            umImage = new UMImage(this, shareDtoOut.img+ AppConfig.IMG_W400_AUADRATE);
            umImage.compressFormat = Bitmap.CompressFormat.PNG;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
