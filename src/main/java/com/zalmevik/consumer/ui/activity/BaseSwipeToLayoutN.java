/*
 * Base activity for a paged list screen with pull-to-refresh and load-more: subclasses supply the
 * RecyclerView and SwipeToLoadLayout, which onCreate stores, and implement refreshRequest and
 * loadRequest. The triggers are onStart while ISREQUEST is true, a pull-down, a pull-up and a
 * scroll to the bottom. The first three become message codes for PreviewHandler, and the scroll
 * switches the layout into its loading-more state. Code -1 restarts at page zero, -2 fetches more
 * only while mCurrentCounter is below TOTALELEMENTS, -3 reports no network and clears the
 * indicators, and -4 redraws the wrapped adapter. Nothing here assigns TOTALELEMENTS, so load-more
 * stays blocked until a subclass sets it.
 */
package com.zalmevik.consumer.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.ui.adapter.recyclerview.loadmore.EndlessRecyclerOnScrollListener;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.freshenview.OnLoadMoreListener;
import com.zalmevik.consumer.widget.freshenview.OnRefreshListener;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

import java.lang.ref.WeakReference;

/**
 * SwipeToLayout组件封装
 */
public abstract class BaseSwipeToLayoutN extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    //刷新消息的Handler
    public PreviewHandler mHandler = new PreviewHandler(this);

    /**
     * Starts null and is only used by message -4, so it must be assigned before -4 is sent.
     */
    public HeaderAndFooterWrapper mHeaderAndFooterWrapper = null;

    //对比
    public Long TOTALELEMENTS;
    //总页数
    public int TOTALPAGES = 0;
    //下拉加载更多，PAGESIZE是每页拉多少数据，PAGENUMBER第几页
    public int PAGESIZE = 20, PAGENUMBER = 0;

    /**
     * Count of items loaded so far, reset to 0 by message -1 and compared with TOTALELEMENTS by
     * message -2. Example: with TOTALELEMENTS 45 and mCurrentCounter 40, -2 calls loadRequest; at
     * 45 it shows the load_full toast instead.
     */
    public int mCurrentCounter = 0;

    /**
     * Filled from getRecyclerView during onCreate, right after the parent activity's onCreate
     * returns.
     */
    RecyclerView mRecyclerView;

    SwipeToLoadLayout mSwipeToLoadLayout;

    //是否需要请求
    public boolean ISREQUEST = true;

    /**
     * Registered on the list by initTarget; when the next page is reported and the list cannot
     * scroll further down, it switches the layout into its loading-more state.
     */
    public EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // 如果不能向下滚动,即滑动到底部
            if (!ViewCompat.canScrollVertically(view, 1)) {
                mSwipeToLoadLayout.setLoadingMore(true);
            }
        }
    };

    @Override
    protected void onStart() {
        // onStart runs every time the screen becomes visible, so while ISREQUEST is true the list
        // reloads from page zero on each return; offline, only message -3 is sent.
        super.onStart();
        // 是否需要请求
        if (ISREQUEST)
            if (NetworkUtils.isNetAvailable(this))
                mHandler.sendEmptyMessage(-1);
            else
                mHandler.sendEmptyMessage(-3);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the refresh and load-more indicators so neither stays shown while the screen is
        // paused.
        BaseHideLoadingState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseHideLoadingState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scales the whole window's view tree through the app's screen helper before the list
        // views are looked up.
        App.scaleScreenHelper.loadView((ViewGroup) this.getWindow().getDecorView());
        mRecyclerView = getRecyclerView();
        mSwipeToLoadLayout = getSwipeToLoadLayout();
    }

    public abstract RecyclerView getRecyclerView();

    public abstract SwipeToLoadLayout getSwipeToLoadLayout();

    /**
     * 初始化目标View
     */
    public void initTarget(RecyclerView mRecyclerView, SwipeToLoadLayout swipeToLoadLayout, int loadType) {
        // Sets a vertical linear list and registers this activity for both pull directions;
        // load-more is switched on only when loadType is 1, and any other value leaves the
        // layout's current setting.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // 各种回滚和到底部的监听
        mRecyclerView.addOnScrollListener(mOnScrollListener);

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        if (loadType == 1) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
    }

    /**
     * 初始化标题栏
     *
     * @param mToolbar
     * @param mTvTitle
     * @param titleRes
     */
    public void initToolbar(Toolbar mToolbar, TextView mTvTitle, int titleRes) {
        super.initToolbarN(mToolbar);
        mTvTitle.setText(titleRes);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }


    public void initToolbar(Toolbar mToolbar, TextView mTvTitle, String titleRes) {
        super.initToolbarN(mToolbar);
        mTvTitle.setText(titleRes);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 请求数据
     */
    public abstract void loadRequest();

    public abstract void refreshRequest();

    @Override
    public void onRefresh() {
        // Posting queues the check behind the layout's pending UI work; -1 reloads from the first
        // page, and -3 shows the offline toast and clears the indicators.
        mSwipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                if (NetworkUtils.isNetAvailable(BaseSwipeToLayoutN.this))
                    mHandler.sendEmptyMessage(-1);
                else
                    mHandler.sendEmptyMessage(-3);
            }
        });

    }

    @Override
    public void onLoadMore() {
        mSwipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                // -2 asks for the next page; the handler checks the counters and the network again
                // before calling loadRequest.
                if (NetworkUtils.isNetAvailable(BaseSwipeToLayoutN.this))
                    mHandler.sendEmptyMessage(-2);
                else
                    mHandler.sendEmptyMessage(-3);
            }
        });
    }

    private void notifyDataSetChanged() {
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    /**
     * 隐藏界面上正在刷新和加载的状态
     */
    public void BaseHideLoadingState() {
        // The null check covers calls made before onCreate has assigned the layout; each indicator
        // is reset only if it is currently on.
        if (mSwipeToLoadLayout != null) {
            if (mSwipeToLoadLayout.isRefreshing()) {
                mSwipeToLoadLayout.setRefreshing(false);
            }

            if (mSwipeToLoadLayout.isLoadingMore()) {
                mSwipeToLoadLayout.setLoadingMore(false);
            }
        }
    }

    /**
     * Holds the activity weakly so queued messages do not keep it in memory; messages that arrive
     * after it is collected, or while it is finishing, are dropped.
     */
    public static class PreviewHandler extends Handler {

        private WeakReference<BaseSwipeToLayoutN> ref;

        PreviewHandler(BaseSwipeToLayoutN activity) {
            ref = new WeakReference<BaseSwipeToLayoutN>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final BaseSwipeToLayoutN activity = ref.get();
            if (activity != null) {
                // 如果activity的UI线程已不可用或正在结束,则不做显示等处理
                if (activity.isFinishing()) {
                    return;
                }

                switch (msg.what) {
                    case -1:
                        // Page and counter go back to zero before refreshRequest so the subclass
                        // loads the first page; offline, only a toast is shown.
                        activity.PAGENUMBER = 0;
                        activity.mCurrentCounter = 0;
                        if (NetworkUtils.isNetAvailable(activity.getApplicationContext())) {
                            activity.refreshRequest();
                        } else {
                            UIHelper.ToastMessage(activity.getApplicationContext(), "当前无网络，请检查网络重新尝试", Toast.LENGTH_SHORT);
                        }
                        break;
                    case -2:
                        // A null TOTALELEMENTS is handled like a full list: the load_full toast
                        // shows and both indicators are cleared.
                        if (activity.TOTALELEMENTS != null && activity.mCurrentCounter < activity.TOTALELEMENTS) {
                            if (NetworkUtils.isNetAvailable(activity.getApplicationContext())) {
                                activity.loadRequest();
                            } else {
                                UIHelper.ToastMessage(activity.getApplicationContext(), "当前无网络，请检查网络重新尝试", Toast.LENGTH_SHORT);
                            }
                        } else {
                            UIHelper.ToastMessage(activity, R.string.load_full);
                            activity.BaseHideLoadingState();
                        }
                        break;
                    case -3:
                        UIHelper.ToastMessage(activity, R.string.network_not_connected);
                        activity.BaseHideLoadingState();
                        break;

                    case -4:
                        // Sending -4 redraws the header/footer wrapper on this handler's thread.
                        activity.notifyDataSetChanged();
                        break;

                }
            }
        }
    }


    /**
     * 设置空白布局
     */

    public View setEmptyView(int rextId){
        // Inflates the layout without a parent, sets params that fill and center it in a
        // RelativeLayout and scales it; the cast needs the layout's root to be a ViewGroup.
        View notDataView = View.inflate(this, rextId, null);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params1.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        notDataView.setLayoutParams(params1);
        App.scaleScreenHelper.loadView((ViewGroup) notDataView);
        return notDataView;
    }

}
