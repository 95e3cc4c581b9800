/*
 * Shows a paged list of credit products, fetched through a presenter and displayed by a
 * BoonHomePagerAdapter in a pull-to-refresh layout. refreshRequest resets the page state inherited
 * from the base class and asks for page 0. onLoadMoreRequested asks for the current PAGENUMBER
 * unless every element is already loaded. Each answer arrives in getCustom4EveryBodyChange, which
 * replaces or appends items, advances PAGENUMBER and updates mCurrentCounter. An empty answer
 * shows an empty page through ErrorHandling.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.zalmevik.consumer.bean.BoonModel;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom4EveryBodyChangePagePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4EveryBodyChangePagePresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4EveryBodyChangePageView;
import com.zalmevik.consumer.ui.adapter.BoonHomePagerAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.ClientCreditProductPageDtoIn;
import com.talvodor.pmall.dto.ClientCreditProductPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

public class Custom4BoonHome2IntegralGetGiftActivity extends BaseSwipeToLayoutNew
        implements BaseQuickAdapter.OnItemClickListener,ICustom4EveryBodyChangePageView {

    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    /**
     * Launch extra read in getThisIntent; stays null when the activity is started without it.
     */
    private String paySuccess;
    private List<BoonModel> list = new ArrayList<BoonModel>();
    /**
     * Backing list of the adapter; it is swapped for the response content when the first page
     * arrives.
     */
    private List<ClientCreditProductPageDtoOut> mDatas = new ArrayList<>();
    private BoonHomePagerAdapter adapter;

    /**
     * Sends the page requests; results are handled in getCustom4EveryBodyChange.
     */
    private Custom4EveryBodyChangePagePresenter changePagePresenter;

    /**
     * These view fields are package-visible because the ViewBinder assigns them directly.
     */
    ImageView ivArrow;

    ImageView ivSuccess;

    ImageView ivImage;

    ProgressBar progressbar;

    TextView tvRefresh;

    RecyclerView swipeTarget;

    SwipeToLoadLayout swipeToLoadLayout;

    LinearLayout mainLayout;

    /**
     * 启动方法
     *
     * @param context
     */
    public static void actionStart(Context context, String paySuccess) {
        Intent intent = new Intent(context, Custom4BoonHome2IntegralGetGiftActivity.class);
        // NEW_TASK lets a non-Activity context, such as the application, start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The extra is only added when given, so getStringExtra later yields null in the
        // one-argument form.
        if (paySuccess != null) {
            intent.putExtra("paySuccess", paySuccess);
        }
        context.startActivity(intent);
    }

    public static void actionStart(Context context) {
        actionStart(context, null);
    }

    /*******************************************************************************************
     *****生命周期**
     *******************************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.scaleScreenHelper.loadView((ViewGroup) Custom4BoonHome2IntegralGetGiftActivity.this.getWindow().getDecorView());
        setTitle("积分换豪礼");
        setTitleTextBackgroundColor(getResources().getColor(R.color.pink));
        // Recreated just before initRecycleView, so the adapter is built around this fresh list.
        mDatas = new ArrayList<>();
        setTitleColor(R.color.pink);
        initTarget(new LinearLayoutManager(this), true);
        initRecycleView();
        // refreshRequest and onLoadMoreRequested dereference adapter and changePagePresenter, so
        // both must exist before any request is made.
        changePagePresenter = new Custom4EveryBodyChangePagePresenterImpl(this);
        if (getIntent() != null) {
            getThisIntent();
        }
    }

    private void getThisIntent() {
        paySuccess = getIntent().getStringExtra("paySuccess");
        "1".equals(paySuccess);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ISREQUEST = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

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
     * 重新请求
     */
    @Override
    public void refreshRequest() {
        // Load-more stays off during a refresh so no later page is requested concurrently; it is
        // switched back on when the first page arrives.
        adapter.setEnableLoadMore(false);
        // Page 0 tells the response handler to clear the old items before filling the list.
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        ClientCreditProductPageDtoIn in = new ClientCreditProductPageDtoIn();
        // The area filter comes from the stored "perf_city" property.
        in.selectArea = App.getInstance().getProperty("perf_city");
        in.setPageNumber(PAGENUMBER);
        in.setPageSize(PAGESIZE);
        try {
            changePagePresenter.getCustom4EveryBodyChange(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据条件显示错误类型
     */
    @Override
    public void ErrorHandling(){
        // Each flag is reset after use, so a later call only reacts to a newly set flag.
        if (mError){
            //网络无法请求时 显示错误提示界面
            adapter.setEmptyView(netErrorView);
            mError = false;
        }else if (mNoData){
            //没有数据时 显示提示 空的页面
            View view = getLayoutInflater().inflate(R.layout.default_empty_page, (ViewGroup) mRecyclerView.getParent(), false);
            App.scaleScreenHelper.loadView((ViewGroup) view);
            adapter.setEmptyView(view);
            mNoData = false;
        }
    }
    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // The check runs after a 1000 ms delay.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: with TOTALELEMENTS 25 and 20 items shown, another page is requested;
                // once 25 are shown, loading ends.
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(true);
                } else {
                    if (NetworkUtils.isNetAvailable(Custom4BoonHome2IntegralGetGiftActivity.this)) {
                        ClientCreditProductPageDtoIn in = new ClientCreditProductPageDtoIn();
                        in.selectArea = App.getInstance().getProperty("perf_city");
                        // PAGENUMBER was already advanced by the last response, so this asks for
                        // the next page.
                        in.setPageNumber(PAGENUMBER);
                        in.setPageSize(PAGESIZE);
                        try {
                            changePagePresenter.getCustom4EveryBodyChange(in);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    } else {
                        UIHelper.ToastMessage(Custom4BoonHome2IntegralGetGiftActivity.this, R.string.network_not_connected);
                        // Marking the load as failed lets the user retry it.
                        adapter.loadMoreFail();
                    }
                }
            }
        }, 1000);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.layout_custom3_boonhome2_integral_get_gift;
    }

    private void initRecycleView() {
        adapter = new BoonHomePagerAdapter(R.layout.item_boon_homepage_list, mDatas);
        adapter.openLoadAnimation();//打开加载动画
        // Load-more fires when the list scrolls within 3 items of its end.
        adapter.setAutoLoadMoreSize(3);
        mRecyclerView.setAdapter(adapter);
        // The counter starts at the initial list size, 0 for the new empty list.
        mCurrentCounter = adapter.getData().size();
        adapter.setOnLoadMoreListener(Custom4BoonHome2IntegralGetGiftActivity.this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mDatas, which holds the same items the adapter shows.
        Custom4boonDetailsActivity.actionStart(Custom4BoonHome2IntegralGetGiftActivity.this,String.valueOf(mDatas.get(position).id));
    }

    @Override
    public void getCustom4EveryBodyChange(PageDtoOut<ClientCreditProductPageDtoOut> out) {
        // These totals are refreshed on every response and drive the stop check in
        // onLoadMoreRequested.
        TOTALPAGES = out.getTotalPages();//总页数
        TOTALELEMENTS = out.getTotalElements();//总数据数
        if (out != null && out.getContent().size() > 0) {
            //清空原数据
            if (PAGENUMBER == 0) {
                if (mDatas != null) {
                    mDatas.clear();
                }
            }
            // Items still present means this is a later page, so the new content is appended
            // rather than replacing the list.
            if (mDatas.size() > 0) {
                adapter.addData(out.getContent());
                mCurrentCounter = adapter.getData().size();
                adapter.loadMoreComplete();
                PAGENUMBER++;
            } else {
                // First page: for example, 10 items make PAGENUMBER go from 0 to 1 and
                // mCurrentCounter 10; load-more is re-enabled and the refresh spinner stops.
                mDatas = out.getContent();
                adapter.setNewData(mDatas);
                PAGENUMBER++;
                mCurrentCounter = adapter.getData().size();
                adapter.setEnableLoadMore(true);
                mSwipeToLoadLayout.setRefreshing(false);
                adapter.setOnItemClickListener(this);
            }

        } else {
            // An empty answer stops the spinner and shows the empty page through ErrorHandling.
            mSwipeToLoadLayout.setRefreshing(false);
            mNoData = true;
            //显示空界面
            ErrorHandling();

        }

    }

    @Override
    public Activity getActivity() {
        // Lets the view interface hand this screen to callers that need an Activity.
        return this;
    }

}
