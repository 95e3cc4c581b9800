/*
 * Lets the user deduct an amount from the wallet balance and share a WeChat link that carries the
 * resulting transfer id. The balance is fetched on start and again after each successful share. A
 * text watcher enables the send button only for an amount that has a nonzero digit and does not
 * exceed the balance. Sending is a chain of presenter calls: the throttled button asks for share
 * content, sendFriendShare shows a confirm dialog, confirming calls balanceReduce, and its reply
 * builds the link and opens the share. sendMoney and model carry state between these steps.
 */
package com.zalmevik.consumer.ui.activity_v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.dialog.RedPackageShareDialogFragment;
import com.zalmevik.consumer.mvp.presenter.BalancePresenter;
import com.zalmevik.consumer.mvp.presenter.BalanceSendPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BalancePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.BalanceSendPresenterImpl;
import com.zalmevik.consumer.mvp.view.IBalanceSendView;
import com.zalmevik.consumer.mvp.view.IBalanceView;
import com.zalmevik.consumer.widget.CustomMoneyInputEditText;
import com.talvodor.pmall.dto.HomeWalletDtoIn;
import com.talvodor.pmall.dto.HomeWalletDtoOut;
import com.talvodor.pmall.dto.HomeWalletMessageDtoOut;
import com.talvodor.pmall.dto.SendFriendDtoIn;
import com.talvodor.pmall.dto.SendFriendDtoOut;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class BalanceSendActivity extends BaseActivity implements IBalanceView, IBalanceSendView {

    private static final String tag = BalanceSendActivity.class.getSimpleName();

    CustomMoneyInputEditText etMoney;
    TextView tvBalance;
    Button btSend;
    private BalancePresenter balancePresenter;

    private BalanceSendPresenter sendPresenter;

    /**
     * Balance and entered amount as doubles, refreshed on each edit.
     */
    private Double money;
    private Double num;
    /**
     * Text captured when the button is pressed. The confirm dialog later sends this value, so
     * edits made while the dialog is open do not change the amount.
     */
    private String sendMoney;

    /**
     * Cash balance text from the last balance reply. It is null until then, which keeps the button
     * off.
     */
    private String balance;

    /**
     * Share content from sendFriendShare. balanceReduce reads its image, url, title and content,
     * so that reply has to come first.
     */
    private HomeWalletMessageDtoOut model;

    private static UMImage urlImage;

    private InputMethodManager imm;

    /**
     * Share callbacks. Only a successful result acts: it clears the amount and reloads the balance
     * so the deducted sum shows.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);

            etMoney.setText("");

            request();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };


    public static void actionStart(Context context) {
        Intent intent = new Intent(context, BalanceSendActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

        // One presenter handles the balance query; the other handles the share-content and
        // deduction calls.
        balancePresenter = new BalancePresenterImpl(this);
        sendPresenter = new BalanceSendPresenterImpl(this);

        initClicks();

        // Balance request, sent after the subscriptions are set up. The reply fills balance
        // through the balance callback.
        request();
    }

    /**
     * Asks for the logged-in user's balance. An AppException is only printed, which leaves balance
     * null and the button off.
     */
    private void request() {

        HomeWalletDtoIn dtoIn = new HomeWalletDtoIn();

        dtoIn.personId = String.valueOf(App.getInstance().getLoginUid());

        try {
            balancePresenter.balance(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void initClicks() {

        RxTextView.afterTextChangeEvents(etMoney).subscribe(new Action1<TextViewAfterTextChangeEvent>() {
            @Override
            public void call(TextViewAfterTextChangeEvent event) {
                String string = event.editable().toString().trim();
                boolean b = false;

                if (!TextUtils.isEmpty(string)) {

                    // Example: "12.5" parses to 12.5.
                    num = Double.valueOf(string);

                    // Parsed from the stored text on every edit, so a reloaded balance takes
                    // effect on the next keystroke.
                    money = balance == null ? null : Double.valueOf(balance);

                    // An amount over the balance shows an error and forces the button off. While
                    // the balance is unknown, the button stays off.
                    if (money == null) {
                        b = true;
                    } else if (num > money) {
                        b = true;
                        etMoney.setError("可用余额不足");
                    }

                } else {
                    btSend.setClickable(false);
                    btSend.setTextColor(getResources().getColor(R.color.color_cecece));
                    btSend.setBackgroundResource(R.mipmap.balance_bt_bg3);
                    return;
                }

                // Looks for "1" through "10", which amounts to any digit 1–9. "0.00" finds none
                // and stays off; "0.5" finds 5 and is enabled unless b is set.
                for (int i = 0; i < 10; i++) {
                    if (string.contains(String.valueOf(i + 1)) && !b) {
                        btSend.setClickable(true);
                        btSend.setTextColor(getResources().getColor(R.color.color_ff3874));
                        btSend.setBackgroundResource(R.mipmap.balance_bt_bg1);
                        break;
                    } else {
                        btSend.setClickable(false);
                        btSend.setTextColor(getResources().getColor(R.color.color_cecece));
                        btSend.setBackgroundResource(R.mipmap.balance_bt_bg3);
                    }
                }
            }
        });


        // throttleFirst passes the first tap and ignores taps for the next two seconds, so a
        // double tap requests share content once.
        RxView.clicks(btSend).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                sendMoney = etMoney.getText().toString().trim();

                if (!TextUtils.isEmpty(sendMoney)) {
                    try {
                        // Only asks for share content. No money moves until the dialog in
                        // sendFriendShare is confirmed.
                        sendPresenter.sendFriendShare();
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    @Override
    protected void initToolbar() {

        super.initToolbar();
        tv_title.setText(R.string.balance_shy);
        tv_title.setTextSize(17);
        tv_title.setTextColor(getResources().getColor(R.color.pink));
        mToolbar.setNavigationIcon(R.mipmap.backbutton);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imm.hideSoftInputFromWindow(findViewById(R.id.cl_layout).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                finish();
            }
        });
    }

    @Override
    public void initImmersion() {
        super.initImmersion();
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.
                fitsSystemWindows(true).
                statusBarColor(R.color.white).
                statusBarDarkFont(true).
                init();
    }

    @Override
    public void balance(HomeWalletDtoOut dtoOut) {
        // The cash text is stored as it is and displayed. The watcher parses it on the next edit,
        // so the current amount is not rechecked here.
        balance = dtoOut.cash;
        tvBalance.setText("(可用余额" + balance + "元)");
    }

    @Override
    public void balanceReduce(SendFriendDtoOut dtoOut) {

        Notice n = new Notice();
        n.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
        // Posts a MSG_INTEGRAL_CHANGE notice on the shared RxBus for any subscriber.
        RxBus.getDefault().sendRx(n);

        // The thumbnail is the model image path with AppConfig.IMG_W400_AUADRATE appended.
        urlImage = new UMImage(getApplicationContext(), model.image + AppConfig.IMG_W400_AUADRATE);
        // The link is the model url with "?walletTransferId=" and the returned transfer id
        // appended.
        UMWeb web = new UMWeb(model.url + "?" + "walletTransferId=" + dtoOut.transferId);
        web.setThumb(urlImage);
        web.setTitle(model.title);//标题
        // model.content is a format string, and the returned money fills its placeholder.
        web.setDescription(String.format(model.content,dtoOut.money));
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withMedia(web).share();
    }

    @Override
    public void sendFriendShare(HomeWalletMessageDtoOut model) {

        // Kept for balanceReduce, which runs after the dialog is confirmed.
        this.model = model;

        imm.hideSoftInputFromWindow(findViewById(R.id.cl_layout).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        RedPackageShareDialogFragment rpoDialog = RedPackageShareDialogFragment.newInstance(model, true);
        rpoDialog.setOnClick(new RedPackageShareDialogFragment.OnClick() {
            @Override
            public void onClick(Object obj) {

                SendFriendDtoIn dtoIn = new SendFriendDtoIn();

                dtoIn.personId = App.getInstance().getLoginUid();

                // Sends the amount captured when the button was pressed.
                dtoIn.money = String.valueOf(sendMoney);

                try {
                    sendPresenter.balanceReduce(dtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }

                // The dialog closes as soon as the request is issued; the result arrives later in
                // balanceReduce.
                rpoDialog.dismiss();
            }

            @Override
            public void onCancel() {
                rpoDialog.dismiss();
            }
        });
        rpoDialog.show(getSupportFragmentManager(), "BottomDialogFragment");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share SDK so that umShareListener's callbacks can be
        // delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Log.d("result", "onActivityResult");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the send presenter when the screen is destroyed.
        if (sendPresenter != null) {
            sendPresenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_balance_send;
    }

    @Override
    public boolean showToolBar() {
        return true;
    }
}
