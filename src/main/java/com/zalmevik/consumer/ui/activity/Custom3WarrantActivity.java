/*
 * Lists the authorization requests for the logged-in user page by page and lets the user accept or
 * refuse each one. Calls go out through the presenter: custom3warrant fetches a page and
 * custom3empowerhandler sends a decision. Results return through custom3warrant(PageDtoOut) and
 * customerEmpowerHandler. The paging state (PAGENUMBER, PAGESIZE, TOTALELEMENTS, mCurrentCounter)
 * and the mError/mNoData flags come from the base class and are shared between requests and
 * callbacks. A refresh or a finished decision resets PAGENUMBER to 0, and each non-empty page
 * advances it. ErrorHandling reads whichever flag was set just before it is called and picks the
 * list's empty view from it.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom3WarrantPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Cutom3WarrantPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom3warrantView;
import com.zalmevik.consumer.ui.adapter.Custom3WarrantAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.Custom3WebPopupWindow;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CustomerEmpowerHandleDtoIn;
import com.talvodor.pmall.dto.CustomerEmpowerPageDtoIn;
import com.talvodor.pmall.dto.CustomerEmpowerPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

public class Custom3WarrantActivity extends BaseSwipeToLayoutNew implements ICustom3warrantView, View.OnClickListener{

    private Custom3WarrantPresenter presenter;
    /**
     * Backs the adapter's rows, and item clicks index it by adapter position, so it must stay in
     * step with what the adapter shows.
     */
    private List<CustomerEmpowerPageDtoOut> mDatas;
    private Custom3WarrantAdapter adapter;
    /**
     * Holds the last decision sent; customerEmpowerHandler reads its flag to pick the toast, so
     * each click replaces it before calling the presenter.
     */
    private CustomerEmpowerHandleDtoIn in = new CustomerEmpowerHandleDtoIn();
    private List<CustomerEmpowerPageDtoOut> list;
    private Custom3WebPopupWindow popuWindow;

    /**
     * Package-visible so the generated ViewBinder can assign them.
     */
    ImageView ivArrow;
    ImageView ivSuccess;
    ImageView ivImage;
    ProgressBar progressbar;
    TextView tvRefresh;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    LinearLayout mainLayout;


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.layout_custom3_warrant;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter and mDatas must exist before initAdapter, which wraps mDatas and whose
        // click handler calls the presenter.
        presenter = new Cutom3WarrantPresenterImpl(this);
        setTitle("授权管理");
        mDatas = new ArrayList<>();
        initTarget(new LinearLayoutManager(this), true);
        initAdapter();
        setRightButtonBgResId2(R.drawable.custom3_help,45,45);

    }
    @Override
    public void setRightImageViewClick() {
        super.setRightImageViewClick();
        // Opens the same help page as the link in the no-records empty view.
        DefWebActivity.actionStart(this, "http://help.example/v1/help/view?code=cela0624");
    }

    @Override
    public RecyclerView getRecyclerView() {
        return this.swipeTarget;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return this.swipeToLoadLayout;
    }

    /**
     * Used by load-more, so it keeps PAGENUMBER as the last page left it. For example, after two
     * pages it asks for page 2.
     */
    public void getNet() {
        CustomerEmpowerPageDtoIn in = new CustomerEmpowerPageDtoIn();
        in.personId = App.getInstance().getLoginUid();
        in.setPageNumber(PAGENUMBER);
        in.setPageSize(PAGESIZE);
        try {
            presenter.custom3warrant(in);
        } catch (AppException e) {
        }
    }

    /**
     * Starts over from the first page; on AppException it stops the spinner, flags an error and
     * shows netErrorView through ErrorHandling.
     */
    @Override
    public void refreshRequest() {
        CustomerEmpowerPageDtoIn in = new CustomerEmpowerPageDtoIn();
        in.personId = App.getInstance().getLoginUid();
        // Resetting to 0 also tells custom3warrant to clear the old rows before showing the new
        // page.
        PAGENUMBER = 0;
        in.setPageNumber(PAGENUMBER);
        in.setPageSize(PAGESIZE);
        try {
            presenter.custom3warrant(in);
        } catch (AppException e) {
            e.printStackTrace();
            mSwipeToLoadLayout.setRefreshing(false);
            mError = true;
            ErrorHandling();
        }
    }

    /**
     * mError wins over mNoData, and each flag is cleared once used, so a call with neither flag
     * set leaves the current empty view unchanged.
     */
    @Override
    public void ErrorHandling() {
        if (mError) {
            adapter.setEmptyView(netErrorView);
            mError = false;
        }
        else if (mNoData) {
            // Inflated with the RecyclerView's parent only for layout params and not attached,
            // since the adapter shows it as its empty view.
            View contentView = getLayoutInflater().inflate(R.layout.item_custom3_order_list, (ViewGroup) mRecyclerView.getParent(), false);
            TextView tvOrder = (TextView) contentView.findViewById(R.id.tv_order);
            TextView tvText = (TextView) contentView.findViewById(R.id.tv_order_text);
            tvText.setText("暂无授权记录！");
            tvOrder.setText("什么是授权管理");
            tvOrder.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            App.scaleScreenHelper.loadView((ViewGroup) contentView);
            tvOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DefWebActivity.actionStart(Custom3WarrantActivity.this, "http://help.example/v1/help/view?code=cela0624");
                }
            });
            adapter.setEmptyView(contentView);
            mNoData = false;
        }
    }

    /**
     * Needs swipeTarget bound and mDatas created; mCurrentCounter starts at the adapter's size, 0
     * for the new empty list.
     */
    private void initAdapter() {
        adapter = new Custom3WarrantAdapter(mDatas, mainLayout);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        swipeTarget.setAdapter(adapter);
        mCurrentCounter = adapter.getData().size();
        // Load-more events go to this activity's onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this);
        adapter.setMfOnItemChildClickListener(new BaseQuickAdapter.MfOnItemChildClickListener() {
            @Override
            public void mfOnItemChildClick(BaseQuickAdapter adapter, View view, View parentView, int position) {
                // Both buttons build a fresh request from the row's id; flag 0 refuses and flag 1
                // accepts.
                switch (view.getId()) {
                    case R.id.iv_refuse://授权否决
                        try {
                            in = new CustomerEmpowerHandleDtoIn();
                            in.id = mDatas.get(position).id;
                            in.flag = 0;
                            presenter.custom3empowerhandler(in);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.iv_accept://授权承认
                        try {
                            in = new CustomerEmpowerHandleDtoIn();
                            in.id = mDatas.get(position).id;
                            in.flag = 1;
                            presenter.custom3empowerhandler(in);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, Custom3WarrantActivity.class);
        // NEW_TASK lets this be started from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Example: a refresh returns 10 rows, so the list is cleared and takes the replace branch,
     * PAGENUMBER becomes 1 and mCurrentCounter 10. The next page of 10 is appended, making
     * mCurrentCounter 20 and PAGENUMBER 2. An empty page sets mNoData and shows the no-records
     * view.
     */
    @Override
    public void custom3warrant(PageDtoOut<CustomerEmpowerPageDtoOut> dto) {
        list = dto.getContent();
        // TOTALELEMENTS is the bound onLoadMoreRequested compares mCurrentCounter against.
        TOTALPAGES = dto.getTotalPages();
        TOTALELEMENTS = dto.getTotalElements();
        if(dto!=null && dto.getContent().size()>0) {
            // Clearing on page 0 empties mDatas, so the size check below takes the replace branch
            // instead of appending.
            if (PAGENUMBER == 0) {//刷新
                if (mDatas != null)
                    mDatas.clear();
            }
            if(mDatas.size()>0) {
                adapter.addData(dto.getContent());
                mCurrentCounter = adapter.getData().size();
                adapter.loadMoreComplete();
                PAGENUMBER++;
            } else {
                mDatas =  dto.getContent();
                adapter.setNewData(mDatas);
                PAGENUMBER++;
                mCurrentCounter = adapter.getData().size();
                adapter.setEnableLoadMore(true);
                mSwipeToLoadLayout.setRefreshing(false);
            }
        } else {
            // An empty later page keeps the rows already shown; only an empty first page empties
            // the list.
            if (PAGENUMBER == 0 && mDatas != null) {
                mDatas.clear();
                adapter.setNewData(mDatas);
            }
            mSwipeToLoadLayout.setRefreshing(false);
            mNoData = true;
            ErrorHandling();
        }
    }

    /**
     *授权受理返回结果
     */
    @Override
    public void customerEmpowerHandler(BaseDtoOut dto) {
        // The toast follows the flag of the request last stored in the field: 1 shows success, and
        // any other value shows refused.
        if(in.flag ==1){
            UIHelper.ToastMessage(Custom3WarrantActivity.this,"授权成功",1);
        }else{
            UIHelper.ToastMessage(Custom3WarrantActivity.this,"授权已拒绝",1);
        }
        // From here, `in` is a local page request that shadows the field. Reloading from page 0
        // replaces the list so the handled row shows its new state.
        CustomerEmpowerPageDtoIn in = new CustomerEmpowerPageDtoIn();
        in.personId = App.getInstance().getLoginUid();
        PAGENUMBER = 0;
        in.setPageNumber(PAGENUMBER);
        in.setPageSize(PAGESIZE);
        try {
            presenter.custom3warrant(in);
        } catch (AppException e) {
            e.printStackTrace();
            mError = true;
            ErrorHandling();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Runs after a 1-second delay. Loading stops once the shown count reaches the total, e.g.
        // 40 of 40. With no network a toast appears, the load-more footer is marked failed and
        // PAGENUMBER is unchanged.
        swipeTarget.postDelayed(new Runnable() {
            @Override
            public void run() {
                // mCurrentCounter counts the rows in the adapter and TOTALELEMENTS is the server's
                // total for all pages.
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(true);
                } else {
                    if (NetworkUtils.isNetAvailable(Custom3WarrantActivity.this)) {
                        // getNet requests PAGENUMBER, which the last page already advanced to the
                        // next index.
                        getNet();
                    }
                    else{
                        UIHelper.ToastMessage(Custom3WarrantActivity.this,R.string.network_not_connected);
                        adapter.loadMoreFail();
                    }
                }
            }
        },1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told after the activity's own teardown.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

}
