/*
 * Shows one staff member's profile and reviews. actionStart passes the staff id in an intent, and
 * onCreate reads it back. When the network is up, onCreate asks the presenter for the profile, the
 * first page of reviews and the review totals in one go. The ITeamStaffDetailsView callbacks
 * EmployeeDetails, EvaluateList and Evaluation_Number each fill their own part of the screen,
 * while showProgress and showError drive the wait dialog and error reporting. The stored totals
 * gate onClick, which opens the full review list only once they are loaded and the count is not
 * "0".
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.common.Utils;
import com.zalmevik.consumer.mvp.presenter.TeamStaffDetailsPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.TeamStaffDetailsPresenterImpl;
import com.zalmevik.consumer.mvp.view.ITeamStaffDetailsView;
import com.zalmevik.consumer.ui.adapter.StaffDetailsEvaluateAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.talvodor.pmall.PersonViewDtoIn;
import com.talvodor.pmall.dto.EmployeeViewCountDtoIn;
import com.talvodor.pmall.dto.EmployeeViewCountDtoOut;
import com.talvodor.pmall.dto.EmployeeViewDtoIn;
import com.talvodor.pmall.dto.EmployeeViewDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.PersonViewDtoOut;

/**
 * 员工详情
 */

public class TeamStaffDetailsActivity extends BaseActivity implements ITeamStaffDetailsView {
    private final static String tag = TeamStaffDetailsActivity.class.getSimpleName();
    Intent intent;
    TeamStaffDetailsPresenter presenter;
    long id;
    ImageView backdrop;
    TextView tvName;
    TextView tvJob;
    AppCompatRatingBar rbBar;
    TextView tvYear;
    Toolbar toolbar;
    CollapsingToolbarLayout collapsingToolbar;
    TextView tvIntroduce;
    AppCompatRatingBar rbBar1;
    TextView tvFraction;
    TextView tvEvaluationNumber;
    ListView lvList;
    PersonViewDtoOut out = null;
    EmployeeViewCountDtoOut mEmployeeViewCountDtoOut = null;

    public static void actionStart(Context context, Long surrogate) {
        Intent intent = new Intent(context, TeamStaffDetailsActivity.class);
        intent.putExtra("id", surrogate);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_team_staff_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initToolbar dereferences toolbar and collapsingToolbar, so those fields must already be
        // bound when super.onCreate returns.
        initToolbar();
        intent = getIntent();
        if (intent == null) {
            return;
        }
        // A missing id extra leaves id at -1, and that value is still sent in all three requests.
        id = intent.getLongExtra("id", -1);
        presenter = new TeamStaffDetailsPresenterImpl(this);
        // The wait dialog is shown before the network check, and the offline branch dismisses it
        // again.
        waitdialog.show();
        PersonViewDtoIn pin = new PersonViewDtoIn();
        pin.id = id;
        EmployeeViewCountDtoIn 员工点评数概览模型Node = new EmployeeViewCountDtoIn();
        员工点评数概览模型Node.id = id;
        EmployeeViewDtoIn 点评查询的模型Node = new EmployeeViewDtoIn();
        点评查询的模型Node.id = id;
        // Only page 0 is requested, with at most 20 reviews, and the list on this screen shows
        // just those.
        点评查询的模型Node.setPageNumber(0);
        点评查询的模型Node.setPageSize(20);
        try {
            if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                // When offline, message 5 goes to the app's no-network handler and none of the
                // three requests is issued, so the views keep whatever the layout gives them.
                App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                waitdialog.dismiss();
            } else {
                presenter.employeedetails(pin);
                presenter.evaluatelist(点评查询的模型Node);
                presenter.evaluation_count(员工点评数概览模型Node);
            }
        } catch (AppException e) {
            e.printStackTrace();
        }

    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A transparent expanded title hides the name over the backdrop image.
        // CollapsingToolbarLayout shows the title in its normal colour once the bar collapses.
        collapsingToolbar.setExpandedTitleColor(getResources().getColor(R.color.transparent));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void EmployeeDetails(PersonViewDtoOut out) {
        this.out = out;
        collapsingToolbar.setTitle(this.out.name);
        if (!TextUtils.isEmpty(this.out.photograph)) {
            // IMG_W400 is appended to the photo URL. The launcher icon serves as the placeholder,
            // as the image on load errors, and as the background when no photo is given.
            Glide.with(this).load(out.photograph + AppConfig.IMG_W400).apply(new RequestOptions()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)).into(backdrop);
        } else {
            backdrop.setBackgroundResource(R.mipmap.ic_launcher);
        }
        tvName.setText(this.out.name);
        tvJob.setText(this.out.roleName);
        if (out.score != null) {
            // Halves the score for the rating bar, so a score of 7 gives 3.5 stars. A null score
            // leaves the bar untouched.
            Double a = Double.valueOf(this.out.score.doubleValue()) / 2;
            rbBar.setRating(a.floatValue());
        }
        // An empty working value shows a zero count of years instead of a bare suffix.
        tvYear.setText(TextUtils.isEmpty(this.out.working) ? "0年" : this.out.working + "年");
        tvIntroduce.setText(this.out.introduce);
    }

    @Override
    public void EvaluateList(PageDtoOut<EmployeeViewDtoOut> out) {
        StaffDetailsEvaluateAdapter staffDetailsEvaluateAdapter = new StaffDetailsEvaluateAdapter(this, out.getContent());
        lvList.setAdapter(staffDetailsEvaluateAdapter);
        // Runs after setAdapter so the helper works on the new rows of lvList.
        Utils.setListViewHeightBasedOnChildren(lvList);
    }

    @Override
    public void Evaluation_Number(EmployeeViewCountDtoOut out) {
        mEmployeeViewCountDtoOut = out;
        // Uses the same halving as rbBar, so an allScore of 9 shows 4.5 stars.
        if (mEmployeeViewCountDtoOut.allScore != null) {
            Double a = Double.valueOf(mEmployeeViewCountDtoOut.allScore) / 2;
            rbBar1.setRating(a.floatValue());
        }
        tvFraction.setText(mEmployeeViewCountDtoOut.allScore + " 分");
        tvEvaluationNumber.setText(mEmployeeViewCountDtoOut.allCount + " 条评价");
    }

    @Override
    public void showProgress(boolean s) {
        if (s) {
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }

    }

    @Override
    public void showError(Throwable e) {
        String error = "很遗憾失败了，错误是：" + e.toString();
        Log.e(tag, error);
        // The error is always logged, but it appears as a toast only when App.showError is set.
        if (App.showError) {
            UIHelper.ToastMessage(this, error);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items to the menu.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter stays null when onCreate returned early for lack of an intent, which is why it
        // is checked here.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    public void onClick() {
        // The evaluation count may not have been loaded yet
        if (mEmployeeViewCountDtoOut != null && !mEmployeeViewCountDtoOut.allCount.equals("0")) {
            // Passes the same staff id that this screen's own requests used.
            StaffEvaluateListActivity.actionStart(this, id);
        }
    }
}
