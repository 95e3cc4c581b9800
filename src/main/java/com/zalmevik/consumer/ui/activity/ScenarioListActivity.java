/*
 * Shows a screen with one list and two grids, each fed by an adapter over lists built in onCreate.
 * The view fields are filled by ScenarioListActivity$$ViewBinder and must already be bound when
 * onCreate uses them after super.onCreate. A toolbar with a back action that closes the screen is
 * set up first.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.FalseValue;
import com.zalmevik.consumer.api.model.FalseValue1;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.common.MyGridView;
import com.zalmevik.consumer.common.MyListView;
import com.zalmevik.consumer.ui.adapter.PopularProgramListAdapter;
import com.zalmevik.consumer.ui.adapter.ScenarioListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ScenarioListActivity extends BaseActivity {
    MyListView rvScenarioList;
    MyGridView gvPopularProgram;
    MyGridView gvPopularClassify;
    TextView tvTitle;
    Toolbar toolbar;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity Context, such as
     * an application context.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ScenarioListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        // This layout must contain every id that ScenarioListActivity$$ViewBinder looks up, or
        // binding fails.
        return R.layout.activity_scenario_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the whole decor view tree to the app-wide scaleScreenHelper, so every view in the
        // window is included.
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        initToolbar();
        // Builds two FalseValue entries with four text fields each, and passes them to
        // ScenarioListAdapter for the list view.
        List<FalseValue> list = new ArrayList<>();//创建一个List<FalseValue>...<FalseValue>中是你自定义的某个类
        FalseValue detailBean1 = new FalseValue();//创建该类的对象,并赋值
        detailBean1.text1 = "床前明月光";
        detailBean1.text2 = "疑是地上霜";
        detailBean1.text3 = "举头望明月";
        detailBean1.text4 = "低头思故乡";
        FalseValue detailBean2 = new FalseValue();//创建该类的对象,并赋值
        detailBean2.text1 = "君不见，黄河之水天上来，奔流到海不复回。";
        detailBean2.text2 = "君不见，高堂明镜悲白发，朝如青丝暮成雪。";
        detailBean2.text3 = "人生得意须尽欢，莫使金樽空对月。";
        detailBean2.text4 = "天生我材必有用，千金散尽还复来。";
        list.add(detailBean1);//将对象放入list中
        list.add(detailBean2);
        ScenarioListAdapter adapter = new ScenarioListAdapter(this, list);//将上下文 list传入
        rvScenarioList.setAdapter(adapter);//设置适配器

        // Capacity 10 exceeds the six entries added below, so the list never grows; all six have
        // imageView set to "1".
        List<FalseValue1> detailBeens = new ArrayList<>(10);
        FalseValue1 detailBeen1 = new FalseValue1();//创建该类的对象,并赋值
        detailBeen1.imageView = "1";
        FalseValue1 detailBeen2 = new FalseValue1();//创建该类的对象,并赋值
        detailBeen2.imageView = "1";
        FalseValue1 detailBeen3 = new FalseValue1();//创建该类的对象,并赋值
        detailBeen3.imageView = "1";
        FalseValue1 detailBeen4 = new FalseValue1();
        detailBeen4.imageView = "1";
        FalseValue1 detailBeen5 = new FalseValue1();
        detailBeen5.imageView = "1";
        FalseValue1 detailBeen6 = new FalseValue1();
        detailBeen6.imageView = "1";

        detailBeens.add(detailBeen1);//将对象放入list中
        detailBeens.add(detailBeen2);
        detailBeens.add(detailBeen3);
        detailBeens.add(detailBeen4);
        detailBeens.add(detailBeen5);
        detailBeens.add(detailBeen6);


        PopularProgramListAdapter popularProgramListAdapter = new PopularProgramListAdapter(this, detailBeens);//将上下文 list传入
        gvPopularProgram.setAdapter(popularProgramListAdapter);//设置适配器
        // Both grids get their own adapter over the same detailBeens list object, so changing that
        // list changes the data behind both grids.
        PopularProgramListAdapter popularClassifyListAdapter = new PopularProgramListAdapter(this, detailBeens);//将上下文 list传入
        gvPopularClassify.setAdapter(popularClassifyListAdapter);//设置适配器

    }

    /**
     * Unlike the other screens, the title goes into the tvTitle TextView and the toolbar is set up
     * through initToolbarN; tapping navigation closes the activity.
     */
    private void initToolbar() {
        super.initToolbarN(toolbar);
        tvTitle.setText("方案列表");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
