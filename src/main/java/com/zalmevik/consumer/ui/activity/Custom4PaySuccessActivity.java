/*
 * Shows the payment-success screen: a product list under two header views, a coupon popup or an
 * image dialog, and a see-order button whose target depends on the launch extras. onCreate binds
 * views, sets up the list with refresh and load-more disabled, and creates both presenters. It
 * then reads productId, type, sn and paymentSn from the intent and requests coupon information
 * with the product id and payment serial when present. active718Coupons, the view callback for
 * that data, either opens the popup or, for type 2 or 3, the image dialog. getEveryBodyChange
 * replaces the product list. The static start methods decide which extras exist.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.zalmevik.consumer.mvp.presenter.Active718CouponsPesenter;
import com.zalmevik.consumer.mvp.presenter.Custom4EveryBodyChangePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Active718CouponsPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4EveryBodyChangePresenterImpl;
import com.zalmevik.consumer.mvp.view.IActive718CouponsView;
import com.zalmevik.consumer.mvp.view.ICustom4EveryBodyChandeView;
import com.zalmevik.consumer.ui.activity_v1._718_smash_golden_eggs.SmashGoldenEggMainActivity;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DeftOfHandBaseActivity;
import com.zalmevik.consumer.ui.adapter.BoonHomePager2Adapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.widget.Active718CouponsPopupWindow;
import com.zalmevik.consumer.widget.PaySuccessImageDialog;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoIn;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoOut;
import com.talvodor.pmall.dto.CreditOrderCouponsDtoIn;
import com.talvodor.pmall.dto.CreditOrderCouponsDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 支付成功
 */

public class Custom4PaySuccessActivity extends BaseSwipeToLayoutNew
        implements BaseQuickAdapter.OnItemClickListener, ICustom4EveryBodyChandeView, IActive718CouponsView {

    ImageView ivArrow;
    ImageView ivSuccess;
    ImageView ivImage;
    ProgressBar progressbar;
    TextView tvRefresh;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    private List<ClientCrowdCreditProductListDtoOut> mDatas = new ArrayList<>();
    private BoonHomePager2Adapter adapter;
    private View seeMoreHeader = null;
    private Custom4EveryBodyChangePresenter changePresenter;
    private Active718CouponsPesenter couponsPresenter;
    private Active718CouponsPopupWindow popupWindow;
    /**
     * Image handed to the coupon popup, taken from the coupon response.
     */
    private String coupons;
    /**
     * Last coupon response; the popup's coupon-image click reads its jump field.
     */
    private CreditOrderCouponsDtoOut advInfo;
    /**
     * Stays 0 unless the intent carries productId. Both the coupon request and the see-order
     * button treat 0 as having no specific product.
     */
    private String productId = "0";
    private ImageView ivSeeOrder;
    /**
     * Launch type compared as the strings 0 to 3. It picks the see-order target, and 2 or 3 also
     * bring up the image dialog.
     */
    private String type = "";
    /**
     * sn is passed on to DeftOfHandBaseActivity, while paymentSn only goes into the coupon
     * request.
     */
    private String sn = "";
    private String paymentSn = "";

    @Override
    public RecyclerView getRecyclerView() {
        return swipeTarget;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    protected int getLayoutView() {
        return R.layout.layout_pay_success;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTitle("支付成功");
        // A fresh empty list is handed to the adapter in initRecycleView.
        mDatas = new ArrayList<>();
        initTarget(new LinearLayoutManager(this), true);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setRefreshEnabled(false);
        initRecycleView();
        changePresenter = new Custom4EveryBodyChangePresenterImpl(this);
        couponsPresenter = new Active718CouponsPresenterImpl(this);
        // The extras must be read before the coupon request is built, because it uses productId
        // and paymentSn.
        getThisIntent();
        CreditOrderCouponsDtoIn in = new CreditOrderCouponsDtoIn();
        // The id is set only for a real product; e.g. productId 42 sends id 42, and the default 0
        // leaves id unset. Launches through actionTypeStart pass an empty paymentSn, so sn stays
        // unset too.
        if (!productId.equals("0")) {
            in.id = Long.valueOf(productId);
        }
        if (!TextUtils.isEmpty(paymentSn)) {
            in.sn = paymentSn;
        }
        try {
            couponsPresenter.active718Coupons(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void getThisIntent() {
        // Without an intent, the field defaults are kept.
        if (getIntent() == null) return;
        // Each missing extra keeps its default. actionStart(context, productId) sets no type, so
        // type is empty; the four-argument overload sets no productId, so it stays 0.
        productId = getIntent().getExtras().getString("productId", "0");
        type = getIntent().getExtras().getString("type", "");
        sn = getIntent().getExtras().getString("sn", "");
        paymentSn = getIntent().getExtras().getString("paymentSn", "");
    }

    private void initRecycleView() {
        adapter = new BoonHomePager2Adapter(R.layout.item_boon_homepage_list, mDatas);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        mRecyclerView.setAdapter(adapter);
        // mDatas is still empty at this point, so the counter starts at 0.
        mCurrentCounter = adapter.getData().size();
        adapter.setOnItemClickListener(this);
        // The see-order header closes this screen before opening the order page.
        View view = View.inflate(this, R.layout.custom4_pay_success, null);
        ivSeeOrder = (ImageView) view.findViewById(R.id.iv_see_order);
        ivSeeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Without a product, type 0 opens the boon order list and 1 the mail order list on
                // its 全部 tab. Types 2 and 3 open DeftOfHandBaseActivity with 1 and sn; any other
                // type only closes this screen.
                if (productId.equals("0")) {
                    if (type.equals("0")) Custom4BoonOrderAllActivity.actionStart(getActivity());
                    else if (type.equals("1")) Custom4MailOrderAllActivity.actionStart(getActivity(), "全部");
                    else if (type.equals("2") || type.equals("3"))
                        DeftOfHandBaseActivity.actionStart(getActivity(), "1", sn);
                } else {
                    // With a product, type 1 opens the mail order details for the parsed id, e.g.
                    // 42L. Every other type opens the boon order details with the id string.
                    if (type.equals("1"))
                        Custom4MailOrderInformationActivity.actionStart(Custom4PaySuccessActivity.this, Long.parseLong(productId));
                    else
                        Custom4BoonOderDetailsActivity.actionStart(Custom4PaySuccessActivity.this, productId);
                }
            }
        });
        adapter.addHeaderView(view);
        // The see-more header is added after the see-order header.
        seeMoreHeader = View.inflate(getActivity(), R.layout.item_everyone_change_view, null);
        LinearLayout ll_see_more = (LinearLayout) seeMoreHeader.findViewById(R.id.ll_see_more);
        ll_see_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Custom4BoonHome2IntegralGetGiftActivity.actionStart(Custom4PaySuccessActivity.this, "0x11");
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens details for the tapped product using its id from mDatas.
                Custom4boonDetailsActivity.actionStart(getActivity(), String.valueOf(mDatas.get(position).id));
            }
        });
        adapter.addHeaderView(seeMoreHeader);
    }

    @Override
    public void getEveryBodyChange(List<ClientCrowdCreditProductListDtoOut> datas) {
        // mDatas is pointed at the same list given to the adapter, so item clicks read ids from
        // the latest list.
        mDatas = datas;
        adapter.setNewData(mDatas);
    }

    @Override
    public void ErrorHandling() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Only productId is sent and type stays empty. For a productId other than 0, the see-order
     * button therefore opens the boon order details.
     */
    public static void actionStart(Context context, String productId) {
        Intent intent = new Intent(context, Custom4PaySuccessActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    /**
     * Adds type; e.g. productId 42 with type 1 makes the see-order button open the mail order
     * details for 42.
     */
    public static void actionStart(Context context, String productId, String type) {
        Intent intent = new Intent(context, Custom4PaySuccessActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("productId", productId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Passes type and sn with an empty paymentSn. The four-argument overload adds no productId, so
     * it stays 0.
     */
    public static void actionTypeStart(Context context, String type, String sn) {
        actionStart(context, type, "", sn);
    }

    /**
     * type 决定"查看订单"时跳转的页面
     */
    public static void actionStart(Context context, String type, String paymentSn, String sn) {
        // The argument order is type, paymentSn, sn, unlike the three-argument overload's
        // productId, type.
        Intent intent = new Intent(context, Custom4PaySuccessActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        intent.putExtra("paymentSn", paymentSn);
        intent.putExtra("sn", sn);
        context.startActivity(intent);
    }

    private void showPopupWindow() {
        // The popup shows the coupon image and routes its clicks to itemsOnClicks. It is anchored
        // at the top center of ll_layout with no offset.
        popupWindow = new Active718CouponsPopupWindow(this, coupons, itemsOnClicks);
        popupWindow.showAtLocation((View) findViewById(R.id.ll_layout), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Assigned when the activity object is constructed, so it exists before any popup is shown.
     */
    private View.OnClickListener itemsOnClicks = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                // For type 2 or 3, closing the popup shows the same image dialog that
                // active718Coupons shows when there is no popup. Those types see the dialog either
                // way.
                case R.id.bt_close:
                    popupWindow.dismiss();
                    if (type.equals("2") || type.equals("3")) {
                        PaySuccessImageDialog.PriorityListener listener = new PaySuccessImageDialog.PriorityListener() {
                            @Override
                            public void refreshPriorityUI() {
                                DeftOfHandBaseActivity.actionStart(getActivity(), type, sn);
                            }
                        };
                        new PaySuccessImageDialog(getActivity(), listener).show();
                    }
                    break;
                case R.id.iv_coupons:
                    // jump 0 opens the gift ticket list and 1 opens SmashGoldenEggMainActivity;
                    // any other value only dismisses the popup.
                    if (advInfo.jump == 0) {
                        Active2MyGiftTicketActivity.actionStart(Custom4PaySuccessActivity.this);
                    } else if (advInfo.jump == 1) {
                        SmashGoldenEggMainActivity.actionStart(getActivity());
                    }
                    popupWindow.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void active718Coupons(CreditOrderCouponsDtoOut dto) {
        // Stores the response for the popup's click handler before anything is shown.
        advInfo = dto;
        // flag 1 shows the popup with dto.image. Otherwise, types 2 and 3 get the image dialog,
        // whose callback opens DeftOfHandBaseActivity with type and sn.
        if (dto.flag == 1) {
            coupons = dto.image;
            showPopupWindow();
        } else if (type.equals("2") || type.equals("3")) {
            PaySuccessImageDialog.PriorityListener listener = new PaySuccessImageDialog.PriorityListener() {
                @Override
                public void refreshPriorityUI() {
                    DeftOfHandBaseActivity.actionStart(getActivity(), type, sn);
                }
            };
            new PaySuccessImageDialog(getActivity(), listener).show();
        }
    }

    @Override
    public Activity getActivity() {
        return Custom4PaySuccessActivity.this;
    }

    @Override
    public void onDestroy() {
        // The presenters are released after the base teardown. The null checks cover the case
        // where they were never created.
        super.onDestroy();
        if (changePresenter != null) {
            changePresenter.onDestroy();
        }
        if (couponsPresenter != null) {
            couponsPresenter.onDestroy();
        }
    }
}
