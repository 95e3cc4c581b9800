/*
 * Shows a payment-method chooser over a translucent background and hands the user's pick back as
 * an activity result. actionStart builds the launching intent with the product id and selected
 * quantity. onCreate inflates the layout, registers the screen with AppManager, scales the views
 * and wires the three click targets. onClick turns a tap into a result intent whose payMethod is
 * "1" for the WeChat row or "2" for the Alipay row; the dismiss area closes the screen without
 * setting a result.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppManager;

public class Custom4SelectAliPayOrWeiXinPayActivity extends Activity implements View.OnClickListener {


    RelativeLayout rlAliPay;
    RelativeLayout rlWeChatPay;
    RelativeLayout rlMain;
    ImageView ivWeixinPay, ivAlipay;
    LinearLayout llDismiss;

    /**
     * 需要调用的activity
     *
     * @param context
     */
    public static void actionStart(Context context, String productId, String selectNumber) {
        Intent intent = new Intent(context, Custom4SelectAliPayOrWeiXinPayActivity.class);
        // The new-task flag lets a non-Activity context, such as the application, start this
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //传递参数
        intent.putExtra("productId", productId);
        intent.putExtra("selectNumber", selectNumber);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        setContentView(R.layout.layout_foot_alipay_wacth_popuwindow);
        AppManager.getAppManager().addActivity(this);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        rlMain = (RelativeLayout) findViewById(R.id.rl_main);
        rlWeChatPay = (RelativeLayout) findViewById(R.id.rl_weChatPay);
        rlAliPay = (RelativeLayout) findViewById(R.id.rl_aliPay);
        ivAlipay = (ImageView) findViewById(R.id.iv_weixin_pay);
        ivWeixinPay = (ImageView) findViewById(R.id.iv_alipay);
        llDismiss = (LinearLayout) findViewById(R.id.ll_dismiss);
        rlWeChatPay.setOnClickListener(this);
        rlAliPay.setOnClickListener(this);
        llDismiss.setOnClickListener(this);

        // This needs rl_main to have a background in the layout, because getBackground() returns
        // null otherwise; 70 out of 255 leaves the background about 27% opaque.
        rlMain.getBackground().setAlpha(70);//0~255透明度值
    }

    @Override
    public void onClick(View v) {
        // Only the three views wired in onCreate reach here; finishing without setResult leaves
        // the result as RESULT_CANCELED.
        switch (v.getId()) {
            case R.id.rl_weChatPay:
                //返回所选的支付方式
                Intent intent = new Intent();
                intent.putExtra("payMethod", "1");
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.rl_aliPay:
                Intent intent_AliPay = new Intent();
                intent_AliPay.putExtra("payMethod", "2");
                setResult(RESULT_OK, intent_AliPay);
                finish();
                break;
            case R.id.ll_dismiss:
                finish();
                break;
        }
    }
}
