/*
 * Shows a paged, pull-to-refresh list of posts for one channel and type taken from the fragment
 * arguments, with taps for praise, details, author, labels and report. onActivityCreated builds
 * the adapter over mDatas and requests page 0. Refresh resets pageNumber to 0 and load-more
 * increments it, and both then call refreshRequest. The presenter answers through
 * getBeautifulTellLablePageView or showError, which share pageNumber and pageRequestPending so
 * that a failed page is retried rather than skipped. A praise answer comes back through
 * getBeautifulGoZanView with the row position and updates that row in place.
 */
package com.zalmevik.consumer.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.bean.BeautyHomeListBean;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.BeautifultGoZanPresenter;
import com.zalmevik.consumer.mvp.presenter.BeautyLabelPagePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulTellLabelPagePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulTellPraisePresenterImpl;
import com.zalmevik.consumer.mvp.view.IBeautifulGoZanView;
import com.zalmevik.consumer.mvp.view.IBeautifulTellLableView;
import com.zalmevik.consumer.mvp.view.IHomeMain1View;
import com.zalmevik.consumer.ui.activity.beauty.BeautyInfomationActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyOneItemActivity;
import com.zalmevik.consumer.ui.activity.user.UserPageActivity;
import com.zalmevik.consumer.ui.adapter.BeautyHomeListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.HeadListView;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoOut;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.BeautifulTellLabelPageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellPraiseDtoIn;
import com.talvodor.pmall.dto.DeviceTypeDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationOnLineFlagDtoOut;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BeautyInvitationListFragment extends BaseFragment_ implements IBeautifulTellLableView , IHomeMain1View, IBeautifulGoZanView{

    private final static String TAG = "NewsFragment";
    public Activity activity;
    @Bind(R.id.tv_text)
    TextView tvText;
    @Bind(R.id.from)
    RelativeLayout from;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    List<BeautyHomeListBean> mDatas = new ArrayList<>();
    /**
     * Zero-based index of the page last requested. Load-more raises it before sending the request,
     * and showError lowers it again if that request fails.
     */
    private int pageNumber = 0;
    /**
     * Total row count reported by the server. It starts large so that load-more stays enabled
     * until the first page replaces it.
     */
    private long allNumber = 1000000;
    private BeautyHomeListAdapter beautyHomeListAdapter;
    private User user;
    private App app;
    private RelativeLayout notify_view;
    private TextView notify_view_text;
    private LinearLayout ls_layout;
    HeadListView mListView;
    private boolean firstResume = false;
    View inflate1, inflate2;
    Long channel_id;  //频道ID
    String channel_name; //频道名称
    private TextView btSeckillMore;
    private String city;
    private boolean isPrepared;
    private BeautyLabelPagePresenter presenter;
    int type;
    private BeautifultGoZanPresenter goZanPresenter;
    private int idkey;
    /**
     * True from the moment refreshRequest sends until a page or an error arrives, so showError
     * rolls back pageNumber only for failed page requests.
     */
    private boolean pageRequestPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goZanPresenter = new BeautifulTellPraisePresenterImpl(this);
        Bundle bundle = getArguments();
        // If the arguments are absent, channel_id and type fall back to 0, and refreshRequest
        // still sends 0 because it skips only -1. Example: id 7 gives labelId 7, while id -1
        // leaves labelId unset.
        channel_id = bundle != null ? bundle.getLong("id", 0) : 0;
        type = bundle != null ? bundle.getInt("type", 0) : 0;
        presenter = new BeautifulTellLabelPagePresenterImpl(this);
        isPrepared = true;
    }

    @Override
    public void showError(Throwable throwable) {
        // Undoes the increment made for the failed page so the next load-more asks for it again.
        // Example: loading page 2 fails, pageNumber returns to 1, and the next load-more requests
        // page 2 again. Page 0 stays at 0.
        if (pageRequestPending) {
            pageRequestPending = false;
            if (pageNumber > 0) {
                pageNumber--;
            }
        }
        // The view may already be unbound, which leaves refreshLayout null. Both spinners are
        // stopped because the error can follow either a refresh or a load-more.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getBeautifulTellLablePageView(PageDtoOut<BeautyHomeListBean> pageDtoOut) {
        pageRequestPending = false;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        allNumber = pageDtoOut.getTotalElements();
        // Page 0 replaces the list and later pages append to it. The adapter holds mDatas itself,
        // so calling notifyDataSetChanged is enough.
        if (pageNumber == 0) {
            mDatas.clear();
        }
        mDatas.addAll(pageDtoOut.getContent());
        beautyHomeListAdapter.notifyDataSetChanged();
        // Turns load-more off once every row is held. Example: a total of 45 with page size 20
        // gives 20, 40, then 45 rows, and the third page disables it. onRefresh turns it back on.
        if (refreshLayout != null && mDatas.size() >= allNumber) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void getBeautifulGoZanView(BaseDtoOut baseDtoOut, int id) {
        // id is the adapter position that the click handler passed to getBeautifulGoZan, not a
        // post id. The row is marked and its count raised locally, with no reload.
        mDatas.get(id).isPraise = 1;
        mDatas.get(id).praiseNum = mDatas.get(id).praiseNum + 1;
        beautyHomeListAdapter.notifyDataSetChanged();
        UIHelper.ToastMessage(getActivity(), "点赞成功");
    }

    /**
     * This and the other IHomeMain1View callbacks below are left empty, so this fragment ignores
     * them.
     */
    @Override
    public void judgeIfOnlineView(ReservationOnLineFlagDtoOut reservationOnLineFlagDtoOut) {

    }

    @Override
    public void Check_SkinTest(SkinTestRecordDtoOut skinTestRecordDtoOut) {

    }

    @Override
    public void Ad_List(AdvertisementSpaceDtoOut advertisementSpaceDtoOut) {

    }

    @Override
    public void Active2RecommendList(PageDtoOut<Activity2ConsumerPageDtoOut> activity2ConsumerPageDtoOuts) {

    }

    @Override
    public void UpdateVersion(DeviceTypeDtoOut deviceTypeDtoOut) {

    }

    @Override
    public void onAttach(Activity activity){
        // Caches the host activity, the stored city and the App instance before the superclass
        // attach runs.
        this.activity = activity;
        city = App.getInstance().getProperty("perf_city");
        app = App.getInstance();
        super.onAttach(activity);
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields through the generated binder. Presenter callbacks that arrive
        // later find refreshLayout null, which is why they check it.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void refreshRequest(){
        // Builds the page request from the current pageNumber with a fixed size of 20. The city
        // and login id are read again on each call, so changes to them take effect on the next
        // page.
        BeautifulTellLabelPageDtoIn in = new BeautifulTellLabelPageDtoIn();
        in.setPageNumber(pageNumber);
        in.setPageSize(20);
        in.cityName = App.getInstance().getProperty("perf_city");
        in.personId = App.getInstance().getLoginUid();
        // A value of -1 in either argument leaves that filter out of the request entirely.
        if (channel_id != -1) {
            in.labelId = channel_id;
        }
        if(type != -1){
            in.isQuestion = type;
        }
        // Marked pending before sending so that showError knows a page request is outstanding. An
        // AppException thrown by the presenter is only printed.
        pageRequestPending = true;
        try {
            presenter.getBeautyLabelPage(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the adapter must exist before refreshRequest runs, because the page
        // callback calls notifyDataSetChanged on it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter();
        pageNumber = 0;
        refreshRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null){
            presenter.onDestroy();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_fragment, container,false);
        // ButterKnife.bind repeats these lookups, assigning the same two fields plus tvText and
        // from through the generated binder.
        recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
        refreshLayout = (SmartRefreshLayout)view.findViewById(R.id.refresh_layout);
        ButterKnife.bind(this,view);
        return view;
    }


    private void initAdapter() {
        // The adapter is given mDatas itself, so every clear or addAll on that list changes what
        // it draws.
        beautyHomeListAdapter = new BeautyHomeListAdapter(getActivity(), mDatas);
        beautyHomeListAdapter.openLoadAnimation();
        beautyHomeListAdapter.setAutoLoadMoreSize(3);
        recyclerView.setAdapter(beautyHomeListAdapter);

        beautyHomeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BeautyHomeListBean beautyHomeListBean = (BeautyHomeListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // Praise needs a login; without one, the login screen opens instead. The
                    // position travels with the request so the answer can update the same row.
                    case R.id.ll_zan:
                    case R.id.iv_zan:
                        if (App.getInstance().isLogin()) {
                            BeautifulTellPraiseDtoIn in = new BeautifulTellPraiseDtoIn();
                            in.personId = App.getInstance().getLoginUid();
                            in.id = mDatas.get(position).id;
                            in.type = 0;

                            try {
                                goZanPresenter.getBeautifulGoZan(in, position);
                            } catch (AppException e) {
                                e.printStackTrace();
                            }
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                        break;


                    case R.id.ll_main_parent:
                        BeautyInfomationActivity.actionStart(getActivity(), beautyHomeListBean.id);
                        break;
                    case R.id.iv_user_head:
                        UserPageActivity.actionStart(getActivity(), beautyHomeListBean.personId + "");
                        break;
                    // Each label button opens the label at its own index: tv_1 uses labels[0],
                    // tv_2 uses labels[1] and tv_3 uses labels[2].
                    case R.id.tv_1:
                        BeautyOneItemActivity.actionStart(getActivity(), mDatas.get(position).labels.get(0).id + "", mDatas.get(position).labels.get(0).labelName);
                        break;
                    case R.id.tv_2:
                        BeautyOneItemActivity.actionStart(getActivity(), mDatas.get(position).labels.get(1).id + "", mDatas.get(position).labels.get(1).labelName);
                        break;
                    case R.id.tv_3:
                        BeautyOneItemActivity.actionStart(getActivity(), mDatas.get(position).labels.get(2).id + "", mDatas.get(position).labels.get(2).labelName);
                        break;
                    // Report flow: a first dialog opens, then a confirmation dialog whose OK shows
                    // only a toast, while cancel just closes it.
                    case R.id.iv_doudaren_pulldown:
                        DialogUtils.showPingBiJuBao(getActivity(), new RespCallback() {
                            @Override
                            public void onFinished(Object data) {
                                DialogUtils.showAlertDialog(getActivity(), "提示", "请确认该用户的内容含有不良内容", new RespCallback() {
                                    @Override
                                    public void onFinished(Object data) {
                                        UIHelper.ToastMessage(getActivity(), "举报成功，平台审核通过后，该用户及内容将被屏蔽，同时不再接收到该用户任何信息；");

                                    }

                                    @Override
                                    public void onCancel() {
                                        super.onCancel();
                                    }
                                });
                            }
                        });
                    default:
                        break;
                }
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts again from page 0 and re-enables load-more, undoing the
                // switch-off made when the last page arrived.
                pageNumber = 0;
                refreshlayout.setEnableLoadMore(true);
                refreshRequest();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Increments first so refreshRequest asks for the next page. showError reverses
                // the increment if the request fails.
                pageNumber++;
                refreshRequest();
            }
        });
    }

    protected void startLoad() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Returns 0; this fragment inflates news_fragment itself in onCreateView.
     */
    @Override
    protected int setContentView() {
        return 0;
    }

}
