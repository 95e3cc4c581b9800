/*
 * Builds the app's home page from a server-driven list of section codes. getHomeInfo() asks
 * HomeFragmentPresenter for the layout, and the getHomeInfo(HomeLayoutDtoOut) callback re-adds the
 * matching pre-inflated containers in server order, firing one content request per section. Each
 * section callback inflates new content and swaps it into its container, so a reload replaces
 * views rather than stacking them. The collapsing app bar tints the toolbar and status bar from
 * its offset, and pulling to refresh drags and zooms a copy of the current top banner. A tab strip
 * of HomeBeautyFragment pages is built from the first layout response, and RxJava notices from
 * elsewhere trigger reloads, app-bar expansion or a support phone call.
 */
package com.zalmevik.consumer.ui.fragments_v1;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding.view.RxView;
import com.m7.imkfsdk.KfStartHelper;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseFragment;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.ToastUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.BeautifulTellTitlePresenter;
import com.zalmevik.consumer.mvp.presenter.DataCensusModelPresenter;
import com.zalmevik.consumer.mvp.presenter.HomeFragmentPresenter;
import com.zalmevik.consumer.mvp.presenter.MfConsumerNearbyShopPresenter;
import com.zalmevik.consumer.mvp.presenter.MfConsumerRecommendPresenter;
import com.zalmevik.consumer.mvp.presenter.RedPacketButtonPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulTellTitlePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.DataCensusPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.HomeFragmentPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.MfConsumerNearbyShopPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.MfConsumerRecommendPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.RedPacketButtonPresenterImpl;
import com.zalmevik.consumer.mvp.view.HomeFragmentView;
import com.zalmevik.consumer.mvp.view.IBeautifulTellTitleView;
import com.zalmevik.consumer.mvp.view.IBeautifulTellTitleView1;
import com.zalmevik.consumer.mvp.view.IDataCensusView;
import com.zalmevik.consumer.mvp.view.IMfConsumerNearbyShopView;
import com.zalmevik.consumer.mvp.view.IMfConsumerRecommendView;
import com.zalmevik.consumer.mvp.view.IRedPacketButtonView;
import com.zalmevik.consumer.tools.LogUtil;
import com.zalmevik.consumer.ui.activity.Active2GiftTaskActivity;
import com.zalmevik.consumer.ui.activity.Active2MyGiftTicketActivity;
import com.zalmevik.consumer.ui.activity.BeautyHui2HomeActivity;
import com.zalmevik.consumer.ui.activity.Custom3ArticleDetailsActivity;
import com.zalmevik.consumer.ui.activity.Custom3BeautyConsultantActivity;
import com.zalmevik.consumer.ui.activity.Custom3SearchActivity;
import com.zalmevik.consumer.ui.activity.Custom4BoonHome2IntegralGetGiftActivity;
import com.zalmevik.consumer.ui.activity.Custom4RelaseGetIconActivity;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.activity.HomePageLookAtMoreShopActivtiy;
import com.zalmevik.consumer.ui.activity.NewMessageListActivity;
import com.zalmevik.consumer.ui.activity.SeckillListNoPageActivity;
import com.zalmevik.consumer.ui.activity.SeckillListPageActivity;
import com.zalmevik.consumer.ui.activity.SkinTestDialogActivity;
import com.zalmevik.consumer.ui.activity.StoreDetailsActivity;
import com.zalmevik.consumer.ui.activity.TurnTableActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyHomeListActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyHuiSkinEncyclopediaActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyInfomationActivity;
import com.zalmevik.consumer.ui.activity.city.CityActivity;
import com.zalmevik.consumer.ui.activity.loopview.AdLoopView;
import com.zalmevik.consumer.ui.activity.loopview.internal.BaseLoopAdapter;
import com.zalmevik.consumer.ui.activity.loopview.internal.LoopData;
import com.zalmevik.consumer.ui.activity_v1.HomeBasicActivity;
import com.zalmevik.consumer.ui.activity_v1._718_smash_golden_eggs.SmashGoldenEggMainActivity;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DeftOfHandBaseActivity;
import com.zalmevik.consumer.ui.activity_v1.red_envelope_v1.RedEnvelopeMainActivity;
import com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.RedPacketFriendDisActivity;
import com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.RedPacketGroupDisActivity;
import com.zalmevik.consumer.ui.adapter.NewsFragmentPagerAdapter;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.utils.NoDoubleClickUtils;
import com.zalmevik.consumer.utils.ScreenUtil;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.utils.mfutils.advutils.AdvTurapageUtils;
import com.zalmevik.consumer.utils.mfutils.advutils.AdvViewUtils;
import com.zalmevik.consumer.utils.mfutils.skip_package.RedPacketSkip;
import com.zalmevik.consumer.widget.CircularImage;
import com.zalmevik.consumer.widget.CustomViewPager;
import com.zalmevik.consumer.widget.LimitScrollerView;
import com.zalmevik.consumer.widget.MenuPop;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.MagicIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.ViewPagerHelper;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.zalmevik.consumer.widget.seckill.utils.TimerUtils;
import com.moor.imkf.requesturl.RequestUrl;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.ArticleSystemHomeListDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.BeautifulTellTitleDtoIn;
import com.talvodor.pmall.dto.BeautifulTellTitleDtoOut;
import com.talvodor.pmall.dto.CreditProductSecKillPurchaseRecordDtoOut;
import com.talvodor.pmall.dto.EntranceNumDtoIn;
import com.talvodor.pmall.dto.FistActivityListAllDtoOut;
import com.talvodor.pmall.dto.HereShopListDtoOut;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.HomeLayoutDtoOut;
import com.talvodor.pmall.dto.HomeLayoutItemDtoOut;
import com.talvodor.pmall.dto.HomeMessageDtoOut;
import com.talvodor.pmall.dto.RecommendDtoIn;
import com.talvodor.pmall.dto.RedPacketButtonDtoIn;
import com.talvodor.pmall.dto.RedPacketButtonDtoOut;
import com.talvodor.pmall.dto.SameCityTellDtoIn;
import com.talvodor.pmall.dto.SameCityTellDtoOut;
import com.talvodor.pmall.dto.SameCityTellItemDtoOut;
import com.talvodor.pmall.dto.ShopListHereDtoIn;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * One instance serves as the callback target for several presenters (home layout, tab titles,
 * red-packet button, nearby shops, shop recommendation, statistics), so every response lands back
 * on this fragment and its fields. It is also the click listener for the city, search and message
 * views wired in initView.
 */
public class HomeFragment extends BaseFragment implements IBeautifulTellTitleView, HomeFragmentView, IBeautifulTellTitleView1, IRedPacketButtonView,
        IMfConsumerNearbyShopView, IMfConsumerRecommendView ,IDataCensusView,View.OnClickListener {

    public static final String TAG = "HomeFragment";

    //本地
    private BeautifulTellTitlePresenter beautifulTellTitlePresenter;
    /**
     * Pages for viewPager. getBeautifulTellTitle clears and refills this same list and then passes
     * it to a new NewsFragmentPagerAdapter, so the list holds exactly the pages of the most recent
     * title response.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    //网络
    private HomeFragmentPresenter presenter;
    /**
     * Section containers, inflated once in initClassView and reused on every reload.
     * getHomeInfo(pd) detaches all of them from their hosts and re-adds only the codes present in
     * the response. Each section callback then clears its container and adds freshly built
     * content.
     */
    private LinearLayout home1AdvView, home2ButtonView, home3SeckillView, home4SeckillMsgView, home5AdvView, home6AdvView, home7ShopView, home8SayView,home9AdvView;
    /**
     * adLoopView shows section 0001 and adLoopView1 shows section 0006. Both stay null until their
     * first response arrives, and each response replaces them, so the lifecycle and
     * pull-to-refresh code checks for null before touching them.
     */
    private AdLoopView adLoopView, adLoopView1;
    /**
     * The auto-scrolling tickers of sections 0008 and 0004. They are kept as fields only so that
     * onDestroyView can cancel them. Each response for those sections replaces the reference.
     */
    private LimitScrollerView limitScrollerView, limitScrollSkill;
    /**
     * Header images taken from the layout items for sections 0006, 0007 and 0008. They are stored
     * before the section request is sent, and the response callbacks read them later to load the
     * title image.
     */
    private String code6TitleImg = "", code7TitleImg = "", code8TitleImg = "";
    /**
     * Makes the tab-title request run only after the first successful layout response of this
     * fragment instance. Later refreshes rebuild the sections but keep the existing tabs.
     */
    private boolean isFirstGetInfo = true;

    /**
     * Half of the refresh header's pull offset, computed in onHeaderMoving. It is used both to
     * move homeAddLayout and to push out the bottom margin of homeAddLayoutAd.
     */
    private int mOffset = 0;
    private int mScrollY = 0;
    /**
     * The item list of the latest section-0006 response. onResume and onHeaderMoving restart
     * adLoopView1 only when this list is non-empty, which matches getHomeCode6Adv leaving an empty
     * banner hidden and stopped.
     */
    private List<AdvertisementDtoOut> code6AdvOut;


    // 系统客服
    public KfStartHelper helper;
    /**
     * Requests the floating red-packet button once per layout response, in getRedButton. The
     * result arrives in redPacketButton.
     */
    private RedPacketButtonPresenter buttonPresenter;
    private User user;

    //红包
    private int redPacketFlag;  //活动开始标志位
    private String url;
    private int type;
    /**
     * The collapse distance, in pixels, over which the toolbar background fades from transparent
     * to opaque white in the offset listener set up in initLogic.
     */
    private int scrollHeight;

    /**
     * The runtime permission that callPhone depends on. PERMS_REQUEST_CODE (200) ties the request
     * made in the notice handler to onRequestPermissionsResult.
     */
    private String[] perms = {Manifest.permission.CALL_PHONE};
    private final int PERMS_REQUEST_CODE =200;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All three presenters are created before the view exists, so the notice subscription and
        // initLogic can issue requests immediately. Each is constructed with this fragment as its
        // view.
        beautifulTellTitlePresenter = new BeautifulTellTitlePresenterImpl(this);
        presenter = new HomeFragmentPresenterImpl(this);
        buttonPresenter = new RedPacketButtonPresenterImpl(this);

        //透明度渐变
        scrollHeight = ScreenUtil.dip2px(getActivity(), 100);

        // The section containers are inflated here in onCreate, ahead of the view set-up, so they
        // exist before any layout response tries to add them to homeAddLayout or homeAddLayoutAd.
        initClassView();

        // Notices are observed on the main thread because every branch touches views. Type MSG_NOTICE_CITY
        // reloads the city label and the layout. Type HOMEBUOTTOMRES expands the app bar and triggers a
        // refresh. Type M7_IMKFSDK starts a phone call for logged-in users. Type HOMEVISIBLE is only logged.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        // A city change re-reads perf_city into the label and reloads the whole
                        // layout. The advert, shop and "say" requests read perf_city again when
                        // they are built, so every section follows the new city.
                        if (notice.type == ConstanceValue.MSG_NOTICE_CITY) {
                            city.setText(App.getInstance().getProperty("perf_city"));
                            getHomeInfo();
                        } else if (notice.type == ConstanceValue.HOMEBUOTTOMRES) {
                            //获取更新数据
                            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appbar.getLayoutParams()).getBehavior();
                            // The app bar is expanded before the refresh starts so that the
                            // refresh header can be seen. The drag callback installed below makes
                            // the app bar draggable even when its content alone would not allow
                            // it.
                            appbar.setExpanded(true);
                            appbar.setFocusable(true);
                            // The behavior comes from the CoordinatorLayout layout params and may
                            // be null or another type. In that case the drag callback is skipped,
                            // while the expansion and the refresh still happen.
                            if (behavior instanceof AppBarLayout.Behavior) {
                                AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                                appBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                                    @Override
                                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                        return true;
                                    }
                                });
                            }
                            // autoRefresh goes through the same onRefresh listener as a manual
                            // pull, so the layout reload, the message-dot request and the
                            // MSG_NOTICE_HOMERES broadcast all follow from it.
                            refreshLayout.autoRefresh();
                        } else if (notice.type == ConstanceValue.M7_IMKFSDK) {
                            // The call is offered only to logged-in users. Above API 22
                            // (LOLLIPOP_MR1), CALL_PHONE must be granted at runtime, so the
                            // request goes out and the call happens in onRequestPermissionsResult.
                            // On API 22 and below, callPhone runs at once.
                            if (App.getInstance().isLogin()) {
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                                    requestPermissions(perms, PERMS_REQUEST_CODE);
                                } else {
                                    callPhone();
                                }
                            }
                        } else if (notice.type == ConstanceValue.HOMEVISIBLE){
                            Log.e("getDataCensus" ,"首页统计接口");
                        }
                    }
                }));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the result for request code 200 is handled. Because perms holds a single entry,
        // grantResults[0] is the CALL_PHONE result. An empty array, for example after a cancelled
        // dialog, counts as denied, and a denial is only logged.
        if (requestCode ==PERMS_REQUEST_CODE){
            boolean isAllGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (isAllGranted) {
                callPhone();
            } else {
                Log.i("MainActivity" , "没有权限操作这个请求");
            }
        }
    }

    private void callPhone() {
        // The permission is checked again because starting ACTION_CALL without it is refused. If
        // it is still missing, the method returns without calling. The number comes from the
        // kf_phone string resource with a "tel:" prefix.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Uri data = Uri.parse("tel:" + getActivity().getResources().getString(R.string.kf_phone));
            Intent intent = new Intent(Intent.ACTION_CALL, data);
            startActivity(intent);
        }
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fg_home;
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }

    @Override
    public boolean showToolBar() {
        return false;
    }

    /**
     * Returns a fragment carrying an empty argument Bundle, so getArguments() is non-null even
     * though nothing is read from it here.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These views and the ones declared near the end of the class are bound in initView and are
     * only valid between view creation and onDestroyView.
     */
    MagicIndicator magicIndicator;

    CustomViewPager viewPager;

    LinearLayout homeAddLayout;

    SmartRefreshLayout refreshLayout;

    @Override
    protected void initView(View view) {

        magicIndicator = (MagicIndicator) view.findViewById(R.id.home_magic_indicator);
        viewPager = (CustomViewPager) view.findViewById(R.id.home_view_pager);
        homeAddLayout = (LinearLayout) view.findViewById(R.id.home_add_layout);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        city = (TextView) view.findViewById(R.id.city);
        sel = (ImageView) view.findViewById(R.id.sel);
        search = (ImageView) view.findViewById(R.id.search);
        message = (ImageView) view.findViewById(R.id.message);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        collapsingToolbar = (CollapsingToolbarLayout) view.findViewById(R.id.collapsing_toolbar);
        appbar = (AppBarLayout) view.findViewById(R.id.appbar);
        messageNotic = (ImageView) view.findViewById(R.id.message_notic);
        coorLayout = (CoordinatorLayout) view.findViewById(R.id.coor_layout);
        homeAddLayoutAd = (LinearLayout) view.findViewById(R.id.home_add_layout_ad);
        homeIvadloop = (ImageView) view.findViewById(R.id.home_ivadloop);
        flAdlayout = (FrameLayout) view.findViewById(R.id.fl_adlayout);
        ivRedPacket = (ImageView) view.findViewById(R.id.iv_redPacket);
        menuPop = (MenuPop) view.findViewById(R.id.menuPop);

        // Only these three views route to onClick, which dispatches by view id. The red-packet
        // button is wired separately in initClick through RxView.
        city.setOnClickListener(this);
        search.setOnClickListener(this);
        message.setOnClickListener(this);

    }

    @Override
    protected void initLogic() {
        // Order matters here. The customer-service helper and the city label are set first, then
        // the scroll and refresh listeners are attached, and only then is the first layout request
        // sent, so early responses find the listeners in place.
        initKfHelper();
        city.setText(App.getInstance().getProperty("perf_city"));


        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports 0 when fully expanded and negative values while collapsing,
                // so abs is the collapsed distance. For example, with scrollHeight 300 and an
                // offset of -150, scale is 0.5 and alpha is 127.5, truncated to 127. That gives a
                // half-opaque white toolbar. Past 300 it is fully white.
                int abs = Math.abs(verticalOffset);

                //渐变
                if (abs <= 0) {
                    // An alpha of 0 makes the colour channels irrelevant, so the toolbar is fully
                    // transparent when the app bar is expanded.
                    toolbar.setBackgroundColor(Color.argb(0, 227, 29, 26));
                } else if (abs > 0 && abs <= scrollHeight) {
                    float scale = (float) abs / scrollHeight;
                    float alpha = (255 * scale);
                    // 只是layout背景透明
                    toolbar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else {
                    toolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }


                // Only the exact fully expanded state, 0, uses the transparent status bar with
                // white icons and white city text. Any collapse at all switches to a white status
                // bar with gray icons and black text. This runs on every offset change.
                if (abs == 0) {
                    mImmersionBar.transparentStatusBar().init();  //透明状态栏
                    sel.setImageResource(R.mipmap.icon_home_selcity_white);
                    search.setBackgroundResource(R.mipmap.bg_home_search_white);
                    message.setImageResource(R.mipmap.icon_home_message_white);
                    city.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    mImmersionBar.statusBarColor(R.color.white).init();  //白色状态栏
                    sel.setImageResource(R.mipmap.icon_home_selcity_gray);
                    search.setBackgroundResource(R.mipmap.bg_home_search_gray);
                    message.setImageResource(R.mipmap.icon_home_message_gary);
                    city.setTextColor(Color.parseColor("#000000"));
                }
            }
        });

        // The refresh header does not push the content down. onHeaderMoving moves homeAddLayout
        // itself by half the pull distance instead.
        refreshLayout.setEnableHeaderTranslationContent(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads the layout and the message dot, then broadcasts notice
                // MSG_NOTICE_HOMERES to the other subscribers.
                getHomeInfo();
                // The message dot is requested directly here, so it updates even when the layout
                // request fails. A successful layout response requests it again in
                // getHomeInfo(pd).
                postMessageRedPoint();
                Notice notice = new Notice();
                notice.type = ConstanceValue.MSG_NOTICE_HOMERES;
                sendRx(notice);

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // loopData is set only when the header is moving without a finger on it and
                // adLoopView exists. The zoom image below is therefore reloaded only during
                // release or spring-back, not on every drag frame.
                LoopData loopData = null;

                // Both banners stop while the user is dragging so that a page change does not swap
                // the image being zoomed. They restart once the drag ends, and adLoopView1
                // restarts only if section 0006 had items.
                if (isDragging) {
                    if (adLoopView != null && adLoopView.isAutoScroll()) {
                        adLoopView.stopAutoLoop();
                    }
                    if (adLoopView1 != null && adLoopView1.isAutoScroll()) {
                        adLoopView1.stopAutoLoop();
                    }
                } else {
                    if (adLoopView != null) {
                        adLoopView.startAutoLoop();
                        loopData = adLoopView.getLoopData();
                    }
                    if (adLoopView1 != null && code6AdvOut.size() > 0) {
                        adLoopView1.startAutoLoop();
                    }
                }

                // Integer division halves the pull distance. For example, a header offset of 201
                // px gives an mOffset of 100, so the sections move half as far as the finger.
                mOffset = offset / 2;

                homeAddLayout.setTranslationY(mOffset - mScrollY);


                // The zoom image is fully opaque while dragging. After release its alpha follows
                // percent, capped at 1, so it fades out as the header springs back to 0.
                if (isDragging) {
                    homeIvadloop.setAlpha(1); // 设置渐变由透明变不透明。
                } else {
                    homeIvadloop.setAlpha((0 + Math.min(percent, 1))); // 设置渐变由透明变不透明。
                }
                // The current layout params are copied, the bottom margin is increased by mOffset,
                // and the result is reapplied as FrameLayout.LayoutParams. requestLayout makes the
                // new margin take effect on this frame.
                ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(homeAddLayoutAd.getLayoutParams());
                margin.bottomMargin += mOffset;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(margin);
                homeAddLayoutAd.setLayoutParams(layoutParams);
                homeAddLayoutAd.requestLayout();

                // getCurrentPosition can return -1, which is treated as the first item. The image
                // of the banner currently shown is then copied into homeIvadloop so the zoom layer
                // matches it.
                if (loopData != null) {
                    Glide.with(getActivity()).load(loopData.items.get(adLoopView.getCurrentPosition() == -1 ? 0 : adLoopView.getCurrentPosition()).imgUrl).into(homeIvadloop);
                }
                // The scale is 1 plus percent, capped at 2. For example, percent 0.4 scales the
                // image to 1.4 in both axes. FIT_XY stretches the image to fill the scaled view.
                homeIvadloop.setScaleX(1 + Math.min(percent, 1)); // 设置水平缩放。1 - 2
                homeIvadloop.setScaleY(1 + Math.min(percent, 1)); // 设置竖直缩放。1 - 2
                homeIvadloop.setScaleType(ImageView.ScaleType.FIT_XY);

            }
        });
        getHomeInfo();
        initClick();
    }

    private void initKfHelper() {
        // The helper needs the host activity, so it is created in initLogic, when getActivity() is
        // available. The next line selects one of the SDK's predefined request endpoints before
        // any SDK request is made.
        helper = new KfStartHelper(getActivity());
        RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST);
    }

    private void initClick() {
        // throttleFirst lets the first tap through and drops any further taps for the next 2
        // seconds, so quick double taps open at most one red-packet screen.
        RxView.clicks(ivRedPacket)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (redPacketFlag == 0) {
                            //未开始
                            ToastUtils.showToastCenter(getActivity(), R.mipmap.icon_mark_tip, "活动未开始", 17, 2000, 0, 0);
                        } else if (redPacketFlag == 1) {
                            //已经开始
                            if (1 == type) {
                                //好友
                                RedPacketFriendDisActivity.actionStart(getActivity(), url);
                            } else if (2 == type) {
                                //群
                                RedPacketGroupDisActivity.actionStart(getActivity(), url);
                            }
                        }

                    }
                });
    }

    @Override
    protected void immersionInit(ImmersionBar mImmersionBar) {
        // titleBar(toolbar) makes the immersion bar library pad the toolbar below the status bar.
        // Dark status-bar font is the starting state, before the offset listener takes over the
        // colours.
        mImmersionBar.titleBar(toolbar).statusBarDarkFont(true).init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The tickers are created only when sections 0004 or 0008 are in the layout and have
        // responded, so either may still be null here. Cancelling stops their scrolling once their
        // views are gone.
        if (null != limitScrollerView) {
            limitScrollerView.cancel();
        }
        if (null != limitScrollSkill) {
            limitScrollSkill.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the home-layout presenter gets onDestroy. The guard covers the case where onCreate
        // did not get far enough to create it.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both banners stop while the fragment is not in the foreground. onResume restarts them.
        if (adLoopView != null) {
            adLoopView.stopAutoLoop();
        }
        if (adLoopView1 != null) {
            adLoopView1.stopAutoLoop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loops are stopped before starting so that a restart always begins from a stopped
        // loop. adLoopView1 is started again only if the last section-0006 response had items,
        // matching getHomeCode6Adv.
        if (adLoopView != null) {
            adLoopView.stopAutoLoop();
            adLoopView.startAutoLoop();
        }
        if (adLoopView1 != null) {
            adLoopView1.stopAutoLoop();
            if (code6AdvOut.size() > 0) {
                adLoopView1.startAutoLoop();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.city) {
            // AppConfig.SETSELECTION is a shared static value set to 0 before CityActivity opens.
            // The message list is reached only when logged in, otherwise the login flow starts.
            AppConfig.SETSELECTION = 0;
            CityActivity.actionStart(getActivity());
        } else if (id == R.id.search) {
            Custom3SearchActivity.actionStart(getActivity());
        } else if (id == R.id.message) {
            if (App.getInstance().isLogin()) {
                NewMessageListActivity.actionStart(getActivity(), 1);
            } else {
                LoginUtils.Login(getActivity());
            }
        }
    }

    /**
     * Presenter failures are printed and end the refresh as failed.
     */
    private void getHomeInfo() {
        try {
            // The result arrives asynchronously in getHomeInfo(HomeLayoutDtoOut). That callback
            // ends the refresh on success.
            presenter.getHomeInfo();
        } catch (AppException e) {
            e.printStackTrace();
            if (refreshLayout != null) {
                refreshLayout.finishRefresh(false);
            }
        }
    }

    private void potHomeCode1Adv() {
        AdvertisementDtoIn in = new AdvertisementDtoIn();
        // When perf_city has never been set, AppConfig.DefaultCity is used so the advert request
        // always carries an area name. The code field selects the advert slot for this section,
        // and the same pattern repeats for sections 0005, 0006 and 0009 with their own codes.
        String city = App.getInstance().getProperty("perf_city");
        if (null == city) {
            city = AppConfig.DefaultCity;
        }
        in.areaName = city;
        in.code = "1M01"; //广告编号
        try {
            // The response goes to getHomeCode1Adv. An AppException thrown while sending is only
            // printed, so the section keeps whatever content it last showed.
            presenter.getHomeCode1Adv(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void postHomeCode2Button() {
        try {
            presenter.getHomeCode2Button();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void postHomeCode3Seckill() {
        try {
            HomeCreditProductSecKillDtoIn in = new HomeCreditProductSecKillDtoIn();
            // Sections 0003 and 0004 both send an empty HomeCreditProductSecKillDtoIn and differ
            // only in the presenter method, so their responses arrive in getHomeCode3Seckill and
            // getHomeCode4SeckillMsg respectively.
            presenter.getHomeCode3Seckill(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void postHomeCode4SeckillMsg() {
        try {
            HomeCreditProductSecKillDtoIn in = new HomeCreditProductSecKillDtoIn();
            presenter.getHomeCode4SeckillMsg(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void postHomeCode5Adv() {
        AdvertisementDtoIn in = new AdvertisementDtoIn();
        String city = App.getInstance().getProperty("perf_city");
        if (null == city) {
            city = AppConfig.DefaultCity;
        }
        in.areaName = city;
        in.code = "1J01"; //广告编号
        try {
            presenter.getHomeCode5Adv(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void postHomeCode6Adv() {
        AdvertisementDtoIn in = new AdvertisementDtoIn();
        String city = App.getInstance().getProperty("perf_city");
        if (null == city) {
            city = AppConfig.DefaultCity;
        }
        in.areaName = city;
        in.code = "1Y01"; //广告编号
        try {
            presenter.getHomeCode6Adv(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void postHomeCode7Shop() {
        //附近推荐门店
        MfConsumerNearbyShopPresenter mfConsumerNearbyShopPresenter = new MfConsumerNearbyShopPresenterImpl(this);
        ShopListHereDtoIn in = new ShopListHereDtoIn();
        String city = App.getInstance().getProperty("perf_city");
        // Latitude and longitude are read as the stored property strings and passed on unchanged.
        String latitude = App.getInstance().getProperty("perf_latitude");
        String longitude = App.getInstance().getProperty("perf_longitude");
        in.city = city;
        in.latitude = latitude;
        in.longitude = longitude;
        try {
            mfConsumerNearbyShopPresenter.getMfConsumerNearbyShop(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void postHomeCode8Say() {
        SameCityTellDtoIn in = new SameCityTellDtoIn();
        String city = App.getInstance().getProperty("perf_city");
        // The city name is taken directly from perf_city for the "say" section. The response is
        // rendered by getHomeCode8Say.
        in.cityName = city;
        try {
            presenter.getHomeCode8Say(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void postHomeCode9Adv() {
        AdvertisementDtoIn in = new AdvertisementDtoIn();
        String city = App.getInstance().getProperty("perf_city");
        if (null == city) {
            city = AppConfig.DefaultCity;
        }
        in.areaName = city;
        in.code = "1Z01"; //广告编号
        try {
            presenter.getHomeCode9Adv(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void postMessageRedPoint() {
        try {
            // The result drives the message dot in getHomeMessageRed.
            presenter.getMessageRedPoint();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void getClassTag() {
        BeautifulTellTitleDtoIn in = new BeautifulTellTitleDtoIn();
        // The logged-in user id is sent with the title request. The returned titles become both
        // the pages and the tab labels in getBeautifulTellTitle.
        in.personId = App.getInstance().getLoginUid();
        try {
            beautifulTellTitlePresenter.getBeautifulTellTitle(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    private void getRedButton() {
        RedPacketButtonDtoIn in = new RedPacketButtonDtoIn();
        // showPage is set to 1 for the home page. RedPacketSkip renders the result onto
        // ivRedPacket in redPacketButton.
        in.showPage = 1;
        try {
            buttonPresenter.redPacketButton(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getData() {
        LogUtil.e(TAG + "---", "1");
    }

    @Override
    public void getDataAdverSuccess() {
    }

    private void getDataCensus() {
        DataCensusModelPresenter presenter = new DataCensusPresenterImpl(this);
        try {
            presenter.dataCensusModel();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void getDataStatisticsAdvert(EntranceNumDtoIn in) {
        DataCensusModelPresenter presenter = new DataCensusPresenterImpl(this);
        try {
            presenter.getDataStatisticsAdvert(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDeftofHandData() {

    }

    @Override
    public void getBeautifulTellTitle(List<BeautifulTellTitleDtoOut> pd) {
        // The page list is rebuilt from scratch and a new adapter is set on each response, so
        // pages and tabs line up index for index. For example, three titles give three
        // HomeBeautyFragment pages, and tapping tab 2 selects page 2.
        fragments.clear();
        int size = pd.size();
        for (int i = 0; i < size; i++) {
            Bundle bundle = new Bundle();
            // A missing id leaves no "id" key in the bundle at all, while type is always written.
            if (pd.get(i).id != null) {
                bundle.putLong("id", pd.get(i).id);
            }
            bundle.putInt("type", pd.get(i).type);
            HomeBeautyFragment beautyFragment = new HomeBeautyFragment();
            beautyFragment.setArguments(bundle);
            fragments.add(beautyFragment);
        }
        NewsFragmentPagerAdapter pagerAdapter = new NewsFragmentPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        initMagicIndicator(pd);
    }

    @Override
    public void getHomeInfo(HomeLayoutDtoOut pd) {
        // The message dot is requested first. Then both hosts are emptied, which detaches the
        // reused containers so they can be added again in the new order.
        postMessageRedPoint();
        homeAddLayoutAd.removeAllViews();
        homeAddLayout.removeAllViews();
        // Items are handled in server order, and unknown codes are skipped. Each code should
        // appear at most once per response, because adding a container that already has a parent
        // throws IllegalStateException.
        for (int i = 0; i < pd.itemDtoOuts.size(); i++) {
            HomeLayoutItemDtoOut bean = pd.itemDtoOuts.get(i);
            if (bean.code.equals("0001")) {
                // Section 0001 goes into homeAddLayoutAd, the host whose bottom margin
                // onHeaderMoving adjusts. Every other section goes into homeAddLayout.
                homeAddLayoutAd.addView(home1AdvView);
                potHomeCode1Adv();
            } else if (bean.code.equals("0002")) {
                homeAddLayout.addView(home2ButtonView);
                postHomeCode2Button();
            } else if (bean.code.equals("0003")) {
                homeAddLayout.addView(home3SeckillView);
                postHomeCode3Seckill();
            } else if (bean.code.equals("0004")) {
                homeAddLayout.addView(home4SeckillMsgView);
                postHomeCode4SeckillMsg();
            } else if (bean.code.equals("0005")) {
                homeAddLayout.addView(home5AdvView);
                postHomeCode5Adv();
            } else if (bean.code.equals("0006")) {
                homeAddLayout.addView(home6AdvView);
                // The title image is stored before the request, so getHomeCode6Adv reads the value
                // from this layout response.
                code6TitleImg = bean.titleImg;
                postHomeCode6Adv();
            } else if (bean.code.equals("0007")) {
                homeAddLayout.addView(home7ShopView);
                code7TitleImg = bean.titleImg;
                postHomeCode7Shop();
            } else if (bean.code.equals("0008")) {
                homeAddLayout.addView(home8SayView);
                code8TitleImg = bean.titleImg;
                postHomeCode8Say();
            } else if (bean.code.equals("0009")) {
                homeAddLayout.addView(home9AdvView);
                postHomeCode9Adv();
            }
        }
        // The flag is cleared only after the first successful layout, so a failed first load still
        // lets a later refresh fetch the tabs.
        if (isFirstGetInfo) {
            getClassTag();
            isFirstGetInfo = false;
        }
        getRedButton();

        // Ends the pull-to-refresh. When the layout request throws, getHomeInfo() finishes it as
        // failed instead.
        refreshLayout.finishRefresh();
    }

    /**
     * The previous banner is stopped before its reference is dropped, so only the new loop runs.
     * The container is then emptied and a fresh banner is inflated for it.
     */
    @Override
    public void getHomeCode1Adv(AdvertisementSpaceDtoOut pd) {
        if (adLoopView != null) {
            adLoopView.stopAutoLoop();
            adLoopView = null;
        }
        home1AdvView.removeAllViews();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_fragment_code1_adloop, null);
        adLoopView = (AdLoopView) view.findViewById(R.id.home_adloop);
        // The height is 9/16 of the screen width using integer arithmetic. For example, on a 1080
        // px wide screen, 1080 * 9 / 16 = 607 px.
        adLoopView.setHeight(App.getInstance().getSCREEN_W() * 9 / 16);
        adLoopView.refreshData(AdvTurapageUtils.DataConversion(pd.listDtoOut.getContent()));
        adLoopView.startAutoLoop();
        adLoopView.setOnClickListener(new BaseLoopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PagerAdapter pagerAdapter, View v, int position, int realPosition) {
                adLoopView.stopAutoLoop();
                // The tapped item is looked up by position in the loop's own data and handed to
                // AdvTurapageUtils.advTurn for navigation. Auto-scrolling is paused around that
                // call.
                AdvTurapageUtils.advTurn(getActivity(), adLoopView.getLoopData().items.get(position));
                adLoopView.startAutoLoop();
            }
        });
        home1AdvView.addView(view);
    }

    @Override
    public void getHomeCode2Button(ArticleSystemHomeListDtoOut pd) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_mainfragment_class, null);
        LinearLayout addLayout = (LinearLayout) view.findViewById(R.id.add_layout);
        for (int i = 0; i < pd.articleSystemNavigationDtoOuts.size(); i++) {
            View classView = LayoutInflater.from(getActivity()).inflate(R.layout.item_maifragment_class, null);
            // Each entry is one fifth of the screen width, for example 216 px on a 1080 px screen,
            // so five entries fill one screen width. The icon height is 73 dp, converted by
            // DensityUtils.
            classView.setLayoutParams(new LinearLayout.LayoutParams(App.getInstance().getSCREEN_W() / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView imageView = (ImageView) classView.findViewById(R.id.imageview);
            int height = DensityUtils.dp2px(getActivity(), 73);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            TextView textView = (TextView) classView.findViewById(R.id.textview);
            textView.setText(pd.articleSystemNavigationDtoOuts.get(i).title);
            Glide.with(getActivity()).load(pd.articleSystemNavigationDtoOuts.get(i).image + AppConfig.IMG_W800).into(imageView);
            // The anonymous listener needs an effectively final copy of the loop index. It is used
            // to look up the entry again when the click happens.
            int k = i;
            classView.setOnClickListener(new NoDoubleClickUtils() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // jumpType picks the destination. Types 3, 4, 7, 8 and 12 require login and
                    // otherwise start the login flow. Types 9 and 10 show a toast when flag is 0
                    // and open the friend or group screen with url when flag is 1. Values outside
                    // 0 to 12 do nothing.
                    switch (pd.articleSystemNavigationDtoOuts.get(k).jumpType) {
                        case 0:
                            BeautyHomeListActivity.actionStart(getActivity(), pd.articleSystemNavigationDtoOuts.get(k).title);
                            break;
                        case 1:
                            Active2GiftTaskActivity.actionStart(getActivity());
                            break;
                        case 2:
                            Custom4BoonHome2IntegralGetGiftActivity.actionStart(getActivity());
                            break;
                        case 3:
                            if (App.getInstance().isLogin()) {
                                Custom4RelaseGetIconActivity.actionStart(getActivity());
                            } else {
                                LoginUtils.Login(getActivity());
                            }
                            break;
                        case 4:
                            if (App.getInstance().isLogin()) {
                                TurnTableActivity.actionStart(getActivity());
                            } else {
                                LoginUtils.Login(getActivity());
                            }
                            break;
                        case 5:
                            BeautyHui2HomeActivity.actionStart(getActivity());
                            break;
                        case 6:
                            // functionId is turned into a string by concatenation and passed
                            // together with the fixed mode string "NEW".
                            BeautyHuiSkinEncyclopediaActivity.actionStart(getActivity(), pd.articleSystemNavigationDtoOuts.get(k).functionId + "", "NEW");
                            break;
                        case 7:
                            if (App.getInstance().isLogin()) {
                                Active2MyGiftTicketActivity.actionStart(getActivity());
                            } else {
                                LoginUtils.Login(getActivity());
                            }
                            break;
                        case 8:
                            if (App.getInstance().isLogin()) {
                                RedEnvelopeMainActivity.actionStart(getActivity());
                            } else {
                                LoginUtils.Login(getActivity());
                            }
                            break;
                        case 9:
                            if (pd.articleSystemNavigationDtoOuts.get(k).flag == 0) {
                                //未开始
                                ToastUtils.showToastCenter(getActivity(), R.mipmap.icon_mark_tip, "活动未开始", 17, 2000, 0, 0);
                            } else if (pd.articleSystemNavigationDtoOuts.get(k).flag == 1) {
                                //已经开始
                                RedPacketFriendDisActivity.actionStart(getActivity(), pd.articleSystemNavigationDtoOuts.get(k).url);
                            }
                            break;
                        case 10:
                            if (pd.articleSystemNavigationDtoOuts.get(k).flag == 0) {
                                //未开始
                                ToastUtils.showToastCenter(getActivity(), R.mipmap.icon_mark_tip, "活动未开始", 17, 2000, 0, 0);
                            } else if (pd.articleSystemNavigationDtoOuts.get(k).flag == 1) {
                                //已经开始
                                RedPacketGroupDisActivity.actionStart(getActivity(), pd.articleSystemNavigationDtoOuts.get(k).url);
                            }
                            break;
                        case 11:
                            DeftOfHandBaseActivity.actionStart(getActivity());
                            // After opening DeftOfHandBaseActivity, this also asks the home
                            // presenter for its data. The response is delivered to
                            // getDeftofHandData.
                            try {
                                presenter.getDeftOfHandData();
                            } catch (AppException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 12:
                            if (App.getInstance().isLogin()){
                                SmashGoldenEggMainActivity.actionStart(getActivity());
                            }else {
                                LoginUtils.Login(getActivity());
                            }
                            break;
                    }
                }
            });
            addLayout.addView(classView);
        }
        // The container is cleared only after the new row is fully built, so the swap happens in
        // one step.
        home2ButtonView.removeAllViews();
        home2ButtonView.addView(view);
    }

    @Override
    public void getHomeCode3Seckill(final HomeCreditProductSecKillDtoOut out) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_seckill, null);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_seckill);
        LinearLayout parent = (LinearLayout) view.findViewById(R.id.parent);
        TextView seckill = (TextView) view.findViewById(R.id.tv_seckill);
        TextView tv_seckillType = (TextView) view.findViewById(R.id.tv_seckillType);
        ImageView iv_image = (ImageView) view.findViewById(R.id.iv_seckillActive);
        // A null response returns before the container is touched, so the previous seckill view
        // stays on screen.
        if (out == null) {
            return;
        }
        // Without a product id, the bare inflated layout is shown with no timer, image or click
        // handler. openType 0 and 1 choose different label strings, and any other value keeps the
        // layout's defaults.
        if (out.creditProductId != null) {
            if (out.openType == 0) {
                tv_seckillType.setText(R.string.seckill_begin_a_minute);
                seckill.setText(R.string.seckill_distance_begining);
            } else if (out.openType == 1) {
                tv_seckillType.setText(R.string.seckill_spike);
                seckill.setText(R.string.seckill_distance_end);
            }

            if (!TextUtils.isEmpty(out.image)) {
                RequestOptions options = new RequestOptions().placeholder(R.drawable.default_image).error(R.drawable.default_image);
                Glide.with(getActivity()).load(out.image + AppConfig.IMG_SOURCE).apply(options).into(iv_image);
            } else {
                iv_image.setImageResource(R.drawable.default_image);
            }

            // The countdown length is (secKillTime - nowTime) * 1000. For example, 1000 and 400
            // give 600000. When the countdown finishes, autoRefresh reloads the whole layout, so
            // this section is rebuilt with the next state.
            TextView timer = TimerUtils.getTimer(0, getActivity(), (Long.valueOf(out.secKillTime - out.nowTime) * 1000), "dd天HH：mm：ss", R.drawable.timer_shape2, new RespCallback() {
                @Override
                public void onFinished(Object data) {
                    refreshLayout.autoRefresh();
                }
            })
                    .setTimerPadding(getActivity(), 5, 5, 5, 5)
                    .setTimerTextColor(Color.WHITE)
                    .setTimerTextSize(DensityUtils.sp2px(getActivity(), 11))
                    .setTimerGapColor(Color.BLACK)
                    .getmDateTv();
            // setTextSize on the returned TextView sets 11 in sp, the default unit of that
            // overload.
            timer.setTextSize(11);
            parent.addView(timer);

            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // moreType values 0 and 1 both open the paged list with this openType, and 2
                    // opens the unpaged list. Any other value makes the tap do nothing.
                    if (out.moreType == 0) {
                        SeckillListPageActivity.actionStart(getActivity(), out.openType);
                    } else if (out.moreType == 1) {
                        SeckillListPageActivity.actionStart(getActivity(), out.openType);
                    } else if (out.moreType == 2) {
                        SeckillListNoPageActivity.actionStart(getActivity());
                    }
                }
            });
        }
        home3SeckillView.removeAllViews();
        home3SeckillView.addView(view);
    }

    @Override
    public void getHomeCode4SeckillMsg(final HomeCreditProductSecKillDtoOut pd) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_seckill_msg, null);
        // The ticker is kept in a field so that onDestroyView can cancel it.
        limitScrollSkill = (LimitScrollerView) view.findViewById(R.id.limitScroll);
        limitScrollSkill.setDataAdapter(new LimitScrollerView.LimitScrollAdapter() {
            @Override
            public int getCount() {
                // A null list reports zero items, so the ticker has nothing to scroll.
                return pd.list == null ? 0 : pd.list.size();
            }

            @Override
            public View getView(int position) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.limit_scroller_item, null, false);
                TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
                CreditProductSecKillPurchaseRecordDtoOut data = pd.list.get(position);
                // The record is stored as the row's tag. onItemClick below checks for that type
                // and ignores anything else, then opens the product by creditProductId.
                view.setTag(data);
                tv_info.setText(data.record);
                return view;
            }
        });
        limitScrollSkill.setOnItemClickListener(new LimitScrollerView.OnItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                if (obj instanceof CreditProductSecKillPurchaseRecordDtoOut) {
                    CreditProductSecKillPurchaseRecordDtoOut data = (CreditProductSecKillPurchaseRecordDtoOut) obj;
                    Custom4boonDetailsActivity.actionStart(getActivity(), String.valueOf(data.creditProductId));
                }
            }
        });
        limitScrollSkill.startScroll();
        home4SeckillMsgView.removeAllViews();
        home4SeckillMsgView.addView(view);
    }

    @Override
    public void getHomeCode5Adv(AdvertisementSpaceDtoOut pd) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_julei, null);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout);
        layout.removeAllViews();
        // With an empty advert list the section still replaces its old content, but with an empty
        // layout, so nothing is shown.
        if (pd.listDtoOut.getContent().size() > 0) {
            layout.addView(AdvViewUtils.getAdvView(getActivity(), pd));
        }
        home5AdvView.removeAllViews();
        home5AdvView.addView(view);
    }

    @Override
    public void getHomeCode6Adv(AdvertisementSpaceDtoOut pd) {
        if (adLoopView1 != null) {
            adLoopView1.stopAutoLoop();
            adLoopView1 = null;
        }
        home6AdvView.removeAllViews();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_adloopview_home1fragment, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
        Glide.with(getActivity()).load(code6TitleImg + AppConfig.IMG_SOURCE).into(imageView);
        adLoopView1 = (AdLoopView) view.findViewById(R.id.home_adloop1);
        ImageView iv_noData = (ImageView) view.findViewById(R.id.iv_noData);

        // The list is kept for onResume and onHeaderMoving. An empty list hides the banner, stops
        // it and shows the iv_noData placeholder instead.
        code6AdvOut = pd.listDtoOut.getContent();
        if (code6AdvOut.size() > 0) {
            adLoopView1.setVisibility(View.VISIBLE);
            iv_noData.setVisibility(View.GONE);
            // The same 9:16 sizing as section 0001. Tapped items are handled through advTurn in
            // the same way.
            adLoopView1.setHeight(App.getInstance().getSCREEN_W() * 9 / 16);
            adLoopView1.refreshData(AdvTurapageUtils.DataConversion(pd.listDtoOut.getContent()));
            adLoopView1.startAutoLoop();
            adLoopView1.setOnClickListener(new BaseLoopAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(PagerAdapter pagerAdapter, View v, int position, int realPosition) {
                    adLoopView1.stopAutoLoop();
                    AdvTurapageUtils.advTurn(getActivity(), adLoopView1.getLoopData().items.get(position));
                    adLoopView1.startAutoLoop();
                }
            });
        } else {
            adLoopView1.setVisibility(View.GONE);
            adLoopView1.stopAutoLoop();
            iv_noData.setVisibility(View.VISIBLE);
        }
        home6AdvView.addView(view);
    }

    @Override
    public void getHomeCode8Say(SameCityTellDtoOut pd) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_say, null);
        limitScrollerView = (LimitScrollerView) view.findViewById(R.id.limitScroll);
        ImageView image = (ImageView) view.findViewById(R.id.imageview);
        // The header image comes from the titleImg that getHomeInfo(pd) stored for code 0008
        // before sending this request.
        Glide.with(getActivity()).load(code8TitleImg + AppConfig.IMG_SOURCE).into(image);
        limitScrollerView.setDataAdapter(new LimitScrollerView.LimitScrollAdapter() {
            @Override
            public int getCount() {
                // A null item list gives zero rows.
                return pd.itemDtoOuts == null ? 0 : pd.itemDtoOuts.size();
            }

            @Override
            public View getView(int position) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_say, null, false);
                ImageView headImage = (ImageView) view.findViewById(R.id.head_image);
                TextView name = (TextView) view.findViewById(R.id.name);
                TextView time = (TextView) view.findViewById(R.id.time);
                TextView shop = (TextView) view.findViewById(R.id.shop);
                RequestOptions options = new RequestOptions().placeholder(R.drawable.default_head_2).error(R.drawable.default_head_2);
                // Avatars use a default head image as both placeholder and error image. The row's
                // tag is set to the item, and onItemClick opens BeautyInfomationActivity with the
                // item's id.
                Glide.with(getActivity()).load(pd.itemDtoOuts.get(position).personImage + AppConfig.IMG_W200_AUADRATE).apply(options).into(headImage);
                name.setText(pd.itemDtoOuts.get(position).personName);
                time.setText(pd.itemDtoOuts.get(position).createDate);
                shop.setText("@" + pd.itemDtoOuts.get(position).companyName);
                view.setTag(pd.itemDtoOuts.get(position));
                return view;
            }
        });
        limitScrollerView.setOnItemClickListener(new LimitScrollerView.OnItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                if (obj instanceof SameCityTellItemDtoOut) {
                    SameCityTellItemDtoOut item = (SameCityTellItemDtoOut) obj;
                    BeautyInfomationActivity.actionStart(getActivity(), item.id);
                }
            }
        });
        limitScrollerView.startScroll();
        home8SayView.removeAllViews();
        home8SayView.addView(view);
    }

    @Override
    public void getHomeCode9Adv(AdvertisementSpaceDtoOut pd) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_adv9, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
        // Only the first advert of the slot is shown and used on click. An empty list leaves a
        // blank image with no click handler.
        if (pd.listDtoOut.getContent().size() > 0) {
            Glide.with(getActivity()).load(pd.listDtoOut.getContent().get(0).displayContent + AppConfig.IMG_SOURCE).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoopData.ItemData data = AdvTurapageUtils.DataConversion(pd.listDtoOut.getContent().get(0));
                    AdvTurapageUtils.advTurn(getActivity(), data);
                }
            });
        }
        home9AdvView.removeAllViews();
        home9AdvView.addView(view);
    }

    @Override
    public void getHomeMessageRed(HomeMessageDtoOut pd) {
        // Only an isRed value of 1 shows the dot. Any other value hides it.
        if (pd.isRed == 1) {
            messageNotic.setVisibility(View.VISIBLE);
        } else {
            messageNotic.setVisibility(View.GONE);

        }
    }


    /**
     * All nine containers are inflated without a parent. Sections 0003 and 0004 come from the same
     * layout resource but are separate instances, so both can be on screen at once.
     */
    private void initClassView() {
        home1AdvView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fg_home_item1_adv, null);
        home2ButtonView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fg_home_item2_button, null);
        home3SeckillView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fg_home_item34_seckill, null);
        home4SeckillMsgView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fg_home_item34_seckill, null);
        home5AdvView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fg_home_item5_adv, null);
        home6AdvView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fg_home_item6_adv, null);
        home7ShopView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fg_home_item7_shop, null);
        home8SayView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fg_home_item8_say, null);
        home9AdvView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fg_home_item9_adv, null);
    }


    private void initMagicIndicator(final List<BeautifulTellTitleDtoOut> datas) {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs. Otherwise the tab count equals the page count built
                // in getBeautifulTellTitle.
                return datas == null ? 0 : datas.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black_444444));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.pink));
                colorTransitionPagerTitleView.setText(datas.get(index).labelName);
                App.scaleScreenHelper.loadViewSize(colorTransitionPagerTitleView, 30);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab selects the page with the same index. ViewPagerHelper.bind
                        // keeps the indicator in step with swipes.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getActivity().getResources().getColor(R.color.pink));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // The title row is measured at its natural width. If it is narrower than the screen,
        // adjust mode spreads the tabs across the full width. For example, three tabs measuring
        // 600 px on a 1080 px screen are spread, while tabs measuring 1500 px stay scrollable.
        commonNavigator.getTitleContainer().measure(0, 0);
        if (commonNavigator.getTitleContainer().getMeasuredWidth() < App.getInstance().getSCREEN_W()) {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.getAdapter().notifyDataSetChanged();
    }

    Toolbar toolbar;
    ImageView ivRedPacket;
    CoordinatorLayout coorLayout;
    CollapsingToolbarLayout collapsingToolbar;
    AppBarLayout appbar;
    MenuPop menuPop;
    ImageView messageNotic;
    /**
     * The value is read from App once, when the fragment is constructed. onStart sets it to true,
     * so its branch runs at most once per fragment instance.
     */
    Boolean flag = App.getInstance().IsFistRun();

    LinearLayout homeAddLayoutAd;
    ImageView homeIvadloop;
    FrameLayout flAdlayout;
    TextView city;
    ImageView sel;
    ImageView search;
    ImageView message;

    @Override
    public void redPacketButton(RedPacketButtonDtoOut out) {
        // Showing, hiding and handling taps on the red-packet image is handed to the RedPacketSkip
        // singleton with the server result.
        RedPacketSkip.getSingleton().skipClassShowImage(getActivity(), out, ivRedPacket);
    }

    @Override
    public void getHomeCode7Shop(FistActivityListAllDtoOut pd) {

    }

    @Override
    public void getMfConsumerNearbyShop(final List<HereShopListDtoOut> list) {
        // A single recommend presenter is shared by the click handlers of every shop row. Its
        // response arrives in getMfConsumerRecommend together with the tapped shop.
        final MfConsumerRecommendPresenter mfConsumerRecommendPresenter = new MfConsumerRecommendPresenterImpl(this);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_shop, null);
        ImageView image = (ImageView) view.findViewById(R.id.imageview);
        LinearLayout shopLayout = (LinearLayout) view.findViewById(R.id.shop_layout);
        Glide.with(getActivity()).load(code7TitleImg + AppConfig.IMG_SOURCE).into(image);
        shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomePageLookAtMoreShopActivtiy.actionStart(getActivity());
            }
        });
        LinearLayout addLayout = (LinearLayout) view.findViewById(R.id.add_layout);
        // One row is built for each shop in list order. Only the first row makes iv_image visible,
        // and the other rows keep the layout's default visibility.
        for (int i = 0; i < list.size(); i++) {
            final HereShopListDtoOut dataShop = list.get(i);
            View shopView = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_shop, null);

            TextView tvShopName = (TextView) shopView.findViewById(R.id.tv_shopname);
            if (!TextUtils.isEmpty(dataShop.name)) {
                tvShopName.setText(dataShop.name);
            } else {
                tvShopName.setText("--");
            }

            // 距离，美容师头像，美容师名字，工作年限，预约次数，按理次数
            TextView tvDistance = (TextView) shopView.findViewById(R.id.tv_distance);
            tvDistance.setText("距您" + dataShop.shopDistance + "公里");
            //推荐
            TextView tvTuijianPeople = (TextView) shopView.findViewById(R.id.tv_tuijian_pepole);
            tvTuijianPeople.setText(dataShop.tuijianNum);

            CircularImage ciTouxiang = (CircularImage) shopView.findViewById(R.id.ci_touxiang);
            RequestOptions options = RequestOptions.circleCropTransform();
            options.placeholder(R.drawable.default_head_2)
                    .error(R.drawable.default_head_2);
            Glide.with(getActivity()).load(dataShop.personImage + AppConfig.IMG_W400).apply(options).into(ciTouxiang);

            TextView tvName = (TextView) shopView.findViewById(R.id.tv_name);
            tvName.setText(dataShop.personName);

            TextView tvWorkExerpance = (TextView) shopView.findViewById(R.id.tv_work_exerpance);
            tvWorkExerpance.setText(dataShop.working + "年经验");

            TextView tvHaveServer = (TextView) shopView.findViewById(R.id.tv_have_server);
            tvHaveServer.setText(dataShop.fuwuNum);

            TextView tvAnliNumber = (TextView) shopView.findViewById(R.id.tv_anli_number);
            tvAnliNumber.setText(dataShop.anLiNum);

            //咨询
            ImageView ivZixun = (ImageView) shopView.findViewById(R.id.iv_zixun);
            ivZixun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Consulting requires a beautician id, a cosmetologistState of "0" and a
                    // login, otherwise a toast or the login flow follows. authorType "2" and the
                    // shop fields are passed on to SkinTestDialogActivity.
                    if (dataShop.personId != null) {
                        if (dataShop.cosmetologistState.equals("0")) {
                            if (App.getInstance().isLogin()) {
                                ArticleSystemAuthorDtoOut authorDtoOut = new ArticleSystemAuthorDtoOut();
                                authorDtoOut.isIm = String.valueOf(dataShop.isIm);
                                authorDtoOut.personId = String.valueOf(dataShop.personId);
                                authorDtoOut.authorType = "2";
                                authorDtoOut.name = dataShop.personName;
                                authorDtoOut.shopId = String.valueOf(dataShop.id);
                                authorDtoOut.shopName = dataShop.name;
                                SkinTestDialogActivity.actionStart(getActivity(), authorDtoOut);
                            } else {
                                LoginUtils.Login(getActivity());
                            }
                        } else {
                            UIHelper.ToastMessage(getActivity(), "美容师不存在");
                        }
                    } else {
                        UIHelper.ToastMessage(getActivity(), "该门店暂无美容师，请与其它门店咨询");
                    }
                }
            });

            ImageView ivAnli = (ImageView) shopView.findViewById(R.id.iv_anli);
            TextView tvAnli = (TextView) shopView.findViewById(R.id.tv_anli);
            ImageView ivNoneanli = (ImageView) shopView.findViewById(R.id.iv_noneanli);
            RelativeLayout rlThird = (RelativeLayout) shopView.findViewById(R.id.rl_third);

            // When there is no case id, a placeholder image replaces the case image. Tapping the
            // area then opens the beautician page when personId exists, or otherwise sends the
            // same recommend request as rl_one.
            if (dataShop.anLiId == null) {
                ivAnli.setVisibility(View.GONE);
                tvAnli.setVisibility(View.GONE);
                ivNoneanli.setVisibility(View.VISIBLE);

                rlThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dataShop.personId != null) {
                            Custom3BeautyConsultantActivity.actionStart(getActivity(), null, Long.valueOf(dataShop.personId), Long.valueOf(dataShop.id), "2");
                        } else {
                            RecommendDtoIn in = new RecommendDtoIn();
                            in.personId = String.valueOf(App.getInstance().getLoginUid());
                            in.shopId = dataShop.id;
                            try {
                                mfConsumerRecommendPresenter.getMfConsumerRecommend(in, dataShop);//推荐附近门店
                            } catch (AppException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });

            } else {
                Glide.with(getActivity()).load(dataShop.anLiImage + AppConfig.IMG_W400).into(ivAnli);
                tvAnli.setText(dataShop.anLiContent);
                ivAnli.setVisibility(View.VISIBLE);
                tvAnli.setVisibility(View.VISIBLE);
                ivNoneanli.setVisibility(View.GONE);

                rlThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When a case exists, tapping the area opens the case article by anLiId.
                        Custom3ArticleDetailsActivity.actionStart(getActivity(), Long.valueOf(dataShop.anLiId));
                    }
                });
            }

            // 图标
            ImageView ivImage = (ImageView) shopView.findViewById(R.id.iv_image);
            if (i == 0) {
                ivImage.setVisibility(View.VISIBLE);
            }

            RelativeLayout rlOne = (RelativeLayout) shopView.findViewById(R.id.rl_one);
            rlOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the shop area always sends a recommend request with the current
                    // user's id and this shop's id. The store screen opens only when the response
                    // comes back.
                    RecommendDtoIn in = new RecommendDtoIn();
                    in.personId = String.valueOf(App.getInstance().getLoginUid());
                    in.shopId = dataShop.id;
                    try {
                        mfConsumerRecommendPresenter.getMfConsumerRecommend(in, dataShop);//推荐附近门店
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                }
            });

            //美容师头像区域点击也跳转
            RelativeLayout rlTwo = (RelativeLayout) shopView.findViewById(R.id.rl_two);
            rlTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The beautician area opens the consultant page with the beautician and shop
                    // ids when personId exists. Otherwise it falls back to the recommend request.
                    if (dataShop.personId != null) {
                        Custom3BeautyConsultantActivity.actionStart(getActivity(), null, Long.valueOf(dataShop.personId), Long.valueOf(dataShop.id), "2");
                    } else {
                        RecommendDtoIn in = new RecommendDtoIn();
                        in.personId = String.valueOf(App.getInstance().getLoginUid());
                        in.shopId = dataShop.id;
                        try {
                            mfConsumerRecommendPresenter.getMfConsumerRecommend(in, dataShop);//推荐附近门店
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            addLayout.addView(shopView);
        }
        home7ShopView.removeAllViews();
        home7ShopView.addView(view);
    }

    @Override
    public void getMfConsumerRecommend(BaseDtoOut response, HereShopListDtoOut dataShop) {
        // The store screen opens using the shop carried through the request. The response body is
        // not read.
        StoreDetailsActivity.actionStart(getActivity(), Long.valueOf(dataShop.id));
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first onStart, when flag is false, this logs and queries the bottom bar's current
        // position, then sets flag so later starts skip the branch.
        if (!flag) {
            Log.e("getDataCensus" ,"首页统计接口 - 首次进入主页面 ");
            HomeBasicActivity.mBottomBar.getCurrentItemPosition();
            flag = true;
        }
    }
}
