/*
 * Shows a consultant's articles as a pull-to-refresh, load-more list. refreshRequest resets paging
 * to page 0 and asks the presenter for a page. The presenter answers through custom2Adviser, which
 * replaces or appends rows, advances PAGENUMBER and records the totals. onLoadMoreRequested then
 * asks for the next page until mCurrentCounter reaches TOTALELEMENTS. The paging counters, empty
 * and error views and refresh layout are inherited from BaseSwipeToLayoutNewFragment.
 */
package com.zalmevik.consumer.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.Custom3ConsultantColumnMultiItem;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom3AdviserPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3AdviserPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom3AdvertiseView;
import com.zalmevik.consumer.ui.activity.Custom3ArticleDetailsActivity;
import com.zalmevik.consumer.ui.adapter.Custom3ConsultantColumnAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.MainArticleSystemAuthorListDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of articles by one consultant, whose id arrives as the string authorId.
 */
public class Custom3ConsultantColumnFragment extends BaseSwipeToLayoutNewFragment implements ICustom3AdvertiseView {
    private static final String tag = Custom3ConsultantColumnFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private int tabPosition;
    private String authorId;
    private List<Custom3ConsultantColumnMultiItem> mList;
    private Custom3ConsultantColumnAdapter adapter;
    private App app;
    private AppConfig appConfig;
    private User user;

    private Custom3AdviserPresenter presenter;

    private boolean isPrepared; // 标志位，标志已经初始化完成

    /**
     * authorId must be null or a decimal long string, because each request parses it with
     * Long.valueOf.
     */
    public static Custom3ConsultantColumnFragment newInstance(int tabPosition, String authorId) {
        Custom3ConsultantColumnFragment fragment = new Custom3ConsultantColumnFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, tabPosition);
        args.putString(ARG_PARAM2, authorId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // 已经初始化完成且当前Fragment不可见时刷新
        if (isPrepared && !isVisible) {
            refreshRequest();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabPosition = getArguments().getInt(ARG_PARAM1);
            authorId = getArguments().getString(ARG_PARAM2);
        }
        appConfig = AppConfig.getAppConfig(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // List, presenter and adapter are created here rather than in onCreate because initAdapter
        // attaches the adapter to swipeTarget, which is bound in onCreateView.
        mList = new ArrayList<>();
        presenter = new Custom3AdviserPresenterImpl(this);
        initTarget(new LinearLayoutManager(getActivity()), false);
        initAdapter();
        isPrepared = false;
        lazyLoad();
    }

    private void initAdapter() {
        adapter = new Custom3ConsultantColumnAdapter(mList);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        swipeTarget.setAdapter(adapter);
        mCurrentCounter = adapter.getData().size();
        adapter.setOnLoadMoreListener(this);
        //item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Custom3ConsultantColumnMultiItem item = (Custom3ConsultantColumnMultiItem) adapter.getData().get(position);
                Custom3ArticleDetailsActivity.actionStart(getActivity(),item.id);

            }
        });

    }

    @Override
    public RecyclerView getRecyclerView() {
        // Hands the ButterKnife-bound list to the base class, so it is only valid between
        // onCreateView and onDestroyView.
        return swipeTarget;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public void refreshRequest() {
        // Load-more stays off until custom2Adviser receives a non-empty first page or the request
        // throws.
        adapter.setEmptyView(notDataView);
        adapter.setEnableLoadMore(false);
        // With PAGENUMBER at 0, custom2Adviser clears mList and takes its replace branch instead
        // of appending.
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        try {
            MainArticleSystemAuthorListDtoIn mainArticleSystemAuthorListDtoIn = new MainArticleSystemAuthorListDtoIn();
            mainArticleSystemAuthorListDtoIn.setPageSize(PAGESIZE);
            mainArticleSystemAuthorListDtoIn.setPageNumber(PAGENUMBER);
            if (authorId != null) {
                //咨询师id
                mainArticleSystemAuthorListDtoIn.authorId = Long.valueOf(authorId);
            }
            presenter.custom3Adviser(mainArticleSystemAuthorListDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
            mSwipeToLoadLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
            mError = true;
            ErrorHandling();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page request runs 1000 ms after the adapter asks for more, posted on the
        // RecyclerView.
        swipeTarget.postDelayed(new Runnable() {
            @Override
            public void run() {
                // TOTALELEMENTS comes from the last response; once the rows shown reach it, for
                // example 20 of 20, the footer is ended and no request is sent.
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(true);//true is gone,false is visible
                } else {
                    if (NetworkUtils.isNetAvailable(getActivity())) {
                        try {
                            MainArticleSystemAuthorListDtoIn mainArticleSystemAuthorListDtoIn = new MainArticleSystemAuthorListDtoIn();
                            mainArticleSystemAuthorListDtoIn.setPageSize(PAGESIZE);
                            // PAGENUMBER already points at the next page because custom2Adviser
                            // increments it after every non-empty page, so after page 0 this asks
                            // for page 1.
                            mainArticleSystemAuthorListDtoIn.setPageNumber(PAGENUMBER);
                            if (authorId != null) {
                                //咨询师id
                                mainArticleSystemAuthorListDtoIn.authorId = Long.valueOf(authorId);
                            }
                            presenter.custom3Adviser(mainArticleSystemAuthorListDtoIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                            // A thrown request and a missing network both mark the footer failed
                            // and leave PAGENUMBER unchanged, so the next attempt asks for the
                            // same page.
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
    public void ErrorHandling() {
        // mError takes precedence over mNoData, and each flag is cleared once its view is set, so
        // one call consumes one flag.
        if (mError) {
            adapter.setEmptyView(netErrorView);
            mError = false;
        } else if (mNoData) {
            adapter.setEmptyView(notDataView);
            mNoData = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom3_consultant_column_list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Package-private rather than private because the generated ViewBinder in this package assigns
     * it directly.
     */
    RecyclerView swipeTarget;

    SwipeToLoadLayout swipeToLoadLayout;

    @Override
    public void custom2Adviser(PageDtoOut<Custom3ConsultantColumnMultiItem> pageDtoOut) {
        // Totals are taken from every non-null response, even an empty one, and drive the stop
        // check in onLoadMoreRequested.
        if (pageDtoOut != null) {
            TOTALPAGES = pageDtoOut.getTotalPages();
            TOTALELEMENTS = pageDtoOut.getTotalElements();
        }
        if (pageDtoOut != null && pageDtoOut.getContent().size() > 0) {
            // On a refresh PAGENUMBER is 0, so old rows are cleared and the next check falls to
            // the replace branch.
            if (PAGENUMBER == 0) {
                if (mList != null) mList.clear();
            }
            // A non-empty mList means a later page: rows are appended, the counter follows the
            // adapter size and PAGENUMBER moves on, for example from 1 to 2.
            if (mList.size() > 0) {
                adapter.addData(pageDtoOut.getContent());
                mCurrentCounter = adapter.getData().size();
                adapter.loadMoreComplete();
                PAGENUMBER++;
            } else {
                // The first page replaces mList and the adapter data, turns load-more back on
                // after refreshRequest disabled it, and ends the spinner.
                mList = pageDtoOut.getContent();
                adapter.setNewData(mList);
                PAGENUMBER++;
                mCurrentCounter = adapter.getData().size();
                adapter.setEnableLoadMore(true);
                mSwipeToLoadLayout.setRefreshing(false);
            }
        } else {
            // A null or empty page, at any page number, ends the spinner and sets mNoData so
            // ErrorHandling shows notDataView.
            mSwipeToLoadLayout.setRefreshing(false);
            mNoData = true;
            ErrorHandling();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null if the fragment is destroyed before onActivityCreated ran.
        if (presenter != null)
            presenter.onDestroy();
    }
}
