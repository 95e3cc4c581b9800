/*
 * Shows one flash-sale activity's products as a paged list under a pull-to-refresh layout, with
 * one advertisement row placed after the second product. onActivityCreated starts an ad request.
 * Its response in getAdvNew stores the ad row, creates the product presenter and loads page 0, so
 * until then refresh and load-more only close their indicators. Each product page arrives in
 * getDeftOfHandCreditProduct, which rebuilds the adapter on page 0, appends rows and turns
 * load-more off once the row count reaches the total. Bus notices can reload the list or open the
 * address list after login, and item taps lead to the goods, list, buy or login screens.
 */
package com.zalmevik.consumer.ui.fragments_v1.deftofhead_v1;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseFragment;
import com.zalmevik.consumer.base.inltializationinformation.InltialzationInformationDo;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.bean.Seckill2CreditProductMorePictureDtoOut;
import com.zalmevik.consumer.dialog.DeftOfHandQiangWanDialogFragment;
import com.zalmevik.consumer.mvp.presenter.AdvNewPresener;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandCreditProductPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.AdvNewPresenerImpl;
import com.zalmevik.consumer.mvp.presenter.impl.DeftOfHandCreditProductPresenterImpl;
import com.zalmevik.consumer.mvp.view.AdvNewView;
import com.zalmevik.consumer.mvp.view.IDeftOfHandCreditProductView;
import com.zalmevik.consumer.ui.activity.HarvestAddressListActivity;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DeftOfHandDryingListActivity;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DohBuyDialogActivity;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DohGoodsActivity;
import com.zalmevik.consumer.ui.adapter.DeftOfHandHavingAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.SecKill2CreditProductDtoIn;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Acts as the view for both presenters: product pages come back through getDeftOfHandCreditProduct
 * and the ad through getAdvNew.
 */
public class DeftOfHandHavingFragment extends BaseFragment implements IDeftOfHandCreditProductView, AdvNewView {

    private int type;

    /**
     * Shared with the adapter, and replaced by a new list in initAdapter on every page-0 response
     * with rows, so it stays null until the first non-empty page 0 arrives.
     */
    List<Seckill2CreditProductMorePictureDtoOut> mDatas;

    private SmartRefreshLayout refreshLayout;

    RecyclerView recyclerView;

    DeftOfHandHavingAdapter deftOfHandHavingAdapter;
    View viewHeader;
    private LinearLayout llHeader;
    /**
     * Activity id from the "id" argument, parsed with Long.valueOf for every request, so it must
     * hold a decimal number or each request throws NumberFormatException.
     */
    private String channel_id;
    private AdvNewPresener advNewPresener;
    /**
     * Stays null until the first ad response creates it, which is why the refresh, load-more and
     * notice handlers check it before requesting.
     */
    DeftOfHandCreditProductPresenter deftOfHandCreditProductPresenter;

    /**
     * Zero-based index of the last requested page; refresh, reload notices and ad responses reset
     * it to 0, and load-more increments it before requesting.
     */
    private int pageNumber = 0;

    /**
     * Total row count the list may reach: overwritten from totalElements on each non-empty page,
     * plus one when the ad row is counted in.
     */
    private long allNumber = 1000000;

    private NestedScrollView scroller;

    /**
     * Set to 1 by any tap on the buy button, including the zero-stock path. A notice of type LOGINCLOSE
     * consumes it once and resets it to 0.
     */
    private int login_flag = 0;//是否需要更新地址列表

    /**
     * Holds the single wrapper row built from the latest ad response; page 0 inserts it into
     * mDatas at index 2.
     */
    List<Seckill2CreditProductMorePictureDtoOut> mLuntboList = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_deftofhead_having;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        channel_id = arguments.getString("id");

        type = getArguments() != null ? getArguments().getInt("type", 0) : 0;
    }

    @Override
    protected void initView(View v) {
        refreshLayout = (SmartRefreshLayout) v.findViewById(R.id.swipeToLoadLayout);

        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);

        // Inflated once per view with no parent; every product response attaches it to llHeader
        // again.
        viewHeader = View.inflate(getActivity(), R.layout.layout_header2, null);
        llHeader = (LinearLayout) v.findViewById(R.id.ll_header);
        scroller = (NestedScrollView) v.findViewById(R.id.nes_scrollview);

        //判断recyclerview内嵌套滑动问题
        if (scroller != null) {
            // Any vertical movement turns off the inner list's nested scrolling, and only the top
            // or the bottom turns it back on; the bottom is the child's measured height minus the
            // scroller's, e.g. 3000 - 1200 = 1800.
            scroller.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > oldScrollY) {
                        //向下
                        recyclerView.setNestedScrollingEnabled(false);
                    }
                    if (scrollY < oldScrollY) {
                        //向上
                        recyclerView.setNestedScrollingEnabled(false);
                    }

                    if (scrollY == 0) {
                        //顶部
                        recyclerView.setNestedScrollingEnabled(true);
                    }

                    if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                        //底部
                        recyclerView.setNestedScrollingEnabled(true);
                    }
                }
            });
        }


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Before the ad response has created the presenter, the indicator is closed at
                // once so it does not keep spinning.
                if (deftOfHandCreditProductPresenter == null) {
                    refreshLayout.finishRefresh();
                    return;
                }
                pageNumber = 0;
                // Load-more is turned on again because the previous last page may have turned it
                // off.
                refreshLayout.setEnableLoadMore(true);//开启上拉加载功能;

                SecKill2CreditProductDtoIn secKill2CreditProductDtoIn = new SecKill2CreditProductDtoIn();
                secKill2CreditProductDtoIn.secKill2ActivityId = Long.valueOf(channel_id);
                secKill2CreditProductDtoIn.setPageSize(20);
                secKill2CreditProductDtoIn.setPageNumber(pageNumber);
                try {
                    deftOfHandCreditProductPresenter.getDeftOfHandCreditProduct(secKill2CreditProductDtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }
        });


        // The ad request starts the chain: its response creates the product presenter and requests
        // page 0.
        setGuangGaoNet();

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (deftOfHandCreditProductPresenter == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }

                // The counter goes up before the request; an empty response leaves it at the new
                // value, and load-more stays enabled.
                pageNumber++;

                SecKill2CreditProductDtoIn secKill2CreditProductDtoIn = new SecKill2CreditProductDtoIn();
                secKill2CreditProductDtoIn.secKill2ActivityId = Long.valueOf(channel_id);
                secKill2CreditProductDtoIn.setPageSize(20);
                secKill2CreditProductDtoIn.setPageNumber(pageNumber);
                try {
                    deftOfHandCreditProductPresenter.getDeftOfHandCreditProduct(secKill2CreditProductDtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }

            }
        });


        // Each branch touches views or starts activities, so notices are observed on the main
        // thread; the subscription is kept in _subscriptions from BaseFragment.
        Subscription rxSubscription = toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        // Notices of type MSG_WECHAT_NOTICE and MSG_DEFTOFREFRESH_GOOD_SSUCCESS both reload from page 0, the same way as
                        // a pull-to-refresh.
                        if (notice.type == ConstanceValue.MSG_WECHAT_NOTICE) {
                            if (deftOfHandCreditProductPresenter == null) {
                                return;
                            }
                            pageNumber = 0;
                            refreshLayout.setEnableLoadMore(true);//开启上拉加载功能;

                            SecKill2CreditProductDtoIn secKill2CreditProductDtoIn = new SecKill2CreditProductDtoIn();
                            secKill2CreditProductDtoIn.secKill2ActivityId = Long.valueOf(channel_id);
                            secKill2CreditProductDtoIn.setPageSize(20);
                            secKill2CreditProductDtoIn.setPageNumber(pageNumber);
                            try {
                                deftOfHandCreditProductPresenter.getDeftOfHandCreditProduct(secKill2CreditProductDtoIn);
                            } catch (AppException e) {
                                e.printStackTrace();
                            }
                        } else if (notice.type == ConstanceValue.LOGINCLOSE) {
                            if (login_flag == 1){
                                // If the user is still logged out when the notice arrives, the
                                // flag is cleared anyway, and a later notice opens nothing.
                                if (App.getInstance().isLogin()) {
                                    HarvestAddressListActivity.actionStart(getActivity(), App.getInstance().getLoginUid());
                                }
                                login_flag = 0;
                            }
                        } else if (notice.type == ConstanceValue.MSG_DEFTOFREFRESH_GOOD_SSUCCESS){
                            if (deftOfHandCreditProductPresenter == null) {
                                return;
                            }
                            pageNumber = 0;
                            refreshLayout.setEnableLoadMore(true);//开启上拉加载功能;

                            SecKill2CreditProductDtoIn secKill2CreditProductDtoIn = new SecKill2CreditProductDtoIn();
                            secKill2CreditProductDtoIn.secKill2ActivityId = Long.valueOf(channel_id);
                            secKill2CreditProductDtoIn.setPageSize(20);
                            secKill2CreditProductDtoIn.setPageNumber(pageNumber);
                            try {
                                deftOfHandCreditProductPresenter.getDeftOfHandCreditProduct(secKill2CreditProductDtoIn);
                            } catch (AppException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        _subscriptions.add(rxSubscription);


    }



    @Override
    public void getDeftOfHandCreditProduct(PageDtoOut<Seckill2CreditProductMorePictureDtoOut> pageDtoOut) {



        // An empty page finishes the refresh indicators and, on page 0, clears the rows before
        // returning.
        if(pageDtoOut.getContent().size() == 0){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (pageNumber == 0 && mDatas != null) {
                mDatas.clear();
                deftOfHandHavingAdapter.notifyDataSetChanged();
            }
            return;
        }
        // The first row's nowDate is used as server time in seconds, because it is multiplied by
        // 1000 before being taken from the local milliseconds.
        Long currentTime = Long.valueOf(0);
        Long serverTime = Long.valueOf(0);
        currentTime = System.currentTimeMillis();
        serverTime = pageDtoOut.getContent().get(0).nowDate;
        System.out.println("myCurrentTime" + currentTime);
        System.out.println("serverTime" + serverTime);


        if (pageNumber == 0) {
            // Local 10,000 ms and nowDate 8 give an offset of 10,000 - 8,000 = 2,000 ms. Only page
            // 0 builds the adapter, so later pages keep the offset from that first page.
            initAdapter(currentTime - serverTime * 1000);
        }

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();


        //request分页再加载,判断是到底
        allNumber = pageDtoOut.getTotalElements();
        if (pageNumber == 0) {
            mDatas.clear();
        }
        mDatas.addAll(pageDtoOut.getContent());


        // Inserting at index 2 needs two rows already there, so a page 0 with a single product
        // gets no ad row and no extra count. Example: totalElements 25, page 0 brings 20 rows plus
        // the ad, 21 of 26; page 1 brings 5 more, 26 of 26, and load-more is turned off.
        if (mDatas.size() > 1) {
            allNumber++;
            if (pageNumber == 0) {
                mDatas.addAll(2, mLuntboList);
            }
        }
        deftOfHandHavingAdapter.notifyDataSetChanged();


        if (mDatas.size() >= allNumber) {
            refreshLayout.setEnableLoadMore(false);
        }

        // Removing first means the header never gets added while it still has a parent, which
        // Android rejects with IllegalStateException.
        llHeader.removeAllViews();
        llHeader.addView(viewHeader);

        // Runs after every page, load-more pages too, so the list jumps back to the top. It also
        // turns on the nested scrolling that initAdapter turned off.
        recyclerView.scrollToPosition(0);
        recyclerView.setNestedScrollingEnabled(true);
    }

    /**
     * Builds a new layout manager, row list and adapter each time page 0 arrives, so rows from
     * earlier loads go away with the old adapter; offset is handed straight to the adapter.
     */
    void initAdapter(Long offset) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        mDatas = new ArrayList<>();

        deftOfHandHavingAdapter = new DeftOfHandHavingAdapter(mDatas, offset);//本地与服务器时间差

        deftOfHandHavingAdapter.openLoadAnimation();

        recyclerView.setAdapter(deftOfHandHavingAdapter);

        refreshLayout.setEnableRefresh(true);//启用下拉刷新功能
        recyclerView.setNestedScrollingEnabled(false);

        // Position i indexes the adapter's data, which after page 0 also holds the ad row at index
        // 2.
        deftOfHandHavingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.rl_item:   //跳转商品
                        DohGoodsActivity.actionStart(getActivity(), deftOfHandHavingAdapter.getData().get(i).creditProductId, deftOfHandHavingAdapter.getData().get(i).secKill2Id);
                        break;
                    // Both the item row and the product area open the same goods screen with the
                    // row's product and sale ids.
                    case R.id.rl_product:   //跳转商品
                        DohGoodsActivity.actionStart(getActivity(), deftOfHandHavingAdapter.getData().get(i).creditProductId, deftOfHandHavingAdapter.getData().get(i).secKill2Id);
                        break;
                    case R.id.rl_zhengti: //跳转整提
                        DeftOfHandDryingListActivity.actionStart(getActivity(), deftOfHandHavingAdapter.getData().get(i).secKill2Id);
                        break;
                    case R.id.tv_see:    //购买
                        // The flag is set before the stock and login checks, so a buy tap while
                        // logged in still leaves it at 1 for the next LOGINCLOSE notice.
                        login_flag = 1;

                        //如果库存为0，不允许点击
                        if (deftOfHandHavingAdapter.getData().get(i).stockQuantity == 0) {
                            // With zero stock a dialog is shown instead: its confirm callback does
                            // nothing, and cancel only dismisses it.
                            final DeftOfHandQiangWanDialogFragment deftOfHandQiangWanDialogFragment = DeftOfHandQiangWanDialogFragment.newInstance();
                            deftOfHandQiangWanDialogFragment.show(getFragmentManager(), "DeftOfHandQiangWanDialogFragment");
                            deftOfHandQiangWanDialogFragment.setOnClick(new DeftOfHandQiangWanDialogFragment.onClick() {
                                @Override
                                public void onClick(Object o) {
                                }

                                @Override
                                public void onCancel() {
                                    deftOfHandQiangWanDialogFragment.dismiss();
                                }
                            });
                        } else {
                            // Users who are not logged in are sent to log in. After logging in,
                            // the LOGINCLOSE notice path may open the address list.
                            if (App.getInstance().isLogin()) {
                                DohBuyDialogActivity.actionStart(getActivity(), deftOfHandHavingAdapter.getData().get(i).secKill2Id);
                            } else {
                                LoginUtils.Login(getActivity());
                            }
                        }


                        break;
                }
            }
        });
    }

    @Override
    public void getAdvNew(AdvertisementSpaceDtoOut advertisementSpaceDtoOut) {
        // Clearing first means a repeated ad response still leaves exactly one ad row to insert.
        mLuntboList.clear();
        Seckill2CreditProductMorePictureDtoOut seckill2CreditProductMorePictureDtoOut = new Seckill2CreditProductMorePictureDtoOut();
        seckill2CreditProductMorePictureDtoOut.advertisementSpaceDtoOut = advertisementSpaceDtoOut;
        mLuntboList.add(seckill2CreditProductMorePictureDtoOut);

        // Each ad response (one per view, so also when the pager rebuilds the view) replaces the
        // presenter and reloads from page 0 with load-more on, as a pull-to-refresh does.
        pageNumber = 0;
        refreshLayout.setEnableLoadMore(true);
        // The product presenter is created here and not at view setup, so no product request can
        // start before an ad response has filled mLuntboList.
        deftOfHandCreditProductPresenter = new DeftOfHandCreditProductPresenterImpl(this);
        SecKill2CreditProductDtoIn secKill2CreditProductDtoIn = new SecKill2CreditProductDtoIn();
        secKill2CreditProductDtoIn.secKill2ActivityId = Long.valueOf(channel_id);
        secKill2CreditProductDtoIn.setPageSize(20);
        secKill2CreditProductDtoIn.setPageNumber(pageNumber);
        try {
            deftOfHandCreditProductPresenter.getDeftOfHandCreditProduct(secKill2CreditProductDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void setGuangGaoNet() {
        advNewPresener = new AdvNewPresenerImpl(this);

        AdvertisementDtoIn advertisementDtoIn = new AdvertisementDtoIn();
        // The city comes from the saved "perf_city" property and falls back to
        // AppConfig.DefaultCity when none is stored.
        String city = App.getInstance().getProperty("perf_city");
        if (city == null) {
            city = AppConfig.DefaultCity;
        }
        advertisementDtoIn.areaName = city;
        advertisementDtoIn.code = "1P02";
        try {
            advNewPresener.getAdv(advertisementDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both presenters are destroyed with the view. onActivityCreated creates the ad presenter
        // again, and the next ad response creates the product presenter.
        if (advNewPresener != null) {
            advNewPresener.onDestroy();
        }
        if (deftOfHandCreditProductPresenter != null) {
            deftOfHandCreditProductPresenter.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG", "DeftOfHandHavingFragment onResume()");
        // A new helper is created on every resume and set with setFragmentPropelling(true), so
        // this runs each time the fragment becomes visible.
        InltialzationInformationDo inltialzationInformationDo = new InltialzationInformationDo(this);
        inltialzationInformationDo.setFragmentPropelling(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("TAG", "DeftOfHandHavingFragment onPause()");
    }


    /**
     * Loading starts from onActivityCreated and the ad response, so this hook stays empty.
     */
    @Override
    protected void initLogic() {

    }

    @Override
    protected void immersionInit(ImmersionBar mImmersionBar) {

    }

    @Override
    protected boolean immersionEnabled() {
        return false;
    }
}
