/*
 * Shows why a reservation was cancelled. onCreate shows the spinner, reads the "reservationId"
 * extra, wraps it in a ReservationConsumerViewCancelReasonDtoIn and hands it to a
 * LookCannelSeasonImpl built with this activity as its view. The results arrive in getValue, which
 * fills the order number, cancel time, who cancelled and the reason text. showProgress and
 * showError manage the loading state. actionStart is the way in, since onCreate requires the extra
 * it puts.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.LookCannelSeasonPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.LookCannelSeasonImpl;
import com.zalmevik.consumer.mvp.view.ILookCannelSeasonView;
import com.talvodor.pmall.dto.ReservationConsumerViewCancelReasonDtoIn;
import com.talvodor.pmall.dto.ReservationConsumerViewCancelReasonDtoOut;

public class LookCannelSeasonActivity extends BaseActivity implements ILookCannelSeasonView {

    /**
     * Used as the log tag in showError.
     */
    private static final String tag = LookCannelSeasonActivity.class.getSimpleName();
    Toolbar      toolbar;
    AppBarLayout appbar;
    TextView     tvOrdernumber;
    TextView     cannelperson;
    TextView     tvCanneltime;
    TextView     cannelseason;
    ProgressBar  progress;
    LinearLayout llShowlist;
    TextView     cannelremarks;
    LinearLayout llOther;

    /**
     * Created in onCreate before the request is sent, and released in onDestroy.
     */
    LookCannelSeasonPresenter lookCannelSeasonPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The spinner starts visible; showProgress(false) hides it and reveals llShowlist.
        progress.setVisibility(View.VISIBLE);
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        // The whole window's view tree goes to the app-wide scale helper before the toolbar is set
        // up.
        App.scaleScreenHelper.loadView(decorView);
        initToolbar();
        lookCannelSeasonPresenter = new LookCannelSeasonImpl(this);
        Intent intent = getIntent();
        ReservationConsumerViewCancelReasonDtoIn body = new ReservationConsumerViewCancelReasonDtoIn();
        String reservationCancelId=(intent.getStringExtra("reservationId"));
        // The extra is a string parsed as a decimal long, e.g. "123" becomes 123L. A missing or
        // non-numeric extra makes Long.valueOf throw NumberFormatException, which is not caught
        // here.
        Long reservationId = Long.valueOf(reservationCancelId);
        Log.i("reservationCancelId",reservationId.toString());
        body.reservationId=reservationId;
        Log.i("reservationId1",new Gson().toJson(body));
        try {
            lookCannelSeasonPresenter.lookCannelSeason(body);
        } catch (AppException e) {
            e.printStackTrace();
            showProgress(false);
            showError(e);
        }
    }
    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.lookCannelSeason);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * reservationId must be a decimal number string, because onCreate parses it with Long.valueOf.
     */
    public static void actionStart(Context context, String reservationId) {
        Intent intent = new Intent(context, LookCannelSeasonActivity.class);
        intent.putExtra("reservationId",reservationId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    public void getValue(ReservationConsumerViewCancelReasonDtoOut out) {
        // The first three text views are written only if they are bound.
        if (tvOrdernumber!=null){
            tvOrdernumber.setText(out.reservationNumber);
        }
        if (tvCanneltime!=null){
            tvCanneltime.setText(out.cancelDate);
        }
        if (cannelperson!=null){
            cannelperson.setText(out.cancelSquare);
        }
        Log.i("aaa","out.cancelReason:"+out.cancelReason);
        Log.i("aaa","out.cancelRemarks:"+out.cancelRemarks);
        Log.i("aaa","out.cancelSquare:"+out.cancelSquare);
        Log.i("out.cancelReasonFlag",""+out.
                cancelReasonFlag);
        // A flag of "0" shows only the reason. A flag of "1" adds a blank line and the remarks,
        // e.g. reason "A" and remarks "B" give "A", a blank line, then "B". Any other value leaves
        // cannelseason unchanged.
        if (out.cancelReasonFlag.equals("0")){
            cannelseason.setText(out.cancelReason);
        }
        if (out.cancelReasonFlag.equals("1")){
            cannelseason.setText(out.cancelReason+"\n"+"\n"+out.cancelRemarks);
        }

    }

    @Override
    public void showProgress(boolean flag) {
        // The spinner and the list are always opposite: loading hides the list, and done hides the
        // spinner.
        progress.setVisibility(flag?View.VISIBLE : View.GONE);
        llShowlist.setVisibility(flag?View.GONE : View.VISIBLE);
    }

    @Override
    public void showError(Throwable e) {
        // The error is always logged, while the toast appears only when App.showError is true.
        String msg = "很遗憾失败了，错误是：" + e.toString();
        Log.e(tag, msg);
        if (App.showError) {
            UIHelper.ToastMessage(this, msg);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released only if onCreate got far enough to create it.
        if (lookCannelSeasonPresenter != null) {
            lookCannelSeasonPresenter.onDestroy();
        }
    }
    @Override
    public Activity getActivity() {
        // Returns this activity itself as the Activity the ILookCannelSeasonView contract asks
        // for.
        return this;
    }
    @Override
    protected int getLayoutView() {
        return R.layout.activity_lookcannelseason;
    }
}
