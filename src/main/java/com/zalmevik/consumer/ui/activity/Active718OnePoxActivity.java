/*
 * Shows one promotion page built from data the server returns. Each onResume asks
 * Active718SpecialPresenter for the page, and its callback active718Special stores the result in
 * model and then rebuilds the title, the claim button's state and a column of tappable images. The
 * buttons and the share icon are wired once in initClicks with two-second throttles. The handlers
 * that depend on model skip their action while it is still null. Claiming a coupon goes through
 * the second presenter, whose active2GetNow callback requests the page again so the button shows
 * the new state. Scrolling fades the top bar from transparent to white over the first 80 dp, and
 * onDestroy releases both presenters and the bar helper.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.ObservableScrollView;
import com.zalmevik.consumer.common.ScrollViewListener;
import com.zalmevik.consumer.mvp.presenter.Active2DetailsPresenter;
import com.zalmevik.consumer.mvp.presenter.Active718SpecialPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Active2DetailsPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Active718SpecialPresenterImpl;
import com.zalmevik.consumer.mvp.view.IActive2DetailsView;
import com.zalmevik.consumer.mvp.view.IActive718SpecialView;
import com.zalmevik.consumer.ui.mfallshare.SharePanelFourAloneActivity;
import com.zalmevik.consumer.utils.ScreenUtil;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.talvodor.pmall.dto.Activity2ConsumerViewDtoOut;
import com.talvodor.pmall.dto.Activity718ListDtoIn;
import com.talvodor.pmall.dto.Activity718ListDtoOut;
import com.talvodor.pmall.dto.ReceiveCouponsDtoIn;
import com.talvodor.pmall.dto.ReceiveCouponsListDtoOut;
import com.talvodor.pmall.dto.ShareUtilsDtoOut;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Acts as the view for both presenters and as the scroll listener of its own scroll view.
 */
public class Active718OnePoxActivity extends BaseNewActivity implements IActive718SpecialView,IActive2DetailsView,ScrollViewListener {

    private static final String tag = Active718OnePoxActivity.class.getSimpleName();

    /**
     * These fields are package-private so the view binder in the same package can assign them.
     * They are valid only between bind and unbind.
     */
    LinearLayout llTripeLayout;
    Button btOnePox;
    Button bt529Coupon;
    Button btSeeSecKill;
    Button btImmediatelyBuy;
    CoordinatorLayout clLayout;
    ObservableScrollView scrollView;
    Button btBack;
    TextView tvTitle;
    ImageView ivShare;
    RelativeLayout rlAppBar;

    private App app;
    private Active718SpecialPresenter presenter;
    private Active2DetailsPresenter detailsPresenter;
    /**
     * The fade distance in pixels. It is set once in onCreate and used as the divisor in
     * onScrollChanged.
     */
    private int scrollHeight;
    private ImmersionBar mImmersionBar;
    /**
     * The latest page data. It stays null until the first active718Special callback, and each
     * later callback replaces it.
     */
    private Activity718ListDtoOut model;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_active718_tripe;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context.
     */
    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, Active718OnePoxActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initPresenter();
        initImmersionBar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseTitleGone();
        app = App.getInstance();
        mImmersionBar = ImmersionBar.with(this);
        // Converts 80 dp into pixels for the current screen density. For example, it gives 160 if
        // the helper scales by a density of 2.
        scrollHeight = ScreenUtil.dip2px(getActivity(),80);
        presenter = new Active718SpecialPresenterImpl(this);
        detailsPresenter = new Active2DetailsPresenterImpl(this);
        initClicks();
        initToolbar();
        initImmersionBar();
    }

    private void initToolbar() {
        // The icons set here match the ones the y <= 0 branch of onScrollChanged uses, so the page
        // starts in its top-of-page look before any scroll event.
        scrollView.setScrollViewListener(this);
        ivShare.setImageResource(R.mipmap.icon_718_share);
        btBack.setBackgroundResource(R.mipmap.video_back);
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds a request from the logged-in user's uid with type 1. The reply arrives asynchronously
     * through active718Special. An AppException is only printed, so model keeps its previous
     * value, or stays null on the first load.
     */
    private void initPresenter() {
        Activity718ListDtoIn in = new Activity718ListDtoIn();
        in.personId = app.getLoginInfo().uid;
        in.type = 1;
        try {
            presenter.active718Special(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each throttleFirst passes the first click and drops further clicks for two seconds, so a
     * quick double tap opens only one screen or sends only one request.
     */
    private void initClicks() {
        btOnePox.setText(R.string.cold_triple);
        bt529Coupon.setText(R.string._529coupon);
        btSeeSecKill.setText(R.string.see_secKill);
        btImmediatelyBuy.setText(R.string.immediately_receive);

        //点击触发是防止重复开启Activity---start
        RxView.clicks(btOnePox)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        Active718TripleActivity.actionStart(Active718OnePoxActivity.this);
                    }
                });
        RxView.clicks(bt529Coupon)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        Active718_539CashActivity.actionStart(Active718OnePoxActivity.this);
                    }
                });
        RxView.clicks(btSeeSecKill)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        // moreType 0 and 1 both open the paged seckill list with model.openType,
                        // and 2 opens the unpaged list. Any other value, or a null model, does
                        // nothing.
                        if(model != null){
                            if(model.moreType == 0){
                                SeckillListPageActivity.actionStart(getActivity(),model.openType);
                            } else if(model.moreType == 1){
                                SeckillListPageActivity.actionStart(getActivity(),model.openType);
                            } else if(model.moreType == 2){
                                SeckillListNoPageActivity.actionStart(getActivity());
                            }
                        }
                    }
                });
        RxView.clicks(ivShare)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        if(model != null){
                            // Fills the share data from model's share fields, with wapUrl as the
                            // link, and hands it to the share panel.
                            ShareUtilsDtoOut data = new ShareUtilsDtoOut();
                            data.img = model.shareImage;
                            data.intro = model.shareIntro;
                            data.title = model.shareTitle;
                            data.url = model.wapUrl;
                            SharePanelFourAloneActivity.actionStart(getActivity(),data);
                        }
                    }
                });
        RxView.clicks(btImmediatelyBuy)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        // Login is checked before model, so a logged-out user is sent to log in
                        // even while the data is still loading. A logged-in user taps to no effect
                        // until model arrives.
                        if(app.isLogin()){
                            // data may not have loaded yet
                            if(model != null){
                                try {
                                    ReceiveCouponsDtoIn in = new ReceiveCouponsDtoIn();
                                    in.activity2ConsumerId = model.activity2ConsumerId;
                                    detailsPresenter.active2GetNow(in);
                                } catch (AppException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                    }
                });
        //--end
    }

    /**
     * Called only from active718Special after model is assigned. It expects model and
     * model.imageList to be non-null. A useState outside 0 to 3 leaves the button's text and click
     * handling as they were before.
     */
    private void initData(){
        tvTitle.setText(model.title);
        //1-去使用，2-已使用，3-已过期
        if(model.useState == 0){
            // State 0 shows the receive label, and a tap claims the coupon through
            // detailsPresenter, or opens login when the user is logged out.
            btImmediatelyBuy.setText(R.string.immediately_receive);
            RxView.clicks(btImmediatelyBuy)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override public void call(Void aVoid) {
                            if(app.isLogin()){
                                try {
                                    ReceiveCouponsDtoIn in = new ReceiveCouponsDtoIn();
                                    in.activity2ConsumerId = model.activity2ConsumerId;
                                    detailsPresenter.active2GetNow(in);
                                } catch (AppException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                LoginUtils.Login(getActivity());
                            }
                        }
                    });
        } else if(model.useState == 1){
            // State 1 shows the use label, and a tap opens the nearby-shop screen with couponId
            // and activity2ConsumerId passed as strings.
            btImmediatelyBuy.setText(R.string.to_use);
            RxView.clicks(btImmediatelyBuy)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override public void call(Void aVoid) {
                            if(app.isLogin()){
                                NearbyShopActivity.actionStart(Active718OnePoxActivity.this, String.valueOf(model.couponId), String.valueOf(model.activity2ConsumerId));
                            } else {
                                LoginUtils.Login(getActivity());
                            }
                        }
                    });
        } else if(model.useState == 2){
            btImmediatelyBuy.setText(R.string.used);
            // States 2 and 3 subscribe no new click handler. They turn the button grey and
            // non-clickable, with only the label differing.
            btImmediatelyBuy.setClickable(false);
            btImmediatelyBuy.setBackgroundColor(getActivity().getResources().getColor(R.color.color_999999));
        } else if(model.useState == 3){
            btImmediatelyBuy.setText(R.string.overdue);
            btImmediatelyBuy.setClickable(false);
            btImmediatelyBuy.setBackgroundColor(getActivity().getResources().getColor(R.color.color_999999));
        }

        // The image column is emptied first because initData runs on every reload, from each
        // onResume and after each claim. Without this, images would be appended again each time.
        llTripeLayout.removeAllViews();
        for (int i = 0; i < model.imageList.size(); i++) {
            // With a null parent, the root layout attributes of active_718_image are not applied,
            // and addView below gives the view the container's default layout params.
            View view = LayoutInflater.from(this).inflate(R.layout.active_718_image, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
            Glide.with(this).load(model.imageList.get(i).img).into(imageView);
            // index is a final copy of i so the listener can capture it. The listener reads
            // model.imageList when tapped, not when built.
            final int index = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // Tag 5 does what state 1 does, opening nearby shops. Tag 6 does what state 0
                    // does, claiming the coupon. Images with any other tag ignore taps.
                    if(model.imageList.get(index).tag == 5){
                        if(app.isLogin()){
                            NearbyShopActivity.actionStart(Active718OnePoxActivity.this, String.valueOf(model.couponId), String.valueOf(model.activity2ConsumerId));
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                    } else if(model.imageList.get(index).tag == 6){
                        if(app.isLogin()){
                            try {
                                ReceiveCouponsDtoIn in = new ReceiveCouponsDtoIn();
                                in.activity2ConsumerId = model.activity2ConsumerId;
                                detailsPresenter.active2GetNow(in);
                            } catch (AppException e) {
                                e.printStackTrace();
                            }
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                    }
                }
            });
            llTripeLayout.addView(view);
        }
    }

    /**
     * Hides the navigation bar and keeps light status-bar icons. Nothing takes effect until init
     * is called.
     */
    private void initImmersionBar() {
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * Presenter callback with fresh page data. It replaces model before initData reads it.
     */
    @Override public void active718Special(Activity718ListDtoOut in) {
        model = in;
        initData();
    }

    /**
     * The details presenter's details callback is left empty, so no details data is shown here.
     */
    @Override
    public void active2Details(Activity2ConsumerViewDtoOut in) {
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {   //滚动到顶部
            ivShare.setImageResource(R.mipmap.icon_718_share);
            btBack.setBackgroundResource(R.mipmap.video_back);
            // Alpha 0 makes both the bar background and the title fully transparent at the top, so
            // the page content shows through.
            rlAppBar.setBackgroundColor(Color.argb(0, 227, 29, 26));
            tvTitle.setTextColor(Color.argb(0, 232, 0, 70));
            mImmersionBar.transparentStatusBar()
                    .statusBarDarkFont(false)
                    .init();
        } else if (y > 0 && y <= scrollHeight) { //滑动中
            btBack.setBackgroundResource(R.mipmap.icon_718_back);
            ivShare.setImageResource(R.mipmap.icon_718_more);
            tvTitle.setVisibility(View.VISIBLE);
            // The fade alpha is y / scrollHeight scaled to 0..255. For example, with scrollHeight
            // 160 and y 40, scale is 0.25 and alpha is 63.75, which the cast truncates to 63. At y
            // 160, alpha reaches 255.
            float scale = (float) y / scrollHeight;
            float alpha = 255 * scale;
            if (model != null) {
                // Copies the title only when model has arrived, because scrolling can happen
                // before the first callback.
                tvTitle.setText(model.title);
            }
            rlAppBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            tvTitle.setTextColor(Color.argb((int) alpha, 232, 0, 70));
            mImmersionBar.statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init();
        } else {    //滑动到banner下面设置普通颜色
            // Past scrollHeight the bar is fully opaque. The back and share icons keep whatever
            // the middle branch last set.
            rlAppBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            tvTitle.setTextColor(Color.argb(255, 232, 0, 70));
            mImmersionBar.statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init();
        }
    }

    /**
     * Claim callback. It requests the page again so the new useState rebuilds the button through
     * initData.
     */
    @Override public void active2GetNow(ReceiveCouponsListDtoOut in) {
        initPresenter();
    }

    @Override
    public void onDestroy() {
        // Releases both presenters and the immersion bar after the base teardown. The null checks
        // cover fields left unset if onCreate did not finish.
        super.onDestroy();
        if(presenter != null){
            presenter.onDestroy();
        }
        if(detailsPresenter != null){
            detailsPresenter.onDestroy();
        }
        if(mImmersionBar != null){
            mImmersionBar.destroy();
        }
    }
}
