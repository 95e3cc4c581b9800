/*
 * Screen listing a person's gift-collection records page by page. onCreate reads personId from the
 * intent, builds the presenter and wraps the list adapter in a HeaderAndFooterWrapper with an
 * empty view. refreshRequest restarts at page zero and loadRequest asks for the next page, both
 * through the presenter, which answers in GiftCollectionRecordsList. That callback records the
 * totals, adds the rows and advances PAGENUMBER, so the inherited paging fields are state shared
 * between requests and results.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.GiftCollectionRecordsPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.GiftCollectionRecordsPresenterImpl;
import com.zalmevik.consumer.mvp.view.IGiftCollectionRecordsView;
import com.zalmevik.consumer.ui.adapter.GiftCollectionRecordAdapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.GiftTaskReceiveDtoIn;
import com.talvodor.pmall.dto.GiftTaskReceiveDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 领取礼物记录
 */
public class GiftCollectionRecordsActivity extends BaseSwipeToLayout implements IGiftCollectionRecordsView {


    private static final String tag = GiftCollectionRecordsActivity.class.getSimpleName();

    Toolbar toolbar;
    SwipeToLoadLayout swipeToLoadLayout;
    RecyclerView swipeTarget;
    LinearLayout from;
    /**
     * Stays null if onCreate returns early on a missing intent, which is why onDestroy checks it.
     */
    public GiftCollectionRecordsPresenter presenter;
    GiftCollectionRecordAdapter adapter;
    /**
     * Empty until the first page arrives, then holds that page's content list; whether it is empty
     * decides if new rows go to the top or the end.
     */
    List<GiftTaskReceiveDtoOut> mDatas;
    Intent intent;

    private long personId;
    private long companyId;


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }


    /**
     * 领取礼物记录
     *
     * @param context
     */
    public static void actionStart(Context context, Long personId) {
        Intent intent = new Intent(context, GiftCollectionRecordsActivity.class);
        // personId is the only extra put here, so the companyId read in onCreate takes its -1
        // default when the screen is opened this way.
        intent.putExtra("personId", personId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        intent = getIntent();
        // Without an intent, setup stops before the presenter, list and adapter exist.
        if (intent == null) {
            return;
        }
        // Each extra falls back to -1 when absent.
        personId = intent.getLongExtra("personId", -1L);
        companyId = intent.getLongExtra("companyId", -1L);
        presenter = new GiftCollectionRecordsPresenterImpl(this);

        mDatas = new ArrayList<>();
        mCurrentCounter = mDatas.size();

        adapter = new GiftCollectionRecordAdapter(this);
        // The RecyclerView is given the wrapper rather than the adapter, and the wrapper carries
        // layout_empty_view as its empty view.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        mHeaderAndFooterWrapper.setEmptyView(R.layout.layout_empty_view);
        swipeTarget.setAdapter(mHeaderAndFooterWrapper);
        //创建默认的线性LayoutManager
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setItemAnimator(new DefaultItemAnimator());
        // mOnScrollListener and mHeaderAndFooterWrapper are inherited fields, and this activity
        // itself is registered as the refresh listener.
        swipeTarget.addOnScrollListener(mOnScrollListener);
        swipeToLoadLayout.setOnRefreshListener(this);

    }


    @Override
    protected int getLayoutView() {
        return R.layout.activity_gift_collection_records;
    }

    /**
     * 初始化toolbar
     */
    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.gift_receiving_record);
        //返回
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * 领取礼物记录分页结果
     *
     * @param giftsCodeImeiDtoOuts
     */
    @Override
    public void GiftCollectionRecordsList(PageDtoOut<GiftTaskReceiveDtoOut> giftsCodeImeiDtoOuts) {
        // The whole page object is logged as JSON before any null check.
        Log.e(tag, gson.toJson(giftsCodeImeiDtoOuts));
        if (giftsCodeImeiDtoOuts != null) {
            // The totals update whenever a page object arrives, even one with no rows.
            TOTALPAGES = giftsCodeImeiDtoOuts.getTotalPages();
            TOTALELEMENTS = giftsCodeImeiDtoOuts.getTotalElements();
        }

        // Example: after a refresh mDatas is empty, so a first page of 20 rows becomes mDatas,
        // mCurrentCounter goes from 0 to 20 and PAGENUMBER from 0 to 1. A following page of 20 is
        // appended, giving 40 and 2.
        if (giftsCodeImeiDtoOuts != null && giftsCodeImeiDtoOuts.getContent().size() > 0) {
            mCurrentCounter = mCurrentCounter + giftsCodeImeiDtoOuts.getContent().size();
            if (mDatas.size() > 0) {
                adapter.addItemLast(giftsCodeImeiDtoOuts.getContent());
                adapter.notifyDataSetChanged();
                PAGENUMBER++;
            } else {
                mDatas = giftsCodeImeiDtoOuts.getContent();
                adapter.addItemTop(mDatas);
                adapter.notifyDataSetChanged();
                PAGENUMBER++;
            }
        }
        // The refresh spinner stops on every result, including null or empty pages.
        swipeToLoadLayout.setRefreshing(false);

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
     * 刷新
     */
    @Override
    public void refreshRequest() {
        // Resetting the counters and clearing mDatas sends the next result into the first-page
        // branch, which calls addItemTop.
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        if (mDatas != null) {
            mDatas.clear();
        }
        GiftTaskReceiveDtoIn giftTaskReceiveDtoIn;
        try {
            giftTaskReceiveDtoIn = new GiftTaskReceiveDtoIn();
            giftTaskReceiveDtoIn.personId = personId;
            giftTaskReceiveDtoIn.setPageNumber(PAGENUMBER);
            giftTaskReceiveDtoIn.setPageSize(PAGESIZE);
            Log.e(tag, new Gson().toJson(giftTaskReceiveDtoIn));
            // Page 0 of PAGESIZE rows goes to GiftCollectionRecords; an AppException is only
            // printed.
            presenter.GiftCollectionRecords(giftTaskReceiveDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }

    }

    /**
     * 加载更多
     */
    @Override
    public void loadRequest() {
        GiftTaskReceiveDtoIn giftTaskReceiveDtoIn;
        try {
            giftTaskReceiveDtoIn = new GiftTaskReceiveDtoIn();
            giftTaskReceiveDtoIn.personId = personId;
            // PAGENUMBER counts the pages already received, so it is the zero-based index of the
            // next page. It is advanced in GiftCollectionRecordsList, not here.
            giftTaskReceiveDtoIn.setPageNumber(PAGENUMBER);
            giftTaskReceiveDtoIn.setPageSize(PAGESIZE);
            Log.e(tag, new Gson().toJson(giftTaskReceiveDtoIn));
            presenter.GiftCollectionRecordsPage(giftTaskReceiveDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void showError(Throwable throwable) {

    }


    /**
     * Hands the presenter the Activity behind this view.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

}
