/*
 * Lets the user pick a region one level at a time, province, then city, then area, from lists the
 * presenter fetches by parent id. _province, _city and _area hold the ids chosen so far. The first
 * of them still empty decides which list a reply fills and which list a tap indexes, so the
 * adapter shows that level's list. Picking an item asks for its children; when a reply comes back
 * empty, the last picked item is returned with RESULTCODE. The province and city headers show the
 * picks and, when tapped, undo them back to that level.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.AreaListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.AreaListPresenterImpl;
import com.zalmevik.consumer.mvp.view.IAreaListView;
import com.zalmevik.consumer.ui.adapter.AreaListAdapter;
import com.zalmevik.consumer.ui.adapter.BaseRecyclerAdapter;
import com.zalmevik.consumer.widget.DividerLine;
import com.talvodor.pmall.dto.AreaDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区列表
 */

public class AreaListActivity extends BaseActivity implements IAreaListView, BaseRecyclerAdapter.OnItemClickListener {

    private static final String tag = AreaListActivity.class.getSimpleName();

    /**
     * Result code sent when the toolbar's back arrow is pressed; a finished pick uses RESULTCODE
     * instead.
     */
    private static final int REQUESTCODE = 546;
    private static final int RESULTCODE = 273;

    private AreaListPresenter presenter;
    private AreaListAdapter adapter;

    String _province = null;
    String _city = null;
    String _area = null;

    private List<AreaDtoOut> _province_areaDtoList;
    private List<AreaDtoOut> _city_areaDtoList;
    private List<AreaDtoOut> _area_areaDtoList;

    /**
     * The most recently picked item at any level; it is returned when its own children come back
     * empty.
     */
    AreaDtoOut areaDtoOut;

    RecyclerView _recyclerView;
    LinearLayout from;
    TextView province;
    TextView city;
    Toolbar toolbar;
    ListView lv;

    //进度条
    ProgressBar progress;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AreaListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses toolbar and _recyclerView right after super.onCreate, so they must already be bound
        // by then.
        initToolbar();

        presenter = new AreaListPresenterImpl(this);

        _province_areaDtoList = new ArrayList<AreaDtoOut>();
        _city_areaDtoList = new ArrayList<AreaDtoOut>();
        _area_areaDtoList = new ArrayList<AreaDtoOut>();

        adapter = new AreaListAdapter(this, _province_areaDtoList);
        _recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter.setOnItemClickListener(this);

        RecyclerView.ItemDecoration dividerline = new DividerLine(this);
        _recyclerView.addItemDecoration(dividerline);
        _recyclerView.setItemAnimator(new DefaultItemAnimator());
        _recyclerView.setAdapter(adapter);
        // Loads the top level; its reply lands in the province list because _province is still
        // null.
        try {
            presenter.Province_areaList();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_area_list;
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle("地区选择");
        // The back arrow closes the screen with REQUESTCODE and an intent carrying no area, unlike
        // the RESULTCODE sent with a pick.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AreaListActivity.this, HarvestAddressCreateActivity.class);
                setResult(REQUESTCODE, intent);
                finish();
            }
        });
    }

    /**
     * Routes a reply by the first empty selection. The province list is appended to without
     * clearing, while the city and area lists are replaced, so going back a level and picking
     * again shows fresh children. Once _area is set, a non-empty reply changes nothing.
     */
    @Override
    public void onAreaList(List<AreaDtoOut> areaDtoList) {
        if (areaDtoList.size() > 0) {
            if (TextUtils.isEmpty(_province)) {
                _province_areaDtoList.addAll(areaDtoList);
                adapter.addItemTop(_province_areaDtoList);
                adapter.notifyDataSetChanged();
            } else {
                if (TextUtils.isEmpty(_city)) {
                    _city_areaDtoList.clear();
                    _city_areaDtoList.addAll(areaDtoList);
                    adapter.addItemTop(_city_areaDtoList);
                    adapter.notifyDataSetChanged();
                } else {
                    if (TextUtils.isEmpty(_area)) {
                        _area_areaDtoList.clear();
                        _area_areaDtoList.addAll(areaDtoList);
                        adapter.addItemTop(_area_areaDtoList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            // An empty reply means the last picked item has no children: it is returned as the
            // result if its id and fullName are both set, and otherwise the screen stays open.
            if (areaDtoOut.id != null && areaDtoOut.fullName != null) {
                Intent intent = new Intent();
                intent.putExtra("area", areaDtoOut);
                setResult(RESULTCODE, intent);
                finish();
            }
        }
    }

    /**
     * Indexes the list of the first unpicked level that has entries, asks for the clicked item's
     * children, and only then records the pick, so the reply must arrive after this method returns
     * to be routed to the next level. If the request throws, nothing is recorded and the same list
     * stays. For example, tapping position 2 with nothing picked requests the children of the
     * third province and sets _province to its id.
     */
    @Override
    public void onItemClick(View v, int position, Object obj) {

        if (TextUtils.isEmpty(_province) && _province_areaDtoList.size() > 0) {
            try {
                presenter.Province_areaList(_province_areaDtoList.get(position).id);
            } catch (AppException e) {
                e.printStackTrace();
                return;
            }
            province.setVisibility(View.VISIBLE);
            province.setText(_province_areaDtoList.get(position).name);
            _province = String.valueOf(_province_areaDtoList.get(position).id);
            areaDtoOut = new AreaDtoOut();
            areaDtoOut = _province_areaDtoList.get(position);
        } else if (TextUtils.isEmpty(_city) && _city_areaDtoList.size() > 0) {
            try {
                presenter.Province_areaList(_city_areaDtoList.get(position).id);
            } catch (AppException e) {
                e.printStackTrace();
                return;
            }
            city.setVisibility(View.VISIBLE);
            city.setText(_city_areaDtoList.get(position).name);
            _city = String.valueOf(_city_areaDtoList.get(position).id);
            areaDtoOut = new AreaDtoOut();
            areaDtoOut = _city_areaDtoList.get(position);
        } else if (TextUtils.isEmpty(_area) && _area_areaDtoList.size() > 0) {
            try {
                presenter.Province_areaList(_area_areaDtoList.get(position).id);
            } catch (AppException e) {
                e.printStackTrace();
                return;
            }
            _area = String.valueOf(_area_areaDtoList.get(position).id);
            areaDtoOut = new AreaDtoOut();
            areaDtoOut = _area_areaDtoList.get(position);
        }

    }

    @Override
    public void onItemLongClick(View v, int position, Object obj) {

    }

    /**
     * Undoes picks from the tapped header down. The province header clears all three ids and shows
     * the stored province list again; the city header keeps the province and shows its city list
     * again. The old city list stays until the next province pick replaces it.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.province:
                province.setVisibility(View.GONE);
                city.setVisibility(View.GONE);
                _province = null;
                _city = null;
                _area = null;
                adapter.addItemTop(_province_areaDtoList);
                adapter.notifyDataSetChanged();
                break;
            case R.id.city:
                _city = null;
                _area = null;
                city.setVisibility(View.GONE);
                adapter.addItemTop(_city_areaDtoList);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
