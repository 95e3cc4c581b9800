/*
 * Builds a seckill screen out of three server requests that run each time the activity resumes.
 * Each presenter answers through a view method: `seckillListNoPage` builds rows for started and
 * not-started items, `seckillBackground` sets the header image, colours and gift buttons, and
 * `getEveryBodyChange` fills the bottom RecyclerView. Each seckill row gets a countdown timer. The
 * first timer to finish posts a MSG_NOTICE_SECKILL notice, and the subscription set up in
 * `onCreate` answers it with one reload of the seckill lists. The `color` field, which the
 * background response sets, also tints the toolbar when the app bar collapses. Leaving by the
 * toolbar arrow or the back key sets `NewsFragment.isKillBack` first.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.mvp.presenter.Custom4EveryBodyChangePresenter;
import com.zalmevik.consumer.mvp.presenter.SeckillBackgroundPresenter;
import com.zalmevik.consumer.mvp.presenter.SeckillListNoPagePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4EveryBodyChangePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.SeckillBackgroundPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.SeckillListNoPagePresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4EveryBodyChandeView;
import com.zalmevik.consumer.mvp.view.ISeckillBackgroundView;
import com.zalmevik.consumer.mvp.view.ISeckillListNoPageView;
import com.zalmevik.consumer.ui.activity_v1.DefaultX5WebViewActivity;
import com.zalmevik.consumer.ui.adapter.BoonHomePagerAdapter2;
import com.zalmevik.consumer.ui.adapter.ChristmasAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.fragments.NewsFragment;
import com.zalmevik.consumer.ui.mfallshare.SharePanelNewActivity;
import com.zalmevik.consumer.utils.DateTools;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.widget.AppBarStateChangeListener;
import com.zalmevik.consumer.widget.seckill.utils.TimerUtils;
import com.talvodor.pmall.dto.BackgroundCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.BackgroundCreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoIn;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoOut;
import com.talvodor.pmall.dto.CreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.GiftBagButtonDtoOut;
import com.talvodor.pmall.dto.ListCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.ListCreditProductSecKillDtoOut;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Implements three view interfaces, one for each presenter, so each presenter can call back into
 * this activity with its own result.
 */
public class SeckillListNoPageActivity extends BaseActivity implements ISeckillListNoPageView,ISeckillBackgroundView, ICustom4EveryBodyChandeView {

    private static final String tag = SeckillListNoPageActivity.class.getSimpleName();
    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers that are not an Activity, such as an application
     * context, start this screen.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SeckillListNoPageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_seckill_list_no_page;
    }


    private App app;
    private User user;
    private SeckillListNoPagePresenter listPresenter;
    private Custom4EveryBodyChangePresenter changePresenter;
    private BoonHomePagerAdapter2 pagerAdapter;
    private ChristmasAdapter christmasAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Starts as the empty list handed to `pagerAdapter`. `getEveryBodyChange` replaces both this
     * field and the adapter's data.
     */
    private List<ClientCrowdCreditProductListDtoOut> mList;
    private SeckillBackgroundPresenter backgroundPresenter;
    CollapsingToolbarLayout collapsingToolbar;
    /**
     * Hex colour from the background response, without the leading "#". It stays null until that
     * response arrives, and until then the collapsed toolbar is black.
     */
    private String color;
    AppBarLayout appBar;
    TextView tvMore1;
    LinearLayout llSeckilling;
    TextView tvMore2;
    LinearLayout llSeckillBegin;
    LinearLayout llHotExchange;
    RecyclerView swipeTarget;
    RelativeLayout rlHotExchange;
    CoordinatorLayout clLayout;
    LinearLayout llSeckillingList;
    LinearLayout llSeckillBeginList;
    ImageView ivActiveBackground;

    TextView tvTitle;
    TextView tvSeckillBegin;
    Toolbar toolbar;
    TextView tvMore;
    TextView tvSeckilling;
    RecyclerView rvChristmas;
    Button btShare;
    /**
     * This becomes true after the first type MSG_NOTICE_SECKILL notice has reloaded the list. Nothing in this
     * class clears it, so later notices do nothing.
     */
    private boolean isReceive = false;
    /** 是否已发送刷新整个列表页 */
    private boolean isSend = false;
    private ImmersionBar mImmersionBar;
    /**
     * The three requests run on every resume, not only the first, so returning to the screen
     * refreshes the lists, background and products. `onCreate` runs before the first resume, so
     * the presenters already exist here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Each request has its own try block, so an AppException from one still lets the other two
        // go out.
        try {
            ListCreditProductSecKillDtoIn dtoIn = new ListCreditProductSecKillDtoIn();
            listPresenter.seckillListNoPage(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
        try {
            BackgroundCreditProductSecKillDtoIn backgroundCreditProductSecKillDtoIn = new BackgroundCreditProductSecKillDtoIn();
            backgroundPresenter.seckillBackground(backgroundCreditProductSecKillDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
        try {
            ClientCrowdCreditProductListDtoIn dtoIn = new ClientCrowdCreditProductListDtoIn();
            changePresenter.getCustom4EveryBodyChange(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }

    }

    /**
     * The view fields must already be bound when `super.onCreate` returns, because `swipeTarget`
     * is used directly afterward.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = App.getInstance();
        user = App.getInstance().getLoginInfo();
        mImmersionBar = ImmersionBar.with(this);
        // All three presenters receive this activity as their view, and they deliver results to
        // the matching interface methods.
        listPresenter = new SeckillListNoPagePresenterImpl(this);
        changePresenter = new Custom4EveryBodyChangePresenterImpl(this);
        backgroundPresenter = new SeckillBackgroundPresenterImpl(this);
        // 解决框在列表上面，上下滑动卡顿的现象
        swipeTarget.setNestedScrollingEnabled(false);

        initAdapter();

        initToolbarN();

        initImmersionBar();

        // Switches the toolbar look by app-bar state. Expanded and intermediate states both get
        // the light return icon, the second share icon, a transparent toolbar and a hidden title.
        // Only the collapsed state shows the title and fills the toolbar.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    getSupportActionBar().setHomeAsUpIndicator(R.mipmap.icon_return);
                    btShare.setBackgroundResource(R.mipmap.icon_share_seckill2);
                    // 展开状态
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvTitle.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    getSupportActionBar().setHomeAsUpIndicator(R.mipmap.navigationicon);
                    btShare.setBackgroundResource(R.mipmap.icon_share_seckill1);
                    // Uses the colour from the background response when one is present, e.g.
                    // "FF3366" gives "#FF3366". The value must parse with `Color.parseColor` once
                    // the "#" is added. Without it the toolbar falls back to black.
                    if (!TextUtils.isEmpty(color)) {
                        toolbar.setBackgroundColor(Color.parseColor("#" + color));
                    } else {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.black));
                    }
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    getSupportActionBar().setHomeAsUpIndicator(R.mipmap.icon_return);
                    btShare.setBackgroundResource(R.mipmap.icon_share_seckill2);
                    // 中间状态
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvTitle.setVisibility(View.GONE);
                }
            }
        });

        // Type MSG_NOTICE_SECKILL is the notice that addView1's timer sends when a countdown ends. Only the
        // first one reloads the seckill list.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                               @Override
                               public void call(Notice notice) {
                                   // Only notices of type MSG_NOTICE_SECKILL are handled here; all
                                   // other notice types on the bus are ignored.
                                   if (notice.type == ConstanceValue.MSG_NOTICE_SECKILL) {
                                       if (!isReceive) {
                                           isReceive = true;
                                           try {
                                               ListCreditProductSecKillDtoIn dtoIn = new ListCreditProductSecKillDtoIn();
                                               listPresenter.seckillListNoPage(dtoIn);
                                           } catch (AppException e) {
                                               e.printStackTrace();
                                           }
                                       }

                                   }
                               }
                           }
                ));
    }

    /**
     * Sets up the toolbar through the base class and then replaces the navigation click. Before
     * finishing, the new handler sets `NewsFragment.isKillBack`, the same flag that
     * `dispatchKeyEvent` sets for the back key.
     */
    private void initToolbarN() {
        super.initToolbarN(toolbar);
        tvTitle.setText(R.string.limited_spike);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsFragment.isKillBack = true;
                finish();
            }
        });

    }


    /**
     * The adapter is attached to `mList` before any data arrives, so the list starts empty. It
     * fills when `getEveryBodyChange` calls `setNewData`. The "3" argument is passed to
     * BoonHomePagerAdapter2 as it stands.
     */
    private void initAdapter() {
        mList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        pagerAdapter = new BoonHomePagerAdapter2(R.layout.item_boon_homepage_list2, mList,"3");
        swipeTarget.setAdapter(pagerAdapter);
        swipeTarget.setItemAnimator(new DefaultItemAnimator());
        swipeTarget.setLayoutManager(layoutManager);

        pagerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data, not from `mList`. After
                // `setNewData` these are the same list.
                ClientCrowdCreditProductListDtoOut dtoOut = (ClientCrowdCreditProductListDtoOut) adapter.getData().get(position);
                Custom4boonDetailsActivity.actionStart(SeckillListNoPageActivity.this, String.valueOf(dtoOut.id));
            }
        });
    }
    private void initImmersionBar() {
        //状态栏颜色
        mImmersionBar.titleBar(toolbar).init();
    }
    /**
     * Handles the four views that the ViewBinder wires up. Ids not listed fall through without any
     * action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                Custom4BoonHome2IntegralGetGiftActivity.actionStart(this,"0x11");
                break;
            case R.id.tv_more1:
                // `flag` 1 goes with `tv_more1`, whose visibility follows the started count.
                // `flag` 0 goes with `tv_more2`, which follows the not-started count. The value is
                // stored in the field before it is passed on.
                flag = 1;
                SeckillListPageActivity.actionStart(this,flag);
                break;
            case R.id.tv_more2:
                flag = 0;
                SeckillListPageActivity.actionStart(this,flag);
                break;
            case R.id.bt_share:
                SharePanelNewActivity.actionStart(SeckillListNoPageActivity.this, "0", "13");
                break;
        }
    }

    /**
     * Keeps the latest list response; this class only writes it and never reads it back.
     */
    private ListCreditProductSecKillDtoOut secKillDtoOut;
    private int flag;
    /**
     * Rebuilds both seckill sections from the response. A list that is null or empty hides its
     * header and its container instead of clearing it.
     */
    @Override
    public void seckillListNoPage(ListCreditProductSecKillDtoOut listCreditProductSecKillDtoOut) {
        secKillDtoOut = listCreditProductSecKillDtoOut;
        // The "more" link appears only when the count is above 5. For example, start = 6 shows
        // `tvMore1`, while start = 5 hides it.
        if(listCreditProductSecKillDtoOut.start > 5){
            tvMore1.setVisibility(View.VISIBLE);
        }else{
            tvMore1.setVisibility(View.GONE);
        }
        if(listCreditProductSecKillDtoOut.notStart > 5){
            tvMore2.setVisibility(View.VISIBLE);
        }else{
            tvMore2.setVisibility(View.GONE);
        }

        if(listCreditProductSecKillDtoOut.startSecKillList != null && listCreditProductSecKillDtoOut.startSecKillList.size() > 0){
            // The old rows are removed before new ones are added, so a reload from `onResume` or
            // from the notice replaces the section rather than appending a second copy.
            llSeckillingList.removeAllViews();
            llSeckilling.setVisibility(View.VISIBLE);
            llSeckillingList.setVisibility(View.VISIBLE);
            for (int i = 0; i < listCreditProductSecKillDtoOut.startSecKillList.size(); i++) {
                // `addView1` receives the whole list plus the index, because it checks the list
                // size and the index to decide whether to hide the row's divider.
                View view = addView1(listCreditProductSecKillDtoOut.startSecKillList,i);
                llSeckillingList.addView(view);
            }
        }else{
            llSeckilling.setVisibility(View.GONE);
            llSeckillingList.setVisibility(View.GONE);
        }
        if(listCreditProductSecKillDtoOut.notStartSecKillList != null && listCreditProductSecKillDtoOut.notStartSecKillList.size() > 0){
            llSeckillBeginList.removeAllViews();
            llSeckillBegin.setVisibility(View.VISIBLE);
            llSeckillBeginList.setVisibility(View.VISIBLE);
            for (int i = 0; i < listCreditProductSecKillDtoOut.notStartSecKillList.size(); i++) {
                View view = addView1(listCreditProductSecKillDtoOut.notStartSecKillList,i);
                llSeckillBeginList.addView(view);
            }
        }else{
            llSeckillBegin.setVisibility(View.GONE);
            llSeckillBeginList.setVisibility(View.GONE);
        }


    }

    /**
     * Swaps in the new list by reference; the old `mList` is no longer used.
     */
    @Override
    public void getEveryBodyChange(List<ClientCrowdCreditProductListDtoOut> list) {
        mList = list;
        pagerAdapter.setNewData(mList);
    }

    @Override
    public  Activity getActivity(){
        return this;
    }

    /**
     * Applies the background response in four steps: it stores `color`, sizes and loads the header
     * image, sets the page background colour, and builds the gift-button grid.
     */
    @Override
    public void seckillBackground(BackgroundCreditProductSecKillDtoOut backgroundCreditProductSecKillDtoOut) {
        color = backgroundCreditProductSecKillDtoOut.colorValue;
        final int SCREEN_W = App.getInstance().getSCREEN_W();
        // The header height is a 16:9 band across the screen width, using integer division. For
        // example, SCREEN_W 1080 gives 1080 * 9 / 16 = 607.
        final int h = SCREEN_W * 9 / 16;
        CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
        ivActiveBackground.setLayoutParams(layoutParams);

        // When a URL is present, Glide shows `icon_seckill` as the placeholder and on error. When
        // the URL is empty, the same icon is set as the view's background instead of its image.
        if (!TextUtils.isEmpty(backgroundCreditProductSecKillDtoOut.imageUrl)) {
            Glide.with(this)
                    .load(backgroundCreditProductSecKillDtoOut.imageUrl + AppConfig.IMG_W400)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.icon_seckill)
                            .error(R.mipmap.icon_seckill))
                    .into(ivActiveBackground);
        } else {
            ivActiveBackground.setBackgroundResource(R.mipmap.icon_seckill);
        }

        // Uses the same "#" + color rule as the collapsed toolbar, but falls back to pink here
        // instead of black.
        if (!TextUtils.isEmpty(color)) {
            clLayout.setBackgroundColor(Color.parseColor("#" + color));
        } else {
            clLayout.setBackgroundColor(getResources().getColor(R.color.pink));
        }
        // 圣诞活动按钮
        if (backgroundCreditProductSecKillDtoOut.giftBagButtonDtoOuts != null) {
            // An empty list hides the grid but still gets an adapter; a null list leaves
            // `rvChristmas` untouched.
            rvChristmas.setVisibility(backgroundCreditProductSecKillDtoOut.giftBagButtonDtoOuts.size() > 0 ? View.VISIBLE : View.GONE);
            christmasAdapter = new ChristmasAdapter(backgroundCreditProductSecKillDtoOut.giftBagButtonDtoOuts);
            rvChristmas.setAdapter(christmasAdapter);
            // One button takes a single-column staggered layout at full width, while two or more
            // share a two-column grid. For example, 3 buttons fill two rows.
            RecyclerView.LayoutManager layoutManager = backgroundCreditProductSecKillDtoOut.giftBagButtonDtoOuts.size() == 1
                    ? new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                    : new GridLayoutManager(this, 2);
            rvChristmas.setLayoutManager(layoutManager);
            rvChristmas.setItemAnimator(new DefaultItemAnimator());
            christmasAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GiftBagButtonDtoOut dtoOut = (GiftBagButtonDtoOut) adapter.getData().get(position);
                    // Opens a web page whose query carries the button id and the user's uid. When
                    // no one is logged in, the person id part is an empty string.
                    DefaultX5WebViewActivity.actionStart(SeckillListNoPageActivity.this,
                            String.format("http://api.shop.example/v5.8.0/shopping_wap/view?christmasId=%s&personId=%s", dtoOut.id,
                                    app.isLogin() ? user.uid : ""),
                            dtoOut.id, "12");
                }
            });
        }
    }

    /**
     * Releases the background and change presenters and the immersion bar. Each is checked for
     * null first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (backgroundPresenter != null) {
            backgroundPresenter.onDestroy();
        }
        if(changePresenter != null){
            changePresenter.onDestroy();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
    /**
     * Inflates one seckill row for `list.get(index)`. The row shows the start date and time, a
     * label chosen by `openType`, the product image and a countdown. A tap opens the product by
     * `creditProductId`.
     */
    private View addView1(List<CreditProductSecKillDtoOut> list,final int index){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Captured as a final local so the click listener can use it after this method returns.
        final Long productId = list.get(index).creditProductId;
        // The row is inflated with a null parent, so it gets no layout params from a container;
        // the next line sets match-parent width and wrap-content height.
        View view =  LayoutInflater.from(this).inflate(R.layout.seckill_list_no_page_item, null);
        view.setLayoutParams(params);

        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.parent);
        final LinearLayout llTemp = (LinearLayout) view.findViewById(R.id.ll_temp);
        TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
        TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
        TextView tvSeckillType = (TextView) view.findViewById(R.id.tv_seckillType);
        ImageView ivSeckillActive = (ImageView) view.findViewById(R.id.iv_seckillActive);
        View viewLine = view.findViewById(R.id.view_line);
        tvDate.setText(DateTools.getStrTime_Md(String.valueOf(list.get(index).startTime)));
        tvTime.setText(DateTools.getStrTime_hm(String.valueOf(list.get(index).startTime)));
        // `openType` 0 shows the until-start label and 1 shows the until-end label. Any other
        // value keeps whatever text the layout gives.
        if (list.get(index).openType == 0) {
            tvSeckillType.setText("距开始");
        } else if (list.get(index).openType == 1) {
            tvSeckillType.setText("距结束");
        }
        if (!TextUtils.isEmpty((list.get(index).image))) {
            Glide.with(this)
                    .load(list.get(index).image + AppConfig.IMG_SOURCE)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_image)
                            .error(R.drawable.default_image))
                    .into(ivSeckillActive);
        } else {
            ivSeckillActive.setImageResource(R.drawable.default_image);
        }

        // The countdown is the difference `secKillTime - nowTime` multiplied by 1000; a difference
        // of 90 gives 90000. The timer's TextView is added to the row's `parent` layout after the
        // style calls.
        TextView mTvTime = null;
        //Timer
        mTvTime = TimerUtils.getTimer(0, this, Long.valueOf(list.get(index).secKillTime - list.get(index).nowTime) * 1000
                , "dd天HH：mm：ss", R.drawable.timer_shape2, new RespCallback() {
            // Runs when this row's countdown finishes. It can post the notice that `onCreate`
            // subscribes to.
            @Override
            public void onFinished(Object obj) {
                // isSend means only the first timer to finish, across all rows and both lists,
                // sends notice MSG_NOTICE_SECKILL.
                if (!isSend) {
                    Notice notice = new Notice();
                    notice.type = ConstanceValue.MSG_NOTICE_SECKILL;
                    sendRx(notice);
                    isSend =true;
                }

            }
        }).setTimerPadding(getActivity(), 5, 5, 5, 5)
                .setTimerTextColor(Color.WHITE)
                .setTimerTextSize(DensityUtils.sp2px(getActivity(), 11))
                .setTimerGapColor(Color.BLACK)
                .getmDateTv();
        // The divider is hidden when the list has a single row, and also on the row at index 4.
        // For example, with 6 rows, rows 0–3 and 5 keep it.
        if(list.size() == 1){
            viewLine.setVisibility(View.GONE);
        }
        if(index == 4){
            viewLine.setVisibility(View.GONE);
        }
        // Sets the text size to 11 after `setTimerTextSize` has already applied `sp2px(11)`.
        // `TextView.setTextSize(float)` reads its value as sp.
        mTvTime.setTextSize(11);
        linearLayout.addView(mTvTime);


        // Reveals `llTemp` 1500 ms after the row is built. The Handler is created on the calling
        // thread, which here is the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                llTemp.setVisibility(View.VISIBLE);
            }
        }, 1500);

        // Rows from both lists open the same detail screen, using the product id captured above.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Custom4boonDetailsActivity.actionStart(SeckillListNoPageActivity.this, String.valueOf(productId));
            }
        });

        return view;
    }
    /**
     * Checks only ACTION_DOWN, so one back press sets the flag once. The flag is set before
     * `super` handles the key, which can finish the activity.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            NewsFragment.isKillBack = true;
        }
        return super.dispatchKeyEvent(event);
    }
}
