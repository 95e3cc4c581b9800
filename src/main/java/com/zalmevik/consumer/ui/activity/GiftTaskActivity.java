/*
 * Shows gift tasks as a paged list that refreshes on pull and loads more pages on scroll, sending
 * the user's uid with each request when logged in. The BaseSwipeToLayout superclass holds the
 * paging counters PAGENUMBER, PAGESIZE, TOTALPAGES, TOTALELEMENTS and mCurrentCounter.
 * refreshRequest resets them and asks the presenter for page 0, while loadRequest asks for the
 * page at PAGENUMBER. Both results arrive in GiftTaskList, which adds the rows and advances
 * PAGENUMBER. Tapping a row opens that task's details.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.GiftTaskPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.GiftTaskPresenterImpl;
import com.zalmevik.consumer.mvp.view.IGiftTaskView;
import com.zalmevik.consumer.ui.adapter.BaseRecyclerAdapter;
import com.zalmevik.consumer.ui.adapter.GiftTaskAdapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.GiftTaskPageDtoIn;
import com.talvodor.pmall.dto.GiftTaskPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

public class GiftTaskActivity extends BaseSwipeToLayout implements IGiftTaskView,
        SwipeRefreshLayout.OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener {
    private static final String tag = GiftTaskActivity.class.getSimpleName();
    Toolbar toolbar;
    ProgressBar progress;
    RecyclerView recyclerView;
    SwipeToLoadLayout swipeRefreshLayout;
    LinearLayout from;
    TextView tvInfo;


    CoordinatorLayout noInfo;

    GiftTaskPresenter presenter;
    List<GiftTaskPageDtoOut> giftTaskPageDtoOuts;
    GiftTaskAdapter adapter;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper = null;
    private Long activityTaskId;
    private Long activityTaskOnceId;
    App app;
    User user;
    GiftTaskPageDtoIn in;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, GiftTaskActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//最上层打开页面
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_gift_task;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initToolbar uses the bound toolbar, so it has to follow super.onCreate.
        initToolbar();
        app = App.getInstance();
        if (app.isLogin()) {
            //获取登录的用户信息
            user = app.getLoginInfo();
        }
        presenter = new GiftTaskPresenterImpl(this);
        giftTaskPageDtoOuts = new ArrayList<>();
        // The loaded-row counter starts at 0 because the list is new and empty.
        mCurrentCounter = giftTaskPageDtoOuts.size();
        adapter = new GiftTaskAdapter(this, giftTaskPageDtoOuts);
        adapter.setOnItemClickListener(this);
        // The recycler view is given this header/footer wrapper around the adapter rather than the
        // adapter itself.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<GiftTaskPageDtoOut>(adapter);
        recyclerView.setAdapter(mHeaderAndFooterWrapper);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // mOnScrollListener comes from the superclass, and the swipe layout reports refreshes to
        // this activity.
        recyclerView.addOnScrollListener(mOnScrollListener);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.gift_task);
        // 左侧按钮 设置监听(返回事件)
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Handles both first and later pages. For example, after a refresh PAGENUMBER is 0 and the
     * list is empty, so a 10-row page goes in through addItemTop and PAGENUMBER becomes 1. The
     * next page is appended through addItemLast and PAGENUMBER becomes 2. A null or empty page
     * leaves PAGENUMBER unchanged and shows the no-data view.
     */
    @Override
    public void GiftTaskList(PageDtoOut<GiftTaskPageDtoOut> pageDtoOut) {
        if (pageDtoOut != null) {
            TOTALPAGES = pageDtoOut.getTotalPages();
            TOTALELEMENTS = pageDtoOut.getTotalElements();
        }
        if (pageDtoOut != null && pageDtoOut.getContent().size() > 0) {
            noInfo.setVisibility(View.GONE);
            mCurrentCounter += pageDtoOut.getContent().size();
            if (giftTaskPageDtoOuts.size() > 0) {
                adapter.addItemLast(pageDtoOut.getContent());
                adapter.notifyDataSetChanged();
                PAGENUMBER++;
            } else {
                // On the first page the field is pointed at the page's own list, so the size check
                // above sees rows on later pages, and this is the list that refreshRequest clears.
                giftTaskPageDtoOuts = pageDtoOut.getContent();
                adapter.addItemTop(giftTaskPageDtoOuts);
                adapter.notifyDataSetChanged();
                PAGENUMBER++;
            }
        } else {
            noInfo.setVisibility(View.VISIBLE);
            tvInfo.setText("无数据");
        }
        // The refresh spinner stops on every response, whether or not it carried rows.
        swipeRefreshLayout.setRefreshing(false);

    }


    @Override
    public void showProgress(boolean pullToRefresh) {
        // The progress bar and the from container are shown alternately, never together.
        progress.setVisibility(pullToRefresh ? View.VISIBLE : View.GONE);
        from.setVisibility(pullToRefresh ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showError(Throwable e) {
        String errorMessage = "很遗憾失败了，错误是：" + e.toString();
        Log.e(tag, errorMessage);
        if (App.showError) {
            UIHelper.ToastMessage(this, errorMessage);
        }
    }

    @Override
    public void onItemClick(View view, int viewType, Object data) {
        // data is cast to GiftTaskPageDtoOut and viewType is ignored. A guest gets loginId -1. A
        // row without an activityTaskId opens nothing, while a null activityTaskOnceId is passed
        // on as it is.
        GiftTaskPageDtoOut out = (GiftTaskPageDtoOut) data;
        long loginId;
        if (user != null) {
            loginId = user.uid;
        } else {
            loginId = -1l;
        }
        activityTaskId = out.activityTaskId;
        activityTaskOnceId = out.activityTaskOnceId;
        if (activityTaskId != null) {
            TaskDetailsActivity.actionStart(GiftTaskActivity.this, activityTaskId, activityTaskOnceId, loginId);
        }

    }

    @Override
    public void onItemLongClick(View view, int viewType, Object data) {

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
        // Resets paging to page 0 and empties the shown list before the request, so the response
        // is handled as a first page.
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        if (giftTaskPageDtoOuts != null) {
            giftTaskPageDtoOuts.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        try {
            in = new GiftTaskPageDtoIn();
            // personId is left unset for a guest.
            if (user != null) {
                in.personId = user.uid;
            }
            in.setPageSize(PAGESIZE);
            in.setPageNumber(PAGENUMBER);
            // The request is logged as JSON at error level.
            Log.e(tag, new Gson().toJson(in));
            presenter.GiftTaskList(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike refreshRequest, this keeps the list and counters and asks for page PAGENUMBER through
     * GiftTaskListPage. GiftTaskList only advances PAGENUMBER when rows arrive, so an empty reply
     * means the same page is requested next time.
     */
    @Override
    public void loadRequest() {
        try {
            in = new GiftTaskPageDtoIn();
            if (user != null) {
                in.personId = user.uid;
            }
            in.setPageSize(PAGESIZE);
            in.setPageNumber(PAGENUMBER);
            presenter.GiftTaskListPage(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the activity's own teardown, skipping it when none was
        // created.
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return GiftTaskActivity.this;
    }


}
