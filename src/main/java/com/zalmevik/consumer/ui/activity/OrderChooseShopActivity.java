/*
 * Shows a paged list of service shops for an order and hands on the one the user taps. The id,
 * cureState and authorizationFlag extras go into every ReservationSelectShopDtoIn sent through
 * ChooseShopPresenter. The presenter answers through showListViewValue, which adds the rows and
 * advances PAGENUMBER. With cureState "1" pages are requested directly. With "3" each refresh or
 * load first starts the location service, whose listener posts to mHandler; the request then
 * carries the coordinates, or the saved city name when locating fails.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.baidu.location.service.LocationService;
import com.zalmevik.consumer.common.LocationUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.ChooseShopPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.ChooseShopImpl;
import com.zalmevik.consumer.mvp.view.IOrderChooseShop;
import com.zalmevik.consumer.ui.adapter.BaseRecyclerAdapter;
import com.zalmevik.consumer.ui.adapter.ChooseOrderShopAdapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationSelectShopDtoIn;
import com.talvodor.pmall.dto.ReservationSelectShopDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 选择服务商页面
 */
public class OrderChooseShopActivity extends BaseSwipeToLayout implements IOrderChooseShop, BaseRecyclerAdapter.OnItemClickListener {
    private static final String tag = OrderChooseShopActivity.class.getSimpleName();
    Toolbar toolbar;

    SwipeToLoadLayout swipeToLoadLayout;
    RecyclerView swipeTarget;
    ChooseShopPresenter chooseShopPresenter;
    /**
     * Rows the adapter was built with; showListViewValue swaps this reference for the first
     * non-empty page it receives, and onItemClick indexes into it by position.
     */
    private List<ReservationSelectShopDtoOut> reservationSelectShopDtoOutList;
    private HeaderAndFooterWrapper<ReservationSelectShopDtoOut> mHeaderAndFooterWrapper;
    private LocationService locationService;
    private ChooseOrderShopAdapter chooseOrderShopAdapter;
    private String currentCity;

    private Intent intent;
    private String id;
    private String cureState, authorizationFlag;
    /**
     * Longitude and Latitude stay 0.0 until message 1 brings a fix; treatFinish sends them as
     * strings, so an unset value goes out as "0.0".
     */
    private Double Longitude = 0.0;
    private Double Latitude = 0.0;
    // 标注定位完成处理
    private int locateProcess = -1;

    /**
     * Runs the locate steps for cureState "3": what 0 starts the service, what 1 carries a fix and
     * what 2 means failure; both 1 and 2 stop the service and send exactly one shop request.
     */
    Handler mHandler = new Handler() {
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    BDLocation location = (BDLocation) msg.obj;
                    String recordStr = LocationUtils.getLocationStr(location);
                    Log.e(tag, recordStr);
                    // The fix is stored before treatFinish builds its request, because that
                    // request reads Longitude and Latitude from these fields.
                    locateProcess = 2;
                    Longitude = location.getLongitude();
                    Latitude = location.getLatitude();
                    treatFinish();
                    locationService.stop();
                    break;
                case 0:
                    // Only starts locating; the request is sent later, once mListener posts what 1
                    // or 2 back here.
                    locateProcess = 1;
                    locationService.start();
                    break;
                case 2:
                    locationService.stop();
                    // When locating fails, the request falls back to the city name instead of
                    // coordinates.
                    nogetAddressDo();
                    break;
            }
        }
    };

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.order_chooseshop);
        // The navigation icon only closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar();

        intent = getIntent();
        // Returning here leaves the presenter, list and adapter unset and the RecyclerView without
        // an adapter.
        if (intent == null) {
            return;
        }
        cureState = intent.getStringExtra("cureState");
        authorizationFlag = intent.getStringExtra("authorizationFlag");
        id = intent.getStringExtra("id");
        chooseShopPresenter = new ChooseShopImpl(this);
        reservationSelectShopDtoOutList = new ArrayList<ReservationSelectShopDtoOut>();
        // The list was just created, so the counter starts at 0.
        mCurrentCounter = reservationSelectShopDtoOutList.size();

        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setItemAnimator(new DefaultItemAnimator());

        chooseOrderShopAdapter = new ChooseOrderShopAdapter(this, reservationSelectShopDtoOutList, cureState);

        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<ReservationSelectShopDtoOut>(chooseOrderShopAdapter);

        // The RecyclerView gets the wrapper, while data changes are reported through
        // chooseOrderShopAdapter.
        swipeTarget.setAdapter(mHeaderAndFooterWrapper);
        // mOnScrollListener is inherited from BaseSwipeToLayout and is not declared in this class.
        swipeTarget.addOnScrollListener(mOnScrollListener);
        chooseOrderShopAdapter.setOnItemClickListener(this);
        // Pull-to-refresh is turned off, so the swipe layout is used only for loading more pages.
        swipeToLoadLayout.setRefreshEnabled(false);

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
    protected int getLayoutView() {
        return R.layout.activity_order_chooseshop;
    }

    @Override
    public void refreshRequest() {

        if (cureState.equals("1")) {
            // The counter, page and rows are reset so the reload starts again at page 0.
            mCurrentCounter = 0;
            PAGENUMBER = 0;
            if (reservationSelectShopDtoOutList != null) {
                reservationSelectShopDtoOutList.clear();
                chooseOrderShopAdapter.notifyDataSetChanged();
            }

            ReservationSelectShopDtoIn reservationSelectShopDtoIn = new ReservationSelectShopDtoIn();
            // Long.valueOf throws NumberFormatException if the id extra is missing or not numeric.
            reservationSelectShopDtoIn.id = Long.valueOf(id);
            reservationSelectShopDtoIn.authorizationFlag = authorizationFlag;
            reservationSelectShopDtoIn.cureState = cureState;
            reservationSelectShopDtoIn.appType = "1";

            reservationSelectShopDtoIn.setPageNumber(PAGENUMBER);
            reservationSelectShopDtoIn.setPageSize(PAGESIZE);
            Log.i(tag, new Gson().toJson(reservationSelectShopDtoIn));
            try {
                // Offline, no request is made; message 5 goes to the app-wide no-network handler,
                // and the page number stays as it was.
                if (NetworkUtils.isNetAvailable(App.getInstance())) {
                    chooseShopPresenter.chooseShop(reservationSelectShopDtoIn);
                } else {
                    App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                }

            } catch (AppException e) {
                e.printStackTrace();
            }
        } else if ("3".equals(cureState)) {
            // State "3" does no reset here; the request is built only after the locate step
            // replies to mHandler.
            mHandler.sendEmptyMessage(0);

        }

    }

    @Override
    public void loadRequest() {

        // Unlike refreshRequest, nothing is reset, so the page asked for is PAGENUMBER as left by
        // the last non-empty page in showListViewValue.
        if (cureState.equals("1")) {

            ReservationSelectShopDtoIn reservationSelectShopDtoIn = new ReservationSelectShopDtoIn();
            reservationSelectShopDtoIn.id = Long.valueOf(id);
            reservationSelectShopDtoIn.authorizationFlag = authorizationFlag;
            reservationSelectShopDtoIn.cureState = cureState;
            reservationSelectShopDtoIn.appType = "1";

            reservationSelectShopDtoIn.setPageNumber(PAGENUMBER);
            reservationSelectShopDtoIn.setPageSize(PAGESIZE);
            Log.i(tag, new Gson().toJson(reservationSelectShopDtoIn));
            try {
                if (NetworkUtils.isNetAvailable(App.getInstance())) {
                    chooseShopPresenter.chooseShop(reservationSelectShopDtoIn);
                } else {
                    App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                }

            } catch (AppException e) {
                e.printStackTrace();
            }
        } else if ("3".equals(cureState)) {
            mHandler.sendEmptyMessage(0);

        }
    }

    /**
     * Posts successful fixes to mHandler as what 1 with the location. A null location,
     * TypeServerError, TypeNetWorkException or TypeCriteriaException is posted as what 2 with no
     * object.
     */
    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // 接收到定位点的处理
            Message msgMessage = mHandler.obtainMessage();
            // The message comes from mHandler.obtainMessage, so whatever thread calls back,
            // dispatchMessage runs on the looper mHandler was created on.
            if (location != null && location.getLocType() != BDLocation.TypeServerError
                    && location.getLocType() != BDLocation.TypeNetWorkException
                    && location.getLocType() != BDLocation.TypeCriteriaException) {
                msgMessage.obj = location;
                msgMessage.what = 1;
                mHandler.sendMessage(msgMessage);
            } else {
                msgMessage.what = 2;
                mHandler.sendMessage(msgMessage);
            }
        }
    };


    /**
     * Builds the page request for a successful fix, adding the latitude and longitude as strings.
     */
    private void treatFinish() {

        ReservationSelectShopDtoIn reservationSelectShopDtoIn = new ReservationSelectShopDtoIn();
        reservationSelectShopDtoIn.id = Long.valueOf(id);
        reservationSelectShopDtoIn.authorizationFlag = authorizationFlag;
        reservationSelectShopDtoIn.cureState = cureState;
        reservationSelectShopDtoIn.latitude = String.valueOf(Latitude);
        reservationSelectShopDtoIn.longitude = String.valueOf(Longitude);
        reservationSelectShopDtoIn.setPageNumber(PAGENUMBER);
        reservationSelectShopDtoIn.setPageSize(PAGESIZE);
        reservationSelectShopDtoIn.appType = "1";
        Log.e(tag, new Gson().toJson(reservationSelectShopDtoIn));
        try {
            if (NetworkUtils.isNetAvailable(App.getInstance())) {
                chooseShopPresenter.chooseShop(reservationSelectShopDtoIn);
            } else {
                App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
            }

        } catch (AppException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the page request used after a failed fix, with no coordinates and the city saved
     * under "perf_city" as areaName.
     */
    private void nogetAddressDo() {
        ReservationSelectShopDtoIn reservationSelectShopDtoIn = new ReservationSelectShopDtoIn();
        reservationSelectShopDtoIn.id = Long.valueOf(id);
        reservationSelectShopDtoIn.authorizationFlag = authorizationFlag;
        reservationSelectShopDtoIn.cureState = cureState;
        reservationSelectShopDtoIn.areaName = App.getInstance().getProperty("perf_city");
        reservationSelectShopDtoIn.setPageNumber(PAGENUMBER);
        reservationSelectShopDtoIn.setPageSize(PAGESIZE);
        reservationSelectShopDtoIn.appType = "1";
        Log.e(tag, new Gson().toJson(reservationSelectShopDtoIn));
        try {
            if (NetworkUtils.isNetAvailable(App.getInstance())) {
                chooseShopPresenter.chooseShop(reservationSelectShopDtoIn);
            } else {
                App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
            }

        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts again from page 0 like refreshRequest, but leaves the list and adapter as they are
     * and sends no location.
     */
    private void treating() {
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        ReservationSelectShopDtoIn reservationSelectShopDtoIn = new ReservationSelectShopDtoIn();
        reservationSelectShopDtoIn.id = Long.valueOf(id);
        reservationSelectShopDtoIn.authorizationFlag = authorizationFlag;
        reservationSelectShopDtoIn.cureState = cureState;
        reservationSelectShopDtoIn.appType = "1";
        reservationSelectShopDtoIn.setPageNumber(PAGENUMBER);
        reservationSelectShopDtoIn.setPageSize(PAGESIZE);
        Log.i(tag, new Gson().toJson(reservationSelectShopDtoIn));
        try {
            if (NetworkUtils.isNetAvailable(App.getInstance())) {
                chooseShopPresenter.chooseShop(reservationSelectShopDtoIn);
            } else {
                App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
            }

        } catch (AppException e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示页面
     *
     * @param context
     * @param id
     * @param cureState
     * @param authorizationFlag
     */
    public static void actionStart(Context context, String id, String cureState, String authorizationFlag) {
        Intent intent = new Intent(context, OrderChooseShopActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start this
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("cureState", cureState);
        intent.putExtra("authorizationFlag", authorizationFlag);
        context.startActivity(intent);
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showListViewValue(PageDtoOut<ReservationSelectShopDtoOut> reservationSelectShopDtoOut) {
        Log.i("showListViewValue", new Gson().toJson(reservationSelectShopDtoOut));
        Log.i("showListViewValue", "进来了");
        // Totals come from every reply, even an empty one.
        TOTALPAGES = reservationSelectShopDtoOut.getTotalPages();
        TOTALELEMENTS = reservationSelectShopDtoOut.getTotalElements();
        // An empty or null page changes neither the rows nor PAGENUMBER, so the next load asks for
        // the same page again.
        if (reservationSelectShopDtoOut.getContent() != null && reservationSelectShopDtoOut.getContent().size() > 0) {
            mCurrentCounter += reservationSelectShopDtoOut.getContent().size();
            // For example, with 10 rows shown, a reply of 5 rows is appended, the counter goes
            // from 10 to 15 and PAGENUMBER goes up by one.
            if (reservationSelectShopDtoOutList.size() > 0) {
                chooseOrderShopAdapter.addItemLast(reservationSelectShopDtoOut.getContent());
                chooseOrderShopAdapter.notifyDataSetChanged();
                PAGENUMBER++;
            } else {
                reservationSelectShopDtoOutList = reservationSelectShopDtoOut.getContent();
                chooseOrderShopAdapter.addItemTop(reservationSelectShopDtoOutList);
                chooseOrderShopAdapter.notifyDataSetChanged();
                PAGENUMBER++;
            }
        }
        // The refresh indicator is stopped on every reply, with or without rows.
        swipeToLoadLayout.setRefreshing(false);

    }


    @Override
    public void showProgress(boolean flag) {
        if (flag) {
            // waitdialog is inherited from the base activity.
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void showError(Throwable t) {
        // The failure is always logged; the toast appears only when App.showError is set.
        String msg = "很遗憾失败了，错误是：" + t.toString();
        Log.e(tag, msg);
        if (App.showError) {
            UIHelper.ToastMessage(this, msg);
        }
    }

    @Override
    public void onItemClick(View itemView, int pos, Object obj) {
        Log.i("lalalaid", String.valueOf(reservationSelectShopDtoOutList.get(pos).id).toString());
        // The chosen shop id is saved under "companyid" before either branch, so it is stored
        // whether this screen returns the shop or moves on.
        App.getInstance().setProperty("companyid", reservationSelectShopDtoOutList.get(pos).id);
        // If the static setShopData callback is set, it gets the shop's name and id and this
        // screen closes; otherwise the flow goes on to ChooseOrderTimeActivity.
        if (null != ConfirmOrderActivity.setShopData) {
            ConfirmOrderActivity.setShopData.onClick(reservationSelectShopDtoOutList.get(pos).name, reservationSelectShopDtoOutList.get(pos).id);
            finish();
        } else {
            ChooseOrderTimeActivity.actionStart(this);
        }
    }

    /**
     * Long presses are received but do nothing.
     */
    @Override
    public void onItemLongClick(View itemView, int pos, Object obj) {


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the early return in onCreate, which leaves the presenter unset.
        if (null != chooseShopPresenter) {
            chooseShopPresenter.onDestroy();
        }
        // This repeats what onStop did, so the listener and service are also released here.
        locationService.unregisterListener(mListener); //注销掉监听


        locationService.stop();
    }


    /**
     * Unregistering and stopping here means no fix reaches mHandler while the screen is hidden;
     * onStart registers the listener again.
     */
    @Override
    protected void onStop() {
        // 退出时销毁定位
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onStop();
    }

    @Override
    protected void onStart() {
        // The service is shared through App; the listener must be registered here before a refresh
        // or load for state "3" starts it.
        super.onStart();
        // 获得定位服务
        this.locationService = ((App) this.getApplication()).locationService;
        // 注册监听
        this.locationService.registerListener(mListener);
        // 绑定Option设置
        this.locationService.setLocationOption(locationService.getLocationClientOption());
    }

}
