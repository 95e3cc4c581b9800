/*
 * Shows the coupons just received from an activity, with a recommended-activity banner above them.
 * The coupon list arrives as a serialized extra and fills the adapter directly. The activity id is
 * parsed and sent to the presenter, whose reply comes back through active2recommend to load or
 * hide the banner. Tapping a coupon opens the nearby-shop screen, the banner opens that
 * recommended activity's details, and the voucher-package text opens the gift ticket list.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.Active2RecommendPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Active2RecommendPresenterImpl;
import com.zalmevik.consumer.mvp.view.IActive2RecommendView;
import com.zalmevik.consumer.ui.adapter.Active2GetSuccessAdapter;
import com.zalmevik.consumer.ui.adapter.BaseRecyclerAdapter;
import com.talvodor.pmall.dto.ReceiveCouponsDtoOut;
import com.talvodor.pmall.dto.ReceiveCouponsListDtoOut;
import com.talvodor.pmall.dto.RecommendedActivity2DtoIn;
import com.talvodor.pmall.dto.RecommendedActivity2DtoOut;

public class Active2GetSuccessActivity extends BaseActivity implements IActive2RecommendView, BaseRecyclerAdapter.OnItemClickListener {


    private static final String tag = Active2GetSuccessActivity.class.getSimpleName();

    /**
     * The coupon list travels as a Serializable extra and is read back with getSerializableExtra
     * in initIntent.
     */
    public static void actionStart(Context context, String activeId, ReceiveCouponsListDtoOut receiveCouponsListDtoOut) {
        Intent intent = new Intent(context, Active2GetSuccessActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("activeId", activeId);
        intent.putExtra("receiveCouponsListDtoOut", receiveCouponsListDtoOut);
        context.startActivity(intent);
    }

    // views and clicks are bound by Active2GetSuccessActivity$$ViewBinder
    TextView tvTitle;
    TextView tvVoucherPackage;
    Toolbar toolbar;
    RecyclerView swipeTarget;
    ImageView ivAdvertisement;
    private Active2GetSuccessAdapter adapter;
    private String activeId;//活动id
    private ReceiveCouponsListDtoOut receiveCouponsListDtoOut;
    private Active2RecommendPresenter presenter;
    private RecommendedActivity2DtoOut mRecommendedActivity2DtoOut;//推荐活动的返回参数类

    @Override
    protected int getLayoutView() {
        return R.layout.activity_active2_get_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup)getWindow().getDecorView());
        initToolbarN();
        // initIntent must run before the adapter is built, because the adapter takes
        // receiveCouponsListDtoOut.content and initIntent leaves that field null when the extra is
        // absent.
        initIntent();
        presenter = new Active2RecommendPresenterImpl(this);
        adapter = new Active2GetSuccessAdapter(this, receiveCouponsListDtoOut.content);
        adapter.setOnItemClickListener(this);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setItemAnimator(new DefaultItemAnimator());
        //query
        try {
            RecommendedActivity2DtoIn recommendedActivity2DtoIn = new RecommendedActivity2DtoIn();
            // activeId must be a decimal number string: Long.valueOf throws NumberFormatException
            // for anything else, and the catch below handles only AppException.
            recommendedActivity2DtoIn.activity2ConsumerId = Long.valueOf(activeId);
            presenter.active2Recommend(recommendedActivity2DtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }

    }

    private void initToolbarN() {
        super.initToolbarN(toolbar);
        tvTitle.setText(R.string.gift_task_maintitle);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent == null)
            return;
        // Each extra is assigned only when present, so a missing one leaves its field null.
        if (intent.getStringExtra("activeId") != null)
            activeId = intent.getStringExtra("activeId");
        if (intent.getSerializableExtra("receiveCouponsListDtoOut") != null)
            receiveCouponsListDtoOut = (ReceiveCouponsListDtoOut) intent.getSerializableExtra("receiveCouponsListDtoOut");
    }

    @Override
    public void active2recommend(RecommendedActivity2DtoOut recommendedActivity2DtoOut) {
        if (recommendedActivity2DtoOut != null) {
            // Kept so that onClick can later open the recommended activity's details.
            mRecommendedActivity2DtoOut = recommendedActivity2DtoOut;
            if (!TextUtils.isEmpty(mRecommendedActivity2DtoOut.img)) {
                // The AppConfig.IMG_W400 suffix is appended to the stored image URL; the same
                // drawable serves as placeholder and error image, and it also replaces an empty
                // URL below.
                Glide.with(this).load(mRecommendedActivity2DtoOut.img + AppConfig.IMG_W400)
                        .apply(new RequestOptions().placeholder(R.drawable.shop_details).error(R.drawable.shop_details)).into(ivAdvertisement);
            } else {
                ivAdvertisement.setImageResource(R.drawable.shop_details);
            }

        } else {
            // With no recommendation the banner is hidden entirely and mRecommendedActivity2DtoOut
            // stays null.
            ivAdvertisement.setVisibility(View.GONE);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_advertisement:
                // A banner tap is ignored until a recommendation carrying an activity2ConsumerId
                // has arrived.
                if (mRecommendedActivity2DtoOut == null)
                    return;
                if (mRecommendedActivity2DtoOut.activity2ConsumerId == null)
                    return;
                Active2DetailsActivity.actionStart(this, Long.valueOf(mRecommendedActivity2DtoOut.activity2ConsumerId));
                break;
            case R.id.tv_voucher_package:
                Active2MyGiftTicketActivity.actionStart(this);

                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, Object bean) {
        ReceiveCouponsDtoOut receiveCouponsDtoOut = (ReceiveCouponsDtoOut) bean;
        // Opens nearby shops for the tapped coupon's id together with the activity2ConsumerId of
        // the whole received list.
        NearbyShopActivity.actionStart(this, receiveCouponsDtoOut.id, receiveCouponsListDtoOut.activity2ConsumerId);
    }

    @Override
    public void onItemLongClick(View view, int position, Object bean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Passes the destroy event on to the presenter; null-checked because it is assigned
            // only in onCreate.
            presenter.onDestroy();
        }
    }
}
