/*
 * Shows the logged-in user's wallet cash balance and links to the detail, send, exchange and
 * shopping screens. onCreate builds the presenter, and request asks it for the balance on creation
 * and again on every resume. The balance(HomeWalletDtoOut) callback draws the amount and sends a
 * notice through sendRx. onViewClicked dispatches clicks on the bound rows by view id, and
 * onDestroy hands the presenter its own teardown.
 */
package com.zalmevik.consumer.ui.activity_v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.mvp.presenter.BalancePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BalancePresenterImpl;
import com.zalmevik.consumer.mvp.view.IBalanceView;
import com.zalmevik.consumer.ui.activity.DefWebActivity;
import com.talvodor.pmall.dto.HomeWalletDtoIn;
import com.talvodor.pmall.dto.HomeWalletDtoOut;

public class BalanceActivity extends BaseActivity implements IBalanceView {
    private static final String tag = BalanceActivity.class.getSimpleName();
    TextView tvBalance;
    LinearLayout llBalance;
    View v1;
    LinearLayout llShy;
    View v2;
    LinearLayout llQxf;
    View v3;
    LinearLayout llHjf;
    TextView tvBalanceRule;
    private BalancePresenter presenter;
    /**
     * Holds the last cash value received, which is passed on to the exchange screen; it stays null
     * until the first balance arrives.
     */
    private String balance;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, BalanceActivity.class);
        // NEW_TASK lets a context that is not an Activity, such as the application context, start
        // this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again each time the screen returns to the foreground, for example after coming
        // back from the send or exchange screen, so the amount follows any change; on first launch
        // this also runs right after the request in onCreate.
        request();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must already be bound once super.onCreate returns, because the rule link is
        // used here; setPaintFlags replaces the whole flag set with underline alone.
        tvBalanceRule.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        presenter = new BalancePresenterImpl(this);
        request();
    }

    private void request() {
        HomeWalletDtoIn in = new HomeWalletDtoIn();
        in.personId=String.valueOf(App.getInstance().getLoginUid());
        try {
            presenter.balance(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText(R.string.balance);
        tv_title.setTextSize(17);
        tv_title.setTextColor(getResources().getColor(R.color.pink));
        tv_rightTitle.setVisibility(View.VISIBLE);
        tv_rightTitle.setText(R.string.balance_detail);
        tv_rightTitle.setTextSize(16);
        tv_rightTitle.setTextColor(getResources().getColor(R.color.color_222222));
        tv_rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BalanceDetailListActivity.actionStart(BalanceActivity.this);
            }
        });
        mToolbar.setNavigationIcon(R.mipmap.backbutton);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initImmersion() {
        super.initImmersion();
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true) // 使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public boolean showToolBar() {
        return true;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_balance;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void balance(HomeWalletDtoOut in) {
        balance = in.cash;
        SpannableString spannableString = new SpannableString(balance + " 元");
        // The span covers everything except the last two characters, the space and the unit, so
        // only the number is drawn at 76 px; for cash "12.50" the text "12.50 元" has length 7 and
        // the span runs from index 0 up to, but not including, 5.
        spannableString.setSpan(new AbsoluteSizeSpan(76), 0, spannableString.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvBalance.setText(spannableString);
        Notice noticePushFinish = new Notice();
        noticePushFinish.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
        // Every received balance also sends an integral-change notice, so subscribers of that
        // notice type are told.
        sendRx(noticePushFinish);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_shy:
                BalanceSendActivity.actionStart(this);
                break;
            case R.id.ll_qxf:
                Notice notice = new Notice();
                notice.type = ConstanceValue.MSG_HOME_MAIN_PAGE;
                // The home page notice goes out before HomeBasicActivity starts, a second notice
                // follows, and this screen then finishes so Back does not return to it.
                notice.content = 2;
                sendRx(notice);

                HomeBasicActivity.actionStart(BalanceActivity.this);
                Notice noticePushDetail = new Notice();
                noticePushDetail.type = ConstanceValue.SHOPPINGMALLBUOTTOMRES;
                sendRx(noticePushDetail);

                finish();
                break;
            case R.id.ll_hjf:
                // Passes the last received cash string, which is null if no balance has arrived
                // yet.
                BalanceExchangeActivity.actionStart(this,balance);
                break;
            case R.id.tv_balanceRule:
                DefWebActivity.actionStart(BalanceActivity.this, "http://help.example/v1/help/view?code=wcu001");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null only if onCreate did not reach its creation, and the check avoids a
        // crash in that case.
        if (presenter != null) presenter.onDestroy();
    }
}
