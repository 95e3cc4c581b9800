/*
 * Shows a paged list of articles for one label, passed in as a ServeBean extra, in a RecyclerView
 * inside a SwipeToLoadLayout. refreshRequest resets paging and asks the presenter for page 0.
 * onLoadMoreRequested, registered as the adapter's load-more listener, asks for the current
 * PAGENUMBER after a one-second delay, unless every element counted by TOTALELEMENTS is already
 * shown. The presenter answers through getHomeMutileList, which either replaces or appends rows,
 * advances PAGENUMBER and updates mCurrentCounter. These paging fields and the empty-state views
 * come from BaseSwipeToLayoutNew. Tapping a row opens that article's detail screen by id.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.bean.MultiltemEntityModel;
import com.zalmevik.consumer.bean.ServeBean;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom3HomeMutilePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3HomeMutileImpl;
import com.zalmevik.consumer.mvp.view.ICustom3HomeMutileView;
import com.zalmevik.consumer.ui.adapter.Custom3HomeAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.ArticleSystemPageDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

public class Custom3KeyRetrievalActivity extends BaseSwipeToLayoutNew implements ICustom3HomeMutileView {

    private static final String tag = Custom3KeyRetrievalActivity.class.getSimpleName();
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    CoordinatorLayout activityCustom3KeyRetrieval;
    private Custom3HomeMutilePresenter presenter;
    private ServeBean serveBean;
    private List<MultiltemEntityModel> mList;
    private Custom3HomeAdapter adapter;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen. initIntent
     * reads the bean back with getSerializableExtra under the same "out" key, so the two keys must
     * stay identical.
     */
    public static void actionStart(Context context, ServeBean out) {
        Intent intent = new Intent(context, Custom3KeyRetrievalActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("out", out);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_custom3_key_retrieval;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        // Must run before setTitle, which reads the label name from serveBean.
        initIntent();
        setTitle(serveBean.labelName);
        // The list is created before initAdapter so the adapter wraps this instance.
        mList = new ArrayList<>();
        presenter = new Custom3HomeMutileImpl(this);
        initTarget(new LinearLayoutManager(this), true);
        initAdapter();
    }

    private void initIntent() {
        Intent mIntent = getIntent();
        if (mIntent.getSerializableExtra("out") != null) {
            serveBean = (ServeBean) mIntent.getSerializableExtra("out");
        }
    }

    private void initAdapter() {
        adapter = new Custom3HomeAdapter(mList);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        swipeTarget.setAdapter(adapter);
        // 设置加载数据总数
        mCurrentCounter = adapter.getData().size();
        // The activity is its own load-more listener, so the adapter calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from mList. getHomeMutileList keeps mList as the same list it
                // hands to the adapter through setNewData.
                Long id = mList.get(position).id;
                Custom3ArticleDetailsActivity.actionStart(getActivity(), id);
            }
        });
    }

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
        // Resetting both counters makes getHomeMutileList treat the answer as the first page and
        // clear the old rows.
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        try {
            ArticleSystemPageDtoIn mIn = new ArticleSystemPageDtoIn();
            mIn.setPageNumber(PAGENUMBER);
            mIn.setPageSize(PAGESIZE);
            // The label id is held as text and is sent only when present, parsed to a Long.
            if (!TextUtils.isEmpty(serveBean.labelId))
                mIn.labelId = Long.valueOf(serveBean.labelId);
            mIn.areaName = App.getInstance().getProperty("perf_city");
            // The result is delivered asynchronously to getHomeMutileList.
            presenter.getHomeMutileList(mIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void ErrorHandling() {
        //异常处理
        if (mError) {
            adapter.setEmptyView(netErrorView);
            mError = false;
        } else if (mNoData) {
            adapter.setEmptyView(notDataView);
            mNoData = false;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The one-second delay (1000 ms) defers the request rather than firing it during the
        // scroll.
        swipeTarget.postDelayed(new Runnable() {
            @Override
            public void run() {
                // For example, with TOTALELEMENTS 25 and 25 rows shown, no request is sent and
                // load-more is closed.
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd();
                } else {
                    if (NetworkUtils.isNetAvailable(Custom3KeyRetrievalActivity.this)) {
                        try {
                            ArticleSystemPageDtoIn mIn = new ArticleSystemPageDtoIn();
                            // PAGENUMBER was already advanced by the previous answer, so this asks
                            // for the next unseen page.
                            mIn.setPageNumber(PAGENUMBER);
                            mIn.setPageSize(PAGESIZE);
                            if (!TextUtils.isEmpty(serveBean.labelId))
                                mIn.labelId = Long.valueOf(serveBean.labelId);
                            mIn.areaName = App.getInstance().getProperty("perf_city");
                            presenter.getHomeMutileList(mIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Without a network the request is skipped and load-more is marked failed
                        // so the user can retry.
                        UIHelper.ToastMessage(Custom3KeyRetrievalActivity.this, R.string.network_not_connected);
                        adapter.loadMoreFail();
                    }
                }
            }
        }, 1000L);
    }

    @Override
    public void getHomeMutileList(PageDtoOut<MultiltemEntityModel> mIn) {
        if (mIn != null) {
            TOTALPAGES = mIn.getTotalPages();
            TOTALELEMENTS = mIn.getTotalElements();
        }
        if (mIn != null && mIn.getContent().size() > 0) {
            // On a refresh, clearing mList makes its size 0, so the replace branch below is taken
            // instead of appending.
            if (PAGENUMBER == 0) {
                if (mList != null) mList.clear();
            }
            // Trace with a page size of 10: the refresh answer makes mList empty, so setNewData is
            // used, PAGENUMBER becomes 1 and the counter 10. The next answer finds 10 rows, so
            // addData runs, the counter becomes 20 and PAGENUMBER becomes 2.
            if (mList.size() > 0) {
                adapter.addData(mIn.getContent());
                mCurrentCounter = adapter.getData().size();
                adapter.loadMoreComplete();
                PAGENUMBER++;
            } else {
                // mList now refers to the answer's own content list, which is also the adapter's
                // data from here on.
                mList = mIn.getContent();
                adapter.setNewData(mList);
                PAGENUMBER++;
                //设置当前数据条数
                mCurrentCounter = adapter.getData().size();
                //恢复上拉加载
                adapter.setEnableLoadMore(true);
                //刷新完毕
                mSwipeToLoadLayout.setRefreshing(false);
            }
        } else {
            // An empty first page wipes the old rows. An empty later page keeps them but still
            // ends load-more and shows the no-data view.
            if (PAGENUMBER == 0) {
                mList.clear();
                adapter.notifyDataSetChanged();
            }
            mSwipeToLoadLayout.setRefreshing(false);
            adapter.loadMoreEnd();
            mNoData = true;
            ErrorHandling();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the presenter the view is closing. The null check covers an activity torn down
        // before onCreate assigned it.
        if (null != presenter) presenter.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
