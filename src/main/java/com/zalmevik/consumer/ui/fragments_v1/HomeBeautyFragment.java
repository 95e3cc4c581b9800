/*
 * Shows a list of beauty articles for one label and type. Each load requests a single page of 30,
 * and the list reloads whenever a city or home-resource notice arrives on the event stream. The
 * arguments read in onCreate set the label id and type that postList puts into each page request.
 * The page presenter answers through getBeautifulTellTitlePage, which replaces the adapter data
 * wholesale. Taps on row children open detail, user or label screens, send a praise request, or
 * run a report dialog. A praise keeps its row in pendingPraise from the tap until the praise
 * presenter calls getBeautifulGoZanView, which updates that row's flag and count.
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
import com.zalmevik.consumer.base.BaseFragment;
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
import com.zalmevik.consumer.ui.activity.beauty.BeautyHomeListActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyInfomationActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyOneItemActivity;
import com.zalmevik.consumer.ui.activity.user.UserPageActivity;
import com.zalmevik.consumer.ui.adapter.BeautyHomeListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.BeautifulTellArticlePageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellPraiseDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class HomeBeautyFragment extends BaseFragment implements IBeautifulTellTitlePageView, IBeautifulGoZanView {

    private RecyclerView recyclerView;
    /**
     * Label id from the "id" argument, or 0 when absent; postList leaves it out of the request
     * only when it is -1.
     */
    private Long channel_id;
    /**
     * Content type from the "type" argument, handled the same way as channel_id.
     */
    private int type;
    private BeautyHomeListAdapter beautyHomeListAdapter;
    /**
     * Backing list handed to the adapter; every page load clears and refills it, and the click
     * handlers index it by adapter position.
     */
    List<BeautyHomeListBean> mDatas = new ArrayList<BeautyHomeListBean>();
    private BeautifultGoZanPresenter goZanPresenter;
    /**
     * Rows waiting for a praise reply, keyed by adapter position; a second tap on the same
     * position before the reply overwrites the entry.
     */
    private SparseArray<BeautyHomeListBean> pendingPraise = new SparseArray<BeautyHomeListBean>();
    private BeautifulTellArticlePagePresenter presenter;

    @Override
    protected boolean immersionEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        channel_id = bundle != null ? bundle.getLong("id", 0) : 0;
        type = bundle != null ? bundle.getInt("type", 0) : 0;
        // Both presenters call back into this fragment through the two view interfaces it
        // implements.
        goZanPresenter = new BeautifulTellPraisePresenterImpl(this);
        presenter = new BeautifulTellPagePresenterImpl(this);


        //添加事件处理
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {

                        // Only city or home-resource notices trigger a reload; other notice types
                        // are ignored.
                        if (notice.type == ConstanceValue.MSG_NOTICE_CITY
                                || notice.type == ConstanceValue.MSG_NOTICE_HOMERES) {
                            postList();
                        }

                    }
                }));
    }

    @Override
    protected void initLogic() {
        // Loads the first page; the reply uses beautyHomeListAdapter, so initView must already
        // have created it.
        postList();
    }

    @Override
    protected void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        initAdapter();
    }

    private void postList() {
        BeautifulTellArticlePageDtoIn dtoIn = new BeautifulTellArticlePageDtoIn();
        // Always asks for page 0 with 30 rows, with no paging, so each load shows only what that
        // one page returns.
        dtoIn.setPageNumber(0);
        dtoIn.setPageSize(30);
        // The city filter is read from the stored "perf_city" property on every call, not cached.
        dtoIn.cityName = App.getInstance().getProperty("perf_city");
        if (channel_id != -1) {
            dtoIn.labelId = channel_id;
        }
        if (type != -1) {
            dtoIn.type = type;
        }
        dtoIn.personId = App.getInstance().getLoginUid();
        try {
            // An AppException is only logged, and the current list stays as it was.
            presenter.getBeautifulTellArticlePage(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.home_beauty_layout;
    }

    @Override
    protected void immersionInit(ImmersionBar immersionBar) {

    }

    @Override
    public void getBeautifulGoZanView(BaseDtoOut baseOut, int position) {
        // Uses the row captured at tap time: it marks that row as praised and adds one to its
        // count, for example 7 becomes 8.
        BeautyHomeListBean bean = pendingPraise.get(position);
        // Removing the entry keeps the map from growing; if no row was stored for this position,
        // only the redraw and the toast happen.
        pendingPraise.remove(position);
        if (bean != null) {
            bean.isPraise = 1;
            bean.praiseNum = bean.praiseNum + 1;
        }
        beautyHomeListAdapter.notifyDataSetChanged();
        UIHelper.ToastMessage(getActivity(), "点赞成功");

    }

    @Override
    public void getBeautifulTellTitlePage(PageDtoOut<BeautyHomeListBean> pageDtoOut) {
        // Replaces rather than appends: both lists are emptied and the page content becomes the
        // adapter's data, so each load shows only the newest page.
        mDatas.clear();
        beautyHomeListAdapter.getData().clear();
        mDatas.addAll(pageDtoOut.getContent());
        beautyHomeListAdapter.setNewData(mDatas);
        beautyHomeListAdapter.notifyDataSetChanged();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts on mDatas, the same list that getBeautifulTellTitlePage refills.
        beautyHomeListAdapter = new BeautyHomeListAdapter(getActivity(), mDatas);
        beautyHomeListAdapter.openLoadAnimation();
        // The footer is added only when the adapter has none, so the link to the full list appears
        // once.
        if (beautyHomeListAdapter.getFooterLayoutCount() <= 0) {
            View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.foot_home_beauty, null);
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //列表
                    BeautyHomeListActivity.actionStart(getActivity());
                }
            });
            beautyHomeListAdapter.addFooterView(footerView);
        }

        recyclerView.setAdapter(beautyHomeListAdapter);

        //条目子控件点击
        beautyHomeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // model comes from the adapter's data, while the label and praise cases read
                // mDatas at the same position.
                final BeautyHomeListBean model = (BeautyHomeListBean) adapter.getData().get(position);

                switch (view.getId()) {

                    case R.id.ll_main_parent:
                        //资讯详情
                        BeautyInfomationActivity.actionStart(getActivity(), model.id);
                        break;
                    case R.id.iv_user_head:
                        //用户详情
                        UserPageActivity.actionStart(getActivity(), String.valueOf(model.personId));
                        break;
                    // The three label views open the labels at index 0, 1 and 2; each case needs
                    // the row to hold that many labels, or List.get throws
                    // IndexOutOfBoundsException.
                    case R.id.tv_1:
                        BeautyOneItemActivity.actionStart(getActivity(), String.valueOf(mDatas.get(position).labels.get(0).id), mDatas.get(position).labels.get(0).labelName);
                        break;
                    case R.id.tv_2:
                        BeautyOneItemActivity.actionStart(getActivity(), String.valueOf(mDatas.get(position).labels.get(1).id), mDatas.get(position).labels.get(1).labelName);
                        break;
                    case R.id.tv_3:
                        BeautyOneItemActivity.actionStart(getActivity(), String.valueOf(mDatas.get(position).labels.get(2).id), mDatas.get(position).labels.get(2).labelName);
                        break;
                    case R.id.ll_zan:

                        // Guests are sent to login instead of praising.
                        if (App.getInstance().isLogin()) {
                            BeautifulTellPraiseDtoIn dtoIn = new BeautifulTellPraiseDtoIn();
                            dtoIn.personId = App.getInstance().getLoginUid();
                            dtoIn.id = mDatas.get(position).id;
                            // Type 0 is sent for every praise from this list.
                            dtoIn.type = 0;

                            try {
                                // The row is stored before the request so the reply can find it;
                                // if the call throws, it is removed again and a failure toast
                                // shows.
                                pendingPraise.put(position, mDatas.get(position));
                                goZanPresenter.getBeautifulGoZan(dtoIn, position);
                            } catch (AppException e) {
                                pendingPraise.remove(position);
                                e.printStackTrace();
                                UIHelper.ToastMessage(getActivity(), "点赞失败");
                            }
                        } else
                            LoginUtils.Login(getActivity());
                        break;
                    case R.id.iv_doudaren_pulldown:
                        // Report flow: finishing the first dialog opens a confirmation alert, and
                        // confirming it shows a toast that the report was received; cancelling
                        // does nothing more.
                        DialogUtils.showPingBiJuBao(getActivity(), new RespCallback() {
                            @Override
                            public void onFinished(Object object) {
                                String str2 = "请确认该用户的内容含有不良内容";
                                DialogUtils.showAlertDialog(getActivity(), "提示", str2, new RespCallback() {
                                    @Override
                                    public void onFinished(Object object) {
                                        String str = "举报成功，平台审核通过后，该用户及内容将被屏蔽，同时不再接收到该用户任何信息；";
                                        UIHelper.ToastMessage(getActivity(), str);
                                    }

                                    @Override
                                    public void onCancel() {
                                        super.onCancel();
                                    }
                                });
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }

}
