/*
 * Shows one paged list of the logged-in user's posts or comments, chosen by listType, with
 * pull-to-refresh, load-more and a praise action on each row. refreshRequest and
 * onLoadMoreRequested build a page request and hand it to the list presenter, which answers
 * through postList. postList then replaces or appends adapter rows and advances PAGENUMBER, or
 * shows the empty view. PAGENUMBER, PAGESIZE, TOTALELEMENTS, mCurrentCounter and the error flags
 * come from the base fragment and are shared by these methods. A praise tap goes to the praise
 * presenter, whose reply arrives in getBeautifulGoZanView with the row index.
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
import com.zalmevik.consumer.bean.ReleaseMultiItemBean;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.BeautifultGoZanPresenter;
import com.zalmevik.consumer.mvp.presenter.PostListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulTellPraisePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.PostListPresenterImpl;
import com.zalmevik.consumer.mvp.view.IBeautifulGoZanView;
import com.zalmevik.consumer.mvp.view.IPostListView;
import com.zalmevik.consumer.ui.activity.beauty.BeautyInfomationActivity;
import com.zalmevik.consumer.ui.activity.user.UserPageActivity;
import com.zalmevik.consumer.ui.adapter.PostListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.BeautifulTellArticlePageDtoOut;
import com.talvodor.pmall.dto.BeautifulTellMyArticlePageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellPraiseDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子列表fragment
 */
public class PostListFragment extends BaseSwipeToLayoutNewFragment implements IPostListView, IBeautifulGoZanView {

    private static final String tag = PostListFragment.class.getSimpleName();

    //listType: 0 我的帖子，其他 我的评论
    private static final String ARG_PARAM1 = "param1";
    private int listType;

    private PostListPresenter listPresenter;
    private BeautifultGoZanPresenter zanPresenter;

    private PostListAdapter adapter;

    /**
     * These are package-private so PostListFragment$$ViewBinder can assign them. They are null
     * until binding and again after onDestroyView unbinds.
     */
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;


    /**
     * Starts as the list passed to the adapter. Each loaded page then reassigns it to that page's
     * freshly built rows, so after a load it holds only the latest page.
     */
    private List<ReleaseMultiItemBean> mDatas;

    /**
     * Built once in onActivityCreated and shown by ErrorHandling when a response has no rows.
     */
    private View emptyView;



    /**
     * Gates lazyLoad together with the inherited isVisible flag; onActivityCreated sets it to
     * false.
     */
    private boolean isPrepared;

    /**
     * Row index of the last praise tap; it is passed to the praise request.
     */
    private int pos;


    /**
     * listType goes into the arguments Bundle, so it is restored when Android recreates the
     * fragment.
     */
    public static PostListFragment newInstance(int listType) {
        PostListFragment fragment = new PostListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, listType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_list;
    }


    /**
     * Requests the first page only while both isPrepared and isVisible are true; otherwise it does
     * nothing.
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
        // Without arguments listType stays 0, which is the posts list.
        if (getArguments() != null) {
            listType = getArguments().getInt(ARG_PARAM1);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both presenters are created before initAdapter and lazyLoad, because the row listeners
        // and refreshRequest call them.
        listPresenter = new PostListPresenterImpl(this);
        zanPresenter = new BeautifulTellPraisePresenterImpl(this);
        initTarget(new LinearLayoutManager(getActivity()), true);


        // Inflating with a null parent drops the root's XML layout params, so the RelativeLayout
        // params below supply a full-size, centred layout instead.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.default_empty_page, null);
        TextView tv_tip = (TextView) emptyView.findViewById(R.id.tv_tip);
        // The tip text follows the same split as the request type: 0 means posts and any other
        // value means comments.
        if(listType==0){
            tv_tip.setText("空空如也，还不快写~");
        }else{
            tv_tip.setText("您还没有评论哦~");
        }

        RelativeLayout.LayoutParams emptyLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        emptyView.setLayoutParams(emptyLayoutParams);


        initAdapter();
        isPrepared = false;
        lazyLoad();
    }


    /**
     * Creates the adapter on an empty mDatas, so mCurrentCounter starts at 0. It registers this
     * fragment as the load-more listener and wires the row and child clicks; swipeTarget must
     * already be bound when this runs.
     */
    private void initAdapter() {
        mDatas = new ArrayList<>();
        adapter = new PostListAdapter(mDatas);
        adapter.setAutoLoadMoreSize(3);
        adapter.openLoadAnimation();
        mCurrentCounter = adapter.getData().size();
        adapter.setOnLoadMoreListener(this);
        swipeTarget.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReleaseMultiItemBean data = (ReleaseMultiItemBean) adapter.getData().get(position);
                // Opens the detail screen for the id held in the tapped row's data.
                BeautyInfomationActivity.actionStart(getActivity(), data.data.id.longValue());
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReleaseMultiItemBean data = (ReleaseMultiItemBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ci_head:
                        UserPageActivity.actionStart(getActivity(), data.data.personId + "");
                        break;
                    case R.id.ll_fabulous:
                        // Remembers the row so the praise reply can update that same row. The
                        // request carries the logged-in uid, the row's id and type 0.
                        pos = position;
                        BeautifulTellPraiseDtoIn praiseDtoIn = new BeautifulTellPraiseDtoIn();
                        praiseDtoIn.personId = App.get(getActivity()).getLoginInfo().uid;
                        praiseDtoIn.id = data.data.id;
                        praiseDtoIn.type = 0;
                        try {
                            // An AppException is only printed, and no row changes here.
                            zanPresenter.getBeautifulGoZan(praiseDtoIn, pos);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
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

    /**
     * Starts over from page 0. Resetting PAGENUMBER and mCurrentCounter makes postList take its
     * replace branch when the answer arrives.
     */
    @Override
    public void refreshRequest() {
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        BeautifulTellMyArticlePageDtoIn dtoIn = new BeautifulTellMyArticlePageDtoIn();
        dtoIn.setPageNumber(PAGENUMBER);
        dtoIn.setPageSize(PAGESIZE);
        dtoIn.personId=App.get(getActivity()).getLoginInfo().uid;


        if(listType==0){
            dtoIn.type=0;//我的贴子
        }else{
            dtoIn.type=3;//我的评论
        }
        // On AppException the trace is printed and nothing else is done here.
        try {
            listPresenter.postList(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }


    }

    /**
     * Shows at most one empty view per call. A pending network error wins over no-data, and the
     * flag that was used is reset so a later call does not show it again.
     */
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
        // The check runs one second later on swipeTarget's message queue.
        swipeTarget.postDelayed(new Runnable() {
            @Override
            public void run() {

                // All rows are loaded once the shown count reaches the server total, e.g. 20 of
                // 20. In that case load-more is ended instead of requesting another page.
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(true);
                } else {
                    if (NetworkUtils.isNetAvailable(getActivity())) {

                        //加载更多
                        BeautifulTellMyArticlePageDtoIn dtoIn = new BeautifulTellMyArticlePageDtoIn();
                        // Asks for the current PAGENUMBER, which the last successful postList
                        // already advanced; e.g. after page 0 it is 1.
                        dtoIn.setPageNumber(PAGENUMBER);
                        dtoIn.setPageSize(PAGESIZE);
                        dtoIn.personId=App.get(getActivity()).getLoginInfo().uid;

                        if(listType==0){
                            dtoIn.type=0;//我的贴子
                        }else{
                            dtoIn.type=3;//我的评论
                        }

                        try {
                            listPresenter.postList(dtoIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Without a network, the load-more footer is marked failed rather than
                        // ended.
                        UIHelper.ToastMessage(getActivity(), R.string.network_not_connected);
                        adapter.loadMoreFail();
                    }
                }

            }
        }, 1000);

    }


    /**
     * 每一个人的所有帖子列表
     */
    @Override
    public void postList(PageDtoOut<BeautifulTellArticlePageDtoOut> data) {
        // onLoadMoreRequested compares the stored TOTALELEMENTS with mCurrentCounter.
        TOTALPAGES = data.getTotalPages();
        TOTALELEMENTS = data.getTotalElements();

        if (data != null && data.getContent().size() > 0) {

            // On page 0 the old rows are cleared before the new page is set.
            if (PAGENUMBER == 0) {
                if (adapter.getData().size() > 0) {
                    adapter.getData().clear();
                }
            }

            // Each DTO is wrapped in a ReleaseMultiItemBean, the row type that the adapter and the
            // click handlers read.
            List<ReleaseMultiItemBean> list = new ArrayList<>();
            for (BeautifulTellArticlePageDtoOut dtoOut : data.getContent()) {
                ReleaseMultiItemBean itemBean = new ReleaseMultiItemBean(dtoOut);
                list.add(itemBean);
            }


            // A page after the first is appended.
            // Otherwise it replaces the adapter data and the refresh spinner is stopped.
            if (PAGENUMBER > 0) {
                mDatas = list;
                adapter.addData(mDatas);
                adapter.loadMoreComplete();
                // mCurrentCounter follows the adapter's row count; e.g. 10 existing rows plus a
                // page of 10 gives 20.
                mCurrentCounter = adapter.getData().size();
                // PAGENUMBER advances only after a non-empty page, so the next load-more asks for
                // the following page.
                PAGENUMBER++;
            } else {
                mDatas = list;
                adapter.setNewData(mDatas);
                mCurrentCounter = adapter.getData().size();
                adapter.setEnableLoadMore(true);
                swipeToLoadLayout.setRefreshing(false);
                PAGENUMBER++;
            }


        } else {
            // A page with no content clears all rows, even during load-more. It then stops the
            // spinner and lets ErrorHandling show emptyView.
            if (adapter.getData().size() > 0) {
                adapter.getData().clear();
            }
            swipeToLoadLayout.setRefreshing(false);
            mNoData = true;
            ErrorHandling();
        }
    }

    /**
     * 点赞成功
     */
    @Override
    public void getBeautifulGoZanView(BaseDtoOut dtoOut, int positon) {

        // positon is the row index sent with the request. The row is marked praised and its count
        // is raised by one locally, without reloading the list, and notifyDataSetChanged redraws
        // every row.
        ReleaseMultiItemBean data = adapter.getData().get(positon);
        data.data.isPraise = 1;
        data.data.praiseNum++;
        adapter.notifyDataSetChanged();
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each presenter is told to stop only if onActivityCreated got as far as creating it.
        if (listPresenter != null) {
            listPresenter.onDestroy();
        }
        if (zanPresenter != null) {
            zanPresenter.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, swipeTarget and swipeToLoadLayout.
        ButterKnife.unbind(this);

    }
}
