/*
 * Shows a paged list of followed authors, from which an author's page, a skin test or an unfollow
 * can be started. Two presenters work side by side. listPresenter fetches pages, page 0 from
 * refreshRequest and later ones from onLoadMoreRequested, and answers through followAdviserList,
 * which replaces or appends rows and advances PAGENUMBER. followViewPresenter sends the unfollow
 * request and answers through cutom3AuthorFollow, which removes the row whose index was saved in
 * pos before the request. That removal therefore relies on pos still holding the tapped position
 * when the answer arrives. Paging counters and empty-state views come from BaseSwipeToLayoutNew.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom3AuthorFollowViewPresenter;
import com.zalmevik.consumer.mvp.presenter.FollowAdviserListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3AuthorFollowViewPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.FollowAdviserListPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom3AuthorFollowView;
import com.zalmevik.consumer.mvp.view.IFollowAdviserListView;
import com.zalmevik.consumer.ui.adapter.FollowAdviserListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.AuthorFollowDtoIn;
import com.talvodor.pmall.dto.AuthorFollowListDtoIn;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * FileName: Custom3MineFollowActivity
 * <p> Description:我的关注
 */
public class Custom3MineFollowActivity extends BaseSwipeToLayoutNew implements IFollowAdviserListView, ICustom3AuthorFollowView {

    private static final String tag = Custom3MineFollowActivity.class.getSimpleName();
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    CoordinatorLayout activityCustom3MineFollow;
    private FollowAdviserListPresenter listPresenter;

    private List<ArticleSystemAuthorDtoOut> mList;

    private FollowAdviserListAdapter adapter;
    /**
     * Kept to check login state before opening the skin test.
     */
    private App app;

    // 取消关注点击
    private int pos;
    /**
     * Sends unfollow requests; their answer arrives in cutom3AuthorFollow.
     */
    public Custom3AuthorFollowViewPresenter followViewPresenter;

    /**
     * No extras are passed, since the list is fetched without parameters. NEW_TASK allows starting
     * from a context that is not an Activity.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, Custom3MineFollowActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_follow_adviser_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的关注");
        app = App.getInstance();
        mList = new ArrayList<>();
        // Both presenters exist before initTarget and initAdapter, so any request they trigger has
        // a presenter to use.
        listPresenter = new FollowAdviserListPresenterImpl(this);
        followViewPresenter = new Custom3AuthorFollowViewPresenterImpl(this);
        initTarget(new LinearLayoutManager(this), true);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new FollowAdviserListAdapter(mList);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        swipeTarget.setAdapter(adapter);
        mCurrentCounter = adapter.getData().size();
        adapter.setOnLoadMoreListener(this);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's data. Ids arrive as strings: an empty one is
                // passed as null and any other is parsed to a Long. The last argument is the fixed
                // text "2".
                ArticleSystemAuthorDtoOut mIn = (ArticleSystemAuthorDtoOut) adapter.getData().get(position);
                Custom3BeautyConsultantActivity.actionStart(Custom3MineFollowActivity.this,
                        TextUtils.isEmpty(mIn.authorId) ? null : Long.valueOf(mIn.authorId),
                        TextUtils.isEmpty(mIn.personId) ? null : Long.valueOf(mIn.personId),
                        TextUtils.isEmpty(mIn.shopId) ? null : Long.valueOf(mIn.shopId),
                        String.valueOf(2));
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleSystemAuthorDtoOut model = (ArticleSystemAuthorDtoOut) adapter.getData().get(position);
                switch (view.getId()) {
                    // The network is checked first. Only then is login checked, and a user who is
                    // not logged in is sent to the login flow instead of the test.
                    case R.id.bt_consult:// 在线护肤测试
                        if (!NetworkUtils.isNetAvailable(getActivity())) {
                            Toast.makeText(getActivity(), "当前没有网络连接", Toast.LENGTH_SHORT).show();
                        } else {
                            if (app.isLogin()) {
                                SkinTestDialogActivity.actionStart(getActivity(), model);
                            } else {
                                LoginUtils.Login(getActivity());
                            }
                        }
                        break;
                    case R.id.bt_follow: // 关注
                        // Unfollowing happens only after the user confirms in the dialog.
                        DialogUtils.showAlertDialog(Custom3MineFollowActivity.this, "是否取消关注", null, new RespCallback() {
                            @Override
                            public void onFinished(Object result) {
                                // Saved for cutom3AuthorFollow, which removes this index once the
                                // server answers.
                                pos = position;
                                try {
                                    AuthorFollowDtoIn in = new AuthorFollowDtoIn();
                                    // A blank or non-numeric author id throws
                                    // NumberFormatException here, which is caught, so no request
                                    // is sent.
                                    in.id = Long.valueOf(model.authorId);
                                    in.followFlag = String.valueOf(2);
                                    followViewPresenter.custom3AuthorFollow(in);
                                } catch (AppException | NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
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
        // Shows the loading view and blocks load-more until the first page arrives. The replace
        // branch of followAdviserList turns load-more back on.
        adapter.setEmptyView(loadingView);
        adapter.setEnableLoadMore(false);

        PAGENUMBER = 0;
        mCurrentCounter = 0;
        try {
            AuthorFollowListDtoIn mIn = new AuthorFollowListDtoIn();
            mIn.setPageNumber(PAGENUMBER);
            mIn.setPageSize(PAGESIZE);
            listPresenter.followAdviserList(mIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void ErrorHandling() {
        //异常处理
        if (mError) {
            adapter.setEmptyView(netErrorView);
            mError = false;
        } else if (mNoData) {
            adapter.setEmptyView(notDataView);
            mNoData = false;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        swipeTarget.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Once every element is shown, no request is sent. For example, 12 rows of 12
                // total close load-more with loadMoreEnd(true).
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(true);
                } else {
                    if (NetworkUtils.isNetAvailable(Custom3MineFollowActivity.this)) {
                        try {
                            AuthorFollowListDtoIn mIn = new AuthorFollowListDtoIn();
                            // PAGENUMBER already points past the last page received, so this
                            // fetches the next one.
                            mIn.setPageNumber(PAGENUMBER);
                            mIn.setPageSize(PAGESIZE);
                            listPresenter.followAdviserList(mIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Offline, the request is skipped and load-more is marked failed, which
                        // allows a retry.
                        UIHelper.ToastMessage(Custom3MineFollowActivity.this, R.string.network_not_connected);
                        adapter.loadMoreFail();
                    }
                }
            }
        }, 1000L);
    }

    @Override
    public void followAdviserList(PageDtoOut<ArticleSystemAuthorDtoOut> mIn) {
        TOTALPAGES = mIn.getTotalPages();
        TOTALELEMENTS = mIn.getTotalElements();

        // On page 0, mList is cleared so the size check sends it down the replace branch. Later
        // pages find rows and are appended with addData, raising mCurrentCounter and PAGENUMBER by
        // one page.
        if (mIn != null && mIn.getContent().size() > 0) {
            if (PAGENUMBER == 0) {
                if (mList != null) mList.clear();
            }
            if (mList.size() > 0) {
                adapter.addData(mIn.getContent());
                mCurrentCounter = adapter.getData().size();
                adapter.loadMoreComplete();
                PAGENUMBER++;
            } else {
                // From here mList is the answer's content list, the same object the adapter now
                // holds.
                mList = mIn.getContent();
                adapter.setNewData(mList);
                PAGENUMBER++;
                //设置当前数据条数
                mCurrentCounter = adapter.getData().size();
                //恢复上拉加载
                adapter.setEnableLoadMore(true);
                //刷新完毕
                mSwipeToLoadLayout.setRefreshing(false);
            }
        } else {
            // An empty first page hands the adapter a fresh empty list. An empty later page leaves
            // the rows in place. Both stop the refresh spinner and flag no data.
            if (PAGENUMBER == 0) {
                mList = new ArrayList<>();
                adapter.setNewData(mList);
            }
            mSwipeToLoadLayout.setRefreshing(false);
            mNoData = true;
            ErrorHandling();
        }
    }

    @Override
    public void cutom3AuthorFollow(BaseDtoOut model) {
        adapter.remove(pos);
        if (adapter.getData().size() > 0) {
            mNoData = true;
            ErrorHandling();
        } else {
            adapter.setEmptyView(notDataView);
        }
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
        RxBus.getDefault().sendRx(notice);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both presenters are told the view is closing. Each is null-checked in case onCreate did
        // not finish assigning it.
        if (null != listPresenter) listPresenter.onDestroy();
        if (null != followViewPresenter) followViewPresenter.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
