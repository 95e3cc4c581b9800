/*
 * Lets the user pick an arrival date and a morning or afternoon slot before confirming an order.
 * The date comes from a DatePopup and is kept in orderDate; the slot comes from two rows and is
 * kept in AFTERNOONORMORNING as "0" or "1". Continue saves both as the App properties "arrivetime"
 * and "afternoonOrMorning". If ConfirmOrderActivity.getArriveTime is set, that callback receives
 * the two values and this screen closes; otherwise ConfirmOrderActivity is started. onCreate uses
 * the same non-null test to restore the earlier choice from those properties.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.common.ToastUtils;
import com.zalmevik.consumer.ui.activity.wheelview.DatePopup;

/**
 * 订单确认选择到店时间界面
 */
public class ChooseOrderTimeActivity extends BaseActivity implements View.OnClickListener{
    Toolbar toolbar;
    RelativeLayout rlChooseordertime;
    RelativeLayout rlChoosemorning;
    RelativeLayout rlChooseafternoon;
    TextView tvOrderTime;
    Button btnGoon;
    AppBarLayout appbar;
    ImageView ivMorning;
    ImageView ivAfternoon;
    /**
     * An empty string means no slot has been chosen yet; the continue button checks for it.
     */
    private String AFTERNOONORMORNING = "";
    private String MORNING = "0";
    private String AFTERNOON = "1";
    private String orderDate = "";
    boolean flag = true;
    private String morningorafternoon;
    private String morningorafternoon1;

    private DatePopup popupWindow;
    @Override
    protected int getLayoutView() {
        return R.layout.activity_order_arrivedtime;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are used here without a bind call in this class.
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        initToolbar();
        rlChooseordertime.setOnClickListener(this);
        rlChoosemorning.setOnClickListener(this);
        rlChooseafternoon.setOnClickListener(this);
        btnGoon.setOnClickListener(this);
        // A previous choice is restored only when ConfirmOrderActivity.getArriveTime is set, that
        // is, when this screen edits an existing choice.
        if (ConfirmOrderActivity.getArriveTime!=null){
            morningorafternoon = App.getInstance().getProperty("afternoonOrMorning");
            // Both icons are reset first, so at most one of the two checks below marks its row as
            // selected.
            setImageStyle();
            if (morningorafternoon.equals("0")) {
                morningorafternoon1 = "上午";
                ivMorning.setImageDrawable(getResources().getDrawable(R.mipmap.sel));
                AFTERNOONORMORNING = MORNING;
            }
            if (morningorafternoon.equals("1")) {
                morningorafternoon1 = "下午";
                ivAfternoon.setImageDrawable(getResources().getDrawable(R.mipmap.sel));
                AFTERNOONORMORNING = AFTERNOON;
            }
            tvOrderTime.setText(App.getInstance().getProperty("arrivetime"));
            // This overwrites the slot set above with the raw property value, so the stored value
            // is kept even if it is neither "0" nor "1".
            AFTERNOONORMORNING = App.getInstance().getProperty("afternoonOrMorning");
            orderDate = App.getInstance().getProperty("arrivetime");
        }
    }
    /**
     * 初始化标题栏
     */
    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.order_choosearriveredtime);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public static void actionStart(Context context) {
        Intent i = new Intent(context, ChooseOrderTimeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }



    @Override
    public void onClick(View view) {
        // Routes clicks from the three rows and the continue button; any other view id does
        // nothing.
        switch (view.getId()) {
            case R.id.rl_chooseordertime:
                showTimePopupWindow();
                break;
            case R.id.rl_choosemorning:
                AFTERNOONORMORNING = MORNING;
                // Clearing both icons before marking one keeps the two slots mutually exclusive.
                setImageStyle();
                ivMorning.setImageDrawable(getResources().getDrawable(R.mipmap.sel));
                break;
            case R.id.rl_chooseafternoon:
                AFTERNOONORMORNING = AFTERNOON;
                setImageStyle();
                ivAfternoon.setImageDrawable(getResources().getDrawable(R.mipmap.sel));
                break;
            case R.id.btn_goon:
                // The date is checked before the slot, so with neither chosen only the date prompt
                // appears.
                if (orderDate.equals("")){
                    ToastUtils.show(this, "请选择您的到店日期", Toast.LENGTH_SHORT);
                    return;
                }
                if (AFTERNOONORMORNING.equals("")){
                    ToastUtils.show(this, "请选择上午或者下午到店铺", Toast.LENGTH_SHORT);
                    return;
                }
                // Both branches save the same two properties; they differ only in whether the
                // existing callback is notified and this screen closed, or ConfirmOrderActivity is
                // opened.
                if (ConfirmOrderActivity.getArriveTime!=null){
                    App.getInstance().setProperty("arrivetime", orderDate);
                    App.getInstance().setProperty("afternoonOrMorning", AFTERNOONORMORNING);
                    ConfirmOrderActivity.getArriveTime.getValue(orderDate,AFTERNOONORMORNING);
                    finish();
                }else {
                    App.getInstance().setProperty("arrivetime", orderDate);
                    App.getInstance().setProperty("afternoonOrMorning", AFTERNOONORMORNING);
                    ConfirmOrderActivity.actionStart(this);
                }
                break;
        }
    }

    private void setImageStyle(){
        ivMorning.setImageDrawable(getResources().getDrawable(R.mipmap.notsel));
        ivAfternoon.setImageDrawable(getResources().getDrawable(R.mipmap.notsel));
    }

    /**
     * 弹出时间框
     */
    private void showTimePopupWindow() {
            DatePopup popupWindow = new DatePopup(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 8, 2);
            // The popup is anchored to the bottom centre of the ll_container layout.
            popupWindow.showAtLocation((LinearLayout) findViewById(R.id.ll_container), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // The listener is attached to the local popup after it is shown; orderDate and the label
        // change only when OK is pressed, so dismissing the popup keeps the earlier date.
        popupWindow.setOnClickOk(new DatePopup.OnClickOk() {
            @Override
            public void onClickOk(String time) {
                tvOrderTime.setText(time);
                Log.i("tvOrderTime",time);
                orderDate = time;
            }
        });
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }
}
