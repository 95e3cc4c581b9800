/*
 * Shows a paged list of the logged-in user's treatment records, with pull-to-refresh and
 * load-more, and opens a detail screen when an item is tapped. onCreate wraps the adapter in a
 * HeaderAndFooterWrapper that carries an empty view, attaches it to the RecyclerView and registers
 * this activity as the refresh listener. refreshRequest and loadRequest each build a request for
 * page PAGENUMBER of size PAGESIZE and pass it to the presenter, which answers through
 * TreatmentRecordList. The paging state (PAGENUMBER, mCurrentCounter, TOTALPAGES and
 * TOTALELEMENTS) is inherited from BaseSwipeToLayout and shared by the request methods and the
 * callback.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.TreatmentRecordPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.TreatmentRecordPresenterImpl;
import com.zalmevik.consumer.mvp.view.ITreatmentRecordView;
import com.zalmevik.consumer.ui.adapter.BaseRecyclerAdapter;
import com.zalmevik.consumer.ui.adapter.TreatmentRecordAdapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.CuntomerTreatmentPageDtoIn;
import com.talvodor.pmall.dto.CuntomerTreatmentPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

public class TreatmentRecordActivity extends BaseSwipeToLayout implements ITreatmentRecordView, BaseRecyclerAdapter.OnItemClickListener {

    /**
     * initToolbar and the recycler setup use these views right after super.onCreate, so they must
     * already be bound by then.
     */
    Toolbar toolbar;
    ProgressBar progress;
    RecyclerView recyclerView;
    SwipeToLoadLayout swipeRefreshLayout;
    LinearLayout from;
    private static final String tag = TreatmentRecordActivity.class.getSimpleName();
    public TreatmentRecordPresenter presenter;
    /**
     * Backs the adapter; it starts empty and is cleared by refreshRequest.
     */
    List<CuntomerTreatmentPageDtoOut> list;
    /**
     * Stays null when nobody is logged in, and then both request methods return without calling
     * the presenter.
     */
    User user;
    App app;
    TreatmentRecordAdapter adapter;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
     */
    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, TreatmentRecordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        app = App.getInstance();
        if (app.isLogin()) {
            user = app.getLoginInfo();
        }
        presenter = new TreatmentRecordPresenterImpl(this);
        list = new ArrayList<>();
        // This is always 0 here because the list was just created; each non-empty page then adds
        // its size in TreatmentRecordList.
        mCurrentCounter = list.size();
        adapter = new TreatmentRecordAdapter(this, list);
        adapter.setOnItemClickListener(this);
        // The wrapper, not the adapter itself, is set on the RecyclerView so that the empty view
        // shows when there are no records.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        ViewGroup emptyView = (ViewGroup) View.inflate(this, R.layout.layout_empty_view_new, null);

        // Fills the parent and centres the empty view; the params are set before the view is
        // handed to the wrapper.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        emptyView.setLayoutParams(params);
        App.scaleScreenHelper.loadView(emptyView);
        mHeaderAndFooterWrapper.setEmptyView(emptyView);
        recyclerView.setAdapter(mHeaderAndFooterWrapper);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(mOnScrollListener);
        swipeRefreshLayout.setOnRefreshListener(this);
    }


    private void initToolbar() {
        // Hands the bound toolbar to the base class before the title and the back action are set
        // on it.
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.treatment_record);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null-checked because presenter is only created in onCreate.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }


    @Override
    public void TreatmentRecordList(PageDtoOut<CuntomerTreatmentPageDtoOut> result) {
        // Logs the whole page as JSON at error level, using the inherited gson.
        Log.e(tag, gson.toJson(result));
        TOTALPAGES = result.getTotalPages();
        TOTALELEMENTS = result.getTotalElements();
        // An empty page leaves the list, the counters and the page number unchanged. Example: a
        // first page of 10 items on an empty list takes the else branch, so mCurrentCounter
        // becomes 10 and PAGENUMBER goes from 0 to 1; a second page of 10 is appended, giving 20
        // and 2.
        if (list != null && result.getContent().size() > 0) {
            mCurrentCounter += result.getContent().size();
            if (list.size() > 0) {
                adapter.addItemLast(result.getContent());
                adapter.notifyDataSetChanged();
                PAGENUMBER += 1;
            } else {
                // On the first page the field is replaced by the result's own list before that
                // list is passed to addItemTop.
                list = result.getContent();
                adapter.addItemTop(list);
                adapter.notifyDataSetChanged();
                PAGENUMBER += 1;
            }
        }
        // Runs for every response, including empty ones, so the refresh spinner stops either way.
        swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void showProgress(boolean active) {
        // The progress bar and the content container are shown in turn, never both at once.
        progress.setVisibility(active ? View.VISIBLE : View.GONE);
        from.setVisibility(active ? View.GONE : View.VISIBLE);
    }


    @Override
    public void showError(Throwable error) {
        // The message is a fixed prefix plus error.toString(); it is always logged but shown as a
        // toast only when App.showError is set.
        String message = "很遗憾失败了，错误是：" + error.toString();
        Log.e(tag, message);
        if (App.showError) {
            UIHelper.ToastMessage(this, message);
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_treatment_record;
    }


    @Override
    public void onItemClick(View view, int viewType, Object obj) {
        // Assumes every clicked item is a CuntomerTreatmentPageDtoOut; its id picks the record to
        // show in detail.
        TreatmentDetailsActivity.actionStart(this, ((CuntomerTreatmentPageDtoOut) obj).id);
    }


    @Override
    public void onItemLongClick(View view, int viewType, Object obj) {

    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void refreshRequest() {
        // With no logged-in user, the spinner is stopped and no request is sent.
        if (user == null) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Resets paging to the first page and empties the list before asking again, so the
        // response lands in the first-page branch of TreatmentRecordList.
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        if (list != null) {
            list.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        CuntomerTreatmentPageDtoIn dto = new CuntomerTreatmentPageDtoIn();
        dto.personId = user.uid;
        dto.setPageNumber(PAGENUMBER);
        dto.setPageSize(PAGESIZE);
        try {
            presenter.getTreatmentRecordList(dto);
        } catch (AppException e) {
            e.printStackTrace();
            swipeRefreshLayout.setRefreshing(false);
            showError(e);
        }
    }

    @Override
    public void loadRequest() {
        // Unlike refreshRequest, nothing is reset: this asks for the page PAGENUMBER now points
        // to, which TreatmentRecordList advanced after the previous non-empty page.
        if (user == null) {
            return;
        }
        CuntomerTreatmentPageDtoIn dto = new CuntomerTreatmentPageDtoIn();
        dto.personId = user.uid;
        dto.setPageNumber(PAGENUMBER);
        dto.setPageSize(PAGESIZE);
        try {
            presenter.getTreatmentRecordListPage(dto);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
