/*
 * Shows a quantity picker for one credit product and checks the order before moving on to the
 * order screen. On create it binds views, reads productId, and asks one presenter for the
 * product's credit and price, which arrive in productCanBuyView and set the price labels. The
 * minus and plus images change the number in tvNumber; the redeem button sends that number to a
 * second presenter for validation. A successful check opens Custom4GeneralOrderActivity with the
 * id and quantity and closes this screen, and getError shows a dialog that also closes it.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderQuantityDtoIn;
import com.talvodor.pmall.dto.CreditExpressOrderQuantityDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderValidateDtoIn;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class Active718BuyActivity extends Activity implements Custom4ProductCanBuyNumberView, Custom4ProductCanGetView {
    private static final String tag = Active718BuyActivity.class.getSimpleName();
    ImageView ivChooseproductClose;
    ImageView ivChoosenumberLeft;
    TextView tvNumber;
    ImageView ivChoosenumberRight;

    TextView tvPricex;
    TextView tvUnitprice;
    TextView tvPointJia;
    TextView tvPrice;
    TextView tvYuan;
    Button btRedeemNow;
    RelativeLayout rlLayout;
    LinearLayout llLayout;
    private Long productId;
    /**
     * Validates the chosen quantity; its success callback is productCanGetView.
     */
    private Custom4ProductCanGetPresenter productCanGetPresenter; //是否可购买
    /**
     * Loads credit and price for productId; its reply callback is productCanBuyView.
     */
    private Custom4ProductCanBuyNumberPresenter numberPresenter;
    private String productPrice;
    /**
     * Credit cost per unit from the last quantity reply; zero hides the credit labels.
     */
    private int productCredit;
    public static void actionStart(Context context, Long productId) {
        Intent intent = new Intent(context, Active718BuyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置无标题
        this.setContentView(R.layout.activity_active718_buy);
        AppManager.getAppManager().addActivity(this);
        // Fills llLayout and the other view fields, which the lines below use, so it must run
        // before them.
        ButterKnife.bind(this);
        // Must come before initPresenter, which sends productId; a missing extra leaves -1.
        initIntent();
        rlLayout = (RelativeLayout) findViewById(R.id.rl_layout);
        rlLayout.getBackground().setAlpha(70);
        // Tapping the outer layout closes the picker without ordering.
        llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        productCanGetPresenter = new Custom4ProductCanGetPresenterImpl(this);
        numberPresenter = new Custom4ProductCanBuyNumberPresenterImpl(this);
        initPresenter();

        initClicks();
    }

    /**
     * A request that fails to build shows the error dialog, and dismissing it closes the screen.
     */
    private void initPresenter() {
        CreditExpressOrderQuantityDtoIn numberIn = new CreditExpressOrderQuantityDtoIn();
        numberIn.personId = App.getInstance().getLoginUid();
        numberIn.creditProductId = productId;
        try {
            numberPresenter.productCanBuyNumber(numberIn);
        } catch (AppException e) {
            e.printStackTrace();
            getError(true, e.getMessage());
        }
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        productId = intent.getLongExtra("productId", -1L);
    }

    private void initClicks() {
        // throttleFirst passes the first tap and drops the rest for two seconds, so tapping at 0 s
        // and 1.5 s sends one validation and a tap at 2.5 s sends another.
        RxView.clicks(btRedeemNow).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                CreditExpressOrderValidateDtoIn validateIn = new CreditExpressOrderValidateDtoIn();
                validateIn.personId = App.getInstance().getLoginUid();
                // tvNumber must hold a whole number; the arrows in onViewClicked keep it at 1 or
                // more.
                int number = Integer.valueOf(tvNumber.getText().toString().trim());
                validateIn.quantity = number;
                if (number == 0) {    //商品数量不能为0
                    UIHelper.ToastMessage(Active718BuyActivity.this, "该商品购买数量不能为0");
                    return;
                }

                validateIn.creditProductId = productId;
                try {
                    productCanGetPresenter.productCanGet(validateIn); //领取验证
                } catch (AppException e) {
                    e.printStackTrace();
                    UIHelper.ToastMessage(Active718BuyActivity.this, e.getMessage());
                }
            }
        });
    }

    /**
     * 校验完成 - 跳转到下单页面。
     */
    @Override
    public void productCanGetView(BaseDtoOut baseDtoOut) {
        // Both values go on as strings: the id through String.valueOf and the quantity as the
        // trimmed label text.
        Custom4GeneralOrderActivity.actionStart(this, String.valueOf(productId), tvNumber.getText().toString().trim());
        finish();
    }

    @Override
    public void getError(boolean isError, String msg) {
        DialogUtils.showAlertDialogIKonw(getActivity(), null, msg, new RespCallback() {
            @Override
            public void onFinished(Object response) {
                finish();
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Called for the three taps routed by the view binder; the redeem button is not handled here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_chooseproduct_close:
                finish();
                break;
            case R.id.iv_choosenumber_left:
                int number = Integer.valueOf(tvNumber.getText().toString());
                // The minus arrow stops at 1: from 2 it goes to 1, and from 1 it only shows a
                // toast.
                if (number == 1) {
                    UIHelper.ToastMessage(this, "商品数量不能小于1");
                    return;
                }
                number--;
                tvNumber.setText(String.valueOf(number));
                break;
            case R.id.iv_choosenumber_right:
                // The plus arrow has no upper limit here; the server check on redeem decides what
                // is allowed.
                int number2 = Integer.valueOf(tvNumber.getText().toString());
                number2++;
                tvNumber.setText(String.valueOf(number2));
                break;
        }
    }

    CreditExpressOrderQuantityDtoOut pd;

    /**
     * A null reply keeps the last stored pd, and with no reply ever stored nothing on screen
     * changes.
     */
    @Override
    public void productCanBuyView(CreditExpressOrderQuantityDtoOut dtoOut) {
        if (dtoOut != null)
            this.pd = dtoOut;
        if (pd == null)
            return;
        productCredit = pd.productCredit;

        tvUnitprice.setText(String.valueOf(productCredit));
       // With zero credit only the cash price remains, so tvUnitprice and tvPointJia are hidden.
       if (Double.valueOf(productCredit)==0){
           tvUnitprice.setVisibility(View.GONE);
           tvPointJia.setVisibility(View.GONE);
           tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP ,12);
       }
        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP ,12);
        // A price of zero shows only credit: with credit 100 and price "0", tvUnitprice reads 100,
        // tvPointJia gets the points text, and tvPrice and tvYuan are hidden.
        if (pd.productPrice != null && Double.valueOf(pd.productPrice)==0){
            tvPointJia.setText("积分");
            tvPrice.setVisibility(View.GONE);
            tvYuan.setVisibility(View.GONE);
        }
        // A null price keeps tvPrice's layout text but drops tvYuan and switches tvPointJia to the
        // points text, like a zero price.
        if (pd.productPrice!= null) {
            productPrice = pd.productPrice;
            tvPrice.setText(productPrice);
        }else {
            tvPointJia.setText("积分");
            tvYuan.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each presenter is told to release its work when the screen goes away.
        if (productCanGetPresenter != null) productCanGetPresenter.onDestroy();
        if (numberPresenter != null) numberPresenter.onDestroy();
    }
}
