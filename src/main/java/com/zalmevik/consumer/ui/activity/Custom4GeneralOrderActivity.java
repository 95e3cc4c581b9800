/*
 * Shows the order-confirmation screen for one product. It asks the server for the order's totals,
 * fills in a delivery address when needed, and on confirmation creates the order and hands payment
 * to Alipay or WeChat. onCreate reads productId and selectNumber from the intent and calls getNet,
 * whose presenter answers through productAmountView. That method stores the response in pd plus
 * the string fields totalAmount, totalCredit, quantity and goodsType, which the confirm button
 * later reads. Confirming calls productCreateOrder, whose answer in productCreateOrderView either
 * goes straight to the success screen or starts a payment; an Alipay result comes back through
 * mHandler on the main thread.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom4ProductAmountPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4ProductCreateOrderPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4ProductGeneralAddressPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4ProductAmountPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4ProductCreateOrderPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4ProductGeneralAddressPresenterImpl;
import com.zalmevik.consumer.mvp.view.Custom4ProductAmountView;
import com.zalmevik.consumer.mvp.view.Custom4ProductCreateOrderView;
import com.zalmevik.consumer.mvp.view.ICustom4BoonCreateOrderView;
import com.zalmevik.consumer.mvp.view.ICustom4ProductGeneralAddressView;
import com.zalmevik.consumer.ui.payabout.alipay.PayResult;
import com.talvodor.pmall.dto.CreditExperssOrderAmountDtoIn;
import com.talvodor.pmall.dto.CreditExpressOrderAmountDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderSaveDtoIn;
import com.talvodor.pmall.dto.CreditExpressOrderSaveDtoOut;
import com.talvodor.pmall.dto.CreditOrderSaveDtoOut;
import com.talvodor.pmall.dto.CreditOrderWxDtoOut;
import com.talvodor.pmall.dto.CustomerIsDefaultSetDtoIn;
import com.talvodor.pmall.dto.CustomerIsDefaultSetDtoOut;
import com.talvodor.pmall.dto.DeliveredAddressCustomerListDtoOut;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 通用生成订单页面
 */

public class Custom4GeneralOrderActivity extends BaseNewActivity implements ICustom4BoonCreateOrderView, Custom4ProductAmountView, Custom4ProductCreateOrderView, ICustom4ProductGeneralAddressView {
    /**
     * Assigned by Custom4GeneralOrderActivity$$ViewBinder from ids in the layout. They stay
     * package-private so the binder can write them, and they are null again after unbind.
     */
    ImageView imageView;
    TextView tvTitle;
    TextView tvPoint;
    TextView tvYuan;
    TextView tvReferencePrice;
    TextView tvBuyNumber;
    TextView tvPayPoint;
    TextView tvPayHowmuch;
    TextView tvPayType;
    TextView tvTotalPoint;
    TextView tvTotalPrice;
    LinearLayout llRightnow;
    RelativeLayout rlPaymothod;
    TextView tvPointJia;
    TextView tvYuanJia;
    TextView tvJifen;
    TextView tvYuanUnit;
    RelativeLayout rlPayCredit;
    RelativeLayout rlPayMoney;
    TextView tvHaveread;
    ImageView ivAddgetgoods;
    /**
     * A CheckBox. Its checked state decides whether llRightnow accepts clicks and which background
     * that button shows.
     */
    CheckBox ivWarrantIcon;
    ImageView ivGetgoods;
    TextView tvGetgoodsperson;
    TextView tvAddress;
    TextView tvPhone;
    RelativeLayout rlChooseAddress;
    LinearLayout llFreepost;
    TextView tvShippingMethod;
    TextView tvMattersNeedingAttention;
    LinearLayout llFreepostVisible;
    ImageView ivAlipay;
    ImageView ivWeixinPay;
    RelativeLayout rlAliPay;
    RelativeLayout rlWeixinPay;
    ImageView ivAlipay1;
    ImageView ivWeixinPay1;

    /**
     * Starts as "2", the value onViewClicked sets for rl_aliPay, which matches the label set at
     * the end of onCreate; rl_weixin_pay switches it to "1". The confirm dialog maps it to
     * product.payMethod, and the create-order callbacks pick the payment SDK by it.
     */
    private String payMethod = "2";
    //微信
    private IWXAPI api;
    /**
     * The last amount response, null until productAmountView runs. The confirm button does nothing
     * while it is null, and onResume tests it to decide whether to reload the address.
     */
    private CreditExpressOrderAmountDtoOut pd;
    public static final int REQUESTCODE = 0x111;
    /**
     * Request code passed to both address activities. onActivityResult does not check it and
     * treats any RESULT_OK result with data as an address.
     */
    public static final int REQUEST_AB = 13107;
    /**
     * All kept as strings. productId and selectNumber come from the intent, and quantity and
     * goodsType are filled by productAmountView. They are parsed back with Long.valueOf and
     * Integer.valueOf whenever a request is built.
     */
    private String productId, quantity, selectNumber, goodsType;
    /**
     * Copied from pd in productAmountView. totalAmount is only assigned when the response carries
     * a non-empty amount; the confirm flow treats an empty or zero value as a credit-only order.
     */
    private String totalAmount, totalCredit;
    private String orderInfo; //字符串格式的支付参数
    private boolean isInstalled;//是否安装微信
    /**
     * Taken from the create-order response; mHandler and the success path use it to open the next
     * screen.
     */
    private String orderId;
    /**
     * Area name and street joined without a separator. This is the address sent with the order,
     * while tvAddress shows the same text behind a label.
     */
    private String areanameAddress;
    /**
     * Assigned only in productCreateOrderView. The value "2" routes to the mail-order screens and
     * to the CONF_MAILORDERID key.
     */
    private String orderType;

    private Custom4ProductAmountPresenter productAmountPresenter;
    private Custom4ProductCreateOrderPresenter productCreateOrderPresenter;
    private Custom4ProductGeneralAddressPresenter generalAddressPresenter;

    /**
     * 支付宝返回数据
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built during field initialization on the main thread, so handleMessage runs there. payV2's
     * worker thread posts the Alipay result here with what set to SDK_PAY_FLAG and the result map
     * in obj.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult wraps the map returned by PayTask.payV2; only resultStatus decides
                    // which branch runs.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (android.text.TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(Custom4GeneralOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();

                        // Both branches start the next screen and then finish this one, so going
                        // back does not return to the filled-in order form. An orderType of "2"
                        // selects the mail-order variant of each screen.
                        if (orderType.equals("2"))
                            Custom4PaySuccessActivity.actionStart(Custom4GeneralOrderActivity.this, orderId, "1");
                        else
                            Custom4PaySuccessActivity.actionStart(Custom4GeneralOrderActivity.this, orderId);
                        finish();
                    } else {
                        Toast.makeText(Custom4GeneralOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        // On failure the user is sent to the order's detail screen, because the
                        // order already exists on the server at this point.
                        if (orderType.equals("2"))
                            Custom4MailOrderInformationActivity.actionStart(Custom4GeneralOrderActivity.this, Long.valueOf(orderId));
                        else
                            Custom4BoonOderDetailsActivity.actionStart(Custom4GeneralOrderActivity.this, orderId);
                        finish();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutView() {
        // Every id that the ViewBinder requires must exist in this layout, or binding fails.
        return R.layout.activity_generate_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views used below must already be bound when super.onCreate returns, because they are
        // dereferenced straight away.
        super.onCreate(savedInstanceState);
        setTitle("生成订单");
        // Html.fromHtml colours only the trailing phrase, but a tap anywhere on the label opens
        // the help page.
        tvHaveread.setText(Html.fromHtml("我已阅读并同意<font color=\'#003fde\'>注意事项</font>"));
        tvHaveread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DefWebActivity.actionStart(Custom4GeneralOrderActivity.this, "http://api.shop.example/v1/help/view?code=gwzysx1117");
            }
        });
        // checkedChanges emits the current state on subscription and then each change, which keeps
        // llRightnow's clickability and background in step with the box.
        RxCompoundButton.checkedChanges(ivWarrantIcon).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                llRightnow.setClickable(aBoolean);
                llRightnow.setBackgroundResource(aBoolean ? R.mipmap.icon_readme_now : R.mipmap.icon_readme_nonow);
            }
        });
        // Both extras are needed: getNet parses selectNumber with Integer.valueOf and productId
        // with Long.valueOf, and the confirm dialog parses productId again.
        if (getIntent() != null) {
            productId = getIntent().getStringExtra("productId");
            selectNumber = getIntent().getStringExtra("selectNumber");
        }

        //选择收货地址
        rlChooseAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking from the list is offered only while an address is shown. While the add
                // icon is visible, that icon's own handler opens the create screen instead.
                if (ivAddgetgoods.getVisibility() == View.GONE) {
                    // The chosen address comes back through onActivityResult.
                    HarvestAddressListActivity.startActivityForResult(Custom4GeneralOrderActivity.this, App.getInstance().getLoginUid(), REQUEST_AB);
                }
            }
        });
        //添加收货地址
        ivAddgetgoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HarvestAddressCreateActivity.startActivityForResult(Custom4GeneralOrderActivity.this, App.getInstance().getLoginUid(), null, REQUEST_AB);
            }
        });

        // No app id is given here; goToWeChatPay registers the id from the order response before
        // it sends a request.
        api = WXAPIFactory.createWXAPI(this, null);
        // Checked once at creation. The confirm dialog refuses WeChat payment while this is false.
        this.isInstalled = this.api.isWXAppInstalled() && this.api.isWXAppSupportAPI();
        // The presenters must exist before getNet runs, because its answer arrives in
        // productAmountView, which may call the address presenter.
        productAmountPresenter = new Custom4ProductAmountPresenterImpl(this);
        productCreateOrderPresenter = new Custom4ProductCreateOrderPresenterImpl(this);
        generalAddressPresenter = new Custom4ProductGeneralAddressPresenterImpl(this);
        getNet();

        // throttleFirst passes the first tap and drops any others for two seconds, so repeated
        // taps open only one confirmation dialog.
        RxView.clicks(llRightnow).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Nothing happens until the amount response has arrived. For type 2 goods, an
                // address with a phone number must also be on screen.
                if (pd != null) {
                    if (pd.type == 2) {
                        if (ivAddgetgoods.getVisibility() == View.VISIBLE) {
                            UIHelper.ToastMessage(Custom4GeneralOrderActivity.this, "请完善收货信息");
                            return;
                        }
                        if (TextUtils.isEmpty(tvPhone.getText().toString().trim())) {
                            UIHelper.ToastMessage(Custom4GeneralOrderActivity.this, "请完善收货信息");
                            return;
                        }
                    }
                } else return;

                String payDetail = "";
                // totalAmount "0" or missing means credit only, totalCredit "0" means money only,
                // and anything else means both. When money is due, an empty pay-type label stops
                // here. For example, 100 credits and 9.90 yuan give "支付将扣除100积分+9.90元".
                if (TextUtils.isEmpty(totalAmount) || Double.valueOf(totalAmount) == 0) {
                    payDetail = "支付将扣除" + totalCredit + "积分";
                } else if (Double.valueOf(totalCredit) == 0) {
                    payDetail = "支付将扣除" + totalAmount + "元";
                    if (TextUtils.isEmpty(tvPayType.getText().toString().trim()))
                        return;
                } else {
                    payDetail = "支付将扣除" + totalCredit + "积分+" + totalAmount + "元";
                    if (TextUtils.isEmpty(tvPayType.getText().toString().trim()))
                        return;
                }
                DialogUtils.showDialogCancelOrSubmit(Custom4GeneralOrderActivity.this, "提示", payDetail + "是否确定支付", "取消", "支付", new RespCallback() {
                    @Override
                    public void onFinished(Object returnObject) {
                        //弹出的支付窗口被点击确定时
                        CreditExpressOrderSaveDtoIn product = new CreditExpressOrderSaveDtoIn();
                        product.personId = App.getInstance().getLoginUid();
                        product.creditProductId = Long.valueOf(productId);
                        // goodsType is set together with pd, so it is non-null here. Consignee,
                        // phone and address are sent for type 2 goods or when the product asks for
                        // a receiving address, and an empty phone aborts the order.
                        if (goodsType.equals("2") || pd.isReceivingAddress == 1) {
                            product.address = areanameAddress;
                            product.consignee = tvGetgoodsperson.getText().toString().trim();
                            product.phone = tvPhone.getText().toString().trim();
                            if (TextUtils.isEmpty(product.phone)) {
                                UIHelper.ToastMessage(Custom4GeneralOrderActivity.this, "请完善收货信息");
                                return;
                            }
                        }
                        // These values come from the amount response, not from the screen text.
                        product.quantity = Integer.valueOf(quantity);
                        product.totalCredit = Integer.valueOf(totalCredit);
                        product.totalAmount = totalAmount;
                        // The codes sent to the server are 3 for credit only, otherwise 1 or 2
                        // taken from payMethod. For example, a totalAmount of "0.00" gives 3
                        // whichever payment row is selected.
                        if (TextUtils.isEmpty(totalAmount) || Double.valueOf(totalAmount) == 0) {
                            product.payMethod = 3;
                        } else if (payMethod.equals("1")) {
                            product.payMethod = 1;
                            if (!isInstalled) {
                                UIHelper.ToastMessage(Custom4GeneralOrderActivity.this, "您还没有安装微信，请先安装微信再进行支付");
                                return;
                            }
                        } else if (payMethod.equals("2")) {
                            product.payMethod = 2;
                        }
                        // Uses the same perf_city property that getNet sent with the amount query.
                        product.cityName = App.getInstance().getProperty("perf_city");
                        try {
                            productCreateOrderPresenter.productCreateOrder(product);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        });
        // Applies the check box gate once more right after the click subscription is set up.
        llRightnow.setClickable(ivWarrantIcon.isChecked());


        // Listens on the activity's notice stream on the main thread and keeps the subscription in
        // _subscriptions. One notice type closes the screen. Another carries a
        // DeliveredAddressCustomerListDtoOut and fills the address block the same way
        // onActivityResult does, also hiding the add icon.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        if (notice.type == (1 << 20 | 0x24)) {
                            finish();
                        }
                        if (notice.type == (1 << 16 | 0x47)) {
                            ivAddgetgoods.setVisibility(View.GONE);
                            rlChooseAddress.setVisibility(View.VISIBLE);
                            DeliveredAddressCustomerListDtoOut deliveredAddress = (DeliveredAddressCustomerListDtoOut) notice.content;
                            tvGetgoodsperson.setText(deliveredAddress.consignee);
                            areanameAddress = deliveredAddress.areaName + deliveredAddress.address;
                            tvAddress.setText("收货地址：" + deliveredAddress.areaName + deliveredAddress.address);
                            tvPhone.setText(deliveredAddress.phone);
                        }
                    }
                }));

        //默认支付宝
        tvPayType.setText("支付宝");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the default address on each resume. When pd is known, it does so only if pd
        // needs a receiving address; otherwise it does so only for goodsType "2". Before the
        // amount response arrives, both pd and goodsType are null and nothing is requested.
        if (pd != null) {
            if (pd.isReceivingAddress == 1) {
                CustomerIsDefaultSetDtoIn isDefaultSetIn = new CustomerIsDefaultSetDtoIn();
                isDefaultSetIn.personId = App.getInstance().getLoginUid();
                try {
                    generalAddressPresenter.productGeneralAddress(isDefaultSetIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (!TextUtils.isEmpty(goodsType)) {
                if (goodsType.equals("2")) {
                    CustomerIsDefaultSetDtoIn isDefaultSetIn = new CustomerIsDefaultSetDtoIn();
                    isDefaultSetIn.personId = App.getInstance().getLoginUid();
                    try {
                        generalAddressPresenter.productGeneralAddress(isDefaultSetIn);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each presenter is null-checked before onDestroy is called on it.
        if (productCreateOrderPresenter != null)
            productCreateOrderPresenter.onDestroy();
        if (generalAddressPresenter != null)
            generalAddressPresenter.onDestroy();
        if (productAmountPresenter != null)
            productAmountPresenter.onDestroy();
    }

    /**
     * Builds the amount query from the intent extras and the stored city; the answer arrives in
     * productAmountView.
     */
    private void getNet() {
        CreditExperssOrderAmountDtoIn product = new CreditExperssOrderAmountDtoIn();
        product.quantity = Integer.valueOf(selectNumber);
        product.creditProductId = Long.valueOf(productId);
        product.cityName = App.getInstance().getProperty("perf_city");
        try {
            productAmountPresenter.productAmount(product);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen. Both values
     * travel as strings and are parsed in getNet.
     */
    public static void actionStart(Context context, String productId, String selectNumber) {
        Intent starter = new Intent(context, Custom4GeneralOrderActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("productId", productId);
        starter.putExtra("selectNumber", selectNumber);
        context.startActivity(starter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((resultCode == RESULT_OK) && (data != null)) {
            // The picker returns the address as a serializable extra under "requestcode1". The add
            // icon is not hidden here, so the block keeps whatever visibility it had.
            DeliveredAddressCustomerListDtoOut deliveredAddress = (DeliveredAddressCustomerListDtoOut) data.getSerializableExtra("requestcode1");
            tvGetgoodsperson.setText(deliveredAddress.consignee);
            areanameAddress = deliveredAddress.areaName + deliveredAddress.address;
            tvAddress.setText("收货地址：" + deliveredAddress.areaName + deliveredAddress.address);
            tvPhone.setText(deliveredAddress.phone);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onViewClicked(View view) {
        // Reached from the three rows wired in the ViewBinder. rl_paymothod is bound here but
        // changes nothing, and neither row updates tvPayType's text.
        switch (view.getId()) {
            case R.id.rl_aliPay:
                // Clearing the foreground image lets the background mark show. The selected row
                // gets right_select and the other row gets error_select.
                ivAlipay1.setImageDrawable(null);
                ivWeixinPay1.setImageDrawable(null);
                ivAlipay1.setBackground(getResources().getDrawable(R.mipmap.right_select));
                ivWeixinPay1.setBackground(getResources().getDrawable(R.mipmap.error_select));
                payMethod = "2";
                break;
            case R.id.rl_paymothod:
                break;
            case R.id.rl_weixin_pay:
                ivAlipay1.setImageDrawable(null);
                ivWeixinPay1.setImageDrawable(null);
                ivWeixinPay1.setBackground(getResources().getDrawable(R.mipmap.right_select));
                ivAlipay1.setBackground(getResources().getDrawable(R.mipmap.error_select));
                payMethod = "1";
                break;
        }
    }

    /**
     * Starts a new thread because PayTask.payV2 blocks until the payment screen returns. The
     * result map reaches the main thread only through mHandler.
     */
    public void payV2(final String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(Custom4GeneralOrderActivity.this);
                // The true argument asks the SDK to show its loading indicator while it works.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Registers the app id from the response and then copies the server's signed prepay fields
     * into a PayReq unchanged. Altering any of them would break the match with the signature.
     */
    private void goToWeChatPay(CreditOrderWxDtoOut orderWx) {
        //向微信注册app
        api.registerApp(orderWx.appid);
        //调起微信支付
        PayReq request = new PayReq();
        request.appId = orderWx.appid;
        request.partnerId = orderWx.partnerid;
        request.prepayId = orderWx.prepayid;
        request.nonceStr = orderWx.noncestr;
        request.timeStamp = orderWx.timestamp;
        // The response's packageExt field fills PayReq.packageValue.
        request.packageValue = orderWx.packageExt;
        request.sign = orderWx.sign;
        api.sendReq(request);
    }

    @Override
    public void getCustom4BoonCreateOrderView(CreditOrderSaveDtoOut createOrder) {
        if (createOrder == null) {
            return;
        }
        if (createOrder.id != null) {
            orderId = String.valueOf(createOrder.id);
            AppConfig.getAppConfig(this).set(AppConfig.CONF_ORDERID, orderId);
        }

        // A response with neither an Alipay form nor WeChat data means nothing is owed, so the
        // screen closes and opens the success page.
        if (createOrder.form == null && createOrder.creditOrderWxDtoOut == null) {
            finish();
            Custom4PaySuccessActivity.actionStart(this, orderId);
            return;
        }

        if (payMethod.equals("1")) {
            //微信支付
            if (createOrder.creditOrderWxDtoOut != null)
                goToWeChatPay(createOrder.creditOrderWxDtoOut);
        } else if (payMethod.equals("2")) {//支付宝支付
            if (!TextUtils.isEmpty(createOrder.form)) {
                orderInfo = createOrder.form;
                payV2(orderInfo);
            }
        }
    }

    //02生成订单界面
    @Override
    public void productAmountView(CreditExpressOrderAmountDtoOut pd) {
        // pd is used unguarded below, so a null response would throw at the first field access.
        this.pd = pd;
        if (!TextUtils.isEmpty(this.pd.statement))
            tvMattersNeedingAttention.setText("配送声明：" + this.pd.statement);
        if (!TextUtils.isEmpty(this.pd.shippingMethod))
            tvShippingMethod.setText(this.pd.shippingMethod);

        // goodsType mirrors pd.type as a string for the checks in the confirm dialog and in
        // onResume.
        goodsType = String.valueOf(this.pd.type);
        // Type 2 shows the shipping block and loads the default address. Other types hide that
        // block unless flag is 0, type is 0 and an address is needed. With flag 0 and any other
        // type, only the server's prompt dialog is shown.
        if (this.pd.type == 2) {
            llFreepost.setVisibility(View.VISIBLE);
            CustomerIsDefaultSetDtoIn isDefaultSetIn = new CustomerIsDefaultSetDtoIn();
            isDefaultSetIn.personId = App.getInstance().getLoginUid();
            try {
                generalAddressPresenter.productGeneralAddress(isDefaultSetIn);
            } catch (AppException e) {
                e.printStackTrace();
            }
        } else {
            llFreepost.setVisibility(View.GONE);
            llFreepostVisible.setVisibility(View.GONE);
            // flag is boxed, so it is null-checked before being compared with 0.
            if (this.pd.flag != null && this.pd.flag == 0) {
                if (this.pd.type == 0) {
                    if (this.pd.isReceivingAddress == 1) {
                        llFreepost.setVisibility(View.VISIBLE);
                        llFreepostVisible.setVisibility(View.VISIBLE);
                        CustomerIsDefaultSetDtoIn isDefaultSetIn = new CustomerIsDefaultSetDtoIn();
                        isDefaultSetIn.personId = App.getInstance().getLoginUid();
                        try {
                            generalAddressPresenter.productGeneralAddress(isDefaultSetIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    } else {
                        llFreepost.setVisibility(View.GONE);
                    }
                } else {
                    iKnow(this.pd.promptTitle, this.pd.promptContent);
                }
            }
        }
        // The AppConfig size suffix is appended to the image URL, and the placeholder also serves
        // as the error image.
        if (this.pd.listImage != null)
            Glide.with(this).load(this.pd.listImage + AppConfig.IMG_W400_AUADRATE).apply(new RequestOptions().placeholder(R.mipmap.custom4_boon_bitmap).error(R.mipmap.custom4_boon_bitmap)).into(imageView);
        if (this.pd.title != null)
            tvTitle.setText(this.pd.title);
        if (this.pd.credit != null)
            tvPoint.setText(String.valueOf(this.pd.credit));
        tvYuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // Zero credit hides the credit number and its unit, and zero price hides the money parts
        // and relabels the unit. For example, 0 credit and 5 yuan shows only "5" and its yuan
        // unit.
        if (this.pd.credit != null && Double.valueOf(this.pd.credit) == 0) {
            tvPoint.setVisibility(View.GONE);
            tvJifen.setVisibility(View.GONE);
            tvYuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
        if (this.pd.price != null && Double.valueOf(this.pd.price) == 0) {
            tvYuan.setVisibility(View.GONE);
            tvYuanUnit.setVisibility(View.GONE);
            tvJifen.setText("积分");
        }
        if (this.pd.price != null) {
            tvYuan.setText(this.pd.price);
            // This line shows the order's totalAmount, not the unit price, behind a yuan sign.
            tvPayHowmuch.setText("￥" + this.pd.totalAmount);
        }

        if (this.pd.marketPrice != null)
            tvReferencePrice.setText("市场参考价:" + this.pd.marketPrice + "元");

        if (this.pd.quantity != null) {
            tvBuyNumber.setText("数量：x" + this.pd.quantity);
            quantity = String.valueOf(this.pd.quantity);
        } else tvBuyNumber.setVisibility(View.GONE);
        // The total credit feeds this label, the payment line, and the totalCredit field that the
        // confirm dialog parses with Integer.valueOf.
        tvTotalPoint.setText(String.valueOf(this.pd.totalCredit));
        totalCredit = String.valueOf(this.pd.totalCredit);
        tvPayPoint.setText(this.pd.totalCredit + "分");
        // An empty amount leaves the totalAmount field untouched, so it stays null on the first
        // response, and only the credit unit is shown.
        if (!TextUtils.isEmpty(this.pd.totalAmount)) {
            tvTotalPrice.setText(String.valueOf(this.pd.totalAmount));
            totalAmount = this.pd.totalAmount;
        } else {
            tvPointJia.setText("积分");
            tvYuanJia.setVisibility(View.GONE);
        }
        tvTotalPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // A zero money total hides the money total, and a zero credit total hides the credit total
        // and the credit payment row. For example, totals of 0 credit and 12.50 yuan show only
        // 12.50.
        if (this.pd.totalAmount != null && Double.valueOf(this.pd.totalAmount) == 0) {
            tvTotalPrice.setVisibility(View.GONE);
            tvPointJia.setText(" 积分");
            tvYuanJia.setVisibility(View.GONE);
        }

        if (Double.valueOf(this.pd.totalCredit) == 0) {
            tvTotalPoint.setVisibility(View.GONE);
            tvPointJia.setVisibility(View.GONE);
            rlPayCredit.setVisibility(View.GONE);
            tvTotalPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }

        // Credit-only orders hide every money payment row and label the type as credit payment.
        // Any order with money due shows both the Alipay and WeChat rows.
        if (this.pd.totalAmount != null && Double.valueOf(this.pd.totalAmount) == 0) {
            tvPayType.setText("积分支付");
            tvPayType.setVisibility(View.VISIBLE);
            rlPayMoney.setVisibility(View.GONE);
            rlAliPay.setVisibility(View.GONE);
            rlWeixinPay.setVisibility(View.GONE);
        } else {
            rlPayMoney.setVisibility(View.VISIBLE);
            rlAliPay.setVisibility(View.VISIBLE);
            rlWeixinPay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void productCreateOrderView(CreditExpressOrderSaveDtoOut createOrder) {
        if (createOrder == null) {
            return;
        }
        // This is the main create-order callback. orderType is recorded before anything else
        // because the success, failure and config-key choices below and in mHandler depend on it.
        orderType = String.valueOf(createOrder.type);
        if (createOrder.id != null) {
            orderId = String.valueOf(createOrder.id);
        }

        // With no payment payload the order needs no payment, so the screen closes and opens the
        // success page that matches the order type.
        if (createOrder.form == null && createOrder.creditOrderWxDtoOut == null) {
            finish();
            if (orderType.equals("2"))
                Custom4PaySuccessActivity.actionStart(this, orderId, "1");
            else
                Custom4PaySuccessActivity.actionStart(this, orderId);
            return;
        }

        // Only the WeChat path stores the id in AppConfig, under the key for its order type. The
        // Alipay result arrives in mHandler, which reads orderId directly.
        if (payMethod.equals("1")) {//微信支付
            if (createOrder.creditOrderWxDtoOut != null) {
                if (orderType.equals("2"))
                    AppConfig.getAppConfig(getActivity()).set(AppConfig.CONF_MAILORDERID, "" + orderId);
                else
                    AppConfig.getAppConfig(getActivity()).set(AppConfig.CONF_ORDERID, "" + orderId);

                goToWeChatPay(createOrder.creditOrderWxDtoOut);
            }
        } else if (payMethod.equals("2")) {//支付宝支付
            // With an empty form no Alipay call is made, and the screen stays open.
            if (!TextUtils.isEmpty(createOrder.form)) {
                orderInfo = createOrder.form;
                payV2(orderInfo);
            }
        }

    }

    @Override
    public void getError(boolean isNetWorkError, String message) {
        // Shows the message whether or not the failure was a network error.
        UIHelper.ToastMessage(this, message);
    }

    //默认地址
    @Override
    public void productGeneralAddressView(CustomerIsDefaultSetDtoOut customerIsDefaultSet) {
        // Hiding the add icon also lets rlChooseAddress's click handler open the address list.
        ivAddgetgoods.setVisibility(View.GONE);
        rlChooseAddress.setVisibility(View.VISIBLE);
        tvGetgoodsperson.setText(customerIsDefaultSet.consignee);
        areanameAddress = customerIsDefaultSet.areaName + customerIsDefaultSet.address;
        tvAddress.setText("收货地址：" + customerIsDefaultSet.areaName + customerIsDefaultSet.address);
        tvPhone.setText(customerIsDefaultSet.phone);
    }

    @Override
    public void noAddress() {
        // Clearing tvPhone makes the confirm checks block the order until an address is added.
        ivAddgetgoods.setVisibility(View.VISIBLE);
        rlChooseAddress.setVisibility(View.GONE);
        tvGetgoodsperson.setText("");
        tvAddress.setText("");
        tvPhone.setText("");
    }

    private void iKnow(String title, String message) {
        // Shows the server's prompt with a single acknowledge button. All callbacks do nothing
        // extra, so the screen stays as it is after the dialog closes.
        DialogUtils.showAlertDialogIKonw(getActivity(), title, message, new RespCallback() {
            @Override
            public void onFinished(Object returnObject) {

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

    @Override
    public Activity getActivity() {
        // Gives presenters and helpers this activity as their context.
        return this;
    }
}
