/*
 * Shows a user's points bill: a header with the month's earned or spent points and the credit
 * code, above a list of items from a presenter. onCreate builds the list adapter, creates three
 * presenters bound to this view, adds the header, then calls getNet to request the credit summary
 * and the current month's journal. Replies arrive through the view callbacks.
 * getCustom4BoonResidulintegral writes the code into tvBill, and
 * getCustom4BoonGetYearAndMonthPoints stores creditAdd and creditSubtract and renders the tab
 * chosen by flag. The header's tab clicks reread that stored state, and the month picker requests
 * another month.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.bean.BoonModel;
import com.zalmevik.consumer.mvp.presenter.Custom4BoonGetYearAndMonthPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4BoonResidulIntegralPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4EveryBodyChangePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4BoonResidulIntegralImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4BoontGetYearAndMothPointsPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4EveryBodyChangePresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4BoonGetYearAndMonthPointsView;
import com.zalmevik.consumer.mvp.view.ICustom4BoonResidulintegralView;
import com.zalmevik.consumer.mvp.view.ICustom4EveryBodyChandeView;
import com.zalmevik.consumer.ui.adapter.BoonHomePager2Adapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.widget.Custom3WebPopupWindow;
import com.zalmevik.consumer.widget.CustomerDatePopup;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoIn;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoOut;
import com.talvodor.pmall.dto.CreditJournalDtoIn;
import com.talvodor.pmall.dto.CreditJournalDtoOut;
import com.talvodor.pmall.dto.CreditViewDtoOut;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 积分账单页面
 */
public class Custom4BoonIntegralBillActivity extends BaseSwipeToLayoutNew implements BaseQuickAdapter.OnItemClickListener, ICustom4EveryBodyChandeView, ICustom4BoonResidulintegralView, ICustom4BoonGetYearAndMonthPointsView {
    /**
     * Each presenter is created in onCreate with this activity as its view and released in
     * onDestroy, whose null checks cover a destroy that comes before creation.
     */
    private Custom4EveryBodyChangePresenter changePresenter;
    private Custom4BoonResidulIntegralPresenter custom4BoonResidulIntegralPresenter;
    private Custom4BoonGetYearAndMonthPresenter boonGetYearAndMonthPresenter;
    private TextView tvData, tvIncome, tvOutCome, tvIconPoints, tvBill;
    private RelativeLayout rlHelp;
    private LinearLayout llData;
    private ImageView ivPointsIncome, ivPointOutCome, ivIcon, iv_bill_trustion;
    private BoonHomePager2Adapter adapter;
    private String year, month, loadUrl;
    /**
     * Totals from the last journal callback, kept as text. They are null until the first reply,
     * which the tab click handler checks before rendering.
     */
    private String creditAdd, creditSubtract;
    private RelativeLayout llUseHelp;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private List<String> list1;
    /**
     * Backing list for onItemClick lookups by position. getEveryBodyChange replaces it with the
     * presenter's list so it stays the same list the adapter shows.
     */
    private List<ClientCrowdCreditProductListDtoOut> mDatas = new ArrayList<>();
    private List<BoonModel> list = new ArrayList<>();
    /**
     * Assigned by the generated view binder from layout ids and nulled by its unbind. They are
     * package-private so that binder can write them.
     */
    ImageView ivArrow;
    ImageView ivSuccess;
    ImageView ivImage;
    ProgressBar progressbar;
    TextView tvRefresh;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    LinearLayout mainLayout;

    @Override
    protected int getLayoutView() {
        return R.layout.layout_custom3_boonhome2_integral_bill;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的积分");//备注：给标题title赋值
        setTitleTextBackgroundColor(getResources().getColor(R.color.pink));
        mDatas = new ArrayList<>();
        // initTarget receives a vertical LinearLayoutManager for the list.
        initTarget(new LinearLayoutManager(this), true);
        swipeToLoadLayout.setLoadMoreEnabled(false);//备注：上拉加载关闭
        swipeToLoadLayout.setRefreshEnabled(false);//备注：下拉刷新关闭
        // initRecycleView must come before CataHeader, because CataHeader adds its header to the
        // adapter that initRecycleView creates.
        initRecycleView();
        changePresenter = new Custom4EveryBodyChangePresenterImpl(this);
        custom4BoonResidulIntegralPresenter = new Custom4BoonResidulIntegralImpl(this);
        boonGetYearAndMonthPresenter = new Custom4BoontGetYearAndMothPointsPresenterImpl(this);
        // The header is built before getNet, so the views the journal callback writes, such as
        // tvIconPoints and ivIcon, already exist when replies arrive.
        CataHeader();
        getNet();
    }


    /**
     * Sends two independent requests. An AppException from the first is only printed and does not
     * stop the second.
     */
    private void getNet() {
        try {
            custom4BoonResidulIntegralPresenter.getCustom4BoonResidulIntegral();
        } catch (AppException e) {
            e.printStackTrace();
        } //查询用户积分卡信息
        try {
            Calendar ca = Calendar.getInstance();
            int year = ca.get(Calendar.YEAR);//获取年份
            // Calendar.MONTH is zero-based, so one is added when yearMoth is built. A month index
            // of 2 (March) becomes the text year plus "-3", with no zero padding.
            int month = ca.get(Calendar.MONTH);//获取月份
            CreditJournalDtoIn creditJournalDtoIn = new CreditJournalDtoIn();
            creditJournalDtoIn.yearMoth = year + "-" + (month + 1);
            boonGetYearAndMonthPresenter.getCustomrBoonGetYearAndMonth(creditJournalDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }  //查询用户某一年某个月积分情况

    }//获取数据

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then each presenter that was created is released.
        super.onDestroy();
        if (changePresenter != null) {
            changePresenter.onDestroy();
        }
        if (boonGetYearAndMonthPresenter != null) {
            boonGetYearAndMonthPresenter.onDestroy();
        }
        if (custom4BoonResidulIntegralPresenter != null) {
            custom4BoonResidulIntegralPresenter.onDestroy();
        }
    }

    /**
     * Gives the base class the bound list, and below it the bound swipe layout.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return swipeTarget;
    }//内容列表

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    } //数据刷新

    /**
     * Empty; load-more is switched off in onCreate.
     */
    @Override
    public void onLoadMoreRequested() {

    }//加载数据

    /**
     * Asks for the item list with an empty input object. In this class, the callback that takes
     * the list is getEveryBodyChange.
     */
    @Override
    public void refreshRequest() {
        ClientCrowdCreditProductListDtoIn data = new ClientCrowdCreditProductListDtoIn();
        try {
            changePresenter.getCustom4EveryBodyChange(data);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the clicked item in mDatas by the given position and opens its details screen,
     * passing the item's id as a string.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Custom4boonDetailsActivity.actionStart(Custom4BoonIntegralBillActivity.this, String.valueOf(mDatas.get(position).id));
    }

    /**
     * Builds the header once; the llData null check skips the work when initView has already run.
     */
    private void CataHeader() {
        if (llData == null) {
            View FHeader = LayoutInflater.from(this)
                    .inflate(R.layout.layout_custom4_boonintegral_bill_headerview, null);
            LinearLayout llSeeMore = (LinearLayout) FHeader.findViewById(R.id.ll_see_more);
            llSeeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Custom4BoonHome2IntegralGetGiftActivity.actionStart(Custom4BoonIntegralBillActivity.this, "0x11");
                }
            });
            App.scaleScreenHelper.loadView((ViewGroup) FHeader);//屏幕适配
            // The view was inflated without a parent, so it has no layout params. It gets full
            // width and content height here.
            FHeader.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // initView must come before setControlData, which writes to tvData and the tab icons
            // that initView looks up.
            initView(FHeader);
            setControlData();
            adapter.addHeaderView(FHeader);
        }
    }

    /**
     * Looks up the header's views and attaches the shared itemsOnClick listener to the date row,
     * both tabs and the bill question icon. The help row gets its own listener that opens a web
     * page.
     */
    private void initView(View view) {
        llData = ((LinearLayout) view.findViewById(R.id.ll_data));
        llData.setOnClickListener(itemsOnClick);
        LinearLayout llPointsIncome = ((LinearLayout) view.findViewById(R.id.ll_points_income));
        LinearLayout llPointsOutCome = ((LinearLayout) view.findViewById(R.id.ll_points_outcome));
        llPointsIncome.setOnClickListener(itemsOnClick);
        llPointsOutCome.setOnClickListener(itemsOnClick);
        ivPointsIncome = ((ImageView) view.findViewById(R.id.iv_points_income));
        ivPointOutCome = ((ImageView) view.findViewById(R.id.iv_points_outcome));
        tvIncome = ((TextView) view.findViewById(R.id.textView2));
        tvOutCome = ((TextView) view.findViewById(R.id.tv_text2));
        tvData = ((TextView) view.findViewById(R.id.tv_data));
        tvIconPoints = ((TextView) view.findViewById(R.id.tv_icon_points));
        ivIcon = ((ImageView) view.findViewById(R.id.iv_icon));
        tvBill = ((TextView) view.findViewById(R.id.tv_bill));
        // The view with id tv_bill_trustion is an ImageView, despite the tv prefix.
        iv_bill_trustion = ((ImageView) view.findViewById(R.id.tv_bill_trustion));
        iv_bill_trustion.setOnClickListener(itemsOnClick);
        rlHelp = ((RelativeLayout) view.findViewById(R.id.rl_help));
        llUseHelp = (RelativeLayout) view.findViewById(R.id.ll_use_help);
        llUseHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the fixed help address and then opens that same address in the web screen.
                Log.i("jifenzhangdan", "http://api.points-help.example/v1/help/view?code=jfsm0918");
                DefWebActivity.actionStart(Custom4BoonIntegralBillActivity.this, "http://api.points-help.example/v1/help/view?code=jfsm0918");
            }
        });
    }


    private void setControlData() {
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);//获取年份
        // Adding one to the zero-based Calendar.MONTH gives the calendar month here, so in March
        // tvData reads the year followed by " 年 3 月".
        int month = ca.get(Calendar.MONTH) + 1;//获取月份
        this.year = String.valueOf(year);
        this.month = String.valueOf(month + 1);
        tvData.setText(year + " 年 " + month + " 月");
        // The screen starts with the earned tab selected and pink, which matches flag's initial
        // value of true.
        ivPointsIncome.setSelected(true);
        tvIncome.setTextColor(getResources().getColor(R.color.pink));
        ivPointOutCome.setSelected(false);
    }//初始化数据，默认选中赚取积分及当前月份

    private void noIncome() {

        // Each of these four helpers only toggles ivIcon's selected state: true marks a nonzero
        // total and false a zero one.
        ivIcon.setSelected(false);
    }//本月赚取积分为0时ICON显示状态

    private void haveIncome() {
        ivIcon.setSelected(true);
    }//本月赚取积分大于0时ICON显示状态

    private void noOutCome() {
        ivIcon.setSelected(false);
    }//本月支出积分为0时ICON显示状态

    private void haveOutCome() {
        ivIcon.setSelected(true);
    }//本月支出积分大于0时ICON显示状态
    /**
     * True while the earned tab is chosen and false for the spent tab. The journal callback reads
     * it to decide which total to render.
     */
    private boolean flag = true;

    /**
     * One listener shared by several header views and dispatched on the clicked view's id. The tab
     * cases repaint the tab styles and the summary text, and the date row opens a month picker.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_points_income:
                    //赚取积分
                    flag = true;
                    ivPointsIncome.setSelected(true);
                    ivPointOutCome.setSelected(false);
                    tvIncome.setTextColor(getResources().getColor(R.color.pink));
                    tvOutCome.setTextColor(getResources().getColor(R.color.sousuo));
                    // Zero is detected only by the exact text "0". Any other text, such as "0.0",
                    // is shown as an earned amount. The value comes from the last journal
                    // callback; before the first one nothing is rendered.
                    if (creditAdd == null) {
                        break;
                    }
                    if (!creditAdd.equals("0")) {
                        tvIconPoints.setText("您本月赚取了" + creditAdd + "积分");
                        tvIconPoints.setOnClickListener(null);
                    } else {
                        // A zero total shows a link-styled phrase and makes the whole text open
                        // the earn-points screen. The nonzero branch clears that listener so a
                        // stale one cannot stay behind.
                        tvIconPoints.setText(Html.fromHtml("您本月无积分支出快去" + "<font color='#0000FF'>赚取积分</font>" + "兑换好礼吧"));
                        tvIconPoints.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Custom4RelaseGetIconActivity.actionStart(Custom4BoonIntegralBillActivity.this);
                            }
                        });
                    }
                    // The icon state follows the same exact "0" test as the text.
                    if (creditAdd.equals("0")) {
                        noIncome();
                    } else {
                        haveIncome();
                    }
                    break;
                case R.id.ll_points_outcome:
                    flag = false;
                    //支出积分
                    ivPointOutCome.setSelected(true);
                    ivPointsIncome.setSelected(false);
                    tvIncome.setTextColor(getResources().getColor(R.color.sousuo));
                    tvOutCome.setTextColor(getResources().getColor(R.color.pink));
                    // Same exact "0" text test as the income tab, applied to creditSubtract,
                    // and the same skip before the first journal callback.
                    if (creditSubtract == null) {
                        break;
                    }
                    if (!creditSubtract.equals("0")) {
                        tvIconPoints.setText("您本月支出了" + creditSubtract + "积分");
                        tvIconPoints.setOnClickListener(null);
                    } else {
                        tvIconPoints.setText(Html.fromHtml("您本月没有积分消费,快去" + "<font color='#0000FF'>兑换好礼</font>" + "吧"));
                        // When nothing was spent, tapping the text opens the gift screen instead,
                        // with getActivity as the context.
                        tvIconPoints.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Custom4BoonHome2IntegralGetGiftActivity.actionStart(getActivity(), "0x11");
                            }
                        });
                    }
                    if (creditSubtract.equals("0")) {
                        noIncome();
                    } else {
                        haveIncome();
                    }

                    break;
                case R.id.ll_data:
                    CustomerDatePopup customerDatePopup = new CustomerDatePopup(Custom4BoonIntegralBillActivity.this, -1, -2, "2016-09-11 00:00:00", "2117-01-01 00:00:00", true, true, false, false, false, false);
                    customerDatePopup.setOnClickOk(new CustomerDatePopup.OnClickOk() {
                        @Override
                        public void onClickOk(String date, String ymmdd, String ymd, String ymdhmm, String ymdhm, String ym, String y) {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
                            SimpleDateFormat SimpleDateFormat = new SimpleDateFormat("yyyy-MM");
                            // Shows the picker's date and ymmdd pieces joined, as the header
                            // label.
                            tvData.setText(date + ymmdd);
                            // Each piece loses its last character. If date ends in 年 and ymmdd in
                            // 月, the request text reads year-month, the same shape getNet builds.
                            String newYear = date.substring(0, date.length() - 1);//获取年
                            String newMonth = ymmdd.substring(0, ymmdd.length() - 1);//获取月
                            setBoonGetYearAndMonth(newYear + "-" + newMonth);
                        }
                    });
                    // The picker is anchored to the bound mainLayout and placed at the bottom
                    // center of the window.
                    customerDatePopup.showAtLocation((View) Custom4BoonIntegralBillActivity.this.findViewById(R.id.mainLayout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    break;
            }
        }
    };//点击事件

    /**
     * NEW_TASK lets a context that is not an activity start this screen. CLEAR_TOP closes any
     * activities above an existing instance in the task.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, Custom4BoonIntegralBillActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private void initRecycleView() {
        // The adapter is built over mDatas, which onCreate has just reset to an empty list, so
        // mCurrentCounter starts at zero.
        adapter = new BoonHomePager2Adapter(R.layout.item_boon_homepage_list, mDatas);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);//加载临界值
        mRecyclerView.setAdapter(adapter);
        mCurrentCounter = adapter.getData().size();
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void getEveryBodyChange(List<ClientCrowdCreditProductListDtoOut> list) {
        // mDatas and the adapter are given the same list, so onItemClick's position lookup matches
        // what is displayed.
        this.mDatas = list;//赋值给全局默认值
        adapter.setNewData(list);
    }

    @Override
    public void getCustom4BoonResidulintegral(CreditViewDtoOut list) {
        // Only a non-null code overwrites tvBill; a reply without one leaves the previous text.
        if (list.CreditCode != null) {
            tvBill.setText(list.CreditCode);
        }
        //更新UI
    }

    /**
     * Stores both totals for later tab clicks, then renders whichever tab flag selects. The total
     * for the visible tab must be non-null, since equals is called on it. The earned branch sets
     * the icon and text from creditAdd. The spent branch clears the text's click listener first
     * and shows plain text, without a link, when nothing was spent.
     */
    @Override
    public void getCustom4BoonGetYearAndMonthPoints(CreditJournalDtoOut list) {
        creditAdd = list.creditAdd;
        creditSubtract = list.creditSubtract;
        if (flag) {
            if (creditAdd.equals("0")) {
                noIncome();
            } else {
                haveIncome();
            }
            if (!list.creditAdd.equals("0")) {
                tvIconPoints.setText("您本月赚取了" + creditAdd + "积分");
                tvIconPoints.setOnClickListener(null);
            } else {
                tvIconPoints.setText(Html.fromHtml("您本月没有积分收入快去" + "<font color='#0000FF'>赚积分</font>" + "吧"));
                tvIconPoints.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Custom4RelaseGetIconActivity.actionStart(Custom4BoonIntegralBillActivity.this);
                    }
                });
            }
        } else {
            tvIconPoints.setOnClickListener(null);
            if (creditSubtract.equals("0")) {
                noOutCome();
            } else {
                haveOutCome();
            }
            if (!creditSubtract.equals("0")) {
                tvIconPoints.setText("您本月支出了" + creditSubtract + "积分");
            } else {
                tvIconPoints.setText("您本月没有积分支出");
            }
        }
    }

    /**
     * Requests the journal for the given year-month text. If an AppException occurs it is only
     * printed, and the totals already on screen stay as they are.
     */
    public void setBoonGetYearAndMonth(String date) {
        try {
            CreditJournalDtoIn creditJournalDtoIn = new CreditJournalDtoIn();
            creditJournalDtoIn.yearMoth = date;
            boonGetYearAndMonthPresenter.getCustomrBoonGetYearAndMonth(creditJournalDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    /**
     * Dismisses popupWindow when the btn_close2 view is clicked. Other ids are ignored, and
     * itemsOnClick1 below does the same.
     */
    public View.OnClickListener itemsOnClick111 = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_close2:
                    popupWindow.dismiss();
                    break;
            }
        }
    };

    public View.OnClickListener itemsOnClick1 = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_close2:
                    popupWindow.dismiss();
                    break;
            }
        }
    };

    /**
     * The popup that the two close listeners above dismiss.
     */
    Custom3WebPopupWindow popupWindow;

    /**
     * Empty, so this view takes no action when it is called.
     */
    @Override
    public void ErrorHandling() {

    }

    /**
     * Returns this activity, which the spent-tab link uses as the context for starting the gift
     * screen.
     */
    @Override
    public Activity getActivity() {
        return this;
    }



}
