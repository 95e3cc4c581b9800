/*
 * Shows a paged list of fans with pull-to-refresh, load-more, and a follow-back button on each
 * row. The base class drives refreshRequest and onLoadMoreRequested, which build a page request
 * from the shared PAGENUMBER and PAGESIZE counters and pass it to the list presenter. The
 * presenter answers through fansList, which replaces or appends rows, advances PAGENUMBER and
 * records the totals. Tapping a row opens that user's page. The follow button sends a follow
 * request, and followUser applies the reply to the row saved in pos and broadcasts a notice. The
 * mError and mNoData flags pick which empty view is shown.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.FansListPresenter;
import com.zalmevik.consumer.mvp.presenter.FollowUserPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.FansListPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.FollowUserPresenterImpl;
import com.zalmevik.consumer.mvp.view.IFansListView;
import com.zalmevik.consumer.mvp.view.IFollowUserView;
import com.zalmevik.consumer.ui.activity.user.UserPageActivity;
import com.zalmevik.consumer.ui.adapter.FansListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoIn;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoOut;
import com.talvodor.pmall.dto.BeautifulTellFansPageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellFansPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：粉丝列表
 */

public class FansListActivity extends BaseSwipeToLayoutNew implements IFansListView, IFollowUserView {

    /**
     * Assigned by FansListActivity$$ViewBinder in the same package, so these fields cannot be
     * private.
     */
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;

    private static final String tag = FansListActivity.class.getSimpleName();

    private FansListPresenter listPresenter;
    private FollowUserPresenter followPresenter;
    /**
     * Starts as the list first handed to the adapter; a first-page reply in fansList replaces it
     * with that page's content list, which then becomes the adapter's data.
     */
    private List<BeautifulTellFansPageDtoOut> mDatas;
    private FansListAdapter adapter;
    private View emptyView;
    /**
     * Row index of the most recent follow tap, read later by followUser to update that row.
     */
    private int pos;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_fans_list;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows this to be started from a context that is not an Activity.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, FansListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.fans);
        listPresenter = new FansListPresenterImpl(this);
        followPresenter = new FollowUserPresenterImpl(this);
        initTarget(new LinearLayoutManager(this), true);
        // Inflated without a parent, so layout params are set by hand below to fill and center the
        // empty page when the adapter shows it.
        emptyView =  LayoutInflater.from(this).inflate(R.layout.default_empty_page, null);
        ((TextView)emptyView.findViewById(R.id.tv_tip)).setText("您还没有粉丝关注哦~");
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
        emptyView.setLayoutParams(layoutParams);
        // Runs after the presenters and the empty view exist and after swipeTarget is bound, since
        // it attaches the adapter to that RecyclerView.
        initAdapter();
    }

    private void initAdapter() {
        mDatas = new ArrayList<>();
        adapter = new FansListAdapter(mDatas);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        swipeTarget.setAdapter(adapter);
        // Always zero here because mDatas was just created empty.
        mCurrentCounter = adapter.getData().size();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's own list so the position matches what is on
                // screen; the fan's id is turned into a string for the user page.
                BeautifulTellFansPageDtoOut fansDto = (BeautifulTellFansPageDtoOut) adapter.getData().get(position);
                UserPageActivity.actionStart(FansListActivity.this, String.valueOf(fansDto.fansPersonId));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BeautifulTellFansPageDtoOut fansDtoOut = (BeautifulTellFansPageDtoOut) adapter.getData().get(position);
                // Only the follow button sends a request; clicks on other child views are ignored.
                if (view.getId() == R.id.bt_follow) {
                    pos = position;
                    BeautifulTellAttentionUserDtoIn followDtoIn = new BeautifulTellAttentionUserDtoIn();
                    // The logged-in user follows this fan back: the user is the follower and the
                    // fan is the one followed.
                    followDtoIn.personId = App.get(getActivity()).getLoginInfo().uid;
                    followDtoIn.attentionPersonId = fansDtoOut.fansPersonId;
                    // An AppException from the presenter only shows a failure toast; the row and
                    // pos are left as they are.
                    try {
                        followPresenter.followUser(followDtoIn);
                    } catch (AppException e) {
                        e.printStackTrace();
                        UIHelper.ToastMessage(getActivity(), "关注失败");
                    }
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
        // The no-fans page is set first, so an empty refresh shows it unless an error view
        // replaces it.
        adapter.setEmptyView(emptyView);
        // Page 0 tells fansList that this is a fresh load, so it clears existing rows before
        // showing the reply.
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        BeautifulTellFansPageDtoIn fansListDtoIn = new BeautifulTellFansPageDtoIn();
        fansListDtoIn.setPageNumber(PAGENUMBER);
        fansListDtoIn.setPageSize(PAGESIZE);
        try {
            listPresenter.fansList(fansListDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
            // Stops the spinner and sets mError so that ErrorHandling shows the network error
            // view.
            swipeToLoadLayout.setRefreshing(false);
            mError = true;
            ErrorHandling();
        }
    }

    @Override
    public void ErrorHandling() {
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
        // Runs one second later on the RecyclerView's handler, so the counters are read when it
        // runs, not when the load is requested.
        swipeTarget.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: with TOTALELEMENTS 25 and 25 rows loaded, load-more is ended. With 20
                // rows loaded, the page in PAGENUMBER, already advanced by fansList, is requested.
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(true);
                } else {
                    // When the device is offline, load-more fails at once with a toast and the
                    // presenter is not called.
                    if (NetworkUtils.isNetAvailable(FansListActivity.this)) {
                        BeautifulTellFansPageDtoIn fansListDtoIn = new BeautifulTellFansPageDtoIn();
                        fansListDtoIn.setPageNumber(PAGENUMBER);
                        fansListDtoIn.setPageSize(PAGESIZE);
                        try {
                            listPresenter.fansList(fansListDtoIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                            adapter.loadMoreFail();
                        }
                    } else {
                        UIHelper.ToastMessage(FansListActivity.this, com.zalmevik.consumer.R.string.network_not_connected);
                        adapter.loadMoreFail();
                    }
                }
            }
        },1000);
    }

    @Override
    public Activity getActivity() {
        return FansListActivity.this;
    }

    @Override
    public void fansList(PageDtoOut<BeautifulTellFansPageDtoOut> fansListDtoOutPageDtoOut) {
        // Each reply refreshes the totals that onLoadMoreRequested compares against.
        TOTALPAGES = fansListDtoOutPageDtoOut.getTotalPages();
        TOTALELEMENTS = fansListDtoOutPageDtoOut.getTotalElements();
        if (fansListDtoOutPageDtoOut != null && fansListDtoOutPageDtoOut.getContent().size() > 0) {
            // PAGENUMBER 0 means a refresh, so the old rows are dropped before the first page is
            // placed.
            if (PAGENUMBER == 0) {
                if (adapter.getData().size() > 0) {
                    adapter.getData().clear();
                }
                if (mDatas != null) {
                    mDatas.clear();
                }
            }
            // Example: a first page of 10 rows finds mDatas empty, goes through setNewData, and
            // sets the counter to 10 and PAGENUMBER to 1. A second page of 10 finds mDatas
            // non-empty, is appended, and sets the counter to 20 and PAGENUMBER to 2.
            if (mDatas.size() > 0) {
                adapter.addData(fansListDtoOutPageDtoOut.getContent());
                mCurrentCounter = adapter.getData().size();
                adapter.loadMoreComplete();
                PAGENUMBER++;
            } else {
                mDatas = fansListDtoOutPageDtoOut.getContent();
                adapter.setNewData(mDatas);//设置数据
                mCurrentCounter = adapter.getData().size();
                // Only the first-page path turns load-more back on and stops the refresh spinner;
                // appended pages just complete the load-more footer.
                adapter.setEnableLoadMore(true);
                swipeToLoadLayout.setRefreshing(false);
                PAGENUMBER++;
            }
        } else {
            // A missing or empty page clears the adapter's rows, stops the spinner and sets
            // mNoData so that ErrorHandling shows the no-fans page.
            if (adapter.getData().size() > 0) {
                adapter.getData().clear();
            }
            swipeToLoadLayout.setRefreshing(false);
            mNoData = true;
            ErrorHandling();
        }
    }

    @Override
    public void followUser(BeautifulTellAttentionUserDtoOut followDtoOut) {
        // Both outcomes mark the row as followed with "1"; only the toast differs. Status 1
        // reports a new follow, and any other value reports that the fan was already followed.
        if (followDtoOut.attentionStatus.intValue() == 1) {
            adapter.getData().get(pos).isAttention = "1";
            UIHelper.ToastMessage(getActivity(), "关注成功");
        } else {
            adapter.getData().get(pos).isAttention = "1";
            UIHelper.ToastMessage(getActivity(), "已关注");
        }
        // Redraws the whole list so the row's button reflects the new isAttention value.
        adapter.notifyDataSetChanged();
        // Posts an MSG_INTEGRAL_CHANGE notice on RxBus so that subscribers elsewhere can react to
        // the follow.
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
        RxBus.getDefault().sendRx(notice);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover presenters that were never created.
        if (listPresenter != null) listPresenter.onDestroy();
        if (followPresenter != null) followPresenter.onDestroy();
    }
}
