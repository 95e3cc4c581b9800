/*
 * Shows a paged, pull-to-refresh list of products for one activity id taken from the fragment
 * arguments, loading each page through a presenter that calls back into
 * getDeftOfHandCreditProduct. initLogic sends the first request for page 0 with a page size of 20.
 * The refresh listener resets pageNumber to 0 and the load-more listener increments it before
 * sending the same kind of request. The callback replaces the list for page 0, otherwise appends,
 * and turns load-more off once the list holds the reported total. Tapping parts of a row opens a
 * list screen or a goods screen using ids from that row.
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
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.base.BaseFragment;
import com.zalmevik.consumer.base.inltializationinformation.InltialzationInformationDo;
import com.zalmevik.consumer.bean.Seckill2CreditProductMorePictureDtoOut;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandCreditProductPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.DeftOfHandCreditProductPresenterImpl;
import com.zalmevik.consumer.mvp.view.IDeftOfHandCreditProductView;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DeftOfHandDryingListActivity;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DohGoodsActivity;
import com.zalmevik.consumer.ui.adapter.DeftOfHandHavingOverAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.SecKill2CreditProductDtoIn;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DeftOfHandHavingOverFragment extends BaseFragment implements IDeftOfHandCreditProductView {
    private SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    DeftOfHandHavingOverAdapter deftOfHandHavingOverAdapter;
    List<Seckill2CreditProductMorePictureDtoOut> mDatas;
    /**
     * Zero-based page index shared by the first load, refresh and load-more; the response handler
     * reads it to choose between replacing and appending.
     */
    private int pageNumber = 0;
    DeftOfHandCreditProductPresenter deftOfHandCreditProductPresenter;
    /**
     * Total element count from the last response; it starts large so load-more stays enabled until
     * a real total arrives.
     */
    private long allNumber = 1000000;
    private String channel_id;
    private NestedScrollView scroller;
    private int type;
    private LinearLayout llHeader;
    private View viewHeader;

    /**
     * Becomes true once initLogic has run, so a later initView call sends the first-page request
     * again.
     */
    boolean  islogic = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Every request parses this with Long.valueOf, so the "id" argument must be a numeric
        // string, or a NumberFormatException is thrown.
        channel_id = bundle.getString("id");
        // Falls back to 0 when the fragment has no arguments bundle.
        type = bundle == null ? 0 : bundle.getInt("type");

    }

    @Override
    protected boolean immersionEnabled() {
        return false;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_deftofhead_haveover;
    }

    @Override
    protected void immersionInit(ImmersionBar mImmersionBar) {

    }

    @Override
    protected void initLogic() {
        islogic = true;
        // A new presenter is created on each call, with this fragment as the view that receives
        // results.
        deftOfHandCreditProductPresenter = new DeftOfHandCreditProductPresenterImpl(this);
        SecKill2CreditProductDtoIn secKill2CreditProductDtoIn = new SecKill2CreditProductDtoIn();
        // For example, an id of "42" becomes 42L.
        secKill2CreditProductDtoIn.secKill2ActivityId = Long.valueOf(channel_id);
        secKill2CreditProductDtoIn.setPageSize(20);
        secKill2CreditProductDtoIn.setPageNumber(pageNumber);
        // An AppException is only printed, so the list keeps its old contents.
        try {
            deftOfHandCreditProductPresenter.getDeftOfHandCreditProduct(secKill2CreditProductDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(View view) {
        refreshLayout = view.findViewById(R.id.swipeToLoadLayout);
        recyclerView = view.findViewById(R.id.credit_product_deftofhand_myself_recyList_shape);

        // Inflated once with no parent; each response attaches this same view to llHeader.
        viewHeader = View.inflate(getActivity(), R.layout.layout_header2, null);
        llHeader = view.findViewById(R.id.ll_header);

        scroller = view.findViewById(R.id.nes_scrollview);
        if (scroller != null) {
            // Nested scrolling of the list is turned off while the outer scroller moves. It is
            // turned back on at the top (scrollY 0) or at the bottom, where scrollY equals child
            // height minus scroller height, for example 2000 - 800 = 1200.
            scroller.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > oldScrollY) {
                        recyclerView.setNestedScrollingEnabled(false);
                    }
                    if (scrollY < oldScrollY) {
                        recyclerView.setNestedScrollingEnabled(false);
                    }

                    if (scrollY == 0) {
                        recyclerView.setNestedScrollingEnabled(true);
                    }

                    if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                        recyclerView.setNestedScrollingEnabled(true);
                    }
                }
            });
        }

        // Runs only if initLogic has already run during this fragment's life, so a recreated view
        // loads page 0 again with the current pageNumber.
        if (islogic == true) {
            initLogic();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // mDatas is the adapter's backing list; the response handler changes it in place and then
        // calls notifyDataSetChanged.
        mDatas = new ArrayList<>();
        deftOfHandHavingOverAdapter = new DeftOfHandHavingOverAdapter(R.layout.deftofhand_haveover, mDatas);
        deftOfHandHavingOverAdapter.openLoadAnimation();
        recyclerView.setAdapter(deftOfHandHavingOverAdapter);

        refreshLayout.setEnableRefresh(true);

        // List nested scrolling stays off until the first response turns it on.
        recyclerView.setNestedScrollingEnabled(false);
        //列表的刷新器
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 0 and turns load-more back on, since it may have been
                // turned off after the last page.
                pageNumber = 0;
                refreshlayout.setEnableLoadMore(true);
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
        //设置底部加载触发
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before the request; after pages 0 and 1 have loaded, the
                // next request asks for page 2.
                ++pageNumber;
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


        deftOfHandHavingOverAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data; rl_zhengti and tv_see both open the list
                // screen with secKill2Id, and rl_product opens the goods screen with
                // creditProductId and secKill2Id.
                switch (view.getId()) {
                    case R.id.rl_zhengti:  //点击专题

                        DeftOfHandDryingListActivity.actionStart(getActivity(), deftOfHandHavingOverAdapter.getData().get(position).secKill2Id);

                        break;
                    case R.id.rl_product:  //点击商品

                        DohGoodsActivity.actionStart(getActivity(), deftOfHandHavingOverAdapter.getData().get(position).creditProductId,
                                deftOfHandHavingOverAdapter.getData().get(position).secKill2Id);

                        break;
                    case R.id.tv_see:  //点击查看更多
                        DeftOfHandDryingListActivity.actionStart(getActivity(), deftOfHandHavingOverAdapter.getData().get(position).secKill2Id);

                        break;
                }
            }
        });

    }

    @Override
    public void getDeftOfHandCreditProduct(PageDtoOut<Seckill2CreditProductMorePictureDtoOut> pageDtoOut) {

        // Both indicators are finished whichever one started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        allNumber = pageDtoOut.getTotalElements();
        // Page 0 comes from the first load or a refresh and replaces the list; later pages are
        // appended.
        if (pageNumber == 0) {
            mDatas.clear();
        }
        mDatas.addAll(pageDtoOut.getContent());
        deftOfHandHavingOverAdapter.notifyDataSetChanged();
        // For example, with a total of 45 and pages of 20, the list holds 45 after page 2, so
        // load-more is turned off.
        if (mDatas.size() >= allNumber) {
            refreshLayout.setEnableLoadMore(false);
        }

        // Removing first prevents adding the one header view while it still has a parent, which
        // Android rejects with an IllegalStateException.
        llHeader.removeAllViews();

        llHeader.addView(viewHeader);

        // The list scrolls to the top only for the first page, so appended pages keep the current
        // position.
        if (pageNumber == 0) {
            recyclerView.scrollToPosition(0);
        }
        recyclerView.setNestedScrollingEnabled(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is still null if initLogic never ran.
        if (deftOfHandCreditProductPresenter != null) {
            deftOfHandCreditProductPresenter.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG","DeftOfHandHavingOverFragment onResume()");
        // On every resume, passes true to setFragmentPropelling through a new
        // InltialzationInformationDo built on this fragment.
        new InltialzationInformationDo(this).setFragmentPropelling(true);
    }

    @Override
    public void onPause() {
        super.onPause();

        Log.e("TAG","DeftOfHandHavingOverFragment onPause()");
    }
}
