/*
 * Shows a paged list of articles in a pull-to-refresh RecyclerView and opens an article's detail
 * screen on tap. Pull-to-refresh and load-more arrive as refreshRequest and loadRequest. Each
 * builds a PageDtoIn from PAGESIZE and PAGENUMBER and passes it to the presenter. The presenter's
 * result comes back through BeautyList, which fills the adapter, advances PAGENUMBER and records
 * the server totals. The article list, the adapter, mCurrentCounter and PAGENUMBER are state
 * shared by the refresh, load and result paths, and onCreate needs the view fields bound before it
 * wires them up.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.BeautyPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautyPresenterImpl;
import com.zalmevik.consumer.mvp.view.IBeautyView;
import com.zalmevik.consumer.ui.adapter.BaseRecyclerAdapter;
import com.zalmevik.consumer.ui.adapter.BeautyAdapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.ArticleDtoOut;
import com.talvodor.pmall.dto.PageDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

public class BeautyActivity extends BaseSwipeToLayout implements IBeautyView, SwipeRefreshLayout.OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener {
    private static final String tag = BeautyActivity.class.getSimpleName();

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, BeautyActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity Context, such as the application, start this
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    Toolbar toolbar;
    ProgressBar progress;
    TextView tvInfo;
    CoordinatorLayout noInfo;
    RecyclerView recyclerView;
    SwipeToLoadLayout swipeRefreshLayout;
    LinearLayout from;

    public BeautyPresenter presenter;
    BeautyAdapter adapter;
    PageDtoIn in;
    App app;
    User user;
    List<ArticleDtoOut> articleDtoOuts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();

        app = App.getInstance();

        //初始化p层
        presenter = new BeautyPresenterImpl(this);
        //初始化资料adapter
        articleDtoOuts = new ArrayList<>();
        // The list is empty here, so the loaded-item counter starts at 0.
        mCurrentCounter = articleDtoOuts.size();
        adapter = new BeautyAdapter(this, articleDtoOuts);
        adapter.setOnItemClickListener(this);
        // The RecyclerView receives the header/footer wrapper rather than BeautyAdapter itself, so
        // any header or footer rows sit around the article rows.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        recyclerView.setAdapter(mHeaderAndFooterWrapper);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // mOnScrollListener and the swipe layout hooks come from the base class, which decides
        // when a refresh or a load-more request fires.
        recyclerView.addOnScrollListener(mOnScrollListener);
        swipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_beauty;
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.home_cata2);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onItemClick(View itemView, int position, Object model) {
        // The user id is passed only when logged in; the null sent otherwise is read back as -1 by
        // BeautyDetailsActivity, which then builds its URL without a personId.
        if (app.isLogin()) {
            user = app.getLoginInfo();
            BeautyDetailsActivity.actionStart(this, ((ArticleDtoOut) model).id, user.uid);
        } else {
            BeautyDetailsActivity.actionStart(this, ((ArticleDtoOut) model).id, null);
        }
    }

    @Override
    public void onItemLongClick(View itemView, int position, Object model) {

    }

    @Override
    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }


    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return this.swipeRefreshLayout;
    }

    /**
     * 下拉刷新请求数据
     */
    @Override
    public void refreshRequest() {
        // A refresh restarts at page 0 and clears the shown rows before asking again, so old rows
        // never mix with the new first page.
        PAGENUMBER = 0;
        mCurrentCounter = 0;
        //清空原来数据
        if (articleDtoOuts != null) {
            articleDtoOuts.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        try {
            in = new PageDtoIn();
            in.setPageSize(PAGESIZE);
            in.setPageNumber(PAGENUMBER);
            presenter.BeautyList(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上拉加载更多请求数据
     */
    @Override
    public void loadRequest() {
        // No reset here: the request uses whatever PAGENUMBER BeautyList advanced to, e.g. after
        // page 0 has arrived PAGENUMBER is 1 and this asks for page 1. It calls BeautyListPage,
        // while refresh calls BeautyList.
        try {
            in = new PageDtoIn();
            in.setPageSize(PAGESIZE);
            in.setPageNumber(PAGENUMBER);
            presenter.BeautyListPage(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void BeautyList(PageDtoOut<ArticleDtoOut> out) {
        this.TOTALPAGES = out.getTotalPages();
        this.TOTALELEMENTS = out.getTotalElements();
        // An empty page shows the no-data panel and leaves PAGENUMBER unchanged, so the next load
        // asks for the same page again.
        if (out != null && out.getContent().size() > 0) {
            //隐藏无资料界面
            noInfo.setVisibility(View.GONE);
            //本次返回的数据
            mCurrentCounter += out.getContent().size();
            // An already populated list gets the page appended at the end; an empty list, as after
            // a refresh, takes the page as its first rows. Both branches move PAGENUMBER on by
            // one.
            if (articleDtoOuts.size() > 0) {
                adapter.addItemLast(out.getContent());
                adapter.notifyDataSetChanged();
                PAGENUMBER++;
            } else {
                articleDtoOuts = out.getContent();
                adapter.addItemTop(articleDtoOuts);
                adapter.notifyDataSetChanged();
                PAGENUMBER++;
            }
        } else {
            //显示无资料界面
            noInfo.setVisibility(View.VISIBLE);
            tvInfo.setText("无数据");
        }
        // The refresh indicator is stopped whether or not any data came back.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showProgress(boolean active) {
        // The progress bar and the content container swap visibility, so only one of them is shown
        // at a time.
        progress.setVisibility(active ? View.VISIBLE : View.GONE);
        from.setVisibility(active ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showError(Throwable throwable) {
        String errorMsgTips = "很遗憾失败了，错误是：" + throwable.toString();
        Log.e(tag, errorMsgTips);
        // The error is always logged; a toast is shown only while the App.showError switch is on.
        if (App.showError) {
            UIHelper.ToastMessage(BeautyActivity.this, errorMsgTips);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told about destruction only if onCreate got far enough to create it.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
