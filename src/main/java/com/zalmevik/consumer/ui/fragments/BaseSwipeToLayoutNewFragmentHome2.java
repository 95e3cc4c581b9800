/*
 * Base for a list fragment that uses a vertical RecyclerView and a header/footer wrapper. Its
 * PreviewHandler turns message -1 into a page reset followed by refreshRequest, and message -4
 * into a redraw of mHeaderAndFooterWrapper. onActivityCreated stores the subclass's RecyclerView
 * and SwipeToLoadLayout, and initTarget configures a given list and attaches the shared scroll
 * listener. The pull-to-refresh and load-more callbacks do nothing unless a subclass overrides
 * them. Helpers set up the toolbar, build a centered empty view and clear both spinners.
 */
package com.zalmevik.consumer.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.ui.adapter.recyclerview.loadmore.EndlessRecyclerOnScrollListener;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.widget.freshenview.OnLoadMoreListener;
import com.zalmevik.consumer.widget.freshenview.OnRefreshListener;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

import java.lang.ref.WeakReference;

public abstract class BaseSwipeToLayoutNewFragmentHome2 extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    RecyclerView mRecyclerView;
    SwipeToLoadLayout mSwipeToLoadLayout;
    /**
     * Created at construction and bound to the constructing thread's looper. The weak reference
     * inside lets queued messages be dropped once the fragment is collected.
     */
    public PreviewHandler mHandler = new PreviewHandler(this);

    /**
     * Null until a subclass assigns it. Message -4 calls notifyDataSetChanged on it, so it must be
     * set before -4 is sent.
     */
    public HeaderAndFooterWrapper mHeaderAndFooterWrapper = null;
    public int TOTALPAGES = 0;
    public int PAGESIZE = 20;
    public int PAGENUMBER = 0;
    public int mCurrentCounter = 0;
    public Long TOTALELEMENTS;
    private Context context;

    /**不要在该方法中调用网络请求*/
    @Override
    public void onStart() {
        super.onStart();
    }

    /**不要在该方法中调用网络请求*/
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assigned here, so BaseHideLoadingState does nothing before this runs.
        mRecyclerView = getRecyclerView();
        mSwipeToLoadLayout = getSwipeToLoadLayout();
    }

    /**
     * Works on the passed recyclerView, not the stored field. LinearLayoutManager with only a
     * context lays items out vertically.
     */
    public void initTarget(RecyclerView recyclerView, SwipeToLoadLayout swipeToLoadLayout , int state){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addOnScrollListener(mOnScrollListener);
    }

    public void initToolbar(Toolbar toolbar , TextView title, int titleId){
        title.setText(titleId);
        // The navigation icon closes the whole host activity, not just this fragment.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    public void initToolbar(Toolbar toolbar , TextView title, String titleName){
        title.setText(titleName);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    /**
     * 不要在该方法中调用网络请求
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    /**
     * 刷新数据
     */
    public abstract void refreshRequest();

    /**
     * 加载列表
     */
    public abstract void loadRequest();

    public abstract RecyclerView getRecyclerView();

    public abstract SwipeToLoadLayout getSwipeToLoadLayout();

    public static class PreviewHandler extends Handler {
        private WeakReference<BaseSwipeToLayoutNewFragmentHome2> ref;

        PreviewHandler(BaseSwipeToLayoutNewFragmentHome2 fragment) {
            ref = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            final BaseSwipeToLayoutNewFragmentHome2 reference = ref.get();
            // Drops messages once the fragment is collected or its activity is gone or finishing,
            // so refreshRequest and the wrapper redraw never run against a closed screen.
            if(reference == null || reference.getActivity() == null || reference.getActivity().isFinishing()) return;

            // -1：刷新；-4：通知列表数据变化
            switch (msg.what) {
                case -1:
                    // Resets paging so that refreshRequest loads from page 0, even if the list had
                    // reached page 3.
                    reference.PAGENUMBER = 0;
                    reference.mCurrentCounter = 0;
                    reference.refreshRequest();
                    break;
                case -4:
                    reference.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * As a field initializer it exists before initTarget adds it to a list. onLoadNextPage only
     * defers to the base listener's behaviour.
     */
    public EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
        }
    };


    private void notifyDataSetChanged(){
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    /**
     * Clears both the refresh and the load-more indicators, so one call covers the end of either
     * kind of request.
     */
    public void BaseHideLoadingState() {
        if (mSwipeToLoadLayout != null) {
            if (mSwipeToLoadLayout.isRefreshing()) {
                mSwipeToLoadLayout.setRefreshing(false);
            }
            if (mSwipeToLoadLayout.isLoadingMore()) {
                mSwipeToLoadLayout.setLoadingMore(false);
            }
        }
    }


    public View setEmptyView(int mLayoutResId){
        // Inflated with no parent, so its size comes from the params set next: full width and
        // height, centered. The centering takes effect only under a RelativeLayout parent. The
        // caller must attach the returned view itself.
        View notDataView = View.inflate(getActivity(), mLayoutResId, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        notDataView.setLayoutParams(params);
        App.scaleScreenHelper.loadView((ViewGroup)notDataView);
        return notDataView;
    }
}
