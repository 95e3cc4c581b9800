/*
 * Article search screen with two panels: a search panel of hot keywords from the server plus the
 * ten newest local history entries, and a result panel with a paged, swipe-to-load article list.
 * Pressing search, or tapping a hot or history chip, resets PAGENUMBER to 0 and asks the
 * multi-list presenter for a page filtered by title and the stored perf_city area.
 * getHomeMutileList then replaces or appends results and advances PAGENUMBER, and
 * onLoadMoreRequested keeps asking for pages until the shown count reaches the reported total.
 * Only typed searches are written to the SQLite history table, where a repeated keyword replaces
 * its old row.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.bean.MultiltemEntityModel;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom3HomeMutilePresenter;
import com.zalmevik.consumer.mvp.presenter.Custom3HotSearchPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3HomeMutileImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3HotSearchPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom3HomeMutileView;
import com.zalmevik.consumer.mvp.view.ICustom3HotSearchView;
import com.zalmevik.consumer.ui.activity.city.DBHelperConsumer;
import com.zalmevik.consumer.ui.adapter.Custom3HistoryAdapter;
import com.zalmevik.consumer.ui.adapter.Custom3HomeAdapter;
import com.zalmevik.consumer.ui.adapter.Custom3HotSearchAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.ArticleSystemPageDtoIn;
import com.talvodor.pmall.dto.BaseDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.SearchKeyDtoOut;

import java.util.ArrayList;
import java.util.List;

public class Custom3SearchActivity extends BaseSwipeToLayoutNew implements ICustom3HomeMutileView, ICustom3HotSearchView {
    private static final String tag = Custom3SearchActivity.class.getSimpleName();
    Button btBack; //返回
    EditText etSerarchKey; //搜索输入框
    Button btSerachDelete; //输入框删除
    RecyclerView rvView1; //热门搜索
    RecyclerView rvView2; //历史搜索
    LinearLayout llSearch; //搜索布局
    LinearLayout llResult; //搜索结果
    /**
     * Bound from R.id.recycler_view; holds the result list and is what getRecyclerView hands to
     * the swipe-to-load base.
     */
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    LinearLayout activityCustom3Search;
    Button btSearch; //搜索

    private Custom3HotSearchAdapter hotSearchAdapter;
    private Custom3HistoryAdapter historyAdapter;
    private Custom3HomeAdapter homeAdapter;
    private List<MultiltemEntityModel> mList;
    private List<String> search_history;
    private DBHelperConsumer helper;
    /**
     * Shared by insertValue and hisInit; rows are written with name and date columns.
     */
    private String table = "article_search_history";
    private InputMethodManager imm; //输入法管理
    /**
     * Current keyword, used by the first-page request, every load-more request and the adapter
     * title, so later pages repeat the last search.
     */
    private String fullName;
    private Custom3HotSearchPresenter hotSearchPresenter;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, Custom3SearchActivity.class);
        // NEW_TASK lets callers start this screen from a non-Activity context such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                imm.hideSoftInputFromWindow(activityCustom3Search.getWindowToken(), 0);
                finish();
                break;
            case R.id.bt_search:
                fullName = String.valueOf(etSerarchKey.getText()).trim();
                // The keyboard is hidden before the empty check, so it closes even when the toast
                // rejects a blank or whitespace-only keyword.
                imm.hideSoftInputFromWindow(activityCustom3Search.getWindowToken(), 0);
                if (TextUtils.isEmpty(fullName)) {
                    UIHelper.ToastMessage(this, "请输入搜索关键字");
                    return;
                }
                // A keyword is recorded only after it passes the empty check, and before the
                // result panel is shown.
                insertValue(fullName);
                isShowView(true);
                ArticleSystemPageDtoIn articleSystemPageDtoIn = new ArticleSystemPageDtoIn();
                // Resetting the counter makes getHomeMutileList treat the reply as a first page
                // and clear the previous results instead of appending to them.
                PAGENUMBER = 0;
                articleSystemPageDtoIn.setPageNumber(0);
                articleSystemPageDtoIn.setPageSize(PAGESIZE);
                // The area filter is read from the app's stored perf_city property on each
                // request.
                articleSystemPageDtoIn.areaName = App.getInstance().getProperty("perf_city");
                articleSystemPageDtoIn.title = fullName;
                try {
                    mutilePresenter.getHomeMutileList(articleSystemPageDtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_serachDelete:
                imm.hideSoftInputFromWindow(activityCustom3Search.getWindowToken(), 0);
                // Clearing the text and switching back also reloads history, so a keyword searched
                // just before shows up among the chips.
                etSerarchKey.setText("");
                isShowView(false);
                break;
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_custom3_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseTitleGone();
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        // The bound view fields are used right after super.onCreate, so they must already be bound
        // by the time it returns.
        llSearch.setVisibility(View.VISIBLE); //搜索初始化
        llResult.setVisibility(View.GONE); //搜索结果
        helper = new DBHelperConsumer(this);
        // The lists are created before initAdapter and historyAdapter, which hand them to adapters
        // and clear them; a null list would fail there.
        search_history = new ArrayList<String>();
        mList = new ArrayList<>(); //列表数据
        keyDtoOuts = new ArrayList<>();
        mutilePresenter = new Custom3HomeMutileImpl(this);
        hotSearchPresenter = new Custom3HotSearchPresenterImpl(this);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);//得到输入法管理
        initTarget(new LinearLayoutManager(this),true);
        initAdapter();
        historyAdapter();

    }

    private void initAdapter() {
        homeAdapter = new Custom3HomeAdapter(mList);
        homeAdapter.openLoadAnimation();
        homeAdapter.setAutoLoadMoreSize(3); //预加载
        swipeTarget.setAdapter(homeAdapter);
        // Starts at 0 because mList is still empty; onLoadMoreRequested compares this count with
        // TOTALELEMENTS.
        mCurrentCounter = homeAdapter.getData().size();
        homeAdapter.setOnLoadMoreListener(this);
        homeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiltemEntityModel multiltemEntityModel = (MultiltemEntityModel) adapter.getData().get(position);
                Custom3ArticleDetailsActivity.actionStart(Custom3SearchActivity.this, multiltemEntityModel.id);
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        return swipeTarget;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public void refreshRequest() {
        // While a refresh is pending, the loading view covers the empty list and load-more stays
        // off until getHomeMutileList enables it for a non-empty first page.
        homeAdapter.setEmptyView(loadingView);
        homeAdapter.setEnableLoadMore(false);
    }

    @Override
    public void ErrorHandling() {
        // A network error wins over the empty state; each flag is reset once shown, so a later
        // call does not show it again.
        if (mError) { //错误处理，列表没有数据时，显示错误状态
            homeAdapter.setEmptyView(netErrorView);
            mError = false;
        } else if (mNoData) {
            homeAdapter.setEmptyView(notDataView);
            mNoData = false;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The check runs 1000 ms later on the list's message queue. Example: with TOTALELEMENTS 25
        // and 20 items shown, page PAGENUMBER is requested; once 25 are shown, loadMoreEnd stops
        // further requests.
        swipeTarget.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCurrentCounter >= TOTALELEMENTS) { //最后有多少页为了不让他一直调用
                    homeAdapter.loadMoreEnd();
                } else {
                    // With no network, loadMoreFail puts the footer into its failed state and no
                    // request is sent.
                    if (NetworkUtils.isNetAvailable(Custom3SearchActivity.this)) {
                        ArticleSystemPageDtoIn articleSystemPageDtoIn = new ArticleSystemPageDtoIn();
                        articleSystemPageDtoIn.setPageNumber(PAGENUMBER);
                        articleSystemPageDtoIn.setPageSize(PAGESIZE);
                        articleSystemPageDtoIn.areaName = App.getInstance().getProperty("perf_city");
                        articleSystemPageDtoIn.title = fullName;
                        try {
                            mutilePresenter.getHomeMutileList(articleSystemPageDtoIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    } else {
                        UIHelper.ToastMessage(Custom3SearchActivity.this, R.string.network_not_connected);
                        homeAdapter.loadMoreFail();
                    }
                }
            }
        }, 1000);
    }

    private Custom3HomeMutilePresenter mutilePresenter;

    @Override
    public void getHomeMutileList(PageDtoOut<MultiltemEntityModel> homeMutilList) {
        // The totals are taken from every reply, empty or not, so the load-more bound follows the
        // latest response.
        TOTALPAGES = homeMutilList.getTotalPages();
        TOTALELEMENTS = homeMutilList.getTotalElements();
        if (homeMutilList != null && homeMutilList.getContent().size() > 0) {
            // Trace: a first page of 10 clears mList, finds it empty and takes the else branch,
            // setting the data, PAGENUMBER to 1 and the counter to 10; the next page of 10 finds
            // mList non-empty, appends, and gives 20 and PAGENUMBER 2.
            if (PAGENUMBER == 0) {//从最后一页刷新，PAGENUMBER会一直为0 清除数据
                if (mList != null)
                    mList.clear();
            }
            if (mList.size() > 0) {
                homeAdapter.addData(homeMutilList.getContent());
                homeAdapter.setTitle(fullName);
                mCurrentCounter = homeAdapter.getData().size();
                homeAdapter.loadMoreComplete();
                PAGENUMBER++;
            } else {
                // mList is replaced by the reply's own list, and load-more is enabled again after
                // refreshRequest or isShowView turned it off.
                mList = homeMutilList.getContent();
                homeAdapter.setNewData(mList);
                homeAdapter.setTitle(fullName);
                PAGENUMBER++;
                mCurrentCounter = homeAdapter.getData().size();
                homeAdapter.setEnableLoadMore(true);
            }
        } else { //没有数据
            // An empty reply, including a later page with no content, turns off load-more and
            // shows the not-data view through ErrorHandling.
            mNoData = true;
            homeAdapter.setEnableLoadMore(false);
            ErrorHandling();
        }
    }

    private List<SearchKeyDtoOut> keyDtoOuts;

    @Override
    public void custom3HotSearch(final List<SearchKeyDtoOut> keyDtoOuts) {
        // Rebuilt on every reply, which comes after each onResume, with a new adapter and a new
        // layout manager.
        this.keyDtoOuts = keyDtoOuts;
        hotSearchAdapter = new Custom3HotSearchAdapter(this.keyDtoOuts);
        hotSearchAdapter.openLoadAnimation();
        hotSearchAdapter.setAutoLoadMoreSize(3); //预加载
        rvView1.setLayoutManager(chipsLayoutManager());
        rvView1.setAdapter(hotSearchAdapter);
        hotSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchKeyDtoOut searchKeyDtoOut = (SearchKeyDtoOut) adapter.getData().get(position);
                fullName = searchKeyDtoOut.keyValue;
                etSerarchKey.setText(fullName);
                llSearch.setVisibility(View.GONE);
                // Chip taps run the same first-page request as the search button, but they do not
                // call insertValue, so they add nothing to history.
                homeAdapter.getData().clear();
                llResult.setVisibility(View.VISIBLE);
                ArticleSystemPageDtoIn articleSystemPageDtoIn = new ArticleSystemPageDtoIn();
                PAGENUMBER = 0;
                articleSystemPageDtoIn.setPageNumber(0);
                articleSystemPageDtoIn.setPageSize(PAGESIZE);
                articleSystemPageDtoIn.areaName = App.getInstance().getProperty("perf_city");
                articleSystemPageDtoIn.title = fullName;
                try {
                    mutilePresenter.getHomeMutileList(articleSystemPageDtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Hot keywords are requested on every resume, not only on create, so they refresh
            // whenever the user returns to this screen.
            hotSearchPresenter.custom3HotSearch(new BaseDtoIn());
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void historyAdapter() {
        // hisInit fills search_history before the adapter is built on it.
        hisInit();
        historyAdapter = new Custom3HistoryAdapter(search_history);
        rvView2.setLayoutManager(chipsLayoutManager());
        rvView2.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                fullName = String.valueOf(adapter.getData().get(position));
                etSerarchKey.setText(fullName);
                llSearch.setVisibility(View.GONE);
                homeAdapter.getData().clear();
                llResult.setVisibility(View.VISIBLE);
                ArticleSystemPageDtoIn articleSystemPageDtoIn = new ArticleSystemPageDtoIn();
                PAGENUMBER = 0;
                articleSystemPageDtoIn.setPageNumber(0);
                articleSystemPageDtoIn.setPageSize(PAGESIZE);
                articleSystemPageDtoIn.areaName = App.getInstance().getProperty("perf_city");
                articleSystemPageDtoIn.title = fullName;
                try {
                    mutilePresenter.getHomeMutileList(articleSystemPageDtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 搜索数据添加修改
     */
    private void insertValue(String value) {
        SQLiteDatabase db = helper.getReadableDatabase();
        String sql = "select * from " + table + " where name = ?";
        Cursor cursor = db.rawQuery(sql, new String[]{value});
        // Any existing row with the same name is deleted first, so the insert below leaves one row
        // per keyword, stamped with the current time in milliseconds.
        if (cursor.getCount() > 0) {
            db.delete(table + "", "name = ?", new String[]{value});
        }
        // The cursor is closed before the insert, and the database is closed at the end of each
        // call.
        cursor.close();
        db.execSQL("insert into " + table + "(name, date) values(?, ?)", new Object[]{value, System.currentTimeMillis()});
        db.close();
    }

    /**
     * 历史搜索查询
     */
    private void hisInit() {
        // Cleared first so repeated calls from isShowView do not stack the old entries on top of
        // the new ones.
        search_history.clear();
        SQLiteDatabase db = helper.getReadableDatabase();
        // Newest first by date and capped at ten rows; column index 1 is read as the keyword text.
        String sql = "select * from " + table + " order by date desc limit 0, 10";
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            search_history.add(cursor.getString(1));
        }
        cursor.close();
        db.close();
    }

    private void isShowView(boolean flag) {

        // Old results are cleared in both directions, so going back to the search panel and
        // searching again starts from an empty list.
        homeAdapter.getData().clear();
        if (flag) {
            homeAdapter.setEmptyView(loadingView);
            homeAdapter.setEnableLoadMore(false);
            llSearch.setVisibility(View.GONE);
            llResult.setVisibility(View.VISIBLE);
        } else {
            llSearch.setVisibility(View.VISIBLE);
            llResult.setVisibility(View.GONE);
            hisInit();
            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 返回LayoutManager　在多个view需要实例化
     * 放到一个方法，使代码更精简
     */
    private ChipsLayoutManager chipsLayoutManager() {
        // A new manager is built on each call because a RecyclerView layout manager can be
        // attached to only one RecyclerView, and rvView1 and rvView2 each need their own.
        return ChipsLayoutManager.newBuilder(this)
                //set vertical gravity for all items in a row. Default = Gravity.CENTER_VERTICAL
                .setChildGravity(Gravity.TOP)
                //whether RecyclerView can scroll. TRUE by default
                .setScrollingEnabled(true)
                //set maximum views count in a particular row
                .setMaxViewsInRow(5)
                //set gravity resolver where you can determine gravity for item in position.
                //This method have priority over previous one
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return Gravity.CENTER;
                    }
                })
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                // row strategy for views in completed row, could be STRATEGY_DEFAULT, STRATEGY_FILL_VIEW,
                //    STRATEGY_FILL_SPACE or STRATEGY_CENTER
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                // whether strategy is applied to last row. FALSE by default
                .withLastRow(true)
                .build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    @Override
    public Activity getActivity() {
        return this;
    }


}
