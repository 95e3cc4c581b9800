/*
 * Paged list of the people who rewarded an article, with a follow button and a link to each
 * person's page. init reads articleId and builds the two presenters and an adapter over mDatas;
 * set then wires the adapter and requests page 0. rewardList replaces the rows on page 0 and
 * appends rows on later pages. onLoadMoreRequested moves PAGENUMBER forward until the loaded row
 * count reaches the server total. A follow reply refreshes the list and posts MSG_INTEGRAL_CHANGE
 * on the RxBus.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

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
import com.zalmevik.consumer.ui.activity.BaseNewActivity;
import com.zalmevik.consumer.ui.activity.user.UserPageActivity;
import com.zalmevik.consumer.ui.adapter.RewardListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoIn;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoOut;
import com.talvodor.pmall.dto.BeautifulTellCommentChildPageDtoOut;
import com.talvodor.pmall.dto.BeautifulTellRewardPageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellRewardPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

public class BeautyDashangListActivity extends BaseNewActivity implements BaseQuickAdapter.RequestLoadMoreListener, IRewardListView, IFollowUserView {


    private long articleId = 0;
    private RewardListPresenter listPresenter;
    private FollowUserPresenter followPresenter;
    /**
     * The adapter is built over this same list, and rewardList changes it in place, so it must
     * never be replaced by a new list.
     */
    private List<BeautifulTellRewardPageDtoOut> mDatas = new ArrayList<>();
    private RewardListAdapter adapter;
    /**
     * Paging state: TOTALPAGES and TOTALELEMENTS come from the last reply, PAGENUMBER counts from
     * 0, PAGESIZE rows are asked for each time, and mCurrentCounter holds the number of rows
     * loaded so far.
     */
    public int TOTALPAGES = 0;
    public int PAGESIZE = 20;
    public int PAGENUMBER = 0;
    public int mCurrentCounter = 0;
    public Long TOTALELEMENTS;
    @Bind(R.id.rv_view)
    RecyclerView rvView;
    /**
     * Row index that followUser updates.
     */
    private int pos;
    /**
     * Row indexes of follow requests still waiting for a reply, newest last. Every reply marks
     * its row followed, so a reply takes the newest: overlapping replies still mark each tapped
     * row, and a request that failed (no reply) leaves no row for the next one.
     */
    private final List<Integer> pendingFollowPositions = new ArrayList<>();

    @Override
    protected int getLayoutView() {
        return R.layout.activity_beauty_dashang_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        set();
    }

    @Override
    public void onDestroy() {
        // The presenters are released after the base teardown. The null checks cover a screen
        // destroyed before init has run.
        super.onDestroy();
        if (listPresenter != null) {
            listPresenter.onDestroy();
        }
        if (followPresenter != null) {
            followPresenter.onDestroy();
        }
    }

    /**
     * Callers that have no article id pass none, and init then reads 0.
     */
    public static void actionStart(Context context, long articleId) {
        Intent starter = new Intent(context, BeautyDashangListActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("articleId", articleId);
        context.startActivity(starter);
    }

    private void init() {
        articleId = getIntent().getLongExtra("articleId", 0);
        listPresenter = new RewardListPresenterImpl(this);
        followPresenter = new FollowUserPresenterImpl(this);
        adapter = new RewardListAdapter(R.layout.reward_list_item, mDatas);
    }

    private void set() {
        setTitle("打赏列表");
        adapter.openLoadAnimation();
        // Asks for the next page when the user scrolls to within 3 rows of the list's end.
        adapter.setAutoLoadMoreSize(3);
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BeautifulTellCommentChildPageDtoOut item = (BeautifulTellCommentChildPageDtoOut) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.zan_image:
                        if (App.getInstance().isLogin()) {
                            if (item.isPraise == 1) {
                            } else {
                            }
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                        break;
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BeautifulTellRewardPageDtoOut item = (BeautifulTellRewardPageDtoOut) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ci_head:
                        // The row's personId is passed as a string to open that person's page.
                        UserPageActivity.actionStart(getActivity(), String.valueOf(item.personId));
                        break;
                    case R.id.bt_follow:
                        if (App.getInstance().isLogin()) {
                            // The row is queued before the request is sent, so the replies update
                            // the rows of the requests.
                            pos = position;
                            pendingFollowPositions.add(position);
                            BeautifulTellAttentionUserDtoIn beautifulTellAttentionUserDtoIn = new BeautifulTellAttentionUserDtoIn();
                            // The follower is the logged-in uid and the person followed is the
                            // row's personId.
                            beautifulTellAttentionUserDtoIn.personId = App.get(getActivity()).getLoginInfo().uid;
                            beautifulTellAttentionUserDtoIn.attentionPersonId = item.personId;
                            try {
                                followPresenter.followUser(beautifulTellAttentionUserDtoIn);
                            } catch (AppException e) {
                                // A failed send is only printed; no toast appears and the row is
                                // not changed.
                                e.printStackTrace();
                            }
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                        break;
                }
            }
        });
        rvView.setHasFixedSize(true);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(adapter);
        postList();
    }

    private void postList() {
        // Requests page PAGENUMBER of PAGESIZE rows for this article as the logged-in user, with
        // type 2 in the request.
        BeautifulTellRewardPageDtoIn beautifulTellRewardPageDtoIn = new BeautifulTellRewardPageDtoIn();
        beautifulTellRewardPageDtoIn.personId = App.getInstance().getLoginUid();
        beautifulTellRewardPageDtoIn.type = 2;
        beautifulTellRewardPageDtoIn.articleId = articleId;
        beautifulTellRewardPageDtoIn.setPageNumber(PAGENUMBER);
        beautifulTellRewardPageDtoIn.setPageSize(PAGESIZE);
        try {
            listPresenter.rewardList(beautifulTellRewardPageDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void followUser(BeautifulTellAttentionUserDtoOut beautifulTellAttentionUserDtoOut) {
        if (!pendingFollowPositions.isEmpty()) {
            pos = pendingFollowPositions.remove(pendingFollowPositions.size() - 1);
        }
        if (beautifulTellAttentionUserDtoOut.attentionStatus == 1) {
            // attentionStatus 1 gets the "followed" toast and any other value the "already
            // followed" toast; in both cases the row's isAttention becomes 1 before the list is
            // redrawn.
            adapter.getData().get(pos).isAttention=1L;
            UIHelper.ToastMessage(getActivity(), "关注成功");
        } else {
            adapter.getData().get(pos).isAttention=1L;
            UIHelper.ToastMessage(getActivity(), "已关注");
        }
        adapter.notifyDataSetChanged();
        // Posts MSG_INTEGRAL_CHANGE after every follow reply, whatever its status.
        Notice noticearticle = new Notice();
        noticearticle.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
        RxBus.getDefault().sendRx(noticearticle);
    }

    @Override
    public void rewardList(PageDtoOut<BeautifulTellRewardPageDtoOut> beautifulTellRewardPageDtoOutPageDtoOut) {
        TOTALPAGES = beautifulTellRewardPageDtoOutPageDtoOut.getTotalPages();
        TOTALELEMENTS = beautifulTellRewardPageDtoOutPageDtoOut.getTotalElements();
        // Page 0 clears the old rows so that a reload replaces them; any later page appends to
        // them.
        if (PAGENUMBER == 0) {
            mDatas.clear();
        }
        // Ends the loading footer before the new rows are added and counted.
        adapter.loadMoreComplete();
        mDatas.addAll(beautifulTellRewardPageDtoOutPageDtoOut.getContent());
        adapter.notifyDataSetChanged();
        mCurrentCounter = mDatas.size();
    }

    @Override
    public void onLoadMoreRequested() {
        // Decides after a 1000 ms delay. Example with TOTALELEMENTS 45 and PAGESIZE 20: after
        // pages 0 and 1, mCurrentCounter is 40, which is below 45, so page 2 is requested. It
        // brings the count to 45, and the next call ends paging with loadMoreEnd.
        rvView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(false);
                } else {
                    PAGENUMBER++;
                    postList();
                }
            }
        }, 1000);
    }
}
