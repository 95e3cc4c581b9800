/*
 * Shows a paged, pull-to-refresh list of reward records for the logged-in user, and lets the user
 * follow a listed person or open that person's page. The inherited swipe-fragment state
 * (PAGENUMBER, PAGESIZE, TOTALELEMENTS, mCurrentCounter, mError, mNoData) is shared by every
 * method here. refreshRequest and onLoadMoreRequested build the same request and pass it to the
 * list presenter, which replies through rewardList; that method replaces or appends rows and
 * advances the page. Views are bound in onCreateView, and the presenters and adapter are built in
 * onActivityCreated. Follow replies come back through followUser, which updates the row saved at
 * the tap.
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
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.FollowUserPresenter;
import com.zalmevik.consumer.mvp.presenter.RewardListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.FollowUserPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.RewardListPresenterImpl;
import com.zalmevik.consumer.mvp.view.IFollowUserView;
import com.zalmevik.consumer.mvp.view.IRewardListView;
import com.zalmevik.consumer.ui.activity.user.UserPageActivity;
import com.zalmevik.consumer.ui.adapter.RewardListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoIn;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoOut;
import com.talvodor.pmall.dto.BeautifulTellRewardPageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellRewardPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists reward records for the logged-in user. listType picks the list: 0 for rewards given, 1 for
 * rewards received, matching the empty-page texts. Any other value leaves the request type and the
 * tip text unset.
 */
public class RewardListFragment extends BaseSwipeToLayoutNewFragment implements IRewardListView,IFollowUserView{

    /**
     * Bundle key that newIntance writes listType under and onCreate reads it from.
     */
    private static final String ARG_PARAM1 = "param1";

    private int listType;
    private static final String tag = RewardListFragment.class.getSimpleName();


    /**
     * Set by the generated ViewBinder in onCreateView and set to null in onDestroyView, so it is
     * usable only between those calls.
     */
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    private List<BeautifulTellRewardPageDtoOut> mDatas; //适配器数据源
    /**
     * lazyLoad sends a request only while this flag and isVisible are both true.
     */
    private boolean isPrepared;
    private RewardListAdapter adapter;
    private View emptyView;
    private RewardListPresenter listPresenter;
    private FollowUserPresenter followPresenter;
    /**
     * Adapter position of the row whose follow button was tapped last; followUser updates that
     * row, so a second tap before the reply comes back moves the target.
     */
    private int pos;

    /**
     * listType is stored in the arguments so it survives fragment recreation; onCreate reads it
     * back.
     */
    public static RewardListFragment newIntance(int listType) {
        RewardListFragment fragment = new RewardListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, listType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // A fragment that is hidden or not yet prepared sends no request.
        if (!isPrepared || !isVisible) {
            return;
        }
        refreshRequest();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            listType = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both presenters report back through this fragment's IRewardListView and IFollowUserView
        // methods.
        listPresenter = new RewardListPresenterImpl(this);
        followPresenter = new FollowUserPresenterImpl(this);
        initTarget(new LinearLayoutManager(getActivity()), true);
        // This view is inflated without a parent, so the LayoutParams set below give its size.
        // ErrorHandling shows it when a reply has no rows.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.default_empty_page, null);
        TextView tv_tip = (TextView) emptyView.findViewById(R.id.tv_tip);
        if (listType == 0){
            tv_tip.setText("暂无打赏记录");
        }else if (listType == 1){
            tv_tip.setText("暂无受赏记录");
        }

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        emptyView.setLayoutParams(lp);
        // initAdapter uses swipeTarget, so it must run after onCreateView has bound the views.
        initAdapter();
        //请求数据
        isPrepared = false;
        lazyLoad();
    }

    private void initAdapter() {
        mDatas = new ArrayList<BeautifulTellRewardPageDtoOut>();
        adapter = new RewardListAdapter(R.layout.reward_list_item, mDatas);
        swipeTarget.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        // The list is new here, so this is 0. onLoadMoreRequested compares this count with
        // TOTALELEMENTS.
        mCurrentCounter = adapter.getData().size();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final BeautifulTellRewardPageDtoOut info = (BeautifulTellRewardPageDtoOut) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.bt_follow: //关注
                        // followUser reads this later to mark the tapped row as followed.
                        pos = position;
                        BeautifulTellAttentionUserDtoIn beautifulTellAttentionUserDtoIn=new BeautifulTellAttentionUserDtoIn();
                        // The logged-in user becomes the follower, and the person in the tapped
                        // row becomes the one followed.
                        beautifulTellAttentionUserDtoIn.personId = App.get(getActivity()).getLoginInfo().uid;
                        beautifulTellAttentionUserDtoIn.attentionPersonId = info.personId;
                        try {
                            followPresenter.followUser(beautifulTellAttentionUserDtoIn);
                        } catch (AppException e) {
                            // An AppException from the presenter is only logged, and the button
                            // gives no feedback.
                            e.printStackTrace();
                        }
                        break;
                    case R.id.ci_head:
                        // Tapping the avatar opens that person's page, with the person id passed
                        // as a string.
                        UserPageActivity.actionStart(getActivity(), String.valueOf(info.personId));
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
        // A refresh starts again at page 0. That also makes rewardList replace the rows instead of
        // appending to them.
        mCurrentCounter = 0;
        PAGENUMBER = 0;
        BeautifulTellRewardPageDtoIn rewardPageDtoIn=new BeautifulTellRewardPageDtoIn();
        rewardPageDtoIn.personId = App.getInstance().getLoginUid();
        if (listType == 0){
            rewardPageDtoIn.type = 0;
        }else if (listType == 1){
            rewardPageDtoIn.type = 1;
        }
        rewardPageDtoIn.setPageNumber(PAGENUMBER);
        rewardPageDtoIn.setPageSize(PAGESIZE);
        try {
            listPresenter.rewardList(rewardPageDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
            // When the request fails, the spinner stops and ErrorHandling shows netErrorView.
            swipeToLoadLayout.setRefreshing(false);
            mError = true;
            ErrorHandling();
        }
    }

    @Override
    public void ErrorHandling() {
        // An error takes precedence over no-data. Each flag is cleared once it has been used, so
        // the next call reflects only new results.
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
        // This runs after one second. Example: with TOTALELEMENTS 25 and 20 rows loaded, the next
        // page is requested; once 25 rows are loaded, loadMoreEnd is called instead.
        swipeTarget.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(true);
                } else {
                    if (NetworkUtils.isNetAvailable(getActivity())) {
                        //列表数据
                        BeautifulTellRewardPageDtoIn rewardPageDtoIn=new BeautifulTellRewardPageDtoIn();
                        rewardPageDtoIn.personId = App.getInstance().getLoginUid();
                        if (listType == 0){
                            rewardPageDtoIn.type = 0;
                        }else if (listType == 1){
                            rewardPageDtoIn.type = 1;
                        }
                        // rewardList already advanced PAGENUMBER after the last page arrived, so
                        // this asks for the next page.
                        rewardPageDtoIn.setPageNumber(PAGENUMBER);
                        rewardPageDtoIn.setPageSize(PAGESIZE);
                        try {
                            listPresenter.rewardList(rewardPageDtoIn);
                        } catch (AppException e) {
                            // Unlike a refresh, a failure here is only logged, and loadMoreFail is
                            // not called.
                            e.printStackTrace();
                        }
                    } else {
                        UIHelper.ToastMessage(getActivity(), R.string.network_not_connected);
                        // With no network, a toast is shown and the load-more footer switches to
                        // its failed state.
                        adapter.loadMoreFail();
                    }
                }
            }
        }, 1000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater,container,savedInstanceState);
        // The generated ViewBinder fills swipeTarget and swipeToLoadLayout from the view returned
        // by the base class.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reward_list;
    }

    @Override
    public void rewardList(PageDtoOut<BeautifulTellRewardPageDtoOut> beautifulTellRewardPageDtoOut) {
        // The totals are read from every reply, so the load-more limit follows the latest server
        // count.
        TOTALPAGES = beautifulTellRewardPageDtoOut.getTotalPages();
        TOTALELEMENTS = beautifulTellRewardPageDtoOut.getTotalElements();
        // An empty page clears all rows, whether it came from a refresh or from a later page, and
        // then shows emptyView through ErrorHandling.
        if (beautifulTellRewardPageDtoOut == null || beautifulTellRewardPageDtoOut.getContent().size() <= 0) {
            if (adapter.getData().size() > 0) adapter.getData().clear();
            swipeToLoadLayout.setRefreshing(false);
            mNoData = true;
            ErrorHandling();
            return;
        }
        // Page 0 means a refresh, so the old rows are dropped and the reply replaces them.
        if (PAGENUMBER == 0) {
            if (adapter.getData().size() > 0) adapter.getData().clear();
            if (mDatas != null) mDatas.clear();
        }
        // Example: on a refresh, mDatas is cleared, so page 0 takes the else branch and PAGENUMBER
        // becomes 1. The next load finds rows in mDatas, appends page 1 and sets PAGENUMBER to 2.
        if (mDatas.size() > 0) {
            adapter.addData(beautifulTellRewardPageDtoOut.getContent());
            mCurrentCounter = adapter.getData().size();
            // An appended page only closes the load-more footer; the refresh spinner is stopped
            // only in the else branch.
            adapter.loadMoreComplete();
            PAGENUMBER++;
        } else {
            // The reply's list becomes mDatas and is given to the adapter. Load-more is turned on
            // and the refresh spinner stops.
            mDatas = beautifulTellRewardPageDtoOut.getContent();
            adapter.setNewData(mDatas);
            mCurrentCounter = adapter.getData().size();
            adapter.setEnableLoadMore(true);
            swipeToLoadLayout.setRefreshing(false);
            PAGENUMBER++;
        }
    }

    @Override
    public void followUser(BeautifulTellAttentionUserDtoOut beautifulTellAttentionUserDtoOut) {
        // Every status marks the row as followed. Status 1 shows a success toast, and any other
        // value shows an already-followed toast.
        if (beautifulTellAttentionUserDtoOut.attentionStatus == 1) {
            adapter.getData().get(pos).isAttention = 1L;
            UIHelper.ToastMessage(getActivity(), "关注成功");
        } else {
            adapter.getData().get(pos).isAttention = 1L;
            UIHelper.ToastMessage(getActivity(), "已关注");
        }
        // All rows are redrawn so the tapped row shows its new isAttention value.
        adapter.notifyDataSetChanged();
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
        // A MSG_INTEGRAL_CHANGE notice is sent on RxBus to the subscribers that listen for it.
        RxBus.getDefault().sendRx(notice);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenters stay null if onActivityCreated never ran, so each is checked before its
        // onDestroy is called.
        if (listPresenter != null) {
            listPresenter.onDestroy();
        }
        if (followPresenter != null) {
            followPresenter.onDestroy();
        }
    }
}
