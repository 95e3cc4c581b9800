/*
 * Confirms that an evaluation was submitted and lists products under the confirmation. The header
 * text is built from the credit extras passed to actionStart. onCreate reads the extras, builds
 * the adapter with a header showing earned credit and current balance, and sends a Notice through
 * sendRx. Refresh and load-more gestures are turned off, and the product list is filled only when
 * the presenter delivers a non-empty result to getEveryBodyChange, which also adds a "see more"
 * header. Tapping a product opens its detail screen by id.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.mvp.presenter.Custom4EveryBodyChangePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4EveryBodyChangePresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4EveryBodyChandeView;
import com.zalmevik.consumer.ui.adapter.BoonHomePager2Adapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoIn;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoOut;

import java.util.ArrayList;
import java.util.List;

public class Custom4AccessSuccessActivity extends BaseSwipeToLayoutNew implements BaseQuickAdapter.OnItemClickListener, ICustom4EveryBodyChandeView {

    ImageView ivArrow;
    ImageView ivSuccess;
    ImageView ivImage;
    ProgressBar progressbar;
    TextView tvRefresh;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * tv and tv2 belong to the header built in onCreate: tv holds the result line and tv2 holds
     * the balance line.
     */
    private TextView tv;
    private TextView tv2;
    private List<ClientCrowdCreditProductListDtoOut> mDatas = new ArrayList<>();
    private Custom4EveryBodyChangePresenter changePresenter;
    private BoonHomePager2Adapter adapter;
    /**
     * Stays null until the first non-empty product result arrives.
     */
    private View seeMoreHeader = null;
    private String productId;
    private String credit;
    private String returnCredit;

    @Override
    public RecyclerView getRecyclerView() {
        return this.swipeTarget;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return this.swipeToLoadLayout;
    }

    @Override
    public void refreshRequest() {
        ClientCrowdCreditProductListDtoIn in = new ClientCrowdCreditProductListDtoIn();
        try {
            changePresenter.getCustom4EveryBodyChange(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void ErrorHandling() {

    }

    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.layout_pay_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated ViewBinder, so swipeToLoadLayout is set before it is used just below.
        ButterKnife.bind(this);
        setTitle("评价");
        mDatas = new ArrayList<>();
        initTarget(new LinearLayoutManager(this), true);
        // Both gestures are off, so the list changes only through presenter results.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setRefreshEnabled(false);
        changePresenter = new Custom4EveryBodyChangePresenterImpl(this);
        // Must come before the header text below, which reads credit and returnCredit.
        getThisIntent();
        adapter = new BoonHomePager2Adapter(R.layout.item_boon_homepage_list, mDatas);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        mRecyclerView.setAdapter(adapter);
        mCurrentCounter = adapter.getData().size();
        adapter.setOnItemClickListener(this);
        View head_view = View.inflate(this, R.layout.item_access_headerview, null);
        tv = (TextView) head_view.findViewById(R.id.tv_text1);
        tv2 = (TextView) head_view.findViewById(R.id.tv_text2);
        // returnCredit must be numeric text when present. For example, "0" or "0.00" gives the
        // plain success text, while "15" gives the earned-15-points text; null or empty also gives
        // the plain text.
        if (!TextUtils.isEmpty(returnCredit)) {
            if (Double.valueOf(returnCredit) == 0){
                tv.setText("评价成功");
            }else {
                tv.setText("评价成功赚取了" + returnCredit + "积分");
            }
        }else {
            tv.setText("评价成功");
        }
        // With no credit extra, tv2 keeps whatever text the header layout gives it.
        if (!TextUtils.isEmpty(credit)){
            tv2.setText("您现在的积分余额为" + credit + "积分");
        }
        adapter.addHeaderView(head_view);
        // Announces the order-details refresh message through the base class's sendRx so that
        // listeners elsewhere can react to it.
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_CANCELORDER_REFRESHORDERDETAILS;
        sendRx(notice);
    }

    /**
     * A null intent leaves all three fields null, and the isEmpty checks in onCreate treat null as
     * empty.
     */
    private void getThisIntent() {
        if (getIntent() == null) {
            return;
        }
        productId = getIntent().getStringExtra("productId");
        credit = getIntent().getStringExtra("credit");
        returnCredit = getIntent().getStringExtra("returnCredit");
    }

    /**
     * Adds a second header whose "see more" row opens the gift list with the argument "0x11".
     */
    private void initRecycleView() {
        seeMoreHeader = View.inflate(getActivity(), R.layout.item_everyone_change_view, null);
        LinearLayout ll_see_more = (LinearLayout) seeMoreHeader.findViewById(R.id.ll_see_more);
        ll_see_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Custom4BoonHome2IntegralGetGiftActivity.actionStart(Custom4AccessSuccessActivity.this, "0x11");
            }
        });
        adapter.addHeaderView(seeMoreHeader);
    }


    @Override
    public void getEveryBodyChange(List<ClientCrowdCreditProductListDtoOut> clientCrowdCreditProductListDtoOuts) {
        // An empty result leaves the list and its headers unchanged.
        if (clientCrowdCreditProductListDtoOuts.size() > 0) {
            initRecycleView();
            mDatas = clientCrowdCreditProductListDtoOuts;
            adapter.setNewData(mDatas);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked position is used as the index into mDatas, and the product id is passed as a
        // string.
        Custom4boonDetailsActivity.actionStart(this, String.valueOf(mDatas.get(position).id));
    }

    public static void actionStart(Context context, String productId, String credit,
                                   String returnCredit) {
        Intent intent = new Intent(context, Custom4AccessSuccessActivity.class);
        // CLEAR_TOP plus NEW_TASK; the extra keys must match those read in getThisIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("productId", productId);
        intent.putExtra("credit", credit);
        intent.putExtra("returnCredit", returnCredit);
        context.startActivity(intent);
    }
}
