/*
 * Shows a promotion page for a single cash coupon: a title bar that fades in as the page scrolls,
 * a vertical strip of remote images, and one action button whose label and behaviour follow the
 * coupon's state. On every onResume the page asks Active718SpecialPresenter for its data with type
 * 2. The presenter answers through active718Special, which stores the result in model and rebuilds
 * the button and the image strip. Claiming the coupon goes through Active2DetailsPresenter, and
 * its active2GetNow callback reloads the page so the button shows the new state.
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
import android.widget.Toast;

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
 * Acts as the view for both presenters and as the scroll listener, so every data callback and
 * scroll event lands on this one instance.
 */
public class Active718_539CashActivity extends BaseNewActivity implements IActive718SpecialView, IActive2DetailsView, ScrollViewListener {

    private static final String tag = Active718_539CashActivity.class.getSimpleName();

    /**
     * Starts the page from any Context; FLAG_ACTIVITY_NEW_TASK lets a context that is not an
     * activity launch it.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, Active718_539CashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * These view fields stay package-visible so the ViewBinder can assign them by resource id.
     */
    Button btBack;
    TextView tvTitle;
    RelativeLayout rlAppBar;
    LinearLayout llTripeLayout;
    ObservableScrollView scrollView;
    Button btOnePox;
    Button bt529Coupon;
    Button btSeeSecKill;
    Button btImmediatelyBuy;

    CoordinatorLayout clLayout;
    ImageView ivShare;

    private ImmersionBar mImmersionBar;
    private Active718SpecialPresenter presenter;
    private Active2DetailsPresenter detailsPresenter;
    private App app;
    /**
     * Latest page data from the presenter; it is null until the first response arrives and is
     * replaced on every reload.
     */
    private Activity718ListDtoOut model;
    /**
     * Scroll distance in pixels over which the title bar goes from transparent to opaque, set in
     * onCreate from 80 dp.
     */
    private int scrollHeight;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_active718_tripe;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than once in onCreate refreshes the coupon state each time
        // the user comes back, for example from the login page or a shop page.
        initPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseTitleGone();
        app = App.getInstance();
        mImmersionBar = ImmersionBar.with(this);
        // On a screen with density 3.0, 80 dp comes to about 240 px, so the bar is fully opaque
        // after roughly 240 px of scroll.
        scrollHeight = ScreenUtil.dip2px(getActivity(), 80);

        // Both presenters take this activity as their view, so their results come back through
        // active718Special and active2GetNow.
        presenter = new Active718SpecialPresenterImpl(this);
        detailsPresenter = new Active2DetailsPresenterImpl(this);

        initToolbar();
        initClicks();
        initImmersionBar();
    }

    private void initToolbar() {
        // Registering this activity makes onScrollChanged drive the title bar fade.
        scrollView.setScrollViewListener(this);
        ivShare.setImageResource(R.mipmap.icon_718_more);
        btBack.setBackgroundResource(R.mipmap.icon_718_back);
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initPresenter() {
        Activity718ListDtoIn in = new Activity718ListDtoIn();
        // The request carries the current user's uid and type 2; an AppException raised while
        // sending is only logged, and the page keeps whatever it last showed.
        in.personId = app.getLoginInfo().uid;
        in.type = 2;
        try {
            presenter.active718Special(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void initClicks() {
        // Each button opens the page that matches its label, not its field name: btOnePox carries
        // the cold_triple text and opens Active718TripleActivity, while bt529Coupon carries the
        // one_pox text and opens Active718OnePoxActivity.
        btOnePox.setText(R.string.cold_triple);
        bt529Coupon.setText(R.string.one_pox);
        btSeeSecKill.setText(R.string.see_secKill);

        //冷冻三部曲
        RxView.clicks(btOnePox)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    // Each click stream in this class goes through throttleFirst(2, SECONDS): the
                    // first tap is handled and any further taps in the next two seconds are
                    // dropped, so a double tap cannot open two pages.
                    @Override
                    public void call(Void aVoid) {
                        Active718TripleActivity.actionStart(Active718_539CashActivity.this);
                    }
                });

        RxView.clicks(bt529Coupon)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Active718OnePoxActivity.actionStart(Active718_539CashActivity.this);
                    }
                });

        //查看秒杀
        RxView.clicks(btSeeSecKill)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (model != null) {
                            // moreType 0 and 1 both open the paged seckill list with
                            // model.openType, and 2 opens the list without paging; any other
                            // value, or a tap before data has loaded, does nothing.
                            if (model.moreType == 0) {
                                //进入秒杀页
                                SeckillListPageActivity.actionStart(getActivity(), model.openType);
                            } else if (model.moreType == 1) {
                                SeckillListPageActivity.actionStart(getActivity(), model.openType);
                            } else if (model.moreType == 2) {
                                SeckillListNoPageActivity.actionStart(getActivity());
                            }
                        }
                    }
                });

        //分享
        RxView.clicks(ivShare)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (model != null) {
                            // The share panel is filled straight from the loaded model, with
                            // wapUrl as the link; a tap before data has loaded does nothing.
                            ShareUtilsDtoOut out = new ShareUtilsDtoOut();
                            out.img = model.shareImage;
                            out.intro = model.shareIntro;
                            out.title = model.shareTitle;
                            out.url = model.wapUrl;
                            SharePanelFourAloneActivity.actionStart(getActivity(), out);
                        }
                    }
                });
    }

    /**
     * Runs after each data response and expects model and model.imageList to be non-null. It picks
     * the button by useState2: 0 lets the user claim the coupon, 1 lets them use it, 2 shows it as
     * used and 3 shows it as overdue. Any other value leaves the button as it was.
     */
    private void initData() {
        tvTitle.setText(model.title);
        if (model.useState2 == 0) {//立即领取
            btImmediatelyBuy.setText(R.string.immediately_receive);

            // Claim path: a logged-in user's request sends activity2ConsumerId529 to the details
            // presenter and shows any AppException message as a toast; a user who is not logged in
            // is sent to the login page.
            RxView.clicks(btImmediatelyBuy)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (app.isLogin()) {
                                try {
                                    ReceiveCouponsDtoIn in = new ReceiveCouponsDtoIn();
                                    in.activity2ConsumerId = model.activity2ConsumerId529;
                                    detailsPresenter.active2GetNow(in);
                                } catch (AppException e) {
                                    e.printStackTrace();
                                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                LoginUtils.Login(getActivity());
                            }
                        }
                    });
        } else if (model.useState2 == 1) {//去使用
            // Use path: opens NearbyShopActivity with the coupon id and the consumer id, both
            // passed as strings; it needs a login just as the claim path does.
            btImmediatelyBuy.setText(R.string.to_use);
            RxView.clicks(btImmediatelyBuy)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (app.isLogin()) {
                                NearbyShopActivity.actionStart(Active718_539CashActivity.this,
                                        String.valueOf(model.couponId529),
                                        String.valueOf(model.activity2ConsumerId529));
                            } else {
                                LoginUtils.Login(getActivity());
                            }
                        }
                    });
        } else if (model.useState2 == 2) {
            btImmediatelyBuy.setText(R.string.used);
            // The used and overdue states make the button stop responding to taps and give it the
            // color_999999 background.
            btImmediatelyBuy.setClickable(false);
            btImmediatelyBuy.setBackgroundColor(getActivity().getResources().getColor(R.color.color_999999));
        } else if (model.useState2 == 3) {
            btImmediatelyBuy.setText(R.string.overdue);
            btImmediatelyBuy.setClickable(false);
            btImmediatelyBuy.setBackgroundColor(getActivity().getResources().getColor(R.color.color_999999));
        }

        // Clearing the strip first stops the images from piling up on each reload, since initData
        // runs after every response.
        llTripeLayout.removeAllViews();
        for (int i = 0; i < model.imageList.size(); i++) {
            // Inflating with no parent drops the item root's layout attributes, so addView gives
            // the item the strip's default layout parameters.
            View view2 = LayoutInflater.from(this).inflate(R.layout.active_718_image, null);
            ImageView imageview2 = (ImageView) view2.findViewById(R.id.imageview);
            String url = model.imageList.get(i).img;
            Glide.with(this).load(url).into(imageview2);
            // Copying the loop index into a final local lets each anonymous listener capture its
            // own image position.
            final int position = i;
            imageview2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Image tag 5 acts like the use button and tag 6 like the claim button, each
                    // with the same login check; an image with any other tag does nothing when
                    // tapped.
                    if (model.imageList.get(position).tag == 5) {//去使用
                        if (app.isLogin()) {
                            NearbyShopActivity.actionStart(Active718_539CashActivity.this,
                                    String.valueOf(model.couponId529),
                                    String.valueOf(model.activity2ConsumerId529));
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                    } else if (model.imageList.get(position).tag == 6) { //立即领取
                        if (app.isLogin()) {
                            try {
                                ReceiveCouponsDtoIn in = new ReceiveCouponsDtoIn();
                                in.activity2ConsumerId = model.activity2ConsumerId529;
                                detailsPresenter.active2GetNow(in);
                            } catch (AppException e) {
                                e.printStackTrace();
                                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                    }
                }
            });
            llTripeLayout.addView(view2);
        }
    }

    @Override
    public void active718Special(Activity718ListDtoOut model) {
        // The presenter delivers the page data here; storing it before calling initData matters
        // because initData and the click handlers read the field, not the parameter.
        this.model = model;
        initData();
    }

    private void initImmersionBar() {
        //顶部电池条
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void active2Details(Activity2ConsumerViewDtoOut out) {

    }

    @Override
    public void active2GetNow(ReceiveCouponsListDtoOut model) {
        // After a successful claim the status bar settings are applied again and the page is
        // reloaded, so the button and images reflect the new coupon state; the response body
        // itself is not read.
        initImmersionBar();
        initPresenter();
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // The scroll offset falls into three bands: at the top the bar and title are fully
        // transparent over a transparent status bar, within scrollHeight their alpha grows in a
        // straight line with y, and beyond it the bar is solid white.
        if (y <= 0) {
            rlAppBar.setBackgroundColor(Color.argb(0, 227, 29, 26));
            tvTitle.setTextColor(Color.argb(0, 232, 0, 70));
            mImmersionBar.transparentStatusBar().init();
        } else if (y > 0 && y <= scrollHeight) {
            tvTitle.setVisibility(View.VISIBLE);
            ivShare.setImageResource(R.mipmap.icon_718_more);
            btBack.setBackgroundResource(R.mipmap.icon_718_back);
            // Example: with scrollHeight 240 and y 120, scale is 0.5 and alpha is 127.5, cast to
            // 127, so the bar is half-opaque white and the title half visible.
            float scale = (float) y / scrollHeight;
            float alpha = (255 * scale);
            if (model != null)
                tvTitle.setText(model.title);
            rlAppBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            tvTitle.setTextColor(Color.argb((int) alpha, 232, 0, 70));
            mImmersionBar.statusBarColor(R.color.white).init();
        } else {
            rlAppBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            tvTitle.setTextColor(Color.argb(255, 232, 0, 70));
            mImmersionBar.statusBarColor(R.color.white).init();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        // Each presenter and the immersion bar is released only if it was created.
        super.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
        if (detailsPresenter != null)
            detailsPresenter.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
}
