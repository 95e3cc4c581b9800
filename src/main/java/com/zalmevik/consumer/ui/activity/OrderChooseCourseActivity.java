/*
 * Shows a paged list of the consumer's reservations in a pull-to-refresh RecyclerView and opens
 * the next booking screen when a row is tapped. onCreate wires the toolbar, adapter, header/footer
 * wrapper and listeners but requests nothing itself. refreshRequest and loadRequest build a
 * ReservationConsumerListDtoIn from the inherited page number and page size and pass it to the
 * presenter, whose results come back through showListViewValue and showError. Each non-empty page
 * is appended and advances the page number, so refreshRequest must reset it to zero before asking
 * for a new first page. A tap copies the chosen row into App properties and routes on cureState
 * and authorizationFlag.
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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.ChooseCoursePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.ChooseCourseImpl;
import com.zalmevik.consumer.mvp.view.IOrderChooseCourse;
import com.zalmevik.consumer.ui.adapter.BaseRecyclerAdapter;
import com.zalmevik.consumer.ui.adapter.OrderListAdpater;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerListDtoIn;
import com.talvodor.pmall.dto.ReservationConsumerListDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * PAGENUMBER, PAGESIZE, mCurrentCounter, TOTALPAGES, TOTALELEMENTS, mHeaderAndFooterWrapper and
 * mOnScrollListener are not declared here and are inherited from BaseSwipeToLayout.
 */
public class OrderChooseCourseActivity extends BaseSwipeToLayout
        implements IOrderChooseCourse, BaseRecyclerAdapter.OnItemClickListener
{
    private static final String tag = OrderChooseCourseActivity.class.getSimpleName();
    // Views are assigned by OrderChooseCourseActivity$$ViewBinder
    Toolbar toolbar;
    SwipeToLoadLayout swipeToLoadLayout;
    RecyclerView swipeTarget;
    ProgressBar progress;
    LinearLayout llShowlist;
    private OrderListAdpater orderListAdpater;
    ChooseCoursePresenter chooseCoursePresenter;
    /**
     * Starts as the empty list given to the adapter; the first non-empty page replaces it, and
     * onItemClick indexes into it by position.
     */
    List<ReservationConsumerListDtoOut> reservationConsumerListDtoOutList;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_order_choosecourse;
    }
    /**
     * Needs the bound toolbar, so onCreate calls it only after super.onCreate.
     */
    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.order_title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the App scaling helper over the whole window view tree before the list is set up.
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        initToolbar();

        // Created before the adapter so that the adapter and this field start out on the same
        // list.
        reservationConsumerListDtoOutList = new ArrayList<>();
        orderListAdpater = new OrderListAdpater(this,reservationConsumerListDtoOutList);

        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setItemAnimator(new DefaultItemAnimator());
        // The RecyclerView receives the wrapper rather than the adapter itself, so header and
        // footer rows can sit around the reservation rows.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(orderListAdpater);
        swipeTarget.setAdapter(mHeaderAndFooterWrapper);

        // The presenter receives this activity as its view.
        chooseCoursePresenter=new ChooseCourseImpl(this);
        orderListAdpater.setOnItemClickListener(this);
        swipeTarget.addOnScrollListener(mOnScrollListener);
        swipeToLoadLayout.setOnRefreshListener(this);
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
    public void refreshRequest()
    {
        PAGENUMBER=0; // 每次重新刷新时容器0 从0开始更新数据
        // Resets the loaded-row counter along with the page number, because showListViewValue adds
        // each page's size to it.
        mCurrentCounter=0;
        // Clearing and notifying removes the old rows at once, before the new first page arrives.
        if (reservationConsumerListDtoOutList != null)
        {
            reservationConsumerListDtoOutList.clear();
            orderListAdpater.notifyDataSetChanged();
        }
        ReservationConsumerListDtoIn reservationConsumerListDtoIn=new
                ReservationConsumerListDtoIn();
        reservationConsumerListDtoIn.setPageNumber(PAGENUMBER);
        reservationConsumerListDtoIn.setPageSize(PAGESIZE);
        try
        {
            chooseCoursePresenter.chooseCourse(reservationConsumerListDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
            // When the request throws, showListViewValue never runs to stop the spinner, so it is
            // stopped here.
            swipeToLoadLayout.setRefreshing(false);
            showError(e);
        }
    }

    @Override
    public void loadRequest()
    {
        // Uses the current PAGENUMBER without a reset, which showListViewValue has already moved
        // past the last page received; after pages 0 and 1 have arrived, this asks for page 2.
        try {

            ReservationConsumerListDtoIn reservationConsumerListDtoIn=new ReservationConsumerListDtoIn();
            reservationConsumerListDtoIn.setPageNumber(PAGENUMBER);
            reservationConsumerListDtoIn.setPageSize(PAGESIZE);
            chooseCoursePresenter.chooseCourse(reservationConsumerListDtoIn);
        } catch (AppException e) {
            // On failure this only prints the stack trace; unlike refreshRequest, it neither stops
            // refreshing nor shows the error.
            e.printStackTrace();
        }
    }
        @Override
    public void showListViewValue(PageDtoOut<ReservationConsumerListDtoOut> reservationConsumerListDtoOutPageDtoOut)
    {   //从服务端请求的数据动态的显示到列表上
        // Copies the server totals into the inherited fields on every response, including an empty
        // one.
        TOTALPAGES= reservationConsumerListDtoOutPageDtoOut.getTotalPages();
        TOTALELEMENTS=reservationConsumerListDtoOutPageDtoOut.getTotalElements();

        // An empty page adds no rows and leaves PAGENUMBER unchanged, so the next load asks for
        // the same page again.
        if (reservationConsumerListDtoOutPageDtoOut!=null&&reservationConsumerListDtoOutPageDtoOut.getContent().size()>0)
        {
            //每次加载
            mCurrentCounter+=reservationConsumerListDtoOutPageDtoOut.getContent().size();

            // Rows already present means this is a later page and is appended at the end; for
            // example, a second page of 10 rows brings mCurrentCounter from 10 to 20 and
            // PAGENUMBER from 1 to 2.
            if(reservationConsumerListDtoOutList.size()>0)
            {
                orderListAdpater.addItemLast(
                        reservationConsumerListDtoOutPageDtoOut.getContent()
                );
                orderListAdpater.notifyDataSetChanged();
                PAGENUMBER++;
            }else
            {
                // For a first page, the field now points at the server's content list, which is
                // handed to the adapter's addItemTop.
                reservationConsumerListDtoOutList= reservationConsumerListDtoOutPageDtoOut.getContent();
                orderListAdpater.addItemTop(reservationConsumerListDtoOutList);
                orderListAdpater.notifyDataSetChanged();
                PAGENUMBER++;
            }
        }
        // Stops the refresh indicator whether or not any rows arrived.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void showProgress(boolean show) {
    }

    @Override
    public void showError(Throwable throwable) {
        // The message is always logged, and it is shown as a toast only when App.showError is set.
        String errorMessage = "很遗憾失败了，错误是：" + throwable.toString();
        Log.e(tag, errorMessage);
        if (App.showError)
        {
            UIHelper.ToastMessage(this,errorMessage);
        }
    }

    @Override
    public Activity getActivity() {
        // Lets the view interface hand this activity out as its Activity.
        return this;
    }

    public static void actionStart(Context context)
    {
        Intent intent=new Intent(context, OrderChooseCourseActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a caller start this screen from a Context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its resources when the screen goes away.
        if (chooseCoursePresenter != null) {
            chooseCoursePresenter.onDestroy();
        }
    }
    /**
     * item的点击监听事件
     *
     * @param v
     * @param position
     * @param obj
     */
    @Override
    public void onItemClick(View v, int position, Object obj) {
        // The company id is stored before any screen is opened.
        App.getInstance().setProperty("companyid",reservationConsumerListDtoOutList.get(position).companyId.toString());

        // Routing: cureState "3" opens the shop screen with the row's id, state and flag;
        // cureState "1" opens the time screen when the flag is "0" and the shop screen when it is
        // "1"; any other value opens nothing.
        if (reservationConsumerListDtoOutList.get(position).cureState.equals("3"))
        {
                 OrderChooseShopActivity.actionStart(this,
                         reservationConsumerListDtoOutList.get(position).id.toString(),
                         reservationConsumerListDtoOutList.get(position).cureState.toString(),
                         reservationConsumerListDtoOutList.get(position).authorizationFlag.toString());

        }
        if (reservationConsumerListDtoOutList.get(position).cureState.equals( "1"))
        {
            if( reservationConsumerListDtoOutList.get(position).authorizationFlag.equals("0")) {
                ChooseOrderTimeActivity.actionStart(this);
            }

//              但认证了以后列表里过来的数据直接传输到OrderChooseShopactivity
            if( reservationConsumerListDtoOutList.get(position).authorizationFlag.equals("1")){
                OrderChooseShopActivity.actionStart(this,
                        reservationConsumerListDtoOutList.get(position).id.toString(),
                        reservationConsumerListDtoOutList.get(position).cureState.toString(),
                        reservationConsumerListDtoOutList.get(position).authorizationFlag.toString()
                );
            }

        }

        Log.i("cureState",reservationConsumerListDtoOutList.get(position).cureState);

        // These properties are written after the navigation calls and on every tap, whatever the
        // cureState.
        App.getInstance().setProperty("companyname",reservationConsumerListDtoOutList.get(position).companyName.toString());
        App.getInstance().setProperty("treatmentname",reservationConsumerListDtoOutList.get(position).treatmentName.toString());
        App.getInstance().setProperty("curestate",reservationConsumerListDtoOutList.get(position).cureState.toString());
        //是否鉴权
        App.getInstance().setProperty("authorizationFlag",reservationConsumerListDtoOutList.get(position).authorizationFlag);
        //存储id
        App.getInstance().setProperty("id",reservationConsumerListDtoOutList.get(position).id.toString());


    }
    /**
     * item的长点击监听事件
     *
     * @param v
     * @param position
     * @param obj
     */
    @Override
    public void onItemLongClick(View v, int position, Object obj)
    {
    }
}
