/*
 * Shows and drives one order paid in points, cash or both. onCreate reads the order id from the
 * "productId" extra, builds the presenters and requests the order. getCustom4BoonOrderDetails
 * keeps the reply in outx and sets texts, visibility and click handlers according to orderStatus.
 * Those handlers call other presenters to cancel, check or cancel a refund, delete, or fetch the
 * redemption QR code, and the replies return through the implemented view callbacks. Several
 * callbacks post a MSG_CANCELORDER_REFRESHORDERDETAILS notice; this activity subscribes to that
 * notice and answers it by reloading.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom4BoonOrderDetailsPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4CancelOrderPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4CancelWithoutPayPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4DeleteOrderPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4ErWeiCodePresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4GoPayPresenter;
import com.zalmevik.consumer.mvp.presenter.LiBaoTuiKuanPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4BoonOrderDetailsPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4CancelOrderPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4CancelOrderWithoutPayPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4DeleteOrderPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4ErWeiPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4GoPayPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.LiBaoTuiKuanPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4BoonOrderDetailsView;
import com.zalmevik.consumer.mvp.view.ICustom4CancelOrderView;
import com.zalmevik.consumer.mvp.view.ICustom4CancelOrderWithoutPayView;
import com.zalmevik.consumer.mvp.view.ICustom4DeletOrderView;
import com.zalmevik.consumer.mvp.view.ICustom4GoPayView;
import com.zalmevik.consumer.mvp.view.IGetCustom4ErWeiCodeView;
import com.zalmevik.consumer.mvp.view.LiBaoTuiKuanView;
import com.zalmevik.consumer.popup.CancelImageWindow;
import com.zalmevik.consumer.popup.CancelOrderListPopuWindow;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DohGoodsActivity;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.ShopMallDaiZhiFuActivity;
import com.zalmevik.consumer.ui.payabout.alipay.PayResult;
import com.zalmevik.consumer.utils.mfutils.toolsutils.ToolsUtils;
import com.zalmevik.consumer.widget.BaseQRCodeWindow;
import com.zalmevik.consumer.widget.BottomShowListPopuwindow;
import com.zalmevik.consumer.widget.Custom3WebPopupWindow;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditOrderCancellRefundDtoIn;
import com.talvodor.pmall.dto.CreditOrderCancellUpDtoIn;
import com.talvodor.pmall.dto.CreditOrderDeleteDtoIn;
import com.talvodor.pmall.dto.CreditOrderGenerateQRCodeDtoIn;
import com.talvodor.pmall.dto.CreditOrderGenerateQRCodeDtoOut;
import com.talvodor.pmall.dto.CreditOrderSaveDtoOut;
import com.talvodor.pmall.dto.CreditOrderValidateTypeDtoIn;
import com.talvodor.pmall.dto.CreditOrderValidateTypeDtoOut;
import com.talvodor.pmall.dto.CreditOrderViewDtoIn;
import com.talvodor.pmall.dto.CreditOrderViewDtoOut;
import com.talvodor.pmall.dto.CreditOrderWxDtoOut;
import com.talvodor.pmall.dto.ErrorPromptDtoOut;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Implements one view interface per presenter, and each presenter is built with this, so every
 * presenter reply lands in a method of this class.
 */
public class Custom4BoonOderDetailsActivity extends BaseNewActivity implements ICustom4BoonOrderDetailsView, IGetCustom4ErWeiCodeView, ICustom4CancelOrderWithoutPayView, ICustom4GoPayView, ICustom4CancelOrderView, ICustom4DeletOrderView, LiBaoTuiKuanView {
    /**
     * Loads the order; getNet calls it on create, on every resume after the first, and on each
     * refresh notice.
     */
    private Custom4BoonOrderDetailsPresenter presenter;
    /**
     * Order id taken from the launching intent. Every request parses it with Long.valueOf, so it
     * must hold a decimal long, and getNet skips loading when it is null or empty.
     */
    private String productId;
    /**
     * Reason code chosen in the cancel list. It is kept as a string and parsed back to Integer
     * when the cancel request is built.
     */
    private String cancelType;

    /**
     * These fields are package-private so the ViewBinder in this package can assign them. They are
     * reused across reloads, so whatever one load sets stays until a later load changes it.
     */
    ImageView imageView;
    TextView tvTitle;
    TextView tvPoint;
    TextView tvYuan;
    TextView tvReferencePrice;
    TextView tvStoreNumber;
    ImageView ivCustom4boonSee;
    TextView tvTotalPoint;
    TextView tvPointJia;
    TextView tvTotalPrice;
    TextView tvYuanJia;
    TextView tvOrderNumber;
    TextView tvOrderTime;
    TextView tvText1;
    TextView tvBuyNumber;
    TextView tvPayCredit;
    TextView tvPayRenminbi;
    TextView tvPayMethod;
    TextView tvButton1;
    TextView tvButton2;
    TextView tvUsershop;//店名
    RelativeLayout rlUsershop;

    TextView tvServerBeauty;
    RelativeLayout rlUserBeauty;//美容顾问
    RelativeLayout rlCancelOrder;
    TextView tvPayGetcredit;

    RelativeLayout llCurrentCity;
    RelativeLayout rlWithdrawal;
    TextView tvRefund;

    LinearLayout llBottomPriceCredit;

    RelativeLayout rlOrdereva;
    TextView tvPayDay;

    ImageView ivImageTanhao;//叹号
    TextView tvDrawback;

    RelativeLayout rlQcord;
    ImageView ivImageRightIcon;

    LinearLayout mainLayout;
    TextView tvText2;
    ImageView ivImage;
    TextView ivTv1;
    RelativeLayout rlOrderReject;
    TextView tvCallPhone;
    LinearLayout llBottom;
    TextView tvUnit1;
    TextView tvUnit2;
    TextView tvText3;
    RelativeLayout rlPayCredit;
    RelativeLayout rlPayMoney;
    /**
     * Shown and hidden together with the consultant row rlUserBeauty in the branch where companyId
     * is not 2, and hidden again by several statuses.
     */
    View view1;
    LinearLayout llGoods;

    TextView tvTractingNumber;
    RelativeLayout rlTrackingNumber;
    TextView tvMendian;
    TextView tvDizhi;
    LinearLayout llShopaddress;
    TextView tvHongbaodikou;
    RelativeLayout rlExpress;

    TextView tvAddress;
    LinearLayout llPostNum;
    TextView tvPostNum;

    /**
     * WeChat API handle created in onCreate without an app id; goToWeChatPay registers the appid
     * sent by the server on it before each request.
     */
    private IWXAPI api;
    CancelOrderListPopuWindow cancelOrderListPopuWindow;
    /**
     * Static handle to the live screen. onCreate sets it, and onDestroy clears it only while it
     * still points at the instance being destroyed.
     */
    public static Custom4BoonOderDetailsActivity instance;

    private BottomShowListPopuwindow bottomShowListPopuwindow;
    private Custom4CancelOrderPresenter cancelOrderPresenter;
    private ErrorPromptDtoOut out;
    private Custom4GoPayPresenter goPayPresenter;
    private Custom4CancelWithoutPayPresenter cancelWithoutPayPresenter;
    private Custom4ErWeiCodePresenter codePresenter;
    private BaseQRCodeWindow popuWindow;
    /**
     * The most recently loaded order. Handlers built during an earlier load read sn and the cancel
     * reasons through this field, so they act on the latest load rather than on the object they
     * were created with.
     */
    private CreditOrderViewDtoOut outx;
    //支付宝支付回调
    private static final int SDK_PAY_FLAG = 1;
    private String orderInfo;
    /**
     * Id from the last pay reply; it is saved in AppConfig under CONF_ORDERID and passed to the
     * pay-success screen.
     */
    private String orderId;
    private String type;
    private Custom4DeleteOrderPresenter deleteOrderPresenter;
    private boolean isInstalled;   //手机是否安装了微信

    /**
     * Gate read by libaoYanZheng: when false, a validation reply whose isFlag is not 1 opens
     * nothing. Statuses 4 and 10 set it from refundFlag (0 gives false, 1 gives true). Any other
     * refundFlag value, or any other status, leaves it as the previous load left it, starting from
     * true.
     */
    private boolean cancelMoney = true;//取消退款不亮不可点击
    private boolean libaoFlag = true;
    /**
     * Replaced with a new presenter on every tap on the refund row.
     */
    private LiBaoTuiKuanPresenter liBaoTuiKuanPresenter;
    /**
     * Close handler passed into each Custom3WebPopupWindow. It dismisses whichever window
     * popupWindow holds at the moment of the click, which is the most recently opened one.
     */
    public View.OnClickListener itemsOnClick1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_close2:
                    popupWindow.dismiss();
                    break;
                default:
                    break;
            }
        }
    };
    Custom3WebPopupWindow popupWindow;
    /**
     * Resume gate for onResume; it stays false only until the first resume.
     */
    private boolean flag = false;

    /**
     * Layout id handed to the base class; the layout must contain every id the ViewBinder
     * requires.
     */
    @Override
    protected int getLayoutView() {
        return R.layout.layout_custom4_boon_order_details;
    }

    /**
     * Setup order matters here. The presenters exist before getNet uses presenter, and
     * getThisIntent runs before getNet so that productId is set. ivImageTanhao is used without a
     * null check at the end, so the view fields must already be bound when super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //微信支付
        api = WXAPIFactory.createWXAPI(this, null);
        // True only when WeChat is installed and also reports API support; both checks go through
        // the api just created.
        isInstalled = api.isWXAppInstalled() && api.isWXAppSupportAPI();
        presenter = new Custom4BoonOrderDetailsPresenterImpl(this);
        codePresenter = new Custom4ErWeiPresenterImpl(this);
        goPayPresenter = new Custom4GoPayPresenterImpl(this);
        cancelWithoutPayPresenter = new Custom4CancelOrderWithoutPayPresenterImpl(this);
        cancelOrderPresenter = new Custom4CancelOrderPresenterImpl(this);
        deleteOrderPresenter = new Custom4DeleteOrderPresenterImpl(this);
        setTitle("订单详情");
        getThisIntent();
        getNet();
        instance = this;
        // Reloads when any screen posts notice type MSG_CANCELORDER_REFRESHORDERDETAILS. This activity sends that same type
        // after cancelling, cancelling a refund, checking out with nothing left to pay, and on
        // destroy. observeOn delivers the notice on the main thread, so views can be touched.
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Notice>() {
            @Override
            public void call(Notice payBack) {
                //刷新订单详情
                if (payBack.type == ConstanceValue.MSG_CANCELORDER_REFRESHORDERDETAILS) {
                    getNet();
                }
            }
        }));
        // Each tap builds a new help popup with itemsOnClick1 as its close handler and shows it
        // anchored to mainLayout, at the top and centred horizontally.
        ivImageTanhao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow = new Custom3WebPopupWindow(Custom4BoonOderDetailsActivity.this.getActivity(), itemsOnClick1, "http://help.example/v1/help/view?code=jfkdhms");
                popupWindow.showAtLocation((View) getActivity().findViewById(R.id.mainLayout), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

    }

    /**
     * Leaves productId null when there is no intent or no "productId" extra, which makes getNet
     * send nothing.
     */
    private void getThisIntent() {
        if (getIntent() == null) {
            return;
        }
        productId = getIntent().getStringExtra("productId");


    }

    @Override
    protected void onResume() {
        super.onResume();
        if (flag) {
            getNet();
        }
        // flag starts false, so the first resume, which follows onCreate's own load, does not
        // reload. Every later resume reloads.
        flag = true;
    }

    /**
     * 描述：获取网络请求
     */
    private void getNet() {
        // Sends one view request for productId, with the city name stored under "perf_city". An
        // AppException from the presenter is only printed, so the screen keeps its current
        // contents. A non-numeric productId makes Long.valueOf throw NumberFormatException, which
        // this catch does not cover.
        CreditOrderViewDtoIn creditOrderViewDtoIn = new CreditOrderViewDtoIn();
        if (!TextUtils.isEmpty(productId)) {
            creditOrderViewDtoIn.id = Long.valueOf(String.valueOf(productId));
            creditOrderViewDtoIn.cityName = App.getInstance().getProperty("perf_city");
            try {
                presenter.getCustom4BoonOrderDettails(creditOrderViewDtoIn);
            } catch (AppException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Renders one loaded order. The shared parts come first: address or store rows, prices, image
     * and the goods click. A switch on orderStatus then sets the header texts, buttons and rows,
     * and a final check sets the store count. Nothing is reset beforehand, so on a reload a view
     * hidden by an earlier pass stays hidden unless this pass shows it again.
     */
    @Override
    public void getCustom4BoonOrderDetails(final CreditOrderViewDtoOut out) {
        // Stored before any handler is attached, because the handlers read outx at click time.
        outx = out;


        // When companyId is 2, the receiving-address and tracking-number rows are used and the
        // store, consultant and shop-address rows are hidden. Any other companyId takes the store
        // and consultant branch and hides the address row.
        if (out.companyId == 2) {
            llShopaddress.setVisibility(View.GONE);
            rlUsershop.setVisibility(View.GONE);
            rlUserBeauty.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            rlExpress.setVisibility(!TextUtils.isEmpty(out.receivingAddress) ? View.VISIBLE : View.GONE);

            // The label "收货地址:" is 5 characters, so span 0 to 5 colours the label dark and span 5
            // to the end colours the address grey. For address "AB" the text has length 7 and the
            // grey span covers 5 to 7. The text is built even when the row is hidden, and a null
            // address becomes "null".
            SpannableString spanString = new SpannableString("收货地址:" + out.receivingAddress);
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_black_333333));
            spanString.setSpan(span, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color.color_grey_666666));
            spanString.setSpan(span1, 5, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAddress.setText(spanString);


            // The tracking row shows only for a non-empty shipmentsTrackingNo; the text is set
            // either way.
            llPostNum.setVisibility(!TextUtils.isEmpty(out.shipmentsTrackingNo) ? View.VISIBLE : View.GONE);
            tvPostNum.setText(out.shipmentsTrackingNo);
        } else {
            rlExpress.setVisibility(View.GONE);
            // The store rows appear only when companyName is non-empty. The click opens the store
            // screen for out.companyId, using this load's out rather than outx.
            if (!StringUtils.isEmpty(out.companyName)) {
                tvDizhi.setText("门店地址：" + out.address);
                tvMendian.setText("服务门店：" + out.companyName);

                llShopaddress.setVisibility(View.VISIBLE);
                rlUsershop.setVisibility(View.VISIBLE);
                ToolsUtils.setText(tvUsershop, out.companyName);
                rlUsershop.setOnClickListener(v -> StoreDetailsActivity.actionStart(this, out.companyId, null, null, null, "0x11111"));
            } else {
                llShopaddress.setVisibility(View.GONE);
                rlUsershop.setVisibility(View.GONE);
            }

            // The consultant row and view1 appear only when cosmetologistName is non-empty; the
            // click passes cosmetologistId and companyId from this load.
            if (!TextUtils.isEmpty(out.cosmetologistName)) {
                rlUserBeauty.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                ToolsUtils.setText(tvServerBeauty, out.cosmetologistName);
                rlUserBeauty.setOnClickListener(v -> Custom3BeautyConsultantActivity.actionStart(this, null, out.cosmetologistId, out.companyId, "2"));
            } else {
                rlUserBeauty.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
            }
        }

        // Set only when redPacket is non-empty, so on a reload an empty value keeps the earlier
        // text.
        if (!StringUtils.isEmpty(out.redPacket)) {
            tvHongbaodikou.setText(out.redPacket);
        }
        //订单编号
        if (ToolsUtils.MFTextNotEmpty(out.sn)) {
            tvOrderNumber.setText(out.sn);
        }
        //市场参考价
        ToolsUtils.setText(tvReferencePrice, "市场参考价: " + out.marketPrice + "元");
        //订单时间
        if (ToolsUtils.MFTextNotEmpty(out.createDate)) {
            tvOrderTime.setText(out.createDate);
        }
        //商品图片
        if (ToolsUtils.MFTextNotEmpty(out.creditProductImage)) {
            // AppConfig.IMG_W400_AUADRATE is appended to the URL, and shop_details shows while
            // loading and on failure. Without an image URL the view keeps what it had.
            Glide.with(this)
                    .load(out.creditProductImage + AppConfig.IMG_W400_AUADRATE)
                    .apply(new RequestOptions().placeholder(R.drawable.shop_details).error(R.drawable.shop_details))
                    .into(imageView);
        }
        // Opens DohGoodsActivity only when isSeckill2 is 1 and seckillId is present; every other
        // case opens the plain product page with creditProductId as a string. The null check on
        // isSeckill2 comes first because comparing it with 1 unboxes it.
        llGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (out.isSeckill2 != null && out.isSeckill2 == 1 && out.seckillId != null) {
                    DohGoodsActivity.actionStart(getActivity(), out.creditProductId, out.seckillId);
                } else {
                    Custom4boonDetailsActivity.actionStart(Custom4BoonOderDetailsActivity.this, String.valueOf(out.creditProductId));
                }

            }
        });
        //购买数量X1
        if (ToolsUtils.MFTextNotEmpty(String.valueOf(out.quantity))) {
            tvBuyNumber.setText("数量×" + out.quantity);
        }
        //支付积分
        if (ToolsUtils.MFTextNotEmpty(String.valueOf(out.totalCredit))) {
            tvPayCredit.setText(out.totalCredit + "分");
        }
        //支付人民币
        if (ToolsUtils.MFTextNotEmpty(out.totalAmount)) {
            tvPayRenminbi.setText(out.totalAmount + "元");
        }
        //支付方式
        if (ToolsUtils.MFTextNotEmpty(String.valueOf(out.payMethod))) {
            if (String.valueOf(out.payMethod).equals("1")) {
                tvPayMethod.setText("微信支付");
            } else if (String.valueOf(out.payMethod).equals("2")) {
                tvPayMethod.setText("支付宝支付");
            } else {
                tvPayMethod.setText("积分支付");
            }

        }
        //商品名称
        if (ToolsUtils.MFTextNotEmpty(out.creditProductName)) {
            tvTitle.setText(out.creditProductName);
        }
        // A null or zero unit credit hides the points figure and its unit; otherwise the figure is
        // shown.
        if (out.credit == null || Double.valueOf(out.credit) == 0) {
            tvPoint.setVisibility(View.GONE);
            tvUnit1.setVisibility(View.GONE);
        } else {
            tvPoint.setText(String.valueOf(out.credit));
        }
        // Zero totals hide the matching pay row: totalCredit 0 hides the points row, and an empty
        // or zero totalAmount hides the cash row.
        if (Double.valueOf(out.totalCredit) == 0) {
            rlPayCredit.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(out.totalAmount) || Double.valueOf(out.totalAmount) == 0) {
            rlPayMoney.setVisibility(View.GONE);
        }

        // Without a unit cash price, the cash figure and its unit are hidden and tvUnit1 is
        // relabelled " 积分" so the points figure stands alone. For example, price "0" with credit
        // "100" shows 100 followed by that label.
        if (TextUtils.isEmpty(out.price) || Double.valueOf(out.price) == 0) {
            tvYuan.setVisibility(View.GONE);
            tvUnit2.setVisibility(View.GONE);
            tvUnit1.setText(" 积分");
        } else {
            tvYuan.setText(String.valueOf(out.price));
        }

        // Opens the store list for creditProductId.
        ivCustom4boonSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreList1Activity.actionStart(Custom4BoonOderDetailsActivity.this, out.creditProductId);
            }
        });

        // Each status from 1 to 10 configures its own header, buttons and rows; any other status
        // keeps only the shared setup above. Within a case, only the last visibility or text call
        // on a given view counts.
        switch (out.orderStatus)
        {
            // Status 1 shows the waiting-for-payment header, the cancel row and the pay button.
            case 1:
                llCurrentCity.setVisibility(View.GONE);
                //等待付款
                ivImageRightIcon.setBackgroundDrawable(null);
                ivImageRightIcon.setBackgroundDrawable(getResources().getDrawable(R.mipmap.custom4_boon_details_icon3));
                tvText1.setText("等待支付");
                if (out.price != null) {
                    // The due-amount text depends on price and credit. With both non-zero it reads
                    // 需付款:{totalCredit}积分 + {totalAmount}元; for example, totalCredit 200 and
                    // totalAmount 9.9 give 需付款:200积分 + 9.9元. An empty price gives points only, and
                    // a null credit gives cash only. Otherwise at least one of them is zero, and
                    // when both are zero the cash text, assigned second, wins. Nothing is set when
                    // price is null.
                    if (!TextUtils.isEmpty(out.price) && Double.valueOf(out.price) != 0 && out.credit != null && Double.valueOf(out.credit) != 0) {
                        String str = "需付款:" + out.totalCredit + "积分" + " + " + out.totalAmount + "元";
                        tvText2.setText(str);
                    } else if (TextUtils.isEmpty(out.price)) {
                        String str = "需付款:" + out.totalCredit + "积分";
                        tvText2.setText(str);
                    } else if (out.credit == null) {
                        String str = "需付款:" + out.totalAmount + "元";
                        tvText2.setText(str);
                    } else {
                        if (Double.valueOf(out.price) == 0) {
                            // Here the unit credit, not totalCredit, goes into the text.
                            String str = "需付款: " + out.credit + "积分";
                            tvText2.setText(str);
                        }
                        if (Double.valueOf(out.credit) == 0) {
                            String str = "需付款:" + out.totalAmount + "元";
                            tvText2.setText(str);
                        }
                    }
                }
                if (out.price == null || Double.valueOf(out.price) == 0) {
                    tvYuan.setText(String.valueOf(out.price));
                } else {
                    tvYuan.setText(String.valueOf(out.price));
                }
                tvText3.setVisibility(View.GONE);
                tvButton1.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                // Bottom total: a zero totalAmount hides the cash figure and its unit and shows
                // the points total.
                if (!TextUtils.isEmpty(out.totalAmount) && Double.valueOf(out.totalAmount) == 0) {
                    tvTotalPoint.setText(String.valueOf(out.totalCredit));
                    tvTotalPrice.setVisibility(View.GONE);
                    tvYuanJia.setVisibility(View.GONE);
                }
                // compareTo ignores scale, so "0", "0.0" and "0.00" all count as zero here, where
                // equals would not. In that case tvPointJia shows 积分 alone.
                if (new BigDecimal(out.totalAmount).compareTo(BigDecimal.ZERO) == 0) {
                    tvPointJia.setText("积分");
                }
                // A zero totalCredit hides the points figure and its label and shows the cash
                // total.
                if (!TextUtils.isEmpty(String.valueOf(out.totalCredit)) && Double.valueOf(out.totalCredit) == 0) {
                    tvTotalPoint.setVisibility(View.GONE);
                    tvPointJia.setVisibility(View.GONE);
                    tvTotalPrice.setText(String.valueOf(out.totalAmount));
                }
                // Runs after the zero checks, so both figures get values while the visibility set
                // above decides which ones show.
                if (!TextUtils.isEmpty(String.valueOf(out.totalCredit)) && !TextUtils.isEmpty(out.totalAmount)) {
                    tvTotalPoint.setText(String.valueOf(out.totalCredit));
                    tvTotalPrice.setText(String.valueOf(out.totalAmount));
                }
                rlWithdrawal.setVisibility(View.GONE);
                // Each tap builds a new reason list from this load's reasons. A pick reads the
                // reason at the same position from outx, closes the list and sends a cancel
                // request with outx.sn; the reply arrives in CancelOrderWithoutPayView.
                rlCancelOrder.setOnClickListener(new View.OnClickListener() {//取消订单
                    @Override
                    public void onClick(View v) {
                        bottomShowListPopuwindow = new BottomShowListPopuwindow(Custom4BoonOderDetailsActivity.this, out.creditOrderCancellReasonDtoOuts, onitemclicklistenerx);
                        bottomShowListPopuwindow.setOnClick(new BottomShowListPopuwindow.OnClick() {
                            @Override
                            public void onClick(int position, View v) {
                                cancelType = String.valueOf(outx.creditOrderCancellReasonDtoOuts.get(position).cancellType);
                                bottomShowListPopuwindow.dismiss();
                                CreditOrderCancellUpDtoIn orderCancellUpDtoIn = new CreditOrderCancellUpDtoIn();
                                orderCancellUpDtoIn.orderSn = outx.sn;
                                orderCancellUpDtoIn.cancellType = Integer.valueOf(cancelType);
                                try {
                                    cancelWithoutPayPresenter.getCustom4CancelWithPay(orderCancellUpDtoIn);
                                } catch (AppException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        bottomShowListPopuwindow.showAtLocation((View) getActivity().findViewById(R.id.mainLayout), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                        // Whatever closes the list, the background alpha goes back to 1f.
                        bottomShowListPopuwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                bottomShowListPopuwindow.setBackgroundAlpha(1f);
                            }
                        });
                    }
                });

                // throttleFirst lets only the first tap in each 2-second window through, so a
                // double tap opens ShopMallDaiZhiFuActivity once.
                RxView.clicks(tvButton2)
                        .throttleFirst(2, TimeUnit.SECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                // Passes productId parsed as a long, together with 0.
                                ShopMallDaiZhiFuActivity.actionStart(Custom4BoonOderDetailsActivity.this, Long.valueOf(productId), 0);
                            }
                        });
                break;
            // Status 2 shows the cancelled header with cancelDate and turns tvButton2 into a
            // grey-bordered delete button; the other rows are hidden.
            case 2:
                view1.setVisibility(View.GONE);
                tvText1.setText("订单已取消");
                tvText2.setText(out.cancelDate);
                tvText3.setVisibility(View.GONE);
                rlOrdereva.setVisibility(View.GONE);
                rlCancelOrder.setVisibility(View.GONE);
                rlWithdrawal.setVisibility(View.GONE);
                llBottomPriceCredit.setVisibility(View.GONE);
                tvButton1.setVisibility(View.GONE);
                tvButton2.setText("删除订单");
                tvButton2.setTextColor(getResources().getColor(R.color.black_333333));
                tvButton2.setBackgroundDrawable(null);
                tvButton2.setBackgroundDrawable(getResources().getDrawable(R.mipmap.icon_custom4_icon_border_gray));
                tvButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除订单
                        deleteOrder();

                    }
                });
                break;
            // Status 3 differs from status 2 in showing createDate, hiding the store row and
            // giving the delete button a different colour resource.
            case 3:
                rlUsershop.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                tvText1.setText("支付超时,已取消");
                tvText2.setText(String.valueOf(out.createDate));
                tvText3.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                rlOrdereva.setVisibility(View.GONE);
                tvButton1.setVisibility(View.GONE);
                tvButton2.setBackgroundDrawable(null);
                tvButton2.setBackgroundDrawable(getResources().getDrawable(R.mipmap.icon_custom4_icon_border_gray));
                tvButton2.setText("删除订单");
                tvButton2.setTextColor(getResources().getColor(R.color.black_222222));
                llBottomPriceCredit.setVisibility(View.GONE);
                rlCancelOrder.setVisibility(View.GONE);
                rlWithdrawal.setVisibility(View.GONE);
                tvButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除订单
                        deleteOrder();
                    }
                });
                break;
            // In status 4 the refund row is shown for refundFlag 0 (grey text, refund gated off)
            // and 1 (blue text, refund allowed); other values leave the row and cancelMoney
            // unchanged. The header is replaced by the validity texts, and the redemption code
            // opens from tvButton1 or rlQcord.
            case 4:
                if (out.refundFlag == 0) {
                    rlWithdrawal.setVisibility(View.VISIBLE);
                    tvDrawback.setTextColor(getResources().getColor(R.color.sousuo));
                    cancelMoney = false;
                } else if (out.refundFlag == 1) {
                    rlWithdrawal.setVisibility(View.VISIBLE);
                    tvDrawback.setTextColor(getResources().getColor(R.color.blue));
                    cancelMoney = true;

                }
                llCurrentCity.setVisibility(View.GONE);
                //等待兑换
                tvText1.setVisibility(View.GONE);
                tvText2.setVisibility(View.GONE);
                tvText3.setVisibility(View.GONE);
                // Both validity texts appear only when abolishDate is present; for example,
                // abolishDate 30 gives 请在30日内使用 in tvRefund.
                if (out.abolishDate != null) {
                    tvText3.setVisibility(View.VISIBLE);
                    tvText3.setText("有效期" + out.abolishDate + "日,请尽快到店使用");
                }
                llBottomPriceCredit.setVisibility(View.GONE);
                tvRefund.setVisibility(View.GONE);
                if (out.abolishDate != null && !TextUtils.isEmpty(String.valueOf(out.abolishDate))) {
                    tvRefund.setText("请在" + out.abolishDate + "日内使用");
                    tvRefund.setVisibility(View.VISIBLE);
                }
                tvButton1.setText("兑换码");
                tvButton1.setGravity(Gravity.CENTER);
                tvButton1.setTextColor(getResources().getColor(R.color.white));
                tvButton1.setBackgroundDrawable(null);
                tvButton1.setBackgroundDrawable(getResources().getDrawable(R.mipmap.custom4_boon_details_icon2));
                tvButton2.setText("查找店铺");
                rlCancelOrder.setVisibility(View.GONE);
                // Seckill orders show a no-refund note. Otherwise refundDate 0 hides the note, and
                // a value such as 7 shows 下单后7天内可申请退单.
                if (out.isSeckill2 != null && out.isSeckill2 == 1) {
                    tvPayDay.setText("该商品不支持退款、退换货");
                } else {
                    if (out.refundDate == 0) {
                        tvPayDay.setVisibility(View.GONE);
                    } else {
                        tvPayDay.setVisibility(View.VISIBLE);
                        tvPayDay.setText("下单后" + out.refundDate + "天内可申请退单");
                    }
                }
                // This count text is overwritten by the store-count check after the switch.
                tvStoreNumber.setText("当前城市可用店铺" + out.companyNumber + "家");

                if (out.companyNumber == null) {
                    llCurrentCity.setVisibility(View.GONE);
                }
                view1.setVisibility(View.GONE);

                // Routes refund taps to the tv_drawback case of onClickListener.
                tvDrawback.setOnClickListener(onClickListener);

                //二维码
                ivImageRightIcon.setVisibility(View.GONE);
                rlQcord.setBackgroundDrawable(null);
                rlQcord.setBackgroundDrawable(getResources().getDrawable(R.mipmap.custom4_boon_details_iconx));
                // The row and the button send the same QR request with outx.sn; the reply opens
                // the code window in getCustom4ErWeiCodeView.
                rlQcord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CreditOrderGenerateQRCodeDtoIn qrCodeDtoIn = new CreditOrderGenerateQRCodeDtoIn();
                        qrCodeDtoIn.sn = outx.sn;
                        try {
                            codePresenter.getCustom4ErWeiCode(qrCodeDtoIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    }
                });

                tvButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CreditOrderGenerateQRCodeDtoIn qrCodeDtoIn = new CreditOrderGenerateQRCodeDtoIn();
                        qrCodeDtoIn.sn = outx.sn;
                        try {
                            codePresenter.getCustom4ErWeiCode(qrCodeDtoIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    }
                });
                tvButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StoreList1Activity.actionStart(Custom4BoonOderDetailsActivity.this, out.creditProductId);
                    }
                });
                tvButton2.setVisibility(View.GONE);
                break;
            // Status 5 shows the review prompt and a review button for exchangeSn. returnCredit 0
            // gives the plain prompt, while 50 gives 待评价,评价就送50积分.
            case 5:
                //交易完成
                tvText1.setVisibility(View.GONE);
                tvText2.setVisibility(View.GONE);
                if (out.returnCredit == 0) {
                    tvText3.setText("待评价 快去评价吧~");
                } else {
                    tvText3.setText("待评价,评价就送" + out.returnCredit + "积分");
                }
                tvRefund.setVisibility(View.GONE);
                rlCancelOrder.setVisibility(View.GONE);
                tvButton1.setVisibility(View.GONE);
                tvButton2.setText("立即评价");
                tvButton2.setVisibility(View.VISIBLE);
                llCurrentCity.setVisibility(View.GONE);
                rlCancelOrder.setVisibility(View.GONE);
                rlWithdrawal.setVisibility(View.GONE);
                llBottomPriceCredit.setVisibility(View.GONE);

                tvButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Custom4GoAssessActivity.actionStart(Custom4BoonOderDetailsActivity.this, out.exchangeSn);
                    }
                });
                rlCancelOrder.setVisibility(View.GONE);
                break;

            // In status 6, llBottom and llCurrentCity are shown first and hidden further down, so
            // both end up hidden. The earned-points row stays only when returnCredit is non-zero.
            case 6:
                //交易完成
                llCurrentCity.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                rlOrdereva.setVisibility(View.VISIBLE);
                tvText1.setVisibility(View.GONE);
                tvText2.setVisibility(View.GONE);
                tvText3.setText("订单已完成");
                ToolsUtils.setText(tvPayGetcredit, "赚取了" + out.returnCredit + "积分");
                if (out.returnCredit == 0) {
                    rlOrdereva.setVisibility(View.GONE);
                }
                if (out.returnCredit == 0) {
                    rlOrdereva.setVisibility(View.GONE);
                }
                // Replaces the text that ToolsUtils.setText wrote above.
                tvPayGetcredit.setText("已赚积分" + out.returnCredit);
                tvButton1.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                tvButton2.setText("删除订单");
                tvButton2.setTextColor(getResources().getColor(R.color.black_333333));
                tvButton2.setBackgroundDrawable(null);
                tvButton2.setBackgroundDrawable(getResources().getDrawable(R.mipmap.icon_custom4_icon_border_gray));
                tvButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.custom4_icon_pink));
                tvButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除订单
                        deleteOrder();
                    }
                });
                llCurrentCity.setVisibility(View.GONE);
                rlCancelOrder.setVisibility(View.GONE);
                llBottomPriceCredit.setVisibility(View.GONE);
                rlWithdrawal.setVisibility(View.GONE);
                break;

            // Status 7 matches status 2 but keeps tvButton1 as a pink contact button that dials
            // AppConfig.phone400.
            case 7:
                view1.setVisibility(View.GONE);
                tvText1.setText("订单已取消");
                tvText2.setText(out.cancelDate);
                tvText3.setVisibility(View.GONE);
                rlOrdereva.setVisibility(View.GONE);
                rlCancelOrder.setVisibility(View.GONE);
                rlWithdrawal.setVisibility(View.GONE);
                llBottomPriceCredit.setVisibility(View.GONE);
                tvButton2.setText("删除订单");
                tvButton2.setTextColor(getResources().getColor(R.color.black_333333));
                tvButton2.setBackgroundDrawable(null);
                tvButton2.setBackgroundDrawable(getResources().getDrawable(R.mipmap.icon_custom4_icon_border_gray));
                tvButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.custom4_icon_pink));
                tvButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除订单
                        deleteOrder();

                    }
                });
                tvButton1.setVisibility(View.VISIBLE);
                tvButton1.setText("联系客服");
                tvButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToolsUtils.callPhone(Custom4BoonOderDetailsActivity.this, AppConfig.phone400);
                    }
                });
                tvButton1.setGravity(Gravity.CENTER);
                tvButton1.setTextColor(getResources().getColor(R.color.pink));
                break;

            // Status 8 shows the refund review with a contact button and a cancel-refund button.
            // refundAudit 1 switches the text to 退款中，请耐心等待 and hides the cancel-refund button.
            case 8:
                //退款
                llCurrentCity.setVisibility(View.GONE);
                tvText1.setVisibility(View.GONE);
                tvText2.setVisibility(View.GONE);
                tvText3.setText("退款审核中,请耐心等待");
                tvButton1.setBackgroundDrawable(null);
                tvButton1.setBackgroundDrawable(getResources().getDrawable(R.mipmap.icon_redborder));
                tvButton2.setBackgroundDrawable(null);
                tvButton2.setBackgroundDrawable(getResources().getDrawable(R.mipmap.icon_redborder));
                tvRefund.setVisibility(View.GONE);
                tvButton1.setText("联系客服");
                tvButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToolsUtils.callPhone(Custom4BoonOderDetailsActivity.this, AppConfig.phone400);
                    }
                });
                tvButton1.setGravity(Gravity.CENTER);
                tvButton1.setTextColor(getResources().getColor(R.color.pink));
                tvButton2.setVisibility(View.VISIBLE);
                tvButton2.setTextColor(getResources().getColor(R.color.pink));
                tvButton2.setText("取消退款");
                if (out.companyNumber == null) {
                    llCurrentCity.setVisibility(View.GONE);
                }
                rlOrdereva.setVisibility(View.GONE);
                rlCancelOrder.setVisibility(View.GONE);
                llBottomPriceCredit.setVisibility(View.GONE);
                rlWithdrawal.setVisibility(View.GONE);
                //联系客服
                tvButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToolsUtils.callPhone(Custom4BoonOderDetailsActivity.this, AppConfig.phone400);
                    }
                });
                //取消退款
                tvButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only confirming the dialog sends the cancel-refund request for
                        // productId; its reply arrives in getCustom4CancelOrderView.
                        DialogUtils.showDialogCancelOrSubmit(Custom4BoonOderDetailsActivity.this.getActivity(), "提示", "是否取消订单", "取消", "确定", new RespCallback() {
                            @Override
                            public void onFinished(Object o) {
                                CreditOrderCancellRefundDtoIn dtoIn = new CreditOrderCancellRefundDtoIn();
                                dtoIn.id = Long.valueOf(productId);
                                try {
                                    cancelOrderPresenter.getCustom4CancelOrder(dtoIn);
                                } catch (AppException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
                if (out.refundAudit == 1) {
                    tvText3.setText("退款中，请耐心等待");
                    tvButton2.setVisibility(View.GONE);
                }
                break;

            // The status 9 refund text shows cash only when totalCredit is 0, points only when
            // totalAmount is 0, and both otherwise; for example, 200 and 9.9 give 退款完成:200积分+9.9元.
            case 9:
                //退款
                tvText1.setText("已完成退款");
                if (Double.valueOf(out.totalCredit) == 0) {
                    tvText2.setText("退款完成:" + out.totalAmount + "元");
                } else if (Double.valueOf(out.totalAmount) == 0) {
                    tvText2.setText("退款完成:" + out.totalCredit + "积分");
                } else {
                    tvText2.setVisibility(View.VISIBLE);
                    tvText2.setText("退款完成:" + out.totalCredit + "积分+" + out.totalAmount + "元");
                }
                tvText3.setVisibility(View.GONE);
                rlUsershop.setVisibility(View.GONE);
                tvButton1.setVisibility(View.GONE);
                tvButton2.setBackgroundDrawable(null);
                tvButton2.setBackgroundDrawable(getResources().getDrawable(R.mipmap.icon_redborder));
                tvButton2.setText("联系客服");
                tvButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToolsUtils.callPhone(Custom4BoonOderDetailsActivity.this, AppConfig.phone400);
                    }
                });
                tvButton2.setTextColor(getResources().getColor(R.color.pink));


                if (out.companyNumber == null) {
                    llCurrentCity.setVisibility(View.GONE);
                }
                rlOrdereva.setVisibility(View.GONE);
                rlCancelOrder.setVisibility(View.GONE);
                llBottomPriceCredit.setVisibility(View.GONE);
                rlWithdrawal.setVisibility(View.GONE);
                break;

            // Status 10 adds the rejection row rlOrderReject to a layout like that of status 4.
            // refundFlag gates refunds the same way, and the redemption code sits behind tvButton1
            // and rlQcord.
            case 10:
                tvPayDay.setVisibility(View.GONE);
                tvDrawback.setGravity(Gravity.CENTER);
                rlWithdrawal.setGravity(Gravity.CENTER);
                rlWithdrawal.setVisibility(View.VISIBLE);
                if (out.refundFlag == 0) {
                    tvDrawback.setTextColor(getResources().getColor(R.color.sousuo));
                    cancelMoney = false;
                } else if (out.refundFlag == 1) {
                    tvDrawback.setTextColor(getResources().getColor(R.color.blue));
                    cancelMoney = true;
                }
                rlCancelOrder.setVisibility(View.GONE);
                rlOrderReject.setVisibility(View.VISIBLE);

                tvText1.setVisibility(View.GONE);
                tvText2.setVisibility(View.GONE);
                tvText3.setVisibility(View.GONE);
                if (out.abolishDate != null) {
                    tvText3.setVisibility(View.VISIBLE);
                    tvText3.setText("请尽快到店使用");
                }
                tvButton1.setBackgroundDrawable(null);
                tvButton1.setBackgroundDrawable(getResources().getDrawable(R.mipmap.custom4_boon_details_icon2));
                llBottomPriceCredit.setVisibility(View.GONE);

                tvRefund.setVisibility(View.GONE);
                if (out.abolishDate != null && !TextUtils.isEmpty(out.abolishDate.toString())) {
                    tvRefund.setText("请在" + out.abolishDate + "日内使用");
                    tvRefund.setVisibility(View.GONE);
                }

                tvButton1.setText("立即使用");//兑换
                tvButton1.setGravity(Gravity.CENTER);
                tvButton1.setTextColor(getResources().getColor(R.color.white));
                tvButton2.setText("查找店铺");
                tvButton2.setVisibility(View.GONE);
                llCurrentCity.setVisibility(View.GONE);
                rlCancelOrder.setVisibility(View.GONE);
                tvStoreNumber.setText("当前城市可用店铺" + out.companyNumber + "家");

                if (out.companyNumber == null) {
                    llCurrentCity.setVisibility(View.GONE);
                }
                tvDrawback.setOnClickListener(onClickListener);

                //二维码
                ivImageRightIcon.setVisibility(View.GONE);
                rlQcord.setBackgroundDrawable(null);
                rlQcord.setBackgroundDrawable(getResources().getDrawable(R.mipmap.custom4_boon_details_iconx));
                rlQcord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CreditOrderGenerateQRCodeDtoIn qrCodeDtoIn = new CreditOrderGenerateQRCodeDtoIn();
                        qrCodeDtoIn.sn = outx.sn;
                        try {
                            codePresenter.getCustom4ErWeiCode(qrCodeDtoIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    }
                });

                tvButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CreditOrderGenerateQRCodeDtoIn qrCodeDtoIn = new CreditOrderGenerateQRCodeDtoIn();
                        qrCodeDtoIn.sn = outx.sn;
                        try {
                            codePresenter.getCustom4ErWeiCode(qrCodeDtoIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    }
                });

                tvButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Custom4BoonOderDetailsActivity.this, Active2Home2Activity.class);
                        startActivity(intent);
                    }
                });

                // Shows refundFailure in an acknowledgement dialog; the callback does nothing
                // beyond the defaults.
                ivTv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.showAlertDialogIKonw(Custom4BoonOderDetailsActivity.this, "", out.refundFailure, new RespCallback() {
                            @Override
                            public void onFinished(Object o) {

                            }

                            @Override
                            public void onCancel() {
                                super.onCancel();
                            }

                            @Override
                            public void onError() {
                                super.onError();
                            }
                        });
                    }
                });

                tvCallPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dials only when AppConfig.phone400 is non-empty.
                        if (!TextUtils.isEmpty(AppConfig.phone400))
                            ToolsUtils.callPhone(Custom4BoonOderDetailsActivity.this, AppConfig.phone400);

                    }
                });
                break;
        }
        // Runs for every status. A null or zero companyNumber shows the no-store text and hides
        // llCurrentCity; otherwise the count is written (for example, 3 gives 当前城市可兑换店铺3家),
        // replacing the text set in statuses 4 and 10. The null check comes first because == 0
        // unboxes.
        if (out.companyNumber == null || out.companyNumber == 0) {
            tvStoreNumber.setText("当前城市无可兑换店铺");
            llCurrentCity.setVisibility(View.GONE);
        } else
            tvStoreNumber.setText("当前城市可兑换店铺" + out.companyNumber + "家");
    }

    /**
     * Passed to each BottomShowListPopuwindow as its item listener; the chosen reason is handled
     * by the OnClick set on the window.
     */
    View.OnClickListener onitemclicklistenerx = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            v.getId();
        }
    };
    /**
     * Shared by the QR window's close button and the refund row. btn_close2 reloads the order and
     * dismisses the QR window. tv_drawback sends a refund validation for productId, and the reply
     * comes to libaoYanZheng or cantTuiKuan.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_close2:
                    getNet();
                    popuWindow.dismiss();
                    break;
                case R.id.tv_drawback://退单
                    liBaoTuiKuanPresenter = new LiBaoTuiKuanPresenterImpl(Custom4BoonOderDetailsActivity.this);
                    CreditOrderValidateTypeDtoIn creditOrderValidateTypeDtoIn = new CreditOrderValidateTypeDtoIn();
                    creditOrderValidateTypeDtoIn.id = Long.valueOf(productId);
                    try {
                        liBaoTuiKuanPresenter.getLiBaoYanZheng(creditOrderValidateTypeDtoIn);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Starts this screen for an order id. NEW_TASK lets a non-activity context start it. With
     * CLEAR_TOP, if an instance is already in the task, the activities above it are cleared, and
     * in the standard launch mode that instance is finished and started afresh.
     */
    public static void actionStart(Context context, String productId) {
        Intent intent = new Intent(context, Custom4BoonOderDetailsActivity.class);
        //加标记
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    /**
     * Posts a refresh notice as the screen closes so that subscribers elsewhere reload. The
     * instance check stops this destroy from clearing the static handle of a newer screen that
     * started before this destroy ran.
     */
    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (codePresenter != null) {
            codePresenter.onDestroy();
        }
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_CANCELORDER_REFRESHORDERDETAILS;
        sendRx(notice);
    }

    /**
     * Builds a new QR window for each reply, passing onClickListener so that its close button
     * reloads the order. popuWindow holds the latest window, which is the one the close case
     * dismisses.
     */
    @Override
    public void getCustom4ErWeiCodeView(CreditOrderGenerateQRCodeDtoOut out) {
        popuWindow = new BaseQRCodeWindow(this, "", out.explain, out.qrCode, onClickListener);
        popuWindow.tv_sn.setText("兑换码" + out.exchangeSn);
        popuWindow.showAtLocation((View) findViewById(R.id.mainLayout), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Closes the screen, shows the confirmation, then posts the refresh notice so that subscribers
     * reload.
     */
    @Override
    public void CancelOrderWithoutPayView(BaseDtoOut out) {
        finish();
        UIHelper.ToastMessage(this, "订单取消成功");
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_CANCELORDER_REFRESHORDERDETAILS;
        sendRx(notice);


    }

    /**
     * payV2 on PayTask returns only when the Alipay flow ends, so it runs on a new thread and its
     * result map goes to mHandler as an SDK_PAY_FLAG message.
     */
    public void payV2(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(Custom4BoonOderDetailsActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during field initialisation on the main thread that constructs the activity, so
     * handleMessage runs on the main looper and can show toasts. On success it finishes the order
     * list and ShopMallDaiZhiFuActivity; any other status shows the failure toast.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();
                    // TextUtils.equals accepts a null status and treats it as a failure.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        UIHelper.ToastMessage(Custom4BoonOderDetailsActivity.this, "支付成功");
                        AppManager.getAppManager().finishActivity(Custom4BoonOrderAllActivity.instence);
                        AppManager.getAppManager().finishActivity(ShopMallDaiZhiFuActivity.instence);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(Custom4BoonOderDetailsActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    //go pay

    private void goToWeChatPay(CreditOrderWxDtoOut wxDtoOut) {
        // Registers the appid sent by the server before each request, because the api was created
        // without one. The request fields are copied from the reply unchanged, with packageExt
        // going to packageValue.
        api.registerApp(wxDtoOut.appid);
        PayReq request = new PayReq();
        request.appId = wxDtoOut.appid;// 微信开放平台审核通过的应用APPID
        request.partnerId = wxDtoOut.partnerid;// 微信支付分配的商户号
        request.prepayId = wxDtoOut.prepayid;// 微信返回的支付交易会话ID
        request.timeStamp = wxDtoOut.timestamp;// 时间截
        request.nonceStr = wxDtoOut.noncestr;// 随机字符串，不长于32位。推荐随机数生成算法
        request.sign = wxDtoOut.sign;
        request.packageValue = wxDtoOut.packageExt;
        api.sendReq(request);
    }

    /**
     * Handles the order-save reply; a null reply is ignored. A non-empty Alipay form takes
     * priority over WeChat data. With neither, nothing is left to pay, so the screen posts the
     * refresh notice and opens the pay-success screen for orderId.
     */
    @Override
    public void getCustom4GoPay(CreditOrderSaveDtoOut out) {
        if (out != null) {

            orderId = String.valueOf(out.id);
            AppConfig.getAppConfig(this).set(AppConfig.CONF_ORDERID, orderId);
            if (!TextUtils.isEmpty(out.form)) {
                payV2(out.form);
            } else if (out.creditOrderWxDtoOut != null) {
                goToWeChatPay(out.creditOrderWxDtoOut);
            } else {
                Notice notice = new Notice();
                notice.type = ConstanceValue.MSG_CANCELORDER_REFRESHORDERDETAILS;
                sendRx(notice);
                Custom4PaySuccessActivity.actionStart(Custom4BoonOderDetailsActivity.this, orderId);
            }
        }
    }

    /**
     * 取消退款通知
     *
     * @param out
     */
    @Override
    public void getCustom4CancelOrderView(BaseDtoOut out) {
        // The refresh notice also reaches this activity's own subscriber, which reloads the order
        // to show its new status.
        UIHelper.ToastMessage(this, "已成功取消退款");
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_CANCELORDER_REFRESHORDERDETAILS;
        sendRx(notice);
    }

    @Override
    public void getCustom4DeleteOrderView(BaseDtoOut out) {
        UIHelper.ToastMessage(this, "删除成功");
        Notice notice = new Notice();
        // Delete posts type MSG_WECHAT_REFRESH_NOTICE rather than the MSG_CANCELORDER_REFRESHORDERDETAILS refresh type, then closes this screen.
        notice.type = ConstanceValue.MSG_WECHAT_REFRESH_NOTICE;
        sendRx(notice);
        finish();
    }


    /**
     * 描述：删除订单
     */
    private void deleteOrder() {
        // Only the confirm path sends the delete request for productId; the reply lands in
        // getCustom4DeleteOrderView, which closes this screen.
        DialogUtils.showDeleteAlertDialog(this, "删除订单", "是否删除订单", new RespCallback() {
            @Override
            public void onFinished(Object o) {
                CreditOrderDeleteDtoIn dtoIn = new CreditOrderDeleteDtoIn();
                dtoIn.id = Long.valueOf(productId);
                try {
                    deleteOrderPresenter.getCustom4DeleteOrder(dtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 对父window设置透明度
     *
     * @param bgAlpha
     */
    private void darkenBackground(Float bgAlpha) {
        // Alpha 1f leaves the window opaque and smaller values fade it; the change takes effect
        // only once setAttributes is called. A null bgAlpha fails on unboxing.
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        //加上标记
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Handlers for the cancel-list popup opened by libaoYanZheng. iv_enter opens the audit screen
     * with the "flag" extra and closes the popup; iv_image only closes it.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_enter:
                    SumbitAuDitActivity.actionStart(Custom4BoonOderDetailsActivity.this, productId, "flag");

                    cancelOrderListPopuWindow.dismiss();
                    break;
                case R.id.iv_image:
                    cancelOrderListPopuWindow.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * isFlag 1 opens the cancel-list popup built from the reply, centred on the window. Any other
     * value opens the audit screen directly, but only while cancelMoney is true.
     */
    @Override
    public void libaoYanZheng(CreditOrderValidateTypeDtoOut out) {
        if (out.isFlag == 1) {
            cancelOrderListPopuWindow = new CancelOrderListPopuWindow(Custom4BoonOderDetailsActivity.this, out, itemsOnClick);
            cancelOrderListPopuWindow.setFocusable(true);
            cancelOrderListPopuWindow.setOutsideTouchable(true);
            cancelOrderListPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 1);
        } else {
            if (cancelMoney != false)
                SumbitAuDitActivity.actionStart(Custom4BoonOderDetailsActivity.this, productId);
        }
    }

    @Override
    public void libaoTuiKuan(BaseDtoOut out) {
    }

    /**
     * Shows the server message str in a centred, focusable popup that closes on outside touches.
     */
    @Override
    public void cantTuiKuan(String str) {
        CancelImageWindow cancelImageWindow = new CancelImageWindow(Custom4BoonOderDetailsActivity.this, str);
        cancelImageWindow.setFocusable(true);
        cancelImageWindow.setOutsideTouchable(true);
        cancelImageWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 1);
    }

    /**
     * Returns this screen; the listeners and dialogs in this class use it where an Activity is
     * required.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
