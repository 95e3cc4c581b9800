/*
 * Lets the user convert whole units of wallet balance into points at a rate fetched from the
 * server. onCreate asks the presenter for the rate and reads the balance passed in the intent. It
 * then watches the amount field: each edit recomputes amount × rate, shows the points, and enables
 * the exchange button only while the amount has a nonzero digit and does not exceed the remaining
 * balance. The throttled button sends the exchange. The presenter answers through exchangeScale
 * and exchange, which update the rate, the remaining balance and a result dialog.
 */
package com.zalmevik.consumer.ui.activity_v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.dialog.RedPackageExchangeDialogFragment;
import com.zalmevik.consumer.mvp.presenter.BalanceExchangePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BalanceExchangePresenterImpl;
import com.zalmevik.consumer.mvp.view.IBalanceExchangeView;
import com.zalmevik.consumer.ui.activity.DefWebActivity;
import com.zalmevik.consumer.widget.CustomMoneyInputEditText;
import com.talvodor.pmall.dto.HomeWalletDtoIn;
import com.talvodor.pmall.dto.HomeWalletExchangeDtoIn;
import com.talvodor.pmall.dto.HomeWalletExchangeDtoOut;
import com.talvodor.pmall.dto.HomeWalletSubscriptionDtoOut;

import java.math.BigInteger;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class BalanceExchangeActivity extends BaseActivity implements IBalanceExchangeView {

    private static final String tag = BalanceExchangeActivity.class.getSimpleName();

    /**
     * Assigned by the generated view binder. onCreate uses them right after super.onCreate, so
     * binding must have happened by then.
     */
    CustomMoneyInputEditText etMoney;
    TextView tvIntegral;
    Button btExchange;
    TextView tvFormula;
    TextView tvRule;
    TextView tvBalance;
    CoordinatorLayout clLayout;


    private BalanceExchangePresenter presenter;

    /**
     * Balance text from the intent extra. Only its integer part is used.
     */
    private String balance;
    private BigInteger money;
    /**
     * Remaining balance in whole units. It starts equal to money and is reduced by each confirmed
     * exchange, so it is the bound that entered amounts are checked against.
     */
    private BigInteger price;
    /**
     * Amount and points from the latest edit made while a rate was known. The exchange button
     * sends these values, so they match what the points label last showed.
     */
    private BigInteger exchangeMoney;
    private BigInteger exchangePoints;
    /**
     * Points per unit from exchangeScale. It is null until the first rate reply arrives, and while
     * it is null no points are computed.
     */
    private BigInteger subscription;

    private InputMethodManager imm;

    /**
     * Starts the screen with the balance string. NEW_TASK lets a non-activity context launch it.
     * onCreate parses this value, so it must be a plain decimal number.
     */
    public static void actionStart(Context context, String balance) {
        Intent intent = new Intent(context, BalanceExchangeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("balance",balance);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

        tvRule.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);//给textview加下划线

        // The presenter must exist before request(), which uses it straight away.
        presenter = new BalanceExchangePresenterImpl(this);

        // The rate request goes out before the balance is read. Its reply can arrive at any later
        // time, which is why the text watcher checks subscription for null.
        request();
        initIntent();
        initClicks();

        // only the integer part of the balance is used
        int dot = balance.indexOf(".");
        // Example: "123.45" has its dot at index 3, giving "123" and money 123. "80" has no dot
        // and is parsed whole.
        money = BigInteger.valueOf(Long.parseLong(dot < 0 ? balance : balance.substring(0, dot)));

        price = money;

        tvBalance.setText("(可用余额" + price + "元)");

        // Caps the typed length at the balance's digit count. With a balance of 123, at most three
        // characters fit, so 1000 cannot be entered at all.
        etMoney.setFilters(new InputFilter[]{new InputFilter.LengthFilter(price.toString().length())});

        // Runs after every edit, including the programmatic clear in exchange, so it is where the
        // button's state is decided.
        RxTextView.afterTextChangeEvents(etMoney).subscribe(new Action1<TextViewAfterTextChangeEvent>() {
            @Override
            public void call(TextViewAfterTextChangeEvent event) {
                String string = event.editable().toString().trim();
                boolean overBalance = false;

                // Empty text, a lone "0" or an unknown rate all fall through to the hidden-points,
                // disabled-button state at the end.
                if (!TextUtils.isEmpty(string) && !string.equals("0") && subscription != null) {

                    exchangeMoney = BigInteger.valueOf(Long.parseLong(string));
                    // Example: an amount of 25 at a rate of 100 gives 2500 points.
                    exchangePoints = exchangeMoney.multiply(subscription);

                    // amount larger than the available balance
                    overBalance = price.compareTo(exchangeMoney) == -1;

                    // Checks for the strings "1" through "10", which amounts to asking whether any
                    // digit 1–9 appears. "00" finds none and leaves the button off; a hit with an
                    // amount in range enables it and stops the loop.
                    for (int i = 0; i < 10; i++) {
                        if (string.contains(String.valueOf(i + 1)) && !overBalance) {
                            btExchange.setClickable(true);
                            btExchange.setBackgroundResource(R.mipmap.balance_bt_bg2);
                            btExchange.setTextColor(getResources().getColor(R.color.white));
                            break;
                        } else {
                            btExchange.setClickable(false);
                            btExchange.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                            btExchange.setTextColor(getResources().getColor(R.color.color_999999));
                        }
                    }

                    SpannableString span = new SpannableString("可兑换 " + String.valueOf(exchangePoints) + " 积分");
                    // The prefix "可兑换 " is four characters and the suffix " 积分" is three, so
                    // indices 4 to length−3 cover exactly the points number, which is drawn at
                    // size 80.
                    span.setSpan(new AbsoluteSizeSpan(80), 4, span.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvIntegral.setText(span);
                    tvIntegral.setVisibility(View.VISIBLE);
                    // Returning here skips the reset below that hides the points and disables the
                    // button.
                    return;
                }

                tvIntegral.setVisibility(View.INVISIBLE);
                btExchange.setClickable(false);
                btExchange.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                btExchange.setTextColor(getResources().getColor(R.color.color_999999));
            }
        });
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent == null) return;
        balance = intent.getStringExtra("balance");
    }

    /**
     * Asks for the exchange rate for the logged-in user; the reply comes back through
     * exchangeScale. An AppException is only printed, which leaves the rate unset.
     */
    private void request() {

        HomeWalletDtoIn dtoIn = new HomeWalletDtoIn();

        dtoIn.personId = String.valueOf(App.getInstance().getLoginUid());

        try {
            presenter.exchangeScale(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void initClicks() {

        RxView.clicks(btExchange).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // Hides the keyboard, using cl_layout's window token, before the request is sent.
                imm.hideSoftInputFromWindow(findViewById(R.id.cl_layout).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                HomeWalletExchangeDtoIn dtoIn = new HomeWalletExchangeDtoIn();

                dtoIn.personId = App.getInstance().getLoginUid();

                if (exchangeMoney != BigInteger.ZERO) {
                    dtoIn.exchangeMoney = String.valueOf(exchangeMoney);
                }

                // Both values come from the last edit, and the button is only enabled by an edit
                // that set them.
                dtoIn.exchangeNumber = String.valueOf(exchangePoints);

                try {
                    presenter.exchange(dtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initToolbar() {

        super.initToolbar();
        tv_title.setText(R.string.balance_hjf);
        tv_title.setTextSize(17);
        tv_title.setTextColor(getResources().getColor(R.color.pink));
        mToolbar.setNavigationIcon(R.mipmap.backbutton);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before finishing the screen.
                imm.hideSoftInputFromWindow(findViewById(R.id.cl_layout).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                finish();
            }
        });
    }

    @Override
    public void initImmersion() {
        super.initImmersion();
        // A white status bar with dark icons; the content fits the system windows.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.
                fitsSystemWindows(true).
                statusBarColor(R.color.white).
                statusBarDarkFont(true).
                init();
    }

    @Override
    public void exchangeScale(HomeWalletSubscriptionDtoOut dtoOut) {

        // Storing the rate lets later edits compute points. Text already in the field is not
        // recomputed until the next edit.
        subscription = BigInteger.valueOf(dtoOut.subscription);
        tvFormula.setText("兑换参考公式：1元=" + subscription + "积分");
    }

    @Override
    public void exchange(HomeWalletExchangeDtoOut dtoOut) {

        // A reply without exchangeMoney leaves the remaining balance unchanged. Example: remaining
        // 123 and exchanged "25" gives 98, which then bounds later entries.
        if (dtoOut.exchangeMoney != null) {
            price = price.subtract(BigInteger.valueOf(Long.parseLong(dtoOut.exchangeMoney)));
            tvBalance.setText("(可用余额" + price + "元)");
        }

        Notice n = new Notice();
        // Posts a MSG_BALANCE_EXCHANGE notice through sendRx for any subscriber.
        n.type = ConstanceValue.MSG_BALANCE_EXCHANGE;
        sendRx(n);

        RedPackageExchangeDialogFragment rpoDialog = RedPackageExchangeDialogFragment.newInstance(dtoOut);
        rpoDialog.setOnClick(new RedPackageExchangeDialogFragment.OnClick() {
            @Override
            public void onClick(Object obj) {
                // An exchageerror of "1" sends a new rate request when the dialog is confirmed.
                // Any other value only closes the dialog.
                if (!TextUtils.isEmpty(dtoOut.exchageerror)) {
                    if (dtoOut.exchageerror.equals("1")) {
                        request();
                    }
                }
                rpoDialog.dismiss();
            }

            @Override
            public void onCancel() {
                rpoDialog.dismiss();
            }
        });
        rpoDialog.show(getSupportFragmentManager(), "BottomDialogFragment");

        // Clearing the text runs the watcher, which hides the points label. The lines after it
        // also reset the label text and the button directly.
        etMoney.setText("");
        tvIntegral.setText("");
        btExchange.setClickable(false);
        btExchange.setBackgroundColor(getResources().getColor(R.color.color_ececec));
        btExchange.setTextColor(getResources().getColor(R.color.color_999999));
    }

    /**
     * Bound to the rule text by the view binder. Opens the rule page in the in-app web screen.
     */
    public void onViewClicked() {
        DefWebActivity.actionStart(this,"http://help.example/v1/help/view?code=pcc001");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its work. The field is null only if onCreate stopped before
        // creating it.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_balance_exchange;
    }

    @Override
    public boolean showToolBar() {
        return true;
    }
}
