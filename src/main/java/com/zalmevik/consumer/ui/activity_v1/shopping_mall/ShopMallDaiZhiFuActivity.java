/*
 * Shows one order awaiting payment and lets the user pay it by WeChat, Alipay or points. onCreate
 * reads the order id and type from the intent and asks ShopMallDaiZhiFuPresenter for the order.
 * The answer arrives in getShopMallDaiZhiFu, which fills the views and keeps the result in out and
 * sn. Pressing the pay row sends sn and type to the pay presenter, whose answer arrives in
 * getSHopMallDaiZhiFuPay. From there it starts Alipay (payV2 on a worker thread, result back
 * through mHandler), starts WeChat through the SDK, or goes straight back to the order list. The
 * pay row ignores clicks until out is set, so the query answer must come first.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom4GoPayPresenter;
import com.zalmevik.consumer.mvp.presenter.ShopMallDaiZhiFuPayPresenter;
import com.zalmevik.consumer.mvp.presenter.ShopMallDaiZhiFuPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.ShopMallDaiZhiFuPayPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.ShopMallDaiZhiFuPresenterImpl;
import com.zalmevik.consumer.mvp.view.IShopMallDaiZhiFuPay;
import com.zalmevik.consumer.mvp.view.IShopMallDaiZhiFuView;
import com.zalmevik.consumer.ui.activity.Custom4BoonOderDetailsActivity;
import com.zalmevik.consumer.ui.activity.Custom4BoonOrderAllActivity;
import com.zalmevik.consumer.ui.activity.Custom4MailOrderAllActivity;
import com.zalmevik.consumer.ui.activity.Custom4MailOrderInformationActivity;
import com.zalmevik.consumer.ui.activity.Custom4RelaseGetIconActivity;
import com.zalmevik.consumer.ui.adapter.shopping_mall_adapter.ShopMallOrderDaiZhiFuAdapter;
import com.zalmevik.consumer.ui.payabout.alipay.PayResult;
import com.talvodor.pmall.dto.CreditExpressOrderPaymentQueryCompanyListDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderPaymentQueryDtoIn;
import com.talvodor.pmall.dto.CreditExpressOrderPaymentQueryDtoOut;
import com.talvodor.pmall.dto.CreditOrderUpPaymentDtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSaveDtoOut;
import com.talvodor.pmall.dto.CreditOrderWxDtoOut;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 待支付订单
 */
public class ShopMallDaiZhiFuActivity extends BaseActivity implements IShopMallDaiZhiFuView, IShopMallDaiZhiFuPay {
    /**
     * Static handle to the most recently created instance, set in onCreate and cleared in
     * onDestroy only while it still points at this object.
     */
    public static ShopMallDaiZhiFuActivity instence;
    /**
     * The view fields are assigned by the matching ViewBinder and are package-private so that it
     * can write them.
     */
    ImageView ivAddgetgoods;
    ImageView ivGetgoods;
    TextView tvGetgoodsperson;
    TextView tvPhone;
    TextView tvAddress;
    RelativeLayout rlChooseAddress;
    ImageView imageView;
    TextView tvTitle;
    TextView tvPoint;
    TextView tvJifen;
    TextView tvYuan;
    TextView tvYuanUnit;
    TextView tvReferencePrice;
    TextView tvBuyNumber;
    TextView tvPayPoint;
    RelativeLayout rlPayCredit;
    TextView tvPayHowmuch;
    RelativeLayout rlPayMoney;
    TextView tvPayType;
    RelativeLayout rlPaymothod;
    TextView tvHongbaolijian;
    RelativeLayout rlHongbaolijian;
    LinearLayout llFreepost;
    RelativeLayout rlLijifukuan;
    RecyclerView recyclerView;

    /**
     * The adapter is built over the same list object as data. Refreshing must therefore clear and
     * refill data in place and then notify the adapter; assigning a new list would leave the
     * adapter showing the old one.
     */
    ShopMallOrderDaiZhiFuAdapter adapter;
    /**
     * Created as the activity is constructed, before onCreate, so the query there can use it at
     * once.
     */
    ShopMallDaiZhiFuPresenter presenter = new ShopMallDaiZhiFuPresenterImpl(this);
    private List<CreditExpressOrderPaymentQueryCompanyListDtoOut> data = new ArrayList<>();
    /**
     * Order serial number taken from the query result and sent back in the pay request; it stays
     * null until getShopMallDaiZhiFu has run.
     */
    String sn;
    ImageView ivNocredit;
    private IWXAPI api;
    private Custom4GoPayPresenter goPayPresenter;
    private String refundDate;
    Long id;
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instence = this;
        CreditExpressOrderPaymentQueryDtoIn in = new CreditExpressOrderPaymentQueryDtoIn();
        // Both extras default to 0 when absent; actionStart always puts both.
        id = getIntent().getLongExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        in.id = id;
        in.type = type;
        // A failing query is only printed. The views then stay empty and the pay row does nothing,
        // because out is never set.
        try {
            presenter.getShopMallDaiZhiFu(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
        // The WeChat API object is created without an app id; goToWeChatPay registers the id sent
        // by the server before each request.
        api = WXAPIFactory.createWXAPI(this, null);

        adapter = new ShopMallOrderDaiZhiFuAdapter(getActivity(), data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        rlLijifukuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the order query has answered there is nothing to pay, so clicks are
                // ignored.
                if (out == null) return;
                // payMethod 1 is the WeChat case, matching the label set in getShopMallDaiZhiFu.
                // Only this branch requires the WeChat client to be installed and support the API,
                // which it checks through isInstalled.
                if (out.payMethod == 1) {
                    if (!isInstalled) {
                        UIHelper.ToastMessage(ShopMallDaiZhiFuActivity.this, "您还没有安装微信，请先安装微信再进行支付");
                        return;
                    }
                    CreditOrderUpPaymentDtoIn in = new CreditOrderUpPaymentDtoIn();
                    in.sn = sn;
                    in.type = type;
                    try {
                        shopMallDaiZhiFuPayPresenter.getShopMallDaiZhiFuPay(in);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }

                } else {
                    // Every other method sends the same sn and type request, and the server's
                    // answer decides between Alipay and no third-party step.
                    CreditOrderUpPaymentDtoIn in = new CreditOrderUpPaymentDtoIn();
                    in.sn = sn;
                    in.type = type;
                    try {
                        shopMallDaiZhiFuPayPresenter.getShopMallDaiZhiFuPay(in);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Computed once per creation, so installing WeChat while this screen is open is not
        // noticed. Clicks can only arrive after onCreate returns, so the listener above always
        // sees this value.
        isInstalled = api.isWXAppInstalled() && api.isWXAppSupportAPI();
    }

    private boolean isInstalled;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("待支付订单");
        tv_title.setTextColor(getResources().getColor(R.color.pink));
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mToolbar.collapseActionView();
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.activity_back);
        }
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout id passed in is ignored, and this screen's layout is inflated every time.
        super.setContentView(R.layout.layout_custom5_7_daizhifu);
    }

    @Override
    public void initImmersion() {
        //初始化沉浸式状态栏
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * activity.
     */
    public static void actionStart(Context context, Long id, int type) {
        Intent intent = new Intent(context, ShopMallDaiZhiFuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Last query result. The click handler reads payMethod from it, and the Alipay result handler
     * reads type.
     */
    CreditExpressOrderPaymentQueryDtoOut out;

    /**
     * Presenter callback for the order query; it must run before any payment, since it sets both
     * sn and out.
     */
    @Override
    public void getShopMallDaiZhiFu(CreditExpressOrderPaymentQueryDtoOut creditExpressOrderPaymentQueryDtoOut) {
        sn = creditExpressOrderPaymentQueryDtoOut.sn;
        out = creditExpressOrderPaymentQueryDtoOut;
        refundDate = String.valueOf(creditExpressOrderPaymentQueryDtoOut.refundDate);
        tvPayHowmuch.setText(creditExpressOrderPaymentQueryDtoOut.totalAmount);
        // Appending "" turns the credit total into text. If the total were an int, setText would
        // otherwise treat it as a resource id.
        tvPayPoint.setText(creditExpressOrderPaymentQueryDtoOut.totalCredit + "");
        adapter.setRefundDate(String.valueOf(creditExpressOrderPaymentQueryDtoOut.refundDate));
        // A missing or empty red-packet amount is shown as 0.00 rather than left blank.
        if (StringUtils.isEmpty(creditExpressOrderPaymentQueryDtoOut.redPacketMoney)) {
            tvHongbaolijian.setText("0.00");
        } else {
            tvHongbaolijian.setText(creditExpressOrderPaymentQueryDtoOut.redPacketMoney);
        }
        tvAddress.setText(creditExpressOrderPaymentQueryDtoOut.address);
        tvGetgoodsperson.setText(creditExpressOrderPaymentQueryDtoOut.consignee);
        tvPhone.setText(creditExpressOrderPaymentQueryDtoOut.phone);

        data.clear();
        data.addAll(creditExpressOrderPaymentQueryDtoOut.creditCartCompanyLists);
        adapter.notifyDataSetChanged();
        // With no address the free-post row is hidden. Nothing here shows it again, so it stays
        // hidden for the life of this screen.
        if (creditExpressOrderPaymentQueryDtoOut.address == null) {
            llFreepost.setVisibility(View.GONE);
        }
        // 1 shows WeChat and 2 shows Alipay; any other value, 0 included, shows points.
        if (creditExpressOrderPaymentQueryDtoOut.payMethod == 1) {
            tvPayType.setText("微信");
        } else if (creditExpressOrderPaymentQueryDtoOut.payMethod == 2) {
            tvPayType.setText("支付宝");
        } else {
            tvPayType.setText("积分");
        }
        //积分不足时显示提示图标，点击跳转到获取积分界面
        if (creditExpressOrderPaymentQueryDtoOut.isSufficient == 0) {
            ivNocredit.setImageResource(R.mipmap.icon_shopmall_order_no);
            //0为积分不够
            ivNocredit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Custom4RelaseGetIconActivity.actionStart(ShopMallDaiZhiFuActivity.this);
                }
            });
        }
        //秒杀标签
        if (creditExpressOrderPaymentQueryDtoOut.isSeckill2 != null && creditExpressOrderPaymentQueryDtoOut.isSeckill2 == 1) {
            skillLayout.setVisibility(View.VISIBLE);
        } else {
            skillLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSHopMallDaiZhiFuPay(CreditOrderUpSaveDtoOut creditOrderUpSaveDtoOut) {
        // A null answer leaves the screen unchanged and shows no message.
        if (creditOrderUpSaveDtoOut == null) {
            return;
        }
        //根据数据进行支付处理
        orderId = String.valueOf(id);
        AppConfig.getAppConfig(this).set(AppConfig.CONF_PAYMENT_SN, creditOrderUpSaveDtoOut.sn + "");
        // A non-empty form selects Alipay, and payV2 receives it as the order string. Otherwise a
        // WeChat block selects WeChat pay. With neither, no third-party payment step follows.
        if (!TextUtils.isEmpty(creditOrderUpSaveDtoOut.form)) {
            payV2(creditOrderUpSaveDtoOut.form);
        } else if (creditOrderUpSaveDtoOut.creditOrderWxDtoOut != null) {
            AppConfig.getAppConfig(this).set(AppConfig.CONF_ORDERLISTTYPE, creditOrderUpSaveDtoOut.type + "");
            goToWeChatPay(creditOrderUpSaveDtoOut.creditOrderWxDtoOut);
        } else {
            // A refresh notice is posted through sendRx, and the points order list and this screen
            // are closed. Type 0 then reopens the points order list showing all orders; any other
            // type reopens the mail order list.
            Notice notice = new Notice();
            notice.type = ConstanceValue.MSG_CANCELORDER_REFRESHORDERDETAILS;
            sendRx(notice);
            AppManager.getAppManager().finishActivity(Custom4BoonOrderAllActivity.instence);
            finish();
            if (creditOrderUpSaveDtoOut.type == 0) {
                AppConfig.chooseOrderState = "全部";
                Custom4BoonOrderAllActivity.actionStart(this);
            } else {
                Custom4MailOrderAllActivity.actionStart(this, "全部");
            }
        }
    }

    private static final int SDK_PAY_FLAG = 1;
    private String orderId;

    /**
     * The handler is created as a field while the activity is built on the main thread, so
     * handleMessage runs there. That lets it touch views even though the Alipay result comes from
     * payThread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map from PayTask.payV2, posted by payV2 below.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(ShopMallDaiZhiFuActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        AppManager.getAppManager().finishActivity(Custom4BoonOrderAllActivity.instence);
                        finish();
                        // This point is reached only after a pay click, and a pay click needs out
                        // to be set, so out is not null here. Type 0 returns to the points order
                        // list and any other type to the mail order list; the screens being
                        // replaced are finished first.
                        if (out.type == 0) {
                            AppConfig.chooseOrderState = "全部";
                            AppManager.getAppManager().finishActivity(Custom4BoonOderDetailsActivity.instance);
                            Custom4BoonOrderAllActivity.actionStart(ShopMallDaiZhiFuActivity.this);
                        }else {
                            AppManager.getAppManager().finishActivity(Custom4MailOrderInformationActivity.instance);
                            AppManager.getAppManager().finishActivity(Custom4MailOrderInformationActivity.instance);
                            AppManager.getAppManager().finishActivity(Custom4MailOrderAllActivity.instance);
                            Custom4MailOrderAllActivity.actionStart(ShopMallDaiZhiFuActivity.this, "全部");
                        }
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        finish();
                        AppManager.getAppManager().finishActivity(Custom4BoonOderDetailsActivity.instance);
                        if (out.type == 0) {
                            AppConfig.chooseOrderState = "全部";
                            AppManager.getAppManager().finishActivity(Custom4BoonOrderAllActivity.instence);
                            AppManager.getAppManager().finishActivity(Custom4BoonOderDetailsActivity.instance);
                            Custom4BoonOrderAllActivity.actionStart(ShopMallDaiZhiFuActivity.this);
                        }else {
                            AppManager.getAppManager().finishActivity(Custom4MailOrderInformationActivity.instance);
                            AppManager.getAppManager().finishActivity(Custom4MailOrderAllActivity.instance);
                            Custom4MailOrderAllActivity.actionStart(ShopMallDaiZhiFuActivity.this, "全部");
                        }
                        Toast.makeText(ShopMallDaiZhiFuActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * is posted to mHandler under SDK_PAY_FLAG.
     */
    public void payV2(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ShopMallDaiZhiFuActivity.this);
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
     * 调起微信App支付
     */
    private void goToWeChatPay(CreditOrderWxDtoOut creditOrderWxDtoOut) {
        // The server-sent fields are copied one for one into the request. The sign covers these
        // values, so they must be passed on unchanged.
        api.registerApp(creditOrderWxDtoOut.appid);
        PayReq request = new PayReq();
        request.appId = creditOrderWxDtoOut.appid;
        request.partnerId = creditOrderWxDtoOut.partnerid;
        request.prepayId = creditOrderWxDtoOut.prepayid;
        request.timeStamp = creditOrderWxDtoOut.timestamp;
        request.nonceStr = creditOrderWxDtoOut.noncestr;
        request.sign = creditOrderWxDtoOut.sign;
        request.packageValue = creditOrderWxDtoOut.packageExt;
        // This only sends the request; nothing in this class receives the WeChat result.
        api.sendReq(request);
    }

    @Override
    protected void onDestroy() {
        // The static handle is cleared only while it still points here. That way, a newer instance
        // created before this one is destroyed keeps its handle.
        if (instence == this) instence = null;
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean showToolBar() {
        return true;
    }

    /**
     * Created during construction like presenter, so it is ready before the first pay click.
     */
    ShopMallDaiZhiFuPayPresenter shopMallDaiZhiFuPayPresenter = new ShopMallDaiZhiFuPayPresenterImpl(this);
    /**
     * Bound with the other views; getShopMallDaiZhiFu shows it only when isSeckill2 is 1.
     */
    LinearLayout skillLayout;
}
