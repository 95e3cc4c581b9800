/*
 * Base activity for a pull-to-refresh RecyclerView whose paging is driven by a footer state;
 * onCreate turns off the SwipeToLoadLayout's own load-more. A Handler created with the activity
 * receives negative codes. -1 resets the page counters and calls refreshRequest, -2 calls
 * loadRequest, -3 puts the footer into a network-error state with a retry click, and -4 refreshes
 * mHeaderAndFooterWrapper. onStart and pull-to-refresh send -1 or -3 depending on network state.
 * Reaching the end through mOnScrollListener, or tapping the error footer, shows a loading footer
 * and calls requestData, which waits on a background thread and then posts -2 or -3.
 */
package com.zalmevik.consumer.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.ui.adapter.recyclerview.loadmore.EndlessRecyclerOnScrollListener;
import com.zalmevik.consumer.ui.adapter.recyclerview.loadmore.RecyclerViewStateUtils;
import com.zalmevik.consumer.ui.adapter.recyclerview.weight.LoadingFooter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.freshenview.OnRefreshListener;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

import java.lang.ref.WeakReference;

public abstract class BaseSwipeToLayout extends BaseActivity implements OnRefreshListener {

    /**
     * Subclasses set TOTALELEMENTS and mCurrentCounter from responses; mOnScrollListener compares
     * them to decide whether another page exists.
     */
    public int TOTALPAGES = 0;
    public int PAGESIZE = 20;
    public int PAGENUMBER = 0;
    public int mCurrentCounter = 0;
    public Long TOTALELEMENTS;
    public boolean ISREQUEST = true; // 实现类关闭

    /**
     * Built during construction on the main thread, so handleMessage and the subclass requests it
     * triggers run there, even when requestData posts from its worker thread.
     */
    protected PreviewHandler mHandler = new PreviewHandler(this);

    RecyclerView mRecyclerView;
    SwipeToLoadLayout mSwipeToLoadLayout;



    public abstract void refreshRequest();

    public abstract void loadRequest();

    @Override
    protected void onStart() {
        super.onStart();
        if (ISREQUEST) {
            if (NetworkUtils.isNetAvailable(this)) {
                mHandler.sendEmptyMessage(-1);
            } else {
                mHandler.sendEmptyMessage(-3);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops a refresh indicator still spinning; the null check covers a layout that onCreate
        // never assigned.
        if (mSwipeToLoadLayout != null) {
            if (mSwipeToLoadLayout.isRefreshing()) {
                mSwipeToLoadLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSwipeToLoadLayout != null) {
            if (mSwipeToLoadLayout.isRefreshing()) {
                mSwipeToLoadLayout.setRefreshing(false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecyclerView = getRecyclerView();
        mSwipeToLoadLayout = getSwipeToLoadLayout();
        // getSwipeToLoadLayout must return non-null here. With the layout's load-more off, paging
        // depends only on mOnScrollListener and the footer.
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
    }

    public abstract RecyclerView getRecyclerView();

    public abstract SwipeToLoadLayout getSwipeToLoadLayout();

    @Override
    public void onRefresh() {
        // Posting to the layout defers the network check until after the current pull is handled.
        // Offline, the spinner is stopped here because -3 only changes the footer.
        mSwipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                if (NetworkUtils.isNetAvailable(BaseSwipeToLayout.this)) {
                    mHandler.sendEmptyMessage(-1);
                } else {
                    mSwipeToLoadLayout.setRefreshing(false);
                    mHandler.sendEmptyMessage(-3);
                }
            }
        });

    }




    /**
     * A subclass must set this before any -4 message arrives, since notifyDataSetChanged
     * dereferences it.
     */
    public HeaderAndFooterWrapper mHeaderAndFooterWrapper = null;


    private static class PreviewHandler extends Handler {
        private WeakReference<BaseSwipeToLayout> ref;

        PreviewHandler(BaseSwipeToLayout activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            BaseSwipeToLayout activity = ref.get();
            if (activity != null) {
                if (activity.isFinishing()) {
                    return;
                }
                switch (msg.what) {
                    // This class never sends -4; a subclass sends it to refresh the wrapper.
                    case -4:
                        activity.notifyDataSetChanged();
                        break;
                    case -3: //网络错误
                        // Passes mFooterClick so tapping the error footer retries through
                        // requestData.
                        RecyclerViewStateUtils.setFooterViewState(activity, activity.mRecyclerView, activity.PAGESIZE, LoadingFooter.State.NetWorkError, activity.mFooterClick);
                        break;
                    case -2: //加载更多
                        activity.loadRequest();
                        // The footer goes back to Normal right after the request starts, so a
                        // later scroll to the end can trigger the next page.
                        RecyclerViewStateUtils.setFooterViewState(activity.mRecyclerView, LoadingFooter.State.Normal);
                        break;
                    case -1:
                        activity.PAGENUMBER = 0;
                        activity.mCurrentCounter = 0;
                        activity.refreshRequest();
                        RecyclerViewStateUtils.setFooterViewState(activity.mRecyclerView, LoadingFooter.State.Normal);
                        break;
                }
            }
        }

    }


    /**
     * This class does not attach the listener; a subclass must add it to mRecyclerView as a scroll
     * listener for paging to happen.
     */
    public EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {


        @Override
        public void onLoadNextPage(final View view) {
            super.onLoadNextPage(view);


            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecyclerView);
            // Skipping while the footer shows Loading keeps repeated scroll callbacks from
            // starting overlapping requests.
            if (state == LoadingFooter.State.Loading) {
                Log.d("@PageLoader", "the state is Loading, just wait..");
                return;
            }

            // Until a page has set TOTALELEMENTS, the end is shown. Example: 20 loaded of 45
            // loads more; 45 of 45 shows TheEnd.
            if (TOTALELEMENTS != null && mCurrentCounter < TOTALELEMENTS) {
                // loading more
                RecyclerViewStateUtils.setFooterViewState(BaseSwipeToLayout.this, mRecyclerView, PAGESIZE, LoadingFooter.State.Loading, null);
                requestData();
            } else {
                //the end
                RecyclerViewStateUtils.setFooterViewState(BaseSwipeToLayout.this, mRecyclerView, PAGESIZE, LoadingFooter.State.TheEnd, null);
            }
        }
    };
    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Puts the footer back to Loading before retrying, as the scroll path does.
            RecyclerViewStateUtils.setFooterViewState(BaseSwipeToLayout.this, mRecyclerView, PAGESIZE, LoadingFooter.State.Loading, null);
            requestData();
        }
    };


    private void notifyDataSetChanged() {
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    /**
     * 模拟请求网络
     */
    private void requestData() {

        // Waits one second off the main thread, then posts -2 or -3. The page request itself
        // happens in loadRequest on the main thread, through the handler.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt only prints the trace; the network check and message still
                    // follow.
                    e.printStackTrace();
                }
                if (NetworkUtils.isNetAvailable(BaseSwipeToLayout.this)) {
                    mHandler.sendEmptyMessage(-2);
                } else {
                    mHandler.sendEmptyMessage(-3);
                }

            }
        }.start();
    }


    /**
     * 设置一个布局内容在Recycview中间
     *
     * @param styleID
     * @return
     */
    public View setEmptyView(int styleID) {
        // Inflated with no parent, so the root's own layout params are replaced. It gets full-size
        // params centered in a RelativeLayout, and the caller must add it to one. The root must be a
        // ViewGroup.
        View inflate = View.inflate(this, styleID, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        inflate.setLayoutParams(layoutParams);
        App.scaleScreenHelper.loadView((ViewGroup) inflate);
        return inflate;
    }




}
