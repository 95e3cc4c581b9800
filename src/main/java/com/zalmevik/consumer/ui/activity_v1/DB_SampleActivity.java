/*
 * Keeps a keyword search history in a GreenDao table, split into goods records (type 1) and
 * article records (type 2). onCreate takes the DBManager singleton, reads each type into its own
 * list and shows the lists in two RecyclerViews; the radio group decides which type new keywords
 * get. Clicks reach onViewClicked, which inserts a keyword or deletes a whole type. Both of those
 * paths then re-query both types and hand the fresh lists to the adapters. queryKeywordList is the
 * single read path, and insertKeyword's trimming depends on its oldest-first order.
 */
package com.zalmevik.consumer.ui.activity_v1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.db.DBManager;
import com.zalmevik.consumer.db.HistoryRecordDao;
import com.zalmevik.consumer.db.table.HistoryRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 *   GreenDao 使用示例
 *   1、表字段的实体类（HistoryRecord）及其对应的 Dao（HistoryRecordDao）
 *   2、通过DBManager获取DAOSession
 *   3、通过 Dao 对象(XXXDao)对历史关键词进行增删查
 */

public class DB_SampleActivity extends BaseActivity {


    EditText etEdit;
    Button btInsert;
    RadioButton rb1;
    RadioButton rb2;
    RadioGroup rg;
    Button btDelgoods;
    Button btDelarticle;
    RecyclerView rv1;
    RecyclerView rv2;
    //历史关键词 的 数据库操作对象
    public DBManager dbManager;
    //当前的type，1商品，2文章
    private int search_type = 1;
    //商品历史关键词
    List<HistoryRecord> searchKeywords1;
    //文章历史关键词
    List<HistoryRecord> searchKeywords2;
    /**
     * These stay null until onCreate builds them, which is why insertKeyword and delAllKeyword
     * check them before refreshing.
     */
    SearchKeywordAdapter adapter1;
    SearchKeywordAdapter adapter2;


    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DB_SampleActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化数据库
        dbManager = DBManager.getInstance(this);
        // dbManager is assigned before any query below, because queryKeywordList uses it without a
        // null check.
        dbManager.setDebug();

        searchKeywords1 = new ArrayList<>();
        searchKeywords2 = new ArrayList<>();

        // search_type keeps its initial 1 until a radio button is checked; any other checked id
        // leaves it unchanged.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rb1.getId() == checkedId) {
                    search_type = 1;
                }
                if (rb2.getId() == checkedId) {
                    search_type = 2;
                }
            }
        });


        //1、查询历史
        searchKeywords1 =  queryKeywordList(1);
        searchKeywords2 =  queryKeywordList(2);


        { //初始化1
            // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be
            // attached to only one RecyclerView at a time.
            LinearLayoutManager linear = new LinearLayoutManager(this);
            rv1.setLayoutManager(linear);
            adapter1 = new SearchKeywordAdapter(searchKeywords1);
            rv1.setAdapter(adapter1);
        }

        {//初始化2
            LinearLayoutManager linear = new LinearLayoutManager(this);
            rv2.setLayoutManager(linear);
            adapter2 = new SearchKeywordAdapter(searchKeywords2);
            rv2.setAdapter(adapter2);
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // tv_title and mToolbar come from the base class; the navigation button closes this
        // screen.
        tv_title.setText("测试页面");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initImmersion() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.pink)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Dispatches the three buttons wired by the ViewBinder. The insert case skips blank input, so
     * an empty box stores nothing and the lists are not refreshed.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_insert: //增
                if (!TextUtils.isEmpty(etEdit.getText().toString())) {
                    // The keyword is filed under whichever type the radio group last selected.
                    insertKeyword(etEdit.getText().toString(), search_type);
                }
                break;
            case R.id.bt_delgoods://删除所有商品
                delAllKeyword(1);
                break;
            case R.id.bt_delarticle://删除所有文章
                delAllKeyword(2);
                break;
        }
    }



    /**
     * 保存搜索关键字(单条)
     * @param text 关键字
     * @param type 1商品，2文章
     */
    public void insertKeyword(String text, int type) {
        if (text == null || text.isEmpty()) {
            return;
        }
        HistoryRecordDao historyRecordDao = dbManager.getDaoSession().getHistoryRecordDao();
        List<HistoryRecord> drs = queryKeywordList(type);
        // With ten or more records of this type, the rows carrying the oldest record's timestamp
        // are deleted. For example, ten records become nine, and the insert below brings the count
        // back to ten. drs still contains the deleted record.
        if (drs.size() > 9) {
            historyRecordDao.queryBuilder().where(HistoryRecordDao.Properties.Date.eq(drs.get(0).getDate())).buildDelete().executeDeleteWithoutDetachingEntities();
        }
        //去除重复值
        Iterator<HistoryRecord> it = drs.iterator();
        // A record with the same name is removed from drs and from the table for this type.
        // Repeating a keyword therefore moves it to the newest position instead of storing it
        // twice: its old row goes, and the insert below adds it again with the current time.
        while(it.hasNext()) {
            HistoryRecord dr = it.next();
            if (text.equals(dr.getName())) {
                it.remove();

                historyRecordDao.queryBuilder().where(HistoryRecordDao.Properties.Name.eq(dr.getName()), HistoryRecordDao.Properties.Type.eq(type)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
        HistoryRecord dr = new HistoryRecord();
        dr.setName(text);
        // The current time in milliseconds is both the sort key in queryKeywordList and the value
        // the adapter displays.
        dr.setDate(System.currentTimeMillis());
        dr.setType(type);
        historyRecordDao.insertInTx(dr);
        //刷新历史记录
        if(adapter1!=null){
            // Both types are re-read, not just the changed one. The old list is emptied, replaced
            // by a new query result, and setNewData hands that new list to the adapter.
            searchKeywords1.clear();
            searchKeywords1 = queryKeywordList(1);
            adapter1.setNewData(searchKeywords1);
        }
        if(adapter2!=null){
            searchKeywords2.clear();
            searchKeywords2 = queryKeywordList(2);
            adapter2.setNewData(searchKeywords2);
        }
    }


    /**
     * 删除此type下所有历史关键词(全部)
     * @param type 1商品，2文章
     */
    public void delAllKeyword(int type){
        // Removes every row of the given type and leaves the other type's rows; both lists are
        // then refreshed the same way as in insertKeyword.
        dbManager.getDaoSession().getHistoryRecordDao()
                .queryBuilder()
                .where(HistoryRecordDao.Properties.Type.eq(type))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        //刷新历史
        if(adapter1!=null){
            searchKeywords1.clear();
            searchKeywords1 = queryKeywordList(1);
            adapter1.setNewData(searchKeywords1);
        }
        if(adapter2!=null){
            searchKeywords2.clear();
            searchKeywords2 = queryKeywordList(2);
            adapter2.setNewData(searchKeywords2);
        }

    }

    /**
     * 根据关键词名称，删除对应的关键词记录(单条)
     * @param name 关键词名称
     */
    public void delOneItemword(String name){
        // The filter is on name alone, so a matching keyword is removed from both types at once.
        dbManager.getDaoSession().getHistoryRecordDao()
                .queryBuilder()
                .where(HistoryRecordDao.Properties.Name.eq(name))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

        //点击删除后不刷新历史记录，在这里，你有其他需要，可以在这里进行操作
    }

    /**
     * 搜索此type下所有关键字
     *
     * @return 按时间升序排列的关键字
     */
    public List<HistoryRecord> queryKeywordList(int type) {

        // The list is sorted by Date ascending, so element 0 is the oldest, which insertKeyword
        // uses to choose what to drop. A type with no rows yields an empty list.
        HistoryRecordDao recordDao = dbManager.getDaoSession().getHistoryRecordDao();
        List<HistoryRecord>  kwList = recordDao
                                    .queryBuilder()
                                    .where(HistoryRecordDao.Properties.Type.eq(type))
                                    .orderAsc(HistoryRecordDao.Properties.Date) //按照时间升序，靠前的老的删除
                                    .build()
                                    .list();
        return kwList;
    }


    /**
     * Fills one item_db_sample_temp row per HistoryRecord with its name, timestamp and numeric
     * type.
     */
    public class SearchKeywordAdapter extends BaseQuickAdapter<HistoryRecord, BaseViewHolder> {

        public SearchKeywordAdapter(List<HistoryRecord> data) {
            super(R.layout.item_db_sample_temp, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HistoryRecord item) {
            helper.setText(R.id.temp_tv1, item.getName());
            // The stored milliseconds are shown as yyyy-MM-dd HH:mm:ss in the device's default
            // time zone, and a new SimpleDateFormat is built for every row.
            helper.setText(R.id.temp_tv2, String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(item.getDate()))));
            helper.setText(R.id.temp_tv3, String.valueOf(item.getType()));
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_db_sample;
    }

    @Override
    public boolean showToolBar() {
        return true;
    }

}
