/*
 * Shows a scrolling page of campaign images fetched through Active718SpecialPresenter, with a
 * fading title bar and throttled buttons that lead to campaign, seckill, share and purchase
 * screens. onCreate creates the presenters and the ImmersionBar, then sends the request. The
 * presenter answers through active718Special, which stores the model and rebuilds the image list
 * in llTripeLayout. Clicks read that shared model and skip anything needing it until it arrives.
 * Purchase and shop clicks send users who are not logged in to the login flow instead.
 * active2GetNow sends the same request again, so the list is rebuilt from fresh data.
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
import com.talvodor.pmall.dto.ReceiveCouponsListDtoOut;
import com.talvodor.pmall.dto.ShareUtilsDtoOut;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class Active718TripleActivity extends BaseNewActivity implements IActive718SpecialView,IActive2DetailsView,ScrollViewListener {

    Button btBack;
    TextView tvTitle;
    ImageView ivShare;
    RelativeLayout rlAppBar;
    LinearLayout llTripeLayout;
    ObservableScrollView scrollView;
    Button btOnePox;
    Button bt529Coupon;
    Button btSeeSecKill;
    Button btImmediatelyBuy;
    CoordinatorLayout clLayout;

    private Active718SpecialPresenter presenter;
    private Active2DetailsPresenter detailsPresenter;
    /**
     * Null until the first active718Special callback. Image rows exist only after it is set, and
     * the button handlers check it for null.
     */
    private Activity718ListDtoOut model;
    private App app;
    private ImmersionBar mImmersionBar;
    /**
     * Pixel distance over which the title bar fades in, computed in onCreate by ScreenUtil.dip2px
     * from 80.
     */
    private int scrollHeight;
    private static final String tag = Active718TripleActivity.class.getSimpleName();

    @Override
    protected int getLayoutView() {
        return R.layout.activity_active718_tripe;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting this screen from a Context that is not an Activity.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, Active718TripleActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initImmersionBar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseTitleGone();
        // Kept for the login checks in the click handlers and for the uid sent with each request.
        app = App.getInstance();

        mImmersionBar = ImmersionBar.with(this);
        scrollHeight = ScreenUtil.dip2px(getActivity(), 80);

        // The presenter must exist before initPresenter sends the request below.
        presenter = new Active718SpecialPresenterImpl(this);
        detailsPresenter = new Active2DetailsPresenterImpl(this);

        initPresenter();
        initClicks();
        initToolbar();
        initImmersionBar();
    }

    private void initToolbar() {
        // Registering this activity as the listener routes scroll offsets to onScrollChanged.
        scrollView.setScrollViewListener(this);

        ivShare.setImageResource(R.mipmap.icon_718_more);
        btBack.setBackgroundResource(R.mipmap.icon_718_back);
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void initPresenter() {
        Activity718ListDtoIn dtoIn = new Activity718ListDtoIn();
        // The uid comes from the stored login info, and type is sent as 3, where
        // Active718SpecialActivity sends 0.
        dtoIn.personId = app.getLoginInfo().uid;
        dtoIn.type = 3;

        // A failed request is only printed. The model keeps its previous value, so the handlers
        // that need it keep doing nothing while it is null.
        try {
            presenter.active718Special(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void initClicks() {
        btOnePox.setText(R.string.one_pox);
        bt529Coupon.setText(R.string._529coupon);
        btSeeSecKill.setText(R.string.see_secKill);
        btImmediatelyBuy.setText(R.string.immediately_buy);

        // throttleFirst lets only the first click in each two-second window through, so a double
        // tap opens one screen, not two.
        RxView.clicks(btOnePox).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Active718OnePoxActivity.actionStart(Active718TripleActivity.this);
            }
        });

        RxView.clicks(bt529Coupon).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Active718_539CashActivity.actionStart(Active718TripleActivity.this);
            }
        });

        RxView.clicks(btSeeSecKill).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // moreType 0 and 1 both open the paged seckill list with openType, and 2 opens the
                // unpaged list. Any other value, or a null model, does nothing.
                if (model != null) {
                    if (model.moreType == 0) {
                        SeckillListPageActivity.actionStart(getActivity(), model.openType);
                    } else if (model.moreType == 1) {
                        SeckillListPageActivity.actionStart(getActivity(), model.openType);
                    } else if (model.moreType == 2) {
                        SeckillListNoPageActivity.actionStart(getActivity());
                    }
                }
            }
        });


        RxView.clicks(ivShare).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Sharing copies the model's share image, intro, title and wapUrl into a
                // ShareUtilsDtoOut for the share panel.
                if(model!=null) {
                    ShareUtilsDtoOut utilsDtoOut=new ShareUtilsDtoOut();
                    utilsDtoOut.img=model.shareImage;
                    utilsDtoOut.intro=model.shareIntro;
                    utilsDtoOut.title=model.shareTitle;
                    utilsDtoOut.url=model.wapUrl;
                    SharePanelFourAloneActivity.actionStart(getActivity(),utilsDtoOut);
                }
            }
        });


        RxView.clicks(btImmediatelyBuy).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Buying needs a logged-in user; otherwise the login flow starts and the buy
                // screen is not opened.
                if (app.isLogin()) {
                    if (model != null) {
                        Active718BuyActivity.actionStart(Active718TripleActivity.this,model.productId);
                    }
                } else {
                    LoginUtils.Login(getActivity());
                }

            }
        });
    }

    //跟新UI
    private void initData() {
        // Clearing first keeps rows from piling up when a second response arrives, for example
        // after active2GetNow sends the request again.
        llTripeLayout.removeAllViews();
        for (int i = 0; i < model.imageList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.active_718_image, null);
            ImageView imageView = view.findViewById(R.id.imageview);
            Glide.with(getActivity()).load(model.imageList.get(i).img).into(imageView);

            // Copied into a final local so that each listener looks up its own entry when clicked.
            final int index = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tags 5 and 8 open NearbyShopActivity with the first or second coupon and
                    // consumer id pair, 6 opens the buy screen and 7 the details screen. Each of
                    // these needs a login first, and any other tag does nothing.
                    if (model.imageList.get(index).tag == 5) {

                        if (app.isLogin()) {
                            NearbyShopActivity.actionStart(Active718TripleActivity.this,
                                    String.valueOf(model.productCouponId),
                                    String.valueOf(model.productActivity2ConsumerId1));
                        } else {
                            LoginUtils.Login(getActivity());
                        }

                    } else if (model.imageList.get(index).tag == 6) {
                        if (app.isLogin()) {
                            Active718BuyActivity.actionStart(Active718TripleActivity.this, model.productId);
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                    } else if (model.imageList.get(index).tag == 7) {
                        if (app.isLogin()) {
                            Custom4boonDetailsActivity.actionStart(Active718TripleActivity.this,String.valueOf(model.productId));
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                    } else if (model.imageList.get(index).tag == 8) {
                        if (app.isLogin()) {
                            NearbyShopActivity.actionStart(Active718TripleActivity.this,
                                    String.valueOf(model.productCouponId2),
                                    String.valueOf(model.productActivity2ConsumerId2));
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                    }
                }
            });
            llTripeLayout.addView(view);

        }
    }

    private void initImmersionBar() {
        // Hides the navigation bar and sets a dark status bar font; called from both onCreate and
        // onResume.
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarDarkFont(true).init();
    }

    @Override
    public void active718Special(Activity718ListDtoOut model) {
        // Presenter callback: it replaces the stored model and rebuilds every image row from it.
        this.model = model;
        initData();
    }

    @Override
    public void active2GetNow(ReceiveCouponsListDtoOut receiveCouponsListDtoOut) {
        // A coupon-claim result is answered by requesting the page again, so that active718Special
        // rebuilds the rows from a fresh model.
        initPresenter();
    }

    @Override
    public void active2Details(Activity2ConsumerViewDtoOut consumerViewDtoOut) {

    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {   //设置标题的背景颜色
            rlAppBar.setBackgroundColor(Color.argb(0, 227, 29, 26));

            tvTitle.setTextColor(Color.argb(0, 232, 0, 70));
            mImmersionBar.transparentStatusBar().init();
        } else if (y > 0 && y <= scrollHeight) { //滚动范围内 根据滚动距离动态设置颜色透明度
            tvTitle.setVisibility(View.VISIBLE);
            // The icons are set again on every scroll event in this band, to the same images that
            // initToolbar sets.
            ivShare.setImageResource(R.mipmap.icon_718_more);
            btBack.setBackgroundResource(R.mipmap.icon_718_back);

            // With scrollHeight 240 and y 120, scale is 0.5 and alpha is 127.5, truncated to 127
            // for both the bar and the title.
            float scale = (float) y / scrollHeight;
            float alpha = (255 * scale);
            // The title text is filled only in this middle band, and only once the model has
            // arrived.
            if (model != null) {
                tvTitle.setText(model.title);
            }
            rlAppBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            tvTitle.setTextColor(Color.argb((int) alpha, 232, 0, 70));
            mImmersionBar.statusBarColor(R.color.white)
                    .init();
        } else {    //超过滚动范围设置成指定的背景
            rlAppBar.setBackgroundColor(Color.argb(255, 255, 255, 255));

            tvTitle.setTextColor(Color.argb(255, 232, 0, 70));
            mImmersionBar.statusBarColor(R.color.white)
                    .init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each presenter and the ImmersionBar are released only if they were created.
        if (presenter != null) presenter.onDestroy();
        if (detailsPresenter != null) detailsPresenter.onDestroy();
        if (mImmersionBar != null) mImmersionBar.destroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
