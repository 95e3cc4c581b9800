/*
 * Keeps a per-type search history in the HistoryRecordDao, stored oldest first, and shows it in a
 * list. search is the single entry point for the keyboard action, the iv_cancel button and tapping
 * a history row. It validates the keyword, moves the keyword to the newest slot, trims the history
 * to ten, refreshes the list and opens the results. Deleting one row, clearing all and the
 * HISTORYREFRESH notice each reload the list through refreshHistory.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.db.DBManager;
import com.zalmevik.consumer.db.DbField;
import com.zalmevik.consumer.db.HistoryRecordDao;
import com.zalmevik.consumer.db.table.HistoryRecord;
import com.zalmevik.consumer.ui.adapter.Custom5HistoryAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 商城搜索: type a keyword or pick one of the last ten, then the results open in
 * Custom5ShopMallSearchThingActivity. The history is kept under DbField.SHOPMALLSEARCH.
 */
public class Custom5ShopMallSearchActivity extends BaseActivity {

    private EditText etSerarchKey;
    private Custom5HistoryAdapter historyAdapter;
    private HistoryRecordDao historyRecordDao;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, Custom5ShopMallSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        historyRecordDao = DBManager.getInstance(this).getDaoSession().getHistoryRecordDao();
        etSerarchKey = (EditText) findViewById(R.id.et_serarchKey);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list starts with the stored history, oldest first, as queryKeywordList returns it.
        historyAdapter = new Custom5HistoryAdapter(queryKeywordList());
        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HistoryRecord record = historyAdapter.getData().get(position);
                // The iv_delete child removes only that record. Any other clickable child searches
                // with the record's keyword.
                if (view.getId() == R.id.iv_delete) {
                    historyRecordDao.delete(record);
                    refreshHistory();
                } else {
                    search(record.getName());
                }
            }
        });
        recyclerView.setAdapter(historyAdapter);
        etSerarchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the IME send action or an Enter key. The search runs only for the IME
                // action (no event) or the key-up, so a physical Enter does not search twice. True
                // consumes both the down and the up event.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                        search(v.getText().toString().trim());
                    }
                    return true;
                }
                return false;
            }
        });
        // Tapping iv_cancel runs the same search as the keyboard, with the trimmed text.
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(etSerarchKey.getText().toString().trim());
            }
        });
        findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes every record of the shop-mall type in one query and leaves other history
                // types alone.
                historyRecordDao.queryBuilder()
                        .where(HistoryRecordDao.Properties.Type.eq(DbField.SHOPMALLSEARCH))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
                refreshHistory();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 结果页记下新的关键字后刷新历史
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        if (notice.type == ConstanceValue.HISTORYREFRESH) {
                            refreshHistory();
                        }
                    }
                }));
    }

    /**
     * Records the keyword as the newest of at most ten and opens the results; an empty keyword
     * only shows a toast.
     */
    void search(String keyword) {
        // StringUtils.isEmpty rejects the keyword before anything is written.
        if (StringUtils.isEmpty(keyword)) {
            UIHelper.ToastMessage(this, "检索内容不能为空");
            return;
        }
        // Any earlier copy of the keyword is removed first, so it comes back as the newest entry
        // and never appears twice.
        historyRecordDao.queryBuilder()
                .where(HistoryRecordDao.Properties.Type.eq(DbField.SHOPMALLSEARCH),
                        HistoryRecordDao.Properties.Name.eq(keyword))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        List<HistoryRecord> list = queryKeywordList();
        // The list is oldest first, so index 0 is the oldest. With ten stored, the oldest is
        // dropped and the insert brings the count back to ten. If the keyword was among them, the
        // removal above already leaves nine, so nothing else is dropped.
        if (list.size() > 9) {
            historyRecordDao.delete(list.get(0));
        }
        // A null id lets the DAO assign the key. The current time becomes the sort key, so the new
        // keyword ends up last.
        historyRecordDao.insert(new HistoryRecord(null, keyword, System.currentTimeMillis(), DbField.SHOPMALLSEARCH));
        refreshHistory();
        Custom5ShopMallSearchThingActivity.actionStart(this, keyword);
    }

    private List<HistoryRecord> queryKeywordList() {
        // Sorted by date ascending, so the oldest keyword is listed first and the newest last.
        return historyRecordDao.queryBuilder()
                .where(HistoryRecordDao.Properties.Type.eq(DbField.SHOPMALLSEARCH))
                .orderAsc(HistoryRecordDao.Properties.Date)
                .build().list();
    }

    private void refreshHistory() {
        // Replaces the adapter's data with a fresh query instead of patching the list in place.
        historyAdapter.setNewData(queryKeywordList());
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_custom5_shop_mall_search;
    }
}
