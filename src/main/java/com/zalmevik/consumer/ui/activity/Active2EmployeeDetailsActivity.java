/*
 * Shows one employee's profile and a paged list of reviews of that employee. actionStart passes
 * the id as the "employeeId" extra. onCreate reads the id, creates the presenter and puts the
 * review adapter, wrapped in a HeaderAndFooterWrapper, on rvView, and onResume requests the
 * profile each time the screen comes to the front. The presenter answers through EmployeeDetails,
 * which fills the profile views, and through EvaluateList, which adds a page of reviews.
 * refreshRequest and loadRequest share the inherited PAGENUMBER counter: refresh resets it, load
 * asks for the current page, and each non-empty page advances it by one.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.TeamStaffDetailsPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.TeamStaffDetailsPresenterImpl;
import com.zalmevik.consumer.mvp.view.ITeamStaffDetailsView;
import com.zalmevik.consumer.ui.adapter.Active2UserReviewAdapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.widget.ScrollviewRecyclerView;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.PersonViewDtoIn;
import com.talvodor.pmall.dto.EmployeeViewCountDtoOut;
import com.talvodor.pmall.dto.EmployeeViewDtoIn;
import com.talvodor.pmall.dto.EmployeeViewDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.PersonViewDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工详情
 */
public class Active2EmployeeDetailsActivity extends BaseSwipeToLayoutN implements ITeamStaffDetailsView {
    private final static String tag = Active2EmployeeDetailsActivity.class.getSimpleName();
    TextView tvTitle;
    Toolbar toolbar;
    ImageView ivEmployeePicture;
    TextView tvEmployeeName;
    TextView tvEmployeeRole;
    TextView tvEmployeeDetails;
    AppCompatRatingBar rbScore;
    TextView tvEmployeeScore;
    TextView tvEmployeeExperience;
    RecyclerView rvView;
    SwipeToLoadLayout swipeToLoadLayout;
    ScrollviewRecyclerView swipeTarget;

    private TeamStaffDetailsPresenter presenter;
    /**
     * Starts as the empty list the adapter is built on. The first page of reviews later replaces
     * this reference, and refreshRequest clears whatever it then points to.
     */
    private List<EmployeeViewDtoOut> mList = null;
    private Active2UserReviewAdapter adapter;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private PersonViewDtoOut pd;


    private Long employeeId;

    public static void actionStart(Context context, Long employeeId) {
        Intent intent = new Intent(context, Active2EmployeeDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("employeeId", employeeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_active2_employee_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initToolbarN reads tvTitle and toolbar, so those must be bound by the time
        // super.onCreate returns.
        initToolbarN();
        initIntent();
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());

        presenter = new TeamStaffDetailsPresenterImpl(this);

        mList = new ArrayList<EmployeeViewDtoOut>();
        // The list is new and empty here, so the counter starts at 0.
        mCurrentCounter = mList.size();
        adapter = new Active2UserReviewAdapter(this, mList);
        // rvView gets the wrapper, while refreshRequest and EvaluateList send notifyDataSetChanged
        // to the inner adapter.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);

        View emptyView = View.inflate(this, R.layout.layout_empty_view_new, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        emptyView.setLayoutParams(layoutParams);
        App.scaleScreenHelper.loadView((ViewGroup) emptyView);
        rvView.setAdapter(mHeaderAndFooterWrapper);
        rvView.addOnScrollListener(mOnScrollListener);
        rvView.setItemAnimator(new DefaultItemAnimator());
        rvView.setLayoutManager(new LinearLayoutManager(this));

        // The recycler, the swipe layout and the value 1 go to initTarget; getRecyclerView and
        // getSwipeToLoadLayout return the same two views.
        initTarget(rvView, swipeToLoadLayout, 1);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvView;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public void refreshRequest() {
        //请将加载的页数重置
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        // The list is cleared and the adapter notified, which empties the screen before the reply.
        // Because PAGENUMBER is now 0, EvaluateList treats the reply as a first page and places it
        // at the top instead of appending it.
        if (mList != null) {
            mList.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        try {
            EmployeeViewDtoIn dtoIn = new EmployeeViewDtoIn();
            dtoIn.setPageSize(PAGESIZE);
            dtoIn.setPageNumber(PAGENUMBER);
            dtoIn.id = employeeId;
            // This requests page 0 of PAGESIZE reviews for employeeId; an AppException is only
            // printed, leaving the list empty.
            presenter.evaluatelist(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadRequest() {
        try {
            EmployeeViewDtoIn dtoIn = new EmployeeViewDtoIn();
            dtoIn.setPageSize(PAGESIZE);
            // PAGENUMBER is sent unchanged: after the first page has arrived it is 1, so this asks
            // for the second page, through evaluatelistPage rather than evaluatelist.
            dtoIn.setPageNumber(PAGENUMBER);
            dtoIn.id = employeeId;
            presenter.evaluatelistPage(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    private void initToolbarN() {
        initToolbarN(toolbar);
        tvTitle.setText(R.string.employee_details);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A missing extra gives -1; with no intent employeeId stays null, and that value goes into
        // every request.
        employeeId = intent.getLongExtra("employeeId", -1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume always follows onCreate, so presenter exists here. The profile is requested
        // again on every resume, so EmployeeDetails can run many times.
        try {
            PersonViewDtoIn personViewDtoIn = new PersonViewDtoIn();
            personViewDtoIn.id = employeeId;
            presenter.employeedetails(personViewDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * 员工详情
     */
    @Override
    public void EmployeeDetails(PersonViewDtoOut dto) {
        pd = dto;
        // The picture height is 9/16 of the screen width in integer math; a width of 1080 gives
        // 1080 * 9 / 16 = 607.
        int ivH = App.getInstance().getSCREEN_W() * 9 / 16;
        LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ivH);
        ivEmployeePicture.setLayoutParams(ivParams);

        if (!TextUtils.isEmpty(pd.photograph)) {
            // The AppConfig.IMG_W400 suffix is appended to the photo URL. The shop_details
            // drawable shows while loading, on error, and when there is no photo.
            Glide.with(this).load(pd.photograph + AppConfig.IMG_W400).apply(new RequestOptions()
                    .placeholder(R.drawable.shop_details)
                    .error(R.drawable.shop_details)).into(ivEmployeePicture);
        } else {
            ivEmployeePicture.setImageResource(R.drawable.shop_details);
        }
        tvEmployeeName.setText(pd.name);
        //角色名
        tvEmployeeRole.setText(pd.roleName);

        if (!TextUtils.isEmpty(pd.introduce)) {
            tvEmployeeDetails.setText(pd.introduce);
        } else {
            // An empty or null intro hides the view instead of showing blank text.
            tvEmployeeDetails.setVisibility(View.GONE);
        }
        if (pd.score != null) {
            // The stored score is halved for the bar, so a score of 8 shows 4.0 stars and a null
            // score shows 0. The label below shows the raw value, "8" or "0", followed by a
            // suffix.
            Double score = pd.score / 2.0;
            rbScore.setRating(score.floatValue());
        } else {
            rbScore.setRating(0);
        }
        tvEmployeeScore.setText((pd.score != null ? String.valueOf(pd.score) : "0") + "分");

        if (!TextUtils.isEmpty(pd.working)) {
            // The working value is placed as-is between a prefix and a years suffix; an empty or
            // null value shows 0 years.
            tvEmployeeExperience.setText("从业经验" + pd.working + "年");
        } else {
            tvEmployeeExperience.setText("从业经验0年");
        }
    }

    /**
     * 评价列表
     */
    @Override
    public void EvaluateList(PageDtoOut<EmployeeViewDtoOut> pageDtoOut) {
        if (pageDtoOut != null) {
            // The totals are updated whenever a page object arrives, even an empty one.
            TOTALELEMENTS = pageDtoOut.getTotalElements();
            TOTALPAGES = pageDtoOut.getTotalPages();
        }

        // A null or empty page adds nothing and leaves PAGENUMBER unchanged, so the next load asks
        // for the same page again.
        if (pageDtoOut != null && pageDtoOut.getContent().size() > 0) {
            // The counter takes the size of this page only. For example, a third page of 5 reviews
            // sets it to 5, whatever the earlier pages held.
            mCurrentCounter = pageDtoOut.getContent().size();
            // PAGENUMBER above 0 means a page has already arrived since the last refresh, so this
            // content is appended. At 0 the page goes to the top and becomes mList. Both branches
            // advance PAGENUMBER, so it is 1 after the first page of a refresh.
            if (PAGENUMBER > 0) {
                adapter.addItemLast(pageDtoOut.getContent());
                adapter.notifyDataSetChanged();
                PAGENUMBER += 1;
            } else {
                mList = pageDtoOut.getContent();
                adapter.addItemTop(mList);
                adapter.notifyDataSetChanged();
                PAGENUMBER += 1;
            }
        }
    }

    /**
     * 评价数量
     */
    @Override
    public void Evaluation_Number(EmployeeViewCountDtoOut numberDtoOut) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void showProgress(boolean status) {

    }

    @Override
    public void showError(Throwable error) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }


}
