/*
 * Shows a paged, pull-to-refresh list of gift-task activities. onCreate wraps the adapter in a
 * HeaderAndFooterWrapper with an empty view and passes the RecyclerView and SwipeToLoadLayout to
 * the base class through initTarget. refreshRequest resets PAGENUMBER to 0 and asks the presenter
 * for the first page, while loadRequest asks for page PAGENUMBER. active2_list takes each returned
 * page: it puts page 0 at the top, appends later pages, and advances PAGENUMBER. Tapping an item
 * opens its details, and tvMyActive opens the history screen.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.Active2ListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Active2ListPresenterImpl;
import com.zalmevik.consumer.mvp.view.IActive2ListView;
import com.zalmevik.consumer.ui.adapter.Active2GiftTaskAdapter;
import com.zalmevik.consumer.ui.adapter.BaseRecyclerAdapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoIn;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

public class Active2GiftTaskActivity extends BaseSwipeToLayoutN implements IActive2ListView, BaseRecyclerAdapter.OnItemClickListener {
    private static final String tag = Active2GiftTaskActivity.class.getSimpleName();
    TextView tvTitle;
    Toolbar toolbar;

    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    TextView tvMyActive;

    private Active2ListPresenter presenter;
    private Active2GiftTaskAdapter adapter;
    /**
     * Starts as the list handed to the adapter; after a first page arrives, it refers to that
     * page's content list instead.
     */
    private List<Activity2ConsumerPageDtoOut> mDatas;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, Active2GiftTaskActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_home_active2_recommend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbarN();
        this.initIntent();
        App.scaleScreenHelper.loadView((ViewGroup) this.getWindow().getDecorView());
        mDatas = new ArrayList<>();
        // This is zero here, because the list was just created.
        mCurrentCounter = mDatas.size();

        presenter = new Active2ListPresenterImpl(this);
        adapter = new Active2GiftTaskAdapter(this, mDatas);
        adapter.setOnItemClickListener(this);

        // The wrapper, not the adapter, is set on the RecyclerView, so it must be built before
        // setAdapter below.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);

        // The empty view fills its parent, is centred in it, and is scaled like the rest of the
        // screen before the wrapper receives it.
        View view = View.inflate(this, R.layout.layout_empty_view_new, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        view.setLayoutParams(params);
        App.scaleScreenHelper.loadView((ViewGroup) view);

        mHeaderAndFooterWrapper.setEmptyView(view);
        swipeTarget.setAdapter(mHeaderAndFooterWrapper);

        this.initTarget(swipeTarget, swipeToLoadLayout, 1);
    }

    private void initToolbarN() {
        super.initToolbarN(toolbar);
        tvTitle.setText(R.string.gift_task);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Active2GiftTaskActivity.this.finish();
            }
        });
    }

    private void initIntent() {
    }

    @Override
    public void active2_list(PageDtoOut<Activity2ConsumerPageDtoOut> activity2ConsumerPageDtoOutPageDtoOut) {
        if (activity2ConsumerPageDtoOutPageDtoOut != null) {
            TOTALELEMENTS = activity2ConsumerPageDtoOutPageDtoOut.getTotalElements();
            TOTALPAGES = activity2ConsumerPageDtoOutPageDtoOut.getTotalPages();
        }
        if (activity2ConsumerPageDtoOutPageDtoOut != null && activity2ConsumerPageDtoOutPageDtoOut.getContent().size() > 0) {
            // mCurrentCounter holds the size of the latest page, not the running total.
            mCurrentCounter = activity2ConsumerPageDtoOutPageDtoOut.getContent().size();
            if (PAGENUMBER > 0) {
                adapter.addItemLast(activity2ConsumerPageDtoOutPageDtoOut.getContent());
                adapter.notifyDataSetChanged();
                PAGENUMBER = PAGENUMBER + 1;
            } else {
                // The old list is cleared first, and then mDatas is replaced by the response list
                // before addItemTop.
                mDatas.clear();
                mDatas = activity2ConsumerPageDtoOutPageDtoOut.getContent();
                adapter.addItemTop(mDatas);
                adapter.notifyDataSetChanged();
                PAGENUMBER = PAGENUMBER + 1;
            }
        }
        // This runs on every reply, including null or empty ones, so the refresh indicator always
        // stops.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void HideLoadingState() {
        this.BaseHideLoadingState();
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
        // Paging is reset and the current data is cleared before page 0 is requested, so the list
        // stays empty until the reply arrives.
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        if (mDatas != null) {
            mDatas.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        try {
            Activity2ConsumerPageDtoIn pageDtoIn = new Activity2ConsumerPageDtoIn();
            pageDtoIn.setPageSize(PAGESIZE);
            pageDtoIn.setPageNumber(PAGENUMBER);
            // Both requests use activity flag 2 and the city stored under perf_city. They differ
            // only in the page number and in the presenter method they call.
            pageDtoIn.activity2Flag = String.valueOf(2);
            pageDtoIn.city = App.getInstance().getProperty("perf_city");
            presenter.active2_list(pageDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadRequest() {
        try {
            Activity2ConsumerPageDtoIn pageDtoIn = new Activity2ConsumerPageDtoIn();
            pageDtoIn.setPageSize(PAGESIZE);
            pageDtoIn.setPageNumber(PAGENUMBER);
            pageDtoIn.activity2Flag = String.valueOf(2);
            pageDtoIn.city = App.getInstance().getProperty("perf_city");
            presenter.active2_listPage(pageDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        // data must be an Activity2ConsumerPageDtoOut; its activity2ConsumerId is passed on to the
        // details screen as a Long.
        Activity2ConsumerPageDtoOut activity2ConsumerPageDtoOut = (Activity2ConsumerPageDtoOut) data;
        Active2DetailsActivity.actionStart(this, Long.valueOf(activity2ConsumerPageDtoOut.activity2ConsumerId));
    }

    @Override
    public void onItemLongClick(View view, int position, Object data) {
    }

    /**
     * The view binder attaches this to tvMyActive; it opens the history screen.
     */
    public void onClick() {
        Active2HistoryActivity.actionStart(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told about destruction after super.onDestroy; the null check covers a
        // presenter that was never created.
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
    }

    public Activity getActivity() {
        return this;
    }
}
