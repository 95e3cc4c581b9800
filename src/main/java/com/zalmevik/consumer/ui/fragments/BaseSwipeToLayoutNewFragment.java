/*
 * Base for list fragments built on BaseQuickAdapter and a swipe layout, where a weakly referencing
 * Handler turns negative message codes into refresh and network-error handling. With ISREQUEST
 * set, onStart sends -1 to reset paging and call refreshRequest. When the activity reports no
 * network, it sends -3 instead, which disables pull-to-refresh, sets mError and calls
 * ErrorHandling. Pull-to-refresh without network sends -2, which shows a toast and stops the
 * spinner. initTarget inflates loading, empty and network-error views; the last two retry through
 * onRefresh when tapped.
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

public abstract class BaseSwipeToLayoutNewFragment extends BaseFragmentNew implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Bound to the looper of the thread constructing the fragment, and it reaches the fragment
     * only through a weak reference.
     */
    public PreviewHandler mHandler = new PreviewHandler(this);
    public Long TOTALELEMENTS;
    RecyclerView mRecyclerView;
    SwipeToLoadLayout mSwipeToLoadLayout;

    public int TOTALPAGES = 0;
    public int PAGESIZE = 20;
    public int PAGENUMBER = 0;
    public int mCurrentCounter = 0;

    public View loadingView;
    public View notDataView;
    public View netErrorView;
    /**
     * When false, onStart sends no message, so the first load and its offline handling are left to
     * the subclass.
     */
    public boolean ISREQUEST = true;//是否在onStart时请求数据

    /**
     * Set to true by the -3 path before ErrorHandling is called; this class never resets it.
     */
    public boolean mError = false;
    public boolean mNoData = false;
    /**
     * True only when -3 turned off a pull-to-refresh that had been on, which lets the next -1
     * restore it without enabling refresh for lists set up without it.
     */
    private boolean mRefreshOffForError = false;

    /**
     * A value of 0 means unset, so initTarget uses the default layout.
     */
    protected int mLayoutResId_loading;
    protected int mLayoutResId_notData;
    protected int mLayoutResId_netError;

    @Override
    public void onStart() {
        super.onStart();
        if (ISREQUEST) {
            // The network check takes the activity as its context.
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
        BaseHideLoadingState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseHideLoadingState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getActivity().getWindow().getDecorView());
        // initTarget dereferences both fields, so it must run after this method.
        mRecyclerView = getRecyclerView();
        mSwipeToLoadLayout = getSwipeToLoadLayout();
    }

    /**
     * The views are inflated with the RecyclerView's parent only for layout parameters and are not
     * attached. Setting the layout ids after this call has no effect on views already built.
     */
    public void initTarget(RecyclerView.LayoutManager layoutManager, boolean isRefresh) {
        mRecyclerView.setHasFixedSize(true);
        //设置布局管理器
        mRecyclerView.setLayoutManager(layoutManager);
        mSwipeToLoadLayout.setRefreshEnabled(isRefresh);

        if (isRefresh) {
            mSwipeToLoadLayout.setOnRefreshListener(this);
        }
        //显示加载中
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        // Example: with mLayoutResId_loading still 0, loading_view is inflated.
        loadingView = layoutInflater.inflate(mLayoutResId_loading != 0 ? mLayoutResId_loading : R.layout.loading_view, (ViewGroup) mRecyclerView.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) loadingView);
        //无数据时
        layoutInflater = getActivity().getLayoutInflater();
        notDataView = layoutInflater.inflate(mLayoutResId_notData != 0 ? mLayoutResId_notData : R.layout.default_empty_page, (ViewGroup) mRecyclerView.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) notDataView);
        // Tapping retries through onRefresh. With the network still down, that path sends -2
        // (toast) rather than -3, so ErrorHandling is not called again.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        //网络异常
        layoutInflater = getActivity().getLayoutInflater();
        netErrorView = layoutInflater.inflate(mLayoutResId_netError != 0 ? mLayoutResId_netError : R.layout.default_net_error_page, (ViewGroup) mRecyclerView.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) netErrorView);
        netErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onRefresh();
            }
        });
    }

    /**
     * @param id 填加没有数据时的占位布局id
     */
    public void setNotDataView(int id) {
        mLayoutResId_notData = id;
    }

    /**
     * @param id 填加网络异常时的占位布局id
     */
    public void setNetErrorView(int id) {
        mLayoutResId_netError = id;
    }

    public void setLoadingView(int id) {
        mLayoutResId_loading = id;
    }

    /**
     * Runs the check later on the UI thread through the layout's queue. Offline, it sends -2,
     * which keeps pull-to-refresh available, unlike the first-load path.
     */
    @Override
    public void onRefresh() {
        //下拉刷新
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

    public static class PreviewHandler extends Handler {
        private WeakReference<BaseSwipeToLayoutNewFragment> ref;

        PreviewHandler(BaseSwipeToLayoutNewFragment fragment) {
            ref = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseSwipeToLayoutNewFragment activity = ref.get();
            // Drops messages once the fragment is collected or not added, since the toast and
            // error paths use getActivity().
            if (activity == null || !activity.isAdded()) {
                return;
            }

            switch (msg.what) {
                case -1:
                    //刷新
                    activity.PAGENUMBER = 0;
                    activity.mCurrentCounter = 0;
                    // Turns refresh back on only after the error path disabled it.
                    if (activity.mRefreshOffForError) {
                        activity.mRefreshOffForError = false;
                        activity.mSwipeToLoadLayout.setRefreshEnabled(true);
                    }
                    activity.refreshRequest();
                    break;
                case -2:
                    //下拉刷新时网络异常
                    UIHelper.ToastMessage(activity.getActivity(), R.string.network_not_connected);
                    // Ends the spinner, because no request was started that would stop it.
                    activity.BaseHideLoadingState();
                    break;
                case -3:
                    //首次加载时网络异常
                    UIHelper.ToastMessage(activity.getActivity(), R.string.network_not_connected);
                    // Pull-to-refresh is turned off until the next -1. mError is set before
                    // ErrorHandling so the subclass sees it there.
                    activity.mRefreshOffForError |= activity.mSwipeToLoadLayout.isRefreshEnabled();
                    activity.mSwipeToLoadLayout.setRefreshEnabled(false);//设置不可以下拉刷新

                    activity.mError = true;
                    activity.ErrorHandling();
                    break;
            }

        }
    }

    /**
     * Clears the spinner only while it is refreshing; the null check allows calls from onPause or
     * onDestroy before the field is set.
     */
    public void BaseHideLoadingState() {
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    public abstract RecyclerView getRecyclerView();

    public abstract SwipeToLoadLayout getSwipeToLoadLayout();

    /**
     * Called for every -1 after PAGENUMBER and mCurrentCounter return to 0, including retries from
     * placeholder taps.
     */
    public abstract void refreshRequest();

    /**
     * Called for -3 once refresh is disabled and mError is true.
     */
    public abstract void ErrorHandling();

}
