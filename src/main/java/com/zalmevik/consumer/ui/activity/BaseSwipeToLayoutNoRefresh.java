/*
 * Base for paged list screens. Every onStart restarts loading at page 0 through refreshRequest.
 * Without a network it raises mError and lets the subclass show its error page. initTarget sets up
 * the RecyclerView and the empty and network-error views; a tap on either view runs the same
 * request again. The paging fields are public for subclasses to fill and read while they load
 * further pages.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;

/**
 * Paged list screen like BaseSwipeToLayoutNew, without pull-to-refresh: page 0 is requested on
 * every start, further pages through load-more; the empty and network-error pages retry on a tap.
 */
public abstract class BaseSwipeToLayoutNoRefresh extends BaseNewActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set by initTarget from getRecyclerView().
     */
    public RecyclerView mRecyclerView;
    //对比
    public Long TOTALELEMENTS;
    //总页数
    public int TOTALPAGES = 0;
    //PAGESIZE是每页拉多少数据，PAGENUMBER第几页
    public int PAGESIZE = 20, PAGENUMBER = 0;

    /**
     * Number of items loaded so far; request resets it to 0 along with PAGENUMBER.
     */
    public int mCurrentCounter = 0;

    public View notDataView, netErrorView;
    /**
     * Read by the subclass's ErrorHandling to pick which page to show; request only ever sets it
     * to true.
     */
    public boolean mError = false;
    public boolean mNoData = false;

    public abstract RecyclerView getRecyclerView();

    /**
     * 请求数据
     */
    public abstract void refreshRequest();

    /**
     * Shows netErrorView when mError is set, notDataView when mNoData is set.
     */
    public abstract void ErrorHandling();

    /**
     * Runs on every start, including a return from another screen, so the list reloads from the
     * first page each time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        request();
    }

    private void request() {
        if (NetworkUtils.isNetAvailable(this)) {
            // Both counters are reset before refreshRequest, so the subclass always builds a
            // page-0 request here.
            PAGENUMBER = 0;
            mCurrentCounter = 0;
            refreshRequest();
        } else {
            UIHelper.ToastMessage(this, R.string.network_not_connected);
            mError = true;
            ErrorHandling();
        }
    }

    /**
     * 初始化目标View
     */
    public void initTarget(RecyclerView.LayoutManager layoutManager, boolean hasFixedSize) {
        // Call this from onCreate, before the onStart request, so the views ErrorHandling shows
        // already exist.
        mRecyclerView = getRecyclerView();
        mRecyclerView.setHasFixedSize(hasFixedSize);
        mRecyclerView.setLayoutManager(layoutManager);
        // The parent is only used for layout parameters; the inflated pages are not attached here
        // (false).
        ViewGroup parent = (ViewGroup) mRecyclerView.getParent();
        // Both pages share this listener, so a tap on either repeats the network check and the
        // page-0 load.
        View.OnClickListener retry = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                request();
            }
        };
        notDataView = LayoutInflater.from(this).inflate(R.layout.default_empty_page, parent, false);
        notDataView.setOnClickListener(retry);
        netErrorView = LayoutInflater.from(this).inflate(R.layout.default_net_error_page, parent, false);
        netErrorView.setOnClickListener(retry);
    }
}
