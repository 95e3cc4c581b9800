/*
 * Shows the logged-in user's past appointments (searchType 1) in a paged list with pull-to-refresh
 * and load-more. refreshRequest resets paging and asks the presenter for page 0.
 * onLoadMoreRequested waits one second, then asks for the page at PAGENUMBER unless every record
 * is already shown. Each page arrives in custom3OrderList, which replaces or appends rows and
 * advances PAGENUMBER and mCurrentCounter. Empty or failed results go through ErrorHandling, which
 * chooses the empty view from the mError and mNoData flags. Tapping a row's shop name, address or
 * phone opens store details, web navigation or a call, but only when the row's companyState is 1.
 */
package com.zalmevik.consumer.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom3OrderListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3OrderListPresenterImpl;
import com.zalmevik.consumer.mvp.view.Custom3OrderListView;
import com.zalmevik.consumer.ui.adapter.Custom3OrderHistoryListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.Custom3OrderListPopuWindow;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.AppointmentsReceptionsDtoIn;
import com.talvodor.pmall.dto.AppointmentsReceptionsDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.RefuseAgentListDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的预约（历史预约）
 */
public class Custom3OrderHistoryActivity extends BaseSwipeToLayoutNew implements Custom3OrderListView {

    /**
     * Filled by the generated ViewBinder from the layout returned by getLayoutView.
     */
    ImageView ivArrow;
    ImageView ivSuccess;
    ImageView ivImage;
    ProgressBar progressbar;
    TextView tvRefresh;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, Custom3OrderHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private Custom3OrderListPresenter presenter;
    private Custom3OrderHistoryListAdapter adapter;
    /**
     * Backing list for the adapter; custom3OrderList replaces it with the first page's content
     * list after a refresh.
     */
    private List<AppointmentsReceptionsDtoOut> mDatas;
    private List<AppointmentsReceptionsDtoOut> list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的预约");
        mDatas = new ArrayList<>();
        presenter = new Custom3OrderListPresenterImpl(this);
        adapter = new Custom3OrderHistoryListAdapter(mDatas);
        initTarget(new LinearLayoutManager(this), true);
        initAdapter();
        // Registered after initAdapter has run, so it attaches to the adapter that initAdapter set
        // on mRecyclerView.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's appointment, read from the adapter's own data at the given
                // position.
                AppointmentsReceptionsDtoOut appointment = (AppointmentsReceptionsDtoOut) adapter.getData().get(position);
                if (TextUtils.isEmpty(String.valueOf(appointment.companyState))) {
                } else {
                    // Only appointments with companyState 1 react to child clicks; any other value
                    // ignores the tap.
                    if (1 == appointment.companyState) {
                        // 点击事件处理
                        switch (view.getId()) {

                            case R.id.tv_order_shop:
                                // 店铺名称
                                Long companyId = appointment.companyId;
                                // Opens the shop's detail screen using the appointment's
                                // companyId; the remaining arguments are passed as given.
                                StoreDetailsActivity.actionStart(Custom3OrderHistoryActivity.this, companyId, null, null, null,"0x111");
                                break;

                            case R.id.tv_order_shop_address:
                                // 店铺地址
                                // 当前
                                if (TextUtils.isEmpty(App.getInstance().getProperty("perf_latitude"))
                                        && TextUtils.isEmpty(App.getInstance().getProperty("perf_longitude"))) {
                                    // With no stored location, the user is asked to turn on
                                    // location and no navigation starts.
                                    UIHelper.ToastMessage(Custom3OrderHistoryActivity.this, "请开启定位", 0);
                                } else {
                                    // 当前
                                    Double latitude = Double.valueOf(App.getInstance().getProperty("perf_latitude"));
                                    Double longitude = Double.valueOf(App.getInstance().getProperty("perf_longitude"));
                                    // The start point comes from the stored location properties,
                                    // parsed with Double.valueOf.
                                    LatLng sourcePoint = new LatLng(latitude, longitude);
                                    // 目标
                                    Double latitude1 = Double.valueOf(appointment.latitude);
                                    Double longitude1 = Double.valueOf(appointment.longitude);
                                    // The destination is the shop position carried on the
                                    // appointment.
                                    LatLng destinPoint = new LatLng(latitude1, longitude1);

                                    NaviParaOption para = new NaviParaOption()
                                            .startPoint(sourcePoint).endPoint(destinPoint);
                                    // Starts Baidu web navigation from the stored position to the
                                    // shop.
                                    BaiduMapNavigation.openWebBaiduMapNavi(para, Custom3OrderHistoryActivity.this);
                                }
                                break;

                            case R.id.tv_phone_number:
                                // 电话号码
                                String phone = appointment.companyPhone;
                                // A null or blank phone number skips dialling.
                                if (phone != null && !TextUtils.isEmpty(phone.toString().trim())) {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                    // ACTION_CALL dials at once and needs CALL_PHONE, so the check
                                    // comes before startActivity.
                                    if (ActivityCompat.checkSelfPermission(Custom3OrderHistoryActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        // 没有拨号权限时不处理
                                        return;
                                    }
                                    startActivity(intent);
                                }
                                break;
                        }
                    }
                }
            }
        });
    }

    //设置上拉加载时候监听
    private void initAdapter() {
        // Bound to mDatas, the list that custom3OrderList later clears or replaces.
        adapter = new Custom3OrderHistoryListAdapter(mDatas);
        adapter.openLoadAnimation();
        // 当列表滑动到倒数第N个Item的时候回调onLoadMoreRequested方法
        adapter.setAutoLoadMoreSize(3);
        // mRecyclerView is the base-class list; the adapter must be set on it for rows and
        // load-more to appear.
        mRecyclerView.setAdapter(adapter);
        // Starts at 0 because mDatas is empty when the screen is created.
        mCurrentCounter = adapter.getData().size();
        // Makes the adapter call onLoadMoreRequested on this activity.
        adapter.setOnLoadMoreListener(this);
    }


    /**
     * Requests the page at the current PAGENUMBER for load-more. Unlike refreshRequest, a failure
     * here is only printed.
     */
    private void getNet() {
        AppointmentsReceptionsDtoIn appointmentsReceptionsDtoIn = new AppointmentsReceptionsDtoIn();
        //登录用户id
        appointmentsReceptionsDtoIn.personId = App.getInstance().getLoginUid();
        //当前 预约和历史预约     1历史预约，其他当前预约
        appointmentsReceptionsDtoIn.searchType = 1;
        //当前页显示的记录数显示的记录数
        appointmentsReceptionsDtoIn.setPageSize(PAGESIZE);
        //当前页数
        appointmentsReceptionsDtoIn.setPageNumber(PAGENUMBER);
        try {
            // The answer comes back through custom3OrderList.
            presenter.custom3_order_list(appointmentsReceptionsDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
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
        // The loading view serves as the empty view until the first page arrives.
        adapter.setEmptyView(loadingView);
        // Load-more is switched off during a refresh so a second request cannot start alongside
        // it.
        adapter.setEnableLoadMore(false);
        // Page 0 tells custom3OrderList to clear existing rows rather than append.
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        AppointmentsReceptionsDtoIn appointmentsReceptionsDtoIn = new AppointmentsReceptionsDtoIn();
        //登录用户id
        appointmentsReceptionsDtoIn.personId = App.getInstance().getLoginUid();
        //当前 预约和历史预约     1历史预约，其他当前预约
        appointmentsReceptionsDtoIn.searchType = 1;
        //当前页显示的记录数显示的记录数
        appointmentsReceptionsDtoIn.setPageSize(PAGESIZE);
        //当前页数
        appointmentsReceptionsDtoIn.setPageNumber(PAGENUMBER);
        try {
            presenter.custom3_order_list(appointmentsReceptionsDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
            // On failure the spinner stops, load-more is switched back on and mError makes
            // ErrorHandling show the network-error view.
            mSwipeToLoadLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
            mError = true;
            ErrorHandling();
        }
    }

    @Override
    public void ErrorHandling() {
        // Both flags are one-shot: each is reset after its view is shown, and mError takes
        // precedence over mNoData.
        if (mError) {
            adapter.setEmptyView(netErrorView);
            mError = false;
        } else if (mNoData) {
            // Inflated against the list's parent for its layout params but not attached; the
            // adapter shows it as the empty view.
            View view = getLayoutInflater().inflate(R.layout.item_custom3_order_list, (ViewGroup) mRecyclerView.getParent(), false);
            TextView tvOrder = (TextView) view.findViewById(R.id.tv_order);
            // Underlines the text so it reads as a link.
            tvOrder.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            App.scaleScreenHelper.loadView((ViewGroup) view);
            tvOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a help page in DefWebActivity.
                    DefWebActivity.actionStart(Custom3OrderHistoryActivity.this, "http://help.example/v1/help/view?code=cyyjd0622");
                }
            });
            adapter.setEmptyView(view);
            mNoData = false;
        }
    }

    @Override
    public void setRightClick() {
        super.setRightClick();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.custom3_order_history_layout;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onLoadMoreRequested() {
        // The one-second delay runs on the RecyclerView's message queue before the check below.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: with TOTALELEMENTS 23 and 23 rows shown, the footer is marked finished;
                // with 20 shown, the next page is requested.
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(true);
                } else {
                    if (NetworkUtils.isNetAvailable(Custom3OrderHistoryActivity.this)) {
                        getNet();
                    } else {
                        // Without a network nothing is requested: a toast is shown and the
                        // load-more footer is marked failed.
                        UIHelper.ToastMessage(Custom3OrderHistoryActivity.this, R.string.network_not_connected);
                        adapter.loadMoreFail();
                    }
                }
            }
        }, 1000);
    }

    @Override
    public void custom3OrderList(PageDtoOut<AppointmentsReceptionsDtoOut> appointmentsReceptionsDtoOut) {
        //预约列表
        list = appointmentsReceptionsDtoOut.getContent();
        // 总页数
        TOTALPAGES = appointmentsReceptionsDtoOut.getTotalPages();
        // 总数据条数
        TOTALELEMENTS = appointmentsReceptionsDtoOut.getTotalElements();

        if (appointmentsReceptionsDtoOut != null && appointmentsReceptionsDtoOut.getContent().size() > 0) {
            // A page 0 result comes from a refresh, so old rows are dropped before the page is
            // used.
            if (PAGENUMBER == 0) {
                if (mDatas != null) {
                    mDatas.clear();
                }
            }
            // Example: refresh returns 10 rows, so mDatas is empty and the else branch runs,
            // giving PAGENUMBER 1 and counter 10; the next 10 rows take this branch, giving
            // counter 20 and PAGENUMBER 2.
            if (mDatas.size() > 0) {
                adapter.addData(appointmentsReceptionsDtoOut.getContent());
                mCurrentCounter = adapter.getData().size();
                // Clears the load-more footer's loading state so later scrolling can trigger
                // another load.
                adapter.loadMoreComplete();
                PAGENUMBER++;    //页数累加
            } else {
                // The page's own list becomes mDatas, so appends on later pages land in this same
                // list.
                mDatas = appointmentsReceptionsDtoOut.getContent();
                adapter.setNewData(mDatas);
                PAGENUMBER++;    //页数累加
                mCurrentCounter = adapter.getData().size();//当前显示个数
                adapter.setEnableLoadMore(true);
                // Stops the pull-to-refresh spinner once the first page is shown.
                mSwipeToLoadLayout.setRefreshing(false);
            }
        } else {
            // An empty page stops the spinner and sets mNoData so ErrorHandling shows the no-data
            // view.
            mSwipeToLoadLayout.setRefreshing(false);
            mNoData = true;
            ErrorHandling();
        }
    }

    @Override
    public void reservationRefuseList(List<RefuseAgentListDtoOut> refuseAgentListDtoOuts) {

    }

    @Override
    public void reservationRefuseReason(BaseDtoOut baseDtoOut) {

    }

    private Custom3OrderListPopuWindow popuWindow;
    // 为弹出窗口实现监听类
    public View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Each of the three handled button ids dismisses popuWindow; any other id is ignored.
            switch (v.getId()) {
                case R.id.btn_close1:
                    // 关闭弹窗
                    popuWindow.dismiss();
                    break;
                case R.id.btn_close2:
                    // 关闭弹窗
                    popuWindow.dismiss();
                    break;
                case R.id.btn_receive:
                    // 关闭弹窗
                    popuWindow.dismiss();
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its own work after the base teardown, and only if it was
        // created.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
