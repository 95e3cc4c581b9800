/*
 * Pages articles for one channel and type into a RecyclerView, with pull-to-refresh, load-more,
 * praise, label, author and detail navigation, and video hooks for the base list player. postList
 * builds a page request from pageNumber and the fragment arguments. The presenter answers through
 * getBeautifulTellTitlePage, which replaces or extends mDatas, the list the adapter shows. Praise
 * taps park the tapped bean in pendingPraise until getBeautifulGoZanView confirms them. A notice
 * stream either reloads from the top or credits a praise made on the detail page.
 */
package com.zalmevik.consumer.ui.fragments_v1;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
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
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.BeautifulTellArticlePageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellPraiseDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class Home2BeautyFragment extends VideoListPlayerFragment implements IBeautifulTellTitlePageView, IBeautifulGoZanView {
    /** 数据 类别 */
    private Long channel_id;
    /**
     * channel_id and type come from the "id" and "type" arguments and are 0 when absent. postList
     * leaves either filter unset only when it is -1.
     */
    private int type;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private BeautyHomeListDouDaRenAdapter beautyHomeListAdapter;
    /**
     * The adapter receives this list in initAdapter. Positions from adapter callbacks and the
     * video hooks index it directly.
     */
    List<BeautyHomeListBean> mDatas = new ArrayList<>();

    private BeautifultGoZanPresenter goZanPresenter;
    /**
     * Maps an adapter position to the bean tapped there while its praise request is out. A second
     * tap at the same position replaces the entry.
     */
    private SparseArray<BeautyHomeListBean> pendingPraise = new SparseArray<BeautyHomeListBean>();
    private BeautifulTellArticlePagePresenter presenter;
    /**
     * Page index for the next request; refresh resets it to 0 and load-more increments it.
     */
    private int pageNumber = 0;
    /**
     * Total row count, overwritten by each page response and compared with mDatas.size() to stop
     * load-more.
     */
    private long allNumber = 1000000L;
    /**
     * Adapter position of the item last opened for details; the praise notice updates this item.
     * -1 when no detail page was opened from this list.
     */
    public int itemPosition = -1;

    /**
     * 获取列表的RecyclerView
     */
    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
    // 对应 mDatas
    @Override
    public boolean isVideoItem(int position) {
        // Item type 5 marks a row the list player treats as video. position must lie within
        // mDatas.
        return mDatas.get(position).getItemType() == 5;
    }

    @Override
    public String getVideoVid(int position) {
        return mDatas.get(position).video;
    }
@Override
    public void saveTime(int currposition, int ms) {
        // -1 stands for no current item, so no time is stored.
        if(currposition == -1) return;
        // The playback position is kept on the row bean, so it survives scrolling and is returned
        // by getTime.
        mDatas.get(currposition).videoTime = ms;
    }

    @Override
    public int getTime(int position) {
        return mDatas.get(position).videoTime;
    }


    @Override protected void initLogic() {
        // pageNumber is still 0 here, so the first response replaces mDatas.
        postList();
    }

    @Override  protected void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        initAdapter();
        setStartListPlayer();
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        channel_id = arg != null ? arg.getLong("id", 0) : 0;
        type = arg != null ? arg.getInt("type", 0) : 0;

        // Both presenters are built before any view exists. postList and the praise tap rely on
        // them.
        goZanPresenter = new BeautifulTellPraisePresenterImpl(Home2BeautyFragment.this);
        presenter = new BeautifulTellPagePresenterImpl(this);
        // Notices are handled on the main thread because both branches touch views and the
        // adapter.
        this._subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                               @Override
                               public void call(Notice notice) {

                                   if (notice.type == ConstanceValue.MSG_NOTICE_CITY
                                           || notice.type == ConstanceValue.POXBUOTTOMRES) {//滚动到顶部并刷新
                                      recyclerView.scrollToPosition(0);
                                       // The cast holds because initAdapter installs a
                                       // LinearLayoutManager. The offset call pins the first row's
                                       // top to the list top, and autoRefresh then runs onRefresh,
                                       // which reloads page 0.
                                       LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                       manager.scrollToPositionWithOffset(0, 0);
                                       refreshLayout.autoRefresh();

                                   }
                                   if (notice.type == ConstanceValue.MSG_GOZAN_HOMEPAGE_DETAILS) {//将文章设置为已点赞，并将点赞数加1
                                       // itemPosition comes from the detail click in this list,
                                       // or is -1 when none is open.
                                       if (itemPosition >= 0 && itemPosition < mDatas.size()) {
                                           mDatas.get(itemPosition).isPraise = 1;
                                           mDatas.get(itemPosition).praiseNum = mDatas.get(itemPosition).praiseNum + 1;
                                           beautyHomeListAdapter.notifyDataSetChanged();
                                           // Cleared so a repeated notice does not count the same
                                           // article twice.
                                           itemPosition = -1;
                                       }

                                   }


                               }
                           }
                )
        );



    }

    /**
     * 加载文章分页数据
     */
    private void postList() {
        BeautifulTellArticlePageDtoIn Pagedtoin = new BeautifulTellArticlePageDtoIn();
        Pagedtoin.setPageNumber(pageNumber);
        // Page size is fixed at 10, and the city comes from the stored perf_city property.
        Pagedtoin.setPageSize(10);
        Pagedtoin.cityName= App.getInstance().getProperty("perf_city");
        // Only -1 skips the label filter; the default 0 is sent as a label id.
        if (channel_id != -1) {
            Pagedtoin.labelId = channel_id;
        }
        if (type != -1) {
            Pagedtoin.type = type;
        }
        // The logged-in uid goes with every page request.
        Pagedtoin.personId = App.getInstance().getLoginUid();

        try {
            presenter.getBeautifulTellArticlePage(Pagedtoin);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }




    /**
     * 点赞成功
     */

    @Override public void getBeautifulGoZanView(BaseDtoOut dtoOut, int position) {
        // Position is the clicked adapter position passed back through the presenter; it finds
        // the row captured at tap time.
        BeautyHomeListBean bean = pendingPraise.get(position);
        pendingPraise.remove(position);
        if (bean != null) {
            // Updates the bean captured at tap time rather than mDatas.get(position), so a reload
            // between tap and reply cannot credit whatever row now sits at that position.
            bean.isPraise = 1;
            bean.praiseNum = bean.praiseNum + 1;
        }
        // The toast shows even when no pending bean matched the position.
        beautyHomeListAdapter.notifyDataSetChanged();
        UIHelper.ToastMessage(getActivity(), "点赞成功");
    }

    @Override public void getBeautifulTellTitlePage(PageDtoOut<BeautyHomeListBean> dtoOut) {
        // Both finish calls run on every response, so one handler serves refresh and load-more
        // alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        allNumber = dtoOut.getTotalElements();
        // Page 0 replaces the list, and any later page appends to it.
        if (pageNumber == 0) mDatas.clear();
        mDatas.addAll(dtoOut.getContent());
        beautyHomeListAdapter.notifyDataSetChanged();
        // Example: 23 rows in total with pages of 10 give sizes 10, 20 and 23. At 23, load-more
        // turns off until a refresh enables it again.
        if (mDatas.size() >= allNumber) refreshLayout.setEnableLoadMore(false);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity())); // 设置管理器
        beautyHomeListAdapter = new BeautyHomeListDouDaRenAdapter(getActivity(), mDatas);
        beautyHomeListAdapter.openLoadAnimation();
        recyclerView.setAdapter(beautyHomeListAdapter);


        beautyHomeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taken from the adapter's data at the clicked position. The other branches read
                // mDatas at the same position.
                BeautyHomeListBean mListBean = (BeautyHomeListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_main_parent://点击进入详情
                       BeautyInfomationActivity.actionStart(getActivity(), mListBean.id);
                        // Set after the detail page is launched. The praise notice handler reads
                        // it, and onResume clears it.
                        itemPosition = position;
                        break;
                    case R.id.tv_1://标签点击
                  // tv_1, tv_2 and tv_3 open the label at index 0, 1 and 2 of the row's labels, so
                  // each needs that many labels on the row.
                  BeautyOneItemActivity.actionStart(getActivity(), String.valueOf(mDatas.get(position).labels.get(0).id), mDatas.get(position).labels.get(0).labelName);
                        break;
                    case R.id.tv_2:
                    BeautyOneItemActivity.actionStart(getActivity(), String.valueOf(mDatas.get(position).labels.get(1).id), mDatas.get(position).labels.get(1).labelName);
                        break;
                    case R.id.tv_3:
                      BeautyOneItemActivity.actionStart(getActivity(), String.valueOf(mDatas.get(position).labels.get(2).id), mDatas.get(position).labels.get(2).labelName);
                        break;


                    case R.id.ll_zan://点赞
                        // A user who is not logged in is sent to login, and no praise request is
                        // made.
                        if (App.getInstance().isLogin()) {
                            BeautifulTellPraiseDtoIn goZanDtoIn = new BeautifulTellPraiseDtoIn();
                            goZanDtoIn.personId = App.getInstance().getLoginUid();
                            goZanDtoIn.id = mDatas.get(position).id;
                            goZanDtoIn.type = 0;
                            try {
                                // Stored before the call so that getBeautifulGoZanView finds the
                                // bean for this position. It is removed again when the call
                                // throws.
                                pendingPraise.put(position, mDatas.get(position));
                                goZanPresenter.getBeautifulGoZan(goZanDtoIn, position);
                            } catch (AppException e) {
                                pendingPraise.remove(position);
                                e.printStackTrace();
                            }
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                        break;
                    case R.id.iv_user_head:
                        // Opens the author's page, passing the author's id as a string.
                        UserPageActivity.actionStart(getActivity(), String.valueOf(mListBean.personId));
                        break;
                    case R.id.iv_doudaren_pulldown:
                        // 举报
                        DialogUtils.showPingBiJuBao(getActivity(), new RespCallback() {
                            @Override
                            public void onFinished(Object respObj) {
                                DialogUtils.showAlertDialog(getActivity(), "提示", "请确认该用户的内容含有不良内容", new RespCallback() {
                                    @Override
                                    public void onFinished(Object respObj) {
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
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting pageNumber makes the next response clear mDatas. Load-more is
                // re-enabled in case the last page turned it off.
                pageNumber = 0;
                refreshlayout.setEnableLoadMore(true);
                postList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request, so the next response appends that page.
                pageNumber++;
                postList();
            }
        });
    }

    @Override public void onResume() {
        super.onResume();
        // Back from any detail page, so no item of this list is open any more.
        itemPosition = -1;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override protected int getLayoutRes() {
        // Inflated by the base class; initView then finds recycler_view and refresh_layout in it.
        return R.layout.home2_beauty_layout;
    }

    /**
     * Immersive status bar handling is off for this fragment, so the init hook stays empty.
     */
    @Override protected void immersionInit(ImmersionBar immersionBar) {}
    @Override protected boolean immersionEnabled() {return false;}
}
