/*
 * Shows a paged, pull-to-refresh list of articles for one channel and plays the video of whichever
 * video row is fully on screen. onCreate reads the arguments and builds the presenters and the
 * player. onActivityCreated wires the adapter and listeners, then requests page 0. The page
 * presenter answers in getBeautifulTellTitlePage, which replaces or extends mDatas, the list the
 * adapter renders. Praise taps go out through goZanPresenter and come back in
 * getBeautifulGoZanView. A single AliyunListPlayer view moves between video rows whenever
 * scrolling stops, and follows the fragment's pause, resume and destroy calls.
 */
package com.zalmevik.consumer.ui.fragments;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.aliyunplayer.video.AliyunListPlayer;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.BeautyHomeListBean;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.BeautifulTellArticlePagePresenter;
import com.zalmevik.consumer.mvp.presenter.BeautifultGoZanPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulTellPagePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulTellPraisePresenterImpl;
import com.zalmevik.consumer.mvp.view.IBeautifulGoZanView;
import com.zalmevik.consumer.mvp.view.IBeautifulTellTitlePageView;
import com.zalmevik.consumer.ui.activity.beauty.BeautyInfomationActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyOneItemActivity;
import com.zalmevik.consumer.ui.activity.user.UserPageActivity;
import com.zalmevik.consumer.ui.adapter.BeautyHomeListDouDaRenAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.BeautifulTellArticlePageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellPraiseDtoIn;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Acts as the view for both presenters, which call back into getBeautifulTellTitlePage and
 * getBeautifulGoZanView.
 */
public class BeautyHomeListFragment extends BaseFragment_ implements IBeautifulTellTitlePageView, IBeautifulGoZanView {

    private static final String TAG = "NewsFragment";

    /**
     * Label filter sent with each page request; -1 means no filter, so labelId is left unset.
     */
    Long channel_id;
    String channel_name;
    int type;
    public Activity activity;
    /**
     * Because onResume clears this, a praise notice only reaches the row if it arrives before the
     * fragment resumes again.
     */
    public int itemPosition = -1;
    List<BeautyHomeListBean> mDatas = new ArrayList<>();
    private BeautyHomeListDouDaRenAdapter beautyHomeListAdapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ListDtoOut<AdvertisementDtoOut> dtoOut;
    /**
     * Adapter positions of the visible rows, refreshed on every scroll frame and read by
     * autoPlayVideo to decide which rows to inspect.
     */
    public int firstVisibleItemPosition = 0;
    public int lastVisibleItemPosition = 0;
    private AliyunListPlayer listPlayer;
    /**
     * Index in mDatas of the row whose ll_play currently holds the player, or -1 when the player
     * is not attached to any row.
     */
    private int playPosition = -1;
    /**
     * Zero-based page to request next; a response that arrives while this is 0 replaces the whole
     * list instead of appending to it.
     */
    private int pageNumber = 0;
    /**
     * Total row count reported by the last response; it starts very large so load-more stays
     * enabled until the first page arrives.
     */
    private long allNumber = 1000000;
    private BeautifulTellArticlePagePresenter presenter;
    private BeautifultGoZanPresenter goZanPresenter;
    private SparseArray<BeautyHomeListBean> pendingPraise = new SparseArray<BeautyHomeListBean>();
    private int idkey;
    @Override
    protected void initData() {

    }
    @Override
    protected void startLoad() {

    }
    public BeautyHomeListFragment() {
    }

    /**
     * Missing arguments fall back to name "", id 0, type 0 and idkey 0. Both presenters must exist
     * here, before onActivityCreated sends the first request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goZanPresenter = new BeautifulTellPraisePresenterImpl(this);
        Bundle bundle = getArguments();
        this.channel_name = bundle != null ? bundle.getString("name") : "";
        // With no "id" argument the default is 0, not -1, so refreshRequest still sends labelId 0.
        this.channel_id = bundle != null ? bundle.getLong("id", 0) : 0;
        this.type = bundle != null ? bundle.getInt("type", 0) : 0;
        this.idkey = bundle != null ? bundle.getInt("idkey") : 0;
        presenter = new BeautifulTellPagePresenterImpl(this);
        listPlayer = new AliyunListPlayer(getActivity());

        // The handler runs on the main thread because it changes mDatas and tells the adapter to
        // redraw.
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Notice>() {
            @Override
            public void call(Notice notice) {
                // A notice of this type bumps the praise of the row last opened through
                // ll_main_parent, which itemPosition records (-1 when none is open).
                if (notice.type == ConstanceValue.MSG_GOZAN_HOMEPAGE_DETAILS) {
                    if (itemPosition >= 0 && itemPosition < mDatas.size()) {
                        mDatas.get(itemPosition).isPraise = 1;
                        mDatas.get(itemPosition).praiseNum = mDatas.get(itemPosition).praiseNum + 1;
                        beautyHomeListAdapter.notifyDataSetChanged();
                        itemPosition = -1;
                    }

                }
            }
        }));
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        super.onAttach(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback while the fragment is not in front; onResume resumes the player again.
        listPlayer.onStop();
    }

    @Override
    protected int setContentView() {
        // No layout id is given here, because onCreateView inflates news_fragment itself.
        return 0;
    }

    /**
     * Builds a request for page pageNumber with 10 rows, the city stored under "perf_city" and the
     * logged-in user id. The answer arrives in getBeautifulTellTitlePage. If sending throws
     * AppException, the error is only printed and the list stays unchanged.
     */
    public void refreshRequest() {
        BeautifulTellArticlePageDtoIn beautifulTellArticlePageDtoIn = new BeautifulTellArticlePageDtoIn();
        beautifulTellArticlePageDtoIn.setPageNumber(pageNumber);
        beautifulTellArticlePageDtoIn.setPageSize(10);
        beautifulTellArticlePageDtoIn.cityName = App.getInstance().getProperty("perf_city");
        if (channel_id!=-1)
        beautifulTellArticlePageDtoIn.labelId = channel_id;
        if (type!=-1)
        beautifulTellArticlePageDtoIn.type = type;
        beautifulTellArticlePageDtoIn.personId = App.getInstance().getLoginUid();
        try {
            presenter.getBeautifulTellArticlePage(beautifulTellArticlePageDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (goZanPresenter != null) {
            goZanPresenter.onDestroy();
        }
        if (listPlayer != null) {
            listPlayer.onDestroy();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_fragment, container, false);
        //前端列表
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // Binding happens after the manual lookups and is undone in onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
        // The adapter must exist before the request goes out, because the response handler redraws
        // it.
        refreshRequest();
    }

    /**
     * 初始化列表
     */
    private void initAdapter() {
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置适配器
        beautyHomeListAdapter = new BeautyHomeListDouDaRenAdapter(getActivity(), mDatas);
        //设置添加删除动画
        beautyHomeListAdapter.openLoadAnimation();
        recyclerView.setAdapter(beautyHomeListAdapter);
        beautyHomeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter was built on mDatas, so position indexes the same rows that mDatas
                // holds.
                BeautyHomeListBean beautyHomeListBean = (BeautyHomeListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_user_head://头像
                        UserPageActivity.actionStart(getActivity(), beautyHomeListBean.personId + "");
                        break;
                    case R.id.ll_main_parent://打开详情
                        BeautyInfomationActivity.actionStart(getActivity(), beautyHomeListBean.id);
                        // Remembers the opened row so a later MSG_GOZAN_HOMEPAGE_DETAILS notice
                        // can mark it as praised.
                        itemPosition = position;
                        break;
                    case R.id.iv_doudaren_pulldown://下拉举报
                        // After the report dialog and a confirmation alert, the shown code only
                        // displays a toast; it sends no request.
                        DialogUtils.showPingBiJuBao(getActivity(), new RespCallback() {
                            @Override
                            public void onFinished(Object object) {
                                DialogUtils.showAlertDialog(getActivity(), "提示", "请确认该用户的内容含有不良内容", new RespCallback() {
                                    @Override
                                    public void onFinished(Object object) {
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
                    case R.id.ll_zan://点赞
                        // A user who is not logged in is sent to login, and no praise request is
                        // made.
                        if (App.getInstance().isLogin()) {
                            BeautifulTellPraiseDtoIn beautifulGoZan = new BeautifulTellPraiseDtoIn();
                            beautifulGoZan.personId = App.getInstance().getLoginUid();
                            beautifulGoZan.id = mDatas.get(position).id;
                            beautifulGoZan.type = 0;
                            //封装完毕对象开始调用方法
                            try {
                                // The row is kept under its position so the response updates that
                                // same row, even after a reload.
                                pendingPraise.put(position, mDatas.get(position));
                                goZanPresenter.getBeautifulGoZan(beautifulGoZan, position);
                            } catch (AppException e) {
                                e.printStackTrace();
                            }
                        }else {
                            LoginUtils.Login(getActivity());

                        }
                        break;
                    case R.id.tv_1://标签1
                        // The three tag views map to label indexes 0, 1 and 2, so the row needs at
                        // least that many labels.
                        BeautyOneItemActivity.actionStart(getActivity(), String.valueOf(mDatas.get(position).labels.get(0).id),
                                mDatas.get(position).labels.get(0).labelName);
                        break;
                    case R.id.tv_2://标签2
                        BeautyOneItemActivity.actionStart(getActivity(), String.valueOf(mDatas.get(position).labels.get(1).id)
                                , mDatas.get(position).labels.get(1).labelName);
                        break;
                    case R.id.tv_3://标签3
                        BeautyOneItemActivity.actionStart(getActivity(), String.valueOf(mDatas.get(position).labels.get(2).id),
                                mDatas.get(position).labels.get(2).labelName);
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starting again at page 0 makes the response clear the list. Load-more is
                // switched back on because the end of the list may have turned it off.
                pageNumber = 0;
                refreshLayout.setEnableLoadMore(true);
                // 刷新数据
                refreshRequest();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page; since pageNumber is then above 0, the response appends
                // its rows.
                pageNumber++;
                // 刷新数据
                refreshRequest();
            }
        });
        // 视频切换器
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checking only when the list comes to rest avoids switching videos on every
                // scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//如果处于空闲状态
                    autoPlayVideo(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Positions are tracked only for a LinearLayoutManager, which is the manager
                // initAdapter installs.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        listPlayer.onResume();
        // Back from any detail page, so no row of this list is open any more.
        itemPosition = -1;
    }

    @Override
    public void getBeautifulTellTitlePage(PageDtoOut<BeautyHomeListBean> home) {
        // Both indicators are closed because the same callback answers both a refresh and a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        allNumber = home.getTotalElements();
        // With pageNumber 0 the old rows are dropped first; with pageNumber 2 the new rows are
        // added after the existing ones.
        if (pageNumber == 0) {
            mDatas.clear();
        }
        mDatas.addAll(home.getContent());

        beautyHomeListAdapter.notifyDataSetChanged();
        // With a total of 23 and pages of 10, the list holds 10, then 20, then 23 rows; at 23 ≥
        // 23, load-more is turned off.
        if (mDatas.size() >= allNumber) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void getBeautifulGoZanView(BaseDtoOut response, int position) {
        // Updates the row captured at tap time locally instead of reloading the page.
        BeautyHomeListBean bean = pendingPraise.get(position);
        // The entry is removed even when it is null, so each response uses its entry at most once.
        // Without an entry, only the redraw and the toast happen.
        pendingPraise.remove(position);
        if (bean != null) {
            bean.isPraise = 1;
            bean.praiseNum = bean.praiseNum + 1;
        }
        beautyHomeListAdapter.notifyDataSetChanged();
        UIHelper.ToastMessage(getActivity(), "点赞成功");
    }

    /**
     * 自动播放可见视频
     */

    private void autoPlayVideo(RecyclerView recyclerView) {
        // An empty list has no rows to play, so the player is left as it is.
        if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
            return;
        }
        // Goes through the visible rows from top to bottom, and the first fully shown video row
        // wins.
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            if (recyclerView == null) return;
            // 5 为视频条目类型
            if (mDatas.get(i).getItemType() == 5) {
                // RecyclerView children follow the visible items in order, so row i is child i -
                // firstVisibleItemPosition.
                LinearLayout layoutVideo = (LinearLayout) recyclerView.getChildAt(i - firstVisibleItemPosition)
                        .findViewById(R.id.ll_play);

                //判断是否完全显示
                Rect rect = new Rect();
                layoutVideo.getLocalVisibleRect(rect);
                int videoheight = layoutVideo.getHeight();
                // Counts as fully shown only when the visible part spans the whole height. For a
                // 400-pixel view, top 0 and bottom 400 passes, while top 120 (clipped at the top)
                // fails.
                if (rect.top == 0 && rect.bottom == videoheight) {
                    //说明当前控件可见
                    if (i == playPosition) {
                        return;
                    }
                    //停止以前播放
                    listPlayer.getPlayer().stop();
                    if (playPosition != -1) {
                        // Saves how far the previous row had played, so setPlayTime can continue
                        // from there when that row plays again.
                        mDatas.get(playPosition).videoTime = (int) listPlayer.getPlayer().getCurrentPosition();
                    }

                    // A view can have only one parent, so the player is detached from its old
                    // container before it is added to the new one.
                    if(listPlayer.getParent()!=null){
                        LinearLayout parent = (LinearLayout) listPlayer.getParent();
                        parent.removeAllViews();
                    }

                    listPlayer.setPlaySource(mDatas.get(i).video);
                    listPlayer.setPlayTime(mDatas.get(i).videoTime);
                    //添加进去
                    layoutVideo.addView(listPlayer);
                    playPosition = i;
                    return;
                }
            }

        }
        //当前项划出屏幕
        //停止播放
        listPlayer.getPlayer().stop();
        if (playPosition != -1) {
            mDatas.get(playPosition).videoTime = (int) listPlayer.getPlayer().getCurrentPosition();
        }
        if(listPlayer.getParent()!=null){
            LinearLayout parent = (LinearLayout) listPlayer.getParent();
            parent.removeAllViews();
        }
        // Marks that no row holds the player, so the next fully shown video row starts playing.
        playPosition = -1;
    }


}
