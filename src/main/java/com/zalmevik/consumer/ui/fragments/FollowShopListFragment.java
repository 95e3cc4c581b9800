/*
 * Shows the user's followed shops in a paged, pull-to-refresh list and lets each row be followed
 * or unfollowed. The generated binder sets the view fields in onCreateView, and onActivityCreated
 * then builds the presenters, the empty view and the adapter. refreshRequest and
 * onLoadMoreRequested send page requests whose replies arrive in getFollowOperationList, which
 * shares the inherited PAGENUMBER, mCurrentCounter and TOTALELEMENTS with the paging base class. A
 * follow-icon tap records its row in pos, and the follow callbacks later update that row and post
 * an integral-change notice on RxBus.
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
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.FollowCancelPresenter;
import com.zalmevik.consumer.mvp.presenter.FollowOperationListPresenter;
import com.zalmevik.consumer.mvp.presenter.FollowOperationPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.FollowOperationListPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.FollowOperationPresenterImpl;
import com.zalmevik.consumer.mvp.view.IFollowCancelView;
import com.zalmevik.consumer.mvp.view.IFollowOperationListView;
import com.zalmevik.consumer.mvp.view.IFollowOperationView;
import com.zalmevik.consumer.mvp.view.IFollowUserView;
import com.zalmevik.consumer.ui.activity.StoreDetailsActivity;
import com.zalmevik.consumer.ui.adapter.FollowListPagerAdapter;
import com.zalmevik.consumer.ui.adapter.FollowShopListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoOut;
import com.talvodor.pmall.dto.FollowListDtoIn;
import com.talvodor.pmall.dto.FollowListDtoOut;
import com.talvodor.pmall.dto.FollowOperationDtoIn;
import com.talvodor.pmall.dto.FollowOperationDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注的店铺列表
 */

public class FollowShopListFragment extends BaseSwipeToLayoutNewFragment implements IFollowUserView,
        IFollowCancelView, IFollowOperationListView, IFollowOperationView {

    private static final String ARG_PARAM1 = "param1";
    private static final String tag = FollowListPagerAdapter.class.getSimpleName();
    FollowOperationListPresenter listPresenter;
    private FollowCancelPresenter followCancelPresenter;
    private FollowOperationPresenter followOperationPresenter;
    private int param1;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;

    private FollowShopListAdapter adapter;

    /**
     * Starts as the list handed to the adapter; after a first page arrives it refers to that
     * page's content list, and its size decides whether a reply replaces or appends.
     */
    private List<FollowListDtoOut> mDatas;
    /**
     * Row index of the latest follow-icon tap; the follow callbacks update the row at this index,
     * so a second tap before a reply arrives moves the update to the newer row.
     */
    private int pos;

    private boolean isPrepared;
    private View emptyView;

    /**
     * param1 goes into the arguments bundle so onCreate can read it back, also when the system
     * recreates the fragment.
     */
    public static FollowShopListFragment newIntance(int param1) {
        FollowShopListFragment fragment = new FollowShopListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 供父类实现，以获取view设置LayoutId
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_shop_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments param1 stays 0.
            param1 = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listPresenter = new FollowOperationListPresenterImpl(this);
        followOperationPresenter = new FollowOperationPresenterImpl(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        initTarget(linearLayoutManager, true);
        // Inflated with no parent, so the root's XML layout params are dropped; they are set by
        // hand below to fill and centre the view inside a RelativeLayout.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.default_empty_page, null);
        TextView textView = emptyView.findViewById(R.id.tv_tip);
        textView.setText("您还没有关注的店铺哦~");
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        emptyView.setLayoutParams(layoutParams);
        // initAdapter uses swipeTarget, which the binder has already set in onCreateView before
        // this callback runs.
        initAdapter();
        isPrepared = false;
        //这一行需要放在最后
        lazyLoad();
    }

    private void initAdapter() {
        mDatas = new ArrayList<>();
        adapter = new FollowShopListAdapter(mDatas);
        swipeTarget.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        // The list is still empty here, so the counter starts at 0.
        mCurrentCounter = adapter.getData().size();
        /**
         * 点击某个item,跳转
         */
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the store page for the tapped shop's companyId.
                FollowListDtoOut model = (FollowListDtoOut)adapter.getData().get(position);
                StoreDetailsActivity.actionStart(getActivity(), Long.valueOf(model.companyId));
            }
        });
        /**
         * 关注的具体操作
         */
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final FollowListDtoOut model = (FollowListDtoOut) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_guanzhustate:
                        // Recorded so the reply callbacks know which row to change.
                        pos = position;
                        // "0" sends a follow request at once, and "1" asks for confirmation before
                        // sending flag "1"; any other value does nothing.
                        if (model.followFlag.equals("0")) {
                            FollowOperationDtoIn in = new FollowOperationDtoIn();
                            in.personId = String.valueOf(App.get(getActivity()).getLoginInfo().uid);
                            in.companyId = model.companyId;
                            in.flag = "0";
                            try {
                                followOperationPresenter.getFollowOperation(in);
                            } catch (AppException e) {
                                e.printStackTrace();
                            }
                        } else if (model.followFlag.equals("1")) {
                            DialogUtils.showAlertDialog(getActivity(), null, "是否取消关注", new RespCallback() {
                                @Override
                                public void onFinished(Object obj) {
                                    FollowOperationDtoIn in = new FollowOperationDtoIn();
                                    in.companyId = model.companyId;
                                    in.flag = "1";
                                    in.personId = String.valueOf(App.get(getActivity()).getLoginInfo().uid);
                                    try {
                                        followOperationPresenter.getFollowOperation(in);
                                    } catch (AppException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                        break;
                }
            }
        });

    }


    @Override
    protected void lazyLoad() {
        // Fetches the first page only when isPrepared and isVisible are both true.
        if (!isPrepared || !isVisible) {
            return;
        }
        refreshRequest();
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
     * 刷新数据
     */
    @Override
    public void refreshRequest() {
        // Resetting the page and the counter to 0 makes getFollowOperationList treat the reply as
        // a first page and replace the list.
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        FollowListDtoIn in = new FollowListDtoIn();
        in.setPageNumber(PAGENUMBER);
        in.setPageSize(PAGESIZE);
        in.personId = String.valueOf(App.getInstance().getLoginUid());
        try {
            listPresenter.getFollowOperationList(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void ErrorHandling() {
        // mError takes precedence over mNoData; each flag is cleared once its view is set, so it
        // must be raised again before a later call shows that view.
        if (mError) {
            adapter.setEmptyView(netErrorView);
            mError = false;
        } else if (mNoData) {
            adapter.setEmptyView(emptyView);
            mNoData = false;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreRequested() {
        // Waits 1000 ms before deciding. For example, with 10 rows loaded and TOTALELEMENTS 10 it
        // ends loading, while with 10 of 25 it requests page PAGENUMBER, which the previous reply
        // already advanced.
        swipeTarget.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(true);
                } else {
                    // When offline it shows a toast and marks the load as failed, so the adapter
                    // can offer a retry.
                    if (NetworkUtils.isNetAvailable(getActivity())) {
                        FollowListDtoIn in = new FollowListDtoIn();
                        in.setPageNumber(PAGENUMBER);
                        in.setPageSize(PAGESIZE);
                        in.personId = String.valueOf(App.getInstance().getLoginUid());
                        try {
                            listPresenter.getFollowOperationList(in);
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


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class has inflated getLayoutId's layout, so the ids can be
        // found in it.
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * 取消关注成功回调
     */
    @Override
    public void followCancel(BaseDtoOut out) {
        // Marks the tapped row as unfollowed and redraws the list.
        adapter.getData().get(pos).followFlag = "0";
        adapter.notifyDataSetChanged();
        // When rows remain, raising mNoData makes ErrorHandling set emptyView; when there are
        // none, it is set directly.
        if (adapter.getData().size() > 0) {
            mNoData = true;
            ErrorHandling();
        } else {
            adapter.setEmptyView(emptyView);
        }

        // Tells other listeners on the bus that the integral state may have changed.
        Notice n = new Notice();
        n.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
        RxBus.getDefault().sendRx(n);

    }

    /**
     * 关注成功回调
     */
    @Override
    public void followUser(BeautifulTellAttentionUserDtoOut out) {
        // Both statuses mark the row as followed; only the toast differs, with status 1 meaning a
        // new follow.
        if (out.attentionStatus == 1) {
            adapter.getData().get(pos).followFlag = "1";
            UIHelper.ToastMessage(getActivity(), "关注成功");
        } else {
            adapter.getData().get(pos).followFlag = "1";
            UIHelper.ToastMessage(getActivity(), "已关注");
        }
        adapter.notifyDataSetChanged();

        Notice n = new Notice();
        n.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
        RxBus.getDefault().sendRx(n);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenters are created in onActivityCreated, so they are null if the fragment is
        // destroyed before that point.
        if (listPresenter != null)
            listPresenter.onDestroy();
        if (followOperationPresenter != null)
            followOperationPresenter.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they do not hold the old view hierarchy.
        ButterKnife.unbind(this);
    }

    @Override
    public void getFollowOperationList(PageDtoOut<FollowListDtoOut> out) {
        // The totals are stored even when the page has no content, so the load-more check uses the
        // server's latest count.
        if (out != null) {
            TOTALELEMENTS = out.getTotalElements();
            TOTALPAGES = out.getTotalPages();
        }
        if (out != null && out.getContent().size() > 0) {
            // On a first page the old rows are cleared from both the adapter and mDatas before the
            // new data is placed.
            if (PAGENUMBER == 0) {
                if (adapter.getData().size() > 0) {
                    adapter.getData().clear();
                }
                if (mDatas != null) {
                    mDatas.clear();
                }
            }


            // After a first-page clear mDatas is empty, so page 0 always takes the replace branch
            // and stops the refresh spinner; later pages append. For example, page 0 with 10 rows
            // sets the counter to 10 and PAGENUMBER to 1, and page 1 with 10 more appends to make
            // 20 and sets PAGENUMBER to 2.
            if (mDatas.size() > 0) {
                adapter.addData(out.getContent());
                mCurrentCounter = adapter.getData().size();
                adapter.loadMoreComplete();
                PAGENUMBER++;
            } else {
                mDatas = out.getContent();
                adapter.setNewData(mDatas);
                mCurrentCounter = adapter.getData().size();
                adapter.setEnableLoadMore(true);
                swipeToLoadLayout.setRefreshing(false);
                PAGENUMBER++;
            }
        } else {
            // A null or empty reply clears the rows, stops the spinner and shows the empty view
            // through ErrorHandling.
            if (adapter.getData().size() > 0) {
                adapter.getData().clear();
            }
            swipeToLoadLayout.setRefreshing(false);
            mNoData = true;
            ErrorHandling();
        }
    }

    @Override
    public void getFollowOperation(FollowOperationDtoOut out) {
        // Only a reply flag of "1" marks the row as followed; any other value, null included,
        // marks it as unfollowed.
        if ("1".equals(out.followFlag)) {
            adapter.getData().get(pos).followFlag = "1";
            UIHelper.ToastMessage(getActivity(), "关注成功");
        } else {
            adapter.getData().get(pos).followFlag = "0";
            UIHelper.ToastMessage(getActivity(), "已取消");
        }
        adapter.notifyDataSetChanged();

        // Sent after both outcomes, as in the other follow callbacks.
        Notice n = new Notice();
        n.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
        RxBus.getDefault().sendRx(n);
    }
}
