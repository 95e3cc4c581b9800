/*
 * Shows the user's wallet history as a paged list with pull-to-refresh and load-more. PAGENUMBER
 * is the next page to ask for: refresh resets it to 0, request sends it with PAGESIZE, and the
 * balanceDetailList callback replaces the list on page 0 or appends to it, then advances the page.
 * onCreate must create the presenter and the adapter before autoRefresh triggers the first
 * request.
 */
package com.zalmevik.consumer.ui.activity_v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.mvp.presenter.BalanceDetailsListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BalanceDetailListPresenterImpl;
import com.zalmevik.consumer.mvp.view.IBalanceDetailListView;
import com.zalmevik.consumer.ui.adapter.BalanceDetailListAdapter;
import com.talvodor.pmall.dto.HomeWalletDetailDtoIn;
import com.talvodor.pmall.dto.HomeWalletDetailDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述：余额明细
 */
public class BalanceDetailListActivity extends BaseActivity implements IBalanceDetailListView {
    private static final String tag = BalanceDetailListActivity.class.getSimpleName();
    RecyclerView swipeTarget;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * PAGENUMBER is the zero-based page the next request fetches, and PAGESIZE is the number of
     * rows asked for per page.
     */
    public int PAGENUMBER = 0, PAGESIZE = 20, mCurrentCounter = 0, TOTALPAGES = 0;
    public Long TOTALELEMENTS;
    private BalanceDetailsListPresenter presenter;
    private BalanceDetailListAdapter adapter;
    /**
     * Starts as the empty list given to the adapter, and after the first page it refers to the
     * rows the adapter was given.
     */
    private List<HomeWalletDetailDtoOut> mDatas;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, BalanceDetailListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new BalanceDetailListPresenterImpl(this);
        initAdapter();
        // autoRefresh fires the refresh listener, which makes the first request, so initAdapter
        // must set the listeners first.
        smartRefreshLayout.autoRefresh();
    }

    private void initAdapter() {
        mDatas = new ArrayList<>();
        adapter = new BalanceDetailListAdapter(mDatas);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);

        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 0, so the response replaces the list instead of being
                // appended.
                PAGENUMBER = 0;
                request();
                // The refresh indicator closes right after the request is issued, not when the
                // data arrives.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more uses the current PAGENUMBER, which has already moved past the last
                // page received.
                request();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText(R.string.balance_detail);
        tv_title.setTextSize(17);
        tv_title.setTextColor(getResources().getColor(R.color.pink));

        mToolbar.setNavigationIcon(R.mipmap.backbutton);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initImmersion() {
        super.initImmersion();
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true) // 使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public boolean showToolBar() {
        return true;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_balance_detail_list;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private void request() {
        HomeWalletDetailDtoIn in = new HomeWalletDetailDtoIn();
        in.personId = App.getInstance().getLoginUid();
        in.setPageNumber(PAGENUMBER);
        in.setPageSize(PAGESIZE);
        try {
            presenter.balanceDetailList(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void balanceDetailList(PageDtoOut<HomeWalletDetailDtoOut> in) {
        // The totals are recorded from every response, even one with no content.
        TOTALPAGES = in.getTotalPages();
        TOTALELEMENTS = in.getTotalElements();

        if (null != in && in.getContent().size() > 0) {
            // Page 0 means a refresh, so both lists are emptied and the next branch takes the
            // replace path.
            if (PAGENUMBER == 0) {
                if (mDatas != null) mDatas.clear();
                if (adapter.getData().size() > 0) adapter.getData().clear();
            }

            // Example: after a refresh, page 0 with 20 rows sets mDatas to those rows and
            // PAGENUMBER to 1; the next load-more requests page 1, its rows are appended here, and
            // PAGENUMBER becomes 2.
            if (mDatas.size() > 0) {
                adapter.addData(in.getContent());
                mCurrentCounter = adapter.getData().size();
                smartRefreshLayout.finishLoadMore();
                PAGENUMBER++;
            } else {
                // mDatas now refers to the response's own list, which the adapter is given as its
                // data.
                mDatas = in.getContent();
                adapter.setNewData(mDatas);
                mCurrentCounter = adapter.getData().size();
                smartRefreshLayout.finishLoadMore();
                PAGENUMBER++;
            }
        } else {

            // An empty or absent page leaves PAGENUMBER unchanged, so the next load-more asks for
            // the same page again.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null only if onCreate did not reach its creation, and the check avoids a
        // crash in that case.
        if (presenter != null) presenter.onDestroy();
    }
}
