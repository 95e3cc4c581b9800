/*
 * Shows a paged, pull-to-refresh list of staff evaluations for one id passed in the launching
 * intent. Loads are triggered by posting messages to a PreviewHandler: -1 resets paging and
 * requests the first page, -2 requests the next page, and -3 puts the list footer into a
 * network-error state whose click retries. The presenter reports each page back through
 * EvaluateList, which hands the items to the adapter and advances PAGENUMBER. An endless-scroll
 * listener compares the loaded count with the server total to decide between loading more and
 * showing the end footer. This page state lives in fields shared by the handler, the scroll
 * listener and the callback.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.ToastUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.StaffEvaluatePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.StaffEvaluatePresenterImpl;
import com.zalmevik.consumer.mvp.view.IStaffEvaluateView;
import com.zalmevik.consumer.ui.adapter.StaffEvaluateListAdapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.loadmore.EndlessRecyclerOnScrollListener;
import com.zalmevik.consumer.ui.adapter.recyclerview.loadmore.RecyclerViewStateUtils;
import com.zalmevik.consumer.ui.adapter.recyclerview.weight.LoadingFooter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.talvodor.pmall.dto.EmployeeViewDtoIn;
import com.talvodor.pmall.dto.EmployeeViewDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StaffEvaluateListActivity extends BaseActivity implements IStaffEvaluateView, SwipeRefreshLayout.OnRefreshListener {
    private static final String tag = StaffEvaluateListActivity.class.getSimpleName();
    Toolbar toolbar;
    ProgressBar progress;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout from;

    public StaffEvaluatePresenter presenter;
    AppConfig appConfig;
    List<EmployeeViewDtoOut> mList;
    StaffEvaluateListAdapter adapter;
    Intent intent;
    long id;
    /**
     * Created during field initialisation, so it is bound to the looper of the thread constructing
     * the activity and handles messages there; requestData relies on this to get back from its
     * background thread.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper = null;
    private int TOTALPAGES = 0;
    /**
     * Stays null until the first page arrives; the scroll listener treats null as meaning more
     * items may exist.
     */
    private Long TOTALELEMENTS;
    private int PAGESIZE = 20;
    /**
     * Zero-based index of the next page to request; message -1 resets it to 0 and each non-empty
     * page received increments it.
     */
    private int PAGENUMBER = 0;
    /**
     * Running count of items received since the last reset, compared against TOTALELEMENTS to
     * detect the end of the list.
     */
    private int mCurrentCounter = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this from a Context that is not an activity.
     */
    public static void actionStart(Context context, long id) {
        Intent intent = new Intent(context, StaffEvaluateListActivity.class);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.google_blue,
                R.color.google_green, R.color.google_red, R.color.google_yellow);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        intent = getIntent();
        if (intent == null) {
            return;
        }
        // A missing extra yields -1, and that value is still sent as the request id.
        id = intent.getLongExtra("id", -1);
        initView();
        appConfig = AppConfig.getAppConfig(this);
        presenter = new StaffEvaluatePresenterImpl(this);
        mList = new ArrayList<>();
        mCurrentCounter = mList.size();
        adapter = new StaffEvaluateListAdapter(this, mList);

        // The RecyclerView is given the wrapper rather than the adapter itself, and
        // notifyDataSetChanged below refreshes through the wrapper.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);

        recyclerView.setAdapter(mHeaderAndFooterWrapper);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(mOnScrollListener);
        // The first load goes through the handler just as a pull-to-refresh does, so both share
        // the reset logic of message -1.
        if (NetworkUtils.isNetAvailable(this)) {
            //加载请求数据
            mHandler.sendEmptyMessage(-1);
        } else {
            mHandler.sendEmptyMessage(-3);
        }
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.evaluate);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void EvaluateList(PageDtoOut<EmployeeViewDtoOut> list) {
        Log.e(tag, gson.toJson(list));
        TOTALPAGES = list.getTotalPages();
        TOTALELEMENTS = list.getTotalElements();
        if (list != null && list.getContent().size() > 0) {
            mCurrentCounter += list.getContent().size();
            if (mList.size() > 0) {
                adapter.addItemLast(list.getContent());
                adapter.notifyDataSetChanged();
                PAGENUMBER++;
            } else {
                // mList now refers to the page's content list, so later size checks see these
                // items and take the append branch.
                mList = list.getContent();
                adapter.addItemTop(mList);
                adapter.notifyDataSetChanged();
                PAGENUMBER++;
            }
        } else {
            ToastUtils.show(this, "暂无消息", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showProgress(boolean flag) {
        // The progress bar and the from container are shown alternately, never both at once.
        progress.setVisibility(flag ? View.VISIBLE : View.GONE);
        from.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showError(Throwable thr) {
        String msg = "很遗憾失败了，错误是：" + thr.toString();
        Log.e(tag, msg);
        // The message is always logged but only toasted when App.showError is set.
        if (App.showError)
            UIHelper.ToastMessage(this, msg);
    }

    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(recyclerView);
            if (state == LoadingFooter.State.Loading) {
                Log.d("@Cundong", "the state is Loading, just wait..");
                return;
            }

            // Example: with TOTALELEMENTS 35 and mCurrentCounter 20 another page is loaded; at 35
            // the footer switches to TheEnd. Before any page has arrived the total is null and
            // loading is allowed.
            if (TOTALELEMENTS == null || mCurrentCounter < TOTALELEMENTS) {
                // loading more
                RecyclerViewStateUtils.setFooterViewState(StaffEvaluateListActivity.this, recyclerView, PAGESIZE, LoadingFooter.State.Loading, null);
                requestData();
            } else {
                //the end
                RecyclerViewStateUtils.setFooterViewState(StaffEvaluateListActivity.this, recyclerView, PAGESIZE, LoadingFooter.State.TheEnd, null);
            }
        }
    };

    @Override
    protected int getLayoutView() {
        return R.layout.activity_staff_evaluate_list;
    }

    @Override
    public void onRefresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        //判断网络是否链接
        if (NetworkUtils.isNetAvailable(this)) {
            //加载请求数据
            mHandler.sendEmptyMessage(-1);
        } else {
            mHandler.sendEmptyMessage(-3);
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Refreshes through the wrapper so footer rows update along with the items; message -4 calls
     * this.
     */
    private void notifyDataSetChanged() {
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    private void requestData() {
        // Waits one second on a new thread, then rechecks the network there and posts -2 or -3;
        // the handler issues the actual request on its own thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (NetworkUtils.isNetAvailable(StaffEvaluateListActivity.this)) {
                    //加载 更多数据
                    mHandler.sendEmptyMessage(-2);
                } else {
                    mHandler.sendEmptyMessage(-3);
                }
            }
        }.start();
    }

    /**
     * Attached to the footer in the network-error state; a tap puts the footer back to Loading and
     * retries the next-page load.
     */
    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerViewStateUtils.setFooterViewState(StaffEvaluateListActivity.this, recyclerView, PAGESIZE, LoadingFooter.State.Loading, null);
            requestData();
        }
    };

    private static class PreviewHandler extends Handler {
        /**
         * Holds the activity weakly so queued messages do not keep a destroyed activity alive;
         * messages for a collected or finishing activity are dropped.
         */
        private WeakReference<StaffEvaluateListActivity> ref;

        PreviewHandler(StaffEvaluateListActivity activity) {
            ref = new WeakReference<StaffEvaluateListActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            StaffEvaluateListActivity activity = ref.get();
            if (activity != null) {
                if (activity.isFinishing()) {
                    return;
                }
                switch (msg.what) {

                    // Resets paging so the request asks for page 0 and EvaluateList sees an empty
                    // mList; an AppException from the presenter is only printed, and the footer
                    // still returns to Normal.
                    case -1: {
                        //清空数据重新加载
                        activity.PAGENUMBER = 0;
                        activity.mCurrentCounter = 0;
                        if (activity.mList != null)
                            activity.mList.clear();
                        try {
                            EmployeeViewDtoIn in = new EmployeeViewDtoIn();
                            in.id = activity.id;
                            in.setPageNumber(activity.PAGENUMBER);
                            in.setPageSize(activity.PAGESIZE);
                            activity.presenter.evaluatelist(in);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                        RecyclerViewStateUtils.setFooterViewState(activity.recyclerView, LoadingFooter.State.Normal);
                        break;
                    }
                    //加载 更多数据
                    case -2: {
                        // Requests page PAGENUMBER, which EvaluateList has already advanced past
                        // the last page received, then sets the footer back to Normal once the
                        // call returns.
                        try {
                            EmployeeViewDtoIn in = new EmployeeViewDtoIn();
                            in.id = activity.id;
                            in.setPageNumber(activity.PAGENUMBER);
                            in.setPageSize(activity.PAGESIZE);
                            activity.presenter.evaluatelistPage(in);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                        RecyclerViewStateUtils.setFooterViewState(activity.recyclerView, LoadingFooter.State.Normal);
                        break;
                    }

                    case -3: {
                        // The footer becomes a network-error row wired to mFooterClick, so a tap
                        // on it retries the load.
                        RecyclerViewStateUtils.setFooterViewState(activity, activity.recyclerView, activity.PAGESIZE, LoadingFooter.State.NetWorkError, activity.mFooterClick);
                        break;
                    }

                    case -4: {
                        activity.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }
}
