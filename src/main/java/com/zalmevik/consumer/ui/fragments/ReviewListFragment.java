/*
 * Shows a paged list of comment entries with pull-to-refresh and load-more, and opens the linked
 * article when a row is tapped. refreshRequest and onLoadMoreRequested send a page request to the
 * presenter, which answers through reviewList. reviewList then replaces or appends rows and
 * advances the inherited PAGENUMBER, or shows the empty view. A static RefreshRequest hook set in
 * onCreate lets other code reload the latest instance, and onDestroy clears it only while it is
 * still this instance's.
 */
package com.zalmevik.consumer.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.ReviewListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.ReviewListPresenterImpl;
import com.zalmevik.consumer.mvp.view.IReviewListView;
import com.zalmevik.consumer.ui.activity.beauty.BeautyInfomationActivity;
import com.zalmevik.consumer.ui.adapter.ReviewListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.BeautifulTellPersonCommentPageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellPersonCommentPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表fragment
 */
public class ReviewListFragment extends BaseSwipeToLayoutNewFragment implements IReviewListView {

    private static final String tag = ReviewListFragment.class.getSimpleName();

    private static final String ARG_PARAM1 = "param1";
    private int param1;

    private ReviewListPresenter presenter;

    private ReviewListAdapter adapter;

    /**
     * These are package-private so ReviewListFragment$$ViewBinder can assign them.
     */
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;


    /**
     * The adapter starts on this list. reviewList clears it on page 0 and then points it at the
     * first page's content, and its size decides between replacing and appending.
     */
    private List<BeautifulTellPersonCommentPageDtoOut> mDatas;

    private View emptyView;

    private App app;


    /**
     * Gates lazyLoad together with the inherited isVisible flag; onActivityCreated sets it to
     * false.
     */
    private boolean isPrepared;


    /**
     * Storing param1 in the arguments lets onCreate read it back after the fragment is recreated.
     */
    public static ReviewListFragment newIntance(int param1) {
        ReviewListFragment fragment = new ReviewListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_review_list;
    }


    @Override
    protected void lazyLoad() {
        // Requests the first page only while both flags are true.
        if (isPrepared && isVisible) {
            refreshRequest();
        }
    }


    /**
     * A static hook that other screens can call to reload this list. Each onCreate replaces it, so
     * it points at the most recently created instance until that instance is destroyed.
     */
    public static RefreshRequest refreshRequest = null;

    /**
     * Kept so onDestroy can tell whether the static field still points at this instance's hook.
     */
    private RefreshRequest ownRefreshRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getInt(ARG_PARAM1);
        }
        // Inside the anonymous class, refreshRequest() calls the fragment's method, not the static
        // field with the same name, because Java keeps method and field names apart. A newer
        // instance's onCreate overwrites the static field.
        refreshRequest = ownRefreshRequest = new RefreshRequest() {
            @Override
            public void refresh() {
                refreshRequest();
            }
        };


    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter must exist before lazyLoad can call refreshRequest.
        presenter = new ReviewListPresenterImpl(this);
        initTarget(new LinearLayoutManager(getActivity()), true);


        // Inflating with a null parent drops the root's XML layout params, so full-size centred
        // params are set below.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.default_empty_page, null);
        TextView tv_tip = (TextView) emptyView.findViewById(R.id.tv_tip);

        tv_tip.setText("您还没有评论哦~");


        RelativeLayout.LayoutParams emptyLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        emptyView.setLayoutParams(emptyLayoutParams);


        inAdapter();
        isPrepared = false;
        lazyLoad();
    }


    /**
     * Binds an empty adapter, so mCurrentCounter starts at 0, and sets this fragment as the
     * load-more listener. A tapped row opens its article by articleId.
     */
    private void inAdapter() {
        mDatas = new ArrayList<>();
        adapter = new ReviewListAdapter(mDatas, 1);
        adapter.setAutoLoadMoreSize(3);
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this);
        mCurrentCounter = adapter.getData().size();
        swipeTarget.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeautifulTellPersonCommentPageDtoOut data = (BeautifulTellPersonCommentPageDtoOut) adapter.getData().get(position);

                BeautyInfomationActivity.actionStart(getActivity(), data.articleId.longValue());
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final BeautifulTellPersonCommentPageDtoOut data = (BeautifulTellPersonCommentPageDtoOut) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ci_head:
                        break;
                    default:
                        break;
                }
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
        // Resets paging to page 0; the request carries only the page number and page size.
        PAGENUMBER = 0;
        mCurrentCounter = 0;

        BeautifulTellPersonCommentPageDtoIn dto = new BeautifulTellPersonCommentPageDtoIn();
        dto.setPageNumber(PAGENUMBER);
        dto.setPageSize(PAGESIZE);

        try {
            presenter.reviewList(dto);
        } catch (AppException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void ErrorHandling() {
        // A pending network error wins over no-data, and each flag is reset once it has been used.
        if (mError) {
            adapter.setEmptyView(netErrorView);
            mError = false;
        } else if (mNoData) {
            adapter.setEmptyView(emptyView);
            mNoData = false;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        swipeTarget.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Load-more ends once the shown count reaches TOTALELEMENTS. Otherwise it requests
                // page PAGENUMBER after a one-second delay, or marks the load failed when there is
                // no network.
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(true);
                } else {
                    if (NetworkUtils.isNetAvailable(getActivity())) {

                        //加载更多
                        BeautifulTellPersonCommentPageDtoIn dto = new BeautifulTellPersonCommentPageDtoIn();
                        dto.setPageNumber(PAGENUMBER);
                        dto.setPageSize(PAGESIZE);

                        try {
                            presenter.reviewList(dto);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    } else {
                        UIHelper.ToastMessage(getActivity(), R.string.network_not_connected);
                        adapter.loadMoreFail();
                    }
                }

            }
        }, 1000);

    }


    /**
     * 评论列表
     */
    @Override
    public void reviewList(PageDtoOut<BeautifulTellPersonCommentPageDtoOut> data) {
        TOTALPAGES = data.getTotalPages();
        TOTALELEMENTS = data.getTotalElements();

        if (data != null && data.getContent().size() > 0) {

            // A refresh empties both the adapter rows and mDatas, so the size test below takes the
            // replace branch.
            if (PAGENUMBER == 0) {
                if (adapter.getData().size() > 0) {
                    adapter.getData().clear();
                }

                if (mDatas != null) {
                    mDatas.clear();
                }

            }

            // After a refresh mDatas is empty, so page 0 replaces the rows and mDatas becomes that
            // page's content. On the next page mDatas is non-empty, so the content is appended and
            // mCurrentCounter becomes the new adapter size.
            if (mDatas.size() > 0) {
                adapter.addData(data.getContent());
                mCurrentCounter = adapter.getData().size();
                adapter.loadMoreComplete();
                PAGENUMBER++;
            } else {
                mDatas = data.getContent();
                adapter.setNewData(mDatas);
                mCurrentCounter = adapter.getData().size();
                PAGENUMBER++;
                adapter.setEnableLoadMore(true);
                swipeToLoadLayout.setRefreshing(false);
            }


        } else {
            // An empty page clears all rows, stops the spinner and lets ErrorHandling show
            // emptyView.
            if (adapter.getData().size() > 0) {
                adapter.getData().clear();
            }
            swipeToLoadLayout.setRefreshing(false);
            mNoData = true;
            ErrorHandling();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static hook only while it is still this instance's. For example, if fragment
        // A is created and then B, destroying A leaves B's hook in place.
        if (refreshRequest == ownRefreshRequest) {
            refreshRequest = null;
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
    }




    //刷新接口
    public interface RefreshRequest {
        /**
         * The implementation made in onCreate reloads the list from page 0.
         */
        public void refresh();
    }


}
