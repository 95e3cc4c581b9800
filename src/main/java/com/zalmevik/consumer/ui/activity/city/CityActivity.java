/*
 * Lets the user pick a city from a list filled by the presenter. onCreate binds the list to cities
 * and asks for the city list only when the network is up. cityList fills cities with the hot
 * names, then the remaining names without repeats. A tap calls choose, which either returns the
 * name to the caller or saves it and broadcasts it. The presenter is released in onDestroy.
 */
package com.zalmevik.consumer.ui.activity.city;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.mvp.presenter.CityPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.CityPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICityView;
import com.zalmevik.consumer.ui.activity.BaseActivity;
import com.zalmevik.consumer.ui.activity_v1.HomeBasicActivity;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.talvodor.pmall.dto.AreaCityDtoOut;
import com.talvodor.pmall.dto.AreaCityHotDtoOut;
import com.talvodor.pmall.dto.AreaCityListDtoOut;
import com.talvodor.pmall.dto.CheckAreaCityDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市: hot cities first, then every city. Started with extra source "2" it only hands the
 * city back (extra "city"); otherwise the city becomes perf_city, Notice MSG_NOTICE_CITY tells the open
 * screens, and on the first choice the home screen opens.
 */
public class CityActivity extends BaseActivity implements ICityView {
    private static final String tag = CityActivity.class.getSimpleName();

    private CityPresenter presenter;
    /**
     * Names shown, hot ones first; the adapter wraps this same list, so it is changed in place.
     */
    private final List<String> cities = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Read once in onCreate; only "2" switches choose to returning a result.
     */
    private String source;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, CityActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_city;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        initToolbar(toolbar);
        toolbar.setTitle("选择城市");
        source = getIntent().getStringExtra("source");
        ListView lvCity = (ListView) findViewById(R.id.lv_city);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities);
        lvCity.setAdapter(adapter);
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(cities.get(position));
            }
        });
        presenter = new CityPresenterImpl(this);
        // With no network, the handler gets message 5 and no request is made, so the list stays
        // empty.
        if (!NetworkUtils.isNetAvailable(this)) {
            App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
            return;
        }
        try {
            presenter.getCityList();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void choose(String city) {
        // Result mode: the caller gets RESULT_OK with the name under "city", and nothing is saved
        // or broadcast.
        if ("2".equals(source)) {
            Intent data = new Intent();
            data.putExtra("city", city);
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        // Read before setProperty stores perf_city, so it describes the state before this choice.
        boolean first = !App.getInstance().getCity();
        App.getInstance().setProperty("perf_city", city);
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_NOTICE_CITY;
        notice.content = city;
        sendRx(notice);
        if (first) {
            HomeBasicActivity.actionStart(this);
        }
        // Finishing after the home screen starts keeps the picker off the back stack in both
        // branches.
        finish();
    }

    @Override
    public void cityList(AreaCityListDtoOut out) {
        cities.clear();
        if (out != null) {
            // Hot names are added as they come, and the full list skips names already present.
            // Example: hot [A, B] and all [A, C] give A, B, C.
            for (AreaCityHotDtoOut hot : out.areaCityHotDtoOuts) {
                cities.add(hot.cityName);
            }
            for (AreaCityDtoOut city : out.areaCityDtoOutLists) {
                if (!cities.contains(city.cityName)) {
                    cities.add(city.cityName);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void checkCityVersion(CheckAreaCityDtoOut chek) {
        // this screen does not ask checkCity
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.onDestroy();
    }
}
