/*
 * Shows the booking confirmation form and fills it from values held as App properties. It submits
 * a reservation through the submit-order presenter, which reports back via showProgress, showError
 * and submitOrderValue. The static SetShopData and GetArriveTime callbacks are exposed for the
 * shop and time screens. This activity creates them and nulls them in onDestroy. Leaving by the
 * toolbar or the back key asks first, then also closes the time, shop and course selection
 * screens.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.common.ToastUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.SubmitOrderPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.SubmitOrderImpl;
import com.zalmevik.consumer.mvp.view.ISubmitOrderView;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.SubmitReservationConfirmationDtoIn;
import com.talvodor.pmall.dto.TimeToShopDtoIn;

public class ConfirmOrderActivity extends BaseActivity implements ISubmitOrderView, View.OnClickListener {
    /**
     * Holds the state code that is submitted. setFirstValue remaps the stored value: "1" becomes
     * "0" and "3" becomes "1".
     */
    String cureState;
    String authorizationFlag;
    public String companyId;
    public String morningorafternoon;
    public String dataTime;
    Toolbar toolbar;
    AppBarLayout appbar;
    EditText tv_nickname;
    EditText tvPhone;
    TextView tvCompanyId;
    TextView tvTimeToShopDtoIn;
    TextView tvTreatmentId;
    TextView tvCureState;
    EditText tvRemarks;
    Button btnGoon;
    LinearLayout llPhone;
    LinearLayout llNickname;
    LinearLayout llRemarks;
    LinearLayout llChooseOrderShop;
    LinearLayout llArriveTime;
    ProgressBar progress;
    RelativeLayout from;
    public static String tag = ConfirmOrderActivity.class.getSimpleName();
    SubmitOrderPresenter submitOrderPresenter;
    public static String dataValue = "";//日期内容
    //供选择门店、到店时间页面回调
    public static SetShopData setShopData = null;
    /**
     * Both static fields reference this activity through anonymous inner classes until onDestroy
     * sets them back to null.
     */
    public static GetArriveTime getArriveTime = null;

    public interface SetShopData {
        void onClick(String name, String companyId);
    }

    public interface GetArriveTime {
        void getValue(String dataTime, String morningorafternoon);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_order_confirmation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());

        initToolbar();

        setFirstValue();

        llPhone.setOnClickListener(this);
        llNickname.setOnClickListener(this);
        llRemarks.setOnClickListener(this);
        btnGoon.setOnClickListener(this);
        llChooseOrderShop.setOnClickListener(this);


        //接收订单提交的数据
        submitOrderPresenter = new SubmitOrderImpl(this);
        llArriveTime.setOnClickListener(this);

        dataTime = App.getInstance().getProperty("arrivetime");
        morningorafternoon = App.getInstance().getProperty("afternoonOrMorning");

    }

    /**
     * Sets the title and routes the navigation icon through the same confirm-to-abandon dialog
     * that the back key uses.
     */
    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.order_confirmOrder);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(ConfirmOrderActivity.this)
                        .setTitle("提示")
                        .setMessage("是否放弃本次预约")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Confirming closes the time, shop and course selection screens
                                // through AppManager before finishing this one. Cancel only
                                // dismisses the dialog.
                                AppManager.getAppManager().finishActivity(ChooseOrderTimeActivity.class);
                                AppManager.getAppManager().finishActivity(OrderChooseShopActivity.class);
                                AppManager.getAppManager().finishActivity(OrderChooseCourseActivity.class);
                                finish();

                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is handled, and returning true consumes it. The activity
        // stays open until the user confirms, while key repeats and other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("是否放弃本次预约")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {


                            AppManager.getAppManager().finishActivity(ChooseOrderTimeActivity.class);
                            AppManager.getAppManager().finishActivity(OrderChooseShopActivity.class);
                            AppManager.getAppManager().finishActivity(OrderChooseCourseActivity.class);
                            finish();

                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     *
     * 首次进入确认预约界面
     *
     *
     */

    public void setFirstValue(){

        //获得门店名称和编码
        setShopData = new SetShopData() {
            @Override
            public void onClick(String name, String companyId) {
                // Puts the chosen shop's name in the label and keeps its id in the companyId
                // field.
                tvCompanyId.setText(name);
                ConfirmOrderActivity.this.companyId = companyId;
            }
        };
        // Name and phone are prefilled from the login info. The user can edit them, and the edited
        // text is what gets submitted.
        String getName = App.getInstance().getLoginInfo().nickname;
        String getPhone = App.getInstance().getLoginInfo().phone;

        tv_nickname.setText(getName);
        tvPhone.setText(getPhone);
        String companyName = App.getInstance().getProperty("companyname");
        cureState = App.getInstance().getProperty("curestate");
        authorizationFlag = App.getInstance().getProperty("authorizationFlag");
        String treatmentName = App.getInstance().getProperty("treatmentname");
        Log.i("company", companyName + "$$$" + cureState + "%%%%" + authorizationFlag + "@@@" + treatmentName);
        tvCompanyId.setText(companyName);//门店名称
        // Remaps the stored state and sets the label. "1" becomes "0"; because this check runs
        // first, the "3" check then sees "0" and skips. "3" becomes "1". Any other value is sent
        // unchanged and the label keeps its layout text. cureState must be non-null here.
        if (cureState.equals("1")) {
            tvCureState.setText("治疗预约");
            cureState = "0";
        }
        if (cureState.equals("3")) {
            tvCureState.setText("售后预约");
            cureState = "1";
        }
        tvTreatmentId.setText(treatmentName);//课程名称
        morningorafternoon = App.getInstance().getProperty("afternoonOrMorning");
        String halfDay = "";
        // Code "0" or "1" selects the morning or afternoon label. Any other code leaves halfDay
        // empty, so only the date is shown.
        if (morningorafternoon.equals("0")) {
            halfDay = "上午";
        }
        if (morningorafternoon.equals("1")) {
            halfDay = "下午";
        }
        tvTimeToShopDtoIn.setText(App.getInstance().getProperty("arrivetime") + "  " + halfDay);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_goon:
                //调用提交订单确认接口
                // 初始化最外层对象
                SubmitReservationConfirmationDtoIn order = new SubmitReservationConfirmationDtoIn();
                //门店优铺编号
                order.companyId = Long.valueOf(App.getInstance().getProperty("companyid"));

                order.cureState = cureState;

                order.nickName = tv_nickname.getText().toString().trim();
                order.personId = App.getInstance().getLoginInfo().uid;
                order.phone = tvPhone.getText().toString().trim();
                // Remarks are set only when non-blank after trimming. An empty box leaves the
                // DTO's remarks at its default.
                if (!TextUtils.isEmpty(tvRemarks.getText().toString().trim())) {
                    order.remarks = tvRemarks.getText().toString().trim();
                }

                // 初始化内层对象
                TimeToShopDtoIn dto = new TimeToShopDtoIn();
                Log.i("lalala", "" + App.getInstance().getProperty("arrivetime"));
                Log.i("lalala", App.getInstance().getProperty("afternoonOrMorning"));
                dto.reservationDate = App.getInstance().getProperty("arrivetime");
                dto.reservationTime = App.getInstance().getProperty("afternoonOrMorning");
                order.timeToShopDtoIn = dto;
                // Long.valueOf throws NumberFormatException when this property, or companyid
                // above, is missing or not numeric. That is not an AppException, so the catch
                // below does not handle it.
                order.treatmentId = Long.valueOf(App.getInstance().getProperty("id"));

                Log.i(tag, new Gson().toJson(order));
                // Only AppException is caught here, and it shows a failure toast. Success and
                // progress come back through submitOrderValue and showProgress.
                try {
                    submitOrderPresenter.submitOrder(order);
                } catch (AppException e) {
                    e.printStackTrace();
                    ToastUtils.show(this, "预约失败", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.ll_arriveTime:
                getArriveTime = new GetArriveTime() {
                    @Override
                    public void getValue(String dataTime, String morningorafternoon) {
                        // The raw code is stored in the field before the parameter is replaced
                        // with its label. Since "0" is replaced first, the "1" check cannot also
                        // match. Other codes are shown as given and leave the field unchanged.
                        if (morningorafternoon.equals("0")) {
                            ConfirmOrderActivity.this.morningorafternoon = "0";
                            morningorafternoon = "上午";
                        }
                        if (morningorafternoon.equals("1")) {
                            ConfirmOrderActivity.this.morningorafternoon = "1";
                            morningorafternoon = "下午";
                        }
                        tvTimeToShopDtoIn.setText(dataTime + " " + morningorafternoon);
                        ConfirmOrderActivity.this.dataTime = dataTime;
                    }
                };

                Log.i("dataTimeValue", dataTime);
                Log.i("dataValue", tvTimeToShopDtoIn.getText().toString());
                // Exposes the currently shown date text statically before ChooseOrderTimeActivity
                // starts.
                dataValue = tvTimeToShopDtoIn.getText().toString();
                ChooseOrderTimeActivity.actionStart(this);

                break;
            case R.id.ll_chooseOrderShop:
                Log.i("authorizationFlag", authorizationFlag);
                // Only flag "1" opens the shop screen, passing the treatment id, the already
                // remapped cureState and the flag. With "0" the tap has no effect.
                if (authorizationFlag.equals("0")) {

                } else if (authorizationFlag.equals("1")) {
                    OrderChooseShopActivity.actionStart(this, App.getInstance().getProperty("id"), cureState, authorizationFlag);
                }
                break;
            case R.id.ll_phone:
                tvPhone.requestFocus();

                break;
            case R.id.ll_nickname1:
                tv_nickname.requestFocus();

                break;
            case R.id.ll_remarks:
                tvRemarks.requestFocus();
                break;
        }
    }
    /**
     * Each check runs on its own and only shows a toast; nothing is returned. For example, a blank
     * phone triggers both the empty message and the length message, since 0 is not 11.
     */
    public void emptyOrFull() {
        if (tv_nickname.getText().toString().trim().equals("")) {
            ToastUtils.show(ConfirmOrderActivity.this, "姓名不能为空", Toast.LENGTH_SHORT);
        }
        if (tvPhone.getText().toString().trim().equals("")) {
            ToastUtils.show(ConfirmOrderActivity.this, "手机号不能为空", Toast.LENGTH_SHORT);
        }
        if (tvPhone.getText().toString().trim().length()!=11){
            ToastUtils.show(ConfirmOrderActivity.this, "请输入正确的手机位数", Toast.LENGTH_SHORT);
        }

    }
    @Override
    public void submitOrderValue(BaseDtoOut result) {

        ToastUtils.show(this, "预约成功", Toast.LENGTH_SHORT);
        OrderAlreadySubmitActivity.actionStart(this);
        finish();

    }

    @Override
    public void showProgress(boolean isShow) {
        // Progress and the form are shown opposite each other, so the form is hidden while a
        // request runs.
        progress.setVisibility(isShow ? View.VISIBLE : View.GONE);
        from.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showError(Throwable error) {
        // The error is always logged, but the toast appears only when App.showError is true.
        String toastMsg = "很遗憾失败了，错误是：" + error.toString();
        Log.e(tag, toastMsg);
        if (App.showError) {
            UIHelper.ToastMessage(this, toastMsg);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        // Clearing the static callbacks drops their references to this activity. The presenter is
        // torn down before super.onDestroy.
        if (getArriveTime != null) getArriveTime = null;
        if (setShopData != null) setShopData = null;
        if (submitOrderPresenter != null) submitOrderPresenter.onDestroy();
        super.onDestroy();
    }

}
