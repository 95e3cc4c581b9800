/*
 * Shows a single treatment record, loaded by the id passed in by actionStart. onCreate reads the
 * id and creates the presenter. Each onResume then asks the presenter for the record, or signals
 * the app's no-network handler when there is no connection. The presenter answers through
 * TreatmentDetails, which fills the text fields, turns numeric codes into labels and gives the
 * area list to the recycler adapter. A null result shows the noInfo panel instead. showProgress
 * swaps the spinner with the from layout while a request runs, and onDestroy hands teardown to the
 * presenter.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.TreatmentDetailsPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.TreatmentDetailsPresenterImpl;
import com.zalmevik.consumer.mvp.view.ITreatmentDetailsView;
import com.zalmevik.consumer.ui.adapter.TreatmentDetailsAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.DividerLine;
import com.talvodor.pmall.dto.ProcessTreatmentDtoIn;
import com.talvodor.pmall.dto.ProcessTreatmentDtoOut;

/**
 * 处理详情
 */
public class TreatmentDetailsActivity extends BaseActivity implements ITreatmentDetailsView {
    private static final String tag = TreatmentDetailsActivity.class.getSimpleName();

    Toolbar toolbar;
    TextView tvName;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    LinearLayout ll3;
    TextView tv4;
    TextView tv5;
    RecyclerView recyclerView;
    ProgressBar progress;
    TextView tvInfo;
    CoordinatorLayout noInfo;
    LinearLayout from;
    App app;
    /**
     * Holds the record id read from the launch intent; it is -1 when the extra is missing.
     */
    Long id;
    User user;
    Intent intent;
    TreatmentDetailsAdapter adapter;
    public TreatmentDetailsPresenter presenter;
    ProcessTreatmentDtoOut treatmentDetailsOut;

    /**
     * The id is stored under the key "id", which onCreate reads back. FLAG_ACTIVITY_NEW_TASK lets
     * the activity be started from a context that is not an activity.
     */
    public static void actionStart(Context context, Long id) {
        Intent intent = new Intent(context, TreatmentDetailsActivity.class);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_treatment_details;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new request is built on every resume, so returning to the screen reloads the record.
        ProcessTreatmentDtoIn processTreatmentDtoIn = new ProcessTreatmentDtoIn();
        processTreatmentDtoIn.id = id;
        try {
            if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                // With no connection, no request is sent; an empty message 5 is posted to the
                // app's no-network handler instead.
                App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
            } else {
                presenter.getTreatmentDetails(processTreatmentDtoIn);
            }
        } catch (AppException e) {
            // An AppException from the presenter is only printed, and the screen keeps whatever it
            // last showed.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar field is used right after super.onCreate, so it must already be bound at
        // this point.
        initToolbar();
        intent = getIntent();
        if (intent == null) {
            return;
        }
        // getLongExtra returns the default -1 when the extra is absent.
        id = intent.getLongExtra("id", -1);
        presenter = new TreatmentDetailsPresenterImpl(this);
        treatmentDetailsOut = new ProcessTreatmentDtoOut();
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.treatment_record);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void TreatmentDetails(final ProcessTreatmentDtoOut treatmentDetailsOut) {
        // Logs the whole response as JSON using the gson instance inherited from BaseActivity.
        Log.e(tag, gson.toJson(treatmentDetailsOut));
        this.treatmentDetailsOut = treatmentDetailsOut;
        if (this.treatmentDetailsOut != null) {
            noInfo.setVisibility(View.GONE);

            tvName.setText(this.treatmentDetailsOut.name);

            // serviceType codes 0 to 5 map to fixed labels, for example 3 gives "祛斑". Any other
            // code leaves tv1 holding its previous text.
            if (this.treatmentDetailsOut.serviceType == 0) {
                tv1.setText("其他");
            } else if (this.treatmentDetailsOut.serviceType == 1) {
                tv1.setText("祛痘");
            } else if (this.treatmentDetailsOut.serviceType == 2) {
                tv1.setText("填坑");
            } else if (this.treatmentDetailsOut.serviceType == 3) {
                tv1.setText("祛斑");
            } else if (this.treatmentDetailsOut.serviceType == 4) {
                tv1.setText("美白");
            } else if (this.treatmentDetailsOut.serviceType == 5) {
                tv1.setText("保养");
            }

            // cycleType codes 0, 1 and 2 map to three labels. For example, cycleType 2 shows "单次".
            if (this.treatmentDetailsOut.cycleType.intValue() == 0) {
                tv2.setText("包治");
            } else if (this.treatmentDetailsOut.cycleType.intValue() == 1) {
                tv2.setText("疗程");
            } else if (this.treatmentDetailsOut.cycleType.intValue() == 2) {
                tv2.setText("单次");
            }
            // The frequency row appears only for cycleType 1. For example, cycleType 1 with
            // frequency 6 shows the row with "6"; any other cycleType hides it.
            if (this.treatmentDetailsOut.cycleType.intValue() == 1) {
                ll3.setVisibility(View.VISIBLE);
                tv3.setText(String.valueOf(this.treatmentDetailsOut.frequency));
            } else {
                ll3.setVisibility(View.GONE);
            }

            tv4.setText(this.treatmentDetailsOut.companyName);
            tv5.setText(this.treatmentDetailsOut.createDate);

            // A new adapter is built from areaInfos on each callback, replacing the list shown
            // after the previous resume.
            adapter = new TreatmentDetailsAdapter(this, this.treatmentDetailsOut.areaInfos);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            DividerLine dividerLine = new DividerLine(this, 1);
            dividerLine.setSize(3);
            dividerLine.setColor(0xffdddddd);
            // TreatmentDetails runs again after each resume's request. Without this check, every
            // reload would stack one more divider.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(dividerLine);
            }
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        } else {
            // A null response keeps the fields as they were and shows the empty panel with the
            // "无数据" message.
            noInfo.setVisibility(View.VISIBLE);
            tvInfo.setText("无数据");
        }
    }

    @Override
    public void showProgress(boolean show) {
        // The spinner and the from layout are shown one at a time, never together.
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
        from.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showError(Throwable error) {
        // The error is always logged, but it is shown as a toast only when App.showError is set.
        String message = "很遗憾失败了，错误是：" + error.toString();
        Log.e(tag, message);
        if (App.showError)
            UIHelper.ToastMessage(this, message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is checked for null before its onDestroy is called.
        if (presenter != null)
            presenter.onDestroy();
    }

    @Override
    public Activity getActivity() {
        // Returns this activity to the presenter through the view interface.
        return this;
    }
}
