/*
 * Shows a paged, pull-to-refresh list of employees for one company and opens an employee's detail
 * screen on tap. onCreate reads the company id, puts the adapter behind a header/footer wrapper on
 * the RecyclerView and registers itself as the refresh listener. refreshRequest and loadRequest
 * build an EmployeeListDtoIn from the inherited PAGENUMBER and PAGESIZE and hand it to the
 * presenter. Results come back through active2EmlpoyeeList, which fills the adapter and advances
 * PAGENUMBER. The presenter is created in onCreate and told to shut down in onDestroy.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.Active2EmployeeListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Active2EmployeeListPresenterImpl;
import com.zalmevik.consumer.mvp.view.IActive2EmployeeListView;
import com.zalmevik.consumer.ui.adapter.Active2EmployeeListAdapter;
import com.zalmevik.consumer.ui.adapter.BaseRecyclerAdapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.widget.DividerLine;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.EmployeeListDtoIn;
import com.talvodor.pmall.dto.EmployeeListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

public class Active2EmployeeListActivity extends BaseSwipeToLayout implements IActive2EmployeeListView, BaseRecyclerAdapter.OnItemClickListener {


    public static final String tag = Active2EmployeeListActivity.class.getSimpleName();
    private List<EmployeeListDtoOut> mList;
    private Active2EmployeeListPresenter presenter;

    /**
     * Starts the screen with the company id as a Long extra; FLAG_ACTIVITY_NEW_TASK lets a
     * non-activity context call this.
     */
    public static void actionStart(Context context, Long companyId) {
        Intent intent = new Intent(context, Active2EmployeeListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    // views are bound by Active2EmployeeListActivity$$ViewBinder
    TextView tvTitle;
    Toolbar toolbar;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    private Active2EmployeeListAdapter adapter;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private Long companyId;//商户id
    @Override
    protected int getLayoutView() {
        return R.layout.activity_active2_employee_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This step and the setup after it touch the bound view fields, so they run only after
        // super.onCreate has returned.
        App.scaleScreenHelper.loadView((ViewGroup)getWindow().getDecorView());
        initIntent();
        initToolbarN();
        mList = new ArrayList<>();
        // Starts at zero because the list is empty; each non-empty page later overwrites it with
        // that page's size.
        mCurrentCounter = mList.size();
        presenter = new Active2EmployeeListPresenterImpl(this);
        adapter = new Active2EmployeeListAdapter(this, mList);
        adapter.setOnItemClickListener(this);
        // The RecyclerView is given the wrapper, not the adapter itself, while item clicks still
        // reach this activity through the adapter's own listener.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        swipeTarget.setAdapter(mHeaderAndFooterWrapper);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setItemAnimator(new DefaultItemAnimator());
        swipeTarget.addOnScrollListener(mOnScrollListener);
        DividerLine dividerLine = new DividerLine(this);
        dividerLine.setColor(0x11100101);
        dividerLine.setSize(1);
        swipeTarget.addItemDecoration(dividerLine);

        swipeToLoadLayout.setOnRefreshListener(this);

    }
    private void initToolbarN() {
        super.initToolbarN(toolbar);
        tvTitle.setText(R.string.employee_list);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void initIntent() {
        Intent intent = getIntent();
        // -1 serves as the absence marker: without the extra, companyId stays null and requests
        // are sent with a null company id.
        if(intent.getLongExtra("companyId", -1L) != -1L)
            companyId = intent.getLongExtra("companyId", -1L);
    }

    /**
     * 获取员工列表
     */
    @Override
    public void active2EmlpoyeeList(PageDtoOut<EmployeeListDtoOut> result) {
        if (result != null) {
            // Totals are stored even when the page is empty, so the inherited paging fields always
            // reflect the latest non-null response.
            TOTALELEMENTS = result.getTotalElements();
            TOTALPAGES = result.getTotalPages();
        }
        // Only a non-empty page changes the list. Trace: on the first response PAGENUMBER is 0, so
        // the content goes in through addItemTop and PAGENUMBER becomes 1; the next loadRequest
        // asks for page 1, whose content is appended and moves PAGENUMBER to 2. An empty page
        // leaves PAGENUMBER unchanged.
        if (result != null && result.getContent().size() > 0) {
            //设置计数器，方便上拉加载
            mCurrentCounter = result.getContent().size();
            //页码>0执行追加操作
            if(PAGENUMBER>0){
                adapter.addItemLast(result.getContent());
                adapter.notifyDataSetChanged();
                PAGENUMBER++;
            }else{
                mList = result.getContent();
                adapter.addItemTop(mList);
                adapter.notifyDataSetChanged();
                PAGENUMBER++;
            }
        }
        // Reached for null and empty results too, so the refresh spinner stops whenever this
        // callback runs.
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
     * 下拉刷新的回调
     */
    @Override
    public void refreshRequest() {
        //清空列表内容,防止出现重复项
        if (mList != null)
            mList.clear();
        // Notifying right after the clear removes the old rows from the screen before the new
        // request goes out.
        if (adapter != null)
            adapter.notifyDataSetChanged();
        try {
            EmployeeListDtoIn employeeListDtoIn = new EmployeeListDtoIn();
            // The request carries PAGENUMBER as it stands; this method does not change it.
            employeeListDtoIn.setPageNumber(PAGENUMBER);
            employeeListDtoIn.setPageSize(PAGESIZE);
            employeeListDtoIn.companyId = companyId;
            presenter.active2EmployeeList(employeeListDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
            // Stops the refresh spinner when building or sending the request throws AppException.
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * 上拉加载的回调
     */
    @Override
    public void loadRequest() {
        try {
            EmployeeListDtoIn employeeListDtoIn = new EmployeeListDtoIn();
            employeeListDtoIn.setPageNumber(PAGENUMBER);
            employeeListDtoIn.setPageSize(PAGESIZE);
            employeeListDtoIn.companyId = companyId;
            // Uses the presenter's paging call instead of active2EmployeeList; on AppException
            // only the stack trace is printed and the spinner state is left as it is.
            presenter.active2EmployeeListPage(employeeListDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onItemClick(View view, int position, Object bean) {
        EmployeeListDtoOut employeeListDtoOut = (EmployeeListDtoOut) bean;
        // The bean is cast to EmployeeListDtoOut; the detail screen receives null, the employee
        // id, this screen's company id and the string "2".
        Custom3BeautyConsultantActivity.actionStart(this, null, employeeListDtoOut.id, companyId, String.valueOf(2));
    }

    @Override
    public void onItemLongClick(View view, int position, Object bean) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Null-checked because the presenter is assigned only in onCreate.
            presenter.onDestroy();
        }
    }
}
