/*
 * Shows a paged list of followed users and lets each row be followed, or unfollowed after a
 * confirmation dialog. Three presenters are created in onActivityCreated with this fragment as
 * their view, and they report back through followUserList, followUser and followCancel. The paging
 * state (PAGENUMBER, PAGESIZE, TOTALELEMENTS, mCurrentCounter) and the flags mError and mNoData
 * are inherited, and both the request methods and those callbacks read and change them.
 * refreshRequest restarts at page 0, onLoadMoreRequested asks for the next page, and ErrorHandling
 * turns the flags into the adapter's empty view.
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
import com.zalmevik.consumer.mvp.presenter.FollowUserListPresenter;
import com.zalmevik.consumer.mvp.presenter.FollowUserPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.FollowCancelPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.FollowUserListPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.FollowUserPresenterImpl;
import com.zalmevik.consumer.mvp.view.IFollowCancelView;
import com.zalmevik.consumer.mvp.view.IFollowUserListView;
import com.zalmevik.consumer.mvp.view.IFollowUserView;
import com.zalmevik.consumer.ui.activity.user.UserPageActivity;
import com.zalmevik.consumer.ui.adapter.FollowListPagerAdapter;
import com.zalmevik.consumer.ui.adapter.FollowUserListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoIn;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoOut;
import com.talvodor.pmall.dto.BeautifulTellFindUserAttentionListDtoIn;
import com.talvodor.pmall.dto.BeautifulTellFindUserAttentionListDtoOut;
import com.talvodor.pmall.dto.BeautifulTellUnFollowDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

public class FollowUserListFragment extends BaseSwipeToLayoutNewFragment implements IFollowUserListView,IFollowUserView,IFollowCancelView{
    private static final String ARG_PARAM1 = "param1";
    private static final String tag = FollowListPagerAdapter.class.getSimpleName();

    /**
     * Stores param1 in the arguments Bundle so that it survives re-creation of the fragment;
     * onCreate reads it back.
     */
    public static FollowUserListFragment newIntance(int param1) {
        FollowUserListFragment mf = new FollowUserListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        mf.setArguments(args);
        return mf;
    }

    private int param1;
    private View emptyView;

    /**
     * Adapter position of the last follow button tapped. followUser and followCancel update the
     * row at this index when the server answers, so it must still refer to the same row at that
     * time.
     */
    private int pos;

    private FollowUserListPresenter listPresenter;
    private FollowCancelPresenter followCancelPresenter;
    private FollowUserPresenter followUserPresenter;
    /**
     * Backing list of the adapter. followUserList replaces it with the first page's content and
     * uses its size to tell a first page from a later one.
     */
    private List<BeautifulTellFindUserAttentionListDtoOut> mDatas;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills swipeTarget and swipeToLoadLayout through the generated view binder, so the layout
        // from the base class must contain both ids.
        ButterKnife.bind(this, view);

        return view;
    }

    private boolean isPrepared;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment does not keep the destroyed view hierarchy.
        ButterKnife.unbind(this);
    }


    private FollowUserListAdapter adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenters are built after the view exists, and each one receives this fragment as
        // the view it reports to.
        listPresenter = new FollowUserListPresenterImpl(this);
        followCancelPresenter = new FollowCancelPresenterImpl(this);
        followUserPresenter = new FollowUserPresenterImpl(this);

        // Gives the RecyclerView a vertical list layout through the inherited setup helper.
        initTarget(new LinearLayoutManager(getActivity()), true);

        // The empty page is inflated without a parent, so its layout params are set by hand to
        // fill the parent and centre the page. ErrorHandling installs it when a load returns no
        // rows.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.default_empty_page, null);
        TextView tv_tip = emptyView.findViewById(R.id.tv_tip);
        tv_tip.setText("您还没有关注的人哦~");
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        emptyView.setLayoutParams(lp);
        initAdapter();
        // With isPrepared false, the lazyLoad call below returns at once, so this call sends no
        // request.
        isPrepared = false;
        lazyLoad();
    }


    private void initAdapter() {
        mDatas = new ArrayList<>();

        adapter = new FollowUserListAdapter(mDatas);
        swipeTarget.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        // Starts at 0 because the list was just created. onLoadMoreRequested compares this counter
        // with TOTALELEMENTS.
        mCurrentCounter = adapter.getData().size();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeautifulTellFindUserAttentionListDtoOut item = (BeautifulTellFindUserAttentionListDtoOut) adapter.getData().get(position);
                // Opens the profile of the followed person and passes the id as a string.
                UserPageActivity.actionStart(getActivity(),String.valueOf(item.attendtionPersonId));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BeautifulTellFindUserAttentionListDtoOut model = (BeautifulTellFindUserAttentionListDtoOut) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.bt_follow:
                        // Remembers the row so that the response callback knows which item to
                        // update.
                        pos = position;
                        // isAttention 0 means not followed, so the follow request is sent at once.
                        // 1 means followed, so the user is asked first. Any other value does
                        // nothing.
                        if (model.isAttention == 0) {
                            BeautifulTellAttentionUserDtoIn attentionRequest = new BeautifulTellAttentionUserDtoIn();
                            attentionRequest.personId = App.get(getActivity()).getLoginInfo().uid;
                            attentionRequest.attentionPersonId = model.attendtionPersonId;
                            try {
                                followUserPresenter.followUser(attentionRequest);
                            } catch (AppException e) {
                                e.printStackTrace();
                                // A failure before the request is sent is shown as a toast, and
                                // the row stays unchanged.
                                UIHelper.ToastMessage(getActivity(), e.getMessage());
                            }
                        } else if (model.isAttention == 1) {
                            // The unfollow request is built only when the dialog reports through
                            // onFinished. The dialog has a null title and a confirmation message.
                            DialogUtils.showAlertDialog(getActivity(), null, "是否取消关注", new RespCallback() {
                                @Override
                                public void onFinished(Object result) {
                                    BeautifulTellUnFollowDtoIn cancelRequest = new BeautifulTellUnFollowDtoIn();
                                    cancelRequest.personId = App.get(getActivity()).getLoginInfo().uid;
                                    cancelRequest.attentionPersonId = model.attendtionPersonId;
                                    try {
                                        followCancelPresenter.followCancel(cancelRequest);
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
    protected int getLayoutId() {
        return R.layout.fragment_follow_user_list;
    }


    @Override
    protected void lazyLoad() {
        // Loads only when isPrepared is true and the base class has marked the fragment visible;
        // otherwise the call does nothing.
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


    @Override
    public void refreshRequest() {
        // Resetting both counters makes followUserList treat the response as page 0, so old rows
        // are cleared before the new ones are shown.
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        BeautifulTellFindUserAttentionListDtoIn request = new BeautifulTellFindUserAttentionListDtoIn();
        request.setPageNumber(PAGENUMBER);
        request.setPageSize(PAGESIZE);
        try {
            listPresenter.followUserList(request);
        } catch (AppException e) {
            e.printStackTrace();
            // If the request fails before it is sent, this stops the refresh spinner and shows the
            // network-error view through ErrorHandling.
            swipeToLoadLayout.setRefreshing(false);
            mError = true;
            ErrorHandling();
        }
    }

    @Override
    public void ErrorHandling() {
        // mError takes priority over mNoData. Whichever flag is used is reset, so the next call
        // starts clean. If neither flag is set, the list is only redrawn.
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
        // The check runs one second later, posted to the RecyclerView's UI thread.
        swipeTarget.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: with 25 total elements and 20 rows shown, another page is requested.
                // Once all 25 rows are shown, loadMoreEnd(true) stops further paging.
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(true);
                } else {
                    if (NetworkUtils.isNetAvailable(getActivity())) {
                        BeautifulTellFindUserAttentionListDtoIn request = new BeautifulTellFindUserAttentionListDtoIn();
                        // PAGENUMBER already points to the next page, because followUserList
                        // increments it after each page with content.
                        request.setPageNumber(PAGENUMBER);
                        request.setPageSize(PAGESIZE);
                        try {
                            listPresenter.followUserList(request);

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
        }, 1 * 1000);
    }

    @Override
    public void followUserList(PageDtoOut<BeautifulTellFindUserAttentionListDtoOut> results) {
        // The totals are taken from every response and drive the stop check in
        // onLoadMoreRequested.
        TOTALELEMENTS = results.getTotalElements();
        TOTALPAGES = results.getTotalPages();
        if (results != null && results.getContent().size() > 0) {
            // A page-0 response, which follows refreshRequest, clears the old rows so that the
            // else branch below installs fresh data.
            if (PAGENUMBER == 0) {
                if (adapter.getData().size() > 0) {
                    adapter.getData().clear();
                }
                if (mDatas != null) {
                    mDatas.clear();
                }
            }

            // A non-empty mDatas means earlier pages are on screen, so this page is appended.
            // Otherwise the content becomes the adapter's data, load-more is enabled and the
            // spinner stops. Example: page 0 takes the else branch and sets PAGENUMBER to 1, and
            // the next response is appended and sets it to 2.
            if (mDatas.size() > 0){
                adapter.addData(results.getContent());
                mCurrentCounter = adapter.getData().size();
                adapter.loadMoreComplete();
                PAGENUMBER++;
            }else {
                mDatas = results.getContent();
                adapter.setNewData(mDatas);
                mCurrentCounter = adapter.getData().size();
                adapter.setEnableLoadMore(true);
                swipeToLoadLayout.setRefreshing(false);
                PAGENUMBER++;
            }

        } else {
            // An empty page, whether from a refresh or a load-more, clears the rows and shows
            // emptyView by way of mNoData.
            if (adapter.getData().size() > 0) {
                adapter.getData().clear();
            }
            swipeToLoadLayout.setRefreshing(false);
            mNoData = true;
            ErrorHandling();
        }

    }

    @Override
    public void followCancel(BaseDtoOut results) {
        // Marks the tapped row as unfollowed in place instead of reloading the list.
        adapter.getData().get(pos).isAttention = 0;
        adapter.notifyDataSetChanged();
        // Both branches leave emptyView as the adapter's empty view. With rows present, it goes
        // through ErrorHandling by way of mNoData; otherwise it is set directly.
        if (adapter.getData().size() > 0) {
            mNoData = true;
            ErrorHandling();
        } else {
            adapter.setEmptyView(emptyView);
        }
        // Posts an MSG_INTEGRAL_CHANGE notice on the RxBus so that subscribers elsewhere can react
        // to the change.
        Notice notice1 = new Notice();
        notice1.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
        RxBus.getDefault().sendRx(notice1);
    }

    @Override
    public void followUser(BeautifulTellAttentionUserDtoOut results) {
        // attentionStatus 1 and any other value both mark the row as followed; only the toast text
        // differs.
        if (results.attentionStatus == 1) {
            adapter.getData().get(pos).isAttention = 1;
            UIHelper.ToastMessage(getActivity(), "关注成功");
        } else {
            adapter.getData().get(pos).isAttention = 1;
            UIHelper.ToastMessage(getActivity(), "已关注");
        }
        adapter.notifyDataSetChanged();
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
        RxBus.getDefault().sendRx(notice);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a fragment that is destroyed before onActivityCreated has created
        // the presenters.
        if (listPresenter != null) {
            listPresenter.onDestroy();
        }
        if (followCancelPresenter != null) {
            followCancelPresenter.onDestroy();
        }

        if (followUserPresenter != null) {
            followUserPresenter.onDestroy();
        }
    }


}
