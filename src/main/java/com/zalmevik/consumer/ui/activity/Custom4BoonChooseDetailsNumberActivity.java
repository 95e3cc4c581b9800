/*
 * Runs a translucent dialog-style screen where the user picks how many units of a points-priced
 * product to redeem. onCreate reads the productId, exchangeNum and type extras from actionStart
 * and asks the buy-number presenter for limits. The answer arrives in productCanBuyView, which
 * keeps it in pd, sets quantity and fills the price labels. The arrow buttons step the count in
 * tvNumber against the server cap quantity, the caller cap exchangeNum and the number of units the
 * user's points cover. A throttled redeem tap sends the count to the validate presenter, whose
 * success opens the order screen and closes this one, while any error shows a dialog and closes it
 * too.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom4ProductCanBuyNumberPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4ProductCanGetPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4ProductCanBuyNumberPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4ProductCanGetPresenterImpl;
import com.zalmevik.consumer.mvp.view.Custom4ProductCanBuyNumberView;
import com.zalmevik.consumer.mvp.view.Custom4ProductCanGetView;
import com.zalmevik.consumer.mvp.view.ICustom4BoonCanBuyNumberView;
import com.zalmevik.consumer.mvp.view.ICustom4BoonCanBuyView;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderQuantityDtoIn;
import com.talvodor.pmall.dto.CreditExpressOrderQuantityDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderValidateDtoIn;
import com.talvodor.pmall.dto.CreditOrderQuantityDtoOut;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class Custom4BoonChooseDetailsNumberActivity extends Activity implements ICustom4BoonCanBuyNumberView, ICustom4BoonCanBuyView, Custom4ProductCanBuyNumberView, Custom4ProductCanGetView {
    TextView tvNumber;
    ImageView ivChoosenumberRight;
    TextView tvUnitprice;
    TextView tvPrice;
    LinearLayout llRedeemNow;
    ImageView ivChoosenumberLeft;
    LinearLayout mainLayout;
    TextView tvPointNoenough;
    TextView tvPointJia;
    TextView tvYuan;
    LinearLayout rlLayout;
    ImageView ivChooseproductClose;
    TextView tvPricex;
    /**
     * Requests the purchase limits; the result comes back through productCanBuyView, or through
     * getError on failure.
     */
    private Custom4ProductCanBuyNumberPresenter productCanBuyNumberPresenter;
    /**
     * Validates the chosen count; success comes back through productCanGetView.
     */
    private Custom4ProductCanGetPresenter productCanGetPresenter;
    /**
     * Last limits response, set only by productCanBuyView. The arrow branches of onViewClicked
     * read productCredit and credit from it, so it must be set before those branches run.
     */
    CreditExpressOrderQuantityDtoOut pd;

    private String productId;
    private String productPrice;
    /**
     * productCredit and credit copy the response, but the arrow logic reads the same values from
     * pd instead.
     */
    private int productCredit;
    private int credit;
    /**
     * Caller's per-user cap as a decimal string. "0" means no cap; any other value is parsed with
     * Integer.valueOf on each plus click.
     */
    private String exchangeNum;
    /**
     * Server cap on the count; -1 stands for a null quantity in the response and means no server
     * cap.
     */
    private int quantity;
    /**
     * A type of "1" or "3" relabels the unit price in onCreate.
     */
    private String type;
    private String productType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be requested before setContentView, since Android requires window features to be
        // set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.layout_custom4boon_choose_product_number);
        // Binding must follow setContentView so the views exist; the fields are used right below.
        ButterKnife.bind(this);

        rlLayout = (LinearLayout) findViewById(R.id.rl_layout);
        // Drawable alpha runs from 0 to 255, so 70 leaves the backdrop about 27% opaque.
        rlLayout.getBackground().setAlpha(70);
        productCanBuyNumberPresenter = new Custom4ProductCanBuyNumberPresenterImpl(this);
        productCanGetPresenter = new Custom4ProductCanGetPresenterImpl(this);
        if (getIntent() != null) {
            productId = getIntent().getStringExtra("productId");
            exchangeNum = getIntent().getStringExtra("exchangeNum");
            type = getIntent().getStringExtra("type");
            // type must be present because equals is called on it directly; actionStart always
            // puts it.
            if (type.equals("1")||type.equals("3")) {
                tvPricex.setText("秒杀单价：");
            }
        }
        // Fires the limits request; until productCanBuyView runs, pd is null.
        getNet();
        // Subscribing sets a new click listener on llRedeemNow, replacing the one ButterKnife
        // bound, so redeem taps reach getCanBuy. throttleFirst passes only the first tap in each
        // 2-second window.
        RxView.clicks(llRedeemNow)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        getCanBuy();
                    }
                });
        tvPointNoenough.setText(Html.fromHtml("积分不足,去<font color='#0000FF'>赚积分</font>"));
        // Both branches set 1, so the count always starts at 1 whatever exchangeNum is.
        if (exchangeNum.equals("0")) {
            tvNumber.setText("1");
        } else {
            tvNumber.setText("1");
        }
    }

    /**
     * Builds the limits request from the logged-in user id and productId; Long.valueOf throws
     * NumberFormatException if productId is not a whole number. An AppException from the presenter
     * is only printed, so no callback follows and pd stays unset.
     */
    private void getNet() {
        CreditExpressOrderQuantityDtoIn in = new CreditExpressOrderQuantityDtoIn();
        in.personId = App.getInstance().getLoginUid();
        in.creditProductId = Long.valueOf(productId);
        try {
            productCanBuyNumberPresenter.productCanBuyNumber(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the current count, trimmed, and asks the presenter to validate it for this user and
     * product.
     */
    private void getCanBuy() {
        CreditExpressOrderValidateDtoIn in = new CreditExpressOrderValidateDtoIn();
        in.personId = App.getInstance().getLoginUid();
        // Integer.valueOf throws on non-numeric text; tvNumber only ever holds digits written by
        // this class.
        in.quantity = Integer.valueOf(tvNumber.getText().toString().trim());
        // A count of 0 is refused locally with a toast, and no request is sent.
        if (in.quantity==0){
            UIHelper.ToastMessage(this,"该商品购买数量不能为0");
            return;
        }
        in.creditProductId = Long.valueOf(productId);
        try {
            productCanGetPresenter.productCanGet(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start this
     * screen. exchangeNum must be a decimal string because the plus button parses it.
     */
    public static void actionStart(Context context, String productId, String exchangeNum, String type) {
        Intent intent = new Intent(context, Custom4BoonChooseDetailsNumberActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("productId", productId);
        intent.putExtra("exchangeNum", exchangeNum);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Click router for the views bound in the ViewBinder; the view id picks the case.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_chooseproduct_close:
                finish();
                break;
            case R.id.iv_choosenumber_left:
                // Minus branch: every path ends in return, so control never falls through into the
                // plus case despite having no break. The count floors at 1.
                int number = Integer.valueOf(tvNumber.getText().toString());
                if (number == 1) {
                    UIHelper.ToastMessage(Custom4BoonChooseDetailsNumberActivity.this, "商品数量不能小于1");
                    return;
                } else {
                    number--;
                    tvNumber.setText(String.valueOf(number));
                    // A product costing 0 points has no points limit, so only the count changes.
                    if (pd.productCredit==0){
                        tvNumber.setText(String.valueOf(number));
                        return;
                    }
                    // Integer division gives how many units the points cover. With credit 250 and
                    // productCredit 100 that is 2, so a count of 3 shows the not-enough label and
                    // hides the redeem row, while stepping down to 2 restores the row.
                    if (number > pd.credit / pd.productCredit) {
                        tvNumber.setText(String.valueOf(number));
                        tvPointNoenough.setVisibility(View.VISIBLE);
                        llRedeemNow.setVisibility(View.GONE);
                        tvPointNoenough.setVisibility(View.VISIBLE);
                        llRedeemNow.setVisibility(View.GONE);
                        // The label's listener opens the earn-points screen; it is set again each
                        // time the label is shown.
                        tvPointNoenough.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Custom4RelaseGetIconActivity.actionStart(Custom4BoonChooseDetailsNumberActivity.this);
                            }
                        });
                        return;
                    } else {
                        tvNumber.setText(String.valueOf(number));
                        tvPointNoenough.setVisibility(View.GONE);
                        llRedeemNow.setVisibility(View.VISIBLE);
                        return;
                    }
                }

            case R.id.iv_choosenumber_right:
                // Plus branch: the count is incremented first and then checked. A refused step
                // returns before the text is written, so the shown count stays as it was.
                number = Integer.valueOf(tvNumber.getText().toString());
                number++;
                // quantity -1 means no server cap, so only the caller cap and points are checked.
                // With exchangeNum "5" and a count of 5, the step to 6 is refused here.
                if (quantity == -1) {//完全不做限制
                    int point = 0;
                    if (!exchangeNum.equals("0") && number > Integer.valueOf(exchangeNum)) {
                        UIHelper.ToastMessage(Custom4BoonChooseDetailsNumberActivity.this, "超过了您的限购数量");
                        return;
                    }
                    // With a 0-point product nothing below runs, and the count rises up to the caller's cap.
                    if (pd.productCredit != 0) {//做积分不足的限制
                        if (exchangeNum.equals("0")) {

                            if (pd.productCredit == 0) {
                                point = -1;
                            } else {
                                // point is the affordable unit count. For example, credit 90 and
                                // productCredit 30 give 3, so a step to 4 shows the not-enough
                                // label and hides the redeem row.
                                point = pd.credit / pd.productCredit;
                            }
                            if (point == -1) {//不做积分不足的限制
                                tvNumber.setText(String.valueOf(number));
                                tvPointNoenough.setVisibility(View.GONE);
                                llRedeemNow.setVisibility(View.VISIBLE);
                            } else if (number > Integer.valueOf(point)) {
                                tvNumber.setText(String.valueOf(number));
                                tvPointNoenough.setVisibility(View.VISIBLE);
                                llRedeemNow.setVisibility(View.GONE);
                                tvPointNoenough.setVisibility(View.VISIBLE);
                                llRedeemNow.setVisibility(View.GONE);
                                tvPointNoenough.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Custom4RelaseGetIconActivity.actionStart(Custom4BoonChooseDetailsNumberActivity.this);
                                    }
                                });
                            } else {
                                tvNumber.setText(String.valueOf(number));
                                tvPointNoenough.setVisibility(View.GONE);
                                llRedeemNow.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // With a caller cap, the count must stay within it before points are
                            // considered.
                            if (number > Integer.valueOf(exchangeNum)) {
                                UIHelper.ToastMessage(Custom4BoonChooseDetailsNumberActivity.this, "超过了您的限购数量");
                                return;
                            } else {

                                if (pd.productCredit == 0) {
                                    point = -1;
                                } else {
                                    point = pd.credit / pd.productCredit;
                                }
                                if (point == -1) {//不做积分不足的限制
                                    tvNumber.setText(String.valueOf(number));
                                    tvPointNoenough.setVisibility(View.GONE);
                                    llRedeemNow.setVisibility(View.VISIBLE);
                                } else if (number > Integer.valueOf(point)) {
                                    tvNumber.setText(String.valueOf(number));
                                    tvPointNoenough.setVisibility(View.VISIBLE);
                                    llRedeemNow.setVisibility(View.GONE);
                                    tvPointNoenough.setVisibility(View.VISIBLE);
                                    llRedeemNow.setVisibility(View.GONE);
                                    tvPointNoenough.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Custom4RelaseGetIconActivity.actionStart(Custom4BoonChooseDetailsNumberActivity.this);
                                        }
                                    });
                                } else {
                                    tvNumber.setText(String.valueOf(number));
                                    tvPointNoenough.setVisibility(View.GONE);
                                    llRedeemNow.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    // Writes the new count on every path that reaches here, which covers 0-point
                    // products where the block above was skipped.
                    tvNumber.setText(String.valueOf(number));
                } else {
                    // Server cap present: with quantity 3, a step from 3 to 4 is refused, and a
                    // quantity of 0 refuses every step up.
                    if (number > quantity) {
                        UIHelper.ToastMessage(Custom4BoonChooseDetailsNumberActivity.this, "超过了您的限购数量");
                        return;
                    } else {
                        if (exchangeNum.equals("0")) {
                            int point;
                            // Here a 0-point product gets point -1, which skips the points check.
                            if (pd.productCredit == 0) {
                                point = -1;
                            } else {
                                point = pd.credit / pd.productCredit;
                            }
                            if (point == -1) {//不做积分不足的限制
                                tvNumber.setText(String.valueOf(number));
                                tvPointNoenough.setVisibility(View.GONE);
                                llRedeemNow.setVisibility(View.VISIBLE);
                            } else if (number > Integer.valueOf(point)) {
                                tvNumber.setText(String.valueOf(number));
                                tvPointNoenough.setVisibility(View.VISIBLE);
                                llRedeemNow.setVisibility(View.GONE);
                                tvPointNoenough.setVisibility(View.VISIBLE);
                                llRedeemNow.setVisibility(View.GONE);
                                tvPointNoenough.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Custom4RelaseGetIconActivity.actionStart(Custom4BoonChooseDetailsNumberActivity.this);
                                    }
                                });
                            } else {
                                tvNumber.setText(String.valueOf(number));
                                tvPointNoenough.setVisibility(View.GONE);
                                llRedeemNow.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (number > Integer.valueOf(exchangeNum)) {
                                UIHelper.ToastMessage(Custom4BoonChooseDetailsNumberActivity.this, "超过了您的限购数量");
                                return;
                            } else if (pd.productCredit != 0 && number > pd.credit / pd.productCredit) {
                                tvNumber.setText(String.valueOf(number));
                                tvPointNoenough.setVisibility(View.VISIBLE);
                                llRedeemNow.setVisibility(View.GONE);
                                tvPointNoenough.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Custom4RelaseGetIconActivity.actionStart(Custom4BoonChooseDetailsNumberActivity.this);
                                    }
                                });
                            } else {
                                tvNumber.setText(String.valueOf(number));
                                tvPointNoenough.setVisibility(View.GONE);
                                llRedeemNow.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Writes the new count on every path through the capped branch that did not
                    // return.
                    tvNumber.setText(String.valueOf(number));
                }
                break;
            // Redeem taps are handled by the RxView subscription from onCreate, and the main
            // layout needs no action, so both cases do nothing.
            case R.id.ll_redeem_now:
                break;
            case R.id.mainLayout:
                break;
        }
    }
    

    /**
     * Fills quantity and the same labels as productCanBuyView from a different response type, but
     * does not set pd, so the arrow logic still depends on productCanBuyView having run. A null
     * quantity becomes -1, meaning no server cap.
     */
    @Override

    public void custom4CanBuyNumber(CreditOrderQuantityDtoOut pd) {
        if (pd.quantity == null) {
            quantity = -1;
        } else {
            quantity = pd.quantity;
        }

        productCredit = pd.productCredit;
        credit = pd.credit;
        tvUnitprice.setText(String.valueOf(productCredit));//价格
        // Zero points hides the points price and its joining label, leaving only the cash price.
        if (Double.valueOf(productCredit) == 0) {
            tvUnitprice.setVisibility(View.GONE);
            tvPointJia.setVisibility(View.GONE);
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
        // The cash price is shown at 12sp in every case.
        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // A zero cash price hides the price and currency and relabels the suffix as points only.
        // Double.valueOf throws if productPrice is not numeric.
        if (pd.productPrice != null && Double.valueOf(pd.productPrice) == 0) {
            tvPointJia.setText("积分");
            tvPrice.setVisibility(View.GONE);
            tvYuan.setVisibility(View.GONE);
        }
        if (pd.productPrice != null) {
            productPrice = pd.productPrice;
            tvPrice.setText(productPrice);
        } else {
            // With no cash price, the currency is hidden and tvPrice keeps its earlier text.
            tvPointJia.setText("积分");
            tvYuan.setVisibility(View.GONE);
        }
    }

    /**
     * Gives presenters and the error dialog this activity as their Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Validation success. finish only schedules the close, so this is still a valid context for
     * starting the order screen with the chosen count.
     */
    @Override
    public void custom4BoonCanBuy(BaseDtoOut baseDtoOut) {
        finish();
        Custom4GeneralOrderActivity.actionStart(this, productId, tvNumber.getText().toString().trim());

    }

    /**
     * Releases both presenters; either may be null if onCreate stopped before creating them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (productCanGetPresenter != null) {
            productCanGetPresenter.onDestroy();
        }
        if (productCanBuyNumberPresenter != null) {
            productCanBuyNumberPresenter.onDestroy();
        }
    }

    /**
     * Same handling as custom4BoonCanBuy: opens the order screen with the trimmed count and closes
     * this one.
     */
    @Override
    public void productCanGetView(BaseDtoOut baseDtoOut) {//点击检验
        finish();
        Custom4GeneralOrderActivity.actionStart(this, productId, tvNumber.getText().toString().trim());
    }
    /**
     * islogin is ignored. Every error from either presenter shows its message and closes this
     * screen once acknowledged.
     */
    @Override
    public void getError(boolean islogin,String error) {
        DialogUtils.showAlertDialogIKonw(getActivity(), null, error, new RespCallback() {
            @Override
            public void onFinished(Object data) {
                finish();
            }
        });
    }

    /**
     * Keeps a non-null response in the pd field for onViewClicked. Below, pd means the parameter,
     * which shadows the field. It then sets quantity and the labels exactly as custom4CanBuyNumber
     * does.
     */
    @Override
    public void productCanBuyView(CreditExpressOrderQuantityDtoOut pd) {
        if (pd != null) {
            this.pd = pd;
        }

        if (pd.quantity != null) {
            quantity = pd.quantity;
        } else {
            quantity = -1;
        }
        productCredit = pd.productCredit;
        credit = pd.credit;
        tvUnitprice.setText(String.valueOf(productCredit));//价格
        if (Double.valueOf(productCredit) == 0) {
            tvUnitprice.setVisibility(View.GONE);
            tvPointJia.setVisibility(View.GONE);
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        if (pd.productPrice != null && Double.valueOf(pd.productPrice) == 0) {
            tvPointJia.setText("积分");
            tvPrice.setVisibility(View.GONE);
            tvYuan.setVisibility(View.GONE);
        }
        if (pd.productPrice != null) {
            productPrice = pd.productPrice;
            tvPrice.setText(productPrice);
        } else {
            tvPointJia.setText("积分");
            tvYuan.setVisibility(View.GONE);
        }
    }
}
