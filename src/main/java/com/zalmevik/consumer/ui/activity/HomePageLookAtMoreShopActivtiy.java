/*
 * Shows a paged, pull-to-refresh list of shops for the current city, which is read with the
 * coordinates from stored app properties. Pull-down and pull-up both call initPost, which builds a
 * request from the city, coordinates, PAGESIZE and PAGENUMBER and passes it to the presenter.
 * StoreList, the view callback, then replaces or extends the list and advances PAGENUMBER. A
 * city-change notice or the refresh gesture resets PAGENUMBER to 0, so the next response replaces
 * the list. The toolbar's right title opens the city picker, and tapping a row opens that shop's
 * details.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.mvp.presenter.HomeMain2Presenter;
import com.zalmevik.consumer.mvp.presenter.impl.HomeMain2PresenterImpl;
import com.zalmevik.consumer.mvp.view.IHomeMain2View;
import com.zalmevik.consumer.tools.LogUtil;
import com.zalmevik.consumer.ui.activity.city.CityActivity;
import com.zalmevik.consumer.ui.adapter.HomePageLookAtMoreShopAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationOnLineFlagDtoOut;
import com.talvodor.pmall.dto.ShopListHereDtoIn;
import com.talvodor.pmall.dto.ShopListHereDtoOut;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class HomePageLookAtMoreShopActivtiy extends BaseActivity implements IHomeMain2View {
    private static final String tag = HomePageLookAtMoreShopActivtiy.class.getSimpleName();

    private App app;

    private HomeMain2Presenter presenter;

    private String city;// 城市
    public String longitude;//经度
    public String latitude;//纬度

    private String locationCity;// 定位城市

    ClassicsHeader classHeader;
    RecyclerView swipeTarget;
    ClassicsFooter classFooter;
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Holds the rows of the first page. Once StoreList receives a first page, this field is
     * replaced by that page's content list and handed to the adapter.
     */
    private List<ShopListHereDtoOut> mDatas;
    private HomePageLookAtMoreShopAdapter adapter;

    private boolean type = false;

    private View emptyView;

    /**
     * Zero-based page to request next. StoreList increments it only after a non-empty page, and a
     * refresh or a city change sets it back to 0.
     */
    public int PAGENUMBER = 0;      //  第几页
    public int PAGESIZE = 20;//条数
    public int TOTALPAGES = 0;//总页数
    public long TOTALELEMENTS;    //总条数
    public int mCurrentCounter = 0;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this screen be started from a Context that is not an Activity.
     */
    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, HomePageLookAtMoreShopActivtiy.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_home_page_look_at_more_shop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app = App.getInstance();
        presenter = new HomeMain2PresenterImpl(this);

        longitude = app.getProperty("perf_location_lotitude");
        latitude = app.getProperty("perf_location_latitude");
        locationCity = app.getProperty("perf_location_city");
        city = app.getProperty("perf_city");

        tv_title.setText(city);

        // initAdapter must run before the subscription and autoRefresh, because both rely on
        // mDatas, the adapter and the refresh listeners it sets up.
        initAdapter();

        // Only notices of type MSG_NOTICE_CITY are handled here. Their content is taken as the new city
        // name, the list is emptied and page 0 is requested again.
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        if (notice.type == ConstanceValue.MSG_NOTICE_CITY) {
                            city = (String) notice.content;
                            tv_title.setText(city);
                            // The list is cleared and redrawn at once, so rows of the old city
                            // disappear before the new request returns.
                            if (mDatas.size() > 0) {
                                mDatas.clear();
                            }
                            adapter.notifyDataSetChanged();
                            PAGENUMBER = 0;
                            initPost();
                        }
                    }
                }));

        // autoRefresh triggers the onRefresh listener set in initAdapter, which loads page 0.
        smartRefreshLayout.autoRefresh();// 自动刷新
    }

    private void initAdapter() {
        mDatas = new ArrayList<>();
        adapter = new HomePageLookAtMoreShopAdapter(this, mDatas, type);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新
                PAGENUMBER = 0;
                // finishRefresh is called right after the request is issued, so the header closes
                // without waiting for StoreList.
                initPost();
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load more reuses PAGENUMBER as the last StoreList left it, so it asks for the
                // page after the last non-empty one received.
                initPost();
                smartRefreshLayout.finishLoadMore();
            }
        });
        //emptyView
        emptyView = LayoutInflater.from(this).inflate(R.layout.default_empty_page, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        App.scaleScreenHelper.loadView((ViewGroup) emptyView);
        emptyView.setLayoutParams(params);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's own data list, which StoreList fills, rather
                // than from mDatas.
                ShopListHereDtoOut shopListHereDtoOut = (ShopListHereDtoOut) adapter.getData().get(position);
                StoreDetailsActivity.actionStart(getActivity(), shopListHereDtoOut.id);
            }
        });
    }

    @Override
    public void initImmersion() {
        super.initImmersion();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public boolean showToolBar() {
        return true;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();

        tv_rightTitle.setVisibility(View.VISIBLE);
        tv_rightTitle.setText(R.string.switchover_city);
        tv_rightTitle.setTextSize(14);
        tv_rightTitle.setTextColor(getResources().getColor(R.color.color_999999));

        // throttleFirst passes the first tap and drops further taps for two seconds, so a quick
        // double tap opens the city picker only once.
        RxView.clicks(tv_rightTitle).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                AppConfig.SETSELECTION = 1;

                CityActivity.actionStart(HomePageLookAtMoreShopActivtiy.this);
            }
        });

        tv_title.setTextSize(16);
        tv_title.setTextColor(getResources().getColor(R.color.pink));

        mToolbar.setNavigationIcon(R.mipmap.backbutton);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 请求附近门店
     */
    private void initPost() {
        // An AppException from any step here is caught and only its stack trace is printed.
        // PAGENUMBER is left unchanged.
        try {
            ShopListHereDtoIn in = new ShopListHereDtoIn();
            in.city = city;
            in.longitude = longitude;
            in.latitude = latitude;
            in.setPageSize(PAGESIZE);
            in.setPageNumber(PAGENUMBER);

            LogUtil.e(tag, "获取店铺列表in：" + new Gson().toJson(in));

            presenter.ShopList(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void StoreList(PageDtoOut<ShopListHereDtoOut> out) {
        LogUtil.e(tag, "获取店铺列表out：" + new Gson().toJson(out));
        TOTALPAGES = out.getTotalPages();
        TOTALELEMENTS = out.getTotalElements();

        // An empty page 0 clears both lists, so the adapter's empty view shows. An empty later
        // page leaves the rows and PAGENUMBER as they are, so the next load more asks for the same
        // page again.
        if (out == null || out.getContent().size() <= 0) {
            if (PAGENUMBER == 0) {
                if (mDatas != null) {
                    mDatas.clear();
                }
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            smartRefreshLayout.finishRefresh(true);
            smartRefreshLayout.finishLoadMore();
        } else {
            // On page 0 the old rows are dropped first, which also sends the size check below into
            // the replacing branch.
            if (PAGENUMBER == 0) {
                if (mDatas != null) {
                    mDatas.clear();
                }
                if (adapter.getData().size() > 0) {
                    adapter.getData().clear();
                }
            }
            // Worked example: refresh asks for page 0 and gets 20 rows. mDatas is empty, so
            // setNewData installs them and PAGENUMBER becomes 1. Load more then asks for page 1;
            // mDatas now has 20 rows, so addData appends the new rows and PAGENUMBER becomes 2.
            if (mDatas.size() > 0) {
                adapter.addData(out.getContent());
                // mCurrentCounter holds the size of the latest page only, not the running total.
                mCurrentCounter = out.getContent().size();
                smartRefreshLayout.finishLoadMore();
                PAGENUMBER++;
            } else {
                mDatas = out.getContent();
                adapter.setNewData(mDatas);
                mCurrentCounter = out.getContent().size();
                smartRefreshLayout.finishLoadMore();
                PAGENUMBER++;
            }
        }
    }

    @Override
    public void judgeIfOnlineView(ReservationOnLineFlagDtoOut out) {

    }

    @Override
    public void showError(final Throwable e) {

    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void showDialogProgress(boolean show) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
