/*
 * Shows the user's reservations as a paged list with pull-to-refresh, and sends search taps and
 * toolbar back taps to other screens. onCreate wraps the adapter in a header/footer wrapper that
 * has an empty-state view and attaches it to the RecyclerView. refreshRequest resets paging and
 * asks the presenter for the first page, while loadRequest asks for the page at the current
 * PAGENUMBER. The presenter returns each page to ReservationList, which appends it and advances
 * PAGENUMBER, so each load depends on the last result having arrived.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.MyReservationPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.MyReservationPresenterImpl;
import com.zalmevik.consumer.mvp.view.IMyReservationView;
import com.zalmevik.consumer.ui.adapter.MyReservationAdapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerMyReservationDtoIn;
import com.talvodor.pmall.dto.ReservationConsumerMyReservationDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约订单
 */
public class MyReservationActivity extends BaseSwipeToLayout implements IMyReservationView {
    private static final String tag = MyReservationActivity.class.getSimpleName();
    Toolbar toolbar;
    ProgressBar progress;
    LinearLayout from;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    TextView tvTitle;
    TextView tvSearch;
    ImageView ivArrow;
    ImageView ivSuccess;
    ProgressBar progressbar;
    TextView tvRefresh;
    MyReservationAdapter adapter;
    public MyReservationPresenter presenter;
    List<ReservationConsumerMyReservationDtoOut> list;
    AppConfig appConfig;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start this screen.
     */
    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, MyReservationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so they must already be bound once
        // it returns.
        super.onCreate(savedInstanceState);

        initToolbarN();
        //调整大小比例
        App.scaleScreenHelper.loadView((ViewGroup) (getWindow().getDecorView()));

        appConfig = AppConfig.getAppConfig(this);

        presenter = new MyReservationPresenterImpl(this);


        // Starts with an empty list, so mCurrentCounter begins at 0 and the first page takes the
        // addItemTop branch in ReservationList.
        list = new ArrayList<>();
        mCurrentCounter = list.size();
        adapter = new MyReservationAdapter(this);
        // The wrapper, not the bare adapter, goes to the RecyclerView, so the empty view below
        // shows when there are no rows.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);

        // Created with MATCH_PARENT size and centred, then passed through the same screen scaling
        // as the window.
        View emptyView = View.inflate(this, R.layout.layout_empty_view_new, null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        emptyView.setLayoutParams(lp);
        //调整大小比例
        App.scaleScreenHelper.loadView((ViewGroup) emptyView);
        mHeaderAndFooterWrapper.setEmptyView(emptyView);
        swipeTarget.setAdapter(mHeaderAndFooterWrapper);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setItemAnimator(new DefaultItemAnimator());
        swipeTarget.addOnScrollListener(mOnScrollListener);
        // Registers this activity for pull-to-refresh, which calls refreshRequest.
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    /**
     * Target of the search view's click, wired by the view binder.
     */
    public void onClick() {
        SearchOrderActivity.actionStart(this);
    }

    @Override
    protected int getLayoutView(){
        return R.layout.activity_my_reservation;
    }

    private void initToolbarN() {
        super.initToolbarN(toolbar);
        toolbar.setTitle("我的预约");
        // Back navigation asks AppManager to finish the booking-flow screens before closing this
        // one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager().finishActivity(ChooseOrderTimeActivity.class);
                AppManager.getAppManager().finishActivity(OrderChooseShopActivity.class);
                AppManager.getAppManager().finishActivity(OrderChooseCourseActivity.class);
                AppManager.getAppManager().finishActivity(OrderAlreadySubmitActivity.class);
                finish();
            }
        });
    }

    @Override
    public void ReservationList(PageDtoOut<ReservationConsumerMyReservationDtoOut> data) {
        Log.e(tag,gson.toJson(data));
        if (data != null) {
            TOTALPAGES = data.getTotalPages();
            TOTALELEMENTS = data.getTotalElements();
        }
        if (data != null && data.getContent().size() > 0) {
            mCurrentCounter = mCurrentCounter + data.getContent().size();
            if (list.size() > 0) {
                adapter.addItemLast(data.getContent());
                adapter.notifyDataSetChanged();
                PAGENUMBER++;
            } else {
                list = data.getContent();
                adapter.addItemTop(list);
                adapter.notifyDataSetChanged();
                PAGENUMBER++;
            }
        }
        // Runs on every result, including null or empty ones, so the refresh spinner always stops.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void SubmitCannelOrder(BaseDtoOut out) {

    }

    @Override
    public void showProgress(boolean pullZeroKm) {
        // The progress bar and the from container are shown in turn, never together.
        progress.setVisibility(pullZeroKm ? View.VISIBLE : View.GONE);
        from.setVisibility(pullZeroKm ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showError(Throwable error) {
        final String formatError = "很遗憾失败了，错误是：" + error.toString();
        Log.e(tag, formatError);
        // The error is always logged, but the toast appears only when App.showError is set.
        if (App.showError) {
            UIHelper.ToastMessage(this, formatError);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return swipeTarget;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public void refreshRequest() {
        // Paging is reset before the request so the response takes the first-page branch of
        // ReservationList.
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        if (list != null) {
            list.clear();
        }
        try {
            ReservationConsumerMyReservationDtoIn in = new ReservationConsumerMyReservationDtoIn();
            in.setPageSize(PAGESIZE);
            in.setPageNumber(PAGENUMBER);
            // The sort and screen values are sent only when they differ from "-1"; otherwise those
            // fields stay unset.
            if (!AppConfig.SORT.equals("-1")) {
                in.sort = AppConfig.SORT;
            }
            if (!AppConfig.SCREEN.equals("-1")) {
                in.screen = AppConfig.SCREEN;
            }
            Log.i(tag, new Gson().toJson(in));
            presenter.MyReservationList(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadRequest() {
        try {
            ReservationConsumerMyReservationDtoIn in = new ReservationConsumerMyReservationDtoIn();
            in.setPageSize(PAGESIZE);
            // Uses PAGENUMBER as last advanced by ReservationList, so the next page is requested.
            // Unlike refreshRequest, it never sets the sort or screen fields.
            in.setPageNumber(PAGENUMBER);
            presenter.MyReservationListPage(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because presenter is assigned only in onCreate.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
