/*
 * Shows a list of article rows in a RecyclerView inside a SwipeToLoadLayout, using a presenter
 * that reports back through the FindArticleList view callback. FindArticleList copies each article
 * DTO into a BeautyHomeListBean and either fills the empty list or appends to the rows already
 * shown. Paging state sits in public fields (PAGENUMBER, mCurrentCounter, TOTALPAGES,
 * TOTALELEMENTS) that the nested PreviewHandler also changes when it handles message codes. Empty
 * and error states are raised through the mNoData and mError flags, which ErrorHandling reads and
 * then clears. initData must run before any page arrives, because it creates the views, the list
 * and the adapter.
 */
package com.zalmevik.consumer.ui.fragments.user;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.bean.BeautyHomeListBean;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.BeautifullSaidUserPageFragment2Presenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulSaidUserPageFragment2PresenterImpl;
import com.zalmevik.consumer.mvp.view.IUserPageFragment2View;
import com.zalmevik.consumer.ui.adapter.BeautyHomeListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.fragments.BaseFragment_;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.BeautifulTellArticlePageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UserPageFragment2 extends BaseFragment_ implements IUserPageFragment2View {

    private static final String tag = UserPageFragment2.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String param1;
    private String param2;
    RecyclerView recyclerView;
    private BeautyHomeListAdapter adapter;
    List<BeautyHomeListBean> mDatas;
    SwipeToLoadLayout swipeToLoadLayout;
    public View loadingView;
    public View netErrorView;
    public View notDataView;
    public ImageView iv_image;
    public AnimationDrawable animation;
    /**
     * Boxed, and null until FindArticleList receives a non-empty page.
     */
    public Long TOTALELEMENTS;
    private BeautifullSaidUserPageFragment2Presenter presenter;
    /**
     * Created during field initialisation; the no-argument Handler constructor binds it to the
     * looper of the thread that constructs the fragment.
     */
    public PreviewHandler mHandler = new PreviewHandler(this);
    public int TOTALPAGES = 0;
    public int PAGESIZE = 20;//每页多少条
    public int PAGENUMBER = 0;//第几页
    /**
     * Mirrors the adapter's row count after each page is applied.
     */
    public int mCurrentCounter = 0;
    public boolean ISREQUEST = true;
    public boolean mError = false;//网络连接错误，显示点击重新加载视图
    public boolean mNoData = false;//无数据，显示空页面视图

    /**
     * The two strings go into the arguments Bundle so the framework can restore them when it
     * recreates the fragment; onCreate reads them back.
     */
    public static UserPageFragment2 newInstance(String param1, String param2) {
        UserPageFragment2 fragment = new UserPageFragment2();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; values
     * travel through the arguments instead.
     */
    public UserPageFragment2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the constructor directly, and then
        // both params stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected int setContentView() {
        return R.layout.fragment_user_page_fragment2;
    }

    @Override
    protected void startLoad() {
    }

    @Override
    protected void initData() {
        // The presenter receives this fragment as its view, so its results come back through
        // FindArticleList.
        presenter = new BeautifulSaidUserPageFragment2PresenterImpl(this);
        // The list must exist before initAdapter, which hands it to the adapter.
        mDatas = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeToLoadLayout.setRefreshEnabled(true);
        // Inflating with the parent but attachToRoot false gives the views layout params without
        // adding them; they are shown later as adapter empty views.
        loadingView = getActivity().getLayoutInflater().inflate(R.layout.default_empty_page_fragment, (ViewGroup) recyclerView.getParent(), false);
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.default_empty_page, (ViewGroup) recyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        netErrorView = getActivity().getLayoutInflater().inflate(R.layout.default_net_error_page, (ViewGroup) recyclerView.getParent(), false);
        netErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Runs last because the adapter needs both recyclerView and mDatas.
        initAdapter();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null if initData never ran, so the check avoids a null call.
        if (presenter != null) {
            presenter.onDestroy();
        }

    }


    private void initAdapter() {
        adapter = new BeautyHomeListAdapter(getActivity(), mDatas);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        recyclerView.setAdapter(adapter);
        // mDatas is still empty here, so the counter starts at 0.
        mCurrentCounter = adapter.getData().size();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                view.getId();
            }
        });
    }

    @Override
    public void FindArticleList(PageDtoOut<BeautifulTellArticlePageDtoOut> data) {
        // A null or empty page stops the spinner and raises mNoData, so ErrorHandling shows
        // notDataView and then clears the flag.
        if (data == null || data.getContent().size() <= 0) {
            swipeToLoadLayout.setRefreshing(false);
            mNoData = true;
            ErrorHandling();
            return;
        }
        TOTALPAGES = data.getTotalPages();//总页数
        TOTALELEMENTS = data.getTotalElements();//总条数
        // Page 0 means a first load, so old rows are dropped. Because the list is now empty, the
        // size check below always takes the first-load branch; for example, 15 old rows are
        // cleared, setNewData runs and PAGENUMBER goes from 0 to 1.
        if (PAGENUMBER == 0 && mDatas != null) {
            mDatas.clear();
        }
        // Each bean takes the DTO's field values by assignment, so list fields such as labels and
        // images share the DTO's list objects.
        List<BeautyHomeListBean> temp = new ArrayList<>();
        for (BeautifulTellArticlePageDtoOut out : data.getContent()) {
            BeautyHomeListBean bean = new BeautyHomeListBean();
            bean.personId = out.personId;
            bean.headConsumer = out.headConsumer;
            bean.level = out.level;
            bean.nickname = out.nickname;
            bean.label = out.label;
            bean.city = out.city;
            bean.id = out.id;
            bean.createDate = out.createDate;
            bean.content = out.content;
            bean.listViewType = out.listViewType;
            bean.serviceBeforeImage = out.serviceBeforeImage;
            bean.serviceAfterImage = out.serviceAfterImage;
            bean.praiseNum = out.praiseNum;
            bean.readNum = out.readNum;
            bean.isPraise = out.isPraise;
            bean.commentCount = out.commentCount;
            bean.video = out.video;
            bean.videoImg = out.videoImg;
            bean.labels = out.labels;
            bean.images = out.images;
            bean.isQuestion = out.isQuestion;
            temp.add(bean);
        }
        // A non-empty list means an earlier page is already shown, so this page is appended and
        // the load-more footer closed. An empty list means first load: fill the list and hand it
        // over, enable load-more and stop the spinner.
        if (mDatas.size() > 0) {
            adapter.addData(temp);
            mCurrentCounter = adapter.getData().size();
            adapter.loadMoreComplete();
            // PAGENUMBER counts the pages received so far, which makes it the zero-based index of
            // the next page.
            PAGENUMBER++;// 设置当前页数
        } else {//初始化页面
            mDatas.addAll(temp);
            adapter.setNewData(mDatas);
            PAGENUMBER++;
            mCurrentCounter = adapter.getData().size();
            // Load-more is switched on only after the first page has filled the list.
            adapter.setEnableLoadMore(true);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * mError takes priority over mNoData, and each flag is reset once used. If both are true, the
     * first call shows netErrorView and leaves mNoData set, so the next call shows notDataView.
     */
    public void ErrorHandling() {
        if (mError) {
            adapter.setEmptyView(netErrorView);
            mError = false;
        } else if (mNoData) {
            adapter.setEmptyView(notDataView);
            mNoData = false;
        }
    }

    /**
     * A static nested class holds no implicit reference to the fragment; the WeakReference lets
     * the fragment be collected while messages are still queued.
     */
    public static class PreviewHandler extends Handler {
        private WeakReference<UserPageFragment2> ref;

        PreviewHandler(UserPageFragment2 obtainback) {
            ref = new WeakReference<>(obtainback);
        }

        @Override
        public void handleMessage(Message msg) {
            UserPageFragment2 obtainback = ref.get();
            // Messages are dropped once the fragment has been collected or is no longer added to
            // an activity.
            if (obtainback == null || !obtainback.isAdded()) {
                return;
            }
            switch (msg.what) {
                // Shows a toast, turns off pull-to-refresh and raises mError so the network error
                // view replaces the list.
                case -3:
                    UIHelper.ToastMessage(obtainback.getActivity(), R.string.network_not_connected);
                    obtainback.swipeToLoadLayout.setRefreshEnabled(false);
                    obtainback.mError = true;
                    obtainback.ErrorHandling();
                    break;
                // Only shows the toast; the paging state and views are left as they are.
                case -2:
                    UIHelper.ToastMessage(obtainback.getActivity(), R.string.network_not_connected);
                    break;
                // Resets paging so that the next FindArticleList call treats its page as a first
                // load and clears the old rows.
                case -1:
                    obtainback.PAGENUMBER = 0;//重置为第一页
                    obtainback.mCurrentCounter = 0;//重置为0
                    break;
                default:
            }
        }

    }
}
