/*
 * Base activity for a list screen with pull-to-refresh and built-in loading, empty and
 * network-error views: subclasses supply the RecyclerView and SwipeToLoadLayout and implement
 * refreshRequest and ErrorHandling. onStart while ISREQUEST is true and each pull go through
 * PreviewHandler as message codes. -1 resets paging and calls refreshRequest, -2 reports no
 * network and clears the refresh spinner, and -3 also disables refresh, sets mError and hands over
 * to ErrorHandling. initTarget or setInitTarget must run after onCreate and after any custom
 * layout ids are set, since they read them. Subscriptions collected in _subscriptions end in
 * onDestroy, and Notice events travel over the shared RxBus.
 */
package com.zalmevik.consumer.ui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.RxUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.freshenview.OnRefreshListener;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * SwipeToLayout组件封装
 */

public abstract class BaseSwipeToLayoutNew extends BaseNewActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    public RecyclerView mRecyclerView;

    public SwipeToLoadLayout mSwipeToLoadLayout;
    //刷新消息的Handler
    public PreviewHandler mHandler = new BaseSwipeToLayoutNew.PreviewHandler(this);
    //对比
    public Long TOTALELEMENTS;
    //总页数
    public int TOTALPAGES = 0;
    //下拉加载更多，PAGESIZE是每页拉多少数据，PAGENUMBER第几页
    public int PAGESIZE = 20, PAGENUMBER = 0;

    /**
     * Reset to 0 together with PAGENUMBER by each -1 message, before refreshRequest runs.
     */
    public int mCurrentCounter = 0;

    //是否需要请求
    public boolean ISREQUEST = true;

    /**
     * Placeholder views built by initTarget or setInitTarget; they stay null until one of those
     * runs.
     */
    public View notDataView,netErrorView,loadingView;
    public ImageView iv_image;
    /**
     * Message -3 sets mError to true; this class never sets either flag back.
     */
    public boolean mError = false;
    public boolean mNoData = false;
    public AnimationDrawable animation;

    /**
     * Passed through RxUtils in onCreate and unsubscribed in onDestroy while still active, which
     * ends every subscription added to it.
     */
    protected CompositeSubscription _subscriptions = new CompositeSubscription();
    @Override
    protected void onStart() {
        // When offline this sends -3, which disables refresh and calls ErrorHandling; an offline
        // pull sends -2 instead, which only shows a toast and clears the spinner.
        super.onStart();
        // 是否需要请求
        if (ISREQUEST)
            if (NetworkUtils.isNetAvailable(this))
                mHandler.sendEmptyMessage(-1);
            else
                mHandler.sendEmptyMessage(-3);
    }



    @Override
    protected void onPause() {
        super.onPause();
        BaseHideLoadingState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseHideLoadingState();
        // After this the composite is unsubscribed, and any subscription still added to it is
        // ended at once.
        if(!_subscriptions.isUnsubscribed()){
            _subscriptions.unsubscribe();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) this.getWindow().getDecorView());
        mRecyclerView = getRecyclerView();
        mSwipeToLoadLayout = getSwipeToLoadLayout();
        _subscriptions = RxUtils.getNewCompositeSubIfUnsubscribed(_subscriptions);
    }
    /**
     * Custom placeholder layout ids; 0, the default, selects the built-in loading_view,
     * default_empty_page or default_net_error_page layout.
     */
    protected int mLayoutResId_loading ;
    protected int mLayoutResId_notData ;
    protected int mLayoutResId_netError ;

    public abstract RecyclerView getRecyclerView();

    public abstract SwipeToLoadLayout getSwipeToLoadLayout();

    /**
     * 初始化目标View
     */
    public void initTarget(RecyclerView.LayoutManager layoutManager, boolean refreshEn) {
        // Needs mRecyclerView and mSwipeToLoadLayout from onCreate; when refreshEn is false,
        // pulling is disabled and no refresh listener is registered.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);

        mSwipeToLoadLayout.setRefreshEnabled(refreshEn);
        if (refreshEn) mSwipeToLoadLayout.setOnRefreshListener(this);

        // Inflated against the RecyclerView's parent for its layout params but not attached; the
        // layout must hold an iv_image ImageView whose drawable is an AnimationDrawable, or the
        // cast fails.
        loadingView= LayoutInflater.from(this).inflate(mLayoutResId_loading==0?R.layout.loading_view:mLayoutResId_loading,  (ViewGroup) mRecyclerView.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) loadingView);
        iv_image = loadingView.findViewById(R.id.iv_image);
        animation = (AnimationDrawable) iv_image.getDrawable();
        // The start is posted to the image view's queue rather than called directly, so it runs
        // after the current UI work.
        iv_image.post(new Runnable(){
            @Override
            public void run() {
                animation.start();
            }
        });

        notDataView = LayoutInflater.from(this).inflate(mLayoutResId_notData==0?R.layout.default_empty_page:mLayoutResId_notData, (ViewGroup) mRecyclerView.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) notDataView);
        // A tap on the empty or error page retries through onRefresh, the same path as a pull.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });

        netErrorView = LayoutInflater.from(this).inflate(mLayoutResId_netError==0?R.layout.default_net_error_page:mLayoutResId_netError, (ViewGroup) mRecyclerView.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) netErrorView);
        netErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
    }

    public void setInitTarget(){
        // Two-column grid variant whose layout manager reports it cannot scroll vertically; unlike
        // initTarget it leaves the refresh layout's settings and listener untouched.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);


        mRecyclerView.setLayoutManager(layoutManager);

        // Builds the same three placeholder views, with the same layout-id fallbacks, as
        // initTarget.
        loadingView= LayoutInflater.from(this).inflate(mLayoutResId_loading==0?R.layout.loading_view:mLayoutResId_loading,  (ViewGroup) mRecyclerView.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) loadingView);
        iv_image = loadingView.findViewById(R.id.iv_image);
        animation = (AnimationDrawable) iv_image.getDrawable();
        iv_image.post(new Runnable(){
            @Override
            public void run() {
                animation.start();
            }
        });

        notDataView = LayoutInflater.from(this).inflate(mLayoutResId_notData==0?R.layout.default_empty_page:mLayoutResId_notData, (ViewGroup) mRecyclerView.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) notDataView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });

        netErrorView = LayoutInflater.from(this).inflate(mLayoutResId_netError==0?R.layout.default_net_error_page:mLayoutResId_netError, (ViewGroup) mRecyclerView.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) netErrorView);
        netErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
    }

    /**
     * Takes effect only if called before initTarget or setInitTarget; views already built keep
     * their old layout.
     */
    public void setLoadingView(int resId){
        mLayoutResId_loading = resId;
    }

    public void setNotDataView(int resId){
        mLayoutResId_notData = resId;
    }
    public void setNetErrorView(int resId){
        mLayoutResId_netError = resId;
    }
    /**
     * 请求数据
     */
    public abstract void refreshRequest();

    @Override
    public void onRefresh() {
        // Also reached by tapping the empty or error page; -1 restarts from page zero, and -2
        // shows the offline toast and clears the spinner.
        mSwipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                if (NetworkUtils.isNetAvailable(BaseSwipeToLayoutNew.this))
                    mHandler.sendEmptyMessage(-1);
                else
                    mHandler.sendEmptyMessage(-2);
            }
        });
    }



    /**
     * 隐藏界面上正在刷新的状态
     */
    public void BaseHideLoadingState() {
        // Only the refresh indicator is handled here, and only when the layout exists and is
        // refreshing.
        if (mSwipeToLoadLayout != null) {
            if (mSwipeToLoadLayout.isRefreshing()) {
                mSwipeToLoadLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Holds the activity weakly; messages that arrive after it is collected, or while it is
     * finishing, are ignored.
     */
    public static class PreviewHandler extends Handler {

        private WeakReference<BaseSwipeToLayoutNew> ref;

        PreviewHandler(BaseSwipeToLayoutNew activity) {
            ref = new WeakReference<BaseSwipeToLayoutNew>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final BaseSwipeToLayoutNew activity = ref.get();
            if (activity != null) {
                // 如果activity的UI线程已不可用或正在结束,则不做显示等处理
                if (activity.isFinishing()) {
                    return;
                }
                switch (msg.what) {
                    case -1:
                        activity.PAGENUMBER = 0;
                        activity.mCurrentCounter = 0;
                        // There is no network check here; onStart and onRefresh check before they
                        // send -1.
                        activity.refreshRequest();
                        break;
                    case -2:
                        UIHelper.ToastMessage(activity, R.string.network_not_connected);
                        activity.BaseHideLoadingState();
                        break;
                    case -3:
                        UIHelper.ToastMessage(activity, R.string.network_not_connected);
                        // Refresh is turned off and mError is set before ErrorHandling runs, so
                        // the subclass sees the flag already true; this class does not turn
                        // refresh back on.
                        activity.mSwipeToLoadLayout.setRefreshEnabled(false);
                        activity.mError=true;
                        activity.ErrorHandling();
                        break;
                }
            }
        }
    }

    public abstract void ErrorHandling();


    @Override
    public Observable<Notice> toObservable() {
        // Events of type Notice from the shared RxBus instance.
        return RxBus.getDefault().toObservable(Notice.class);
    }



    @Override
    public void sendRx(Notice o) {
        // Sends the notice over the same shared bus that toObservable reads.
        RxBus.getDefault().sendRx(o);
    }
}
