/*
 * Lists one shop's products page by page, with pull-to-refresh and load-more, and opens a
 * product's detail screen on tap. onCreate sets up the adapter and reads the shop id from the
 * intent. refreshRequest resets the paging counters and calls getNet; onLoadMoreRequested calls
 * getMoreNet after a one-second delay until the loaded count reaches the total. Both send the same
 * page request to the presenter. Its callback, getCustom4HotGet, replaces the list on page 0,
 * appends on later pages and advances PAGENUMBER. ErrorHandling shows a network-error view or an
 * empty view according to the mError and mNoData flags, and resets whichever flag it used.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom4HotGetPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4HotGetPresenterImp;
import com.zalmevik.consumer.mvp.view.ICustom4HotGetView;
import com.zalmevik.consumer.ui.adapter.BoonHomePagerHotAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.ClientCrowdCreditProductPageDtoIn;
import com.talvodor.pmall.dto.ClientCrowdCreditProductPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

public class Custom4ShopAllProductActivity extends BaseSwipeToLayoutNew implements ICustom4HotGetView, BaseQuickAdapter.OnItemClickListener {
    ImageView ivArrow;
    ImageView ivSuccess;
    ImageView ivImage;
    ProgressBar progressbar;
    TextView tvRefresh;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;

    private List<ClientCrowdCreditProductPageDtoOut> mDatas = new ArrayList<>();
    private BoonHomePagerHotAdapter adapter;
    private Custom4HotGetPresenter hotGetPresenter;
    /**
     * Parsed from the shopId string extra; it stays null if there is no intent.
     */
    private Long companyId;


    @Override
    public RecyclerView getRecyclerView() {
        return swipeTarget;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public void refreshRequest() {
        // Load-more is turned off while refreshing so that no page request runs against the
        // counters being reset; the first-page branch of the callback turns it back on.
        adapter.setEnableLoadMore(false);
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        getNet();
    }

    @Override
    public void ErrorHandling() {
        // mError is checked first, so an error wins over an empty result; resetting the flag means
        // the next failure must set it again.
        if (mError) {
            adapter.setEmptyView(netErrorView);
            mError = false;
        } else if (mNoData) {
            // The parent is passed with attachToRoot false, so the parent's layout params apply
            // without the view being added to it.
            View view = getLayoutInflater().inflate(R.layout.default_empty_page, (ViewGroup) mRecyclerView.getParent(), false);
            App.scaleScreenHelper.loadView((ViewGroup) view);
            adapter.setEmptyView(view);
            mNoData = false;
        }
    }

    private void initAdapter() {

    }

    @Override
    public void onLoadMoreRequested() {
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // For example, with TOTALELEMENTS 25 and 20 rows loaded another page is fetched;
                // at 25 rows the footer ends.
                if (mCurrentCounter >= TOTALELEMENTS) {
                    //数据全部加载完毕
                    adapter.loadMoreEnd(true);
                } else {
                    if (NetworkUtils.isNetAvailable(Custom4ShopAllProductActivity.this)) {
                        //获取更多数据
                        getMoreNet();
                    } else {
                        //获取更多数据失败
                        UIHelper.ToastMessage(Custom4ShopAllProductActivity.this, R.string.network_not_connected);
                        adapter.loadMoreFail();
                    }
                }
            }
        }, 1000);
    }

    private void getNet() {
        ClientCrowdCreditProductPageDtoIn in = new ClientCrowdCreditProductPageDtoIn();
        // A shop id of -1 sends no request.
        if (companyId == -1) {
            return;
        }
        in.companyId = companyId;
        // Page numbers start at 0; refreshRequest sets 0, and the callback increments after each
        // page that has content.
        in.setPageNumber(PAGENUMBER);
        in.setPageSize(PAGESIZE);
        try {
            hotGetPresenter.getCustom4HotGet(in);
        } catch (AppException e) {
            e.printStackTrace();
            // On failure the spinner is stopped and the network-error view is shown.
            mSwipeToLoadLayout.setRefreshing(false);
            mError = true;
            ErrorHandling();
        }
    }

    private void getMoreNet() {
        ClientCrowdCreditProductPageDtoIn in = new ClientCrowdCreditProductPageDtoIn();
        if (companyId == -1) {
            return;
        }
        in.companyId = companyId;
        // The request is identical to getNet's; PAGENUMBER already points at the next page because
        // the callback incremented it.
        in.setPageNumber(PAGENUMBER);
        in.setPageSize(PAGESIZE);
        try {
            hotGetPresenter.getCustom4HotGet(in);
        } catch (AppException e) {
            e.printStackTrace();
            // Only the footer is marked failed; the rows already loaded stay.
            adapter.loadMoreFail();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("全部礼品");
        setTitleTextBackgroundColor(getResources().getColor(R.color.pink));
        // initRecycleView sets the adapter on mRecyclerView, so it comes after initTarget, which
        // receives the layout manager.
        initTarget(new LinearLayoutManager(this), true);
        initRecycleView();
        hotGetPresenter = new Custom4HotGetPresenterImp(this);
        if (getIntent() == null) {
            return;
        } else {
            // shopId must be a decimal number string; a missing or non-numeric extra makes
            // Long.valueOf throw NumberFormatException.
            companyId = Long.valueOf(getIntent().getStringExtra("shopId"));
        }
    }


    /**
     * 需要调用的activity
     *
     * @param context
     */
    public static void actionStart(Context context, String shopId) {
        Intent intent = new Intent(context, Custom4ShopAllProductActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //传递参数
        intent.putExtra("shopId", shopId);
        context.startActivity(intent);
    }

    private void initRecycleView() {
        adapter = new BoonHomePagerHotAdapter(R.layout.item_boon_homepage_list, mDatas);
        adapter.openLoadAnimation();
        //当列表滑动到倒数第N个Item的时候回调onLoadMoreRequested方法
        adapter.setAutoLoadMoreSize(3);
        mRecyclerView.setAdapter(adapter);
        // This starts at the adapter's current item count, which is 0 for the empty list.
        mCurrentCounter = adapter.getData().size();
        adapter.setOnLoadMoreListener(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void getCustom4HotGet(PageDtoOut<ClientCrowdCreditProductPageDtoOut> out) {
        // The totals are taken before the content check, so onLoadMoreRequested compares against
        // the latest total even for an empty page.
        TOTALPAGES = out.getTotalPages();
        TOTALELEMENTS = out.getTotalElements();
        if (out != null && out.getContent().size() > 0) {//数据不为null
            // Trace: on refresh PAGENUMBER is 0, so the list is cleared and the else branch
            // installs the first page, after which PAGENUMBER is 1; the next load-more finds rows
            // present, appends, and PAGENUMBER becomes 2.
            if (PAGENUMBER == 0) {
                if (mDatas != null) {
                    mDatas.clear();
                }
            }
            if (mDatas.size() > 0) {
                adapter.addData(out.getContent());//在原有基础上继续加载下一页数据
                mCurrentCounter = adapter.getData().size();
                adapter.loadMoreComplete();
                PAGENUMBER++;
            } else {//第一页仅load数据
                mDatas = out.getContent();
                adapter.setNewData(mDatas);
                PAGENUMBER++;
                mCurrentCounter = adapter.getData().size();
                // Load-more and item clicks are enabled only once a first page exists.
                adapter.setEnableLoadMore(true);
                mSwipeToLoadLayout.setRefreshing(false);
                adapter.setOnItemClickListener(this);
            }
        } else {//为null时显示无数据界面
            // An empty page, whether first or later, stops the spinner, ends the footer and shows
            // the empty view.
            mSwipeToLoadLayout.setRefreshing(false);
            adapter.loadMoreEnd(true);
            mNoData = true;
            ErrorHandling();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mDatas; the product id and the shop id are both passed on as strings.
        Custom4boonDetailsActivity.actionStart(this, String.valueOf(mDatas.get(position).id), String.valueOf(companyId));
    }

    @Override
    protected int getLayoutView() {
        return R.layout.custom4_layout_shop_all_product;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The inherited ISREQUEST flag is cleared each time the screen starts.
        ISREQUEST = false;
    }
}
