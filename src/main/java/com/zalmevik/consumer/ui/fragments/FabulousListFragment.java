/*
 * Shows a paged, pull-to-refresh list of BeautifulTellParisePageDtoOut rows, with an empty state
 * saying the user has no likes yet. refreshRequest resets paging to page 0 and asks
 * FabulousListPresenter for a page. The presenter answers through fabulousList, which replaces or
 * appends rows and advances PAGENUMBER. onLoadMoreRequested asks for the next page until
 * mCurrentCounter reaches TOTALELEMENTS. These paging counters and the mError/mNoData flags are
 * inherited and shared by all these methods, and a static RefreshRequest hook lets other code
 * refresh the most recently created instance.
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

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.FabulousListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.FabulousListPresenterImpl;
import com.zalmevik.consumer.mvp.view.IFabulousListView;
import com.zalmevik.consumer.ui.activity.beauty.BeautyInfomationActivity;
import com.zalmevik.consumer.ui.activity.user.UserPageActivity;
import com.zalmevik.consumer.ui.adapter.FabulousListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.BeautifulTellParisePageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellParisePageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

public class FabulousListFragment extends BaseSwipeToLayoutNewFragment
        implements IFabulousListView {
    /**
     * Bundle key written by newIntance and read back in onCreate, so the value survives the
     * fragment being recreated from its arguments.
     */
    private static final String ARG_PARAM1 = "param1";

    private static final String tag = FabulousListFragment.class.getSimpleName();

    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Passes param1 through the arguments Bundle rather than a constructor, because fragments are
     * re-instantiated with the no-argument constructor.
     */
    public static FabulousListFragment newIntance(int param1) {
        FabulousListFragment fragment = new FabulousListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    private int param1;
    private FabulousListPresenter presenter;

    private FabulousListAdapter adapter;
    /**
     * Starts as the list given to the adapter; fabulousList later replaces it with the response's
     * content list, and its size decides whether a response is appended or treated as a first
     * page.
     */
    private List<BeautifulTellParisePageDtoOut> mDats;
    private boolean isPrepared;
    private View emptyView;


    /**
     * Refreshes only when both isPrepared and the inherited isVisible are true.
     */
    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible) {
            refreshRequest();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            param1 = getArguments().getInt(ARG_PARAM1);
        }
        // Publishes this instance's callback in the static hook and keeps a private copy, so
        // onDestroy can tell whether the hook still belongs to it; a later instance's onCreate
        // overwrites the hook.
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
        // Created before lazyLoad runs, because refreshRequest calls the presenter.
        presenter = new FabulousListPresenterImpl(this);
        initTarget(new LinearLayoutManager(getActivity()), true);
        // Inflated without a parent, so the layout params below are set by hand to fill and centre
        // it in a RelativeLayout; ErrorHandling installs it when a response has no rows.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.default_empty_page, null);
        ((TextView) emptyView.findViewById(R.id.tv_tip)).setText("您还没有赞哦~");
        RelativeLayout.LayoutParams mLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        emptyView.setLayoutParams(mLp);

        initAdapter();
        isPrepared = false;
        lazyLoad();
    }

    private void initAdapter() {
        mDats = new ArrayList<>();
        adapter = new FabulousListAdapter(mDats, 2);
        // Zero here since the list is new; fabulousList keeps this counter equal to the adapter's
        // row count.
        mCurrentCounter = adapter.getData().size();
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        adapter.setOnLoadMoreListener(this);
        swipeTarget.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row comes from the adapter's current data at the clicked position, which is
                // the list fabulousList last filled.
                BeautifulTellParisePageDtoOut dto = (BeautifulTellParisePageDtoOut) adapter.getData().get(position);
                BeautyInfomationActivity.actionStart(getActivity(), dto.id);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BeautifulTellParisePageDtoOut dto = (BeautifulTellParisePageDtoOut) adapter.getData().get(position);
                // The two head images open different profiles: ci_head1 uses the row's uPersonId
                // and ci_head2 its myPersonId; other child views do nothing.
                switch (view.getId()) {
                    case R.id.ci_head1:
                        UserPageActivity.actionStart(getActivity(), String.valueOf(dto.uPersonId));
                        break;
                    case R.id.ci_head2:
                        UserPageActivity.actionStart(getActivity(), String.valueOf(dto.myPersonId));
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

    /**
     * Static so other code can trigger a refresh without holding this fragment; null when no live
     * instance has registered.
     */
    public static RefreshRequest refreshRequest = null;

    /**
     * The exact callback this instance stored in refreshRequest, compared by identity in
     * onDestroy.
     */
    private RefreshRequest ownRefreshRequest;

    public interface RefreshRequest {
        void refresh();
    }

    /**
     * Resets paging so fabulousList treats the next response as a fresh first page and drops the
     * old rows. An AppException is printed and the refresh indicator is stopped.
     */
    @Override
    public void refreshRequest() {
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        BeautifulTellParisePageDtoIn in = new BeautifulTellParisePageDtoIn();
        in.setPageNumber(PAGENUMBER);
        in.setPageSize(PAGESIZE);
        try {
            presenter.fabulousList(in);
        } catch (AppException e) {
            e.printStackTrace();
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void ErrorHandling() {
        // mError is checked first, so the network error view wins over the empty view; each flag
        // is reset once used, so a later call does not reapply it.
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
        // The check runs 1000 ms later on the RecyclerView's queue and reads the counters as they
        // are then. Example with 10-row pages and TOTALELEMENTS 25: after the first page 10 < 25,
        // so page 1 is requested; once page 2 arrives the counter is 25, and the next call ends
        // loading.
        swipeTarget.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(true);
                } else {
                    if (NetworkUtils.isNetAvailable(getActivity())) {
                        BeautifulTellParisePageDtoIn in = new BeautifulTellParisePageDtoIn();
                        in.setPageNumber(PAGENUMBER);
                        in.setPageSize(PAGESIZE);
                        try {
                            presenter.fabulousList(in);
                        } catch (AppException e) {
                            e.printStackTrace();
                            adapter.loadMoreFail();
                        }
                    } else {
                        UIHelper.ToastMessage(getActivity(), R.string.network_not_connected);
                        adapter.loadMoreFail();
                    }
                }
            }

        }, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the view binder's unbind, which clears swipeTarget and swipeToLoadLayout.
        ButterKnife.unbind(this);
    }

    @Override
    public void fabulousList(PageDtoOut<BeautifulTellParisePageDtoOut> out) {
        TOTALPAGES = out.getTotalPages();
        TOTALELEMENTS = out.getTotalElements();
        // Only a non-empty page changes the list; an empty one goes to the no-data path below.
        if (out != null && out.getContent().size() > 0) {
            // On a refresh, both the adapter's rows and mDats are cleared, so the size check below
            // sees an empty list and takes the first-load branch.
            if (PAGENUMBER == 0) {
                if (adapter.getData().size() > 0) {
                    adapter.getData().clear();
                }
                if (mDats != null) {
                    mDats.clear();
                }
            }
            // After a first load, mDats holds the response list, so later non-empty pages are
            // appended and PAGENUMBER moves to the next page.
            if (mDats.size() > 0) {//非第一次加载
                adapter.addData(out.getContent());
                mCurrentCounter = adapter.getData().size();
                adapter.loadMoreComplete();
                PAGENUMBER++;
            } else {//第一次加载
                // First page: the adapter gets the response list, load-more is enabled again and
                // the pull-to-refresh indicator stops.
                mDats = out.getContent();
                adapter.setNewData(mDats);
                mCurrentCounter = adapter.getData().size();
                adapter.setEnableLoadMore(true);
                swipeToLoadLayout.setRefreshing(false);
                PAGENUMBER++;
            }
        } else {
            // An empty response leaves no rows, stops refreshing and sets mNoData, so
            // ErrorHandling shows emptyView.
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
        // Clears the static hook only if it still holds this instance's callback, so a newer
        // instance's registration is not erased.
        if (refreshRequest == ownRefreshRequest) {
            refreshRequest = null;
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fabulous_list;
    }
}
