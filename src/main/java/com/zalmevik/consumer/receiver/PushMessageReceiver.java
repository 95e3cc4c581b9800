/*
 * Receives callbacks from the Alibaba cloud push SDK. Notifications and data messages become a
 * MessageContent that is stored through App.saveMessageInfo, after which the home fragment and the
 * message list held in ActivityBox are refreshed if present. Message type "13" also posts an
 * integral-change Notice on RxBus. A data message titled "token" instead clears the login and
 * unbinds the push account, and reopens login only when the app is in the foreground. Tapping a
 * notification parses its JSON summary and opens a red-packet or payout screen chosen by
 * messageType.
 */
package com.zalmevik.consumer.receiver;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.MessageContent;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.tools.LogUtil;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DeftOfHandBaseActivity;
import com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.RedPacketCompleteActivity;
import com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.RedPacketFriendDisActivity;
import com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.RedPacketGroupDisActivity;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;

import java.util.Map;

public class PushMessageReceiver extends MessageReceiver {
    public static final String REC_TAG = "receiver";


    @Override
    public void onNotification(Context context, String title, String content, Map<String, String> extraMap) {

        // messageType stays null unless extraMap carries a "messageType" key, and then none of the
        // type checks below fire.
        MessageContent msgCont = new MessageContent();


        if (extraMap != null) {
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                if (entry.getKey().equals("messageType")) {
                    msgCont.messageType = entry.getValue();
                }

                Log.d(REC_TAG,
                        "@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
            }
        } else {
            Log.d(REC_TAG, "@收到通知 && 自定义消息为空");
        }
        Log.d(REC_TAG, "收到一条推送通知 ： " + title);

        msgCont.content = content;
        msgCont.state = true;
        // The message is stored before the views are refreshed; each refresh is skipped while its
        // static reference is null.
        App.getInstance().saveMessageInfo(msgCont);
        if (ActivityBox.Home4FragmentNew != null) {
            ActivityBox.Home4FragmentNew.initMessageView();
        }
        if (ActivityBox.NewMessageListActivity != null) {

            ActivityBox.NewMessageListActivity.initMessageView();
        }

        // Type "13" posts a Notice with type MSG_INTEGRAL_CHANGE on RxBus. onMessage sends the same value, so
        // the two must be kept identical.
        if ("13".equals(msgCont.messageType)) {
            Notice no = new Notice();
            no.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
            RxBus.getDefault().sendRx(no);
        }

        // Reaching either actionStart call requires a matching messageType, which is only ever set
        // from extraMap, so extraMap is non-null there.
        if (App.getInstance().isAppOnForeground()) {
            if ("16".equals(msgCont.messageType)) {
                // Types "16" and "19" take the same call and pass the raw type on, so the screen
                // receives whichever of the two arrived.
                RedPacketCompleteActivity.actionStart(context, extraMap.get("associatedId"), extraMap.get("messageType"));
            }
            if ("19".equals(msgCont.messageType)) {
                RedPacketCompleteActivity.actionStart(context, extraMap.get("associatedId"), extraMap.get("messageType"));
            }


        }

    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // Any exception, such as a null title or malformed JSON content, is caught and logged, so
        // a bad message is dropped without being stored.
        try {
            Log.d(REC_TAG, "收到一条推送消息 ： " + cPushMessage.getTitle());
            // A "token" message is a login-invalidation signal and is not stored as a message.
            if (cPushMessage.getTitle().equals("token")) {
                // In the background, login info is cleared and the account unbound, but no login
                // screen is opened.
                if (!App.getInstance().isAppOnForeground()) {
                    Log.d(REC_TAG, "后台 " + App.getInstance().isAppOnForeground());
                    if (App.getInstance().isLogin()) {
                        Log.d(REC_TAG, "登录" + App.getInstance().isLogin());
                        // Login info is cleared before the asynchronous unbind starts; the unbind
                        // result is only logged and never retried.
                        App.getInstance().cleanLoginInfo();
                        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                                Log.i(REC_TAG, "@用户解绑账户 ： 成功");
                            }

                            @Override
                            public void onFailed(String s, String s1) {
                                Log.i(REC_TAG, "@用户解绑账户 ： 失败，原因 ：" + s1);
                            }
                        });
                    }
                } else {
                    // In the foreground, the same cleanup runs and the login flow is then opened.
                    Log.d(REC_TAG, "后台1 " + App.getInstance().isAppOnForeground());
                    if (App.getInstance().isLogin()) {
                        Log.d(REC_TAG, "登录1" + App.getInstance().isLogin());
                        App.getInstance().cleanLoginInfo();
                        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                                Log.i(REC_TAG, "@用户解绑账户 ： 成功");
                            }

                            @Override
                            public void onFailed(String s, String s1) {
                                Log.i(REC_TAG, "@用户解绑账户 ： 失败，原因 ：" + s1);
                            }
                        });
                        // Login starts right after the unbind is requested, without waiting for
                        // its callback.
                        LoginUtils.Login(context);
                    }
                }
            } else {
                Gson gson = new Gson();
                // Malformed JSON makes Gson throw, which the catch below turns into a log line.
                MessageContent msgCont = gson.fromJson(cPushMessage.getContent(), MessageContent.class);
                App.getInstance().saveMessageInfo(msgCont);
                if (ActivityBox.Home4FragmentNew != null) {
                    ActivityBox.Home4FragmentNew.initMessageView();
                }
                if (ActivityBox.NewMessageListActivity != null) {
                    ActivityBox.NewMessageListActivity.initMessageView();
                }

                // This must post the same Notice type as onNotification, so listeners react the
                // same way to both paths.
                if ("13".equals(msgCont.messageType)) {
                    Notice no = new Notice();
                    no.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
                    RxBus.getDefault().sendRx(no);
                }
            }
        } catch (Exception e) {
            // Only the exception text is logged; the message is not retried.
            Log.d(REC_TAG, e.toString());
        }
    }

    @Override
    public void onNotificationOpened(Context context, String s, String title, String summary) {
        LogUtil.e(REC_TAG, "onNotificationOpened ： " + " : " + s + " : " + title + " : " + summary);
        // An empty summary means there is no extra data to route on, so no screen opens.
        if (TextUtils.isEmpty(summary))
            return;

        Map<String, Object> extra = JSON.parseObject(summary);
        LogUtil.e(REC_TAG, "sxtra：" + extra);

        // These casts require the JSON values to be strings; a missing key gives null.
        String messageType = (String) extra.get("messageType");
        String associatedId = (String) extra.get("associatedId");
        String associatedUrl = (String) extra.get("associatedUrl");


        // A missing messageType opens no screen, since switching on a null String throws
        // NullPointerException.
        if (messageType == null)
            return;
        // Types 14, 15 and 17 open the friend red-packet screen with the URL. Types 16 and 19 open
        // the result screen with the id and the type. Types 18 and 20 open the group screen with
        // the URL. Types 21 and 22 open the payout screen. Any other type opens nothing.
        switch (messageType) {
            case "14"://收到好友礼金红包
                RedPacketFriendDisActivity.actionStart(context, associatedUrl);
                break;
            case "15":        //用户收到面对面现金红包
                RedPacketFriendDisActivity.actionStart(context, associatedUrl);
                break;
            case "16":      //查看好友礼金红包领取结果
                RedPacketCompleteActivity.actionStart(context, associatedId, messageType);
                break;
            case "17":     //用户收到群红包
                RedPacketFriendDisActivity.actionStart(context, associatedUrl);
                break;
            case "19":     //查看群红包领取结果
                RedPacketCompleteActivity.actionStart(context, associatedId, messageType);
                break;
            case "18":      //群红包已发完
                RedPacketGroupDisActivity.actionStart(context, associatedUrl);
                break;
            case "20":     //查看群红包
                RedPacketGroupDisActivity.actionStart(context, associatedUrl);
                break;
            case "21":   //支付宝确认出账成功
                DeftOfHandBaseActivity.actionStart(context);
                break;
            case "22":      //支付宝打款
                // Type 22 uses the three-argument overload, unlike type 21.
                DeftOfHandBaseActivity.actionStart(context, "1", "");
                break;
            default:
                break;
        }


    }

    /**
     * A tap on a notification with no action is only logged; no screen opens.
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extras) {
        LogUtils.d(REC_TAG, "收到一条推送消息 ： ");
    }

    /**
     * A notification shown while the app is in front is only logged here and is not stored as a
     * message.
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        LogUtils.d(REC_TAG, "收到一条推送消息 ： ");
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        // The removal is only logged; any stored message copy is left as it is.
        Log.d(REC_TAG, "onNotificationRemoved ： " + messageId);
    }


}
