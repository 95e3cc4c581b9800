/*
 * Shows a seckill product screen whose mode is set by the int extra "flag". It has a paged product
 * list fed by SeckillListPagePresenter, a second list fed by Custom4EveryBodyChangePresenter, and
 * a collapsing header whose picture, colour and gift-bag buttons come from
 * SeckillBackgroundPresenter. onCreate reads the extra and builds the toolbar, presenters and
 * adapters, while onResume re-requests the header and the second list on every return.
 * refreshRequest, onLoadMoreRequested and the seckillListPage callback share the paging state
 * PAGENUMBER, mCurrentCounter and TOTALELEMENTS. The header colour is kept so the app-bar listener
 * can paint the collapsed toolbar with it.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom4EveryBodyChangePresenter;
import com.zalmevik.consumer.mvp.presenter.SeckillBackgroundPresenter;
import com.zalmevik.consumer.mvp.presenter.SeckillListPagePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4EveryBodyChangePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.SeckillBackgroundPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.SeckillListPagePresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4EveryBodyChandeView;
import com.zalmevik.consumer.mvp.view.ISeckillBackgroundView;
import com.zalmevik.consumer.mvp.view.ISeckillListPageView;
import com.zalmevik.consumer.ui.activity_v1.DefaultX5WebViewActivity;
import com.zalmevik.consumer.ui.adapter.BoonHomePagerAdapter2;
import com.zalmevik.consumer.ui.adapter.ChristmasAdapter;
import com.zalmevik.consumer.ui.adapter.SeckillListPageAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.fragments.NewsFragment;
import com.zalmevik.consumer.ui.mfallshare.SharePanelNewActivity;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.AppBarStateChangeListener;
import com.talvodor.pmall.dto.BackgroundCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.BackgroundCreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoIn;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoOut;
import com.talvodor.pmall.dto.CreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.GiftBagButtonDtoOut;
import com.talvodor.pmall.dto.PageCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 秒杀列表页
 * 包括 通用列表，活动列表
 */
public class SeckillListPageActivity extends BaseSwipeToLayoutNoRefresh  implements ISeckillListPageView ,ISeckillBackgroundView,ICustom4EveryBodyChandeView{
    private static final String tag = SeckillListPageActivity.class.getSimpleName();
    /**
     * 控制内容区域
     */
    CoordinatorLayout clLayout;
    /**
     * 活动图片
     */
    ImageView ivActivePicture;
    /**
     * 标题文字
     */
    TextView tvTitle;
    /**
     * toolbar
     */
    Toolbar toolbar;
    /**
     * 可折叠的内容
     */
    CollapsingToolbarLayout collapsingToolbar;
    /**
     * appbar
     */
    AppBarLayout appBar;
    /**
     * 通用商品列表
     */
    RecyclerView mRecyclerView;
    /**
     * 活动商品列表
     */
    RecyclerView swipeTarget2;
    /**
     * 秒杀类型
     */
    TextView tvSeckillType;
    /**
     * 热门兑换布局
     */
    RelativeLayout rlHotExchange;
    /**
     * 秒杀
     */
    LinearLayout llSeckilling;
    /**
     * 秒杀背景
     */
    RelativeLayout rlSeckilling;
    /**
     * "热门兑换更多"布局
     */
    LinearLayout llHotExchange;
    /**
     * 更多
     */
    TextView tvMore;
    /**
     * Holds the gift-bag buttons from the background response; it is hidden when that response
     * brings an empty button list.
     */
    RecyclerView rvChristmas;
    /**
     * Routed to onViewClicked by the view binder; its background image is swapped by the app-bar
     * listener as the header expands or collapses.
     */
    Button btShare;

    /**
     * 运行上下文App
     */
    private App app;
    /**
     * 当前用户
     */
    private User user;
    /**
     * 沉浸式状态栏
     */
    private ImmersionBar mImmersionBar;
    /**
     * 秒杀列表数据组
     */
    private List<CreditProductSecKillDtoOut> mDatas;
    /**
     * 秒杀列表适配器
     */
    private SeckillListPageAdapter pageAdapter;
    /**
     * 秒杀列表类型
     */
    private int flag;
    /**
     * 列表布局管理器
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * 秒杀背景颜色
     */
    private String color;
    /**
     * 空数据页面
     */
    private View emptyView;
    /**
     * 秒杀商品列表逻辑层
     */
    public SeckillListPagePresenter pagePresenter;
    /**
     * 秒杀背景 包括 秒杀海报和背景颜色
     */
    private SeckillBackgroundPresenter backgroundPresenter;
    /**
     * 每个人都在兑数据组
     */
    private List<ClientCrowdCreditProductListDtoOut> mList;
    /**
     * 每个人都在兑适配器
     */
    private BoonHomePagerAdapter2 pagerAdapter;
    /**
     * P逻辑层
     */
    private Custom4EveryBodyChangePresenter changePresenter;
    /**
     * 圣诞礼包数据适配器
     */
    private ChristmasAdapter christmasAdapter;

    /**
     * 跳转至此
     * @param context context
     * @param flag 秒杀列表类型
     */
    public static void actionStart (Context context,int flag){
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
        // activity; the "flag" extra is read back in initIntent to choose the list mode.
        Intent intent = new Intent(context, SeckillListPageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("flag",flag);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        // Every id that the view binder looks up must exist in this layout, or binding fails
        // before onCreate can use the views.
        return R.layout.activity_seckill_list_page;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, not only the first, so the header and the second list
        // are fetched again whenever the screen returns to the foreground. Each has its own try,
        // so an AppException from the background request does not skip the second request.
        try {
            BackgroundCreditProductSecKillDtoIn backgroundDtoIn = new BackgroundCreditProductSecKillDtoIn();
            backgroundPresenter.seckillBackground(backgroundDtoIn);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the views already being bound when super.onCreate returns, because initIntent
        // and initToolbarN write to tvTitle, tvSeckillType and toolbar.
        setBaseTitleGone();
        // Must run before initAdapter because the seckill adapter is built with flag; run later,
        // the adapter would get the default 0.
        initIntent();
        initToolbarN();
        app = App.getInstance();
        // The user is read once here, and the gift-bag links built in seckillBackground take their
        // uid from this object.
        user = app.getLoginInfo();
        mImmersionBar = ImmersionBar.with(this);
        mDatas = new ArrayList<>();
        mList = new ArrayList<>();
        // This manager is the one attached to mRecyclerView in initAdapter; auto-measure lets the
        // list size itself inside its scrolling parent.
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        // Each presenter receives this activity, which implements the view interfaces whose
        // methods seckillListPage, seckillBackground and getEveryBodyChange take the results.
        pagePresenter = new SeckillListPagePresenterImpl(this);
        backgroundPresenter = new SeckillBackgroundPresenterImpl(this);
        changePresenter = new Custom4EveryBodyChangePresenterImpl(this);
        initTarget(new LinearLayoutManager(this),false);
        initAdapter();
        initImmersionBar();
        // The expanded state and the in-between state look the same: transparent toolbar,
        // icon_return and icon_share_seckill2, title hidden. Only the fully collapsed state
        // colours the toolbar and shows the title, so the title never sits over the header
        // picture.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    //展开状态
                    getSupportActionBar().setHomeAsUpIndicator(R.mipmap.icon_return);
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    btShare.setBackgroundResource(R.mipmap.icon_share_seckill2);
                    tvTitle.setVisibility(View.GONE);

                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    //折叠状态
                    getSupportActionBar().setHomeAsUpIndicator(R.mipmap.navigationicon);
                    btShare.setBackgroundResource(R.mipmap.icon_share_seckill1);
                    // color stays empty until the background response arrives, so collapsing
                    // before then paints pink. A value such as "ff3366" is prefixed to "#ff3366"
                    // before parsing, so the server value is expected without the '#'.
                    if (!TextUtils.isEmpty(color)) {
                        toolbar.setBackgroundColor(Color.parseColor("#" + color));
                    } else {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.pink));
                    }
                    tvTitle.setVisibility(View.VISIBLE);

                } else {
                    //中间状态
                    getSupportActionBar().setHomeAsUpIndicator(R.mipmap.icon_return);
                    btShare.setBackgroundResource(R.mipmap.icon_share_seckill2);
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvTitle.setVisibility(View.GONE);
                }
            }
        });
        /*每个人都在换*/
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same gift screen, with the same argument, as the button on the
                // empty-list page.
                Custom4BoonHome2IntegralGetGiftActivity.actionStart(SeckillListPageActivity.this,"0x11");
            }
        });
    }

    private void initToolbarN() {
        if (toolbar == null) return;
        toolbar.collapseActionView();
        // The action bar's own title is turned off because tvTitle in the layout shows the title
        // and the app-bar listener toggles it.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the return for NewsFragment before finishing, the same way the Back key
                // does in dispatchKeyEvent.
                NewsFragment.isKillBack=true;
                finish();
            }
        });
    }

    /**
     * 获取意图
     */
    private void initIntent(){
        Intent intent = getIntent();
        if (intent == null) return;
        // -1 marks an absent extra, so flag keeps its field default of 0 unless the extra holds
        // another value, and a missing extra shows the mode-0 title. Values other than 0 and 1
        // leave both texts as the layout set them.
        if (intent.getIntExtra("flag",-1) != -1){
            flag = intent.getIntExtra("flag",-1);
        }
        if (flag == 1){
            tvTitle.setText(R.string.seckill_spike);
            tvSeckillType.setText(R.string.seckill_spike);
        }
        else if (flag == 0){
            tvTitle.setText(R.string.seckill_begin_a_minute);
            tvSeckillType.setText(R.string.seckill_begin_a_minute);
        }
    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the share button is routed here by the view binder; any other id falls through
            // without action.
            case R.id.bt_share:
                SharePanelNewActivity.actionStart(this, String.valueOf("0"), "13");
                break;
        }
    }
    private void initAdapter(){
        // Nested scrolling is off for both lists, so neither passes its scrolling to the
        // coordinator layout as a nested scroll.
        mRecyclerView.setNestedScrollingEnabled(false);
        swipeTarget2.setNestedScrollingEnabled(false);
        pageAdapter = new SeckillListPageAdapter(this,mDatas,flag);
        pagerAdapter = new BoonHomePagerAdapter2(R.layout.item_boon_homepage_list2, mList);
        //获取适配器当前页面的数据
        mCurrentCounter = pageAdapter.getData().size();
        
        // The activity is the load-more listener, so reaching the end of the seckill list calls
        // onLoadMoreRequested.
        pageAdapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(pageAdapter);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        pageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // The row is read from the adapter's current data at the clicked position, so rows
               // appended by later pages are found correctly.
               CreditProductSecKillDtoOut creditProductSecKillDtoOut = (CreditProductSecKillDtoOut) adapter.getData().get(position);
                Custom4boonDetailsActivity.actionStart(SeckillListPageActivity.this,String.valueOf(creditProductSecKillDtoOut.creditProductId));
            }
        });


        swipeTarget2.setAdapter(pagerAdapter);
        swipeTarget2.setHasFixedSize(true);
        swipeTarget2.setItemAnimator(new DefaultItemAnimator());
        swipeTarget2.setLayoutManager(new LinearLayoutManager(SeckillListPageActivity.this));
        pagerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClientCrowdCreditProductListDtoOut clientCrowdCreditProductListDtoOut = (ClientCrowdCreditProductListDtoOut) adapter.getData().get(position);
                Custom4boonDetailsActivity.actionStart(SeckillListPageActivity.this,String.valueOf(clientCrowdCreditProductListDtoOut.id));
            }
        });

        // Built once here and then reused by refreshRequest and ErrorHandling. Its button opens
        // the same gift screen as tvMore.
        emptyView = View.inflate(this, R.layout.default_page_empty, null);
        ImageView ivIcon = emptyView.findViewById(R.id.iv_icon);
        ivIcon.setImageResource(R.mipmap.icon_no_seckill);
        TextView textView = emptyView.findViewById(R.id.tv_text);
        textView.setText("很抱歉，暂时没有秒杀商品哦！");
        Button button = emptyView.findViewById(R.id.bt_jump);
        button.setBackgroundResource(R.mipmap.icon_more_gift);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Custom4BoonHome2IntegralGetGiftActivity.actionStart(SeckillListPageActivity.this, "0x11");
            }
        });
        // Fills the parent and is centred in it, so the empty message sits in the middle of the
        // list area.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        emptyView.setLayoutParams(layoutParams);

    }
    /**
     * 沉浸式
     */
    private void initImmersionBar(){
        // Registers toolbar as the title bar with ImmersionBar, which adjusts it for the status
        // bar that the immersive layout draws under.
        mImmersionBar.titleBar(toolbar).init();

    }

    /**
     * 返回列表控件
     * @return RecyclerView
     */
    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * 刷新请求
     */
    @Override
    public void refreshRequest() {
        // Load-more stays off until a first page with rows arrives and seckillListPage turns it
        // back on. The empty view shows while the list has no rows.
        pageAdapter.setEnableLoadMore(false);
        pageAdapter.setEmptyView(emptyView);
        // PAGENUMBER 0 tells seckillListPage to drop the old rows before showing the first page.
        // The page size of 10 matches the threshold of 10 that seckillListPage uses for the
        // hot-exchange block.
        this.PAGENUMBER = 0;
        mCurrentCounter = 0;
        try {
            PageCreditProductSecKillDtoIn pageCreditProductSecKillDtoIn = new PageCreditProductSecKillDtoIn();
            pageCreditProductSecKillDtoIn.openType = flag;
            pageCreditProductSecKillDtoIn.setPageNumber(PAGENUMBER);
            pageCreditProductSecKillDtoIn.setPageSize(10);
            pagePresenter.seckillListPage(pageCreditProductSecKillDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * 错误处理
     */
    @Override
    public void ErrorHandling() {
        // A network error takes precedence over no data. Each flag is cleared once handled, so a
        // later call does not show the same state again unless it is set anew.
        if (mError) {
            pageAdapter.setEmptyView(netErrorView);
            mError = false;
            pageAdapter.notifyDataSetChanged();

        } else if (mNoData) {
            // In the no-data case the second list gets notDataView and the seckill list gets the
            // custom emptyView built in initAdapter.
            pagerAdapter.setEmptyView(notDataView);
            pageAdapter.setEmptyView(emptyView);
            mNoData = false;
            pageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取秒杀前页面信息成功
     * @param backgroundCreditProductSecKillDtoOut 秒杀前页面信息
     */
    @Override
    public void seckillBackground(BackgroundCreditProductSecKillDtoOut backgroundCreditProductSecKillDtoOut) {
        color = backgroundCreditProductSecKillDtoOut.colorValue;
        int width = App.getInstance().getSCREEN_W();
        // The header picture is sized to 16:9 of the screen width; a width of 1080 gives 1080 * 9
        // / 16 = 607 pixels after integer division.
        int height = width * 9 / 16;
        CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        ivActivePicture.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(backgroundCreditProductSecKillDtoOut.imageUrl)){
            Glide.with(this)
                    .load(backgroundCreditProductSecKillDtoOut.imageUrl + AppConfig.IMG_SOURCE)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.icon_seckill)
                            .error(R.mipmap.icon_seckill))
                    .into(ivActivePicture);
        }else {
            // Without an image URL, the fallback picture is set as the view's background rather
            // than its image content.
            ivActivePicture.setBackgroundResource(R.mipmap.icon_seckill);
        }
        if (!TextUtils.isEmpty(color)){
            // Follows the same colour rule as the collapsed toolbar, so the content area and the
            // toolbar match.
            clLayout.setBackgroundColor(Color.parseColor("#"+color));

        }else {
            clLayout.setBackgroundColor(getResources().getColor(R.color.pink));

        }

        // A null button list skips this block, so any gift-bag adapter from an earlier response
        // stays in place.
        if (backgroundCreditProductSecKillDtoOut.giftBagButtonDtoOuts != null){
            rvChristmas.setVisibility(backgroundCreditProductSecKillDtoOut.giftBagButtonDtoOuts.size()>0?View.VISIBLE:View.GONE);
            christmasAdapter = new ChristmasAdapter(backgroundCreditProductSecKillDtoOut.giftBagButtonDtoOuts);
            rvChristmas.setAdapter(christmasAdapter);
            // One button gets a single-column staggered grid and two or more share a two-column
            // grid; an empty list is hidden by the line above.
            rvChristmas.setLayoutManager(backgroundCreditProductSecKillDtoOut.giftBagButtonDtoOuts.size() == 1?new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL):new GridLayoutManager(this, 2));
            rvChristmas.setItemAnimator(new DefaultItemAnimator());
            christmasAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GiftBagButtonDtoOut out = (GiftBagButtonDtoOut) adapter.getData().get(position);
                    // The link carries the button id and, when logged in, the uid of the user read
                    // in onCreate; otherwise the person id is left empty.
                    String url = String.format("http://mall.example/v5.8.0/shopping_wap/view?christmasId=%s&personId=%s",out.id,app.isLogin() ? user.uid : "");
                    DefaultX5WebViewActivity.actionStart(SeckillListPageActivity.this,url,out.id,"12");
                }
            });

        }

    }

    /**
     * 每个人都在换
     * @param clientCrowdCreditProductListDtoOuts 产品组
     */
    @Override
    public void getEveryBodyChange(List<ClientCrowdCreditProductListDtoOut> clientCrowdCreditProductListDtoOuts) {
        // The field now points to the received list, which also becomes the adapter's data and
        // replaces the earlier rows.
        mList = clientCrowdCreditProductListDtoOuts;
        pagerAdapter.setNewData(mList);
    }

    /**
     * 获取秒杀商品列表成功
     * @param pageDtoOut 商品
     */
    @Override
    public void seckillListPage(PageDtoOut<CreditProductSecKillDtoOut> pageDtoOut) {
        // The totals are refreshed on every response. TOTALELEMENTS then decides the hot-exchange
        // block: 8 elements shows it, 10 still shows it, and 11 or more hides it.
        this.TOTALPAGES = pageDtoOut.getTotalPages();
        this.TOTALELEMENTS = pageDtoOut.getTotalElements();

        if (TOTALELEMENTS > 10){
            rlHotExchange.setVisibility(View.GONE);
        }else {
            rlHotExchange.setVisibility(View.VISIBLE);
        }


        if (pageDtoOut != null && pageDtoOut.getContent().size() > 0) {
            // For page 0 the old rows are cleared first, so mDatas is empty and the else branch
            // installs the new list and re-enables load-more; later pages append. With 25
            // elements, page 0 sets 10 rows and PAGENUMBER 1, page 1 appends to 20 rows and
            // PAGENUMBER 2, and page 2 reaches 25.
            if (PAGENUMBER == 0 ){
                if (pageAdapter.getData().size() > 0) pageAdapter.getData().clear();
                if (mDatas != null) mDatas.clear();
            }
            if (mDatas.size() > 0){
                pageAdapter.addData(pageDtoOut.getContent());
                mCurrentCounter = pageAdapter.getData().size();
                pageAdapter.loadMoreComplete();
                // PAGENUMBER advances only after a response that brought rows, so a failed or
                // empty request asks for the same page next time.
                PAGENUMBER +=1;
            }else {
                mDatas = pageDtoOut.getContent();
                pageAdapter.setNewData(mDatas);
                mCurrentCounter = pageAdapter.getData().size();
                pageAdapter.setEnableLoadMore(true);
                PAGENUMBER +=1;
            }
        }else {
            // A later page that comes back empty ends loading and keeps the rows. An empty first
            // page clears the rows and shows the empty view through ErrorHandling.
            if (PAGENUMBER > 0) {
                pageAdapter.loadMoreEnd(true);
                return;
            }
            if (pageAdapter.getData().size()>0) pageAdapter.getData().clear();
            // The flag is set just before the call because ErrorHandling reads it and then resets
            // it.
            mNoData = true;
            ErrorHandling();

        }
    }

    /**
     * 上拉加载监听事件
     */
    @Override
    public void onLoadMoreRequested() {
        // Waits one second before deciding, and the check then runs on the main thread through the
        // list's handler.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With 25 elements and 25 rows loaded, 25 >= 25 ends loading without a request; >=
                // also stops loading if the counter ever passes the total.
                if (mCurrentCounter >= TOTALELEMENTS) {
                    pageAdapter.loadMoreEnd(true);
                }else {
                    // When offline, the footer is marked as failed so the user can try the load
                    // again, and the page number stays unchanged.
                    if (!NetworkUtils.isNetAvailable(SeckillListPageActivity.this)){
                        UIHelper.ToastMessage(SeckillListPageActivity.this,R.string.network_not_connected);
                        pageAdapter.loadMoreFail();
                        return;
                    }
                    try {
                        PageCreditProductSecKillDtoIn pageDto = new PageCreditProductSecKillDtoIn();
                        pageDto.openType = flag;
                        // PAGENUMBER was already advanced by the last successful response, so this
                        // requests the next page.
                        pageDto.setPageNumber(PAGENUMBER);
                        pageDto.setPageSize(10);
                        pagePresenter.seckillListPage(pageDto);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                }

            }
        },1000L);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenters are released after the base teardown, and the null checks cover any
        // presenter that was never created.
        if (pagePresenter != null) pagePresenter.onDestroy();
        if (backgroundPresenter != null) backgroundPresenter.onDestroy();
        if (changePresenter != null) changePresenter.onDestroy();

        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the key-down of Back sets the flag, so each press sets it once. The event still
            // goes on to the default handling, which finishes the activity just as the toolbar's
            // navigation button does.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                NewsFragment.isKillBack = true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public Activity getActivity() {
        // Returns this screen itself for the view interfaces that ask for an Activity.
        return this;
    }


}
