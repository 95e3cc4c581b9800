/*
 * Lists the user's point-earning tasks with their reward and done state. onCreate binds a two-line
 * SimpleAdapter to rows and asks the presenter for the task list. getCustom4TaskList then rebuilds
 * rows from the newbie, periodic and advert lists, in that order, and redraws. Each row is a map
 * whose "name" and "state" keys fill text1 and text2.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.talvodor.pmall.dto.CreditTaskGuangGaoListDtoOut;
import com.talvodor.pmall.dto.CreditTaskUserAllDtoOut;
import com.talvodor.pmall.dto.CreditTaskUserListDtoOut;
import com.talvodor.pmall.dto.CreditTaskUserfirstDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4BoonTaskListPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4BoonTaskListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Earn points: the user's tasks (newbie tasks, then the periodic ones, then the advert tasks),
 * each with its reward and whether it is done.
 */
public class Custom4RelaseGetIconActivity extends BaseNewActivity implements ICustom4BoonTaskListView {

    /**
     * The adapter wraps this same list, so it is changed in place (cleared and appended to), never
     * replaced.
     */
    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, Custom4RelaseGetIconActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_custom4_relase_get_icon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("赚积分");
        adapter = new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "state"}, new int[]{android.R.id.text1, android.R.id.text2});
        ((ListView) findViewById(R.id.lv_task)).setAdapter(adapter);
        try {
            new Custom4BoonTaskListPresenterImpl(this).getCustom4BoonTaskList();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCustom4TaskList(CreditTaskUserAllDtoOut dto) {
        // Clearing first makes each callback replace the list; a null dto leaves it empty.
        rows.clear();
        if (dto != null) {
            if (dto.creditTaskUserfirstDtoOuts != null) {
                for (CreditTaskUserfirstDtoOut t : dto.creditTaskUserfirstDtoOuts) {
                    // Only finishState "1" counts as done; any other value, null included, shows
                    // 未完成.
                    add(t.nameType, t.creditNumber, "1".equals(t.finishState));
                }
            }
            if (dto.creditTaskUserListDtoOuts != null) {
                for (CreditTaskUserListDtoOut t : dto.creditTaskUserListDtoOuts) {
                    add(t.nameType, t.creditNumber, "1".equals(t.finishState));
                }
            }
            if (dto.creditTaskGuangGaoListDtoOuts != null) {
                for (CreditTaskGuangGaoListDtoOut t : dto.creditTaskGuangGaoListDtoOuts) {
                    // Advert tasks carry no finish state here, so they are always shown as not
                    // done.
                    add(t.name, t.credit, false);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void add(String name, String credit, boolean done) {
        Map<String, String> row = new HashMap<>();
        row.put("name", name);
        // Example: credit "10" with done true gives "+10 积分  已完成".
        row.put("state", "+" + credit + " 积分  " + (done ? "已完成" : "未完成"));
        rows.add(row);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
