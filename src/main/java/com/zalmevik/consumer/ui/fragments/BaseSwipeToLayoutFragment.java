/*
 * Base for list fragments with pull-to-refresh and paged loading of a RecyclerView, where every
 * data action goes through one Handler as a negative message code. onStart and pull-to-refresh
 * send -1, which resets paging and calls refreshRequest, or send -3, which shows a network-error
 * footer. Scrolling to the end runs mOnScrollListener. While items remain, it shows a loading
 * footer and starts requestData, whose worker thread waits a second and then sends -2
 * (loadRequest) or -3. Subclasses supply the views, and the TOTALELEMENTS and mCurrentCounter
 * values they keep decide whether another page is requested.
 */
package com.zalmevik.consumer.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.ui.adapter.recyclerview.loadmore.EndlessRecyclerOnScrollListener;
import com.zalmevik.consumer.ui.adapter.recyclerview.loadmore.RecyclerViewStateUtils;
import com.zalmevik.consumer.ui.adapter.recyclerview.weight.LoadingFooter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.freshenview.OnRefreshListener;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

import java.lang.ref.WeakReference;

public abstract class BaseSwipeToLayoutFragment extends BaseFragment implements OnRefreshListener {

    /**
     * Created with the fragment, so the no-argument Handler binds to the looper of the
     * constructing thread, and all message codes are handled there. It holds the fragment only
     * through a weak reference.
     */
    protected PreviewHandler mHandler = new PreviewHandler(this);
    RecyclerView mRecyclerView;
    SwipeToLoadLayout mSwipeToLoadLayout;
    public HeaderAndFooterWrapper mHeaderAndFooterWrapper = null;

    /**
     * Total item count across all pages; while it is null, onLoadNextPage treats the list as
     * finished and shows the end footer.
     */
    public Long TOTALELEMENTS;
    public int TOTALPAGES = 0;
    public int PAGESIZE = 20;
    public int PAGENUMBER = 0;
    /**
     * Number of items loaded so far, set back to 0 together with PAGENUMBER on every -1 message
     * and compared with TOTALELEMENTS before loading another page.
     */
    public int mCurrentCounter = 0;

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so coming back to the fragment also reloads from the first page,
        // not only its first display.
        if (NetworkUtils.isNetAvailable(getActivity())) {
            mHandler.sendEmptyMessage(-1);
        } else {
            mHandler.sendEmptyMessage(-3);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a running refresh spinner so it is not left spinning while the fragment is away;
        // the null check covers a layout field that was never assigned.
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRecyclerView = getRecyclerView();
        mSwipeToLoadLayout = getSwipeToLoadLayout();
        // Load-more on the swipe layout stays off; further pages come from mOnScrollListener and
        // the footer instead.
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
    }

    /**
     * Posted to the layout's queue, so the check runs later on the UI thread rather than inside
     * the refresh callback. When offline, the spinner is stopped here because no request will end
     * it.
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
                    mSwipeToLoadLayout.setRefreshing(false);
                    mHandler.sendEmptyMessage(-3);
                }
            }
        });
    }

    private static class PreviewHandler extends Handler {
        private WeakReference<BaseSwipeToLayoutFragment> ref;

        PreviewHandler(BaseSwipeToLayoutFragment fragment) {
            ref = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // The fragment may already have been collected; the message is then dropped.
            BaseSwipeToLayoutFragment activity = ref.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case -1:
                    //刷新
                    activity.PAGENUMBER = 0;
                    activity.mCurrentCounter = 0;
                    activity.refreshRequest();
                    // Resets the footer so an earlier Loading, TheEnd or error state does not
                    // remain after a fresh first page.
                    RecyclerViewStateUtils.setFooterViewState(activity.mRecyclerView, LoadingFooter.State.Normal);
                    break;
                case -2:
                    //加载更多
                    activity.loadRequest();
                    RecyclerViewStateUtils.setFooterViewState(activity.mRecyclerView, LoadingFooter.State.Normal);
                    break;
                case -3:
                    //网络异常
                    RecyclerViewStateUtils.setFooterViewState(activity.getActivity(), activity.mRecyclerView, activity.PAGESIZE, LoadingFooter.State.NetWorkError, activity.mFooterClick);
                    break;
                case -4:
                    //刷新列表
                    activity.notifyDataSetChanged();
                    break;
            }

        }
    }

    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, PAGESIZE, LoadingFooter.State.Loading, null);
            requestData();
        }
    };

    /**
     * The subclass has to add this listener to its RecyclerView; this class does not register it.
     */
    public EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            // 获取footer状态
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecyclerView);
            // A page is already being fetched, so another scroll to the end starts no second
            // request.
            if (state == LoadingFooter.State.Loading) {
                Log.d("@Jordan", "the state is Loading, just wait..");
                return;
            }

            // Example: with TOTALELEMENTS 45 and mCurrentCounter 40 another page is requested, and
            // at 45 the footer switches to TheEnd. The int counter is widened to long for the
            // comparison.
            if (TOTALELEMENTS != null && mCurrentCounter < TOTALELEMENTS) {
                // loading more
                RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, PAGESIZE, LoadingFooter.State.Loading, null);
                requestData();
            } else {
                //the end
                RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, PAGESIZE, LoadingFooter.State.TheEnd, null);
            }
        }
    };

    /**
     * Waits one second on a new thread, then checks the network and sends -2 or -3. The handler
     * runs the resulting work on its own looper, not on this thread.
     */
    private void requestData() {
        new Thread() {
            @Override
            public void run() {
                super.run();

                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (NetworkUtils.isNetAvailable(getActivity())) {
                    mHandler.sendEmptyMessage(-2);
                } else {
                    mHandler.sendEmptyMessage(-3);
                }
            }
        }.start();
    }

    private void notifyDataSetChanged() {
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    public abstract RecyclerView getRecyclerView();

    public abstract SwipeToLoadLayout getSwipeToLoadLayout();

    /**
     * Called for -1 after PAGENUMBER and mCurrentCounter have been set to 0.
     */
    public abstract void refreshRequest();

    /**
     * Called for -2 once requestData's delay has passed; no paging field is changed before the
     * call.
     */
    public abstract void loadRequest();
}
