/*
 * Shows the logged-in user's appointment records in a paged, pull-to-refresh list and handles taps
 * on the controls inside each row. refreshRequest and onLoadMoreRequested build an
 * AppointmentsReceptionsDtoIn for the current PAGENUMBER and pass it to the presenter. Pages come
 * back through custom3OrderList, which replaces the list on page 0, appends on later pages, and
 * advances PAGENUMBER. Cancelling is a three-step sequence: a row tap stores id and pos,
 * reservationRefuseList shows a popup of refusal reasons, and reservationRefuseReason removes the
 * row at pos. Empty and error states go through ErrorHandling, which is driven by the mError and
 * mNoData flags.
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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom3OrderListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3OrderListPresenterImpl;
import com.zalmevik.consumer.mvp.view.Custom3OrderListView;
import com.zalmevik.consumer.ui.adapter.Custom3OrderListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.Custom3OrderListPopuWindow;
import com.zalmevik.consumer.widget.ReservationRefuseResonPopupWindow;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.AppointmentsReceptionsDtoIn;
import com.talvodor.pmall.dto.AppointmentsReceptionsDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.GenerationSnDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.RefuseAgentListDtoOut;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 预约记录
 */

public class Custom3MyOrderActivity extends BaseSwipeToLayoutNew implements Custom3OrderListView {

    /**
     * Appointment id of the row whose cancel button was tapped last; it is handed to the
     * refusal-reason popup.
     */
    private Long id;
    /**
     * Adapter position saved together with id; reservationRefuseReason removes the row at this
     * position.
     */
    private int pos;
    private ReservationRefuseResonPopupWindow refuseResonPopupWindow;
    /**
     * Backing list for the adapter; custom3OrderList replaces it with the first page's content.
     */
    private List<AppointmentsReceptionsDtoOut> mDatas;
    private Custom3OrderListAdapter adapter;
    public Custom3OrderListPresenter presenter;
    private Long companyId;
    /**
     * Code popup; it is only created by a tap on tv_lookorder_number, and itemsOnClick dismisses
     * it.
     */
    private Custom3OrderListPopuWindow popuWindow;

    /**
     * mDatas is created before initAdapter because the adapter is built on that list. The
     * row-click listener is attached only after the adapter exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.reservation_record);
        mDatas = new ArrayList<>();
       setRightTvResId(R.drawable.follow_background, "历史", R.color.pink, 128, 57, 30);
        presenter = new Custom3OrderListPresenterImpl(this);
        initTarget(new LinearLayoutManager(this), true);
        initAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final AppointmentsReceptionsDtoOut model = (AppointmentsReceptionsDtoOut) adapter.getData().get(position);
                // Rows whose companyState is not 1 ignore every child click.
                if (TextUtils.isEmpty(String.valueOf(model.companyState)) || 1 != model.companyState)
                    return;
                switch (view.getId()) {
                    //门店地址
                    case R.id.tv_order_shop_address: {
                        // The current position comes from the stored perf_latitude and
                        // perf_longitude properties. If either one is empty, the user is only
                        // shown a toast asking them to turn on location.
                        if (TextUtils.isEmpty(App.getInstance().getProperty("perf_latitude")) || TextUtils.isEmpty(App.getInstance().getProperty("perf_longitude"))) {
                            UIHelper.ToastMessage(Custom3MyOrderActivity.this,
                                    "请开启定位", 0);
                        } else {
                            Double latnow = Double.valueOf(App.getInstance().getProperty("perf_latitude"));
                            Double lonnow = Double.valueOf(App.getInstance().getProperty("perf_longitude"));
                            LatLng startLatLng = new LatLng(latnow, lonnow);
                            Double latend = Double.valueOf(model.latitude);
                            Double lonend = Double.valueOf(model.longitude);
                            LatLng endLatLng = new LatLng(latend, lonend);
                            // Opens Baidu web navigation from the current position to the store's
                            // coordinates, which Double.valueOf parses from the row's latitude and
                            // longitude strings.
                            NaviParaOption para = new NaviParaOption().startPoint(startLatLng).endPoint(endLatLng);
                            BaiduMapNavigation.openWebBaiduMapNavi(para, Custom3MyOrderActivity.this);
                        }
                        break;
                    }
                    case R.id.bt_cancelReservation://取消预约
                    {
                        // id and pos are saved here because the later callbacks no longer carry
                        // the row. If the reason request throws, only a stack trace is printed and
                        // no popup appears.
                        id = model.id;
                        pos = position;
                        try {
                            presenter.reservationRefuseList();
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    case R.id.tv_lookorder_number:
                        // Only the non-empty code fields are copied, so empty ones keep the
                        // default values of GenerationSnDtoOut.
                        GenerationSnDtoOut out = new GenerationSnDtoOut();
                        if (!StringUtils.isEmpty(model.myCodeMessage)) {
                            out.generatingDescription = model.myCodeMessage;
                        }

                        if (!StringUtils.isEmpty(model.myCode)) {
                            out.myCode = model.myCode;
                        }
                        if (!StringUtils.isEmpty(model.appointmentsCode)) {
                            out.sn = model.appointmentsCode;
                        }
                        // The popup is anchored to mainLayout at the top center, and its buttons
                        // are handled by itemsOnClick.
                        popuWindow = new Custom3OrderListPopuWindow(Custom3MyOrderActivity.this, out, itemsOnClick);
                        popuWindow.showAtLocation((View) findViewById(R.id.mainLayout), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                        break;
                    case R.id.tv_order_shop:
                        //点击店铺
                        companyId = model.companyId;
                        // Opens the store details for the row's companyId.
                        StoreDetailsActivity.actionStart(Custom3MyOrderActivity.this, companyId, null, null, null
                                , "0x111");
                        break;
                    //点击电话
                    case R.id.tv_phone_number:
                        // Asks for CALL_PHONE at runtime. If the user denies it, a toast is shown
                        // and the activity finishes.
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (!granted) {
                                    Toast.makeText(getActivity(), "该应用需要赋予存储权限，不开启将无法正常工作！", Toast.LENGTH_LONG).show();
                                    getActivity().finish();
                                } else {
                                    String phoneNumber = model.companyPhone;
                                    // Dials only when the company phone is not blank after
                                    // trimming.
                                    if (!TextUtils.isEmpty(phoneNumber.toString().trim())) {
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                                        // The permission is checked again right before the call;
                                        // if it is not granted, the method returns without
                                        // dialing.
                                        if (ActivityCompat.checkSelfPermission(Custom3MyOrderActivity.this,
                                                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                            return;
                                        }
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Registers this activity as the load-more listener with an auto-load size of 3.
     * mCurrentCounter starts at the adapter's size, which is 0 here because mDatas is still empty.
     */
    private void initAdapter() {
        adapter = new Custom3OrderListAdapter(mDatas);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);
        mCurrentCounter = adapter.getData().size();
    }

    /**
     * Requests the page at the current PAGENUMBER with searchType 0. Unlike refreshRequest, it
     * does not reset the page, so successive calls fetch successive pages.
     */
    private void getNet() {
        AppointmentsReceptionsDtoIn appointmentsReceptionsDtoIn = new AppointmentsReceptionsDtoIn();
        appointmentsReceptionsDtoIn.personId = App.getInstance().getLoginUid();
        appointmentsReceptionsDtoIn.searchType = 0;
        appointmentsReceptionsDtoIn.setPageSize(PAGESIZE);
        appointmentsReceptionsDtoIn.setPageNumber(PAGENUMBER);
        try {
            presenter.custom3_order_list(appointmentsReceptionsDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取recycler view
     */
    @Override
    public RecyclerView getRecyclerView() {
        return swipeTarget;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    /**
     * 请求数据
     */
    @Override
    public void refreshRequest() {
        adapter.setEnableLoadMore(false);
        PAGENUMBER = 0;
        mCurrentCounter = PAGENUMBER;
        AppointmentsReceptionsDtoIn appointmentsReceptionsDtoIn = new AppointmentsReceptionsDtoIn();
        appointmentsReceptionsDtoIn.personId = App.getInstance().getLoginUid();
        appointmentsReceptionsDtoIn.searchType = 0;
        appointmentsReceptionsDtoIn.setPageSize(PAGESIZE);
        appointmentsReceptionsDtoIn.setPageNumber(PAGENUMBER);
        try {
            presenter.custom3_order_list(appointmentsReceptionsDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
            mError = true;
            ErrorHandling();
            adapter.setEnableLoadMore(true);
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * 错误处理
     */
    @Override
    public void ErrorHandling() {
        if (mError) {//数据加载错误
            adapter.setEmptyView(netErrorView);
            mError = false;
        } else if (mNoData) {
            // The empty view is inflated from item_custom3_order_list; its tv_order text is
            // underlined and opens a help page in DefWebActivity.
            View view = getLayoutInflater().inflate(R.layout.item_custom3_order_list, (ViewGroup) mRecyclerView.getParent(), false);
            TextView tvCall = view.findViewById(R.id.tv_order);
            tvCall.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            App.scaleScreenHelper.loadView((ViewGroup) view);
            tvCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DefWebActivity.actionStart(Custom3MyOrderActivity.this, "http://help.example/v1/help/view?code=cyyjd0622");
                }
            });
            adapter.setEmptyView(view);
            mNoData = false;
        }
    }

    /**
     * 右边按钮点击事件
     *
     */
    @Override
    public void setRightTextClick() {
        // Runs the base handling first, then opens the appointment history screen.
        super.setRightTextClick();
        Custom3OrderHistoryActivity.actionStart(Custom3MyOrderActivity.this);
    }

    /**
     * 打开我的预约界面
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, Custom3MyOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(true);
                } else {
                    //网络加载数据
                    if (NetworkUtils.isNetAvailable(Custom3MyOrderActivity.this)) {
                        getNet();
                    } else {
                        UIHelper.ToastMessage(Custom3MyOrderActivity.this, R.string.network_not_connected);
                        adapter.loadMoreFail();
                    }
                }
            }
        }, 1000);
    }


    //返回数据
    @Override
    public void custom3OrderList(PageDtoOut<AppointmentsReceptionsDtoOut> body) {
        TOTALPAGES = body.getTotalPages();
        TOTALELEMENTS = body.getTotalElements();


        if (body != null && body.getContent().size() > 0) {
            if (PAGENUMBER == 0) {
                if (mDatas != null)
                    mDatas.clear();
            }
            //是否需要刷新
            if (mDatas.size() > 0) {
                adapter.addData(body.getContent());
                mCurrentCounter = adapter.getData().size();
                adapter.loadMoreComplete();
                PAGENUMBER++;
            } else {
                mDatas = body.getContent();
                adapter.setNewData(mDatas);
                PAGENUMBER++;
                mCurrentCounter = adapter.getData().size();
                adapter.setEnableLoadMore(true);
                mSwipeToLoadLayout.setRefreshing(false);
            }
        } else {//无数据
            // An empty first page resets the list to empty. Every empty page then sets mNoData so
            // ErrorHandling shows the no-data view.
            if (PAGENUMBER == 0) {
                mDatas = new ArrayList<>();
                adapter.setNewData(mDatas);
                mCurrentCounter = 0;
                adapter.setEnableLoadMore(true);
                mSwipeToLoadLayout.setRefreshing(false);
            }
            mNoData = true;
            ErrorHandling();
        }
    }

    @Override
    public void reservationRefuseList(List<RefuseAgentListDtoOut> body) {
        refuseResonPopupWindow = new ReservationRefuseResonPopupWindow(this, body, id);
        refuseResonPopupWindow.showAtLocation((View) findViewById(R.id.mainLayout), Gravity.CENTER, 0, 0);
    }

    @Override
    public void reservationRefuseReason(BaseDtoOut body) {
        refuseResonPopupWindow.dismiss();
        adapter.remove(pos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * Each of the three popup buttons simply dismisses the code popup; other ids are ignored.
     */
    public View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //点击关闭
                case R.id.btn_close1:
                case R.id.btn_close2:
                case R.id.btn_receive:
                    popuWindow.dismiss();
                    break;
            }

        }
    };

    @Override
    protected int getLayoutView() {
        return R.layout.custom3_myorder;
    }


    /**
     * These fields are package-private so that the generated view binder in the same package can
     * assign them.
     */
    ImageView ivArrow;
    ImageView ivSuccess;
    ImageView ivImage;
    ProgressBar progressbar;
    TextView tvRefresh;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;

    //纬度
    public String latitude;
    //经度
    public String longitude;

}
