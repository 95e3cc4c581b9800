/*
 * Lets the user pick a reason for cancelling a reservation and submits it. onCreate reads the
 * reservation id and state from the launching intent and asks CannelOrderReasonPresenter for the
 * list of reasons. That list comes back through shouValue, which fills the grid and records the
 * tapped index in the static local. The continue button builds a submit DTO from that index and
 * the remarks text, then sends it through MyReservationPresenter; its SubmitCannelOrder callback
 * resets local and closes the screen. A main-looper Handler shows or hides the remarks field
 * depending on whether the picked reason reads "其它".
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.ToastUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.CannelOrderReasonPresenter;
import com.zalmevik.consumer.mvp.presenter.MyReservationPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.CannelOrderReasonPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.MyReservationPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICannelOrderReasonView;
import com.zalmevik.consumer.mvp.view.IMyReservationView;
import com.zalmevik.consumer.ui.adapter.CannelReasonAdapter;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerCancelReasonDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerMyReservationDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerSubmitCancelReasonDtoIn;

public class CancelReasonActivity extends BaseActivity implements ICannelOrderReasonView, IMyReservationView {
    /**
     * Message codes for handler: UPDATEUIVISIBLE shows the remarks label and input, and
     * UPDATEUIGONE hides them.
     */
    public static final int UPDATEUIVISIBLE = 1;
    public static final int UPDATEUIGONE = 2;

    Handler handler;

    public static final String tag = CancelReasonActivity.class.getSimpleName();
    /**
     * Static, so it is shared by every instance. -1 means no reason is chosen; onCreate sets it to
     * 0, each grid tap sets it to the tapped position, and a successful submit resets it to -1.
     */
    public static int local = -1;
    Toolbar toolbar;
    AppBarLayout appbar;
    GridView gvCancelreason;
    EditText tvQita;
    Button btnGoon;
    TextView tvCancelreasonshow;
    ProgressBar progress;
    LinearLayout from;
    CannelReasonAdapter cannelReasonAdapter;
    CannelOrderReasonPresenter presenter;

    /**
     * Stays null until shouValue delivers the reasons; the continue button refuses to submit while
     * it is null.
     */
    public  ListDtoOut<ReservationConsumerCancelReasonDtoOut> reasonDtoOut;
    /**
     * intent传过来的值
     */
    String reservationId;
    String reservationState;
    String reservationcCancelId;

    /**
     * Created in a field initializer, so the presenter receives this activity as its view before
     * onCreate runs.
     */
    public MyReservationPresenter myReservationPresenter = new MyReservationPresenterImpl(this);


    @Override
    protected int getLayoutView() {
        return R.layout.activity_cancelreason;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initToolbar and every later use of the widget fields, which stay null
        // until bound.
        ButterKnife.bind(this);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        initToolbar();
        Intent i = getIntent();
        reservationId = i.getStringExtra("reservationId");
        reservationState = i.getStringExtra("reservationState");
        Log.i("lalalaid", reservationId);
        Log.i("lalalaid", reservationState);
        // The reason list is requested asynchronously through the presenter and arrives in
        // shouValue; an AppException thrown while starting the request is only reported through
        // showError.
        presenter = new CannelOrderReasonPresenterImpl(this);
        try {
            presenter.cannelOrderReason();
        } catch (AppException e) {
            e.printStackTrace();
            showError(e);
        }
        // Preselects index 0, so once reasons have loaded, pressing continue without tapping a
        // tile submits the first reason.
        local = 0;
        // A transparent selector hides the grid's default highlight; the selection is shown
        // instead by the tile backgrounds set in onItemClick.
        gvCancelreason.setSelector(new ColorDrawable(Color.TRANSPARENT));
        btnGoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (local == -1 || reasonDtoOut == null) {
                    Toast.makeText(CancelReasonActivity.this, "请选择取消原因", Toast.LENGTH_SHORT).show();
                } else {
                    //提交取消原因
                    ReservationConsumerSubmitCancelReasonDtoIn submitCancelReasonDtoIn = new ReservationConsumerSubmitCancelReasonDtoIn();
                    // The reason id is taken from the loaded list at the stored index local.
                    submitCancelReasonDtoIn.id = reasonDtoOut.getContent().get(local).id;
                    // Remarks are read even when the input is hidden, so text typed before
                    // switching to another reason is still sent.
                    submitCancelReasonDtoIn.remarks = tvQita.getText().toString();
                    // Long.valueOf throws NumberFormatException for a null or non-numeric id; the
                    // AppException catch below does not catch that.
                    submitCancelReasonDtoIn.reservationId = Long.valueOf(reservationId);
                    submitCancelReasonDtoIn.reservationState = reservationState;
                    try {
                        // The progress bar replaces the form before the request starts; it is
                        // hidden again only if starting the call throws, because on success the
                        // activity finishes.
                        showProgress(true);
                        myReservationPresenter.SubmitCannelOrder(submitCancelReasonDtoIn);
                    } catch (AppException e) {
                        e.printStackTrace();
                        showProgress(false);
                        showError(e);
                    }
                }
            }
        });
        // Bound to the main looper, so the visibility changes posted from the item click run on
        // the UI thread.
        handler  = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case UPDATEUIVISIBLE:
                        Log.i("lala","visible");
                        tvCancelreasonshow.setVisibility(View.VISIBLE);
                        tvQita.setVisibility(View.VISIBLE);
                        // Focus moves to the remarks input so the user can type straight after
                        // choosing "其它".
                        tvQita.requestFocus();
                        break;
                    case UPDATEUIGONE:
                        Log.i("lala","gone");
                        tvCancelreasonshow.setVisibility(View.GONE);
                        tvQita.setVisibility(View.GONE);
                        break;
                }
            }
        };
    }

    /**
     * Required by IMyReservationView; this screen uses only the submit callback of that presenter.
     */
    @Override
    public void ReservationList(PageDtoOut<ReservationConsumerMyReservationDtoOut> dto) {
    }

    @Override
    public void shouValue(final ListDtoOut<ReservationConsumerCancelReasonDtoOut> cancelReasonDtoOut) {
        // Stored so the continue button can map the selected index back to a reason id.
        this.reasonDtoOut = cancelReasonDtoOut;
        cannelReasonAdapter = new CannelReasonAdapter(this, cancelReasonDtoOut.getContent());
        gvCancelreason.setAdapter(cannelReasonAdapter);
        gvCancelreason.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // getChildAt indexes only the visible children, so this loop walks those and
                // offsets by the first visible position.
                for (int i = 0; i < adapterView.getChildCount(); i++) {
                    View v = adapterView.getChildAt(i);//找到当前gridview中的每一个item项
                    TextView colorTxt = v.findViewById(R.id.tv_cannelReason);
                    // For example, with first visible position 4, child i = 2 is adapter position
                    // 6 and is the only tile given the selected background.
                    if (position == adapterView.getFirstVisiblePosition() + i) {//判断被选中的position
                        colorTxt.setBackgroundResource(R.mipmap.iconblue);
                    } else {
                        colorTxt.setBackgroundResource(R.mipmap.iconfangkuang);
                    }
                }
                // Writes the static selection that the continue button reads.
                CancelReasonActivity.local = position;
                Log.i("lala",cancelReasonDtoOut.getContent().get(position).reason);
                // The reason is trimmed before comparing, so surrounding spaces still match;
                // together the two opposite checks send exactly one message per tap.
                if (cancelReasonDtoOut.getContent().get(position).reason.trim().equals("其它")){
                    handler.obtainMessage(UPDATEUIVISIBLE).sendToTarget();
                }
                if (!cancelReasonDtoOut.getContent().get(position).reason.trim().equals("其它")){
                    handler.obtainMessage(UPDATEUIGONE).sendToTarget();
                }
            }
        });

    }

    @Override
    public void SubmitCannelOrder(BaseDtoOut baseDtoOut) {
        // On success the selection is reset to -1 before closing, so a new instance starts from
        // onCreate's preset of 0 again.
        ToastUtils.show(this, "取消成功", Toast.LENGTH_SHORT);
        local = -1;
        finish();
    }

    @Override
    public void showProgress(boolean isShow) {
        // The progress bar and the form are toggled oppositely, so exactly one of them is visible.
        progress.setVisibility(isShow ? View.VISIBLE : View.GONE);
        from.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * Intentionally empty; this screen uses only the inline progress bar.
     */
    @Override
    public void showDialogProgress(boolean isShow) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showError(Throwable msg) {
        // Throwable.toString gives the class name plus the message, and that text is appended to
        // the prefix.
        String errorMessage = "很遗憾失败了，错误是：" + msg.toString();
        Log.e(tag, errorMessage);
        // The error is always logged, but the toast appears only when App.showError is set.
        if (App.showError)
            UIHelper.ToastMessage(this, errorMessage);
    }

    /**
     * Starts this screen with the reservation id and state as extras; onCreate reads them back
     * under the same keys.
     */
    public static void actionStart(Context context, String reservationId, String reservationState) {
        Intent i = new Intent(context, CancelReasonActivity.class);
        i.putExtra("reservationId", reservationId);
        i.putExtra("reservationState", reservationState);
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * 初始化标题栏
     */
    private void initToolbar() {
        super.initToolbar(toolbar);
        // The title is set after the base setup; tapping the navigation icon closes the screen
        // without submitting.
        toolbar.setTitle("选择取消预约原因");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
