/*
 * Shows one consumer activity together with the user's claim state. onCreate wires the list, the
 * refresh layout and a throttled claim button, and each onResume or pull-to-refresh then sends the
 * ids from the Intent to the details presenter. Its reply arrives in active2Details, which caches
 * it in viewDtoOut, switches the claim, share, invitation and countdown panels by status codes,
 * fills the adapter and loads the description page in a WebView. Claiming, sharing and share
 * counting go through the two presenters, and their replies come back in active2GetNow,
 * active2Share and active2ShareCount. shareDtoOut is set only by active2Share, and it gates both
 * WeChat share buttons.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.mvp.presenter.Active2DetailsPresenter;
import com.zalmevik.consumer.mvp.presenter.Active2SharePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Active2DetailsPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Active2SharePresenterImpl;
import com.zalmevik.consumer.mvp.view.IActive2DetailsView;
import com.zalmevik.consumer.mvp.view.IActive2ShareView;
import com.zalmevik.consumer.ui.adapter.Active2DetailsAdapter;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.ScrollviewRecyclerView;
import com.zalmevik.consumer.widget.freshenview.OnRefreshListener;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.Activity2ConsumerShareDtoIn;
import com.talvodor.pmall.dto.Activity2ConsumerShareDtoOut;
import com.talvodor.pmall.dto.Activity2ConsumerViewDtoIn;
import com.talvodor.pmall.dto.Activity2ConsumerViewDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ReceiveCouponsDtoIn;
import com.talvodor.pmall.dto.ReceiveCouponsListDtoOut;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Implements both presenter view interfaces so each presenter can deliver its results back to this
 * screen, and OnRefreshListener so the swipe layout can call onRefresh.
 */
public class Active2DetailsActivity extends BaseActivity implements IActive2DetailsView,IActive2ShareView, OnRefreshListener {

    private final static String tag = Active2DetailsActivity.class.getSimpleName();

    /**
     * Opens the screen with only an activity id. companyid and couponId stay absent, so the
     * details request leaves companyId and couponId unset.
     */
    public static void actionStart(Context context, Long activeId) {
        actionStart(context, activeId,null,null);
    }

    public static void actionStart(Context context, Long activeId, String companyid, String couponId) {
        Intent intent = new Intent(context, Active2DetailsActivity.class);
        // NEW_TASK lets callers start this screen from a non-activity Context. CLEAR_TOP removes
        // any activities stacked above an existing instance of this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("activeId", activeId);
        // Null ids are not written, so getStringExtra returns null later and both request builders
        // skip those fields.
        if (companyid!=null){
            intent.putExtra("companyid", companyid);
        }

        if (couponId!=null){
            intent.putExtra("couponId", couponId);
        }
        context.startActivity(intent);
    }

    /**
     * 活动id
     */
    private Long activeId;
    /**
     * Kept as strings and parsed with Long.valueOf on each request. Null means the field is left
     * out of the request.
     */
    private String companyid=null;
    private String couponId=null;
    private Active2DetailsAdapter adapter;
    private Active2DetailsPresenter detailsPresenter;
    private Active2SharePresenter sharePresenter;

    /**
     * Holds the latest details reply. The claim button handler and the description WebView client
     * both read it, so they rely on active2Details having run at least once.
     */
    private Activity2ConsumerViewDtoOut viewDtoOut;
    /**
     * Share content from active2Share. It stays null until that reply arrives, and both WeChat
     * share buttons do nothing while it is null.
     */
    private Activity2ConsumerShareDtoOut shareDtoOut;

    CoordinatorLayout layout;
    TextView tvTitle;
    Toolbar toolbar;
    ImageView ivPicture;
    RecyclerView rvView;
    ScrollviewRecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    LinearLayout llGetComplete;
    TextView tvCannotJoin;
    Button btLookMore;
    LinearLayout llActiveMore;
    Button btGetNow;
    LinearLayout llGetNow;
    LinearLayout llShareMoments;
    LinearLayout llShareWechat;
    LinearLayout llShare;
    TextView tvTask;
    TextView tvInvitation;
    Button btGoInvitation;
    LinearLayout llActiveInvitation;
    ImageView ivShare;
    WebView wvWebView;
    TextView tvDay;
    TextView tvHour;
    TextView tvMinute;
    LinearLayout llBegin;
    LinearLayout llBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        /*设置Toolbar及其他基本信息*/
        initToolbarN();
        /*初始化Intent信息*/
        initIntent();
        // The presenters are created before any request is sent. onResume, which follows onCreate,
        // is the first place that uses detailsPresenter.
        detailsPresenter = new Active2DetailsPresenterImpl(this);
        sharePresenter = new Active2SharePresenterImpl(this);
        swipeTarget.scrollToTop();
        adapter = new Active2DetailsAdapter(this);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setItemAnimator(new DefaultItemAnimator());
        // A pull gesture calls onRefresh, which repeats the onResume request. The spinner is
        // stopped at the end of active2Details.
        swipeToLoadLayout.setOnRefreshListener(this);
        rvView.setAdapter(adapter);

        // throttleFirst passes the first click and drops any other click within two seconds of it,
        // so a burst of taps sends at most one claim request in that window. The handler acts on
        // the last details reply. joinActivity 2 opens login, 0 shows the cannot-join text and the
        // more-activities area, and 1 sends a claim with viewDtoOut.activityId parsed to a Long.
        // Any other value does nothing.
        RxView.clicks(btGetNow).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                /*免费领取*/
                if ("2".equals(viewDtoOut.joinActivity)) {
                    LoginUtils.Login(getActivity());
                } else if ("0".equals(viewDtoOut.joinActivity)) {
                    tvCannotJoin.setVisibility(View.VISIBLE);
                    llActiveMore.setVisibility(View.VISIBLE);
                } else if ("1".equals(viewDtoOut.joinActivity)) {
                    ReceiveCouponsDtoIn receiveCoupons = null;
                    try {
                        receiveCoupons = new ReceiveCouponsDtoIn();
                        receiveCoupons.activity2ConsumerId = Long.valueOf(viewDtoOut.activityId);
                        // The presenter's reply arrives in active2GetNow, which opens the success
                        // screen.
                        detailsPresenter.active2GetNow(receiveCoupons);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 初始化Intent信息
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (null == intent) return;
        // A missing activeId extra reads as -1, and that value is then sent as the activity id in
        // every details request.
        activeId = intent.getLongExtra("activeId", -1);
        companyid= intent.getStringExtra("companyid");
        couponId=intent.getStringExtra("couponId");
    }

    /**
     * 设置Toolbar及其他基本信息
     */
    private void initToolbarN() {
        super.initToolbarN(toolbar);
        tvTitle.setText(R.string.active_details);
        // Back navigation closes the screen and hides the soft keyboard using the root layout's
        // window token. imm is inherited, since this class does not declare it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                imm.hideSoftInputFromWindow(layout.getWindowToken(), 0); //强制隐藏键盘
            }
        });
    }

    @Override
    protected void onResume() {
        // Details are requested on every resume, so coming back from login, sharing or the success
        // screen reloads the claim state.
        super.onResume();
        try {
            Activity2ConsumerViewDtoIn viewDtoIn = new Activity2ConsumerViewDtoIn();
            viewDtoIn.activityId = activeId;
            if (companyid!=null) {
                // companyid and couponId travel as strings in the Intent and are converted here.
                // For example, "42" becomes 42L.
                viewDtoIn.companyId = Long.valueOf(companyid);
            }

            if (couponId!=null) {
                viewDtoIn.couponId = Long.valueOf(couponId);
            }
            detailsPresenter.active2Details(viewDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        try {
            Activity2ConsumerViewDtoIn viewDtoIn = new Activity2ConsumerViewDtoIn();
            viewDtoIn.activityId = activeId;
            if (companyid!=null) {
                viewDtoIn.companyId = Long.valueOf(companyid);
            }

            if (couponId!=null) {
                viewDtoIn.couponId = Long.valueOf(couponId);
            }
            detailsPresenter.active2Details(viewDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }



    @Override
    public void active2Details(Activity2ConsumerViewDtoOut activity2ConsumerViewDtoOut) {
        // An over type of 1 hides the share icon up front. The later branch for 1 hides it again
        // along with the other panels.
        if (activity2ConsumerViewDtoOut.activcityOverType != null && activity2ConsumerViewDtoOut.activcityOverType.equals("1")) {
            ivShare.setVisibility(View.GONE);
        }
        // The fresh instance is replaced at once, so viewDtoOut ends up referring to the object
        // the presenter passed in.
        viewDtoOut=new Activity2ConsumerViewDtoOut();
        viewDtoOut = activity2ConsumerViewDtoOut;

        if (!TextUtils.isEmpty(viewDtoOut.img)) {
            // The image URL is img with the AppConfig.IMG_W800 suffix appended. The shop_details
            // drawable shows while loading, on error, and when img is empty.
            Glide.with(this)
                    .load(viewDtoOut.img + AppConfig.IMG_W800)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.shop_details).error(R.drawable.shop_details))
                    .into(ivPicture);
        }else{
            ivPicture.setImageResource(R.drawable.shop_details);
        }

        /*活动定时，0 否 1是*/
        if (!TextUtils.isEmpty(viewDtoOut.hetFlag)) {
            // hetFlag 0 shows the bottom area and hides the countdown. hetFlag 1 does the reverse
            // and fills day, hour and minute, writing an empty string for any missing part so an
            // older value does not linger.
            if (viewDtoOut.hetFlag.equals("0")) {
                llBegin.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
            } else if (viewDtoOut.hetFlag.equals("1")) {
                llBegin.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(viewDtoOut.hetToday)) {
                    tvDay.setText(viewDtoOut.hetToday);
                }else {
                    tvDay.setText("");
                }

                if (!TextUtils.isEmpty(viewDtoOut.hetHour)) {
                    tvHour.setText(viewDtoOut.hetHour);
                }else {
                    tvHour.setText("");
                }

                if (!TextUtils.isEmpty(viewDtoOut.hetMinute)) {
                    tvMinute.setText(viewDtoOut.hetMinute);
                }else {
                    tvMinute.setText("");
                }
            }
        }

        /*活动未过期*/
        if ("0".equals(viewDtoOut.activcityOverType)) {
            /*未参与显示免费领取*/
            if ("2".equals(viewDtoOut.joinActivity)) {
                // joinActivity 2 shows only the claim panel, and the claim click then sends the
                // user to login. Visibility changes only for the code combinations listed. An
                // unmatched combination keeps each panel as the previous reply or the layout left
                // it.
                llGetNow.setVisibility(View.VISIBLE);
                llActiveMore.setVisibility(View.GONE);
                llActiveInvitation.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
            } else if ("1".equals(viewDtoOut.joinActivity)) {   /*已参与*/
                /*3分享并领取，4邀请好友*/
                if ("1".equals(viewDtoOut.criteria) || "2".equals(viewDtoOut.criteria)) {
                    // For criteria 1 and 2, an incomplete task and a completed but unreceived one
                    // both show the claim panel. Completed and received shows the finished panel
                    // and the more-activities panel.
                    if ("0".equals(viewDtoOut.isComplete)) {
                        llGetNow.setVisibility(View.VISIBLE);
                        llActiveMore.setVisibility(View.GONE);
                        llActiveInvitation.setVisibility(View.GONE);
                        llShare.setVisibility(View.GONE);
                    } else if ("1".equals(viewDtoOut.isComplete)) {
                        if ("0".equals(viewDtoOut.isReceive)) {
                            llGetNow.setVisibility(View.VISIBLE);
                            llActiveMore.setVisibility(View.GONE);
                            llActiveInvitation.setVisibility(View.GONE);
                            llShare.setVisibility(View.GONE);
                        } else if ("1".equals(viewDtoOut.isReceive)) {
                            llGetComplete.setVisibility(View.VISIBLE);
                            llActiveMore.setVisibility(View.VISIBLE);
                            llGetNow.setVisibility(View.GONE);
                            llActiveInvitation.setVisibility(View.GONE);
                            llShare.setVisibility(View.GONE);
                        }
                    }
                } else if ("3".equals(viewDtoOut.criteria)) {
                    // Criteria 3 requests share content on every details reply. The answer arrives
                    // in active2Share and enables the two WeChat buttons.
                    try {
                        Activity2ConsumerShareDtoIn dtoIn = new Activity2ConsumerShareDtoIn();
                        dtoIn.activityConsumerId = Long.valueOf(viewDtoOut.activityId);
                        sharePresenter.active2Share(dtoIn);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }

                    if ("0".equals(viewDtoOut.isComplete)) {
                        // While the countdown is showing, the share icon only has its image
                        // cleared with resource 0 and the panels stay as they were. Otherwise the
                        // share panel replaces the claim panel and the share icon is hidden.
                        if ("1".equals(viewDtoOut.hetFlag)) {
                            ivShare.setImageResource(0);
                        } else {
                            ivShare.setVisibility(View.GONE);
                            llGetNow.setVisibility(View.GONE);
                            llShare.setVisibility(View.VISIBLE);
                            llActiveMore.setVisibility(View.GONE);
                            llActiveInvitation.setVisibility(View.GONE);
                        }
                    } else if ("1".equals(viewDtoOut.isComplete)) {
                        if ("0".equals(viewDtoOut.isReceive)) {
                            llGetNow.setVisibility(View.VISIBLE);
                            llActiveMore.setVisibility(View.GONE);
                            llActiveInvitation.setVisibility(View.GONE);
                            llShare.setVisibility(View.GONE);
                        } else if ("1".equals(viewDtoOut.isReceive)) {
                            llGetComplete.setVisibility(View.VISIBLE);
                            llActiveMore.setVisibility(View.VISIBLE);
                            llGetNow.setVisibility(View.GONE);
                            llActiveInvitation.setVisibility(View.GONE);
                            llShare.setVisibility(View.GONE);
                        }
                    }
                } else if ("4".equals(viewDtoOut.criteria)) {
                    // Criteria 4 shows invitation progress. tvTask gets the target count, for
                    // example joinActivtiyAllNum 5 gives 任务邀请5人, and tvInvitation gets
                    // joinActivtiyNum.
                    if ("0".equals(viewDtoOut.isComplete)) {
                        llActiveInvitation.setVisibility(View.VISIBLE);
                        tvTask.setText("任务邀请" + viewDtoOut.joinActivtiyAllNum + "人");
                        tvInvitation.setText(viewDtoOut.joinActivtiyNum);

                        llActiveMore.setVisibility(View.GONE);
                        llShare.setVisibility(View.GONE);
                        llGetNow.setVisibility(View.GONE);
                    } else if ("1".equals(viewDtoOut.isComplete)) {
                        if ("0".equals(viewDtoOut.isReceive)) {
                            llGetNow.setVisibility(View.VISIBLE);
                            llActiveMore.setVisibility(View.GONE);
                            llActiveInvitation.setVisibility(View.GONE);
                            llShare.setVisibility(View.GONE);
                        } else if ("1".equals(viewDtoOut.isReceive)) {
                            llGetComplete.setVisibility(View.VISIBLE);
                            llActiveMore.setVisibility(View.VISIBLE);
                            llGetNow.setVisibility(View.GONE);
                            llActiveInvitation.setVisibility(View.GONE);
                            llShare.setVisibility(View.GONE);
                        }
                    }
                }
            } else if ("0".equals(viewDtoOut.joinActivity)) {    /*不可参与返回精彩活动*/
                llGetNow.setVisibility(View.GONE);
                tvCannotJoin.setVisibility(View.VISIBLE);
                llActiveMore.setVisibility(View.VISIBLE);
            }
        } else if ("1".equals(viewDtoOut.activcityOverType)) {
            // An over type of 1 hides every action panel and the share icon, leaving the list and
            // the description visible.
            llGetNow.setVisibility(View.GONE);
            llActiveMore.setVisibility(View.GONE);
            llShare.setVisibility(View.GONE);
            llActiveInvitation.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
        }

        // The adapter receives the whole reply object and is then redrawn in full.
        adapter.setList(viewDtoOut);
        adapter.notifyDataSetChanged();

        /*添加活动说明webview*/
        if (!StringUtils.isEmpty(viewDtoOut.illustrate)) {
            // The description URL is illustrateurl followed by the activity id as a query. For
            // illustrateurl X and activityId 12, the URL is X?id=12.
            String illustrateurl = viewDtoOut.illustrateurl + "?id=" + viewDtoOut.activityId;

            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                //针对 android api = 25 使用软件渲染
                wvWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }

            WebSettings webSettings = wvWebView.getSettings();
            //设置WebView属性,能够执行Javascript脚本
            webSettings.setJavaScriptEnabled(true);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //  设置混合模式（当WebView 同时加载Https 和 Http 混合模型）

                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            wvWebView.getSettings().setDomStorageEnabled(true);  //启用 HTML5 的 DOM Storage

            wvWebView.getSettings().setBlockNetworkImage(false); //允许加载网络图片
            webSettings.setJavaScriptEnabled(true);
            //加载需要显示的网页
            wvWebView.loadUrl(viewDtoOut.illustrateurl + "?id=" + viewDtoOut.activityId);
            Log.e(tag, "活动说明： " + (viewDtoOut.illustrateurl + "?id=" + viewDtoOut.activityId));

            //设置Web视图
            wvWebView.setWebViewClient(new WebViewClient(){
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                    handler.cancel();  //证书错误时中断连接
                }
                // Any link the page tries to open is answered by reloading the description URL
                // from the current viewDtoOut. Returning true stops the WebView from navigating
                // itself, so the view stays on the description page.
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(viewDtoOut.illustrateurl + "?id=" + viewDtoOut.activityId);
                    Log.e(tag, "活动说明：" + (viewDtoOut.illustrateurl + "?id=" + viewDtoOut.activityId));
                    return true;
                }
            });
        }

        // Runs after every details reply, ending a pull-to-refresh spinner whether or not one was
        // started.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void active2GetNow(ReceiveCouponsListDtoOut receiveCoupons) {
        // Opens the success screen with activeId converted to text, so the -1 default would be
        // passed as "-1", together with the claim reply.
        Active2GetSuccessActivity.actionStart(this, String.valueOf(activeId), receiveCoupons);
    }


    @Override
    public void active2Share(Activity2ConsumerShareDtoOut activity2ConsumerShareDtoOut) {
        // The fresh instance is replaced at once, so only the reply object is kept. The share
        // handlers read shareUrl, shareImg, shareTitle and shareIntro from it.
        shareDtoOut=new Activity2ConsumerShareDtoOut();
        shareDtoOut = activity2ConsumerShareDtoOut;
    }

    /**
     * Receives clicks from the five views the binder gave listeners, told apart by id. bt_get_now
     * is not routed here.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_look_more:  /* 查看更多 */
                Active2GiftTaskActivity.actionStart(this);
                break;
            case R.id.ll_share_wechat:  /* 分享给微信好友 */
                // Both WeChat targets first send a share count. They then share a web card built
                // from shareUrl, shareTitle, shareIntro and a thumbnail from shareImg with the
                // AppConfig.IMG_W400_AUADRATE suffix. The outcome comes back to umShareListener.
                if (shareDtoOut == null) break;
                shareCount();
                UMWeb web = new UMWeb(shareDtoOut.shareUrl);
                web.setThumb(new UMImage(this, shareDtoOut.shareImg + AppConfig.IMG_W400_AUADRATE));
                web.setTitle(shareDtoOut.shareTitle);
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .withText(shareDtoOut.shareIntro)
                        .withMedia(web)
                        .share();
                break;
            case R.id.ll_share_moments:  /* 分享到微信朋友圈 */
                if (shareDtoOut == null) break;
                shareCount();
                UMWeb webCircle = new UMWeb(shareDtoOut.shareUrl);
                webCircle.setThumb(new UMImage(this, shareDtoOut.shareImg + AppConfig.IMG_W400_AUADRATE));
                webCircle.setTitle(shareDtoOut.shareTitle);
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .withText(shareDtoOut.shareIntro)
                        .withMedia(webCircle)
                        .share();
                break;
            // Inviting and the share icon both open Active2ShareActivity with the same activity
            // id.
            case R.id.bt_go_invitation:  /* 去邀请 */
                Active2ShareActivity.actionStart(this, activeId);
                break;
            case R.id.iv_share:  /* 分享 */
                Active2ShareActivity.actionStart(this, activeId);
                break;
            default:
                break;
        }
    }

    /**
     * Share SDK callbacks: a finished share reloads the details, while an error or a cancel closes
     * this screen.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override public void onStart(SHARE_MEDIA share_media) {}

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // This reload sends only the activity id, so companyId and couponId from the Intent
            // are not part of this request.
            try {
                Activity2ConsumerViewDtoIn viewDtoIn = new Activity2ConsumerViewDtoIn();
                viewDtoIn.activityId = activeId;
                detailsPresenter.active2Details(viewDtoIn);
            } catch (AppException e) {
                e.printStackTrace();
            }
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share target app reports back through activity results, and these must reach
        // UMShareAPI before umShareListener is called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Log.d("result", "onActivityResult");
    }

    /**
     * The layout returned here must contain every id the binder requires, or binding fails.
     */
    @Override
    protected int getLayoutView() {
        return R.layout.activity_active2_details;
    }

    @Override
    public void onDestroy() {
        // The presenters are released after the superclass. The null checks cover a destroy that
        // happens before onCreate has created them.
        super.onDestroy();
        if (this.detailsPresenter != null) this.detailsPresenter.onDestroy();
        if (this.sharePresenter != null) this.sharePresenter.onDestroy();
    }

    /**
     * 分享计数
     */
    public void shareCount(){
        // Reports one share using activeId as activityConsumerId, whereas the share request in
        // active2Details uses viewDtoOut.activityId. The reply goes to active2ShareCount.
        Activity2ConsumerShareDtoIn shareDtoIn = new Activity2ConsumerShareDtoIn();
        shareDtoIn.activityConsumerId = activeId;
        sharePresenter.active2ShareCount(shareDtoIn);
    }

    @Override
    public void active2ShareCount(BaseDtoOut baseDtoOut) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
