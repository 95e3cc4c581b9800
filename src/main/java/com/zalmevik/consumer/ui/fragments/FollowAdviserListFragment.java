/*
 * Shows a paged, pull-to-refresh list of followed authors, each row with a consult button and a
 * follow toggle. refreshRequest and onLoadMoreRequested ask FollowAdviserListPresenter for pages,
 * and the answer reaches followAdviserList, which replaces or appends rows and advances the
 * inherited PAGENUMBER. Following goes through followViewPresenter; unfollowing goes through
 * followPresenter after a confirmation dialog. The tapped row is kept in pos, so
 * cutom3AuthorFollow can flip that row's followerFlag and broadcast the change on RxBus.
 * ErrorHandling turns the inherited mError and mNoData flags into an error or empty view.
 */
package com.zalmevik.consumer.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.zalmevik.consumer.mvp.presenter.Custom3AuthorFollowPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom3AuthorFollowViewPresenter;
import com.zalmevik.consumer.mvp.presenter.FollowAdviserListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3AuthorFollowPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3AuthorFollowViewPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.FollowAdviserListPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom3AuthorFollowView;
import com.zalmevik.consumer.mvp.view.ICustom3FollowView;
import com.zalmevik.consumer.mvp.view.IFollowAdviserListView;
import com.zalmevik.consumer.ui.activity.Custom3BeautyConsultantActivity;
import com.zalmevik.consumer.ui.activity.SkinTestDialogActivity;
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

public class FollowAdviserListFragment extends BaseSwipeToLayoutNewFragment
        implements IFollowAdviserListView,
        ICustom3FollowView, ICustom3AuthorFollowView {
    /**
     * Bundle key shared by newIntance and onCreate, so param1 survives the fragment being
     * recreated from its arguments.
     */
    private static final String ARG_PARAM1 = "param1";

    private static final String tag = FollowAdviserListFragment.class.getSimpleName();

    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;

    CoordinatorLayout activityCustom3MineFollow;

    private int param1;

    private FollowAdviserListPresenter listPresenter;
    private Custom3AuthorFollowPresenter followPresenter;
    private Custom3AuthorFollowViewPresenter followViewPresenter;
    private FollowAdviserListAdapter adapter;
    private List<ArticleSystemAuthorDtoOut> mList;
    private boolean isPrepared;
    /**
     * Only the most recent tap is kept, so the follow reply updates whichever row was tapped last.
     */
    private int pos;    //choose position,for follow data reflush
    /**
     * Application singleton, used in this class only to check login state before consulting.
     */
    private App app;
    private View emptyView;

    public static FollowAdviserListFragment newIntance(int param1) {
        FollowAdviserListFragment fragment = new FollowAdviserListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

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
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // All three presenters are created before lazyLoad runs and before any click handler can
        // call them.
        app = App.getInstance();
        listPresenter = new FollowAdviserListPresenterImpl(this);
        followPresenter = new Custom3AuthorFollowPresenterImpl(this);
        followViewPresenter = new Custom3AuthorFollowViewPresenterImpl(this);
        initTarget(new LinearLayoutManager(getActivity()), true);

        // Inflated without a parent, so the layout params below are set by hand to fill and centre
        // it in a RelativeLayout; ErrorHandling installs it when a page comes back empty.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.default_empty_page, null);
        ((TextView) emptyView.findViewById(R.id.tv_tip)).setText("您还没有关注的人哦~");
        RelativeLayout.LayoutParams mLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        emptyView.setLayoutParams(mLp);

        initAdapter();
        isPrepared = false;
        lazyLoad();
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        adapter = new FollowAdviserListAdapter(mList);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        swipeTarget.setAdapter(adapter);
        // Zero here because the list is new; followAdviserList keeps it equal to the adapter's row
        // count.
        mCurrentCounter = adapter.getData().size();
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleSystemAuthorDtoOut model = (ArticleSystemAuthorDtoOut) adapter.getData().get(position);
                // Empty id strings are passed as null and the others are parsed to Long; the last
                // argument is the string "2".
                Custom3BeautyConsultantActivity.actionStart(getActivity(),
                        TextUtils.isEmpty(model.authorId) ? null : Long.valueOf(model.authorId),
                        TextUtils.isEmpty(model.personId) ? null : Long.valueOf(model.personId),
                        TextUtils.isEmpty(model.shopId) ? null : Long.valueOf(model.shopId),
                        String.valueOf(2));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final ArticleSystemAuthorDtoOut model = (ArticleSystemAuthorDtoOut) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.bt_consult:
                        // Consulting needs a network connection and a logged-in user; without a
                        // login, the login flow opens and no dialog is started.
                        if (!NetworkUtils.isNetAvailable(getActivity())) {
                            Toast.makeText(getActivity(), "当前没有网络连接", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (app.isLogin()) {
                            SkinTestDialogActivity.actionStart(getActivity(),model);
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                        break;
                    case R.id.bt_follow:
                        // Recorded before any request so cutom3AuthorFollow knows which row to
                        // update.
                        pos = position;
                        //关注
                        if (model.followerFlag.equals("0")) {//未关注，关注
                            // For a row with flag "0", the request goes out at once with
                            // followFlag "1" and the id parsed from authorId; an authorId that
                            // cannot be parsed throws NumberFormatException, which is caught with
                            // AppException and only printed.
                            try {
                                AuthorFollowDtoIn in = new AuthorFollowDtoIn();
                                in.id = Long.valueOf(model.authorId);
                                if (TextUtils.isEmpty(model.followerFlag) || "0".equals(model.followerFlag)) {//未关注，关注
                                    in.followFlag = String.valueOf(1);
                                } else if ("1".equals(model.followerFlag)){//关注，取消关注
                                    in.followFlag = String.valueOf(2);
                                }
                                followViewPresenter.custom3AuthorFollow(in);
                            } catch (AppException | NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else if (model.followerFlag.equals("1")) {//已关注，取消关注
                            DialogUtils.showAlertDialog(getActivity(), "是否取消关注", null, new RespCallback() {
                                @Override
                                public void onFinished(Object obj) {
                                    AuthorFollowDtoIn followDtoIn = new AuthorFollowDtoIn();
                                    if (!TextUtils.isEmpty(model.authorId)) {
                                        followDtoIn.id = Long.valueOf(model.authorId);
                                    } else {
                                        followDtoIn.id = Long.valueOf(model.personId);
                                    }
                                    followDtoIn.followFlag = "2";
                                    try {
                                        followPresenter.custom3AuthorFollow(followDtoIn);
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
    public RecyclerView getRecyclerView() {
        return swipeTarget;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public void refreshRequest() {
        // Page 0 makes followAdviserList clear mList before inserting the reply; an AppException
        // is only printed.
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        try {
            AuthorFollowListDtoIn in = new AuthorFollowListDtoIn();
            in.setPageNumber(PAGENUMBER);
            in.setPageSize(PAGESIZE);
            listPresenter.followAdviserList(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void ErrorHandling() {
        // mError is checked first, so the network error view wins over the empty view; each flag
        // is reset once used.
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
        // Runs 1000 ms later with the counters as they stand then. Example with 10-row pages and
        // TOTALELEMENTS 25: 10 < 25 requests page 1, 20 < 25 requests page 2, and at 25 loading
        // ends.
        swipeTarget.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(true);
                } else {
                    if (NetworkUtils.isNetAvailable(getActivity())) {
                        try {
                            AuthorFollowListDtoIn in = new AuthorFollowListDtoIn();
                            in.setPageNumber(PAGENUMBER);
                            in.setPageSize(PAGESIZE);
                            // Uses the current PAGENUMBER, which followAdviserList advanced after
                            // the previous page arrived.
                            listPresenter.followAdviserList(in);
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
    public void followAdviserList(PageDtoOut<ArticleSystemAuthorDtoOut> out) {
        TOTALPAGES = out.getTotalPages();
        TOTALELEMENTS = out.getTotalElements();
        // Only non-empty content changes the list; anything else goes to the no-data path.
        if (out != null && out.getContent().size() > 0) {
            // Only mList is cleared on a refresh, which leaves it empty, so the size check below
            // takes the first-load branch and hands the adapter the new list.
            if (PAGENUMBER == 0) {
                if (mList != null) {
                    mList.clear();
                }
            }
            // After a first load, mList is the response list, so later pages are appended and the
            // counter follows the adapter's row count.
            if (mList.size() > 0) {//非第一次加载
                adapter.addData(out.getContent());
                mCurrentCounter = adapter.getData().size();
                adapter.loadMoreComplete();
                PAGENUMBER++;
            } else {//第一次加载
                // First page: the adapter gets the response list, load-more is enabled again and
                // mSwipeToLoadLayout stops refreshing.
                mList = out.getContent();
                adapter.setNewData(mList);
                PAGENUMBER++;
                mCurrentCounter = adapter.getData().size();
                adapter.setEnableLoadMore(true);
                mSwipeToLoadLayout.setRefreshing(false);
            }
        } else {
            // The existing rows stay as they are; refreshing stops and mNoData is set, so
            // ErrorHandling installs emptyView.
            mSwipeToLoadLayout.setRefreshing(false);
            mNoData = true;
            ErrorHandling();
        }
    }

    /**
     * Flips the row at pos from "0" to "1" or back; any other value is left as is, but the list is
     * still redrawn and the event still sent. Example: following row 3 sets pos to 3, and this
     * reply turns that row's flag from "0" to "1".
     */
    @Override
    public void cutom3AuthorFollow(BaseDtoOut dtoOut) {
        if (adapter.getData().get(pos).followerFlag.equals("0")) {
            adapter.getData().get(pos).followerFlag = "1";
        } else if (adapter.getData().get(pos).followerFlag.equals("1")) {
            adapter.getData().get(pos).followerFlag = "0";
        }
        adapter.notifyDataSetChanged();
        // Posts a Notice of type MSG_INTEGRAL_CHANGE on the shared RxBus, so subscribers elsewhere
        // hear of the follow change.
        Notice n = new Notice();
        n.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
        RxBus.getDefault().sendRx(n);//发送关注和取消关注事件
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwards the fragment's destruction to the list presenter.
        if (listPresenter != null) {
            listPresenter.onDestroy();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_adviser_list;
    }
}
