/*
 * Runs the mall keyword search screen: it reads a keyword from its launch intent, asks the search
 * presenter for pages of 10 items and shows them in a two-column grid with pull-to-refresh and
 * load-more. Each page comes back through getCustom5_7MallSearch, which chooses between replacing
 * the list, appending to it or showing an empty view, and advances pageNumber after every
 * non-empty page. Each keyword submitted from the keyboard is also stored in a local history
 * table, capped at ten rows per type, and a history-refresh notice is sent. A touch outside the
 * focused text field closes the soft keyboard.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.db.DBManager;
import com.zalmevik.consumer.db.DbField;
import com.zalmevik.consumer.db.HistoryRecordDao;
import com.zalmevik.consumer.db.table.HistoryRecord;
import com.zalmevik.consumer.mvp.presenter.Custom5_7MallSearchPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom5_7MallSearchPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom5_7MallSearchView;
import com.zalmevik.consumer.ui.activity.BaseNewActivity;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.adapter.Custom5_7SearchListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.mfutils.recycleutils.GridSpacingItemDecoration;
import com.talvodor.pmall.dto.CreditMallSearchDtoIn;
import com.talvodor.pmall.dto.CreditMallSearchDtoOut;
import com.talvodor.pmall.dto.CreditMallSearchItemDtoOut;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Custom5ShopMallSearchThingActivity extends BaseNewActivity implements ICustom5_7MallSearchView {

    private static final String tag = Custom5ShopMallSearchThingActivity.class.getSimpleName();
    ImageView ivBack;
    public Context context;

    /**
     * The keyword travels under the "string" extra. NEW_TASK lets callers start the screen from a
     * context that is not an activity.
     */
    public static void actionStart(Context context, String string) {
        Intent intent = new Intent(context, Custom5ShopMallSearchThingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("string", string);
        context.startActivity(intent);
    }

    EditText etSerarchKey;
    LinearLayout activityCustom3Search;
    NestedScrollView llNone;
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the index of the next page to request. It is reset to 0 for a new search or a refresh
     * and raised by one after each non-empty response.
     */
    private int pageNumber = 0;//page 从0开始
    RecyclerView recyclerView;
    private Custom5_7SearchListAdapter custom5_7SearchListAdapter;
    String searchText;
    LinearLayout llAddView;
    RoundLinearLayout rlSearch;
    TextView ivCancel;
    RelativeLayout rlTitle;
    RecyclerView recyclerView1;
    LinearLayout llMain;
    LinearLayout linearLayout;


    private InputMethodManager imm;
    /**
     * Starts as the list handed to both adapters. The first page of each search replaces it with
     * the response's own content list.
     */
    List<CreditMallSearchItemDtoOut> mDatas = new ArrayList<>();
    private Custom5_7MallSearchPresenter custom5_7MallSearchPresenter;
    private Custom5_7SearchListAdapter custom5_7SearchListAdapter1;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_custom5_mall_search_thing;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Set by load more and cleared only by a keyboard search. While it is true, an empty response
     * just stops the spinners instead of showing the empty view.
     */
    private boolean seeMore = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseTitleGone();
        // With no intent nothing below runs, so no presenter, adapters or listeners are set up.
        if (getIntent() == null) {
            return;
        }
        searchText = getIntent().getStringExtra("string");
        etSerarchKey.setText(searchText);
        // The presenter is given this activity as its view, so its results arrive in
        // getCustom5_7MallSearch.
        custom5_7MallSearchPresenter = new Custom5_7MallSearchPresenterImpl(this);
        dbManager = DBManager.getInstance(Custom5ShopMallSearchThingActivity.this);
        dbManager.setDebug();
        searchKeywords1 = new ArrayList<>();
        context = this;
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initAdapter();
        initAdapter1();
        etSerarchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String s = v.getText().toString().trim();
                // The keyword is saved for every editor action, before the send or Enter check, so
                // it reaches history even when no search follows. An empty string is ignored by
                // insertKeyword.
                insertKeyword(s, DbField.SHOPMALLSEARCH);
                //判断是否是发送键或回车键
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter fires this listener for both key down and key up. The down
                    // event is consumed without work, so the search runs once, on key up.
                    if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    searchText = v.getText().toString().trim();
                    // A new keyword starts over at page 0 with both lists emptied. The response
                    // then takes the replace path instead of appending to the old keyword's
                    // results.
                    pageNumber = 0;
                    seeMore = false;
                    mDatas.clear();
                    custom5_7SearchListAdapter.getData().clear();
                    custom5_7SearchListAdapter.notifyDataSetChanged();
                    getSearchPresenter();
                    // The HISTORYREFRESH notice goes out through sendRx after each submitted
                    // search, once the saved keyword list has changed.
                    Notice notice = new Notice();
                    notice.type = ConstanceValue.HISTORYREFRESH;
                    sendRx(notice);
                    return true;
                }
                return false;
            }
        });

        // Refresh restarts at page 0 and turns load more back on. The response handler then clears
        // the current results before showing the new first page.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumber = 0;
                refreshlayout.setEnableLoadMore(true);
                getSearchPresenter();
            }
        });
        // pageNumber already points past the last page received, because the response handler
        // raises it, so no increment is done here. seeMore marks the request as paging.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                seeMore = true;
                getSearchPresenter();

            }
        });
        // Makes the first request, for the keyword from the intent. An empty keyword only shows a
        // toast.
        getSearchPresenter();
    }

    /**
     * Builds the request from searchText and pageNumber with a fixed page size of 10. An empty
     * keyword shows a toast and finishes both refresh and load-more, so neither spinner keeps
     * running. An AppException from the presenter is only printed.
     */
    public void getSearchPresenter() {
        CreditMallSearchDtoIn in = new CreditMallSearchDtoIn();
        in.searchVal = searchText;
        if (StringUtils.isEmpty(in.searchVal)) {
            UIHelper.ToastMessage(Custom5ShopMallSearchThingActivity.this, "检索内容不能为空");
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        try {
            in.setPageNumber(pageNumber);
            in.setPageSize(10);
            custom5_7MallSearchPresenter.getCustom5_7MallSearch(in);
        } catch (AppException e) {
            e.printStackTrace();
        }

    }

    /**
     * Records s as the newest history entry of the given type. Null or empty input is ignored.
     * Once 10 rows of the type exist, the oldest is deleted first, so 10 stored plus one new still
     * leaves 10. Any row with the same name is deleted, so a repeated keyword moves to the newest
     * position. The oldest-row delete matches on date only, so rows of other types with that date
     * are removed too.
     */
    public void insertKeyword(String s, int shopmallsearch) {
        if (s == null || s.isEmpty()) {
            return;
        }
        HistoryRecordDao historyRecordDao = dbManager.getDaoSession().getHistoryRecordDao();
        List<HistoryRecord> list = queryKeywordList(shopmallsearch);
        // Index 0 is the oldest row because queryKeywordList sorts by date in ascending order.
        if (list.size() > 9) {//达到10条时，删除插入时间最早的一条
            historyRecordDao.queryBuilder()
                    .where(HistoryRecordDao.Properties.Date.eq(list.get(0).getDate()))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        }
        // The delete by name and type removes every stored copy of s for this type, not only the
        // row the iterator found.
        Iterator<HistoryRecord> iterator = list.iterator();
        while (iterator.hasNext()) {
            HistoryRecord historyRecord = iterator.next();
            if (s.equals(historyRecord.getName())) {//新插入的名字和数据库中已有的名字相同，先删除已有的名字
                iterator.remove();
                historyRecordDao.queryBuilder()
                        .where(HistoryRecordDao.Properties.Name.eq(historyRecord.getName()),
                                HistoryRecordDao.Properties.Type.eq(shopmallsearch))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
            }
        }
        HistoryRecord historyRecord = new HistoryRecord();
        historyRecord.setName(s);
        // The insert time in milliseconds is both the sort key of queryKeywordList and the value
        // the cap delete matches on.
        historyRecord.setDate(System.currentTimeMillis());
        historyRecord.setType(shopmallsearch);
        historyRecordDao.insertInTx(historyRecord);
    }

    /**
     * Returns all history rows of one type, oldest first.
     */
    public List<HistoryRecord> queryKeywordList(int type) {
        HistoryRecordDao dao = dbManager.getDaoSession().getHistoryRecordDao();
        return dao.queryBuilder()
                .where(HistoryRecordDao.Properties.Type.eq(type))
                .orderAsc(HistoryRecordDao.Properties.Date)
                .build().list();
    }

    List<HistoryRecord> searchKeywords1;
    public DBManager dbManager;



    /**
     * On a finger-down, hides the keyboard when the focused view is an EditText and the touch
     * falls outside it, then runs the normal dispatch. Other events skip super's
     * dispatchTouchEvent: they go straight to the window's views and fall back to onTouchEvent
     * when no view handles them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {//分发事件，是Touch事件在具体分发的起始点
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {//返回true，说明点击在输入框外部，则隐藏软键
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v cannot be null here, because isShouldHideInput returns true only for an
                    // EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);//Touch事件在具体UI上处理的起点
    }

    /**
     * 用于判断点击事件是否是在输入框外部
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // The bounds are the field's window position plus its size, and the comparisons are
            // strict, so a touch exactly on an edge counts as outside. For a field at (100, 200)
            // sized 300 by 80, a touch at (250, 240) returns false and a touch at (100, 240)
            // returns true.
            int left = l[0], top = l[1], bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            boolean x = event.getX() > left && event.getX() < right;
            boolean y = event.getY() > top && event.getY() < bottom;
            if (x && y) {
                return false;
            }
            return true;
        }
        // A null focus, or a focused view that is not an EditText, never hides the keyboard.
        return false;
    }

    /**
     * Sets up the results grid with two columns and a spacing decoration. A tap on an item's
     * ll_ll1 child opens the detail screen with the id of the item at that position in the
     * adapter's current data.
     */
    private void initAdapter() {
        //设置布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        //可以确定没个item的高度是一样的，内部实现就不用放大计算了，有助于效率的提升
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 40, false));
        custom5_7SearchListAdapter = new Custom5_7SearchListAdapter(mDatas);
        custom5_7SearchListAdapter.openLoadAnimation();
        //添加点击事件监听器
        custom5_7SearchListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {//item的点击事件
                switch (view.getId()) {//根据view的ID区分是哪一个
                    case R.id.ll_ll1:
                        Custom4boonDetailsActivity.actionStart(Custom5ShopMallSearchThingActivity.this, String.valueOf(custom5_7SearchListAdapter.getData().get(position).id));
                        break;

                }
            }
        });
        //设置适配器
        recyclerView.setAdapter(custom5_7SearchListAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumber = 0;
                refreshlayout.setEnableLoadMore(true);
                getSearchPresenter();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNumber++;
                getSearchPresenter();
            }
        });
    }

    /**
     * Gives the second list the same two-column grid and tap handling, reading ids from its own
     * adapter. That list is filled only when a search returns no results.
     */
    private void initAdapter1() {
        //设置布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView1.addItemDecoration(new GridSpacingItemDecoration(2, 40, false));
        //可以确定没个item的高度是一样的，内部实现就不用放大计算了，有助于效率的提升
        recyclerView1.setHasFixedSize(true);
        recyclerView1.setLayoutManager(gridLayoutManager);
        custom5_7SearchListAdapter1 = new Custom5_7SearchListAdapter(mDatas);
        custom5_7SearchListAdapter1.openLoadAnimation();
        //添加点击事件监听器
        custom5_7SearchListAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {//item的点击事件
                switch (view.getId()) {//根据view的ID区分是哪一个
                    case R.id.ll_ll1:
                        Custom4boonDetailsActivity.actionStart(Custom5ShopMallSearchThingActivity.this, String.valueOf(custom5_7SearchListAdapter1.getData().get(position).id));

                        break;

                }
            }
        });
        //设置适配器
        recyclerView1.setAdapter(custom5_7SearchListAdapter1);

    }


    @Override
    public void onClick(View view) {
        // Both views are wired by the view binder. Cancel first hides the keyboard, using the root
        // search layout's window token, and then closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_cancel:
                imm.hideSoftInputFromWindow(activityCustom3Search.getWindowToken(), 0);
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * @Description 收起键盘
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public void getCustom5_7MallSearch(CreditMallSearchDtoOut creditMallSearchDtoOut) {
        // A non-empty page shows the results. The else branch covers both a load more that returns
        // nothing and a search with no hits.
        if (creditMallSearchDtoOut.page.getContent().size() > 0) {
            activityCustom3Search.setBackgroundColor(getResources().getColor(R.color.activity_bg_color));
            if (creditMallSearchDtoOut != null && creditMallSearchDtoOut.page.getContent().size() > 0) {
                // Page 0 means a new search or a refresh, so earlier results are dropped and the
                // replace path below is taken.
                if (pageNumber == 0) {
                    if (mDatas != null) {
                        mDatas.clear();
                    }
                    if ((custom5_7SearchListAdapter.getData().size() > 0)) {
                        custom5_7SearchListAdapter.getData().clear();
                    }

                }
                // Trace: a search sets pageNumber to 0, this page replaces the list and pageNumber
                // becomes 1. Load more then requests page 1, mDatas is non-empty, so its items are
                // appended and pageNumber becomes 2.
                if (mDatas.size() > 0) {
                    custom5_7SearchListAdapter.addData(creditMallSearchDtoOut.page.getContent());
                    refreshLayout.finishLoadMore();
                    pageNumber++;
                } else {
                    // From here mDatas refers to the response's own content list.
                    mDatas = creditMallSearchDtoOut.page.getContent();
                    custom5_7SearchListAdapter.setNewData(mDatas);
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    pageNumber++;
                }
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
            llNone.setVisibility(View.GONE);
            llMain.setVisibility(View.VISIBLE);

        } else {
            // An empty page after load more means there is nothing further to fetch. The spinners
            // stop, the current results stay on screen, and this return also skips the scroll
            // reset and keyboard hide at the end.
            if (seeMore) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
              return;
            }
            // Making the empty view focusable and taking focus on touch draws focus away from the
            // keyword field. Returning false lets the touch go on to scroll or click.
            llNone.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
            llNone.setFocusable(true);
            llNone.setFocusableInTouchMode(true);
            llNone.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    view.requestFocusFromTouch();
                    return false;
                }
            });
            llNone.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.GONE);
            activityCustom3Search.setBackgroundColor(getResources().getColor(R.color.white));
            // The empty view is inflated, and the second list is filled from the response's list
            // field, only the first time this branch runs. Later empty searches reuse both
            // unchanged.
            if (linearLayout == null) {
                linearLayout = (LinearLayout) View.inflate(this, R.layout.item_empty_view, null);
                llAddView.removeAllViews();
                llAddView.addView(linearLayout);
                custom5_7SearchListAdapter1.setNewData(creditMallSearchDtoOut.list.getContent());
            }
        }
        // Both branches that reach this point end scrolled to the top with the keyboard hidden.
        llNone.scrollTo(0, 0);
        hideKeyboard(activityCustom3Search);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
