/*
 * Runs a paged keyword search, lists the results and keeps a keyword history per type in the local
 * database. A keyword arrives from the launch intent, from an editor action on the search field,
 * or again through pull-to-refresh and load-more; each path builds a request with page size 10 and
 * passes it to the presenter. getDouDaRenSearchView takes each page of results: the shared
 * pageNumber decides whether it replaces or extends mDatas, and allNumber decides when load-more
 * is switched off. Touches outside the focused search field close the soft keyboard.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.flyco.roundview.RoundLinearLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.bean.BeautyHomeListBean;
import com.zalmevik.consumer.bean.MultiltemEntityModel;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.db.DBManager;
import com.zalmevik.consumer.db.DbField;
import com.zalmevik.consumer.db.HistoryRecordDao;
import com.zalmevik.consumer.db.table.HistoryRecord;
import com.zalmevik.consumer.mvp.presenter.DouDaRen5_6SearchPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.DouDaRenSearchPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom3HomeMutileView;
import com.zalmevik.consumer.mvp.view.IDouDaRenSearchView;
import com.zalmevik.consumer.ui.activity.beauty.BeautyInfomationActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyOneItemActivity;
import com.zalmevik.consumer.ui.activity.user.UserPageActivity;
import com.zalmevik.consumer.ui.adapter.BeautyHomeListAdapter;
import com.zalmevik.consumer.ui.adapter.Custom5HistoryAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.talvodor.pmall.dto.BeautifulTellArticleSearchDtoIn;
import com.talvodor.pmall.dto.BeautifulTellPraiseDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the view for the search presenter; of the two callbacks only getDouDaRenSearchView does
 * any work.
 */
public class Custom5SearchThingActivity extends BaseNewActivity implements ICustom3HomeMutileView,IDouDaRenSearchView {
    /**
     * Created in onCreate with this activity passed in; every search request, whether first,
     * typed, refresh or load-more, goes through its getDouDaRenSearch.
     */
    private DouDaRen5_6SearchPresenter douDaRen5_6SearchPresenter;
    public Context context;
    public DBManager dbManager;
    /**
     * Text view from the last editor action that carried a non-empty keyword; initAdapter's
     * refresh and load-more listeners read the keyword from it.
     */
    TextView tv;
    /**
     * This and the other bound view fields are assigned by the generated view binder in the same
     * package, so they must stay non-private.
     */
    EditText etSerarchKey;
    RelativeLayout activityCustom3Search;
    /**
     * History entries of the DOUDARENSEARCH type, oldest first, shown by historyAdapter; replaced
     * with a fresh query after every insert.
     */
    List<HistoryRecord> searchKeywords1;
    LinearLayout llNone;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    ImageView ivBack;
    RoundLinearLayout rlSearch;
    TextView ivCancel;
    private BeautyHomeListAdapter beautyHomeListAdapter;
    private Custom5HistoryAdapter historyAdapter;
    RelativeLayout rlTitle;

    /**
     * Layout resource that the base activity uses for this screen.
     */
    @Override
    protected int getLayoutView() {
        return R.layout.activity_custom5_search_thing;
    }


    /**
     * Zero-based page of the latest request. 0 makes the next answer replace mDatas, anything
     * higher makes it append. getDouDaRenSearchView reads it when the answer arrives, so it must
     * still match the page that was asked for.
     */
    private int pageNumber = 0;
    private static final String tag = Custom5SearchThingActivity.class.getSimpleName();
    /**
     * Total result count from the latest answer; it starts far above any page so load-more stays
     * enabled until the first answer sets the real total.
     */
    private long allNumber = 1000000;
    /**
     * Backing list handed to the results adapter; it is changed in place and followed by
     * notifyDataSetChanged.
     */
    List<BeautyHomeListBean> mDatas = new ArrayList<BeautyHomeListBean>();

    /**
     * 启动这个Activity的Intent
     *
     * @param context
     */
    public static void actionStart(Context context, String string) {
        // The extra named "string" carries the keyword that onCreate shows and searches first;
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen.
        Intent intent = new Intent(context, Custom5SearchThingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("string", string);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views used below must be bound once super.onCreate returns; etSerarchKey is used at
        // once.
        super.onCreate(savedInstanceState);
        setBaseTitleGone();
        if (getIntent() == null) return;

        // Null when the extra is missing; the value fills the search field and becomes the first
        // search.
        String string = getIntent().getStringExtra("string");
        etSerarchKey.setText(string);
        douDaRen5_6SearchPresenter = new DouDaRenSearchPresenterImpl(this);
        dbManager = DBManager.getInstance(this);
        dbManager.setDebug();
        searchKeywords1 = new ArrayList<>();
        context = this;
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // initAdapter sets up the results list before any request goes out; the history adapter is
        // built only after searchKeywords1 exists, since it wraps that list.
        initAdapter();
        //历史记录适配器
        historyAdapter();
        // Fires for any editor action, whatever actionId. The text is saved to history first,
        // where insertKeyword ignores an empty string, and searched only when non-empty, otherwise
        // a toast asks for content. Returning false leaves the field's default action handling in
        // place.
        etSerarchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView tv, int actionId, KeyEvent event) {
                    insertKeyword(tv.getText().toString().trim(), DbField.DOUDARENSEARCH);
                    BeautifulTellArticleSearchDtoIn beautifulTellArticleSearchDtoIn =
                            new BeautifulTellArticleSearchDtoIn();
                    App app = App.getInstance();
                    // personId is sent only for a logged-in user; otherwise the request goes
                    // without it.
                    if (app.isLogin()) {
                    beautifulTellArticleSearchDtoIn.personId = app.getLoginUid();
                    }
                    // String.valueOf turns a null perf_city value into the text "null", which is
                    // then sent as the area.
                    beautifulTellArticleSearchDtoIn.areaName =
                    String.valueOf(App.getInstance().getProperty("perf_city"));
                beautifulTellArticleSearchDtoIn.setPageNumber(0);
                    beautifulTellArticleSearchDtoIn.setPageSize(10);
                    if (StringUtils.isEmpty(tv.getText().toString().trim())) {
                    UIHelper.ToastMessage(Custom5SearchThingActivity.this, "检索内容不能为空", 0);
                    } else {
                    // A new keyword starts over at page 0, as a refresh does.
                    pageNumber = 0;
                    refreshLayout.setEnableLoadMore(true);
                    beautifulTellArticleSearchDtoIn.searchValue = tv.getText().toString().trim();
                    // Stored so initAdapter's refresh and load-more listeners can read this
                    // keyword later.
                    Custom5SearchThingActivity.this.tv = tv;
                        try {
                            douDaRen5_6SearchPresenter.getDouDaRenSearch(beautifulTellArticleSearchDtoIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    }


                return false;
            }
        });


        // Loads the stored DOUDARENSEARCH history, oldest first, into the history adapter.
        searchKeywords1 = queryKeywordList(DbField.DOUDARENSEARCH);
        historyAdapter.setNewData(searchKeywords1);

        // Pull-to-refresh restarts at page 0 with the field's current text and turns load-more
        // back on, since a fully loaded list switched it off. A logged-out user is sent to login,
        // but the request still goes out without personId.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumber = 0;
                refreshlayout.setEnableLoadMore(true);
                BeautifulTellArticleSearchDtoIn beautifulTellArticleSearchDtoIn =
                        new BeautifulTellArticleSearchDtoIn();
                App app = App.getInstance();
                if (app.isLogin()) {
                    beautifulTellArticleSearchDtoIn.personId = app.getLoginUid();
                } else {
                    LoginUtils.Login(getActivity());
                }
                beautifulTellArticleSearchDtoIn.areaName =
                        String.valueOf(App.getInstance().getProperty("perf_city"));
                beautifulTellArticleSearchDtoIn.setPageNumber(pageNumber);
                beautifulTellArticleSearchDtoIn.setPageSize(10);
                beautifulTellArticleSearchDtoIn.searchValue = etSerarchKey.getText().toString().trim();
                try {
                    douDaRen5_6SearchPresenter.getDouDaRenSearch(beautifulTellArticleSearchDtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }
        });

        // Load-more bumps pageNumber before building the request, so after pages 0 and 1 the next
        // call asks for page 2. Unlike refresh, a logged-out user gets no login prompt.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNumber++;
                BeautifulTellArticleSearchDtoIn beautifulTellArticleSearchDtoIn =
                        new BeautifulTellArticleSearchDtoIn();
                App app = App.getInstance();
                if (app.isLogin()) {
                    beautifulTellArticleSearchDtoIn.personId = app.getLoginUid();
                }
                beautifulTellArticleSearchDtoIn.areaName =
                        String.valueOf(App.getInstance().getProperty("perf_city"));
                beautifulTellArticleSearchDtoIn.setPageNumber(pageNumber);
                beautifulTellArticleSearchDtoIn.setPageSize(10);
                beautifulTellArticleSearchDtoIn.searchValue = etSerarchKey.getText().toString().trim();
                try {
                    douDaRen5_6SearchPresenter.getDouDaRenSearch(beautifulTellArticleSearchDtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }
        });
        // First search with the launch keyword at page 0; unlike a typed search it is neither
        // saved to history nor checked for empty text.
        BeautifulTellArticleSearchDtoIn beautifulTellArticleSearchDtoIn = new BeautifulTellArticleSearchDtoIn();
        beautifulTellArticleSearchDtoIn.areaName =
                String.valueOf(App.getInstance().getProperty("perf_city"));
        App app = App.getInstance();
        if (app.isLogin()) {
            beautifulTellArticleSearchDtoIn.personId = app.getLoginUid();
        }
        beautifulTellArticleSearchDtoIn.setPageNumber(pageNumber);
        beautifulTellArticleSearchDtoIn.setPageSize(10);
        beautifulTellArticleSearchDtoIn.searchValue = string;
        try {
            douDaRen5_6SearchPresenter.getDouDaRenSearch(beautifulTellArticleSearchDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    /**
     * 添加搜索关键字
     */
    public void insertKeyword(String name, int type) {
        // Saves name as the newest history entry of the given type, so a type holding 10 entries
        // stays at 10; null or empty names are ignored.
        if (name == null || name.isEmpty()) {
            return;
        }
        HistoryRecordDao hisRecordDao = dbManager.getDaoSession().getHistoryRecordDao();
        // Read oldest first, so index 0 is the entry to evict.
        List<HistoryRecord> historyRecordList = queryKeywordList(type);
        // With 10 or more entries the oldest is deleted before the insert: 10 stored plus a new
        // name gives 10 again. The delete matches on the oldest entry's timestamp.
        if (historyRecordList.size() > 9) {
            HistoryRecord first = historyRecordList.get(0);
            hisRecordDao.queryBuilder().where(HistoryRecordDao.Properties.Date.eq(first.getDate()))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        }
        // Drops earlier copies of the same name so it reappears once, as the newest. The delete
        // matches on name within this type only. If the oldest was also evicted above, the count
        // can end at 9.
        Iterator<HistoryRecord> iterator = historyRecordList.iterator();
        while (iterator.hasNext()) {
            HistoryRecord next = iterator.next();
            if (name.equals(next.getName())) {
                iterator.remove();
                hisRecordDao.queryBuilder()
                        .where(HistoryRecordDao.Properties.Name.eq(next.getName()),
                                HistoryRecordDao.Properties.Type.eq(type))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
            }
        }
        HistoryRecord historyRecord = new HistoryRecord();
        historyRecord.setName(name);
        // The current time makes the new entry sort last in queryKeywordList.
        historyRecord.setDate(System.currentTimeMillis());
        historyRecord.setType(type);
        hisRecordDao.insertInTx(historyRecord);
        // The adapter is null only before historyAdapter() has run; otherwise the shown list is
        // reloaded from the database so it matches what was just written.
        if (null != historyAdapter) {
            searchKeywords1.clear();
            searchKeywords1 = queryKeywordList(DbField.DOUDARENSEARCH);
            historyAdapter.setNewData(searchKeywords1);

        }
    }

    /**
     * Returns every stored entry of the given type ordered by date, oldest first, or an empty list
     * when there are none; insertKeyword relies on this order to find the entry to evict.
     */
    public List<HistoryRecord> queryKeywordList(int type) {
        return dbManager.getDaoSession()
                .getHistoryRecordDao()
                .queryBuilder()
                .where(HistoryRecordDao.Properties.Type.eq(type))
                .orderAsc(HistoryRecordDao.Properties.Date)
                .build()
                .list();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch down, a focused EditText loses the soft keyboard when the touch lands outside
        // it; the event is then dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Other events go to the window first and fall back to onTouchEvent, the same steps
        // Activity's default dispatch takes.
        return onTouchEvent(ev);

    }



    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     *
     * @param v
     * @param event
     * @return
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Bounds come from the view's position in its window plus its size. Example: an
            // EditText at (100, 200) sized 300 by 80 spans x 100 to 400 and y 200 to 280; a touch
            // at (150, 250) is inside and returns false, while one at (100, 250) sits on the edge,
            // fails the strict comparison and returns true.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top &&
                    event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            }
            else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * Fetched in onCreate and used by the cancel button to close the keyboard before finishing.
     */
    private InputMethodManager imm;

    private void initAdapter() {
        // Results are listed vertically, one per row, from mDatas.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        beautyHomeListAdapter = new BeautyHomeListAdapter(getActivity(), mDatas);
        beautyHomeListAdapter.openLoadAnimation();
        recyclerView.setAdapter(beautyHomeListAdapter);
        beautyHomeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Each child click acts on the item at that adapter position; the branches also
                // read the same position from mDatas, which the adapter was built with.
                final BeautyHomeListBean listBean = (BeautyHomeListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_zan:
                        if (App.getInstance().isLogin()) {
                            BeautifulTellPraiseDtoIn praiseDtoIn = new BeautifulTellPraiseDtoIn();
                            praiseDtoIn.personId = App.getInstance().getLoginUid();
                            praiseDtoIn.id = mDatas.get(position).id;
                            praiseDtoIn.type = 0;

                        } else { LoginUtils.Login(getActivity()); }


                        break;

                    // tv_1, tv_2 and tv_3 open the label at index 0, 1 and 2 of the item's labels,
                    // so an item must hold that many labels for its tag to be tapped.
                    case R.id.tv_1:
                        BeautyOneItemActivity.actionStart(getActivity(),
                                String.valueOf(mDatas.get(position).labels.get(0).id),
                                mDatas.get(position).labels.get(0).labelName);
                        break;
                    case R.id.tv_2:
                        BeautyOneItemActivity.actionStart(getActivity(),
                                String.valueOf(mDatas.get(position).labels.get(1).id),
                                mDatas.get(position).labels.get(1).labelName);
                        break;
                    case R.id.tv_3:
                        BeautyOneItemActivity.actionStart(getActivity(),
                                String.valueOf(mDatas.get(position).labels.get(2).id),
                                mDatas.get(position).labels.get(2).labelName);
                        break;

                    // The card body opens the article by id, the avatar opens the author's page.
                    case R.id.ll_main_parent:
                        BeautyInfomationActivity.actionStart(getActivity(), listBean.id.longValue());
                        break;
                    case R.id.iv_user_head:
                        UserPageActivity.actionStart(getActivity(), String.valueOf(listBean.personId));
                        break;
                    case R.id.iv_doudaren_pulldown:
                        // The report action opens a choice dialog, then a confirmation; confirming
                        // shows a toast saying the report will be reviewed.
                        DialogUtils.showPingBiJuBao(getActivity(), new RespCallback() {
                            @Override
                            public void onFinished(final Object result) {

                                DialogUtils.showAlertDialog(getActivity(), "提示", "请确认该用户的内容含有不良内容",
                                        new RespCallback() {
                                            @Override
                                            public void onFinished(Object result) {
                                                UIHelper.ToastMessage(getActivity(), "举报成功，平台审核通过后，该用户及内容将被屏蔽，同时不再接收到该用户任何信息；");
                                            }


                                            @Override
                                            public void onCancel() {
                                                super.onCancel();
                                            }
                                        });
                            }


                        });

                        break;

                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumber = 0;
                refreshlayout.setEnableLoadMore(true);
                BeautifulTellArticleSearchDtoIn beautifulTellArticleSearchDtoIn =
                        new BeautifulTellArticleSearchDtoIn();
                beautifulTellArticleSearchDtoIn.areaName =
                        String.valueOf(App.getInstance().getProperty("perf_city"));
                App app = App.getInstance();
                if (app.isLogin()) {
                    beautifulTellArticleSearchDtoIn.personId = app.getLoginUid();
                } else {
                    LoginUtils.Login(getActivity());
                }
                beautifulTellArticleSearchDtoIn.setPageNumber(pageNumber);
                beautifulTellArticleSearchDtoIn.setPageSize(10);
                beautifulTellArticleSearchDtoIn.searchValue = tv.getText().toString().trim();
                try {
                    douDaRen5_6SearchPresenter.getDouDaRenSearch(beautifulTellArticleSearchDtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNumber++;
                BeautifulTellArticleSearchDtoIn beautifulTellArticleSearchDtoIn =
                        new BeautifulTellArticleSearchDtoIn();
                App app = App.getInstance();
                if (app.isLogin()) {
                    beautifulTellArticleSearchDtoIn.personId = app.getLoginUid();
                } else {
                    LoginUtils.Login(getActivity());
                }
                beautifulTellArticleSearchDtoIn.areaName =
                        String.valueOf(App.getInstance().getProperty("perf_city"));
                beautifulTellArticleSearchDtoIn.setPageNumber(pageNumber);
                beautifulTellArticleSearchDtoIn.setPageSize(10);
                beautifulTellArticleSearchDtoIn.searchValue = tv.getText().toString().trim();
                try {
                    douDaRen5_6SearchPresenter.getDouDaRenSearch(beautifulTellArticleSearchDtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reached through the view binder's debounced listeners on the back and cancel views.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_cancel:
                // Cancel closes the soft keyboard before finishing; back finishes straight away.
                imm.hideSoftInputFromWindow(activityCustom3Search.getWindowToken(), 0);
                finish();
                break;
        }
    }

    /**
     * Builds the history adapter around searchKeywords1; later setNewData calls swap in freshly
     * queried lists.
     */
    private void historyAdapter() {
        historyAdapter = new Custom5HistoryAdapter(searchKeywords1);
    }

    private ChipsLayoutManager chipsLayoutManager() {
        return ChipsLayoutManager.newBuilder(this)
                //set vertical gravity for all items in a row
                .setChildGravity(Gravity.TOP)
                //whether RecyclerView can scroll
                .setScrollingEnabled(true)
                //set maximum views count in a particular row
                .setMaxViewsInRow(5)
                //set gravity resolver where you can determine gravity for item in position.
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return Gravity.CENTER;
                    }
                })
                //a layoutOrientation of layout manager
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                // row strategy for views in completed row
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                // whether strategy is applied to last row
                .withLastRow(true)
                .build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getHomeMutileList(PageDtoOut<MultiltemEntityModel> result) {

    }


    /**
     * Handles each page of search results. The empty state and the background follow only this
     * page: an empty page shows llNone on white, any results hide it.
     */
    @Override
    public void getDouDaRenSearchView(PageDtoOut<BeautyHomeListBean> entityModelPageDtoOut) {
        if (entityModelPageDtoOut.getContent().size() > 0) {
            llNone.setVisibility(View.GONE);
            activityCustom3Search.setBackgroundColor(getResources().getColor(R.color.activity_bg_color));
        } else {
            llNone.setVisibility(View.VISIBLE);
            activityCustom3Search.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // Both indicators are stopped, since the answer does not say whether a refresh or a
        // load-more asked for it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        allNumber = entityModelPageDtoOut.getTotalElements();
        // Page 0 replaces the list, any later page appends to it.
        if (pageNumber == 0) {
            //清空本地缓存
            mDatas.clear();
        }
        mDatas.addAll(entityModelPageDtoOut.getContent());
        beautyHomeListAdapter.notifyDataSetChanged();
        // Example with 23 matches and pages of 10: after pages 0, 1 and 2 the list holds 10, 20,
        // then 23 items, and at 23 load-more is turned off until a refresh turns it on again.
        if (mDatas.size() >= allNumber) {
            refreshLayout.setEnableLoadMore(false);
        }
        // The keyboard is closed after every answer, including an empty one.
        hideKeyboard(activityCustom3Search);
    }

    //隐藏键盘
    public static void hideKeyboard(View v) {
        // Hides the soft keyboard using the window token of whatever window holds v; isActive
        // skips the call when the input method is not in use.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }

    }

    /**
     * Returns this activity; it serves as the context for the adapter, navigation, login and
     * dialogs.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

}
