/*
 * Shows a beauty home screen that combines four presenter-driven sections: a diary image carousel,
 * a rotating "today talk" headline, a horizontal ad strip and a paged two-column grid of skin-wiki
 * entries below them. The first three sections sit in one inflated header view attached to the
 * grid's adapter, so they scroll with the grid. onCreate builds the views and asks for diary data,
 * and each pull-to-refresh (refreshRequest) asks again for all four sections and restarts the grid
 * at page 0. Each presenter answers through one of the view callbacks, which fill the matching
 * section. The base class's paging fields are shared between refreshRequest, onLoadMoreRequested
 * and getBeautySkinWiki.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.AdvNewPresener;
import com.zalmevik.consumer.mvp.presenter.BeautyHuiDiaryPresenter;
import com.zalmevik.consumer.mvp.presenter.BeautyTodayTalkPresenter;
import com.zalmevik.consumer.mvp.presenter.BeautyWkinWikiPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.AdvNewPresenerImpl;
import com.zalmevik.consumer.mvp.presenter.impl.BeautyHuiDiaryPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.BeautySkinWikiPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.BeautyTodayTalkPresenterImpl;
import com.zalmevik.consumer.mvp.view.AdvNewView;
import com.zalmevik.consumer.mvp.view.IBeautyHuiDiaryView;
import com.zalmevik.consumer.mvp.view.IBeautySkinWikiView;
import com.zalmevik.consumer.mvp.view.IBeautyTodayTalkView;
import com.zalmevik.consumer.ui.activity.beauty.BeautyDiaryActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyHomeListActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyHuiSkinEncyclopediaActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyInfomationActivity;
import com.zalmevik.consumer.ui.activity.loopview.AdLoopView;
import com.zalmevik.consumer.ui.activity.loopview.internal.BaseLoopAdapter;
import com.zalmevik.consumer.ui.adapter.MeiLiHuiFirstListAdapter;
import com.zalmevik.consumer.ui.adapter.MeiLiHuiTowListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.advutils.AdvTurapageUtils;
import com.zalmevik.consumer.widget.TextViewUtils.AutoVerticalScrollTextView;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergeJourListDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergeTopicDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergeTopicListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.SkinWikiListDtoIn;
import com.talvodor.pmall.dto.SkinWikiListDtoOut;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 美丽汇首页
 */
public class BeautyHui2HomeActivity extends BaseSwipeToLayoutNew implements IBeautyHuiDiaryView,AdvNewView,IBeautySkinWikiView,IBeautyTodayTalkView {
    private static final String tag = BeautyHui2HomeActivity.class.getSimpleName();
    /**
     * Backing list for the grid; getBeautySkinWiki replaces it with the first page's content, and
     * the item-child click listener reads entries from it by position.
     */
    List<SkinWikiListDtoOut> mDatas;
    MeiLiHuiTowListAdapter meiLiHuiTowListAdapter;
    /**
     * Null when nobody is logged in at creation time.
     */
    User user;

    App app;
    //首页adloopview部分
    AdLoopView adLoopView;
    ImageView ivArr;
    AutoVerticalScrollTextView avtsTextview;
    LinearLayout llAvts;
    //美丽汇广告页
    RecyclerView recyclerView;
    /**
     * Adapter for the horizontal ad strip; getAdvNew replaces it on every ad response.
     */
    MeiLiHuiFirstListAdapter adapter;


    private BeautyHuiDiaryPresenter diaryPresenter;
    private AdvNewPresener adPresenter;
    BeautyTodayTalkPresenter todayTalkPresenter;
    /**
     * Created only inside refreshRequest, so a load-more request needs a refresh to have run
     * first.
     */
    BeautyWkinWikiPresenter wkinWikiPresenter;
    View inflateView;
    RecyclerView mRecyclerView;
    SwipeToLoadLayout swipeToLoadLayout;
    /***ErrorView**/
    ImageView ivArrow;//view信息加载不出来时显示信息的刷新按钮
    ImageView ivSuccess;
    ProgressBar progressbar;
    TextView tvRefresh;
    RelativeLayout activityBeautyHuiHome;


    /**
     * The new-task flag allows this to be started from a context that is not an activity.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, BeautyHui2HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("美丽汇");
        app = App.getInstance();
        if (app.isLogin()) {
            user = app.getLoginInfo();
        }
        mDatas = new ArrayList<>();
        // Lays out the wiki grid as two vertical staggered columns.
        initTarget(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), true);
        initAdapter();

        // One header view holds the carousel, the headline ticker and the ad strip, which is set
        // to scroll horizontally.
        inflateView = View.inflate(this, R.layout.layout_meilihui_home, null);
        adLoopView = (AdLoopView) inflateView.findViewById(R.id.adloopview);
        ivArr = (ImageView) inflateView.findViewById(R.id.iv_arr_image);
        avtsTextview = (AutoVerticalScrollTextView) inflateView.findViewById(R.id.avts_textview);
        llAvts = (LinearLayout) inflateView.findViewById(R.id.ll_avts);
        recyclerView = (RecyclerView) inflateView.findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        meiLiHuiTowListAdapter.setHeaderView(inflateView);

        diaryPresenter = new BeautyHuiDiaryPresenterImpl(this);
        adPresenter = new AdvNewPresenerImpl(this);


        App.getInstance().getProperty("perf_city");
        try {
            diaryPresenter.getBeautyHuiDiary();
        } catch (AppException e) {
            e.printStackTrace();
        }

        // Six wiki entries per page. This is set before refreshRequest issues any wiki request.
        PAGESIZE = 6;
        meiLiHuiTowListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_image:
                        // An entry whose isNull is 1 opens the full list screen. Any other entry
                        // opens the encyclopedia screen with its id as a string and the "baike"
                        // tag.
                        if(mDatas.get(position).isNull==1){
                            BeautyHomeListActivity.actionStart(BeautyHui2HomeActivity.this);
                        }else {
                            BeautyHuiSkinEncyclopediaActivity.actionStart(BeautyHui2HomeActivity.this,mDatas.get(position).id+"","baike");
                        }
                        break;

                }
            }
        });
    }

    /**
     * 获取今日谈
     */
    private void getBeautyTodayTalk() {
        // A new presenter is built on every call, and a failure to issue the request is only
        // printed.
        todayTalkPresenter = new BeautyTodayTalkPresenterImpl(this);
        try {
            todayTalkPresenter.getBeautyTodayTalk();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the grid adapter to this activity as its load-more listener, and seeds mCurrentCounter
     * from the adapter's current data size.
     */
    private void initAdapter() {
        meiLiHuiTowListAdapter = new MeiLiHuiTowListAdapter(mDatas);
        meiLiHuiTowListAdapter.openLoadAnimation();
        meiLiHuiTowListAdapter.setAutoLoadMoreSize(3);
        mRecyclerView.setAdapter(meiLiHuiTowListAdapter);
        mCurrentCounter = meiLiHuiTowListAdapter.getData().size();
        meiLiHuiTowListAdapter.setOnLoadMoreListener(this);
        meiLiHuiTowListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }


    @Override
    public void refreshRequest() {
        // Clearing the flag ends the current ticker thread's loop at its next check, before
        // getBeautyTodayTalk starts a new one.
        isRunning = false;
        getBeautyTodayTalk();
        String perf_city = App.getInstance().getProperty("perf_city");
        AdvertisementDtoIn advertisementDtoIn = new AdvertisementDtoIn();
        // Falls back to a fixed city name when no preferred city is stored.
        advertisementDtoIn.areaName = perf_city == null ? "哈尔滨" : perf_city;
        advertisementDtoIn.userRole = Integer.parseInt("4");
        advertisementDtoIn.code = "1B01";
        try {
            adPresenter.getAdv(advertisementDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
        try {
            diaryPresenter.getBeautyHuiDiary();
        } catch (AppException e) {
            e.printStackTrace();
        }
        // Load-more stays off until the first page arrives, and the page index and counter go back
        // to 0 so getBeautySkinWiki treats the response as a fresh first page.
        meiLiHuiTowListAdapter.setEnableLoadMore(false);
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        try {
            wkinWikiPresenter = new BeautySkinWikiPresenterImpl(BeautyHui2HomeActivity.this);
            SkinWikiListDtoIn ctIn = new SkinWikiListDtoIn();
            ctIn.setPageNumber(PAGENUMBER);
            ctIn.setPageSize(PAGESIZE);
            wkinWikiPresenter.getBeautyWkinWiki(ctIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCurrentCounter >= TOTALELEMENTS) {
                    meiLiHuiTowListAdapter.loadMoreEnd(true);
                } else {
                    if (NetworkUtils.isNetAvailable(BeautyHui2HomeActivity.this)) {
                        SkinWikiListDtoIn mSkinWikiListDtoIn = new SkinWikiListDtoIn();
                        mSkinWikiListDtoIn.setPageNumber(PAGENUMBER);
                        mSkinWikiListDtoIn.setPageSize(PAGESIZE);
                        try {
                            wkinWikiPresenter.getBeautyWkinWiki(mSkinWikiListDtoIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                            // A request that cannot be issued marks the load as failed so the
                            // adapter can offer a retry.
                            meiLiHuiTowListAdapter.loadMoreFail();
                        }
                    } else {
                        UIHelper.ToastMessage(BeautyHui2HomeActivity.this, R.string.network_not_connected);
                        meiLiHuiTowListAdapter.loadMoreFail();
                    }
                }
            }
        }, 1000);
    }

    @Override
    public void ErrorHandling() {
        if (mError) {
            meiLiHuiTowListAdapter.setEmptyView(netErrorView);
            meiLiHuiTowListAdapter.notifyDataSetChanged();
            mError = false;
        } else if (mNoData) {
            mNoData = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;
        mHandler.removeCallbacksAndMessages(null);
        if (diaryPresenter != null)
            diaryPresenter.onDestroy();
        if (adPresenter != null)
            adPresenter.onDestroy();
        if (wkinWikiPresenter != null) {
            wkinWikiPresenter.onDestroy();
        }
    }


    /**
     * Topics for the headline ticker, rebuilt on every today-talk response and read by both the
     * handler and the click listener.
     */
    List<BeautifulConvergeTopicDtoOut> beautifulConvergeTopicDtoOuts;

    @Override
    public void getBeautyTodayTalk(BeautifulConvergeTopicListDtoOut beautifulConvergeTopicListDtoOut) {
        beautifulConvergeTopicDtoOuts = new ArrayList<>();
        if (beautifulConvergeTopicListDtoOut.list == null || beautifulConvergeTopicListDtoOut.list.size() == 0) {
            llAvts.setVisibility(View.GONE);
        } else {
            beautifulConvergeTopicDtoOuts.addAll(beautifulConvergeTopicListDtoOut.list);
            llAvts.setVisibility(View.VISIBLE);

            avtsTextview.setText(beautifulConvergeTopicDtoOuts.get(0).title);
            isRunning = true;
            // Each response bumps the generation, so a thread from an earlier response sees a
            // mismatch and ends its loop, and only one ticker keeps posting.
            final int generation = ++tickerGeneration;
            // Ticks the vertical scroll text every 4 seconds while running
            new Thread() {
                @Override
                public void run() {
                    while (isRunning && generation == tickerGeneration) {
                        SystemClock.sleep(4 * 1000);
                        handler.sendEmptyMessage(199);
                    }
                }
            }.start();
        }
        llAvts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same modulo the handler uses maps the click to the title on screen; with 3
                // topics and number 4, pos is 1.
                int pos = number % beautifulConvergeTopicDtoOuts.size();
                BeautyInfomationActivity.actionStart(BeautyHui2HomeActivity.this, beautifulConvergeTopicDtoOuts.get(pos).id);
            }
        });
    }

    /**
     * Runs on the main thread, where message 199 from the ticker advances the text view and cycles
     * number through the topic list. For example, with 3 topics, successive ticks show topics 1,
     * 2, 0, 1 and so on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 199:
                    avtsTextview.next();
                    number++;
                    int pos = number % beautifulConvergeTopicDtoOuts.size();
                    avtsTextview.setText(beautifulConvergeTopicDtoOuts.get(pos).title);
                    break;
                default:
                    break;
            }
        }

    };
    /**
     * Shared with the ticker thread: refreshRequest, onPause and onDestroy clear it, and onResume
     * and each non-empty today-talk response set it.
     */
    private boolean isRunning = true;
    /**
     * Volatile so the ticker thread sees a newer generation written on the main thread.
     */
    private volatile int tickerGeneration = 0;
    /**
     * Grows by one per tick and is never reset, so it is always taken modulo the topic count.
     */
    private int number = 0;

    @Override
    protected void onPause() {
        super.onPause();
        isRunning = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting the flag again lets a ticker that has not yet left its loop keep running.
        isRunning = true;
    }


    @Override
    public void getBeautySkinWiki(PageDtoOut<SkinWikiListDtoOut> skinWikiListDtoOutPageDtoOut) {
        TOTALPAGES = skinWikiListDtoOutPageDtoOut.getTotalPages();
        TOTALELEMENTS = skinWikiListDtoOutPageDtoOut.getTotalElements();
        if (skinWikiListDtoOutPageDtoOut != null && skinWikiListDtoOutPageDtoOut.getContent().size() > 0) {
            if (PAGENUMBER == 0) {
                if (mDatas != null) {
                    mDatas.clear();
                }
            }
            if (mDatas.size() > 0) {
                meiLiHuiTowListAdapter.addData(skinWikiListDtoOutPageDtoOut.getContent());
                mCurrentCounter = meiLiHuiTowListAdapter.getData().size();
                meiLiHuiTowListAdapter.loadMoreComplete();
                PAGENUMBER++;
            } else {
                mDatas = skinWikiListDtoOutPageDtoOut.getContent();
                meiLiHuiTowListAdapter.setNewData(mDatas);
                PAGENUMBER++;
                mCurrentCounter = meiLiHuiTowListAdapter.getData().size();
                meiLiHuiTowListAdapter.setEnableLoadMore(true);
                mSwipeToLoadLayout.setRefreshing(false);
            }

        } else {
            // An empty page marks no-data, stops the spinner and ends paging, so a refresh that
            // returns nothing also leaves load-more off.
            mNoData = true;
            ErrorHandling();
            mSwipeToLoadLayout.setRefreshing(false);
            meiLiHuiTowListAdapter.loadMoreEnd(true);
        }
    }


    @Override
    public void getBeautyHuiDiary(ListDtoOut<BeautifulConvergeJourListDtoOut> out) {
        if (out == null || out.getContent().size() == 0) {
            adLoopView.setVisibility(View.GONE);
            adLoopView.stopAutoLoop();
            ivArr.setBackgroundResource(R.mipmap.beautyhui_arr);
        } else {
            AdLoopViewHeader(out.getContent());
        }
    }

    /**
     * Turns each diary entry into an id and image-URL map for the carousel, adding the 800-width
     * suffix to the cover URL. The click listener maps a tapped page back to a diary id.
     */
    private void AdLoopViewHeader(List<BeautifulConvergeJourListDtoOut> dtoOutList) {
        List<Map<String, String>> adDatas;
        adDatas = new ArrayList<>();
        for (BeautifulConvergeJourListDtoOut dtoOut : dtoOutList) {
            Map<String, String> map = new HashMap<>();
            map.put("id", String.valueOf(dtoOut.id));
            map.put("imageURL", dtoOut.coverImg + AppConfig.IMG_W800);
            adDatas.add(map);
        }
        if (adLoopView == null) {
            adLoopView = (AdLoopView) (LayoutInflater.from(this).inflate(R.layout.layout_adloopview, null).findViewById(R.id.adloopview));
            App.scaleScreenHelper.loadView(adLoopView);
            // Height is 9/16 of the screen width in integer division, for example 1080 becomes
            // 607.
            adLoopView.setHeight(App.getInstance().getSCREEN_W() * 9 / 16);
        }
        adLoopView.setVisibility(View.VISIBLE);
        adLoopView.refreshData(adDatas);
        adLoopView.startAutoLoop();
        adLoopView.setOnClickListener(new BaseLoopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PagerAdapter adapter, View view, int position, int pageIndex) {
                BeautyHui2HomeActivity.this.onAdLoopVIewItemClick(adapter, view, position, pageIndex);
            }
        });
    }

    public void onAdLoopVIewItemClick(PagerAdapter adapter, View view, int position, int pageIndex) {
        // The loop pauses while the diary screen is launched with the id of the tapped item, then
        // resumes.
        adLoopView.stopAutoLoop();
        BeautyDiaryActivity.actionStart(this, Long.valueOf(adLoopView.getLoopData().items.get(position).id));
        adLoopView.startAutoLoop();
    }

    private List<AdvertisementDtoOut> adList = new ArrayList<>();
    @Override
    public void getAdvNew(AdvertisementSpaceDtoOut dtoOuts) {
        // The list is cleared and refilled in place, so the click listener below always reads the
        // latest ads.
        adList.clear();
        adList.addAll(dtoOuts.listDtoOut.getContent());

        // A single ad gets a placeholder entry (id -1) appended
        if (adList.size() == 1) {
            AdvertisementDtoOut advertisementDtoOutl = new AdvertisementDtoOut();
            advertisementDtoOutl.id = -1L;
            adList.add(advertisementDtoOutl);
        }

        // A new adapter is created on each ad response, backed by adList.
        adapter = new MeiLiHuiFirstListAdapter(R.layout.item_meilihui_first_list, adList);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(adList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id -1 placeholder ignores taps, and any other ad is converted and passed to
                // the page-turn helper.
                if (adList.get(position).id.longValue() == -1L){
                    return;
                }
                AdvTurapageUtils.advTurn(getActivity(), AdvTurapageUtils.DataConversion(adList.get(position)));
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_beauty_hui_home;
    }
}
