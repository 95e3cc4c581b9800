/*
 * Base activity for a RecyclerView screen that loads data in pages, driving the first load and
 * refreshes through a Handler keyed by negative message codes. On each onStart with ISREQUEST
 * true, it sends -1 if the network is up: this resets PAGENUMBER and mCurrentCounter, then calls
 * requestLoading. If the network is down it sends -3, which toasts, sets mError and calls
 * errorHandling. initRecyclerView must run after onCreate has fetched mRecyclerView. It inflates
 * loading, empty and network-error views, whose defaults setLoadingView, setNotDataView and
 * setNetErrorView can replace if called first. Tapping the empty or error view calls onRefresh,
 * which sends -1 or -2.
 */
package com.zalmevik.consumer.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;

import java.lang.ref.WeakReference;

import rx.Observable;

abstract public class BaseRecyclerViewLoadMore extends BaseNewActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Holds the activity weakly, so pending messages do not keep a destroyed activity alive and
     * are dropped once it is finishing.
     */
    public PreviewHandler mHandler = new PreviewHandler(this);
    public int TOTALPAGES = 0;
    /**
     * Page counters are public so subclasses can update them from responses; only PAGENUMBER and
     * mCurrentCounter are reset here, on message -1.
     */
    public int PAGESIZE = 20;
    public int PAGENUMBER = 0;
    public int mCurrentCounter = 0;
    public Long TOTALELEMENTS;
    /**
     * Set to false before onStart, for example in the subclass onCreate, to skip the automatic
     * load.
     */
    public boolean ISREQUEST = true; // 实现类关闭

    RecyclerView mRecyclerView;


    //状态布局
    protected int mLayoutResId_loading; //正在加载状态布局
    /**
     * 0 means initRecyclerView picks the built-in default layout for that state.
     */
    protected int mLayoutResId_notData; //空状态布局
    protected int mLayoutResId_netError; //错误状态布局，一般需要点击刷新的布局
    // 初始化的loadingView
    public View loadingView;

    public abstract void requestLoading();

    // 没有数据的View
    public View notDataView;

    // 网络错误的View
    public View netErrorView;

    public boolean mError = false;
    public boolean mNoData = false;


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen reloads from page 0 unless ISREQUEST is
        // false.
        if (ISREQUEST) {
            if (NetworkUtils.isNetAvailable(this)) {
                mHandler.sendEmptyMessage(-1);
            } else {
                mHandler.sendEmptyMessage(-3);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the subclass can find its RecyclerView in the layout that
        // is already set.
        mRecyclerView = getRecyclerView();

    }

    public abstract RecyclerView getRecyclerView();


    public static class PreviewHandler extends Handler {
        private WeakReference<BaseRecyclerViewLoadMore> ref;

        PreviewHandler(BaseRecyclerViewLoadMore activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            BaseRecyclerViewLoadMore activity = ref.get();
            if (activity != null) {
                if (activity.isFinishing()) {
                    return;
                }
                switch (msg.what) {
                    case -1:
                        // A reload starts over at page 0 with zero items counted, before the
                        // subclass request is made.
                        activity.PAGENUMBER = 0;
                        activity.mCurrentCounter = 0;
                        activity.requestLoading();
                        break;
                    // -2 only toasts. Unlike -3, it does not set mError or call errorHandling.
                    case -2: //网络连接错误
                        UIHelper.ToastMessage(activity, R.string.network_not_connected);
                        break;
                    case -3: //通用型错误
                        UIHelper.ToastMessage(activity, R.string.network_not_connected);
                        activity.mError = true;
                        activity.errorHandling();
                        break;

                }
            }
        }

    }

    /**
     * 请求数据报错后的处理
     */
    public abstract void errorHandling();


    /**
     * 初始化RecyclerViewManager
     */
    public void initRecyclerView(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);


        // The RecyclerView's parent is used only as the layout-params source (attachToRoot false);
        // this method does not add these views anywhere. Each root must be a ViewGroup for the
        // scale cast.
        loadingView = getLayoutInflater().inflate(mLayoutResId_loading == 0 ? R.layout.loading_view : mLayoutResId_loading, (ViewGroup) mRecyclerView.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) loadingView);
        notDataView = getLayoutInflater().inflate(mLayoutResId_notData == 0 ? R.layout.default_empty_page : mLayoutResId_notData, (ViewGroup) mRecyclerView.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) notDataView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        netErrorView = getLayoutInflater().inflate(mLayoutResId_netError == 0 ? R.layout.default_net_error_page : mLayoutResId_netError, (ViewGroup) mRecyclerView.getParent(), false);
        App.scaleScreenHelper.loadView((ViewGroup) netErrorView);
        netErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });



    }

    public void setLoadingView(int layoutResId) {
        mLayoutResId_loading = layoutResId;
    }

    public void setNotDataView(int layoutResId) {
        mLayoutResId_notData = layoutResId;
    }

    public void setNetErrorView(int layoutResId) {
        mLayoutResId_netError = layoutResId;
    }

    public void onRefresh() {
        // Offline, a refresh sends -2, which only toasts, rather than -3, which also runs
        // errorHandling.
        if (NetworkUtils.isNetAvailable(BaseRecyclerViewLoadMore.this)) {
            mHandler.sendEmptyMessage(-1);
        } else {
            mHandler.sendEmptyMessage(-2);
        }
    }

    @Override
    public Observable<Notice> toObservable() {
        return RxBus.getDefault().toObservable(Notice.class);
    }


    @Override
    public void sendRx(Notice notice) {
        RxBus.getDefault().sendRx(notice);
    }



}
