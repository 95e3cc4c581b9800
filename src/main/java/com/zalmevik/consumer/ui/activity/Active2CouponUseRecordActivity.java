/*
 * Shows the use record of one coupon: a header with the coupon title, company name, date and
 * activity name, and a list of people below it. actionStart passes the coupon id as the "ticketId"
 * extra. onCreate reads that id, builds a request with the logged-in user's uid and the coupon id,
 * and hands it to the presenter. The presenter answers through active2CouponUseRecord, which fills
 * the header and sets up the list. Tapping a row either opens a consultant screen or disables
 * clicks, depending on the row's state.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.Active2CouponUseRecordPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Active2CouponUseRecordPresenterImpl;
import com.zalmevik.consumer.mvp.view.IActive2CouponUseRecordView;
import com.zalmevik.consumer.ui.adapter.Active2CouponUseRecordAdapter;
import com.zalmevik.consumer.ui.adapter.BaseRecyclerAdapter;
import com.talvodor.pmall.dto.BeauticianDtoOut;
import com.talvodor.pmall.dto.CouponUseRecordDtoIn;
import com.talvodor.pmall.dto.CouponUseRecordDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡券使用记录
 */
public class Active2CouponUseRecordActivity extends BaseActivity implements IActive2CouponUseRecordView, BaseRecyclerAdapter.OnItemClickListener {
    private static final String tag = Active2CouponUseRecordActivity.class.getSimpleName();
    TextView tvTitle;
    Toolbar toolbar;
    TextView tvProgram;
    TextView tvShop;
    TextView tvTime;
    RecyclerView swipeTarget;
    TextView tvActive;

    private Active2CouponUseRecordPresenter presenter;
    private List<BeauticianDtoOut> mList;
    private CouponUseRecordDtoOut pd;
    private Active2CouponUseRecordAdapter adapter;

    private Long ticketId;

    public static void actionStart(Context context, Long ticketId) {
        Intent intent = new Intent(context, Active2CouponUseRecordActivity.class);
        // NEW_TASK lets callers start this screen from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ticketId", ticketId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_active2_coupon_use_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        // The intent is read before the request below is built, so ticketId is already set when it
        // is copied into the request.
        initIntent();
        initToolbarN();

        presenter = new Active2CouponUseRecordPresenterImpl(this);
        try {
            CouponUseRecordDtoIn couponUseRecordDtoIn = new CouponUseRecordDtoIn();
            // An AppException from this block is only printed, so the screen then stays without
            // data.
            couponUseRecordDtoIn.personId = App.getInstance().getLoginInfo().uid;
            couponUseRecordDtoIn.couponId = ticketId;
            presenter.active2CouponUseRecord(couponUseRecordDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }

    }

    private void initToolbarN() {
        initToolbarN(toolbar);
        tvTitle.setText(R.string.gift_use_record);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // With no "ticketId" extra the id becomes -1; with no intent at all it stays null, and
        // that value is what the request carries.
        ticketId = intent.getLongExtra("ticketId", -1);

    }

    /**
     * 卡券使用记录详情
     */
    @Override
    public void active2CouponUseRecord(final CouponUseRecordDtoOut couponUseRecordDtoOut) {
        pd = new CouponUseRecordDtoOut();
        pd = couponUseRecordDtoOut;
        mList = new ArrayList<>();

        // The adapter wraps pd.list directly, so the rows are exactly the records the presenter
        // returned. Each call builds a fresh adapter, layout manager and animator.
        adapter = new Active2CouponUseRecordAdapter(this, pd.list);
        adapter.setOnItemClickListener(this);

        swipeTarget.setAdapter(adapter);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setItemAnimator(new DefaultItemAnimator());

        tvProgram.setText(pd.couponTitle);
        tvShop.setText(pd.companyName);
        tvTime.setText(pd.createDate);
        //活动名称
        tvActive.setText(pd.activityName);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter.onDestroy runs only if onCreate got as far as creating the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onItemClick(View view, int viewType, Object data) {
        BeauticianDtoOut cp = (BeauticianDtoOut) data;
        // State 0 opens the consultant screen for the row's personId and companyId, passing null
        // and "1" as the other arguments. State 1 only turns off clicking on the whole list, and
        // any other state does nothing.
        if (cp.state == 0) {
            Custom3BeautyConsultantActivity.actionStart(this, null, cp.personId, cp.companyId, String.valueOf(1));
        } else if (1 == cp.state) {
            swipeTarget.setClickable(false);
        }

    }

    @Override
    public void onItemLongClick(View view, int viewType, Object data) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }


}
