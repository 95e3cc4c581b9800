/*
 * Lists the articles for the personId and type passed in its arguments, with pull-to-refresh and
 * load-more paging. refresh asks the presenter for page 0, and results come back through
 * FindArticleList. That method turns the article DTOs into BeautyHomeListBean rows and, depending
 * on PAGENUMBER, either replaces or appends the adapter's rows. onLoadMoreRequested asks for
 * further pages until mCurrentCounter reaches TOTALELEMENTS. A pull gesture is routed through
 * PreviewHandler message codes, and row taps open label or detail screens, show a report dialog,
 * or send a praise through zanPresenter, whose callback updates the row. Notice events from
 * toObservable switch pull-to-refresh on or off.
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

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.BeautyHomeListBean;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.BeautifullSaidUserPageFragment3Presenter;
import com.zalmevik.consumer.mvp.presenter.BeautifultGoZanPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulSaidUserPageFragment3PresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulTellPraisePresenterImpl;
import com.zalmevik.consumer.mvp.view.IBeautifulGoZanView;
import com.zalmevik.consumer.mvp.view.IUserPageFragment3View;
import com.zalmevik.consumer.ui.activity.beauty.BeautyDiaryActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyInfomationActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyOneItemActivity;
import com.zalmevik.consumer.ui.adapter.BeautyHomeListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.fragments.BaseFragment_;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.freshenview.OnRefreshListener;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.BeautifulTellArticlePageDtoOut;
import com.talvodor.pmall.dto.BeautifulTellMyArticlePageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellPraiseDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class UserPageFragment3 extends BaseFragment_ implements IUserPageFragment3View,
        IBeautifulGoZanView,
        OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    private static final String tag = UserPageFragment3.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Kept as the raw argument strings and parsed to Long and Integer each time a request is
     * built.
     */
    private String personId;
    private String type;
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
     * Set by each non-empty page; onLoadMoreRequested compares mCurrentCounter against it to
     * decide whether every row has been loaded.
     */
    public Long TOTALELEMENTS;
    private BeautifullSaidUserPageFragment3Presenter presenter;
    private BeautifultGoZanPresenter zanPresenter;
    /**
     * Holds only a weak reference to this fragment; onRefresh posts message codes to it.
     */
    public PreviewHandler mHandler = new PreviewHandler(this);
    public int TOTALPAGES = 0;
    public int PAGESIZE = 20;//每页多少条
    public int PAGENUMBER = 0;//第几页
    /**
     * Tracks how many rows the adapter holds after each page, for comparison with TOTALELEMENTS.
     */
    public int mCurrentCounter = 0;
    public boolean ISREQUEST = true;

    public boolean mError = false;//网络连接错误，显示点击重新加载视图
    public boolean mNoData = false;//无数据，显示空页面视图
    private int pos;

    /**
     * personId is stored under ARG_PARAM1 and type under ARG_PARAM2, and onCreate reads them back
     * under the same keys.
     */
    public static UserPageFragment3 newInstance(String personId, String type) {
        UserPageFragment3 fragment = new UserPageFragment3();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, personId);
        args.putString(ARG_PARAM2, type);
        fragment.setArguments(args);
        return fragment;
    }

    public UserPageFragment3() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the constructor is used directly, and then personId and type
        // stay null and are left out of requests.
        if (getArguments() != null) {
            personId = getArguments().getString(ARG_PARAM1);
            type = getArguments().getString(ARG_PARAM2);
        }
        // A Notice of type MSG_USER_EXPAND toggles pull-to-refresh: content "1" enables it, and any other
        // content disables it. Notices are observed on the main thread because they touch views.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        if (notice.type == ConstanceValue.MSG_USER_EXPAND) {
                            if (notice.content.equals("1")) {
                                swipeToLoadLayout.setRefreshEnabled(true);
                            } else {
                                swipeToLoadLayout.setRefreshEnabled(false);
                            }
                        }
                    }
                }));
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_user_page_fragment3;
    }

    @Override
    protected void startLoad() {
        // The first load is a plain refresh, which requests page 0.
        refresh();
    }

    @Override
    protected void initData() {
        // Both presenters receive this fragment as their view: article pages come back through
        // FindArticleList and praise results through getBeautifulGoZanView.
        presenter = new BeautifulSaidUserPageFragment3PresenterImpl(this);
        zanPresenter = new BeautifulTellPraisePresenterImpl(this);

        mDatas = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A pull gesture calls onRefresh, which checks the network before reloading.
        swipeToLoadLayout.setOnRefreshListener(this);
        loadingView = getActivity().getLayoutInflater().inflate(R.layout.loading_view, (ViewGroup) recyclerView.getParent(), false);
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.default_empty_page_fragment, (ViewGroup) recyclerView.getParent(), false);
        // Tapping the empty view retries by reloading from page 0.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        netErrorView = getActivity().getLayoutInflater().inflate(R.layout.default_net_error_page, (ViewGroup) recyclerView.getParent(), false);
        // Tapping the network error view also reloads from page 0.
        netErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        // Runs last because the adapter needs recyclerView and mDatas.
        initAdapter();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases any ButterKnife bindings held for this fragment once its view is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each presenter is null if initData never ran, so both are checked before release.
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (zanPresenter != null) {
            zanPresenter.onDestroy();
        }
    }


    private void initAdapter() {
        adapter = new BeautyHomeListAdapter(getActivity(), mDatas);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        // The list is still empty, so the counter starts at 0.
        mCurrentCounter = adapter.getData().size();
        // Registers this fragment so the adapter calls onLoadMoreRequested when load-more
        // triggers.
        adapter.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The position indexes the adapter's full data, including rows appended by
                // load-more.
                final BeautyHomeListBean dataEntity = (BeautyHomeListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_1:
                        // tv_1, tv_2 and tv_3 open the labels at index 0, 1 and 2, so the row must
                        // carry at least that many labels; the label id is passed as a string
                        // along with its name.
                        BeautyOneItemActivity.actionStart(getActivity(), String.valueOf(dataEntity.labels.get(0).id), dataEntity.labels.get(0).labelName);
                        break;

                    case R.id.tv_2:
                        BeautyOneItemActivity.actionStart(getActivity(), String.valueOf(dataEntity.labels.get(1).id), dataEntity.labels.get(1).labelName);
                        break;
                    case R.id.tv_3:
                        BeautyOneItemActivity.actionStart(getActivity(), String.valueOf(dataEntity.labels.get(2).id), dataEntity.labels.get(2).labelName);
                        break;
                    case R.id.ll_main_parent:
                        //咨询详情
                        if (type != null && "4".equals(type)) {
                            BeautyDiaryActivity.actionStart(getActivity(), dataEntity.id);
                        } else {
                            BeautyInfomationActivity.actionStart(getActivity(), dataEntity.id.longValue());
                        }
                        break;
                    case R.id.iv_doudaren_pulldown:
                        // The report option leads to a confirm dialog; confirming shows a toast,
                        // and cancelling falls back to the callback's default onCancel.
                        DialogUtils.showPingBiJuBao(getActivity(), new RespCallback() {
                            @Override
                            public void onFinished(Object obj) {
                                DialogUtils.showAlertDialog(getActivity(),
                                        "提示",
                                        "请确认该用户的内容含有不良内容",
                                        new RespCallback() {
                                            @Override
                                            public void onFinished(Object obj) {
                                                UIHelper.ToastMessage(getActivity(), "举报成功，平台审核通过后，该用户及内容将被屏蔽，同时不再接收到该用户任何信息；");
                                            }

                                            @Override
                                            public void onCancel() {
                                                super.onCancel();
                                            }
                                        });
                            }
                        });
                        break;
                    case R.id.ll_zan:
                        // When logged in, a praise request with type 0 goes out for this row, and
                        // position is passed along so the callback can update the same row;
                        // otherwise the login flow starts.
                        if (App.getInstance().isLogin()) {
                            BeautifulTellPraiseDtoIn in = new BeautifulTellPraiseDtoIn();
                            in.personId = App.getInstance().getLoginUid();
                            in.id = dataEntity.id;
                            in.type = 0; //0：点赞
                            try {
                                zanPresenter.getBeautifulGoZan(in, position);
                            } catch (AppException e) {
                                // AppException is only printed, so the row keeps its current
                                // praise state.
                                e.printStackTrace();
                            }
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void FindArticleList(PageDtoOut<BeautifulTellArticlePageDtoOut> data) {
        // On an empty or null page, any rows shown are cleared, the spinner stops and mNoData is
        // raised so ErrorHandling shows notDataView.
        if (data == null || data.getContent().size() <= 0) {
            if (adapter.getData().size() > 0) adapter.getData().clear();
            swipeToLoadLayout.setRefreshing(false);
            mNoData = true;
            ErrorHandling();
        } else {
            TOTALPAGES = data.getTotalPages();//总页数
            TOTALELEMENTS = data.getTotalElements();//总条数
            if (PAGENUMBER == 0 && adapter.getData().size() > 0) {//获取完第一页的数据之后才清除数据
                adapter.getData().clear();
            }
            // Each bean takes the DTO's field values by assignment, so list fields such as labels
            // and images share the DTO's list objects.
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
            // The branch depends on PAGENUMBER, which is 0 for a first load or a refresh, while
            // adapter.getData() holds every row. For example, with 20 rows shown and another 20
            // arriving, the adapter holds 40, mCurrentCounter becomes 40 and PAGENUMBER goes from
            // 1 to 2.
            if (PAGENUMBER > 0) {
                // mDatas is reassigned to each page's own list, so it holds only the latest page;
                // row counts are read from adapter.getData() instead.
                mDatas = temp;
                adapter.addData(mDatas);
                // Clears the load-more footer's loading state so the adapter can trigger the next
                // load.
                adapter.loadMoreComplete();
                mCurrentCounter = adapter.getData().size();
                PAGENUMBER++;// 设置当前页数
            } else {//初始化页面
                mDatas = temp;
                adapter.setNewData(mDatas);
                mCurrentCounter = adapter.getData().size();
                // Load-more is enabled only after a first page, and the pull spinner stops here.
                adapter.setEnableLoadMore(true);
                swipeToLoadLayout.setRefreshing(false);
                PAGENUMBER++;// 设置当前页数
            }
        }
    }

    /**
     * mError takes priority over mNoData, and each flag is reset once used. If both are true, the
     * first call shows netErrorView and leaves mNoData for a later call.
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

    @Override
    public void onRefresh() {
        // Posts the check to the layout's message queue, then sends -1 when a network is
        // available, which resets paging and calls refresh. Otherwise it sends -2, which shows a
        // toast, stops the spinner and shows the error view.
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                if (NetworkUtils.isNetAvailable(getActivity())) {
                    mHandler.sendEmptyMessage(-1);
                } else {
                    mHandler.sendEmptyMessage(-2);
                }
            }
        });
    }

    /**
     * Always requests page 0 with PAGESIZE rows. personId and type are parsed as numbers for the
     * request. A non-numeric value throws NumberFormatException, which the AppException catch
     * does not handle.
     */
    public void refresh() {
        // Resetting first makes FindArticleList treat the reply as a first page, so it replaces
        // rows instead of appending them.
        PAGENUMBER = 0;//重置为第一页
        mCurrentCounter = 0;//重置为0
        try {
            BeautifulTellMyArticlePageDtoIn dtoIn = new BeautifulTellMyArticlePageDtoIn();
            if (personId != null) dtoIn.personId = Long.valueOf(personId);
            if (type != null) dtoIn.type = Integer.valueOf(type);
            dtoIn.setPageNumber(PAGENUMBER);
            dtoIn.setPageSize(PAGESIZE);

            // The reply comes back through FindArticleList.
            presenter.getFindArticleList(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Waits 1000 ms before acting. For example, with TOTALELEMENTS 45 and 40 rows shown, page
        // 2 is requested; its 5 rows bring mCurrentCounter to 45 and PAGENUMBER to 3, so the next
        // trigger sees 45 >= 45 and ends load-more with the footer hidden.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(true);//true is gone,false is visible
                } else if (NetworkUtils.isNetAvailable(getActivity())) {
                    try {
                        BeautifulTellMyArticlePageDtoIn dtoIn = new BeautifulTellMyArticlePageDtoIn();
                        if (personId != null) dtoIn.personId = Long.valueOf(personId);
                        if (type != null) dtoIn.type = Integer.valueOf(type);
                        // PAGENUMBER equals the number of pages received, so it is the zero-based
                        // index of the next page.
                        dtoIn.setPageNumber(PAGENUMBER);
                        dtoIn.setPageSize(PAGESIZE);
                        presenter.getFindArticleList(dtoIn);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                } else {
                    UIHelper.ToastMessage(getActivity(), R.string.network_not_connected);
                    // Marks this load as failed so the footer shows its failed state instead of
                    // loading.
                    adapter.loadMoreFail();
                }

            }
        }, 1000);

    }

    @Override
    public void getBeautifulGoZanView(BaseDtoOut dto, int position) {
        // 成功赞
        adapter.getData().get(position).isPraise = 1;
        adapter.getData().get(position).praiseNum++;
        adapter.notifyDataSetChanged();
    }


    /**
     * Message codes: -3 shows a toast, disables pull-to-refresh and shows the error view. -2 shows
     * a toast, stops the refresh spinner and shows the error view. -1 resets paging and reloads
     * through refresh, which resets again.
     */
    public static class PreviewHandler extends Handler {
        /**
         * A WeakReference, so queued messages do not keep the fragment alive.
         */
        private WeakReference<UserPageFragment3> ref;

        PreviewHandler(UserPageFragment3 obtainback) {
            ref = new WeakReference<>(obtainback);
        }

        @Override
        public void handleMessage(Message msg) {
            UserPageFragment3 obtainback = ref.get();
            // Messages are dropped once the fragment is gone, detached or removed.
            if (obtainback == null || !obtainback.isAdded()) {
                return;
            }
            switch (msg.what) {
                case -3://连接错误
                    UIHelper.ToastMessage(obtainback.getActivity(), R.string.network_not_connected);
                    obtainback.swipeToLoadLayout.setRefreshEnabled(false);
                    obtainback.mError = true;
                    obtainback.ErrorHandling();
                    break;
                case -2:
                    UIHelper.ToastMessage(obtainback.getActivity(), R.string.network_not_connected);
                    obtainback.swipeToLoadLayout.setRefreshing(false);
                    obtainback.mError = true;
                    obtainback.ErrorHandling();
                    break;
                case -1:
                    obtainback.PAGENUMBER = 0;//重置为第一页
                    obtainback.mCurrentCounter = 0;//重置为0
                    // refresh resets PAGENUMBER and mCurrentCounter again before requesting page
                    // 0.
                    obtainback.refresh();
                    break;
                default:
            }
        }

    }
}
