/*
 * Shows the credit product list and lets the user pick one entry. onCreate builds the presenter
 * and the adapter, then refreshRequest asks the presenter for data. The presenter answers through
 * getBeautifulTellCreditProductView, which fills mDatas and the adapter together. Tapping a row
 * stores its id and title in static fields, posts a Notice of type MSG_BEAUTY_PROJECTLIST and
 * closes the screen. Only pull-to-refresh is active, because load-more is switched off on both the
 * layout and the adapter.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.mvp.model.CreditProductListPresenter;
import com.zalmevik.consumer.mvp.model.impl.CreditProductListPresenterImpl;
import com.zalmevik.consumer.mvp.view.IBeautifulTellCreditProductListView;
import com.zalmevik.consumer.ui.activity.BaseSwipeToLayoutNew;
import com.zalmevik.consumer.ui.adapter.BeautyCreditProductAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.BeautifulTellCreditProductListDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCreditProductListDtoOut;

import java.util.ArrayList;
import java.util.List;

public class BeautifulCreditProductListActivity extends BaseSwipeToLayoutNew implements IBeautifulTellCreditProductListView {

    BeautyCreditProductAdapter adapter;
    /**
     * Rows used by the click handler. The list callback fills mDatas and the adapter with the same
     * list, so one click position indexes both.
     */
    private List<BeautifulTellCreditProductListDtoOut> mDatas = new ArrayList<>();
    public String setlectCosmetologName;
    /**
     * productName and productId are static so the chosen product stays readable after finish()
     * closes this activity. Each pick overwrites them.
     */
    public static String productName;
    public static String productId;
    private CreditProductListPresenter presenter;
    ImageView ivArrow;
    ImageView ivSuccess;
    ImageView ivImage;
    ProgressBar progressbar;
    TextView tvRefresh;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CreditProductListPresenterImpl(this);
        setTitle("服务商品");
        setTitleTextBackgroundColor(getResources().getColor(R.color.pink));
        // initAdapter dereferences swipeTarget, so the view fields must already be bound when
        // super.onCreate returns.
        initAdapter();
        initTarget(new LinearLayoutManager(this), true);
        // Load-more stays off because onLoadMoreRequested is empty and only a refresh fetches
        // data.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        presenter = new CreditProductListPresenterImpl(this);
    }


    @Override
    public RecyclerView getRecyclerView() {
        return swipeTarget;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public void refreshRequest() {
        // The request object is sent with no fields set. An AppException is only printed and not
        // rethrown.
        BeautifulTellCreditProductListDtoIn in = new BeautifulTellCreditProductListDtoIn();
        try {
            presenter.getBeautifulTellCreaditProduct(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMoreRequested() {

    }

    private void initAdapter() {
        adapter = new BeautyCreditProductAdapter(mDatas);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        swipeTarget.setAdapter(adapter);
        // mDatas is still empty here, so mCurrentCounter starts at 0.
        mCurrentCounter = adapter.getData().size();
        adapter.setEnableLoadMore(false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_it:
                        Notice notice = new Notice();
                        // Receivers tell this pick apart by type MSG_BEAUTY_PROJECTLIST. The cosmetologist list
                        // sends MSG_SETCOSMETOLOG.
                        notice.type = ConstanceValue.MSG_BEAUTY_PROJECTLIST;
                        // The position is valid for mDatas because both mDatas and the adapter
                        // hold the same rows in the same order. For example, tapping the third row
                        // reads mDatas.get(2).
                        notice.content = mDatas.get(position).title;
                        productId = String.valueOf(mDatas.get(position).id);
                        productName = mDatas.get(position).title;
                        sendRx(notice);
                        finish();
                        break;
                }
            }
        });
    }


    @Override
    public void ErrorHandling() {

    }

    @Override
    protected int getLayoutView() {
        return R.layout.layout_beautiful_said_cosmetologist;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a caller start this screen from a Context that is not an
     * Activity.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, BeautifulCreditProductListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 返回贷款商品列表
     */
    @Override
    public void getBeautifulTellCreditProductView(List<BeautifulTellCreditProductListDtoOut> list) {

        // The refresh spinner stops first, so it ends on both the data path and the empty path. A
        // non-empty list replaces the old rows. A null or empty list keeps the previous rows on
        // screen, sets mNoData and calls ErrorHandling, which does nothing here. For example, a
        // refresh that returns zero items after one that returned five leaves those five visible.
        swipeToLoadLayout.setRefreshing(false);
        if (list != null && list.size() > 0) {
            mDatas.clear();
            mDatas.addAll(list);
            adapter.setNewData(list);
        } else {
            mNoData = true;
            ErrorHandling();
        }
    }
}
