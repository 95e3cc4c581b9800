/*
 * Shows a paged list of credit products for one seckill activity whose id comes in the "id"
 * argument, fetched 20 at a time through the credit-product presenter and drawn by an adapter that
 * is rebuilt whenever a non-empty page 0 arrives. The first load, pull-to-refresh, the post-login
 * replay and the clock callbacks all set pageNumber to 0 and request again, while load-more raises
 * the page and appends. A tap on tv_see calls the clock presenter when the user is logged in;
 * otherwise it records the pending action in login_flag and opens login, and a later LOGINCLOSE
 * notice replays it. A goods-refresh notice from the event stream marks the item last opened
 * through rl_item as reminded.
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
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseFragment;
import com.zalmevik.consumer.base.inltializationinformation.InltialzationInformationDo;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.bean.Seckill2CreditProductMorePictureDtoOut;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandClockPresenter;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandCreditProductPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.DeftOfHandClockPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.DeftOfHandCreditProductPresenterImpl;
import com.zalmevik.consumer.mvp.view.IDeftOfHandClockView;
import com.zalmevik.consumer.mvp.view.IDeftOfHandCreditProductView;
import com.zalmevik.consumer.ui.activity.HarvestAddressListActivity;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DohGoodsActivity;
import com.zalmevik.consumer.ui.adapter.DeftOfHandHavingOrderAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.SecKill2ClockDtoIn;
import com.talvodor.pmall.dto.SecKill2ClockDtoOut;
import com.talvodor.pmall.dto.SecKill2CreditProductDtoIn;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DeftOfHandHavingOrderFragment extends BaseFragment implements IDeftOfHandCreditProductView,IDeftOfHandClockView{

    /**
     * Parsed with Long.valueOf for every product request, so it has to hold a numeric string.
     */
    private String channel_id;
    RecyclerView recyclerView;
    DeftOfHandHavingOrderAdapter deftOfHandHavingOrderAdapter;
    DeftOfHandClockPresenter deftOfHandClockPresenter;
    DeftOfHandCreditProductPresenter deftOfHandCreditProductPresenter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Zero-based page sent with each request; getDeftOfHandCreditProduct reads it to decide
     * whether to rebuild the adapter and replace the list or to append to it.
     */
    private int pageNumber = 0; // 当前页码
    View viewHeader;
    /**
     * Backing list shared with the adapter; null until the first non-empty page 0 arrives, and
     * replaced by initAdapter on each later one.
     */
    List<Seckill2CreditProductMorePictureDtoOut> mDatas;
    /**
     * Total element count from the last response; load-more is turned off once mDatas reaches it,
     * and the large start value leaves load-more on before any response.
     */
    private long allNumber = 1000000;
    /**
     * secKill2Id of the item last tapped through rl_item or tv_see, kept for the clock request
     * that the LOGINCLOSE handler replays.
     */
    private Long strSeckillId;
    /**
     * Set just before login is opened and read when LOGINCLOSE arrives; it goes back to 0 after
     * the address path and after every clock callback.
     */
    private int login_flag = 0;//0是初始 1是秒杀提醒 2是收货地址
    private LinearLayout llHeader;
    /**
     * Adapter position of the last tv_see tap; getDeftOfHandClock updates the item at this field,
     * not at the position passed back through its parameter.
     */
    private int choosePositionX;
    private int type;

    private NestedScrollView scroller;
    /**
     * Position of the item opened through rl_item; while it is -1 the goods-refresh notice changes
     * nothing.
     */
    private int choosePositionGoodsUpdate = -1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle argument = getArguments();
        channel_id = argument.getString("id");
        type = argument != null?argument.getInt("type", 0):0;/**获取接收穿越fragment时的参数**/
    }

    @Override
    protected void immersionInit(ImmersionBar bar) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_deftofhead_order;
    }

    @Override
    protected void initLogic() {
        // Runs once per view, so also when the pager rebuilds the view, and loads from page 0 with
        // load-more on, as a pull-to-refresh does. The clock presenter is created in
        // onActivityCreated.
        pageNumber = 0;
        refreshLayout.setEnableLoadMore(true);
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

    @Override
    protected boolean immersionEnabled() {
        return false;
    }

    @Override
    protected void initView(View v) {
        refreshLayout  = (SmartRefreshLayout) v.findViewById(R.id.swipeToLoadLayout);
        recyclerView = (RecyclerView)v.findViewById(R.id.swipe_target);
        // Inflated once with no parent, then re-added to llHeader after each non-empty page.
        viewHeader = View.inflate(getActivity(), R.layout.layout_header1, null);

        llHeader = (LinearLayout) v.findViewById(R.id.ll_header);
        scroller = (NestedScrollView) v.findViewById(R.id.nes_scrollview);

        // The scroll listener is attached only when the layout has the nested scroll view.
        if (scroller != null) {
            scroller.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Any movement of the outer scroll view turns off the RecyclerView's nested
                    // scrolling, and the checks below turn it back on at either end of the range;
                    // both can match in one call, and the later check wins.
                    if (scrollY > oldScrollY) {
                        //上滑过程中父滑动禁止掉子效果

                        recyclerView .setNestedScrollingEnabled(false);
                    }
                    if (scrollY < oldScrollY) {
                        recyclerView.setNestedScrollingEnabled(false);

                    }
                    if (scrollY == 0) {
                        //父滑动效果自动恢复  子滑动有效果
                        recyclerView .setNestedScrollingEnabled(true);

                    }

                    // The maximum scroll is the child height minus the viewport height, e.g. a
                    // 2400 px child in an 800 px viewport is at the bottom at scrollY 1600.
                    if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                        // 父滑动有效果  子滑动有效果
                        recyclerView .setNestedScrollingEnabled(true);

                    }
                }
            });
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        ms.setSmoothScrollbarEnabled(true);
        ms.setAutoMeasureEnabled(true);
        recyclerView .setHasFixedSize(true);
        recyclerView .setLayoutManager(ms);

        // Starts off; getDeftOfHandCreditProduct turns it on after each non-empty page, and the
        // scroller listener toggles it as above.
        recyclerView .setNestedScrollingEnabled(false);

        // The tv_see handler and the LOGINCLOSE replay both call this presenter.
        deftOfHandClockPresenter = new DeftOfHandClockPresenterImpl(this);
        // 设置拉动监听
        refreshLayout.setEnableRefresh(true);
        // Builds the same request as initLogic, page 0 of 20, so the response path rebuilds the
        // adapter and replaces the list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener(){
            @Override
            public void onRefresh(RefreshLayout pullToLoadView) {
                pageNumber = 0;
                pullToLoadView.setEnableLoadMore(true);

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


        refreshLayout.setOnLoadMoreListener( new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The page number goes up before the request is made. A failed request is
                // printed, the number is rolled back and the load-more spinner is finished.
                pageNumber ++;

                SecKill2CreditProductDtoIn secKill2CreditProductDtoIn = new SecKill2CreditProductDtoIn();

                secKill2CreditProductDtoIn.secKill2ActivityId = Long.valueOf(channel_id);
                secKill2CreditProductDtoIn.setPageSize(20);
                secKill2CreditProductDtoIn.setPageNumber(pageNumber);
                try {
                    deftOfHandCreditProductPresenter.getDeftOfHandCreditProduct(secKill2CreditProductDtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                    pageNumber --;
                    layout.finishLoadMore();
                }
            }
        });

        // Notices are delivered on the main thread, so the handlers below can touch the adapter
        // and views directly.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        // LOGINCLOSE replays the recorded action only if the user is now logged
                        // in; otherwise login_flag keeps its value for the next notice.
                        if (notice.type == ConstanceValue.LOGINCLOSE) {
                            if (App.getInstance().isLogin()) {
                                // Flag 1 resends the clock request for strSeckillId at
                                // choosePositionX; login_flag is left at 1 here, so
                                // getDeftOfHandClock takes its reload branch and clears it.
                                if (login_flag == 1){
                                    SecKill2ClockDtoIn secKill2ClockDtoIn = new SecKill2ClockDtoIn();
                                    secKill2ClockDtoIn.secKill2CreditProductId = strSeckillId;
                                    try {
                                        deftOfHandClockPresenter.getDeftOfHandClock(secKill2ClockDtoIn,String.valueOf(strSeckillId),choosePositionX);
                                    } catch (AppException e) {
                                        e.printStackTrace();
                                    }
                                }else if (login_flag == 2){

                                    // Flag 2 opens the address list, reloads page 0 and clears the
                                    // flag right away, since no callback follows.
                                    HarvestAddressListActivity.actionStart(getActivity(), App.getInstance().getLoginUid());

                                    pageNumber = 0;
                                    refreshLayout.setEnableLoadMore(true);
                                    SecKill2CreditProductDtoIn secKill2CreditProductDtoIn = new SecKill2CreditProductDtoIn();

                                    secKill2CreditProductDtoIn.secKill2ActivityId = Long.valueOf(channel_id);
                                    secKill2CreditProductDtoIn.setPageSize(20);
                                    secKill2CreditProductDtoIn.setPageNumber(pageNumber);
                                    try {
                                        deftOfHandCreditProductPresenter.getDeftOfHandCreditProduct(secKill2CreditProductDtoIn);
                                    } catch (AppException e) {
                                        e.printStackTrace();
                                    }

                                    login_flag = 0;
                                }
                            }
                       } else if (notice.type == ConstanceValue.MSG_DEFTOFREFRESH_GOOD_NOTIC) {
                            // The notice content is a secKill2Id held as a String, compared with
                            // the stored item's id through String.valueOf, e.g. content "57"
                            // matches an item id of 57.
                            if (choosePositionGoodsUpdate == -1) {
                            } else {
                                String strSid = (String)notice.content;
                                String strs = String.valueOf(deftOfHandHavingOrderAdapter.getData().get(choosePositionGoodsUpdate).secKill2Id);

                                if (strs.equals(strSid)) {
                                    Seckill2CreditProductMorePictureDtoOut s1 = deftOfHandHavingOrderAdapter.getData().get(choosePositionGoodsUpdate);
                                    s1.remind = 1;
                                    // Mirrors the tv_see success path: remind becomes 1 and the
                                    // count goes up by one, so 3 becomes 4, and only that row is
                                    // redrawn.
                                    s1.remindNumber++;
                                    deftOfHandHavingOrderAdapter.setData(choosePositionGoodsUpdate, s1);
                                    deftOfHandHavingOrderAdapter.notifyItemChanged(choosePositionGoodsUpdate);
                                }
                            }
                        }
                    }
                })
        );
    }

    /**
     * Clock-request success callback. If it came from the post-login replay (login_flag 1), the
     * whole list reloads from page 0; otherwise only the row at choosePositionX gets remind 1 and
     * one more remindNumber and is redrawn in place.
     */
    @Override
    public void getDeftOfHandClock(SecKill2ClockDtoOut secKill2ClockDtoOut, String strSecKill2Id, int choosePositionX) {
        if (login_flag == 1) {
            pageNumber = 0;
            refreshLayout.setEnableLoadMore(true);
            SecKill2CreditProductDtoIn secKill2CreditProductDtoIn = new SecKill2CreditProductDtoIn();

            secKill2CreditProductDtoIn.secKill2ActivityId = Long.valueOf(channel_id);
            secKill2CreditProductDtoIn.setPageSize(20);
            secKill2CreditProductDtoIn.setPageNumber(pageNumber);
            try {
                deftOfHandCreditProductPresenter.getDeftOfHandCreditProduct(secKill2CreditProductDtoIn);
            } catch (AppException e) {
                e.printStackTrace();
            }
        } else {
            Seckill2CreditProductMorePictureDtoOut s1 = deftOfHandHavingOrderAdapter.getData().get(this.choosePositionX);
            s1.remind = 1;
            s1.remindNumber++;
            deftOfHandHavingOrderAdapter.setData(this.choosePositionX, s1);
            deftOfHandHavingOrderAdapter.notifyItemChanged(this.choosePositionX);
        }
        // Cleared on both branches, so a later LOGINCLOSE doesn't send the clock request again.
        login_flag = 0;
    }

    @Override
    public void getDeftOfHandClockRefresh() {
        pageNumber = 0;
        refreshLayout.setEnableLoadMore(true);
        SecKill2CreditProductDtoIn secKill2CreditProductDtoIn = new SecKill2CreditProductDtoIn();

        secKill2CreditProductDtoIn.secKill2ActivityId = Long.valueOf(channel_id);
        secKill2CreditProductDtoIn.setPageSize(20);
        secKill2CreditProductDtoIn.setPageNumber(pageNumber);
        try {
            deftOfHandCreditProductPresenter.getDeftOfHandCreditProduct(secKill2CreditProductDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
        login_flag = 0;
    }


    @Override
    public void getDeftOfHandCreditProduct(PageDtoOut<Seckill2CreditProductMorePictureDtoOut> seckill2CreditProductMorePictureDtoOutPageDtoOut) {
        // An empty page finishes the spinners, clears the list when it is page 0, and returns
        // before the get(0) below, so that call never fails.
        if (seckill2CreditProductMorePictureDtoOutPageDtoOut.getContent().size() == 0) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (pageNumber == 0 && mDatas != null) {
                mDatas.clear();
                deftOfHandHavingOrderAdapter.notifyDataSetChanged();
            }
            return;
        }
        Long start = 0l;
        Long end = 0l;



        Long Current =  System.currentTimeMillis();
        // nowDate of the first item is the server clock in seconds; only that item is read.
        Long serverTime = seckill2CreditProductMorePictureDtoOutPageDtoOut.getContent().get(0).nowDate;



        System.out.println("myCurrentTime" + Current);
        System.out.println("serverTime" + serverTime);

        // 本地时间与服务器时间(秒)的差值
        if (pageNumber == 0) {
            // Offset in milliseconds for the new adapter: a device time of 1,700,000,005,000 ms
            // and a server time of 1,700,000,000 s give 5,000. Because this runs on every
            // non-empty page 0, the adapter and the list are rebuilt each time.
            initAdapter(Current - (serverTime * 1000L));
        }

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // With a total of 45 and pages of 20, pages 0, 1 and 2 leave 20, 40 and 45 items, and
        // load-more is turned off after the third page.
        allNumber = seckill2CreditProductMorePictureDtoOutPageDtoOut.getTotalElements();

        if (pageNumber == 0) {
            mDatas.clear();
        }
        mDatas.addAll(seckill2CreditProductMorePictureDtoOutPageDtoOut.getContent());
        deftOfHandHavingOrderAdapter.notifyDataSetChanged();

        if (mDatas.size() >= allNumber) {
            refreshLayout.setEnableLoadMore(false);
        }

        // The header is removed first because Android throws when a view that already has a parent
        // is added again.
        llHeader.removeAllViews();

        llHeader.addView(viewHeader);
        // Runs for every non-empty page, load-more pages included, so the list jumps back to its
        // top.
        recyclerView.scrollToPosition(0);
        recyclerView .setNestedScrollingEnabled(true);
    }


    /**
     * Creates a new list and adapter, attaches the adapter, and handles child clicks on three ids:
     * rl_get_address, rl_item and tv_see.
     */
    void initAdapter( Long timeOffset ){
        mDatas = new ArrayList<>();

        deftOfHandHavingOrderAdapter = new DeftOfHandHavingOrderAdapter(R.layout.deftofhand_order,mDatas, timeOffset);

        deftOfHandHavingOrderAdapter.openLoadAnimation();
        recyclerView.setAdapter(deftOfHandHavingOrderAdapter);

        deftOfHandHavingOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    // A logged-in user goes straight to the address list; otherwise flag 2 makes
                    // the LOGINCLOSE handler open it after login.
                    case R.id.rl_get_address:
                        if (App.getInstance().isLogin()) {

                            HarvestAddressListActivity.actionStart(getActivity(), App.getInstance().getLoginUid());

                        } else {
                            login_flag = 2;
                            LoginUtils.Login(getActivity());

                        }
                        break;
                    case R.id.rl_item:
                        // Stored so that the MSG_DEFTOFREFRESH_GOOD_NOTIC handler can match and
                        // update this item later.
                        strSeckillId = deftOfHandHavingOrderAdapter.getData().get(position).secKill2Id;
                        choosePositionGoodsUpdate = position;
                        DohGoodsActivity.actionStart(getActivity(), deftOfHandHavingOrderAdapter.getData().get(position).creditProductId, deftOfHandHavingOrderAdapter.getData().get(position).secKill2Id);
                        break;
                    case R.id.tv_see:
                        // Items that already have remind 1 ignore the tap.
                        if (deftOfHandHavingOrderAdapter.getData().get(position).remind == 1){

                        } else {

                            // Both are stored before the login check so that the LOGINCLOSE replay
                            // can build the same request and getDeftOfHandClock can find the row.
                            strSeckillId = deftOfHandHavingOrderAdapter.getData().get(position).secKill2Id;
                            choosePositionX = position;
                            if (App.getInstance().isLogin()) {

                                SecKill2ClockDtoIn secKill2ClockDtoIn = new SecKill2ClockDtoIn();
                                secKill2ClockDtoIn.secKill2CreditProductId = deftOfHandHavingOrderAdapter.getData().get(position).secKill2Id;
                                try {
                                    deftOfHandClockPresenter.getDeftOfHandClock(secKill2ClockDtoIn, String.valueOf(deftOfHandHavingOrderAdapter.getData().get(position).secKill2Id), position);
                                } catch (AppException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                login_flag = 1;
                                LoginUtils.Login(getActivity());

                            }
                        }

                        break;
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null checks cover a view torn down before either presenter was created.
        if (deftOfHandClockPresenter != null) {
            deftOfHandClockPresenter.onDestroy();
        }
        if (deftOfHandCreditProductPresenter != null) {
            deftOfHandCreditProductPresenter.onDestroy();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG", "DeftOfHandHavingOrderFragment onResume()");

        // Runs on every resume, so it repeats when the user returns from the login, address or
        // goods screens opened above.
        InltialzationInformationDo i = new InltialzationInformationDo(this);
        i.setFragmentPropelling(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("TAG", "DeftOfHandHavingOrderFragment onPause()");

    }

}
