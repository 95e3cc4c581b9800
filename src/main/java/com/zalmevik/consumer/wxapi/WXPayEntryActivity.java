/*
 * Receives WeChat Pay results and routes the user on from them. onCreate and onNewIntent hand each
 * incoming intent to the IWXAPI, which calls back onResp on this activity. For a pay response,
 * onResp reads the order markers stored in AppConfig and runs one block for each non-empty marker:
 * order type, order-list type and deftOfHand order id. Each block shows a success or failure
 * toast, then opens or closes order screens or posts an RxBus notice. It then removes its own
 * markers and finishes this activity.
 */
package com.zalmevik.consumer.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.ui.activity.Custom4BoonOderDetailsActivity;
import com.zalmevik.consumer.ui.activity.Custom4BoonOrderAllActivity;
import com.zalmevik.consumer.ui.activity.Custom4MailOrderAllActivity;
import com.zalmevik.consumer.ui.activity.Custom4MailOrderInformationActivity;
import com.zalmevik.consumer.ui.activity.Custom4PaySuccessActivity;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DeftOfHandBaseActivity;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.ShopMallDaiZhiFuActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import rx.Observable;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;
    /**
     * Written only by onResp, which refills them from AppConfig on every callback.
     */
    private String orderType, paymentSn, orderListType, deftOfHandOrderId, dohOrderSn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent reads the intent and calls back onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent rather than the one that created the
        // activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Logs the raw errCode for every response, including non-pay types.
        Log.e("微信支付回调：", resp.errCode + "");

        // All markers are read before the type check; a null or empty marker makes
        // TextUtils.isEmpty skip its block below.
        orderType = AppConfig.getAppConfig(this).get(AppConfig.CONF_ORDERTYPE);
        paymentSn = AppConfig.getAppConfig(this).get(AppConfig.CONF_PAYMENT_SN);

        orderListType = AppConfig.getAppConfig(this).get(AppConfig.CONF_ORDERLISTTYPE);
        deftOfHandOrderId = AppConfig.getAppConfig(this).get(AppConfig.CONF_DEFT_OF_HAND_ORDERID);
        dohOrderSn = AppConfig.getAppConfig(this).get(AppConfig.CONF_DEFT_OF_HAND_SN);
        // 5: WeChat pay response
        if (resp.getType() == 5) {
            // The three blocks are independent, so one response drives every block whose marker is
            // set. This block clears only its own three keys, leaving the order-list and
            // deftOfHand id markers for the blocks below.
            if (!TextUtils.isEmpty(orderType)) {
                // errCode 0 means success; any other value, for example -1, takes the failure
                // path.
                if (resp.errCode == 0) {
                    //支付成功
                    UIHelper.ToastMessage(this, "支付成功");
                    Custom4PaySuccessActivity.actionStart(this, orderType, paymentSn, dohOrderSn);
                    AppConfig.getAppConfig(this).remove(AppConfig.CONF_ORDERTYPE);
                } else {
                    //支付失败
                    UIHelper.ToastMessage(this, "支付失败");
                    // On failure, "0" opens the boon order list and "1" the mail order list
                    // filtered to 全部. "2" or "3" opens the deftOfHand screen with "1", and any
                    // other value only shows the toast.
                    if (orderType.equals("0")) {
                        Custom4BoonOrderAllActivity.actionStart(this);
                    } else if (orderType.equals("1")) {
                        //邮购
                        Custom4MailOrderAllActivity.actionStart(this, "全部");
                    } else if (orderType.equals("2") || orderType.equals("3")) {
                        DeftOfHandBaseActivity.actionStart(this, "1", "");
                    }
                }
                AppConfig.getAppConfig(this).remove(AppConfig.CONF_ORDERTYPE);
                AppConfig.getAppConfig(this).remove(AppConfig.CONF_PAYMENT_SN);
                AppConfig.getAppConfig(this).remove(AppConfig.CONF_DEFT_OF_HAND_SN);
                // finish() does not end onResp, so the later blocks still run after this one.
                finish();
            }
            if (!TextUtils.isEmpty(orderListType)) {
                if (resp.errCode == 0) {
                    //支付成功
                    UIHelper.ToastMessage(this, "支付成功");
                    // Closes the order screens held in static instance fields, then this activity,
                    // before a fresh list is opened from this context.
                    AppManager.getAppManager().finishActivity(Custom4BoonOrderAllActivity.instence);
                    AppManager.getAppManager().finishActivity(ShopMallDaiZhiFuActivity.instence);
                    AppManager.getAppManager().finishActivity(Custom4MailOrderInformationActivity.instance);
                    AppManager.getAppManager().finishActivity(Custom4MailOrderAllActivity.instance);
                    finish();
                    // "0" reopens the boon list with its filter set to 全部; any other non-empty
                    // value opens the mail order list.
                    if (orderListType.equals("0")) {
                        AppConfig.chooseOrderState = "全部";
                        Custom4BoonOrderAllActivity.actionStart(this);
                    } else {
                        Custom4MailOrderAllActivity.actionStart(this, "全部");
                    }
                } else {
                    UIHelper.ToastMessage(this, "支付失败");
                    // The failure path also closes the boon order details screen and leaves
                    // AppConfig.chooseOrderState unchanged.
                    AppManager.getAppManager().finishActivity(Custom4BoonOrderAllActivity.instence);
                    AppManager.getAppManager().finishActivity(Custom4MailOrderAllActivity.instance);
                    AppManager.getAppManager().finishActivity(ShopMallDaiZhiFuActivity.instence);
                    AppManager.getAppManager().finishActivity(Custom4MailOrderInformationActivity.instance);
                    AppManager.getAppManager().finishActivity(Custom4BoonOderDetailsActivity.instance);
                    finish();
                    if (orderListType.equals("0")) {
                        Custom4BoonOrderAllActivity.actionStart(this);
                    } else {
                        Custom4MailOrderAllActivity.actionStart(this, "全部");
                    }
                    finish();
                }
                // Cleared after either outcome, so the next payment result does not see this
                // marker again.
                AppConfig.getAppConfig(this).remove(AppConfig.CONF_ORDERLISTTYPE);
            }

            if (!TextUtils.isEmpty(deftOfHandOrderId)) {
                if (resp.errCode == 0) {
                    //支付成功
                    UIHelper.ToastMessage(this, "支付成功");
                    // Success posts type MSG_WECHAT_NOTICE and failure posts MSG_WECHAT_REFRESH_NOTICE on RxBus. Listeners tell
                    // the outcome apart only by these values.
                    Notice msgEvent = new Notice();
                    msgEvent.type = ConstanceValue.MSG_WECHAT_NOTICE;
                    sendRx(msgEvent);
                    finish();
                } else {
                    UIHelper.ToastMessage(this, "支付失败");
                    Notice msgEvent = new Notice();
                    msgEvent.type = ConstanceValue.MSG_WECHAT_REFRESH_NOTICE;
                    sendRx(msgEvent);
                    finish();
                }
                // Cleared after either outcome, once the notice has been posted.
                AppConfig.getAppConfig(this).remove(AppConfig.CONF_DEFT_OF_HAND_ORDERID);
            }
        }
    }

    /**
     * Returns the shared default RxBus stream filtered to Notice events, the same bus that sendRx
     * posts to.
     */
    public Observable<Notice> toObservable() {
        return RxBus.getDefault().toObservable(Notice.class);
    }

    public void sendRx(Notice notice) {
        RxBus.getDefault().sendRx(notice);
    }

}
