/*
 * Shows one mail order and lets the user act on it: pay, cancel, confirm receipt, comment, delete
 * or track the parcel. onCreate reads the order id, creates the presenter and requests the
 * details. The presenter answers through the view callbacks, and getMailOrderList keeps the
 * response in info and lays the screen out by its orderStatus. Clicks read info and send action
 * requests back through the presenter. Payment results come back either from an Alipay worker
 * thread through mHandler or go out to WeChat through api.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.mvp.presenter.Custom4MailOrderInfoPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4MailOrderInfoPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4MailOrderInfoView;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DohGoodsActivity;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.ShopMallDaiZhiFuActivity;
import com.zalmevik.consumer.ui.payabout.alipay.PayResult;
import com.zalmevik.consumer.utils.mfutils.toolsutils.ToolsUtils;
import com.zalmevik.consumer.widget.OrderCancelPopwindow;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderSaveDtoOut;
import com.talvodor.pmall.dto.CreditOrderCancellUpDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressConfirmedDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressDeleteDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressPaymentDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressViewDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressViewDtoOut;
import com.talvodor.pmall.dto.CreditOrderWxDtoOut;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Detail screen for one mail order, loaded by the id in the "ID" extra. Sections and the bottom
 * button are rebuilt from each detail response. Every successful order action triggers a reload
 * through notice type MSG_MAIL_ORDER_REFRESH.
 */
public class Custom4MailOrderInformationActivity extends BaseNewActivity implements ICustom4MailOrderInfoView, View.OnClickListener {

    /**
     * Filled in by the generated view binder. These fields are null until binding runs, and the
     * code reads them from the first detail response onward.
     */
    TextView orderState;
    TextView orderComment;
    LinearLayout linearLayout;
    ImageView orderImage;
    TextView personName;
    TextView personPhone;
    TextView personAddress;
    TextView mailNumber;
    TextView wuliu;
    LinearLayout mailLayout;
    TextView orderNumber;
    TextView orderTime;
    ImageView goodsImage;
    LinearLayout llGoods;
    TextView goodsName;
    TextView goodsPoint;
    TextView goodsMoney;
    TextView goodsRemoney;
    TextView goodsNum;
    TextView payScore;
    TextView payMoney;
    TextView payType;
    TextView beizhu;
    LinearLayout cancel;
    TextView phone;
    TextView submitPoint;
    TextView submitMoney;
    LinearLayout submitInfo;
    TextView submit;
    LinearLayout mainLayout;
    TextView submitMsg;
    LinearLayout kefuLayout;
    LinearLayout beizhuLayout;
    TextView jifen;
    TextView yuan;
    TextView submitPointEnd;
    TextView submitMoneyEnd;
    LinearLayout llBottom;

    /**
     * Read once from the launch intent. Every request except cancel identifies the order by this
     * id.
     */
    private Long orderId;
    /**
     * Created in init. All request methods go through it, and it reports back through the
     * ICustom4MailOrderInfoView callbacks implemented here.
     */
    private Custom4MailOrderInfoPresenter presenter;
    /**
     * Latest detail response. It stays null until the first one arrives, and onClick ignores every
     * click while it is null.
     */
    private CreditOrderExpressViewDtoOut info;
    /**
     * Static handle to the live screen. It is set once onCreate has finished setup and cleared in
     * onDestroy only if it still points at this instance.
     */
    public static Custom4MailOrderInformationActivity instance;
    /**
     * Set when a delete succeeds, so the refresh notice sent afterwards does not request details
     * for an order that no longer exists.
     */
    private boolean isDel = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run before set, because set calls postInfo, which needs the presenter that
        // init creates.
        init();
        set();
        instance = this;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_custom4_mail_order_information;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced the static reference, so it is cleared only
        // when it still points here.
        if (instance == this)
            instance = null;
        if (presenter != null)
            presenter.onDestroy();
    }

    private void init() {
        // The order id comes from the "ID" extra; when that extra is absent the id falls back to
        // 1.
        orderId = getIntent().getLongExtra("ID", 1);
        presenter = new Custom4MailOrderInfoPresenterImpl(this);
        // WeChat API handle created up front. goToWeChatPay registers the app id from the server
        // on it for each payment.
        api = WXAPIFactory.createWXAPI(getActivity(), null);
    }

    private void set() {
        setTitle("订单详情");
        setTitleTextBackgroundColor(ContextCompat.getColor(this, R.color.pink));
        setOnClick();
        // The first load is requested directly, so it does not depend on a notice; the
        // subscription added next handles later reloads.
        postInfo();
        // Every success handler below sends notice type MSG_MAIL_ORDER_REFRESH. While the order still exists,
        // receiving it fetches the details again. Delivery is moved to the main thread so isDel is
        // read and postInfo runs there.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        // Only the refresh type is handled; notices of any other type are ignored
                        // here.
                        switch (notice.type) {
                            case ConstanceValue.MSG_MAIL_ORDER_REFRESH:
                                if (isDel) {
                                    return;
                                } else {
                                    postInfo();
                                }
                                break;
                        }
                    }
                }));
    }


    private void setOnClick() {
        submit.setOnClickListener(this);
        cancel.setOnClickListener(this);
        wuliu.setOnClickListener(this);
    }

    /**
     * Starts the screen for one order id. FLAG_ACTIVITY_NEW_TASK lets the call come from a
     * non-activity context. FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing
     * instance of this screen in the task.
     */
    public static void actionStart(Context c, Long ID) {
        Intent intent = new Intent(c, Custom4MailOrderInformationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ID", ID);
        c.startActivity(intent);
    }

    @Override
    public void onClick(final View v) {
        // Every branch below reads info, so clicks that arrive before the first detail response
        // are dropped.
        if (info == null)
            return;


        switch (v.getId()) {
            case R.id.submit:
                // The bottom button follows the status. 1 opens the separate payment screen, 2
                // dials the contact number, 3 asks to confirm receipt, 4 opens the comment screen,
                // and 5 and 6 ask to delete. Any other status does nothing.
                switch (info.orderStatus) {
                    case 1:
                        ShopMallDaiZhiFuActivity.actionStart(this, orderId, 1);
                        break;
                    case 4:
                        // The comment screen is keyed by the order serial number, not the numeric
                        // id.
                        Custom4CommentMailActivity.actionStart(getActivity(), info.sn);
                        break;
                    case 3:
                        DialogUtils.showDialogCancelOrSubmit(getActivity(), "提示", "是否确认收货", "取消", "确认", new RespCallback() {
                            @Override
                            public void onFinished(Object data) {
                                postOrderRec();
                            }
                        });
                        break;
                    case 2:
                        ToolsUtils.callPhoneView(getActivity(), info.contactNumber);
                        break;
                    case 5:
                        // Completed and cancelled orders share the same delete flow, and the
                        // request goes out only after the user confirms.
                        DialogUtils.showDeleteAlertDialog(getActivity(), "删除订单", "是否删除订单", new RespCallback() {
                            @Override
                            public void onFinished(Object data) {
                                postOrderDelete();
                            }
                        });
                        break;
                    case 6:
                        DialogUtils.showDeleteAlertDialog(getActivity(), "删除订单", "是否删除订单", new RespCallback() {
                            @Override
                            public void onFinished(Object data) {
                                postOrderDelete();
                            }
                        });
                        break;

                }
                break;
            //查看物流
            case R.id.wuliu:
                // With no tracking number there is nothing to look up, so the click is ignored.
                // Otherwise the tracking number is appended to a courier lookup page opened
                // through DefWebActivity.
                if (info.trackingNo == null) {
                    return;
                } else {
                    DefWebActivity.actionStart(getActivity(), "https://m.kuaidi100.com/index_all.html?postid=" + info.trackingNo);
                }
                break;
            case R.id.cancel:
                // The popup lists the cancel reasons from the last detail response. Picking one
                // asks for confirmation, and only then is the cancel sent with that reason's id.
                final OrderCancelPopwindow popwindow = new OrderCancelPopwindow(getActivity(), info.creditOrderExpressCancellReasonDtoOuts);
                popwindow.setOnTypeClick(new OrderCancelPopwindow.FeedbackTypeOnclick() {
                    @Override
                    public void onClick(final int cancellId, String reason) {
                        DialogUtils.showDialogCancelOrSubmit(getActivity(), "提示", "是否取消订单", "取消", "确认", new RespCallback() {
                            @Override
                            public void onFinished(Object data) {
                                postOrderCancel(cancellId);
                            }
                        });
                    }
                });
                // The popup is anchored to the root layout, at the top centre of the window.
                popwindow.showAtLocation((View) findViewById(R.id.mainLayout), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }


    /**
     * 获取订单详情
     */
    private void postInfo() {
        try {
            CreditOrderExpressViewDtoIn creditOrderExpressViewDtoIn = new CreditOrderExpressViewDtoIn();
            creditOrderExpressViewDtoIn.id = orderId;
            // The result arrives in getMailOrderList. An AppException here is only printed, so the
            // screen keeps whatever it showed before.
            presenter.getMailOrderInfo(creditOrderExpressViewDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * 立即支付
     */
    private void postOrderPayment() {
        CreditOrderExpressPaymentDtoIn creditOrderExpressPaymentDtoIn = new CreditOrderExpressPaymentDtoIn();
        creditOrderExpressPaymentDtoIn.id = orderId;
        try {
            // On success mailOrderPayment decides whether Alipay, WeChat or neither handles the
            // payment.
            presenter.mailPayment(creditOrderExpressPaymentDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * 确认收货
     */
    private void postOrderRec() {
        try {
            CreditOrderExpressConfirmedDtoIn in = new CreditOrderExpressConfirmedDtoIn();
            in.id = orderId;
            // On success mailOrderRec sends the refresh notice, and the status shown changes after
            // the reload.
            presenter.mailRec(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * 订单删除
     */
    private void postOrderDelete() {
        try {
            CreditOrderExpressDeleteDtoIn in = new CreditOrderExpressDeleteDtoIn();
            in.id = orderId;
            // On success mailOrderDelete closes the screen.
            presenter.mailDelete(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * 订单取消
     */
    private void postOrderCancel(int cancellType) {
        try {
            CreditOrderCancellUpDtoIn in = new CreditOrderCancellUpDtoIn();
            // Cancel is keyed by the serial number in info, so it needs a detail response to have
            // arrived; the null check in onClick ensures that.
            in.orderSn = info.sn;
            in.cancellType = cancellType;
            presenter.mailCanael(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * 订单详情回调
     */
    @Override
    public void getMailOrderList(final CreditOrderExpressViewDtoOut out) {
        // Stored first, so any click handled after this point acts on the latest status.
        info = out;
        // The listener captures this response, so tapping the goods row opens the product as of
        // the last reload.
        llGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing or zero seckillId opens the regular product detail page by product id.
                // Any other value opens the goods page for that product and seckillId.
                if (out.seckillId == null || out.seckillId == 0) {
                    Custom4boonDetailsActivity.actionStart(Custom4MailOrderInformationActivity.this, String.valueOf(out.creditProductId));
                } else {
                    DohGoodsActivity.actionStart(getActivity(), out.creditProductId, out.seckillId);
                }
            }
        });
        // Text comes straight from the response, with prefixes and units added here; for example,
        // quantity 2 shows as "数量×2".
        personName.setText("收货人：" + out.consignee);
        personPhone.setText(out.phone);
        personAddress.setText("收货地址：" + out.address);
        orderNumber.setText(out.sn);
        orderTime.setText(out.createDate);
        goodsName.setText(out.creditProductName);
        goodsPoint.setText("" + out.credit);
        goodsMoney.setText(out.price);
        goodsRemoney.setText("市场参考价：" + out.marketPrice + "元");
        goodsNum.setText("数量×" + out.quantity);
        payScore.setText(out.totalCredit + "分");
        payMoney.setText(out.totalAmount + "元");
        phone.setText(out.contactNumber);
        // A missing or empty remark hides the whole remark row instead of showing a blank one.
        if (out.comment == null || out.comment.equals("")) {
            beizhuLayout.setVisibility(View.GONE);
        } else {
            beizhu.setText(out.comment);
        }
        // price is a numeric string. A zero price such as "0.00" parses to 0, so the money amount
        // and its unit are hidden and jifen shows only the points unit.
        if (Double.parseDouble(out.price) == 0) {
            yuan.setVisibility(View.GONE);
            goodsMoney.setVisibility(View.GONE);
            jifen.setText(" 积分");
        }
        // With no points either, the points amount and its label are hidden too. A product with
        // price "0" and credit 0 shows neither figure.
        if (out.credit == 0) {
            goodsPoint.setVisibility(View.GONE);
            jifen.setVisibility(View.GONE);
        }

        // The size suffix from AppConfig is appended to the image URL, and the same placeholder
        // image shows while loading and on error.
        Glide.with(getActivity())
                .load(out.creditProductImage + AppConfig.IMG_W400_AUADRATE)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.custom4_boon_bitmap)
                        .error(R.mipmap.custom4_boon_bitmap))
                .into(goodsImage);

        //1 微信，2 支付宝,3积分
        switch (out.payMethod) {
            // A payMethod other than 1, 2 or 3 leaves payType showing its earlier text.
            case 1:
                payType.setText("微信支付");
                break;
            case 2:
                payType.setText("支付宝支付");
                break;
            case 3:
                payType.setText("积分支付");
        }

        // Every status-dependent section is hidden first. Each case below then turns on only what
        // it needs, so a reload after a status change does not leave the previous status's
        // sections visible.
        orderComment.setVisibility(View.GONE);
        orderImage.setVisibility(View.GONE);
        mailLayout.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
        kefuLayout.setVisibility(View.GONE);
        submitInfo.setVisibility(View.GONE);
        submitMsg.setVisibility(View.GONE);

        switch (out.orderStatus) {

            //待支付
            case 1:
                orderState.setText("待支付");
                orderComment.setVisibility(View.VISIBLE);
                // The pay prompt shows only the parts that are owed. totalCredit 0 with
                // totalAmount "25" shows only 25 yuan and hides the points part of the bar. 100
                // with "0" shows only points and hides the money part. 100 with "25" shows both.
                if (out.totalCredit == 0) {
                    orderComment.setText("需付款：" + out.totalAmount + "元");
                    submitPoint.setVisibility(View.GONE);
                    submitPointEnd.setVisibility(View.GONE);
                } else {
                    if (Double.parseDouble(out.totalAmount) == 0) {
                        orderComment.setText("需付款：" + out.totalCredit + "积分");
                        submitMoney.setVisibility(View.GONE);
                        submitMoneyEnd.setVisibility(View.GONE);
                    } else {
                        orderComment.setText("需付款：" + out.totalCredit + "积分 + " + out.totalAmount + "元");
                    }
                }
                orderImage.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.VISIBLE);
                submitInfo.setVisibility(View.VISIBLE);
                // Both bottom figures are set even when one of them was hidden above.
                submitPoint.setText("" + out.totalCredit);
                submitMoney.setText(out.totalAmount);
                submit.setText("立即支付");
                // Pay, confirm and comment use the filled pink style with white text. Contact uses
                // the outlined pink style, and delete uses the outlined gray one.
                submit.setBackgroundResource(R.drawable.order_all_pink);
                submit.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                break;
            //待发货
            case 2:
                orderState.setText("待发货");
                orderComment.setVisibility(View.VISIBLE);
                // For an order awaiting shipment, the comment line shows the delivery date text
                // from the server.
                orderComment.setText(out.deliverGoodsDate);
                kefuLayout.setVisibility(View.VISIBLE);
                submit.setText("联系客服");
                submit.setBackgroundResource(R.drawable.order_white_pink);
                submit.setTextColor(ContextCompat.getColor(getActivity(), R.color.pink));
                break;
            //待收货
            case 3:
                orderState.setText("待收货");
                mailLayout.setVisibility(View.VISIBLE);
                // From shipping onward, the tracking section shows the tracking number along with
                // the lookup button.
                mailNumber.setText(out.trackingNo);
                wuliu.setVisibility(View.VISIBLE);
                kefuLayout.setVisibility(View.VISIBLE);
                submitMsg.setVisibility(View.VISIBLE);
                submitMsg.setText("请确认收货，评价送积分~");
                submit.setText("确认收货");
                submit.setBackgroundResource(R.drawable.order_all_pink);
                submit.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                break;
            //待评价
            case 4:
                orderState.setText("待评价");
                orderComment.setVisibility(View.VISIBLE);
                // A null or zero returnCredit gives a plain invitation to comment, while 50, for
                // example, offers 50 points. The same rule is applied again below for submitMsg.
                if (out.returnCredit == null || out.returnCredit == 0) {
                    orderComment.setText("快去评价吧~");
                } else {
                    orderComment.setText("评价就送" + out.returnCredit + "积分");
                }
                mailLayout.setVisibility(View.VISIBLE);
                mailNumber.setText(out.trackingNo);
                wuliu.setVisibility(View.VISIBLE);
                kefuLayout.setVisibility(View.VISIBLE);
                submitMsg.setVisibility(View.VISIBLE);
                if (out.returnCredit == null || out.returnCredit == 0) {
                    submitMsg.setText("快去评价吧~");
                } else {
                    submitMsg.setText("评价就送" + out.returnCredit + "积分~");
                }
                submit.setText("立即评价");
                submit.setBackgroundResource(R.drawable.order_all_pink);
                submit.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                break;
            //订单完成
            case 5:
                orderState.setText("订单已完成");
                orderComment.setVisibility(View.VISIBLE);
                orderComment.setText(out.completeDate);
                mailLayout.setVisibility(View.VISIBLE);
                mailNumber.setText(out.trackingNo);
                // Completed orders keep the tracking number visible but hide the lookup button.
                wuliu.setVisibility(View.GONE);
                kefuLayout.setVisibility(View.VISIBLE);
                // Completed orders also hide the bottom bar.
                llBottom.setVisibility(View.GONE);
                submit.setText("删除订单");
                submit.setBackgroundResource(R.drawable.order_white_gray);
                submit.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_222222));
                break;
            //订单取消
            case 6:
                //取消类型: 2 支付超时，4 秒杀商品售罄，其余按普通取消显示
                if (out.cancelStatus == null) {
                    orderState.setText("订单已取消");
                } else {
                    if (out.cancelStatus == 2) {
                        orderState.setText("支付超时，订单已取消");
                    } else if (out.cancelStatus == 4) {
                        orderState.setText("秒杀商品售罄，订单已取消");
                    } else {
                        orderState.setText("订单已取消");
                    }
                }
                orderComment.setVisibility(View.VISIBLE);
                // The comment line shows the cancel date.
                orderComment.setText(out.cancelDate);
                wuliu.setVisibility(View.GONE);
                kefuLayout.setVisibility(View.VISIBLE);
                submit.setText("删除订单");
                submit.setBackgroundResource(R.drawable.order_white_gray);
                submit.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_222222));
                break;
        }
    }

    @Override
    public Activity getActivity() {
        // Gives the presenter and the dialogs this activity as their context.
        return this;
    }

    /**
     * 订单取消
     */
    @Override
    public void mailOrderCancel(BaseDtoOut out) {
        // Cancel only triggers a reload; the screen shows the new status once the detail response
        // returns.
        Notice notice4 = new Notice();
        notice4.type = ConstanceValue.MSG_MAIL_ORDER_REFRESH;
        sendRx(notice4);
    }

    /**
     * 订单删除
     */
    @Override
    public void mailOrderDelete(BaseDtoOut out) {
        Toast.makeText(getActivity(), "订单删除成功~", Toast.LENGTH_SHORT).show();
        // isDel must be set before the notice goes out, so the subscription in set skips the
        // reload. The screen closes afterwards.
        isDel = true;
        Notice notice4 = new Notice();
        notice4.type = ConstanceValue.MSG_MAIL_ORDER_REFRESH;
        sendRx(notice4);
        finish();

    }

    /**
     * 立即支付
     */
    @Override
    public void mailOrderPayment(CreditExpressOrderSaveDtoOut out) {
        // A null response does nothing at all.
        if (out != null) {
            // The order id is saved to app config before any payment app is opened.
            AppConfig.getAppConfig(getActivity()).set(AppConfig.CONF_MAILORDERID, "" + orderId);
            // A non-empty form string means Alipay, and a WeChat payload means WeChat. Neither
            // means nothing is left to pay externally, so the order is treated as paid: refresh
            // notice, close this screen, then open the success screen.
            if (!(TextUtils.isEmpty(out.form))) {
                payV2(out.form);
            } else if (out.creditOrderWxDtoOut != null) {
                goToWeChatPay(out.creditOrderWxDtoOut);
            } else {
                Notice notice4 = new Notice();
                notice4.type = ConstanceValue.MSG_MAIL_ORDER_REFRESH;
                sendRx(notice4);
                finish();
                Custom4PaySuccessActivity.actionStart(getActivity(), "" + orderId, "1");
            }
        }

    }

    @Override
    public void mailOrderSoldOut(String msg) {
        // The refresh is sent only after the user dismisses the sold-out message.
        DialogUtils.showAlertDialogIKonw(getActivity(), null, msg, new RespCallback() {
            @Override
            public void onFinished(Object data) {
                Notice notice4 = new Notice();
                notice4.type = ConstanceValue.MSG_MAIL_ORDER_REFRESH;
                sendRx(notice4);
            }
        });
    }

    /**
     * 确认收货
     */
    @Override
    public void mailOrderRec(BaseDtoOut out) {
        Notice notice4 = new Notice();
        notice4.type = ConstanceValue.MSG_MAIL_ORDER_REFRESH;
        sendRx(notice4);
    }


    /**
     * Message what value that tags an Alipay result posted from the payV2 worker thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created without a Looper argument on the thread that builds the activity, so handleMessage
     * runs there. That lets it show toasts and start screens once the blocking Alipay call returns
     * on the worker thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                        // On success the refresh notice is sent and the success screen opens.
                        // Unlike the no-external-payment branch of mailOrderPayment, this screen
                        // is not finished.
                        Notice notice4 = new Notice();
                        notice4.type = ConstanceValue.MSG_MAIL_ORDER_REFRESH;
                        sendRx(notice4);
                        Custom4PaySuccessActivity.actionStart(getActivity(), "" + orderId, "1");

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                default:
                    break;
            }
        }

        ;

    };

    /**
     * 支付宝的支付
     */
    public void payV2(final String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread and hands
        // the result map back through mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                try {

                    PayTask alipay = new PayTask(getActivity());
                    // If this throws, the exception is only printed and no message is sent, so the
                    // user sees neither toast.
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Log.i("msp", result.toString());

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Created in init and reused for each WeChat payment.
     */
    private IWXAPI api;

    //微信的支付
    private void goToWeChatPay(CreditOrderWxDtoOut out) {
        // The app id from the server response is registered before the request is sent, and each
        // PayReq field is copied one to one from that response. This method only sends the
        // request; it never receives the payment outcome.
        api.registerApp(out.appid);
        PayReq req = new PayReq();
        req.appId = out.appid; // 微信开放平台审核通过的应用APPID
        req.partnerId = out.partnerid; // 微信支付分配的商户号
        req.prepayId = out.prepayid; // 预支付订单号，app服务器调用“统一下单”接口获取
        req.nonceStr = out.noncestr; // 随机字符串，不长于32位
        req.sign = out.sign; // 商家根据微信开放平台文档对数据做的签名
        req.packageValue = out.packageExt; // 商家根据财付通文档填写的数据和签名
        req.timeStamp = out.timestamp; // 时间戳，app服务器调用“统一下单”接口获取
        api.sendReq(req);
    }
}
