/*
 * Shows a paged list of drying entries for one seckill id taken from the launching intent, with
 * pull-to-refresh and load-more. onCreate builds the presenter, reads the id, wires the adapter
 * and refresh listeners, then starts a refresh. Each refresh or load-more sends a request made of
 * seckillId, PAGENUMBER and PAGESIZE to the presenter, which answers through deftOfHandDryingList.
 * That callback replaces the list when PAGENUMBER is 0, appends otherwise, and advances PAGENUMBER
 * only after a non-empty page. The toolbar gets a throttled share button that sends users who are
 * not logged in to login first.
 */
package com.zalmevik.consumer.ui.activity_v1.deftofhead_v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.dialog.DeftOfHandShareDialogFragment;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandDryingListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.DeftOfHandDryingListPresenterImpl;
import com.zalmevik.consumer.mvp.view.IDeftOfHandDryingListView;
import com.zalmevik.consumer.ui.adapter.DeftOfHandDryingListAdapter;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.talvodor.pmall.dto.CustomerSeckillDryingPageDtoIn;
import com.talvodor.pmall.dto.CustomerSeckillDryingPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class DeftOfHandDryingListActivity extends BaseActivity implements IDeftOfHandDryingListView {
    private static final String tag = DeftOfHandDryingListActivity.class.getSimpleName();
    /**
     * Item count in the adapter after the last non-empty page; it is set in the callback but not
     * read in this class.
     */
    public int mCurrentCounter = 0;
    /**
     * Zero-based index of the next page to request: refresh sets it to 0, and each non-empty
     * response adds 1.
     */
    public int PAGENUMBER = 0;
    public int PAGESIZE = 20;
    @Bind(R.id.class_header)
    ClassicsHeader classHeader;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.class_footer)
    ClassicsFooter classFooter;
    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @Bind(R.id.ll_layout)
    LinearLayout llLayout;
    @Bind(R.id.cl_layout)
    CoordinatorLayout clLayout;

    /**
     * TOTALPAGES and TOTALELEMENTS are copied from every non-null response; this class does not
     * read them.
     */
    public int TOTALPAGES = 0;
    public Long TOTALELEMENTS;
    /**
     * List the adapter is built on; the first non-empty page of a refresh replaces it with that
     * response's content list.
     */
    private List<CustomerSeckillDryingPageDtoOut> mDatas;
    private DeftOfHandDryingListAdapter adapter;
    private View emptyView;
    /**
     * Stays null if there is no intent, and becomes -1 if the extra is absent.
     */
    private Long seckillId;
    private DeftOfHandDryingListPresenter listPresenter;

    public static void actionStart(Context context, Long seckillId) {
        Intent intent = new Intent(context, DeftOfHandDryingListActivity.class);

        // NEW_TASK lets callers start this from a non-Activity context. The "seckillId" key must
        // match the one read in initIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("seckillId", seckillId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before autoRefresh, because the refresh listener calls it.
        listPresenter = new DeftOfHandDryingListPresenterImpl(DeftOfHandDryingListActivity.this);
        initIntent();
        initAdapter();
        // autoRefresh fires the refresh listener, so the first load takes the same path as a pull:
        // page 0 and a full replace. It needs the listener that initAdapter sets.
        smartRefreshLayout.autoRefresh();
    }

    private void initIntent() {
        Intent intent = getIntent();

        if (intent == null)
            return;

        seckillId = intent.getLongExtra("seckillId", -1);
    }

    private void initAdapter() {
        mDatas = new ArrayList<>();
        adapter = new DeftOfHandDryingListAdapter(mDatas);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes the response replace the current rows instead of being
                // appended.
                PAGENUMBER = 0;
                initDryingList();
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // PAGENUMBER is left as is, so this asks for the page after the last one received.
                // For example, after two non-empty pages it is 2.
                initDryingList();
                smartRefreshLayout.finishLoadMore();
            }
        });

        // The adapter shows this view when its data is empty, for instance after a refresh that
        // returns no rows.
        emptyView = LayoutInflater.from(this).inflate(R.layout.default_empty_page4, null);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_ececec));
        ImageView iv_default = (ImageView) emptyView.findViewById(R.id.iv_default);
        iv_default.setImageResource(R.mipmap.icon_spell_fast_empty);
        TextView tv_tip = (TextView) emptyView.findViewById(R.id.tv_tip);
        tv_tip.setText("暂无订单记录");
        tv_tip.setTextSize(12);
        tv_tip.setTextColor(getResources().getColor(R.color.color_999999));
        adapter.setEmptyView(emptyView);
    }

    private void initDryingList() {
        CustomerSeckillDryingPageDtoIn in = new CustomerSeckillDryingPageDtoIn();
        in.seckillId = seckillId;
        in.setPageNumber(PAGENUMBER);
        in.setPageSize(PAGESIZE);

        // An AppException from the presenter is only printed, so a failed request leaves the list
        // and page index as they were.
        try {
            listPresenter.deftOfHandDryingList(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        iv_rightTitle.setVisibility(View.VISIBLE);
        iv_rightTitle.setImageResource(R.mipmap.def_more);
        // throttleFirst drops any taps within 2 seconds after an accepted one, so a double tap
        // cannot open two dialogs.
        RxView.clicks(iv_rightTitle)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (App.getInstance().isLogin()) {
                            shareDialogFragment = DeftOfHandShareDialogFragment.newInstance(getActivity(), "1");
                            shareDialogFragment.show(getSupportFragmentManager(), "BottomDialogFragment");

                        } else {
                            LoginUtils.Login(getActivity());
                        }

                    }
                });
        tv_title.setText(R.string.drying_list);
        tv_title.setTextSize(17);
        tv_title.setTextColor(getResources().getColor(R.color.color_494949));
        tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mToolbar.setNavigationIcon(R.mipmap.backbutton);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private DeftOfHandShareDialogFragment shareDialogFragment;


    @Override
    public void initImmersion() {
        super.initImmersion();
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void deftOfHandDryingList(PageDtoOut<CustomerSeckillDryingPageDtoOut> out) {
        // The totals are updated only for a non-null response; a null one keeps the previous
        // values.
        if (out != null) {
            TOTALPAGES = out.getTotalPages();
            TOTALELEMENTS = out.getTotalElements();
        }
        // A null response or an empty page. On a refresh (PAGENUMBER 0), any existing rows are
        // cleared so the empty view appears. On load-more the rows are kept. PAGENUMBER is not
        // advanced either way, so the next load-more asks for the same page again.
        if (out == null || out.getContent().size() <= 0) {
            //数据异常
            if (this.PAGENUMBER == 0 && this.mDatas != null && this.mDatas.size() > 0) {
                this.mDatas.clear();
                adapter.notifyDataSetChanged();
            }
            smartRefreshLayout.finishRefresh(true);
            smartRefreshLayout.finishLoadMore();
        } else {
            // On a refresh, both mDatas and the adapter's own data list are cleared, so the branch
            // below sees an empty mDatas and replaces the data.
            if (this.PAGENUMBER == 0) {
                if (this.mDatas != null)
                    this.mDatas.clear();
                if (adapter.getData().size() > 0)
                    adapter.getData().clear();
            }

            // Trace: a refresh returning 20 rows finds mDatas empty, calls setNewData and sets
            // PAGENUMBER to 1. A load-more returning 20 more finds mDatas (the first page's list)
            // non-empty, appends through addData, gets a count of 40 and sets PAGENUMBER to 2.
            if (this.mDatas.size() > 0) {
                adapter.addData(out.getContent());
                this.mCurrentCounter = adapter.getData().size();
                smartRefreshLayout.finishLoadMore();
                this.PAGENUMBER++;
            } else {
                this.mDatas = out.getContent();
                adapter.setNewData(this.mDatas);
                this.mCurrentCounter = adapter.getData().size();
                smartRefreshLayout.finishLoadMore();
                this.PAGENUMBER++;
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate did not get as far as creating the
        // presenter.
        if (listPresenter != null) {
            listPresenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        return DeftOfHandDryingListActivity.this;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_deft_of_hand_drying_list;
    }

    @Override
    public boolean showToolBar() {
        return true;
    }
}
