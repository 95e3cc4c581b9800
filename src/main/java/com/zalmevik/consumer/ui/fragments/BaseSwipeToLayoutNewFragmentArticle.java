/*
 * Base for a paged list fragment that checks, on start and on each pull-to-refresh, whether the
 * network is up and turns the result into a message for PreviewHandler. The handler then does one
 * of three things: it resets the paging counters and calls the subclass's refreshRequest; it shows
 * a not-connected toast and stops the spinner; or it switches off pull-to-refresh and calls
 * ErrorHandling. onActivityCreated stores the subclass's RecyclerView and SwipeToLoadLayout, and
 * initTarget needs both. initTarget also inflates the loading, empty and network-error views into
 * public fields, and tapping the empty or error view retries through onRefresh.
 */
package com.zalmevik.consumer.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.freshenview.OnRefreshListener;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

import java.lang.ref.WeakReference;

public abstract class BaseSwipeToLayoutNewFragmentArticle extends BaseFragmentNew implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    RecyclerView mRecyclerView;
    SwipeToLoadLayout mSwipeToLoadLayout;
    /**
     * Created during construction, so it is bound to the looper of the thread building the
     * fragment, and it holds the fragment only weakly.
     */
    public PreviewHandler mHandler = new PreviewHandler(this);

    public int TOTALPAGES = 0;
    public int PAGESIZE = 20;
    /**
     * Page index and loaded-item count. Message -1 resets both to 0 before refreshRequest runs, so
     * a refresh after reaching page 3 starts again from page 0.
     */
    public int PAGENUMBER = 0;
    public int mCurrentCounter = 0;
    public Long TOTALELEMENTS;
    /**
     * When false, onStart sends no message, so starting the fragment triggers neither a request
     * nor the offline handling.
     */
    public boolean ISREQUEST = true;
    /**
     * Set to true by message -3, when the page is entered without a network connection.
     */
    public boolean mError = false;
    public boolean mNoData = false;
    /**
     * Records that message -3 switched pull-to-refresh off while it had been on, so that message
     * -1 knows to switch it back on.
     */
    private boolean mRefreshOffForError = false;

    /**保存加载中的布局*/
    public View loadingView;
    /**保存无数据的时候的布局*/
    public View notDataView;
    /**保存网络连接异常的时候的布局*/
    public View netErrorView;

    /**
     * 不要在该方法中调用网络请求
     */
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back to a stopped fragment sends a fresh request or
        // repeats the offline handling.
        if (ISREQUEST) {
            if (NetworkUtils.isNetAvailable(getActivity())) {
                mHandler.sendEmptyMessage(-1);
            } else {
                mHandler.sendEmptyMessage(-3);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a visible refresh spinner so it is not left running once the fragment is paused or
        // destroyed.
        BaseHideLoadingState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseHideLoadingState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getActivity().getWindow().getDecorView());
        // These are assigned only here. initTarget, onRefresh and the handler cases dereference
        // them, so those must run after this call.
        mRecyclerView = getRecyclerView();
        mSwipeToLoadLayout = getSwipeToLoadLayout();
    }

    /**
     *
     * @param isOnRefresh :是否允许下拉刷新
     */
    public void initTarget(RecyclerView.LayoutManager layoutManager,boolean isOnRefresh){
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mSwipeToLoadLayout.setRefreshEnabled(isOnRefresh);
        if(isOnRefresh){
            mSwipeToLoadLayout.setOnRefreshListener(this);
        }
        // Uses the layout set through setLoadingView when it is non-zero, else the default. The
        // RecyclerView's parent is passed only to build layout params, and attachToRoot is false,
        // so the view is not added anywhere here.
        loadingView = getActivity().getLayoutInflater().inflate(mLayoutResId_loading == 0?R.layout.loading_view:mLayoutResId_loading , (ViewGroup) mRecyclerView.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup)loadingView);

        notDataView = getActivity().getLayoutInflater().inflate(mLayoutResId_notData == 0?R.layout.default_empty_page:mLayoutResId_notData , (ViewGroup) mRecyclerView.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup)notDataView);

        // Tapping the empty page retries in the same way as a pull-down does.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });

        netErrorView = getActivity().getLayoutInflater().inflate(mLayoutResId_netError == 0?R.layout.default_net_error_page:mLayoutResId_netError, (ViewGroup) mRecyclerView.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) netErrorView);
        netErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });

    }
    /**
     * These layout ids are read only by initTarget, so the setters take effect only if they are
     * called before it; a value of 0 selects the default layout.
     */
    protected  int mLayoutResId_loading ;
    public void setLoadingView(int mLayoutResId_loading) {
        this.mLayoutResId_loading = mLayoutResId_loading;
    }

    protected  int mLayoutResId_notData ;
    public void setNotDataView(int mLayoutResId_notData) {
        this.mLayoutResId_notData = mLayoutResId_notData;
    }

    protected  int mLayoutResId_netError ;
    public void setNetErrorView(int mLayoutResId_netError) {
        this.mLayoutResId_netError = mLayoutResId_netError;
    }

    /**
     * 不要在该方法中调用网络请求
     */
    @Override
    public void onRefresh() {
        // The check is queued on the layout's message queue rather than run inline. When offline
        // it sends -2, not -3, so pull-to-refresh stays enabled and only the spinner is stopped.
        mSwipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                if (NetworkUtils.isNetAvailable(getActivity())) {
                    mHandler.sendEmptyMessage(-1);
                } else {
                    mHandler.sendEmptyMessage(-2);
                }
            }
        });
    }

    /**
     * 刷新数据
     */
    public abstract void refreshRequest();

    public abstract RecyclerView getRecyclerView();

    public abstract SwipeToLoadLayout getSwipeToLoadLayout();

    /**
     * Does nothing before onActivityCreated assigns mSwipeToLoadLayout, or when no refresh is
     * showing.
     */
    public void BaseHideLoadingState() {
        if (mSwipeToLoadLayout != null) {
            if (mSwipeToLoadLayout.isRefreshing()) {
                mSwipeToLoadLayout.setRefreshing(false);
            }
        }
    }

    /**
     * 出现异常的处理，网络断开的时候
     */
    public abstract void ErrorHandling();

    public static class PreviewHandler extends Handler {
        /**
         * Weak so that a queued message does not keep a finished fragment in memory.
         */
        private WeakReference<BaseSwipeToLayoutNewFragmentArticle> ref;

        PreviewHandler(BaseSwipeToLayoutNewFragmentArticle fragment) {
            ref = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            final BaseSwipeToLayoutNewFragmentArticle reference = ref.get();
            // Messages that arrive after the fragment is collected, detached or removed are dropped.
            if (reference == null || reference.isDetached() || !reference.isAdded()) {
                return;
            }

            // -1：刷新；-2：下拉刷新时网络没有连接；-3：进入页面时网络没有连接
            switch (msg.what) {
                case -1:
                    // Reset before refreshRequest so the subclass loads from the first page.
                    reference.PAGENUMBER = 0;
                    reference.mCurrentCounter = 0;
                    if (reference.mRefreshOffForError) {
                        reference.mRefreshOffForError = false;
                        reference.mSwipeToLoadLayout.setRefreshEnabled(true);
                    }
                    reference.refreshRequest();
                    break;
                case -2:
                    UIHelper.ToastMessage(reference.getActivity(), R.string.network_not_connected);
                    // For an offline pull, only the spinner that the pull started is stopped; the
                    // paging state is left as it was.
                    reference.BaseHideLoadingState();
                    break;
                case -3:
                    UIHelper.ToastMessage(reference.getActivity(), R.string.network_not_connected);
                    // Pull-to-refresh stays off until a retry from the error view reaches -1,
                    // which turns it back on if it was on here.
                    reference.mRefreshOffForError |= reference.mSwipeToLoadLayout.isRefreshEnabled();
                    reference.mSwipeToLoadLayout.setRefreshEnabled(false);
                    // mError is set before ErrorHandling runs, so the subclass can already read it
                    // there.
                    reference.mError = true;
                    reference.ErrorHandling();
                    break;
                default:
                    break;
            }
        }
    }
}
